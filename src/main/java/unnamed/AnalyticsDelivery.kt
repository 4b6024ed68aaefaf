package unnamed

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch


/** One event waiting in the queue. */
class AnalyticsEvent(
    val context: Context,
    val name: String,
    val bundle: Bundle,
    val throttleKey: String?,
    val analyticsEnabledOverride: Boolean?,
)

/** A bounded queue whose events are delivered one at a time, in order, on the given scope. */
class EventQueue(
    scope: CoroutineScope,
    private val deliver: suspend (AnalyticsEvent) -> Unit,
    private val onError: (Throwable) -> Unit,
) {
    val channel = Channel<AnalyticsEvent>(capacity = 256)

    init {
        scope.launch {
            for (event in channel) {
                try {
                    deliver(event)
                } catch (t: Throwable) {
                    Log.w("AnalyticsEvents", "Analytics event delivery failed: ${event.name}", t)
                    onError(t)
                }
            }
        }
    }
}

object AnalyticsEventSender {
    /** An event with a throttle key is sent only the first time that key is seen. */
    suspend fun deliver(event: AnalyticsEvent) {
        val key = event.throttleKey
        if (key != null && !EventStore(event.context.analyticsDataStore).markSent(key)) return
        FirebaseAnalyticsLogger.getInstance(event.context)
            .logEvent(event.name, event.bundle, event.analyticsEnabledOverride)
    }
}

/** Hands events to Firebase Analytics. */
class FirebaseAnalyticsLogger private constructor(private val analytics: FirebaseAnalytics) {
    /** A non-null [analyticsEnabled] sets collection on or off before the event is logged. */
    fun logEvent(name: String, bundle: Bundle?, analyticsEnabled: Boolean?) {
        analyticsEnabled?.let { analytics.setAnalyticsCollectionEnabled(it) }
        analytics.logEvent(name, bundle)
    }

    companion object {
        fun getInstance(context: Context) = FirebaseAnalyticsLogger(FirebaseAnalytics.getInstance(context))
    }
}

class AnalyticsState(val enabled: Boolean)

class AppPreferences {
    /** Null until the analytics collector has started. */
    val analyticsState = MutableStateFlow<AnalyticsState?>(null)

    companion object {
        val current = AppPreferences()
    }
}

/** Started by AnalyticsEvents.startCollector: analytics collection is off until then. */
internal fun syncAnalyticsSettings(context: Context) {
    FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true)
    AppPreferences.current.analyticsState.value = AnalyticsState(enabled = true)
}

class PermissionState(val postNotifications: Boolean, val listenerEnabled: Boolean) {
    val hasNotificationAccess: Boolean get() = listenerEnabled
}

class PermissionRecord(
    val timestamp: Long,
    val permissionType: String,
    val entryPoint: String,
    val isGranted: Boolean,
)

class DiscountInfo(val endsAtMs: Long, val group: String?, val startedAt: Long?)

class CounterSnapshot(
    val clearable: Int,
    val ongoing: Int,
    val other: Int,
    val removedUser: Int,
    val removedSystem: Int,
    val removedNorg: Int,
    val removedUnknown: Int,
    val inserted: Int,
    val duplicate: Int,
    val autoRead: Int,
    val sensitive: Int,
)

/** Which activation milestones have been sent, by throttle key. */
class ActivationState(val sent: Map<String, Boolean>)

sealed class ActivationResult
class ActivationLoaded(val state: ActivationState) : ActivationResult()
class ActivationFailed(val error: Throwable) : ActivationResult()

class ActivationResultHolder {
    lateinit var deferred: CompletableDeferred<ActivationResult>
}

/** A piece of work on the analytics store, run on the analytics scope. */
fun interface AnalyticsWork {
    suspend fun run(context: Context, store: EventStore)
}

internal suspend fun applyAnalyticsWork(context: Context, work: AnalyticsWork, store: EventStore) {
    work.run(context, store)
}

class EventStore(private val dataStore: DataStore<Preferences>) {

    suspend fun write(record: PermissionRecord) {
        dataStore.edit {
            it[longPreferencesKey("permission_${record.permissionType}_at")] = record.timestamp
            it[stringPreferencesKey("permission_${record.permissionType}_entry_point")] = record.entryPoint
            it[booleanPreferencesKey("permission_${record.permissionType}_granted")] = record.isGranted
        }
    }

    suspend fun clear() {
        dataStore.edit { it.clear() }
    }

    /** Adds the keys not stored yet, as already sent when the content was used before. */
    suspend fun initMilestones(keys: List<String>, contentUsed: Boolean) {
        dataStore.edit { prefs ->
            for (key in keys) {
                val pref = booleanPreferencesKey(key)
                if (prefs[pref] == null) prefs[pref] = contentUsed
            }
        }
    }

    suspend fun loadActivationState(): ActivationState {
        val prefs = dataStore.data.first()
        val sent = prefs.asMap()
            .filterKeys { it.name.startsWith("activation_milestone_v2_") }
            .map { (key, value) -> key.name to (value == true) }
            .toMap()
        return ActivationState(sent)
    }

    /** Marks the key as sent; true when it had not been sent before. */
    suspend fun markSent(key: String): Boolean {
        var first = false
        dataStore.edit { prefs ->
            val pref = booleanPreferencesKey(key)
            first = prefs[pref] != true
            prefs[pref] = true
        }
        return first
    }

    /** Stores the day; true when it differs from the day stored before. */
    suspend fun markRetentionDay(day: Int): Boolean {
        var changed = false
        dataStore.edit { prefs ->
            val pref = intPreferencesKey("retention_last_day")
            changed = prefs[pref] != day
            prefs[pref] = day
        }
        return changed
    }
}
