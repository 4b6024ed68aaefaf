/*
 * Builds the app list shown to the user, sorted and with badges for each app. buildAppList reads
 * rule entries from the repository and gets two filter package sets and two count maps from helper
 * tasks. It then counts stored entries from the data store, maps each input app to an item with
 * its badges, and sorts the items. The converted rule list is returned with the sorted items.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.coroutineScope

class AppListBuilder(
  val context: Context,
  val repository: NotificationRepository,
  val prefs: PrefsRepository,
  val store: NotificationDataStore,
) {
  companion object {
    /** Keys that stand for the "all apps" filter. */
    @JvmField
    val allAppsFilterKeys: Set<String> =
      setOf("com.cylano.app.notification_organizer.filter_all_apps")
  }

  suspend fun buildAppList(
    apps: List<Pair<String, String>>,
  ): AppListResult {
    // Get a list of apps from the rule entities.
    val appsInNotificationRule = repository.getAppsInRule()
      .map { entity ->
        val (packageName, osUserIdentifier, title, text, time) = entity
        AppRule(time, packageName, osUserIdentifier, title, text)
      }
    val packagesInAppsRule = appsInNotificationRule
      .map { it.packageName to it.osUserIdentifier }

    val (firstFilter, secondFilter) =
      coroutineScope(FilterSetsTask(this, null))
    val (firstCounts, secondCounts) =
      coroutineScope(SuspendTask(this, packagesInAppsRule, null, 4))

    // Count the stored entries of each app.
    val storedCounts = store.getRuleMap().values
      .groupingBy { it.packageName }
      .eachCount()
    // Count the distinct rule entries of each app.
    val ruleCounts = packagesInAppsRule.distinct()
      .groupingBy { it.first }
      .eachCount()

    val items = apps.map { (packageName, appName) ->
      val ruleCount = ruleCounts[packageName] ?: 0
      val firstCount = firstCounts[packageName] ?: 0
      val secondCount = secondCounts[packageName] ?: 0
      val total = ruleCounts[packageName] ?: 0
      // A badge count exists only when the app has at least one rule entry; otherwise both filter
      // badges carry null.
      val firstBadgeCount =
        total.takeIf { it > 0 }?.let { BadgeCount(firstCount, it) }
      val secondBadgeCount =
        total.takeIf { it > 0 }?.let { BadgeCount(secondCount, it) }
      val badges = buildList {
        if (firstFilter.packageNames.contains(packageName)) {
          add(FirstFilterBadge(firstBadgeCount))
        }
        if (secondFilter.packageNames.contains(packageName)) {
          add(SecondFilterBadge(secondBadgeCount))
        }
        val storedCount = storedCounts[packageName] ?: 0
        if (storedCount > 0) {
          add(StoredCountBadge(storedCount))
        }
      }
      AppListItem(packageName, appName, ruleCount, badges)
    }

    // Example: an all-apps key sorts first. After that, an app with 3 rules comes before one with
    // 1, and two apps with 3 rules are ordered by name, so Alpha comes before Zed.
    val sortedItems = items.sortedWith(
      compareByDescending<AppListItem> { it.packageName in allAppsFilterKeys }
        .thenByDescending { it.ruleCount }
        .thenBy { it.appName },
    )
    return AppListResult(sortedItems, appsInNotificationRule)
  }
}
