/*
 * Click handler for settings entries. actionId picks one action, and each action plays a click
 * sound on the view and then acts through the host activity. The actions close the screen, open
 * in-app screens, refresh widgets, open web pages, the store listing, a mail draft or system
 * settings pages. Several external launches are wrapped so that a missing handler becomes a toast,
 * a fallback or nothing. Every branch returns no6.a.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.view.View;
import android.widget.Toast;

import com.cylano.app.notification_organizer.R;
import com.cylano.app.notification_organizer.compose.ui.BlockedNotificationListActivity;
import com.cylano.app.notification_organizer.compose.ui.HelpActivity;
import com.cylano.app.notification_organizer.compose.ui.NotificationReportActivity;
import com.cylano.app.notification_organizer.compose.ui.already_read.AlreadyReadActivity;
import com.cylano.app.notification_organizer.compose.ui.billing.BillingActivity;
import com.cylano.app.notification_organizer.compose.ui.favorite.FavoriteNotificationListActivity;
import com.cylano.app.notification_organizer.compose.ui.filter.AppFilterSettingActivity;
import com.cylano.app.notification_organizer.compose.ui.ongoing.OnGoingNotificationSettingActivity;
import com.cylano.app.notification_organizer.compose.ui.settings.AppWidgetSettingActivity;
import com.cylano.app.notification_organizer.compose.ui.settings.IconWidgetSettingActivity;
import com.cylano.app.notification_organizer.compose.ui.settings.OpenSourceLicenseActivity;
import com.cylano.app.notification_organizer.widget.NotificationIconWidget;
import com.cylano.app.notification_organizer.widget.NotificationListWidget;

import java.util.Locale;

public final class SettingsItemClickHandler implements ci2 {
	public final byte actionId;
	public final View view;
	public final dz0 host;

	public SettingsItemClickHandler(View view, dz0 activity, byte switchId) {
		this.actionId = switchId;
		this.view = view;
		this.host = activity;
	}

	@Override
	public final Object invoke() {
		byte switchId = this.actionId;
		no6 unit = no6.a;
		dz0 host = this.host;
		View view = this.view;
		// Ids 0 to 19 have their own cases. Any other value, including a negative byte, runs the
		// default branch, which opens the app filter settings.
		switch (switchId) {
			case 0:
				view.playSoundEffect(0);
				// Ids 0 and 9 do the same thing: they close the host activity.
				host.finish();
				return unit;
			case 1:

				view.playSoundEffect(0);
				AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
				AnalyticsCategory event = AnalyticsCategory.TOP_SETTING;
				AnalyticsLabel screenName = AnalyticsLabel.TOP_SETTING_PURCHASE_SCREEN;
				// The analytics event is logged before the billing screen is started.
				AnalyticsEvents.logEvent(host, AnalyticsAction.TO_BILLING, event, screenName);
				int billingStable = BillingActivity.$stable;
				ChannelUtils.startBillingActivity(host);
				return unit;
			case 2:

				view.playSoundEffect(0);
				Context applicationContext = host.getApplicationContext();
				applicationContext.getClass();
				// Widget updates use the application context rather than the activity. The list
				// widgets are updated before the icon widget.
				Context appContext = applicationContext.getApplicationContext();
				CoroutineContextHolder listWidgetCompanion = NotificationListWidget.Companion;
				appContext.getClass();
				RoomFactory.updateListWidgets(appContext);
				CoroutineContextHolder iconWidgetCompanion = NotificationIconWidget.Companion;
				IconWidgetUpdater.update(appContext);
				return unit;
			case 3:

				view.playSoundEffect(0);
				int appWidgetStable = AppWidgetSettingActivity.$stable;
				// Cases 3, 4, 7 and 16 through 19 each start one in-app activity by explicit
				// class, with no extras.
				host.startActivity(new Intent(host, AppWidgetSettingActivity.class));
				return unit;
			case 4:

				view.playSoundEffect(0);
				int iconWidgetStable = IconWidgetSettingActivity.$stable;
				host.startActivity(new Intent(host, IconWidgetSettingActivity.class));
				return unit;
			case 5:

				view.playSoundEffect(0);
				int reportStable = NotificationReportActivity.$stable;
				ReportSource source = ReportSource.SETTING;
                // The report opens on the weekly period, tagged with the settings source, with
                // null as the third argument.
                ChannelUtils.startReportActivity(host, ReportPeriod.WEEKLY, null, source);
				return unit;
			case 6:

				view.playSoundEffect(0);
				Locale locale = Locale.getDefault();
				// One of two fixed pages is chosen from n23.q applied to Locale.JAPAN and the
				// default locale. Case 12 uses the same pattern for the privacy page.
				Uri termsUri = Uri.parse(n23.q(Locale.JAPAN, locale) ? "https://www.appmaker.example/Norg/terms_of_use/ja.html" : "https://www.appmaker.example/Norg/terms_of_use/en.html");
				termsUri.getClass();
				host.startActivity(new Intent("android.intent.action.VIEW", termsUri));
				return unit;
			case 7:

				view.playSoundEffect(0);
				int licenseStable = OpenSourceLicenseActivity.$stable;
				host.startActivity(new Intent(host, OpenSourceLicenseActivity.class));
				return unit;
			case 8:

				view.playSoundEffect(0);
				InAppReviewHelper inAppReviewHelper = InAppReviewHelper.INSTANCE;
				// The market-scheme intent is pinned to the store app's package, so only that app
				// can handle it.
				Uri marketUri = Uri.parse("market://details?id=".concat("com.cylano.app.notification_organizer"));
				Intent intent = new Intent("android.intent.action.VIEW");
				intent.setData(marketUri);
				intent.setPackage("com.android.vending");
				try {
					host.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// If the store app is missing, the web listing is opened with a selector
					// asking for a browser app. If that also fails, the click does nothing more.
					Uri storeUri = Uri.parse("https://play.google.com/store/apps/details?id=com.cylano.app.notification_organizer");
					Intent browserIntent = new Intent("android.intent.action.VIEW", storeUri);
					Intent browserSelector = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.APP_BROWSER");
					browserIntent.setSelector(browserSelector);
					try {
						host.startActivity(browserIntent);
					} catch (ActivityNotFoundException ignored) {
					}
				}
				return unit;
			case 9:
				(this).view.playSoundEffect(0);
                host.finish();
                return unit;
			case 10:

				view.playSoundEffect(0);
				int helpStable = HelpActivity.$stable;
				ResultChecks.startHelpActivity(host, null);
				return unit;
			case 11:

				view.playSoundEffect(0);
				String string = host.getString(R.string.setting_mail_body_template);
				string.getClass();
				String brand = Build.BRAND;
				brand.getClass();
				String model = Build.MODEL;
				model.getClass();
				int sdkInt = Build.VERSION.SDK_INT;
				// The body is the localized template followed by a device block with brand, model,
				// SDK level and a fixed app version string.
				StringBuilder sb = new StringBuilder(string);
				sb.append("\n\n==============================\n[Device Info]\nBrand : ");
				sb.append(brand);
				sb.append("\nModel : ");
				sb.append(model);
				sb.append("\nOS Version : ");
				sb.append(sdkInt);
				sb.append("\nApp Version : ");
				sb.append("1.8.3");
				String body = sb.toString();
				Intent mailIntent = new Intent("android.intent.action.SENDTO");
				// SENDTO with a bare mailto: URI restricts handlers to mail apps. The recipient,
				// subject and body travel as extras.
				mailIntent.setData(Uri.parse("mailto:"));
				mailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"info+norg@appmaker.example"});
				mailIntent.putExtra("android.intent.extra.SUBJECT", host.getString(R.string.setting_mail_subject));
				mailIntent.putExtra("android.intent.extra.TEXT", body);
				try {
					host.startActivity(mailIntent);
					return unit;
				} catch (ActivityNotFoundException e2) {
					// When no mail app can take the intent, a toast is shown instead.
					Toast.makeText(host, R.string.toast_message_activity_not_found_mail_app, 0).show();
					return unit;
				}
			case 12:

				view.playSoundEffect(0);
				Locale locale2 = Locale.getDefault();
				Uri privacyUri = Uri.parse(n23.q(Locale.JAPAN, locale2) ? "https://www.appmaker.example/Norg/privacy_policy/ja.html" : "https://www.appmaker.example/Norg/privacy_policy/en.html");
				privacyUri.getClass();
				host.startActivity(new Intent("android.intent.action.VIEW", privacyUri));
				return unit;
			case 13:
				view.playSoundEffect(0);
				try {
					// Only ActivityNotFoundException is caught here, and it leads to a toast about
					// the missing battery settings page.
					Intent batteryIntent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
					batteryIntent.addFlags(268435456);
					host.startActivity(batteryIntent);
				} catch (ActivityNotFoundException e3) {
					Toast.makeText(host, R.string.toast_message_activity_not_found_battery_optimization, 0).show();
				}
				return unit;
			case 14:

				try {
					view.playSoundEffect(0);
					// The target is an explicit activity in the system settings package, which a
					// device may lack or may refuse to launch, hence the broad catch.
					Intent assistantIntent = new Intent().setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$NotificationAssistantSettingsActivity"));
					assistantIntent.setAction("android.intent.action.MAIN");
					assistantIntent.addCategory("com.android.settings.SHORTCUT");
					host.startActivity(assistantIntent);
				} catch (Exception exception) {
					// Only these three exception types are reported through ga2 and shown as a
					// toast. Any other exception is dropped silently.
					if ((exception instanceof ActivityNotFoundException) || (exception instanceof SecurityException) || (exception instanceof RemoteException)) {
						ga2.a().c(exception);
						Toast.makeText(host, R.string.toast_message_system_setting_activity_not_found, 1).show();
					}
				}
				return unit;
			case 15:

				(this).view.playSoundEffect(0);
                try {
                    // This follows the same launch pattern as case 14 for another settings
                    // activity, but failures only show the toast and are not reported through ga2.
                    Intent historyIntent = new Intent().setComponent(new ComponentName(
                        "com.android.settings", "com.android.settings.Settings$NotificationStationActivity"));
                    historyIntent.setAction("android.intent.action.MAIN");
                    historyIntent.addCategory("com.android.settings.SHORTCUT");
                    host.startActivity(historyIntent);
                } catch (Exception historyException) {
                    if (historyException instanceof ActivityNotFoundException || (historyException instanceof SecurityException) || (historyException instanceof RemoteException)) {
                        Toast.makeText(
                            host,
                            (int) R.string.toast_message_system_setting_activity_not_found,
                            1)
                            .show();
                    }
                }
                return unit;
			case 16:

				view.playSoundEffect(0);
				int alreadyReadStable = AlreadyReadActivity.$stable;
				host.startActivity(new Intent(host, AlreadyReadActivity.class));
				return unit;
			case 17:

				view.playSoundEffect(0);
				int favoriteStable = FavoriteNotificationListActivity.$stable;
				host.startActivity(new Intent(host, FavoriteNotificationListActivity.class));
				return unit;
			case 18:

				view.playSoundEffect(0);
				int blockedStable = BlockedNotificationListActivity.$stable;
				host.startActivity(new Intent(host, BlockedNotificationListActivity.class));
				return unit;
			case 19:

				view.playSoundEffect(0);
				int onGoingStable = OnGoingNotificationSettingActivity.$stable;
				host.startActivity(new Intent(host, OnGoingNotificationSettingActivity.class));
				return unit;
			default:

				view.playSoundEffect(0);
				int appFilterStable = AppFilterSettingActivity.$stable;
				Intent filterIntent = new Intent(host, AppFilterSettingActivity.class);
				// The entry_point extra carries "settings" to the started activity.
				filterIntent.putExtra("entry_point", "settings");
				host.startActivity(filterIntent);
				return unit;
		}
	}
}
