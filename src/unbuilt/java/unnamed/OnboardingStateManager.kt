/*
 * Holds the onboarding state in a shared flow that starts with every flag false, and keeps it in
 * step with two preferences stores. initializeSetup sets the setup flag in the app store, wipes
 * the settings store and resets the setup and notification flags. Each setter records one key
 * through Repository2 and then raises the matching flag.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

object OnboardingStateManager {
    private val _state = MutableStateFlow(
        OnboardingState(shouldShowOnboarding = false, onboardingSetupReached = false, postNotificationsSettingsRequired = false, hasPostNotificationsPermission = false,
            isInitializing = false)
    )
    val state = _state

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Each store write is awaited before the flow changes, so a failing edit throws and leaves the
     * state unchanged.
     */
    suspend fun initializeSetup(context: Context) {
        val app = context.applicationContext
        app.dataStore.edit { preferences -> applySetupFlag(preferences, true) }

        val settingsStore = app.settingsStore
        Repository2(settingsStore)
        // Removes every key in the settings store, the same store the setters below hand to
        // Repository2.
        settingsStore.edit { preferences -> preferences.clear() }

        _state.update {
            it.copy(
                hasPostNotificationsPermission = false,
                isInitializing = false,
                onboardingSetupReached = false,
                postNotificationsSettingsRequired = false
            )
        }
    }

    suspend fun setOnboardingReached(context: Context) {
        val app = context.applicationContext
        val settingsStore = app.settingsStore
        val repository = Repository2(settingsStore)
        
        // The key is stored first, so the flow only reports a reached setup once the write has
        // finished.
        repository.set("onboarding_setup_reached")
        _state.update { it.copy(onboardingSetupReached = true) }
    }

    suspend fun setPostNotificationsRequired(context: Context) {
        val app = context.applicationContext
        val settingsStore = app.settingsStore
        val repository = Repository2(settingsStore)
        
        repository.set("post_notifications_settings_required")
        _state.update { it.copy(postNotificationsSettingsRequired = true) }
    }
}
