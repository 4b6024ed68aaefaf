/*
 * Deferred call on a DebugNotificationListActivity: mode 0 returns its defaultFactory(), and any
 * other mode value returns its defaultExtras().
 */
package unnamed;

import com.cylano.app.notification_organizer.compose.ui.settings.DebugNotificationListActivity;

public final class DebugNotificationListInvoker implements NullaryFunction {

	public final byte mode;
	public final DebugNotificationListActivity activity;

	public DebugNotificationListInvoker(DebugNotificationListActivity fragment, byte b) {
		this.mode = b;
		this.activity = fragment;
	}

	@Override
	public final Object invoke() {
		byte mode = this.mode;
		// The activity is used through its ComponentHostActivity type.
		ComponentHostActivity host = this.activity;
		switch (mode) {
			case 0:
				return host.defaultFactory();
			default:
				return host.defaultExtras();
		}
	}
}
