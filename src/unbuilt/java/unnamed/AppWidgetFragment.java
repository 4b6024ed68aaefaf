/*
 * Widget fragment that adds nothing to its base and passes its arguments straight through.
 */
package unnamed;

public final class AppWidgetFragment extends BaseWidgetFragment {
    public AppWidgetFragment(WidgetArguments widgetArguments) {
        super(widgetArguments);
    }
}
