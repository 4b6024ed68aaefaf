/*
 * Value snapshot of one notification's identity, timing, importance and text. Instances are
 * compared, hashed and printed over all ten fields in declaration order, which differs from the
 * constructor's parameter order.
 */
package unnamed;

public final class NotificationReadTarget {
    public final int uid;
    public final String packageName;
    public final String key;
    public final long postTime;
    public final Importance importanceState;
    public final String channelId;
    public final String title;
    public final String text;
    public final String subText;
    public final String extraText;

    public NotificationReadTarget(int uid, long postTime, Importance importanceState, String packageName, String key, String channelId, String title, String text, String subText, String extraText) {
        // A null packageName or key throws NullPointerException here; every other reference field
        // may be null.
        packageName.getClass();
        key.getClass();
        this.uid = uid;
        this.packageName = packageName;
        this.key = key;
        this.postTime = postTime;
        this.importanceState = importanceState;
        this.channelId = channelId;
        this.title = title;
        this.text = text;
        this.subText = subText;
        this.extraText = extraText;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof NotificationReadTarget)) {
            return false;
        }
        // Fields are checked in declaration order and the method returns false at the first
        // mismatch, so only equal objects compare all ten.
        if(this.uid != ((NotificationReadTarget)other).uid) {
            return false;
        }
        if(!StringUtils2.areEqual(this.packageName, ((NotificationReadTarget)other).packageName)) {
            return false;
        }
        if(!StringUtils2.areEqual(this.key, ((NotificationReadTarget)other).key)) {
            return false;
        }
        if(this.postTime != ((NotificationReadTarget)other).postTime) {
            return false;
        }
        if(this.importanceState != ((NotificationReadTarget)other).importanceState) {
            return false;
        }
        if(!StringUtils2.areEqual(this.channelId, ((NotificationReadTarget)other).channelId)) {
            return false;
        }
        if(!StringUtils2.areEqual(this.title, ((NotificationReadTarget)other).title)) {
            return false;
        }
        if(!StringUtils2.areEqual(this.text, ((NotificationReadTarget)other).text)) {
            return false;
        }
        return StringUtils2.areEqual(this.subText, ((NotificationReadTarget)other).subText) ? StringUtils2.areEqual(this.extraText, ((NotificationReadTarget)other).extraText) : false;
    }

    @Override
    public final int hashCode() {
        // Starts the usual 31-multiplier chain: uid's hash times 31, then packageName and key
        // folded in with 31 each, then postTime.
        int baseHash = DataClassSupport.hashWith(DataClassSupport.hashWith(Integer.hashCode(this.uid) * 0x1F, 0x1F, this.packageName), 0x1F, this.key);
        int withPostTime = MathStringUtils.hashLong(baseHash, 0x1F, this.postTime);
        int extraHash = 0;
        // Each nullable field adds its hash, or 0 when null, and the running total is multiplied
        // by 31 before the next field; extraText is added last without a multiply.
        int withImportance = (withPostTime + (this.importanceState == null ? 0 : this.importanceState.hashCode())) * 0x1F;
        int withChannel = (withImportance + (this.channelId == null ? 0 : this.channelId.hashCode())) * 0x1F;
        int withTitle = (withChannel + (this.title == null ? 0 : this.title.hashCode())) * 0x1F;
        int withText = (withTitle + (this.text == null ? 0 : this.text.hashCode())) * 0x1F;
        int withSubText = (withText + (this.subText == null ? 0 : this.subText.hashCode())) * 0x1F;
        if(this.extraText != null) {
            extraHash = this.extraText.hashCode();
        }
        return withSubText + extraHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NotificationReadTarget(uid=");
        builder.append(this.uid);
        builder.append(", packageName=");
        builder.append(this.packageName);
        builder.append(", key=");
        builder.append(this.key);
        builder.append(", postTime=");
        builder.append(this.postTime);
        builder.append(", importanceState=");
        builder.append(this.importanceState);
        builder.append(", channelId=");
        builder.append(this.channelId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", text=");
        builder.append(this.text);
        MathStringUtils.appendFourStrings(builder, ", subText=", this.subText, "", this.extraText);
        builder.append(")");
        return builder.toString();
    }
}
