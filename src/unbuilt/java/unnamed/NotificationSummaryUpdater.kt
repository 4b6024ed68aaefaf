/*
 * Works as a single suspend function whose behaviour is chosen by a kind code that each
 * constructor fixes: kind 0 runs an update job on a shared state object, kind 1 rebuilds or
 * cancels one summary notification, and kind 2 queries stored notifications. Each constructor
 * packs its arguments into the generic slots state, firstArg, secondArg and thirdArg. invoke casts
 * them back by kind, so the slot order must match the constructor used. timeMillis goes to vd1 in
 * kind 0, serves as the request timestamp in kind 1 and is a query parameter in kind 2.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import java.util.concurrent.CancellationException

class NotificationSummaryUpdater private constructor(
    private val kind: Int,
    private val state: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val timeMillis: Long
) : suspend (Any?) -> Any? {

    constructor(
        repository: NotificationQueryRepository,
        s: String?,
        s1: String?,
        s2: String?,
        l: Long
    ) : this(2, repository, s, s1, s2, l)

    constructor(list: List<NotificationEntry>, context: Context, l: Long) :
        this(1, null, null, list, context, l)

    constructor(xd: xd1, mi: mi7, qq: qq0, l: Long) : this(0, null, xd, mi, qq, l)

    /**
     * Only kind 0 reads input, which must be an eg1. A slot holding the wrong type for the kind
     * fails with ClassCastException.
     */
    override suspend fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = firstArg as xd1
                val mutableSharedFlow = state.t
                var cancellation: CancellationException? = null
                val job = o74.J((input as eg1).v())

                try {
                    // The flag is set before any work and cleared in the finally block, so it
                    // stays true only while the update runs.
                    state.w = true
                    val updates =
                        vd1(secondArg as mi7, state, thirdArg as qq0, timeMillis, job, null)
                    state.p.f(
                        yi4.Default,
                        updates
                    )
                    mutableSharedFlow.t()
                } catch (e: CancellationException) {
                    // The cancellation is remembered and rethrown, so h receives it from the
                    // finally block. On normal completion h receives null instead.
                    cancellation = e
                    throw e
                } finally {
                    state.w = false

                    mutableSharedFlow.h(cancellation)
                    // This is cleared on every exit path, including cancellation and other
                    // exceptions.
                    state.u = false
                }

                Unit
            }

            1 -> {
                val context = thirdArg as Context
                val list = secondArg as List<NotificationEntry>
                val map = list.groupBy { it.packageName }
                val appCount = SettingsRepository.getInstance(context).store.settings

                val num_visible_apps = v09.F(appCount) as SummarySettings
                val isGroupSummary = num_visible_apps.grouping == SummaryGrouping.APP
                // With APP grouping the count comes from the package names passed through y11.R0
                // and y11.O0. Otherwise every entry counts, so three entries from two packages
                // give 3.
                val applicationCount = if (isGroupSummary) {
                    y11.O0(y11.R0(list.map { it.packageName })).size
                } else {
                    list.size
                }
                // This limit caps how many per-app groups are shown. For example, five packages
                // with maxApps 3 gives 3.
                val appCount2 = Math.min(map.size, num_visible_apps.maxApps)
                val notifications = list

                val mapIterator = notifications.groupBy { it.packageName }.entries
                // Each kept group becomes one pair of package name and entry count.
                val summaryResult = y11.J0(mapIterator, appCount2).map {
                    AppNotificationCount(it.key, it.value.size)
                }

                val systemService = context.getSystemService("notification")
                val notificationManager = systemService as NotificationManager

                // This first check skips building for a request that is already stale. The second
                // check below catches a request that became stale while build ran.
                if (SummaryNotificationBuilder.isLatest(timeMillis)) {
                    // The summary is dropped only when the count is 0 and hideWhenEmpty is set. An
                    // empty list with hideWhenEmpty off still builds a summary.
                    val summaryNotification = if ((applicationCount != 0) || !num_visible_apps.hideWhenEmpty) {
                        SummaryNotificationBuilder.build(
                            context,
                            context.packageName,
                            applicationCount,
                            summaryResult
                        ) as Notification?
                    } else {
                        null
                    }

                    // Only the most recent request may change the summary notification
                    if (SummaryNotificationBuilder.isLatest(timeMillis)) {
                        if (summaryNotification == null) {
                            // Cancel and notify both use id 1000, so there is never more than one
                            // summary, and each post replaces the previous one.
                            notificationManager.cancel(1000)
                        } else {
                            notificationManager.notify(1000, summaryNotification)
                        }
                    }
                }

                Unit
            }

            else -> {
                val exposedComponent = (state as NotificationQueryRepository).daoProvider
                // The DAO is fetched from the supplier on every call rather than kept.
                val queryOption = (exposedComponent as CapturedSupplier).invoke() as NotificationDaoImpl

                val addedSelectors = firstArg as String?
                val deletedSelectors = secondArg as String?
                val extraSelectors = thirdArg as String?
                if (addedSelectors != null) {
                    // When addedSelectors is present, the scoped query is tried first. A non-null
                    // list is returned at once, and null falls through to the general query.
                    val query = rr0.s(
                        queryOption.database,
                        true,
                        false,
                        ScopedNotificationQuery(queryOption, deletedSelectors, extraSelectors, timeMillis, addedSelectors)
                    ) as List<*>?
                    if (query != null) {
                        return query
                    }
                }

                // The fallback names the notification table and reuses the same selectors and
                // timestamp, but not addedSelectors.
                val notificationsQuery =
                    hp0.n(
                        queryOption.database,
                        arrayOf("notification"),
                        NotificationQuery(queryOption, deletedSelectors, extraSelectors, timeMillis)
                    )

                v09.F(notificationsQuery) as List<*>?
            }
        }
    }
}
