/*
 * Node for a switch-like row that writes its current on/off state, an optional action label and a
 * callback into a cq5 node each time Y0 runs. The same enabled flag and click callback go to the
 * superclass inside a yt0 and are also kept here.
 */
package unnamed;

import android.os.Build;

public final class ChannelPreference extends fv0 {

    public final se5 channelMonitor;
    public boolean enabled;
    public ei2 onChanged;

    public ChannelPreference(boolean enabled, sy3 view, boolean z, ie5 rowInteractionSource, ei2 onSettingsClick) {
        super(view, null, false, z, null, rowInteractionSource,
                new yt0(onSettingsClick, enabled, (byte) 1));

        // enabled is not final, and Y0 reads it on every call, so a later assignment changes what
        // the next node receives.
        this.enabled = enabled;
        this.onChanged = onSettingsClick;

        this.channelMonitor = new se5(this, (byte) 22);
    }

    @Override
    public void Y0(cq5 node) {
        node.a(
                zp5.M,
                this.enabled ? xf6.On : xf6.Off);

        aq5.d(node, j45.h);

        en actionLabel = null;
        // Below API 26 no label is built and aq5.g is skipped. The two en values live in static
        // fields of RoomFactory, so each is built on first need and then reused by every instance.
        if (Build.VERSION.SDK_INT >= 26) {
            // Values are created once and cached for later nodes
            if (this.enabled) {
                actionLabel = RoomFactory.checkedValue;
                if (actionLabel == null) {
                    actionLabel = new en(bk0.f());
                    RoomFactory.checkedValue = actionLabel;
                }
            } else {
                actionLabel = RoomFactory.uncheckedValue;
                if (actionLabel == null) {
                    actionLabel = new en(bk0.z());
                    RoomFactory.uncheckedValue = actionLabel;
                }
            }
        }

        if (actionLabel != null) {
            aq5.g(node, actionLabel);
        }

        aq5.c(node, new a65(this, (byte) 22));
    }
}
