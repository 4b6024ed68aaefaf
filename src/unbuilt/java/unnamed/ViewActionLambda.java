/*
 * Click handler whose action number, set at construction, picks one of twenty-one responses; each
 * plays the standard click sound on the view and returns ab7.a. Most branches launch a screen of
 * this app or a system settings page from the host activity. Others close the activity, log an
 * event and open billing, refresh widgets, open a web page or the store listing, or compose a
 * support email. Several launches catch a missing handler and show a toast instead of crashing.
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
import com.cylano.app.notification_organizer.compose.ui.already_read.AlreadyReadActivity;
import com.cylano.app.notification_organizer.compose.ui.favorite.FavoriteNotificationListActivity;
import com.cylano.app.notification_organizer.compose.ui.filter.AppFilterSettingActivity;
import com.cylano.app.notification_organizer.compose.ui.ongoing.OnGoingNotificationSettingActivity;
import com.cylano.app.notification_organizer.compose.ui.settings.AppWidgetSettingActivity;
import com.cylano.app.notification_organizer.compose.ui.settings.IconWidgetSettingActivity;
import com.cylano.app.notification_organizer.compose.ui.settings.OpenSourceLicenseActivity;

import java.util.Locale;

public final class ViewActionLambda implements fw2 {
    /**
     * Picks the branch of invoke; any value outside 0 to 19 takes the default branch.
     */
    public final int action;
    /**
     * Used only to play the click sound effect.
     */
    public final View view;
    public final ActivityHost activity;

    public ViewActionLambda(View view, ActivityHost activity, int action) {
        this.action = action;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ab7 unit = ab7.a;
        ActivityHost activity = this.activity;
        View view = this.view;
        // Each branch plays effect 0, SoundEffectConstants.CLICK, then returns ab7.a; actions 0
        // and 8 both just finish the activity.
        switch (action) {
            case 0 -> {
                view.playSoundEffect(0);
                activity.finish();
                return unit;
            }
            case 1 -> {
                view.playSoundEffect(0);
                Intent intent = new Intent(activity, AppFilterSettingActivity.class);
                // Tags the filter screen launch with the settings entry point as an extra.
                intent.putExtra("entry_point", "settings");
                activity.startActivity(intent);
                return unit;
            }
            case 2 -> {
                view.playSoundEffect(0);
                // Opens the weekly report, marked as entered from settings.
                NotificationComposables.startReportActivity(activity, ReportPeriod.WEEKLY, null, ReportEntrySource.SETTING);
                return unit;
            }
            case 3 -> {
                view.playSoundEffect(0);
                // The purchase-screen event is logged with the top-setting entry point before the
                // billing screen starts.
                AnalyticsEvents.logEvent(activity, BillingAction.TO_BILLING, NotificationFilter.TOP_SETTING,
                        PaywallEntryPoint.TOP_SETTING_PURCHASE_SCREEN);
                BillingActivityStarter.start(activity);
                return unit;
            }
            case 4 -> {
                view.playSoundEffect(0);
                // Both widget refreshes use the application context rather than the activity;
                // getClass fails fast if either context is null.
                Context appContext = activity.getApplicationContext();
                appContext.getClass();
                appContext = appContext.getApplicationContext();
                appContext.getClass();
                hp0.updateListWidget(appContext);
                AdAudioController.updateIconWidget(appContext);
                return unit;
            }
            case 5 -> {
                view.playSoundEffect(0);
                activity.startActivity(new Intent(activity, AppWidgetSettingActivity.class));
                return unit;
            }
            case 6 -> {
                view.playSoundEffect(0);
                activity.startActivity(new Intent(activity, IconWidgetSettingActivity.class));
                return unit;
            }
            case 7 -> {
                view.playSoundEffect(0);
                activity.startActivity(new Intent(activity, OnGoingNotificationSettingActivity.class));
                return unit;
            }
            case 8 -> {
                view.playSoundEffect(0);
                activity.finish();
                return unit;
            }
            case 9 -> {
                view.playSoundEffect(0);
                try {
                    Intent intent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000).
                    intent.addFlags(268435456);
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // Devices without this settings screen get a short toast instead of a crash.
                    Toast.makeText(activity, R.string.toast_message_activity_not_found_battery_optimization, 0).show();
                }
                return unit;
            }
            case 10 -> {
                try {
                    view.playSoundEffect(0);
                    // Targets an explicit activity inside the system settings package, which may
                    // be absent or not exported on some devices.
                    ComponentName component = new ComponentName("com.android.settings", "com.android.settings.Settings$NotificationAssistantSettingsActivity");
                    Intent intent = new Intent().setComponent(component);
                    intent.setAction("android.intent.action.MAIN");
                    intent.addCategory("com.android.settings.SHORTCUT");
                    activity.startActivity(intent);
                } catch (Exception ex) {
                    // Missing, forbidden or remote failures are reported and shown as a long
                    // toast.
                    if (ex instanceof ActivityNotFoundException || ex instanceof SecurityException || ex instanceof RemoteException) {
                        AppEnvironment.getInstance().report(ex);
                        Toast.makeText(activity, R.string.toast_message_system_setting_activity_not_found, 1).show();
                    }
                }
                return unit;
            }
            case 11 -> {
                view.playSoundEffect(0);
                try {
                    // Same explicit launch as action 10, but failures only show the toast and are
                    // not reported.
                    ComponentName component = new ComponentName("com.android.settings", "com.android.settings.Settings$NotificationStationActivity");
                    Intent intent = new Intent().setComponent(component);
                    intent.setAction("android.intent.action.MAIN");
                    intent.addCategory("com.android.settings.SHORTCUT");
                    activity.startActivity(intent);
                } catch (Exception ex) {
                    if (ex instanceof ActivityNotFoundException || ex instanceof SecurityException || ex instanceof RemoteException) {
                        Toast.makeText(activity, R.string.toast_message_system_setting_activity_not_found, 1).show();
                    }
                }
                return unit;
            }
            case 12 -> {
                view.playSoundEffect(0);
                Locale locale = Locale.getDefault();
                // Only Locale.JAPAN, language ja with country JP, gets the Japanese page; e.g.
                // plain ja without a country gets the English one.
                String url = ComposeUtilsKt.safeEquals(Locale.JAPAN, locale) ? "https://www.appmaker.example/app/terms_of_use/ja.html" : "https://www.appmaker.example/app/terms_of_use/en.html";
                Uri uri = Uri.parse(url);
                uri.getClass();
                activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                return unit;
            }
            case 13 -> {
                view.playSoundEffect(0);
                activity.startActivity(new Intent(activity, OpenSourceLicenseActivity.class));
                return unit;
            }
            case 14 -> {
                view.playSoundEffect(0);
                // Open the store listing in the Play Store app, falling back to the web page
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("market://details?id=com.example.notification_organizer"));
                intent.setPackage("com.android.vending");
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // The fallback clears the package restriction so any app that handles web
                    // links can open the listing.
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.notification_organizer"));
                    intent.setPackage(null);
                    activity.startActivity(intent);
                }
                return unit;
            }
            case 15 -> {
                view.playSoundEffect(0);
                activity.startActivity(new Intent(activity, HelpActivity.class));
                return unit;
            }
            case 16 -> {
                view.playSoundEffect(0);
                // The body is the localized template followed by a device info block with brand,
                // model, SDK level and app version.
                String template = activity.getString(R.string.setting_mail_body_template);
                template.getClass();
                String brand = Build.BRAND;
                brand.getClass();
                String model = Build.MODEL;
                model.getClass();
                int sdkInt = Build.VERSION.SDK_INT;
                StringBuilder body = fk7.buildTemplate(template, "\n\n==============================\n[Device Info]\nBrand : ", brand, "\nModel : ", model);
                body.append("\nOS Version : ");
                body.append(sdkInt);
                body.append("\nApp Version : 1.7.7");
                String text = body.toString();
                // SENDTO with a bare mailto URI limits the choice to email apps; address, subject
                // and body travel as extras.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@appmaker.example"});
                intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.setting_mail_subject));
                intent.putExtra("android.intent.extra.TEXT", text);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    // With no email app installed, a short toast is shown.
                    Toast.makeText(activity, R.string.toast_message_activity_not_found_mail_app, 0).show();
                }
                return unit;
            }
            case 17 -> {
                view.playSoundEffect(0);
                Locale locale = Locale.getDefault();
                if (ComposeUtilsKt.safeEquals(Locale.JAPAN, locale)) {
                }
                // Opens a fixed web page with whatever app handles VIEW for it.
                Uri uri = Uri.parse("https://root-device.com/programs/tools/354-norg-premium.html");
                uri.getClass();
                activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                return unit;
            }
            case 18 -> {
                view.playSoundEffect(0);
                activity.startActivity(new Intent(activity, AlreadyReadActivity.class));
                return unit;
            }
            case 19 -> {
                view.playSoundEffect(0);
                activity.startActivity(new Intent(activity, FavoriteNotificationListActivity.class));
                return unit;
            }
            // Any unlisted action, e.g. 20 or -1, opens the blocked notification list.
            default -> {
                view.playSoundEffect(0);
                activity.startActivity(new Intent(activity, BlockedNotificationListActivity.class));
                return unit;
            }
        }
    }
}
