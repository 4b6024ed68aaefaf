/*
 * Runs one of six host operations chosen by actionId: 0 notifies attachment, 1 disposes the root,
 * 2 saves the view hierarchy state, 3 restores, 4 calls onBind with the view, and any other id
 * calls onUnbind.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

public final class ViewStateAction implements NoArgFunction {
    public final byte actionId;
    public final ViewHost host;

    public ViewStateAction(ViewHost host, byte actionId) {
        this.actionId = actionId;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        byte action = this.actionId;
        UnitValue result;
        ViewHost host;
        View view;
        ViewHost instance;
        switch (action) {
            case 0:
                host = this.host;
                result = UnitValue.INSTANCE;
                ViewHostUtils.onAttached(host);
                return result;
            case 1:
                host = this.host;
                result = UnitValue.INSTANCE;
                host.root.dispose();
                return result;
            case 2:
                // Only this case returns something other than UnitValue: a new SparseArray filled
                // by saveHierarchyState.
                SparseArray<Parcelable> state = new SparseArray<>();
                host = this.host;
                View container = host.view;
                container.saveHierarchyState(state);
                return state;
            case 3:
                host = this.host;
                result = UnitValue.INSTANCE;
                ViewHost.restore(host);
                return result;
            case 4:
                instance = this.host;
                view = instance.view;
                // The bind and unbind callbacks receive the host's view, not the host itself.
                instance.onBind.invoke(view);
                return UnitValue.INSTANCE;
            // Any id outside 0 to 4, negative bytes included, lands here.
            default:
                instance = this.host;
                view = instance.view;
                instance.onUnbind.invoke(view);
                return UnitValue.INSTANCE;
        }
    }
}
