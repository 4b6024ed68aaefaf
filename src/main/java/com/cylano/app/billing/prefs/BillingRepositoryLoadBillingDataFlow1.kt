package com.cylano.app.billing.prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Read failures fall back to empty, frozen preferences; any other error is rethrown.
internal suspend fun FlowCollector<Preferences>.emitIoFallback(e: Throwable) {
    // Only IOException is swallowed, so any other failure still reaches the flow's collector.
    if (e !is IOException) {
        throw e
    }
    emit(emptyPreferences())
}
