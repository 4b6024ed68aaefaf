/*
 * Value record for a user action on a notification: uid, action time and type, the notification's
 * post time, key and package name, and the creation time. equals, hashCode and toString all use
 * all seven fields, so two records are equal only when every field matches.
 */
package unnamed;

public final class UserActionMetricUiModel {
    public final long actionTime;
    public final int actionType;
    public final int uid;
    public final long notificationPostTime;
    public final String notificationKey;
    public final String packageName;
    public final long createdAt;

    public UserActionMetricUiModel(int uid, long actionTime, int actionType, long notificationPostTime, String notificationKey, String packageName, long createdAt) {
        // getClass throws NullPointerException on a null packageName, so that field is never null;
        // notificationKey has no such check and may be null.
        packageName.getClass();
        this.uid = uid;
        this.actionTime = actionTime;
        this.actionType = actionType;
        this.notificationPostTime = notificationPostTime;
        this.notificationKey = notificationKey;
        this.packageName = packageName;
        this.createdAt = createdAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UserActionMetricUiModel userActionMetricUiModel) {
            // Primitive fields are compared before the strings, and the method returns false at
            // the first difference.
            if (this.uid != userActionMetricUiModel.uid) {
                return false;
            }
            if (this.actionTime != userActionMetricUiModel.actionTime) {
                return false;
            }
            if (this.actionType != userActionMetricUiModel.actionType) {
                return false;
            }
            if (this.notificationPostTime != userActionMetricUiModel.notificationPostTime) {
                return false;
            }
            if (!ComposeUtilsKt.safeEquals(this.notificationKey, userActionMetricUiModel.notificationKey)) {
                return false;
            }
            return ComposeUtilsKt.safeEquals(this.packageName, userActionMetricUiModel.packageName) && this.createdAt == userActionMetricUiModel.createdAt;
        }
        return false;
    }

    public final int hashCode() {
        // Each step folds the next field into a running hash with the multiplier 31. A null
        // notificationKey contributes 0, as shown below.
        int combine = HashCombiner.combine(this.uid * 31, 31, this.actionTime);
        int combine2 = HashCombiner.combine(HashHelper.combineInt(this.actionType, combine, 31), 31, this.notificationPostTime);
        String str = this.notificationKey;
        int combine3 = HashCombiner.combineString((combine2 + (str == null ? 0 : str.hashCode())) * 31, 31, this.packageName);
        // The Long.hashCode of createdAt is added last, with no multiply by 31 after it.
        return Long.hashCode(this.createdAt) + combine3;
    }

    /**
     * Output looks like UserActionMetricUiModel(uid=7, actionTime=1000, actionType=2,
     * notificationPostTime=900, notificationKey=null, packageName=p, createdAt=1100), with a null
     * key printed as "null".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserActionMetricUiModel(uid=");
        sb.append(this.uid);
        sb.append(", actionTime=");
        sb.append(this.actionTime);
        sb.append(", actionType=");
        sb.append(this.actionType);
        sb.append(", notificationPostTime=");
        sb.append(this.notificationPostTime);
        sb.append(", notificationKey=");
        sb.append(this.notificationKey);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(", createdAt=");
        return HashHelper.appendLong(this.createdAt, ")", sb);
    }
}
