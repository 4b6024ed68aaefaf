/*
 * Collects flow values in one of three roles fixed by kind. Kind 0 marks stored notifications as
 * read, kind 1 reacts to package broadcast intents, and any other kind applies analytics and start
 * settings. emit casts each value to an Intent or NotificationData to match the role.
 */
package unnamed

import android.content.Intent
import androidx.room.util.performBlocking
import com.google.firebase.analytics.FirebaseAnalytics
import com.cylano.app.notification_organizer.MyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class PackageEventCollector(
    private val app: MyApplication,
    private val kind: Byte
) : FlowCollector<Any?> {

    /**
     * With kind 0 the intent is never read; only the current post times matter, and nothing
     * happens when they are null.
     */
    suspend fun handleIntent(intent: Intent) {
        if (kind == 0.toByte()) {
            val appContext = app.applicationContext.applicationContext
            val repository = NotificationRepository(ContextFunction(appContext, 12), ContextFunction(appContext, 13))
            val postTimes = app.notificationSource.getPostTimes()
            if (postTimes != null) {
                val access = repository.access
                val dao = access.daoProvider.invoke() as NotificationDao
                val builder = StringBuilder()
                // Rows whose post time is still in the current list stay unread; if8.j writes the
                // list body from the number of post times, and the post times are then bound to
                // the statement.
                builder.append("UPDATE notification SET is_already_read = 1 WHERE is_already_read = 0 AND post_time NOT IN (")
                if8.j(postTimes.size, builder)
                val sql = builder.append(")").toString()
                performBlocking(dao.db, false, true, StatementBinder(sql, postTimes, 3))
                access.onUpdated.invoke()
                // After the update, listeners are notified and then a MainThreadAction runs on the
                // main dispatcher.
                withContext(Dispatchers.Main, MainThreadAction(app, 0))
            }
            return
        }

        val pkg = intent.data?.schemeSpecificPart

        // Intents without package data, and this one fixed package name, stop here before any
        // cache is cleared.
        if (pkg == null || pkg == "com.cylano.app.notification_organizer") return

        ElementsUtil.clearCache(pkg)
        AppInitializationCoroutine.onPackageChanged(pkg)
        AppListCache.invalidate()

        // Caches are invalidated for every package change, but auto-selection continues only for
        // additions.
        if (intent.action != "android.intent.action.PACKAGE_ADDED") return

        val addNewApps = MappedFlow(yg8.t(app.settingsRepository.dataStore), 3).first() as Boolean
        if (!addNewApps) return

        val replacing = intent.getBooleanExtra("android.intent.extra.REPLACING", false)
        // Reinstalls that replace an existing package are skipped, so only fresh installs are
        // selected, and a package already in the list is not added twice.
        if (replacing) return

        val selectedPackages = MappedFlow(yg8.t(app.settingsRepository.dataStore), 2).first() as List<*>
        if (!selectedPackages.contains(pkg)) {
            app.settingsRepository.setAppSelected(pkg, true)
        }
    }

    override suspend fun emit(value: Any?) {
        if (kind == 0.toByte() || kind == 1.toByte()) {
            handleIntent(value as Intent)
            return
        }

        val n = value as NotificationData

        // One analyticsEnabled value drives hasStarted, Firebase collection and EventCounters.
        // Turning it off clears the counters inside the same lock that sets the flag.
        app.hasStarted = n.analyticsEnabled

        val instance = FirebaseAnalytics.getInstance(app)
        instance.setAnalyticsCollectionEnabled(n.analyticsEnabled)

        val enabled = n.analyticsEnabled
        synchronized(EventCounters.lock) {
            EventCounters.enabled = enabled
            if (!enabled) EventCounters.clear()
        }

        app.applySettings()
        // start runs only after the settings are applied, and only when shouldStart is set.
        if (n.shouldStart) app.start()
    }

}
