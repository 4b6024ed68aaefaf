/*
 * Paywall entry points, each carrying a fixed lowercase snake_case string value kept in a public
 * field.
 */
package unnamed;

public enum PaywallEntryPoint {
    TOP_SETTING_PURCHASE_SCREEN("top_setting_purchase_screen"),
    DETAIL_PIN_LIMIT("detail_pin_limit"),
    DETAIL_FAVORITE_LIMIT("detail_favorite_limit"),
    UNKNOWN("unknown");

    public final String value;

    PaywallEntryPoint(String value) {
        this.value = value;
    }
}
