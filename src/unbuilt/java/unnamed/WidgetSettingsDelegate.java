/*
 * Thin ty2 subclass that only passes its cz2 delegate to super.
 */
package unnamed;

public final class WidgetSettingsDelegate extends ty2 {
    public WidgetSettingsDelegate(cz2 delegate) {
        super(delegate);
    }
}
