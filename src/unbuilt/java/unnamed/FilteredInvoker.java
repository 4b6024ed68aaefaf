/*
 * Runs the wrapped action unless target is the excluded value: kind 0 skips it for Notification,
 * any other kind skips it for App. invoke returns Unit either way.
 */
package unnamed;

public final class FilteredInvoker implements Function0 {
    public final int kind;
    public final Function0 action;
    public final FilterTarget target;

    public FilteredInvoker(FilterTarget filterTarget, Function0 function0, int kind) {
        this.kind = kind;
        this.target = filterTarget;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.action;
        FilterTarget filterTarget = this.target;
        switch (kind) {
            case 0:
                // With target App, kind 0 runs the action; with target Notification it does
                // nothing.
                if (filterTarget != FilterTarget.Notification) {
                    function0.invoke();
                }
                return unit;
            default:
                if (filterTarget != FilterTarget.App) {
                    function0.invoke();
                }
                return unit;
        }
    }
}
