package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.cylano.app.notification_organizer.MyApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import settings.settingsDataStore

/** Runs the application's startup steps one after another; a failed step is reported and the next runs. */
object StartupSteps {
    @JvmStatic
    fun run(name: String, step: suspend (Any?) -> Any?) {
        try {
            runBlocking { step(null) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(RuntimeException("Startup step failed: $name", e))
        }
    }
}

/** Keeps the first start's time as the install time and logs the app's opening. */
class InstallTimeInitializer(
    private val application: MyApplication,
    private val now: Long,
    continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(receiver: Any?) {
        val key = longPreferencesKey("install_time")
        application.settingsDataStore.edit { if (it[key] == null) it[key] = now }
        AnalyticsEvents.logEvent(application, null, "app_open")
    }
}

/** With [kind] 3, applies the stored night mode (an AppCompatDelegate mode number) on the main thread. */
class ApplicationLambda(
    private val application: MyApplication,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(receiver: Any?) {
        val stored = application.settingsDataStore.data.first()[stringPreferencesKey("setting_night_mode")]
        val mode = stored?.toIntOrNull() ?: return
        withContext(Dispatchers.Main) { AppCompatDelegate.setDefaultNightMode(mode) }
    }
}

/** Sends the broadcasts of [actions] (with data [scheme] when given) into the flow until it closes. */
class BroadcastFlowBlock(
    private val actions: Array<String>,
    private val scheme: String?,
    private val context: Context,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (ProducerScope<Intent>) -> Unit {
    override suspend fun invoke(producer: ProducerScope<Intent>) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent != null) producer.trySend(intent)
            }
        }
        val filter = IntentFilter()
        actions.forEach { filter.addAction(it) }
        scheme?.let { filter.addDataScheme(it) }
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        producer.awaitClose { context.unregisterReceiver(receiver) }
    }
}

/**
 * Collects one of the application's broadcast flows. With [kind] 0 (the all-read action) each
 * broadcast shows the "all read" toast; package changes (1) are only drained in this build.
 */
class BroadcastCollector(
    private val events: Flow<Intent>,
    private val application: MyApplication,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        events.collect {
            if (kind == 0) {
                withContext(Dispatchers.Main, StartupTask(application, null, 0) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}

/** StartupTask's FlowCollectLambda(26) (a name another merged class holds): drains the storage broadcasts (external apps available or not, user unlocked). */
class StorageEventCollector(
    private val events: Flow<Intent>,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        events.collect { }
    }
}
