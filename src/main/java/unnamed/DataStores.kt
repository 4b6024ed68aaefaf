/*
 * Declares the app's Preferences DataStores as Context extensions, each backed by its own file
 * name. The preferencesDataStore delegate holds one instance per process for each property, so
 * every caller shares it. Two live stores on the same file name are an error.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** Per-app (`pkg` or `pkg:channel`) importance filter. */
val Context.notificationDataStore: DataStore<Preferences> by preferencesDataStore(name = "importance_filter")

/** Per-app (`pkg` or `pkg:channel`) block filter. */
val Context.blockDataStore: DataStore<Preferences> by preferencesDataStore(name = "block_filter")

/**
 * Holds the keyword rules that FilterSettings decodes with readKeywordRules.
 */
val Context.keywordDataStore: DataStore<Preferences> by preferencesDataStore(name = "keyword_filter")

/** Pinned notifications: boolean keys `<package>__split__<post time>`, true while pinned. */
val Context.pinDataStore: DataStore<Preferences> by preferencesDataStore(name = "pin")

val Context.appWidgetDataStore: DataStore<Preferences> by preferencesDataStore(name = "app_widget")

val Context.iconWidgetDataStore: DataStore<Preferences> by preferencesDataStore(name = "icon_widget")

val Context.analyticsDataStore: DataStore<Preferences> by preferencesDataStore(name = "analytics_event")

val Context.reviewDataStore: DataStore<Preferences> by preferencesDataStore(name = "review")
