/*
 * Pair of non-null weekly and monthly ReportGuideCandidate values with value equality over both.
 */
package unnamed;

public final class NotificationReportGuideCandidates {
    public final ReportGuideCandidate weekly;
    public final ReportGuideCandidate monthly;

    public NotificationReportGuideCandidates(ReportGuideCandidate weekly, ReportGuideCandidate monthly) {
        // Either argument being null throws NullPointerException, so hashCode can call both
        // without checks.
        weekly.getClass();
        monthly.getClass();
        this.weekly = weekly;
        this.monthly = monthly;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof NotificationReportGuideCandidates)) {
            return false;
        }
        // weekly is compared first; monthly decides the result only when weekly matches.
        if(!StringUtils2.areEqual(this.weekly, ((NotificationReportGuideCandidates)other).weekly)) {
            return false;
        }
        return StringUtils2.areEqual(this.monthly, ((NotificationReportGuideCandidates)other).monthly);
    }

    @Override
    public final int hashCode() {
        // Example: weekly hash 2 and monthly hash 5 give 2 * 31 + 5 = 67.
        return this.monthly.hashCode() + this.weekly.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "NotificationReportGuideCandidates(weekly=" + this.weekly + ", monthly=" + this.monthly + ")";
    }
}
