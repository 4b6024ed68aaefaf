/*
 * Reads keyword filter rules stored as JSON strings in a key-value data store and turns them into
 * AppFilter objects, either one rule by its millisecond key or all rules at once. Both paths read
 * a fresh snapshot through createDataState. If any stored value is blank, getAllRules runs an edit
 * through applyEdit and returns whatever the edit leaves in a holder that starts as an empty map.
 */
package unnamed

import org.json.JSONObject

class KeywordRuleRepository(
  val dataSystem: DataProvider,
) {
  suspend fun getRuleById(startTime: Long): AppFilter? {
    val keywordRules = dataSystem.createDataState().value()
    // The key is the start time as decimal text, so 1700 becomes "1700" before preferenceKey maps
    // it.
    val str = startTime.toString()
    val value = keywordRules.asMap()[preferenceKey(str)]
    // A missing key or a non-string value both yield null here and then return null.
    val jsonString = value as? String
    if (jsonString.isNullOrBlank()) {
      return null
    }

    val json = JSONObject(jsonString)
    val filterId = json.getString("package_name")
    val rule = json.getString("keyword")
    val isImportant = json.getBoolean("is_important")
    // Only the two exclude flags are optional and default to false; getString and getBoolean throw
    // JSONException when a required field is absent.
    val isExcludeImportant =
      if (json.has("is_exclude_important")) {
        json.getBoolean("is_exclude_important")
      } else {
        false
      }
    val isBlock = json.getBoolean("is_block")
    val isExcludeBlock =
      if (json.has("is_exclude_block")) {
        json.getBoolean("is_exclude_block")
      } else {
        false
      }

    return AppFilter(filterId, rule, isImportant, isExcludeImportant, isBlock, isExcludeBlock)
  }

  suspend fun getAllRules(): Map<KeywordFilterKeyMillis, AppFilter> {
    val keywordRules = dataSystem.createDataState().value()
    // One blank value is enough to mark the whole set invalid.
    val isInvalid = keywordRules.asMap().values.any { it.toString().isBlank() }

    return if (isInvalid) {
      val b = BackupSettingsHolder()
      b.value = emptyMap()
      dataSystem.applyEdit(ApplyDataSettingsLambda4(this, b, null, 8))
      b.value
    } else {
      parseRules(keywordRules)
    }
  }

  companion object {
    fun parseRules(settings: EventEmitter): Map<KeywordFilterKeyMillis, AppFilter> {
      return settings.asMap().map { (key, value) ->
        val name = key.name
        val jsonString = value.toString()
        // Entries whose name parseNumber cannot read, or whose value is blank, become null and are
        // dropped by filterNotNull.
        val startTime = name.parseNumber()?.let { KeywordFilterKeyMillis(it.toLong()) }
        if (jsonString.isBlank() || startTime == null) {
          return@map null
        }

        val json = JSONObject(jsonString)
        val filterId = json.getString("package_name")
        val rule = json.getString("keyword")
        val isImportant = json.getBoolean("is_important")
        val isExcludeImportant =
          if (json.has("is_exclude_important")) {
            json.getBoolean("is_exclude_important")
          } else {
            false
          }
        val isBlock = json.getBoolean("is_block")
        val isExcludeBlock =
          if (json.has("is_exclude_block")) {
            json.getBoolean("is_exclude_block")
          } else {
            false
          }

        Pair(
          startTime,
          AppFilter(filterId, rule, isImportant, isExcludeImportant, isBlock, isExcludeBlock),
        )
      }.filterNotNull().toMap()
    }
  }
}
