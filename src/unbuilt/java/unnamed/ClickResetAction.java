/*
 * Click handler for a view: it plays sound effect 0 on the view, sets the yz3 state to false and
 * returns no6.a.
 */
package unnamed;

import android.view.View;

public final class ClickResetAction implements ci2
{
    public final yz3 state;
    public final byte kind;
    public final View view;
    public ClickResetAction(View view, yz3 state, byte kind)
    {
        this.kind = kind;
        this.view = view;
        this.state = state;
    }
    @Override
    public final Object invoke()
    {
        // Both kind branches do the same work, so the kind passed to the constructor does not
        // change the result.
        byte kind = this.kind;
        no6 unit = no6.a;
        View view = this.view;
        switch(kind)
        {
            case 0:
            {
                view.playSoundEffect(0);
                this.state.setValue(Boolean.FALSE);
                return unit;
            }
            default:
            {
                view.playSoundEffect(0);
                this.state.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
