/*
 * Returns the package names that currently hold notification-listener access, parsed from a secure
 * setting. The parsed set is cached in static fields under a shared lock, so repeated calls with
 * an unchanged setting return the same earlier set.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;

import java.util.HashSet;
import java.util.Set;

public final class NotificationListenerHelper {
	/**
	 * Raw setting text that the current enabledPackages was parsed from; null until the first
	 * non-null read.
	 */
	public static String cachedListenerString = null;
	public static final Object lock = new Object();
	/**
	 * Starts empty, so a null setting before any parse yields an empty set, and a null setting
	 * later returns the last parsed set.
	 */
	public static HashSet enabledPackages = new HashSet();
	public final NotificationManager notificationManager;

	public NotificationListenerHelper(Context context) {
		this.notificationManager = (NotificationManager)context.getSystemService("notification");
	}

	public static Set getEnabledListenerPackages(Context context) {
		String listeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
		HashSet packages;
		synchronized(lock) {
			// Re-parse only when the setting changed since the last call
			if (listeners != null && !listeners.equals(cachedListenerString)) {
				// The limit of -1 keeps trailing empty pieces. Those pieces, like any piece
				// ComponentName.unflattenFromString cannot read, give null and are skipped.
				// Example: "a.b/.Svc:c.d/.L:" yields {a.b, c.d}.
				String[] names = listeners.split(":", -1);
				HashSet namesSet = new HashSet(names.length);

				for (String flattenedName : names) {
					ComponentName componentName = ComponentName.unflattenFromString(flattenedName);
					if (componentName != null) {
						namesSet.add(componentName.getPackageName());
					}
				}

				// Both fields change together inside the lock, so the cached string always matches
				// the set that is returned.
				enabledPackages = namesSet;
				cachedListenerString = listeners;
			}

			packages = enabledPackages;
		}
		return packages;
	}
}
