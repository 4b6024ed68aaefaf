/*
 * Immutable snapshot of what a notification detail view shows: the notification's texts, icon
 * hashes and images, flags for importance, blocking, favorite, pin and read state, auto-read
 * settings, and whether the detail is open for a given notification uid. The full constructor
 * stores every value and rejects null for the required strings and auto-read values. The masked
 * constructor fills defaults for chosen fields, and the static copy rebuilds an instance,
 * replacing only the interactive flags and the picture state. isDetailShown combines the open
 * state with the target entity, and equals, hashCode and toString cover every field.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DetailNotificationUiState {
    public final String appName;
    public final Bitmap appIconBitmap;
    public final boolean appInstalled;
    /**
     * Defaults to AutoReadPeriod.Off in the masked constructor; it must never be null, because
     * hashCode calls its hashCode with no null check.
     */
    public final AutoReadPeriod autoReadPeriod;
    /**
     * Defaults to AutoReadTarget.All in the masked constructor and has the same non-null
     * requirement as autoReadPeriod.
     */
    public final AutoReadTarget autoReadTarget;
    public final String channelText;
    /**
     * Session number of the detail view; the masked constructor sets it to 0 when mask bit 2 is
     * set.
     */
    public final long detailSessionId;
    public final Drawable largeIconDrawable;
    public final String largeIconHash;
    public final Drawable smallIconDrawable;
    public final String smallIconHash;
    /**
     * May be null; equals compares it through ObjectUtils.equal, but hashCode uses only its value
     * field.
     */
    public final PostTime postTime;
    public final String packageName;
    public final boolean isImportant;
    public final boolean isBlock;
    public final boolean isFavorite;
    public final boolean hasKeywordFilterData;
    public final boolean isAlreadyRead;
    public final boolean isPinned;
    public final boolean enablePinningUnreadNotification;
    public final boolean enableFavoriteNotification;
    public final boolean showDetail;
    public final String subText;
    /**
     * May be null; equals compares it by reference, and a null value adds 0 to the hash.
     */
    public final ImportanceState importanceState;
    /**
     * While this is true, isDetailShown returns false even if showDetail is set.
     */
    public final boolean isPreparingWidgetDetail;
    /**
     * May be null; isDetailShown requires it to be non-null and its uid to equal
     * targetNotificationUid.
     */
    public final NotificationEntity targetEntity;
    public final String title;
    public final String text;
    public final Bitmap pictureBitmap;
    /**
     * The masked constructor sets this to true and pictureBitmap to null, so a state built that
     * way starts out waiting for its picture.
     */
    public final boolean isPictureLoading;
    public final String pictureHash;
    /**
     * Uid of the notification whose detail should show; isDetailShown returns false while this is
     * 0.
     */
    public final int targetNotificationUid;

    public DetailNotificationUiState(int targetNotificationUid, long detailSessionId, boolean showDetail,
            boolean isPreparingWidgetDetail, NotificationEntity targetEntity, String packageName,
            String appName, String title, String subText, String channelText, String text,
            String smallIconHash, String largeIconHash, String pictureHash, boolean isImportant,
            boolean isBlock, boolean isFavorite, PostTime postTime, boolean hasKeywordFilterData,
            boolean isAlreadyRead, boolean appInstalled, AutoReadPeriod autoReadPeriod,
            AutoReadTarget autoReadTarget, ImportanceState importanceState, boolean isPinned,
            boolean enablePinningUnreadNotification, boolean enableFavoriteNotification,
            Drawable largeIconDrawable, Bitmap appIconBitmap, Drawable smallIconDrawable,
            Bitmap pictureBitmap, boolean isPictureLoading) {
        // Calling getClass() on a null reference throws NullPointerException, so these calls
        // reject null for the nine strings and the two auto-read values before any field is set;
        // targetEntity, postTime, importanceState and the image fields may be null.
        packageName.getClass();
        appName.getClass();
        title.getClass();
        subText.getClass();
        channelText.getClass();
        text.getClass();
        smallIconHash.getClass();
        largeIconHash.getClass();
        pictureHash.getClass();
        autoReadPeriod.getClass();
        autoReadTarget.getClass();
        this.targetNotificationUid = targetNotificationUid;
        this.detailSessionId = detailSessionId;
        this.showDetail = showDetail;
        this.isPreparingWidgetDetail = isPreparingWidgetDetail;
        this.targetEntity = targetEntity;
        this.packageName = packageName;
        this.appName = appName;
        this.title = title;
        this.subText = subText;
        this.channelText = channelText;
        this.text = text;
        this.smallIconHash = smallIconHash;
        this.largeIconHash = largeIconHash;
        this.pictureHash = pictureHash;
        this.isImportant = isImportant;
        this.isBlock = isBlock;
        this.isFavorite = isFavorite;
        this.postTime = postTime;
        this.hasKeywordFilterData = hasKeywordFilterData;
        this.isAlreadyRead = isAlreadyRead;
        this.appInstalled = appInstalled;
        this.autoReadPeriod = autoReadPeriod;
        this.autoReadTarget = autoReadTarget;
        this.importanceState = importanceState;
        this.isPinned = isPinned;
        this.enablePinningUnreadNotification = enablePinningUnreadNotification;
        this.enableFavoriteNotification = enableFavoriteNotification;
        this.largeIconDrawable = largeIconDrawable;
        this.appIconBitmap = appIconBitmap;
        this.smallIconDrawable = smallIconDrawable;
        this.pictureBitmap = pictureBitmap;
        this.isPictureLoading = isPictureLoading;
    }

    /**
     * Builds a state whose defaults are chosen by mask: a set bit replaces the matching argument
     * with its default (0, null, the empty string, false, AutoReadPeriod.Off or
     * AutoReadTarget.All).
     */
    public DetailNotificationUiState(long detailSessionId, NotificationEntity targetEntity, String packageName,
            String appName, String title, String subText, String channelText, String text,
            String smallIconHash, String largeIconHash, String pictureHash, boolean isImportant,
            boolean isBlock, boolean isFavorite, PostTime postTime, boolean hasKeywordFilterData,
            boolean isAlreadyRead, boolean appInstalled, AutoReadPeriod autoReadPeriod,
            AutoReadTarget autoReadTarget, ImportanceState importanceState, boolean isPinned,
            boolean enablePinningUnreadNotification, boolean enableFavoriteNotification,
            BitmapDrawable largeIconDrawable, Bitmap appIconBitmap, BitmapDrawable smallIconDrawable,
            int mask) {
        // Bit 2 selects detailSessionId, and bits 16 through 536870912, doubling each time, select
        // the following parameters in order (16 targetEntity, 32 packageName, 64 appName and so
        // on). Whatever the mask, the uid is 0, showDetail and isPreparingWidgetDetail are false,
        // pictureBitmap is null and isPictureLoading is true. Example: mask 160 (32 plus 128)
        // gives an empty packageName and title and keeps every other argument. Unmasked arguments
        // must still pass the full constructor's null checks.
        this(0,
                (mask & 2) != 0 ? 0L : detailSessionId,
                false,
                false,
                (mask & 16) != 0 ? null : targetEntity,
                (mask & 32) != 0 ? "" : packageName,
                (mask & 64) != 0 ? "" : appName,
                (mask & 128) != 0 ? "" : title,
                (mask & 256) != 0 ? "" : subText,
                (mask & 512) != 0 ? "" : channelText,
                (mask & 1024) != 0 ? "" : text,
                (mask & 2048) != 0 ? "" : smallIconHash,
                (mask & 4096) != 0 ? "" : largeIconHash,
                (mask & 8192) != 0 ? "" : pictureHash,
                (mask & 16384) != 0 ? false : isImportant,
                (mask & 32768) != 0 ? false : isBlock,
                (mask & 65536) != 0 ? false : isFavorite,
                (mask & 131072) != 0 ? null : postTime,
                (mask & 262144) != 0 ? false : hasKeywordFilterData,
                (mask & 524288) != 0 ? false : isAlreadyRead,
                (mask & 1048576) != 0 ? false : appInstalled,
                (mask & 2097152) != 0 ? AutoReadPeriod.Off : autoReadPeriod,
                (mask & 4194304) != 0 ? AutoReadTarget.All : autoReadTarget,
                (mask & 8388608) != 0 ? null : importanceState,
                (mask & 16777216) != 0 ? false : isPinned,
                (mask & 33554432) != 0 ? false : enablePinningUnreadNotification,
                (mask & 67108864) != 0 ? false : enableFavoriteNotification,
                (mask & 134217728) != 0 ? null : largeIconDrawable,
                (mask & 268435456) != 0 ? null : appIconBitmap,
                (mask & 536870912) != 0 ? null : smallIconDrawable,
                null, true);
    }

    /**
     * Rebuilds a state from an existing one with the opposite mask sense: a set bit keeps the
     * source's value, and a clear bit takes the argument. Only the uid, session, showDetail,
     * preparing, importance, block, favorite, keyword-filter and pin flags, the two enable flags,
     * pictureBitmap and isPictureLoading can change; every other field comes from the source.
     * Example: mask ~4 (every bit but 4) yields a copy that differs only in showDetail, and mask
     * -1 copies every value of the source.
     */
    public static DetailNotificationUiState copy(DetailNotificationUiState detailNotificationUiState, int targetNotificationUid, long detailSessionId, boolean showDetail, boolean isPreparingWidgetDetail, boolean isImportant, boolean isBlock, boolean isFavorite, boolean hasKeywordFilterData, boolean isPinned, boolean enablePinningUnreadNotification, boolean enableFavoriteNotification, Bitmap pictureBitmap, boolean isPictureLoading, int mask) {
        // For the fields both take, the bit values match the masked constructor's positions (2 for
        // session, 16384 for isImportant and so on). Bits 1, 4, 8 and 1073741824 and the sign bit
        // cover the fields that constructor never takes. Passing through the full constructor
        // reruns its null checks on the source's values.
        return new DetailNotificationUiState(
                (mask & 1) != 0 ? detailNotificationUiState.targetNotificationUid : targetNotificationUid,
                (mask & 2) != 0 ? detailNotificationUiState.detailSessionId : detailSessionId,
                (mask & 4) != 0 ? detailNotificationUiState.showDetail : showDetail,
                (mask & 8) != 0 ? detailNotificationUiState.isPreparingWidgetDetail : isPreparingWidgetDetail,
                detailNotificationUiState.targetEntity,
                detailNotificationUiState.packageName,
                detailNotificationUiState.appName,
                detailNotificationUiState.title,
                detailNotificationUiState.subText,
                detailNotificationUiState.channelText,
                detailNotificationUiState.text,
                detailNotificationUiState.smallIconHash,
                detailNotificationUiState.largeIconHash,
                detailNotificationUiState.pictureHash,
                (mask & 16384) != 0 ? detailNotificationUiState.isImportant : isImportant,
                (mask & 32768) != 0 ? detailNotificationUiState.isBlock : isBlock,
                (mask & 65536) != 0 ? detailNotificationUiState.isFavorite : isFavorite,
                detailNotificationUiState.postTime,
                (mask & 262144) != 0 ? detailNotificationUiState.hasKeywordFilterData : hasKeywordFilterData,
                detailNotificationUiState.isAlreadyRead,
                detailNotificationUiState.appInstalled,
                detailNotificationUiState.autoReadPeriod,
                detailNotificationUiState.autoReadTarget,
                detailNotificationUiState.importanceState,
                (mask & 16777216) != 0 ? detailNotificationUiState.isPinned : isPinned,
                (mask & 33554432) != 0 ? detailNotificationUiState.enablePinningUnreadNotification : enablePinningUnreadNotification,
                (mask & 67108864) != 0 ? detailNotificationUiState.enableFavoriteNotification : enableFavoriteNotification,
                detailNotificationUiState.largeIconDrawable,
                detailNotificationUiState.appIconBitmap,
                detailNotificationUiState.smallIconDrawable,
                (mask & 1073741824) != 0 ? detailNotificationUiState.pictureBitmap : pictureBitmap,
                (mask & Integer.MIN_VALUE) != 0 ? detailNotificationUiState.isPictureLoading : isPictureLoading);
    }

    public final boolean isDetailShown() {
        // Example: showDetail true, isPreparingWidgetDetail false, targetNotificationUid 7 and
        // targetEntity.uid 7 give true. Preparing set, a uid of 0, a null entity or an entity uid
        // of 8 each give false, so a state whose entity does not match the target uid reads as not
        // shown.
        return this.showDetail && !this.isPreparingWidgetDetail && this.targetNotificationUid != 0 && this.targetEntity != null && this.targetEntity.uid == this.targetNotificationUid;
    }

    /**
     * Compares every field in constructor-parameter order and returns false at the first
     * difference. Object fields go through ObjectUtils.equal, while autoReadPeriod, autoReadTarget
     * and importanceState are compared by reference.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailNotificationUiState)) {
            return false;
        }
        DetailNotificationUiState detailNotificationUiState = (DetailNotificationUiState) obj;
        if (this.targetNotificationUid != detailNotificationUiState.targetNotificationUid) {
            return false;
        }
        if (this.detailSessionId != detailNotificationUiState.detailSessionId) {
            return false;
        }
        if (this.showDetail != detailNotificationUiState.showDetail) {
            return false;
        }
        if (this.isPreparingWidgetDetail != detailNotificationUiState.isPreparingWidgetDetail) {
            return false;
        }
        if (!ObjectUtils.equal(this.targetEntity, detailNotificationUiState.targetEntity)) {
            return false;
        }
        if (!ObjectUtils.equal(this.packageName, detailNotificationUiState.packageName)) {
            return false;
        }
        if (!ObjectUtils.equal(this.appName, detailNotificationUiState.appName)) {
            return false;
        }
        if (!ObjectUtils.equal(this.title, detailNotificationUiState.title)) {
            return false;
        }
        if (!ObjectUtils.equal(this.subText, detailNotificationUiState.subText)) {
            return false;
        }
        if (!ObjectUtils.equal(this.channelText, detailNotificationUiState.channelText)) {
            return false;
        }
        if (!ObjectUtils.equal(this.text, detailNotificationUiState.text)) {
            return false;
        }
        if (!ObjectUtils.equal(this.smallIconHash, detailNotificationUiState.smallIconHash)) {
            return false;
        }
        if (!ObjectUtils.equal(this.largeIconHash, detailNotificationUiState.largeIconHash)) {
            return false;
        }
        if (!ObjectUtils.equal(this.pictureHash, detailNotificationUiState.pictureHash)) {
            return false;
        }
        if (this.isImportant != detailNotificationUiState.isImportant) {
            return false;
        }
        if (this.isBlock != detailNotificationUiState.isBlock) {
            return false;
        }
        if (this.isFavorite != detailNotificationUiState.isFavorite) {
            return false;
        }
        if (!ObjectUtils.equal(this.postTime, detailNotificationUiState.postTime)) {
            return false;
        }
        if (this.hasKeywordFilterData != detailNotificationUiState.hasKeywordFilterData) {
            return false;
        }
        if (this.isAlreadyRead != detailNotificationUiState.isAlreadyRead) {
            return false;
        }
        if (this.appInstalled != detailNotificationUiState.appInstalled) {
            return false;
        }
        if (this.autoReadPeriod != detailNotificationUiState.autoReadPeriod) {
            return false;
        }
        if (this.autoReadTarget != detailNotificationUiState.autoReadTarget) {
            return false;
        }
        if (this.importanceState != detailNotificationUiState.importanceState) {
            return false;
        }
        if (this.isPinned != detailNotificationUiState.isPinned) {
            return false;
        }
        if (this.enablePinningUnreadNotification != detailNotificationUiState.enablePinningUnreadNotification) {
            return false;
        }
        if (this.enableFavoriteNotification != detailNotificationUiState.enableFavoriteNotification) {
            return false;
        }
        if (!ObjectUtils.equal(this.largeIconDrawable, detailNotificationUiState.largeIconDrawable)) {
            return false;
        }
        if (!ObjectUtils.equal(this.appIconBitmap, detailNotificationUiState.appIconBitmap)) {
            return false;
        }
        if (!ObjectUtils.equal(this.smallIconDrawable, detailNotificationUiState.smallIconDrawable)) {
            return false;
        }
        if (!ObjectUtils.equal(this.pictureBitmap, detailNotificationUiState.pictureBitmap)) {
            return false;
        }
        return this.isPictureLoading == detailNotificationUiState.isPictureLoading;
    }

    /**
     * Folds every field into one int in the same order that equals compares them, multiplying by
     * 31 between steps; in the inline steps a null field adds 0.
     */
    public int hashCode() {
        // Each helper call takes the running value, the multiplier 31 and the next field; this
        // step covers the uid, the session and the two leading flags.
        int iCombine4 = PreferenceKeys.combine(PreferenceKeys.combine(MathStringUtils.hashLong(Integer.hashCode(this.targetNotificationUid) * 31, 31, this.detailSessionId), 31, this.showDetail), 31, this.isPreparingWidgetDetail);
        // The field is read once into a local, so the null test and the hash use the same read.
        NotificationEntity targetEntity = this.targetEntity;
        int iCombine5 = PreferenceKeys.combine(PreferenceKeys.combine(PreferenceKeys.combine(StringHashing.combine(StringHashing.combine(StringHashing.combine(StringHashing.combine(StringHashing.combine(StringHashing.combine(StringHashing.combine(StringHashing.combine(StringHashing.combine((iCombine4 + (targetEntity == null ? 0 : targetEntity.hashCode())) * 31, 31, this.packageName), 31, this.appName), 31, this.title), 31, this.subText), 31, this.channelText), 31, this.text), 31, this.smallIconHash), 31, this.largeIconHash), 31, this.pictureHash), 31, this.isImportant), 31, this.isBlock), 31, this.isFavorite);
        PostTime postTime = this.postTime;
        // postTime is hashed through its value field alone, and a null postTime adds 0.
        int iCombine2 = PreferenceKeys.combine(PreferenceKeys.combine(PreferenceKeys.combine((iCombine5 + (postTime == null ? 0 : Long.hashCode(postTime.value))) * 31, 31, this.hasKeywordFilterData), 31, this.isAlreadyRead), 31, this.appInstalled);
        // autoReadPeriod and autoReadTarget are added with no null check, which depends on the
        // constructor having rejected null for both.
        int iHashCode1 = (this.autoReadPeriod.hashCode() + iCombine2) * 31;
        int iHashCode2 = (this.autoReadTarget.hashCode() + iHashCode1) * 31;
        ImportanceState importanceState = this.importanceState;
        int iCombine6 = PreferenceKeys.combine(PreferenceKeys.combine(PreferenceKeys.combine((iHashCode2 + (importanceState == null ? 0 : importanceState.hashCode())) * 31, 31, this.isPinned), 31, this.enablePinningUnreadNotification), 31, this.enableFavoriteNotification);
        Drawable drawable = this.largeIconDrawable;
        int iHashCode3 = (iCombine6 + (drawable == null ? 0 : drawable.hashCode())) * 31;
        Bitmap bitmap = this.appIconBitmap;
        int iHashCode4 = (iHashCode3 + (bitmap == null ? 0 : bitmap.hashCode())) * 31;
        Drawable drawable2 = this.smallIconDrawable;
        int iHashCode5 = (iHashCode4 + (drawable2 == null ? 0 : drawable2.hashCode())) * 31;
        Bitmap bitmap2 = this.pictureBitmap;
        // The last flag is added with no trailing multiply, which ends the chain.
        return Boolean.hashCode(this.isPictureLoading) + ((iHashCode5 + (bitmap2 != null ? bitmap2.hashCode() : 0)) * 31);
    }

    /**
     * Lists every field as name=value in constructor-parameter order; appendPairs writes two
     * labeled values per call.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("DetailNotificationUiState(targetNotificationUid=");
        sb.append(this.targetNotificationUid);
        sb.append(", detailSessionId=");
        sb.append(this.detailSessionId);
        sb.append(", showDetail=");
        sb.append(this.showDetail);
        sb.append(", isPreparingWidgetDetail=");
        sb.append(this.isPreparingWidgetDetail);
        sb.append(", targetEntity=");
        sb.append(this.targetEntity);
        sb.append(", packageName=");
        sb.append(this.packageName);
        MathStringUtils.appendPairs(sb, ", appName=", this.appName, ", title=", this.title);
        MathStringUtils.appendPairs(sb, ", subText=", this.subText, ", channelText=", this.channelText);
        MathStringUtils.appendPairs(sb, ", text=", this.text, ", smallIconHash=", this.smallIconHash);
        MathStringUtils.appendPairs(sb, ", largeIconHash=", this.largeIconHash, ", pictureHash=", this.pictureHash);
        sb.append(", isImportant=");
        sb.append(this.isImportant);
        sb.append(", isBlock=");
        sb.append(this.isBlock);
        sb.append(", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(", postTime=");
        sb.append(this.postTime);
        sb.append(", hasKeywordFilterData=");
        sb.append(this.hasKeywordFilterData);
        sb.append(", isAlreadyRead=");
        sb.append(this.isAlreadyRead);
        sb.append(", appInstalled=");
        sb.append(this.appInstalled);
        sb.append(", autoReadPeriod=");
        sb.append(this.autoReadPeriod);
        sb.append(", autoReadTarget=");
        sb.append(this.autoReadTarget);
        sb.append(", importanceState=");
        sb.append(this.importanceState);
        sb.append(", isPinned=");
        sb.append(this.isPinned);
        sb.append(", enablePinningUnreadNotification=");
        sb.append(this.enablePinningUnreadNotification);
        sb.append(", enableFavoriteNotification=");
        sb.append(this.enableFavoriteNotification);
        sb.append(", largeIconDrawable=");
        sb.append(this.largeIconDrawable);
        sb.append(", appIconBitmap=");
        sb.append(this.appIconBitmap);
        sb.append(", smallIconDrawable=");
        sb.append(this.smallIconDrawable);
        sb.append(", pictureBitmap=");
        sb.append(this.pictureBitmap);
        sb.append(", isPictureLoading=");
        sb.append(this.isPictureLoading);
        sb.append(")");
        return sb.toString();
    }
}
