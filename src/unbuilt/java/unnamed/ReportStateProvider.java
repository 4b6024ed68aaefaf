/*
 * Supplies a UiStateSnapshot plus the color scheme and typography values.
 */
package unnamed;

public interface ReportStateProvider {
    UiStateSnapshot getUiState();

    dramerex.ii2 getColorScheme();

    dramerex.nz3 getTypography();
}
