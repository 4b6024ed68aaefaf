/*
 * Describes a fixed cutout configuration that is never minimized and uses the settings default
 * alignment for both states. None of its members read instance fields, so every instance hashes
 * and prints identically.
 */
package unnamed;

public final class CutoutState extends BillingUiHelpers {
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CutoutState)) {
            return false;
        }
        AlignmentValue alignment = SettingsWidgetHelper.DEFAULT_ALIGNMENT;
        return alignment.equals(alignment) ? alignment.equals(alignment) : false;
    }

    @Override
    public final int hashCode() {
        // Hashes the constants false and -1.0f with the usual 31 multiplier.
        return Float.hashCode(-1.0f) + MathStringUtils.hashFloat(-1.0f, Boolean.hashCode(false) * 0x1F, 0x1F);
    }

    @Override
    public final String toString() {
        AlignmentValue alignment = SettingsWidgetHelper.DEFAULT_ALIGNMENT;
        return "Cutout(isAlwaysMinimized=false, minimizedAlignment=" + alignment + ", expandedAlignment=" + alignment + ")";
    }
}
