/*
 * Acts as one function object whose invoke follows the mode set at construction. Modes 0 to 2 and
 * the default send a NotificationRecord to its link target and log a click. Mode 3 tests that an
 * app is not this app, mode 4 tests for a system app outside an exclusion list, and mode 5 pairs a
 * package with its label. Modes 6 to 9 and 11 make two calls with the application context, mode 10
 * formats a timestamp, and mode 12 builds a navigation host and restores its state from a Bundle.
 * Modes without a result return ab7.a.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.format.DateUtils;

import com.cylano.app.notification_organizer.widget.NotificationIconWidget;
import com.cylano.app.notification_organizer.widget.NotificationListWidget;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class NotificationFunctionDispatcher implements hw2 {
  public final Context context;
  /**
   * Picks the branch of invoke; any value outside 0 to 12 falls to the default branch.
   */
  public final int mode;

  public NotificationFunctionDispatcher(Context context, int mode) {
    this.mode = mode;
    this.context = context;
  }

  @Override
  public final Object invoke(Object obj) {
    // Stays false unless mode 4 passes every check.
    boolean result = false;
    ab7 unit = ab7.a;
    SettingsAction clickAction = SettingsAction.CLICK;
    Context context = this.context;
    switch (this.mode) {
      // Modes 0, 1 and 2 are identical: they null-check the record through getClass, dispatch its
      // link target, and then log a settings click.
      case 0:
        NotificationRecord notificationRecord = (NotificationRecord) obj;
        notificationRecord.getClass();
        NotificationLinkRouter notificationLinkRouter = NotificationLinkRouter.INSTANCE;
        NotificationLinkRouter.dispatch(context, BrushFactory.toLinkTarget(notificationRecord));
        AnalyticsEvents analyticsEvents = AnalyticsEvents.instance;
        AnalyticsEvents.logSettingsEvent(context, clickAction);
        break;
      case 1:
        NotificationRecord notificationRecord2 = (NotificationRecord) obj;
        notificationRecord2.getClass();
        NotificationLinkRouter notificationLinkRouter2 = NotificationLinkRouter.INSTANCE;
        NotificationLinkRouter.dispatch(context, BrushFactory.toLinkTarget(notificationRecord2));
        AnalyticsEvents analyticsEvents2 = AnalyticsEvents.instance;
        AnalyticsEvents.logSettingsEvent(context, clickAction);
        break;
      case 2:
        NotificationRecord notificationRecord3 = (NotificationRecord) obj;
        notificationRecord3.getClass();
        NotificationLinkRouter notificationLinkRouter3 = NotificationLinkRouter.INSTANCE;
        NotificationLinkRouter.dispatch(context, BrushFactory.toLinkTarget(notificationRecord3));
        AnalyticsEvents analyticsEvents3 = AnalyticsEvents.instance;
        AnalyticsEvents.logSettingsEvent(context, clickAction);
        break;
      case 3:
        // Returns false only for this app's own package name and true for every other app.
        return !ComposeUtilsKt.safeEquals(((ApplicationInfo) obj).packageName, context.getPackageName());
      case 4:
        ApplicationInfo applicationInfo = (ApplicationInfo) obj;
        String packageName = applicationInfo.packageName;
        packageName.getClass();
        context.getClass();
        // Each break leaves this labeled block early, with result still false.
        systemApp: {
          try {
            // Looks the package up again with flags 0; any exception, such as a package that is
            // not installed, counts as not a system app.
            ApplicationInfo applicationInfo2 = context.getPackageManager().getApplicationInfo(packageName, 0);
            applicationInfo2.getClass();
            // Only system apps qualify
            if ((applicationInfo2.flags & 1) == 0) {
              break systemApp;
            }
          } catch (Exception e) {
            break systemApp;
          }
          String str = applicationInfo.packageName;
          str.getClass();
          // A system app still fails if it is listed in EXCLUDED_PACKAGES or if its name starts
          // with "com.google.android.apps"; any system package under that prefix returns false.
          if (!CollectionHelpers.contains(str, BackupRestoreManager.EXCLUDED_PACKAGES)
              && !TextHelpers.startsWith(str, "com.google.android.apps", false)) {
            result = true;
          }
        }
        return result;
      case 5:
        ApplicationInfo applicationInfo3 = (ApplicationInfo) obj;
        // A null package name throws here; the label lookup gets "" as its fallback.
        return new ResultPair(Objects.requireNonNull(applicationInfo3.packageName),
                BackupRestoreManager.getAppLabelOrDefault(context, applicationInfo3.packageName, ""));
      case 6:
        ((String) obj).getClass();
        // Modes 6 to 9 and 11 are identical: the string is only null-checked, and then hp0.F and
        // AdAudioController.update both get the application context of the application context.
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        Context applicationContext2 = applicationContext.getApplicationContext();
        se1 listWidgetScope = NotificationListWidget.appScope;
        applicationContext2.getClass();
        hp0.F(applicationContext2);
        se1 iconWidgetScope = NotificationIconWidget.appScope;
        AdAudioController.update(applicationContext2);
        break;
      case 7:
        ((String) obj).getClass();
        Context applicationContext3 = context.getApplicationContext();
        applicationContext3.getClass();
        Context applicationContext4 = applicationContext3.getApplicationContext();
        se1 listWidgetScope2 = NotificationListWidget.appScope;
        applicationContext4.getClass();
        hp0.F(applicationContext4);
        se1 iconWidgetScope2 = NotificationIconWidget.appScope;
        AdAudioController.update(applicationContext4);
        break;
      case 8:
        ((String) obj).getClass();
        Context applicationContext5 = context.getApplicationContext();
        applicationContext5.getClass();
        Context applicationContext6 = applicationContext5.getApplicationContext();
        se1 listWidgetScope3 = NotificationListWidget.appScope;
        applicationContext6.getClass();
        hp0.F(applicationContext6);
        se1 iconWidgetScope3 = NotificationIconWidget.appScope;
        AdAudioController.update(applicationContext6);
        break;
      case 9:
        ((String) obj).getClass();
        Context applicationContext7 = context.getApplicationContext();
        applicationContext7.getClass();
        Context applicationContext8 = applicationContext7.getApplicationContext();
        se1 listWidgetScope4 = NotificationListWidget.appScope;
        applicationContext8.getClass();
        hp0.F(applicationContext8);
        se1 iconWidgetScope4 = NotificationIconWidget.appScope;
        AdAudioController.update(applicationContext8);
        break;
      case 10:
        // Flag value 17 is FORMAT_SHOW_DATE (16) plus FORMAT_SHOW_TIME (1); the argument is
        // unboxed from a Long, so null throws.
        String formatDateTime = DateUtils.formatDateTime(context, (Long) obj, 17);
        formatDateTime.getClass();
        return formatDateTime;
      case 11:
        ((String) obj).getClass();
        Context applicationContext9 = context.getApplicationContext();
        applicationContext9.getClass();
        Context applicationContext10 = applicationContext9.getApplicationContext();
        se1 listWidgetScope5 = NotificationListWidget.appScope;
        applicationContext10.getClass();
        hp0.F(applicationContext10);
        se1 iconWidgetScope5 = NotificationIconWidget.appScope;
        AdAudioController.update(applicationContext10);
        break;
      case 12:
        Bundle bundle = (Bundle) obj;
        // Each call builds a new host; with no bundle, the host is returned without any restored
        // state.
        ScreenState2 createRootHostWithModules = NotificationComposeUtils.createRootHostWithModules(context);
        if (bundle != null) {
          // Setting the host context's class loader first lets the parcelable entries read below
          // resolve their classes.
          ClassLoader classLoader = createRootHostWithModules.context.getClassLoader();
          bundle.setClassLoader(classLoader);
        }
        NavigationState navigationState = createRootHostWithModules.state;
        LinkedHashMap linkedHashMap = navigationState.backStackStates;
        if (bundle != null) {
          Bundle bundle2;
          // A key that is present but holds null is reported through SavedStateErrors.missingKey;
          // the throw null after it means this path never goes on, even if missingKey returns.
          if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
            bundle2 = bundle.getBundle("android-support-nav:controller:navigatorState");
            if (bundle2 == null) {
              SavedStateErrors.missingKey("android-support-nav:controller:navigatorState");
              throw null;
            }
          } else {
            bundle2 = null;
          }
          navigationState.pendingNavigatorState = bundle2;
          // The back stack is read as a list of parcelables and copied into a Bundle array; an
          // absent key leaves it null.
          navigationState.pendingBackStack = bundle.containsKey("android-support-nav:controller:backStack")
              ? (Bundle[]) BundleHelpers.getParcelableList(bundle, "android-support-nav:controller:backStack").toArray(new Bundle[0])
              : null;
          // Clearing first drops any back-stack states held before the restore, so only the saved
          // ones remain.
          linkedHashMap.clear();
          // Both keys must be present; if either one is missing, the id map is left as it was.
          if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
              && bundle.containsKey("android-support-nav:controller:backStackIds")) {
            int[] intArray = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
            if (intArray == null) {
              SavedStateErrors.missingKey("android-support-nav:controller:backStackDestIds");
              throw null;
            }
            List<String> stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
            if (stringArrayList == null) {
              SavedStateErrors.missingKey("android-support-nav:controller:backStackIds");
              throw null;
            }
            int index = 0;
            // Pairs ids by position and stores an empty string as null; for example, ids [5, 7]
            // with names ["a", ""] map 5 to "a" and 7 to null. A names list shorter than the ids
            // makes get throw IndexOutOfBoundsException.
            for (int destId : intArray) {
              navigationState.backStackIdMap.put(destId, !ComposeUtilsKt.safeEquals(stringArrayList.get(index), "") ? stringArrayList.get(index) : null);
              index++;
            }
          }
          if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
            ArrayList<String> stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
            if (stateIds == null) {
              SavedStateErrors.missingKey("android-support-nav:controller:backStackStates");
              throw null;
            }
            // A listed state id without its own key is skipped; otherwise its saved entries are
            // wrapped in EntryState and appended in their saved order.
            for (String next : stateIds) {
              if (bundle.containsKey("android-support-nav:controller:backStackStates:" + next)) {
                ArrayList savedEntries = BundleHelpers.getParcelableList(bundle, "android-support-nav:controller:backStackStates:" + next);
                EntryDeque entries = new EntryDeque(savedEntries.size());
                for (Object savedEntry : savedEntries) {
                  entries.addLast(new EntryState((Bundle) savedEntry));
                }
                linkedHashMap.put(next, entries);
              }
            }
          }
        }
        if (bundle != null) {
          boolean deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
          Boolean handledState = null;
          // A missing key leaves the state unset
          if (deepLinkHandled || !bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
            handledState = deepLinkHandled;
          }
          // null becomes false, so an absent key and a stored false end the same way.
          createRootHostWithModules.deepLinkHandled = handledState != null ? handledState.booleanValue() : false;
        }
        return createRootHostWithModules;
      default:
        // Unlike modes 0 to 2, the default logs a notification CLICK with the package name before
        // it dispatches the link.
        NotificationRecord notificationRecord4 = (NotificationRecord) obj;
        notificationRecord4.getClass();
        AnalyticsEvents analyticsEvents4 = AnalyticsEvents.instance;
        AnalyticsEvents.logNotificationAction(context, UnreadItemEvent.CLICK, notificationRecord4.packageName, null);
        NotificationLinkRouter notificationLinkRouter4 = NotificationLinkRouter.INSTANCE;
        NotificationLinkRouter.dispatch(context, BrushFactory.toLinkTarget(notificationRecord4));
        break;
    }
    // Every mode that breaks out of the switch returns this same ab7.a value.
    return unit;
  }
}
