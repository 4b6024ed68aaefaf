/*
 * Value model for one package's report detail: a period, a package name, two notification counts
 * and a list of channel summaries. equals, hashCode and toString cover all five fields.
 */
package unnamed;

import java.util.ArrayList;

public final class NotificationReportAppDetailUiModel {
    public final ReportPeriod period;
    public final String packageName;
    public final int managedNotificationCount;
    public final int soundNotificationCount;
    public final ArrayList channelSummaries;

    /**
     * No null checks here, but equals and hashCode dereference period, packageName and
     * channelSummaries, so a null in any of them makes those calls throw.
     */
    public NotificationReportAppDetailUiModel(ReportPeriod period, String packageName, int managedNotificationCount, int soundNotificationCount, ArrayList channelSummaries) {

        this.period = period;
        this.packageName = packageName;
        this.managedNotificationCount = managedNotificationCount;
        this.soundNotificationCount = soundNotificationCount;
        this.channelSummaries = channelSummaries;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationReportAppDetailUiModel)) return false;

        NotificationReportAppDetailUiModel that = (NotificationReportAppDetailUiModel) other;
        if (!this.period.equals(that.period)) return false;
        if (!this.packageName.equals(that.packageName)) return false;
        if (this.managedNotificationCount != that.managedNotificationCount) return false;
        if (this.soundNotificationCount != that.soundNotificationCount) return false;
        // ArrayList.equals compares element by element in order, so the same summaries in a
        // different order make two models unequal.
        if (!this.channelSummaries.equals(that.channelSummaries)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.period.hashCode();
        hash = HashHelpers.combine(hash * 31, 31, this.packageName);
        // The counts are folded in through MathStringUtils.hashInt with factor 31, after the
        // period and package name.
        hash = MathStringUtils.hashInt(this.managedNotificationCount, hash, 31);
        hash = MathStringUtils.hashInt(this.soundNotificationCount, hash, 31);
        // The list hash is added last, with no further multiply.
        return this.channelSummaries.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NotificationReportAppDetailUiModel(period=");
        builder.append(this.period);
        builder.append(", packageName=");
        builder.append(this.packageName);
        builder.append(", managedNotificationCount=");
        // The helper appends both counts with their labels, ending with the channelSummaries
        // label.
        MathStringUtils.appendIntStringIntString(builder, this.managedNotificationCount, ", soundNotificationCount=", this.soundNotificationCount, ", channelSummaries=");
        return builder.append(this.channelSummaries).append(")").toString();
    }
}
