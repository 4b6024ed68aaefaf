/*
 * Immutable pair of integer resource ids, one for a brand label and one for guide text, with value
 * equality on both ints, a matching hash and a toString naming both.
 */
package unnamed;

public final class ManufacturerBatteryGuideUiState {
    public final int brandLabelRes;
    public final int guideTextRes;

    public ManufacturerBatteryGuideUiState(int brandLabelRes, int guideTextRes) {
        this.brandLabelRes = brandLabelRes;
        this.guideTextRes = guideTextRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ManufacturerBatteryGuideUiState) && this.brandLabelRes == ((ManufacturerBatteryGuideUiState) obj).brandLabelRes && this.guideTextRes == ((ManufacturerBatteryGuideUiState) obj).guideTextRes;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so brandLabelRes 2 and guideTextRes 5 hash to
        // 2*31 + 5 = 67.
        return Integer.hashCode(this.guideTextRes) + Integer.hashCode(this.brandLabelRes) * 31;
    }

    @Override
    public final String toString() {
        return "ManufacturerBatteryGuideUiState(brandLabelRes=" + this.brandLabelRes + ", guideTextRes=" + this.guideTextRes + ")";
    }
}
