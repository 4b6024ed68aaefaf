/*
 * Collects Intents and, depending on kind, does one of two jobs: it marks unread notification rows
 * read when their post_time is absent from the loaded post times, or it handles package
 * broadcasts. For a package broadcast it passes the package name to three package-event objects,
 * and for fresh installs while a stored flag is true it applies a PackageSettingEdit for packages
 * not already listed.
 */
package unnamed

import android.content.Intent
import com.cylano.app.notification_organizer.MyApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** [kind]: 0=未読通知の既読化, 1=パッケージイベントの処理 */
internal class PackageEventHandler(
    private val app: MyApplication,
    private val kind: Int,
) : FlowCollector<Intent> {

    override suspend fun emit(value: Intent) = handleIntent(value)

    suspend fun handleIntent(intent: Intent) {
        // Kind 0 never reads the intent, and any other kind, not only 1, takes the package path
        // below.
        if (kind == 0) {
            val holder = NotificationDatabaseHolder(DaoFactory(app.applicationContext.applicationContext, 8))
            val postTimes = app.notificationSource.value.loadPostTimes()
            // A null result skips both the update and the Main-dispatcher step.
            if (postTimes != null) {
                // postTimes に含まれない未読通知をすべて既読にする
                val dao = holder.lazyDao.initializer.invoke()
                val builder = StringBuilder()
                builder.append("UPDATE notification SET is_already_read = 1 WHERE is_already_read = 0 AND post_time NOT IN (")
                ez4.i(postTimes.size, builder)
                val sql = builder.append(")").toString()
                rr0.s(dao.database, false, true, MarkReadStatement(3, postTimes, sql))
                withContext(Dispatchers.Main, FilterStore(app, 0))
            }
            return
        }
        // For a package: URI the scheme-specific part is the package name, and an intent with no
        // data URI ends handling here.
        val packageName = intent.data?.schemeSpecificPart
        // 自アプリ自身のイベントは無視する
        if (packageName == null || packageName == "com.example.app.notification_organizer") return
        PackageEventSink.handle(packageName)
        PackageEventBuffer.add(packageName)
        EventTracker.flush()
        // Any other action stops here, after the three calls above have already run.
        if (intent.action != "android.intent.action.PACKAGE_ADDED") return
        val enabled = ExtraPackages(n35.p(app.packageSettings.value.dataStore), 3).first() as Boolean
        if (!enabled) return
        // 既存アプリの置き換え（更新）は対象外
        if (intent.getBooleanExtra("android.intent.extra.REPLACING", false)) return
        val packages = ExtraPackages(n35.p(app.packageSettings.value.dataStore), 2).first() as List<*>
        // 未登録のパッケージだけを登録する
        if (!packages.contains(packageName)) {
            val settings = app.packageSettings.value
            r50.Z(packageName, hg5.a)
            s65.l(settings.dataStore, PackageSettingEdit(packageName, true, 1))
        }
    }
}
