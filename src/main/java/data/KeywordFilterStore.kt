package data

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import org.json.JSONObject
import unnamed.keywordDataStore

// The keyword filter store (unnamed.keywordDataStore, "keyword_filter") holds one entry per keyword
// rule, keyed by the rule's creation time in millis written as a decimal string, its value a JSON
// object with package_name, keyword, is_important, is_exclude_important, is_block and
// is_exclude_block.

/** The package name of rules that apply to notifications of every app. */
const val FILTER_ALL_APPS = "com.cylano.app.notification_organizer.filter_all_apps"

data class KeywordRule(
    val packageName: String,
    val keyword: String,
    val isImportant: Boolean,
    val isExcludeImportant: Boolean,
    val isBlock: Boolean,
    val isExcludeBlock: Boolean,
)

/** The stored rules by key millis; an entry whose key is no number or whose value is blank is skipped. */
fun readKeywordRules(preferences: Preferences): Map<Long, KeywordRule> =
    preferences.asMap().mapNotNull { (key, value) ->
        val millis = key.name.toLongOrNull()
        val text = value.toString()
        if (millis == null || text.isBlank()) return@mapNotNull null
        val json = JSONObject(text)
        millis to KeywordRule(
            json.getString("package_name"),
            json.getString("keyword"),
            json.getBoolean("is_important"),
            json.optBoolean("is_exclude_important", false),
            json.getBoolean("is_block"),
            json.optBoolean("is_exclude_block", false),
        )
    }.toMap()

suspend fun addKeywordRule(context: Context, millis: Long, rule: KeywordRule) {
    val json = JSONObject()
        .put("package_name", rule.packageName)
        .put("keyword", rule.keyword)
        .put("is_important", rule.isImportant)
        .put("is_exclude_important", rule.isExcludeImportant)
        .put("is_block", rule.isBlock)
        .put("is_exclude_block", rule.isExcludeBlock)
    context.keywordDataStore.edit { it[stringPreferencesKey(millis.toString())] = json.toString() }
}
