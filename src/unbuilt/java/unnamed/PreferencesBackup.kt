/*
 * Converts the app's seven preference DataStores to and from a structured backup model, a
 * FileCacheTask2 holding one StoreBackup per store, and checks that model before it is returned or
 * restored. createBackup reads the live stores and readAllStores reads raw .preferences_pb files;
 * both convert each store with fromPreferences and then run validateBackup. The parse* functions
 * read entry lists from JSON. restoreBackup validates, converts each StoreBackup back with
 * toPreferences, writes it, then refreshes widgets. Dynamic stores become typed entries (filters,
 * keywords, pins, widget targets) instead of raw key/value pairs, and toPreferences rebuilds the
 * same key formats fromPreferences splits apart.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import java.io.File
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal object PreferencesBackup {
    /**
     * readAllStores emits stores in this order. validateBackup requires each name exactly once but
     * does not check the order.
     */
    val SUPPORTED_STORES = listOf(
        "com.cylano.app.notification_organizer_preferences",
        "importance_filter",
        "block_filter",
        "keyword_filter",
        "pin",
        "app_widget",
        "icon_widget"
    )

    /**
     * The keys of these stores are package names or "package:channel" pairs with Boolean values,
     * so they become FilterEntry lists rather than plain preference entries.
     */
    val FILTER_KEYS = setOf(
        "importance_filter",
        "block_filter"
    )

    /**
     * validateBackup requires these app widget keys to be BOOLEAN, the color keys to be INT and
     * the other keys to be STRING.
     */
    val APP_WIDGET_BOOLEAN_KEYS = setOf(
        "setting_shortcut_enabled",
        "icon_tap_pin_enabled",
        "open_app_directly",
        "show_notification_index",
        "show_all_read_button",
        "show_notification_list_divider"
    )

    val APP_WIDGET_COLOR_KEYS = setOf(
        "content_color",
        "background_color"
    )

    /**
     * Each of these string values is also checked against a fixed list of allowed texts or step
     * indices in validateBackup.
     */
    val APP_WIDGET_OTHER_KEYS = setOf(
        "background_opacity",
        "text_max_line",
        "text_size",
        "notification_tap_action"
    )

    /**
     * fromPreferences uses this union in debug mode to drop any app widget key it does not know.
     */
    val APP_WIDGET_KEYS =
        APP_WIDGET_BOOLEAN_KEYS + APP_WIDGET_COLOR_KEYS + APP_WIDGET_OTHER_KEYS

    /**
     * Only used to drop unknown icon widget keys in debug mode; validateBackup repeats the per-key
     * type rules itself.
     */
    val ICON_WIDGET_KEYS = setOf(
        "icon_setting_shortcut_enabled",
        "icon_content_color",
        "icon_background_color",
        "icon_background_opacity"
    )

    /**
     * Keys in this set are skipped before any type check in both widget stores, so they never
     * reach a backup.
     */
    val EXCLUDED_KEYS: Set<String> = WidgetBackupExclusions.keys

    /**
     * Needs at least two dot-separated segments, each starting with a letter: "com.example"
     * matches, while "example" and "com.1x" do not.
     */
    val PACKAGE_NAME_PATTERN = """[A-Za-z][A-Za-z0-9_]*(?:\.[A-Za-z][A-Za-z0-9_]*)+""".toRegex()

    @Throws(JSONException::class)
    fun parseFilters(json: JSONObject): List<FilterEntry> {
        if (!json.has("filters")) return emptyList()
        val filters = json.getJSONArray("filters")
        return buildList {
            for (index in 0 until filters.length()) {
                val filter = filters.getJSONObject(index)
                val packageName = filter.getString("packageName")
                // An absent channelId stays null, which means a package-wide filter rather than
                // one limited to a channel.
                val channelId = filter.optString("channelId").takeIf { filter.has("channelId") }
                add(FilterEntry(packageName, channelId, filter.getBoolean("enabled")))
            }
        }
    }

    @Throws(JSONException::class)
    fun parseKeywords(json: JSONObject, version: Int): List<KeywordEntry> {
        if (!json.has("keywords")) return emptyList()
        val keywords = json.getJSONArray("keywords")
        return buildList {
            for (index in 0 until keywords.length()) {
                val keyword = keywords.getJSONObject(index)
                val keyMillis = keyword.getLong("keyMillis")
                val packageName = keyword.getString("packageName")
                // Version 1 backups stored a single keyword and always matched with OR
                val words = if (version == 1) {
                    listOf(keyword.getString("keyword"))
                } else {
                    val array = keyword.getJSONArray("keywords")
                    List(array.length()) { wordIndex -> array.getString(wordIndex) }
                }
                val matchMode = if (version == 1) {
                    KeywordMatchMode.OR
                } else {
                    // An unknown mode name throws IllegalArgumentException from valueOf, not
                    // JSONException.
                    KeywordMatchMode.valueOf(keyword.getString("matchMode"))
                }
                add(
                    KeywordEntry(
                        keyMillis,
                        packageName,
                        words,
                        keyword.getBoolean("isImportant"),
                        keyword.getBoolean("isExcludeImportant"),
                        keyword.getBoolean("isBlock"),
                        keyword.getBoolean("isExcludeBlock"),
                        matchMode
                    )
                )
            }
        }
    }

    @Throws(JSONException::class)
    fun parsePins(json: JSONObject): List<PinEntry> {
        if (!json.has("pins")) return emptyList()
        val pins = json.getJSONArray("pins")
        return buildList {
            for (index in 0 until pins.length()) {
                val pin = pins.getJSONObject(index)
                add(PinEntry(pin.getString("packageName"), pin.getLong("postTime")))
            }
        }
    }

    @Throws(JSONException::class)
    fun parseWidgetTargets(json: JSONObject): List<WidgetTargetEntry> {
        if (!json.has("widgetTargets")) return emptyList()
        val targets = json.getJSONArray("widgetTargets")
        return buildList {
            for (index in 0 until targets.length()) {
                val target = targets.getJSONObject(index)
                // The "packageNames" array is read when present. Otherwise the single legacy
                // "packageName" is wrapped in a one-element set.
                val packageNames = if (target.has("packageNames")) {
                    val array = target.getJSONArray("packageNames")
                    buildSet {
                        for (nameIndex in 0 until array.length()) add(array.getString(nameIndex))
                    }
                } else {
                    setOf(target.getString("packageName"))
                }
                add(WidgetTargetEntry(target.getInt("widgetId"), packageNames))
            }
        }
    }

    /**
     * Takes the current snapshot of each live DataStore with data.first() and converts it with
     * fromPreferences in its default non-debug mode. Unexpected keys in the structured stores
     * therefore throw instead of being dropped.
     */
    suspend fun createBackup(context: Context): FileCacheTask2 {
        val entities = listOf(
            fromPreferences(
                "com.cylano.app.notification_organizer_preferences",
                context.settingDataStore.data.first()
            ),
            fromPreferences(
                "importance_filter",
                context.notificationDataStore.data.first()
            ),
            fromPreferences(
                "block_filter",
                context.blockDataStore.data.first()
            ),
            fromPreferences(
                "keyword_filter",
                context.keywordDataStore.data.first()
            ),
            fromPreferences(
                "pin",
                context.pinDataStore.data.first()
            ),
            fromPreferences(
                "app_widget",
                context.appWidgetDataStore.data.first()
            ),
            fromPreferences(
                "icon_widget",
                context.iconWidgetDataStore.data.first()
            )
        )
        // Validation runs before the backup is handed out, so a store holding values that do not
        // pass validateBackup makes the whole backup fail.
        return FileCacheTask2(
            schemaVersion = 2,
            stores = entities
        ).also(::validateBackup)
    }

    /**
     * Builds a backup from raw DataStore files. Each supported store is looked up by the file name
     * "<store>.preferences_pb". When that file is absent, the store with the same name in
     * storeFallbacks is used; with no fallbacks, an empty store is used.
     */
    suspend fun readAllStores(
        storeFiles: List<File>,
        storeFallbacks: FileCacheTask2? = null,
        isDebugMode: Boolean = true
    ): FileCacheTask2 {
        // associateBy keeps the last file when two files share a name.
        val filesByName = storeFiles.associateBy(File::getName)
        val stores = SUPPORTED_STORES.map { preferencesName ->
            filesByName["$preferencesName.preferences_pb"]?.let { file ->
                readPreferencesFile(file).let {
                    // The settings store is checked against SettingsBackupRules with the caller's
                    // debug flag before it is converted.
                    if (
                        preferencesName ==
                        "com.cylano.app.notification_organizer_preferences" &&
                        !SettingsBackupRules.isAllowed(it, isDebugMode)
                    ) invalidField("Setting preference name or type is not allowed")
                    fromPreferences(preferencesName, it, isDebugMode = isDebugMode)
                }
            } ?: storeFallbacks?.stores?.single {
                it.name == preferencesName
            } ?: fromPreferences(preferencesName, mutablePreferencesOf())
        }
        return FileCacheTask2(
            schemaVersion = 2,
            stores = stores
        ).also(::validateBackup)
    }

    /**
     * Throws PreferencesBackupException through invalidField on the first rule broken. Both backup
     * creation and restore rely on it to accept only well-formed stores.
     */
    fun validateBackup(backup: FileCacheTask2) {
        // Schema versions 1 and 2 are accepted.
        if (backup.schemaVersion !in 1..2)
            invalidField("Unsupported preferences schema: ${backup.schemaVersion}")
        val storeNames = backup.stores.map(StoreBackup::name)
        // Both checks are needed: a list with "pin" twice and no "app_widget" has the right size
        // but the wrong set, and extra duplicates give the right set but the wrong size.
        if (storeNames.toSet() != SUPPORTED_STORES.toSet() ||
            storeNames.size != SUPPORTED_STORES.size
        ) invalidField("Preferences backup must contain each supported store exactly once")
        backup.stores.forEach { store ->
            val storeName = store.name
            val keys = store.preferences.map { it.key }
            // Two entries with the same key would collapse into one DataStore key on restore, so
            // duplicates are rejected here.
            if (keys.toSet().size != store.preferences.size)
                invalidField("Duplicate preference key in $storeName")
            store.preferences.forEach { preference ->
                val key = preference.key
                val type = preference.type
                val value = preference.value
                // Key length must be between 1 and 1024, and a key made only of whitespace is
                // rejected.
                if (key.isBlank() || key.length > 1024)
                    invalidField("Invalid preference key")
                // The settings store has no branch here; its keys are checked as a whole by
                // SettingsBackupRules after the loop.
                when (storeName) {
                    "importance_filter", "block_filter" ->
                        if (storeName != "importance_filter" ||
                            key != "newly_app_auto_important" ||
                            type != PreferenceValueType.BOOLEAN
                        ) invalidField("Unknown filter preference")

                    "app_widget" -> {
                        // Unknown app widget keys fall to else and are rejected, as are known keys
                        // stored with the wrong type.
                        val valid = when {
                            key in APP_WIDGET_BOOLEAN_KEYS -> type == PreferenceValueType.BOOLEAN
                            key in APP_WIDGET_COLOR_KEYS -> type == PreferenceValueType.INT
                            key in APP_WIDGET_OTHER_KEYS -> type == PreferenceValueType.STRING
                            else -> false
                        }
                        if (!valid) invalidField("Invalid app widget preference: $key")
                        // A non-string value becomes null here, which then fails every enum lookup
                        // below.
                        val stringValue = value as? String
                        when (key) {
                            "text_size" ->
                                stringValue?.toIntOrNull()
                                    ?.takeIf { it in TextSizeSteps.values().indices }
                                    ?: invalidField("Invalid app widget text size")

                            "text_max_line" ->
                                BoxMaxLines.values().find { it.text == stringValue }
                                    ?: invalidField("Invalid app widget max lines")

                            "notification_tap_action" ->
                                TapActions.values().find { it.text == stringValue }
                                    ?: invalidField("Invalid app widget tap action")

                            "background_opacity" ->
                                OpacitySteps.values().find { it.text == stringValue }
                                    ?: invalidField("Invalid app widget opacity")
                        }
                    }

                    "icon_widget" -> {
                        // Icon widget keys follow the same rule: a fixed key list with one
                        // required type each.
                        val valid = when (key) {
                            "icon_background_color" ->
                                type == PreferenceValueType.INT
                            "icon_content_color" ->
                                type == PreferenceValueType.INT
                            "icon_background_opacity" ->
                                type == PreferenceValueType.STRING
                            "icon_setting_shortcut_enabled" ->
                                type == PreferenceValueType.BOOLEAN
                            else -> false
                        }
                        if (!valid) invalidField("Invalid icon widget preference: $key")
                        // The opacity text must equal the text of one IconOpacity value.
                        if (
                            key == "icon_background_opacity" &&
                            IconOpacity.values().none { it.text == value as? String }
                        ) invalidField("Invalid icon widget opacity")
                    }

                    "keyword_filter", "pin" ->
                        invalidField("Dynamic preference must use a structured entry")
                }
            }
            // A filter is identified by its package and channel pair, so the same package may
            // appear once with no channel and once for each channel.
            if (storeName in FILTER_KEYS) {
                val entries = store.filters.map { it.packageName to it.channelId }
                if (entries.toSet().size != entries.size)
                    invalidField("Duplicate filter entry")
                store.filters.forEach { filter ->
                    if (!filter.packageName.isValidPackageName())
                        invalidField("Invalid filter package name")
                    filter.channelId?.let { channelId ->
                        if (channelId.isBlank() || channelId.length > 1024)
                            invalidField("Invalid filter channel id")
                    }
                }
            } else if (store.filters.isNotEmpty()) {
                invalidField("Unexpected structured filter entries")
            }

            // keyMillis becomes the DataStore key in toPreferences, so it must be unique and
            // non-negative.
            if (storeName == "keyword_filter") {
                val keywordKeys = store.keywords.map(KeywordEntry::keyMillis)
                if (keywordKeys.toSet().size != store.keywords.size)
                    invalidField("Duplicate keyword entry")
                store.keywords.forEach { keyword ->
                    if (keyword.keyMillis < 0) invalidField("Invalid keyword timestamp")
                    if (!keyword.packageName.isValidPackageName())
                        invalidField("Invalid keyword package name")
                    // An entry needs at least one word, and each word must be non-blank and at
                    // most 4096 characters long.
                    if (keyword.keywords.isEmpty())
                        invalidField("Invalid keyword")
                    keyword.keywords.forEach { word ->
                        if (word.isBlank() || word.length > 4096)
                            invalidField("Invalid keyword")
                    }
                }
            } else if (store.keywords.isNotEmpty()) {
                invalidField("Unexpected structured keyword entries")
            }

            // A pin is identified by its package and post time together, and both are checked.
            if (storeName == "pin") {
                val pins = store.pins.map { it.packageName to it.postTime }
                if (pins.toSet().size != pins.size)
                    invalidField("Duplicate pin entry")
                store.pins.forEach { pin ->
                    if (!pin.packageName.isValidPackageName() || pin.postTime < 0)
                        invalidField("Invalid pin entry")
                }
            } else if (store.pins.isNotEmpty()) {
                invalidField("Unexpected structured pin entries")
            }

            // return@forEach skips to the next store, because only the app widget store may carry
            // widget targets.
            if (storeName != "app_widget") {
                if (store.widgetTargets.isNotEmpty())
                    invalidField("Unexpected widget target entries")
                return@forEach
            }
            // widgetId must be unique, because it forms the restored key
            // "target_package_names_<id>".
            val targetKeys = store.widgetTargets.map(WidgetTargetEntry::widgetId)
            if (targetKeys.toSet().size != store.widgetTargets.size)
                invalidField("Duplicate widget target entry")
            // A target needs a non-negative id and at least one package, and every package name
            // must be valid.
            store.widgetTargets.forEach { target ->
                if (target.widgetId < 0 || target.packageNames.isEmpty() ||
                    target.packageNames.any { !it.isValidPackageName() }
                ) invalidField("Invalid widget target entry")
            }
        }
        // The settings store is checked again with the debug flag false, whatever flag was used
        // when it was read.
        backup.stores.single { it.name == "com.cylano.app.notification_organizer_preferences" }
            .toPreferences().let { preferences ->
                if (!SettingsBackupRules.isAllowed(preferences, false))
                    invalidField("Setting preference name or type is not allowed")
            }
    }

    /**
     * Validation runs before any write, so a backup that fails validation changes no store.
     */
    suspend fun restoreBackup(context: Context, backup: FileCacheTask2) {
        validateBackup(backup)
        // Every store except settings is replaced wholesale by writeStore, so keys missing from
        // the backup are removed from those stores.
        backup.stores.forEach { store ->
            val preferences = store.toPreferences()
            when (store.name) {
                // Settings are merged so that keys left out of the backup survive
                "com.cylano.app.notification_organizer_preferences" ->
                    context.settingDataStore.updateData { current ->
                        current.toMutablePreferences().apply { plusAssign(preferences) }
                    }

                "importance_filter" -> writeStore(context.notificationDataStore, preferences)
                "block_filter" -> writeStore(context.blockDataStore, preferences)
                "keyword_filter" -> writeStore(context.keywordDataStore, preferences)
                "pin" -> writeStore(context.pinDataStore, preferences)
                "app_widget" -> writeStore(context.appWidgetDataStore, preferences)
                "icon_widget" -> writeStore(context.iconWidgetDataStore, preferences)
            }
        }
        // The widget cache is cleared and widgets are pushed only after all stores are written, so
        // widgets redraw from the restored data.
        WidgetDisplayCache.getInstance(context).storage.clear()
        WidgetPusher.from(context).push()
    }

    /**
     * Turns a raw JSON value into the Kotlin type named by type. A wrong runtime type throws
     * ClassCastException rather than PreferencesBackupException.
     */
    fun cast(
        type: PreferenceValueType,
        value: Any?
    ): Serializable = when (type) {
        PreferenceValueType.BOOLEAN -> value as Boolean
        PreferenceValueType.INT -> value as Int
        // Small integers read from JSON can arrive as Int, so 5 becomes 5L here; any non-integer
        // value is rejected.
        PreferenceValueType.LONG ->
            when (value) {
                is Int -> value.toLong()
                is Long -> value
                else -> invalidField("Long preference must contain an integer")
            }
        // NaN and infinities are rejected after the number is narrowed to Float.
        PreferenceValueType.FLOAT -> (value as Number).toFloat().also {
            if (!it.isFinite()) invalidField("Float preference must be finite")
        }
        PreferenceValueType.DOUBLE -> (value as Number).toDouble().also {
            if (!it.isFinite()) invalidField("Double preference must be finite")
        }
        PreferenceValueType.STRING -> value as String
        // The JSON array is copied into a Set, so repeated strings collapse: ["a","a"] gives
        // {"a"}.
        PreferenceValueType.STRING_SET -> (value as JSONArray).let {
            List(it.length()) { index -> it.getString(index) }.toSet() as Serializable
        }
    }

    /**
     * Picks the PreferenceValueType from the runtime class of a DataStore value; any Set is
     * treated as a string set here and checked later in toBackupValue.
     */
    fun valueType(value: Any?): PreferenceValueType = when (value) {
        is Boolean -> PreferenceValueType.BOOLEAN
        is Int -> PreferenceValueType.INT
        is Long -> PreferenceValueType.LONG
        is Float -> PreferenceValueType.FLOAT
        is Double -> PreferenceValueType.DOUBLE
        is String -> PreferenceValueType.STRING
        is Set<*> -> PreferenceValueType.STRING_SET
        else -> invalidField("Unsupported preference value type: ${value!!.javaClass.name}")
    }

    /**
     * Sets are turned into sorted sets of strings, so {"b","a"} is stored as [a, b] and the backup
     * output does not depend on set order. Any non-set value is returned unchanged.
     */
    fun toBackupValue(value: Any?): Any? =
        if (value !is Set<*>) value else value.map {
            it as? String ?: invalidField("Only String sets can be backed up")
        }.toSortedSet()

    /**
     * Returns Nothing, so it can be used after ?: and in branches that must yield a value.
     */
    fun invalidField(message: String): Nothing =
        throw PreferencesBackupException(message, null)

    /**
     * updateData replaces the whole store contents with the given preferences and ignores what was
     * there.
     */
    suspend fun writeStore(dataStore: DataStore<Preferences>, preferences: Preferences) {
        dataStore.updateData { preferences }
    }

    @Suppress("UNCHECKED_CAST")
    fun StoreBackup.toPreferences(): MutablePreferences {
        val result = mutablePreferencesOf()
        preferences.forEach { entry ->
            val key = entry.key
            val value = entry.value
            when (entry.type) {
                PreferenceValueType.BOOLEAN ->
                    result[booleanPreferencesKey(key)] = value as Boolean
                PreferenceValueType.INT ->
                    result[intPreferencesKey(key)] = value as Int
                PreferenceValueType.LONG ->
                    result[longPreferencesKey(key)] = value as Long
                PreferenceValueType.FLOAT ->
                    result[floatPreferencesKey(key)] = value as Float
                PreferenceValueType.DOUBLE ->
                    result[doublePreferencesKey(key)] = value as Double
                PreferenceValueType.STRING ->
                    result[stringPreferencesKey(key)] = value as String
                PreferenceValueType.STRING_SET ->
                    result[stringSetPreferencesKey(key)] = value as Set<String>
            }
        }
        // A FilterEntry("com.a", "news", true) becomes the Boolean key "com.a:news" = true, and a
        // null channel gives the key "com.a".
        filters.forEach { filter ->
            val key = filter.channelId?.let { "${filter.packageName}:$it" } ?: filter.packageName
            result[booleanPreferencesKey(key)] = filter.enabled
        }
        // Each keyword entry becomes a JSON string stored under its keyMillis, for example the key
        // "1700" maps to an object with the package, the word array, the mode name and four flags.
        keywords.forEach { keyword ->
            val preferenceKey = stringPreferencesKey(keyword.keyMillis.toString())
            val value = JSONObject().apply {
                put("package_name", keyword.packageName)
                put("keywords", JSONArray(keyword.keywords))
                put("match_mode", keyword.matchMode.name)
                put("is_important", keyword.isImportant)
                put("is_exclude_important", keyword.isExcludeImportant)
                put("is_block", keyword.isBlock)
                put("is_exclude_block", keyword.isExcludeBlock)
            }.toString()
            result[preferenceKey] = value
        }
        // A PinEntry("com.a", 42) becomes the key "com.a__split__42" = true; only true pins are
        // ever read back.
        pins.forEach { pin ->
            result[booleanPreferencesKey("${pin.packageName}__split__${pin.postTime}")] = true
        }
        // Targets are always written in the plural set form, so a legacy single-package key read
        // earlier is restored as a one-element set.
        widgetTargets.forEach { target ->
            result[stringSetPreferencesKey("target_package_names_${target.widgetId}")] =
                target.packageNames
        }
        return result
    }

    /**
     * Converts one store's current preferences into a StoreBackup, choosing the layout by store
     * name. With isDebugMode true, unknown or malformed keys are dropped; with it false, most
     * malformed entries throw through invalidField and are left for validateBackup to judge.
     */
    fun fromPreferences(
        name: String,
        preferences: Preferences,
        isDebugMode: Boolean = false
    ): StoreBackup {
        if (name in FILTER_KEYS) {
            val filters = mutableListOf<FilterEntry>()
            val imports = mutableListOf<PreferenceEntry>()
            // In the importance store only "newly_app_auto_important" is a real setting, so it is
            // kept as a plain entry while every other key is treated as a filter.
            preferences.asMap().forEach { (key, value) ->
                if (
                    name == "importance_filter" &&
                    key.name == "newly_app_auto_important"
                ) {
                    if (value !is Boolean) invalidField("Filter preference must be Boolean")
                    imports += PreferenceEntry(key.name, PreferenceValueType.BOOLEAN, value)
                    return@forEach
                }
                val rawKey = key.name
                // "com.a:news" splits at its first colon into package "com.a" and channel "news";
                // "com.a" has no colon and gives a null channel.
                val separator = rawKey.indexOf(':')
                val packageName =
                    if (separator < 0) rawKey else rawKey.substring(0, separator)
                val channelId = separator.takeIf { it >= 0 }?.let {
                    rawKey.substring(it + 1)
                }
                // Only debug mode drops bad package or channel names here; otherwise they are kept
                // and later rejected by validateBackup.
                if (
                    isDebugMode && (
                        !packageName.isValidPackageName() ||
                            channelId?.let { it.isBlank() || it.length > 1024 } == true
                        )
                ) return@forEach
                if (value !is Boolean) invalidField("Filter preference must be Boolean")
                filters += FilterEntry(packageName, channelId, value)
            }
            // Both lists are sorted, so the same store contents always produce the same backup
            // order.
            return StoreBackup(
                name = name,
                preferences = imports.sortedBy { it.key },
                filters = filters.sortedWith(
                    compareBy<FilterEntry>({ it.packageName }, { it.channelId })
                )
            )
        }
        // Each key must be a decimal timestamp and each value a JSON string; in debug mode, keys
        // that are not numbers are skipped.
        if (name == "keyword_filter") {
            return StoreBackup(
                name = name,
                preferences = emptyList(),
                keywords = preferences.asMap().mapNotNull { (key, value) ->
                    val timestamp = key.name.toLongOrNull()
                        ?: if (isDebugMode) return@mapNotNull null else invalidField(
                            "Invalid keyword filter key"
                        )
                    if (value !is String) invalidField("Keyword filter value must be String")
                    // Any failure while parsing the stored JSON is reported as one invalid-value
                    // error.
                    val keywordFilter = runCatching { parseKeywordFilter(value) }.getOrElse {
                        invalidField("Invalid keyword filter value")
                    }
                    KeywordEntry(
                        timestamp,
                        keywordFilter.packageName,
                        keywordFilter.keywords,
                        keywordFilter.isImportant,
                        keywordFilter.isExcludeImportant,
                        keywordFilter.isBlock,
                        keywordFilter.isExcludeBlock,
                        keywordFilter.matchMode
                    )
                }.sortedBy { it.keyMillis }
            )
        }
        // Only keys containing "__split__" with a true value become pins; other keys and false
        // values are dropped.
        if (name == "pin") {
            return StoreBackup(
                name = name,
                preferences = emptyList(),
                pins = preferences.asMap().mapNotNull { (key, value) ->
                    if (!key.name.contains("__split__")) return@mapNotNull null
                    if (value !is Boolean) invalidField("Pin preference must be Boolean")
                    if (!value) return@mapNotNull null
                    // "com.a__split__42" gives ["com.a", "42"]; a key with the separator twice
                    // gives three parts and is rejected.
                    val parts = key.name.split("__split__")
                    if (parts.size != 2)
                        invalidField("Invalid pin entry")
                    PinEntry(
                        parts[0],
                        parts[1].toLongOrNull()
                            ?: invalidField("Invalid pin timestamp")
                    )
                }.sortedWith(compareBy<PinEntry>({ it.packageName }, { it.postTime }))
            )
        }
        // Collects plain app widget settings and widget targets separately, migrates the legacy
        // tap action and drops excluded keys.
        if (name == "app_widget") {
            val imports = mutableListOf<PreferenceEntry>()
            val targets = LinkedHashMap<Int, Set<String>>()
            val allPreferences = preferences.asMap()
            // Checked over all keys before the loop, because map order gives no guarantee the
            // newer flag is seen before the legacy key.
            val hasIconTapPinKey = allPreferences.keys.any {
                it.name == "icon_tap_pin_enabled"
            }
            allPreferences.forEach { (key, value) ->
                val rawKey = key.name
                // Legacy tap action is migrated unless the newer flag is already stored
                if (rawKey == "icon_tap_action") {
                    if (value !is String) invalidField("Legacy icon tap action must be String")
                    if (!hasIconTapPinKey) imports += PreferenceEntry(
                        "icon_tap_pin_enabled",
                        PreferenceValueType.BOOLEAN,
                        value == "pin"
                    )
                    return@forEach
                }
                // Excluded keys are dropped here, after the legacy key is handled and before the
                // target prefixes are matched.
                if (rawKey in EXCLUDED_KEYS) return@forEach
                // The singular prefix is tested first; "target_package_names_" does not start with
                // "target_package_name_" followed by a digit, so the integer parse tells the two
                // forms apart.
                if (rawKey.startsWith("target_package_name_")) {
                    if (value !is String) invalidField("Widget target package must be String")
                    val appWidgetId = rawKey.removePrefix("target_package_name_")
                        .toIntOrNull() ?: invalidField("Invalid widget target key")
                    // putIfAbsent lets a plural entry for the same id win whatever the order: the
                    // plural branch overwrites a legacy set, and a legacy set never replaces a
                    // plural one.
                    targets.putIfAbsent(appWidgetId, setOf(value))
                    return@forEach
                }
                if (rawKey.startsWith("target_package_names_")) {
                    val packageSet = value as? Set<*>
                        ?: invalidField("Widget target packages must be String Set")
                    val packages = packageSet.map {
                        it as? String ?: invalidField("Widget target package must be String")
                    }.toSet()
                    if (packages.isEmpty())
                        invalidField("Widget target packages must not be empty")
                    val appWidgetId = rawKey.removePrefix("target_package_names_")
                        .toIntOrNull() ?: invalidField("Invalid widget target key")
                    targets[appWidgetId] = packages
                    return@forEach
                }
                // Outside debug mode, unknown keys are kept here and then rejected by
                // validateBackup.
                if (isDebugMode && rawKey !in APP_WIDGET_KEYS) return@forEach
                imports += PreferenceEntry(
                    rawKey,
                    valueType(value),
                    toBackupValue(value)
                )
            }
            return StoreBackup(
                name = name,
                preferences = imports.sortedBy { it.key },
                widgetTargets = targets.map { WidgetTargetEntry(it.key, it.value) }
                    .sortedBy { it.widgetId }
            )
        }
        if (name == "icon_widget") {
            // The icon store keeps plain entries only; excluded keys are always dropped, and keys
            // outside ICON_WIDGET_KEYS are dropped only in debug mode.
            return StoreBackup(
                name = name,
                preferences = preferences.asMap().mapNotNull { (key, value) ->
                    if (key.name in EXCLUDED_KEYS || isDebugMode && key.name !in ICON_WIDGET_KEYS)
                        return@mapNotNull null
                    PreferenceEntry(
                        key.name,
                        valueType(value),
                        toBackupValue(value)
                    )
                }.sortedBy { it.key }
            )
        }
        // The remaining store is the settings store, which keeps only keys in
        // SettingsBackupRules.allowedKeys and stores the rest of its entries as typed values.
        return StoreBackup(
            name = name,
            preferences = preferences.asMap().mapNotNull { (key, value) ->
                if (
                    name == "com.cylano.app.notification_organizer_preferences" &&
                    key.name !in SettingsBackupRules.allowedKeys
                ) return@mapNotNull null
                PreferenceEntry(
                    key.name,
                    valueType(value),
                    toBackupValue(value)
                )
            }.sortedBy { it.key }
        )
    }

    /**
     * Opens a DataStore on an arbitrary preferences file only to read its current contents once.
     */
    suspend fun readPreferencesFile(file: File): Preferences {
        // Short-lived scope so the temporary DataStore is released after reading
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            val dataStore = PreferenceDataStoreFactory.create(
                scope = scope,
                produceFile = { file }
            )
            // data.first() reads one snapshot, which is enough because the store is never written
            // here.
            return dataStore.data.first()
        } finally {
            // Runs even when reading throws, so the scope and its DataStore are always cancelled.
            scope.cancel()
        }
    }

    /**
     * "android" is accepted as a special case. Other names must be at most 255 characters long and
     * match the dotted pattern.
     */
    fun String.isValidPackageName(): Boolean =
        this == "android" ||
            (length <= 255 && matches(PACKAGE_NAME_PATTERN))
}
