package viewmodel

import android.app.Application
import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import data.FILTER_ALL_APPS
import data.KeywordFilterData
import data.KeywordRule
import data.addKeywordRule
import data.readKeywordRules
import unnamed.keywordDataStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class KeywordFilterViewModel(application: Application) : AndroidViewModel(application) {

    /** The stored keyword rules; a change makes the screen load its list again. */
    val list: StateFlow<Map<Long, KeywordRule>> =
        application.keywordDataStore.data
            .map { readKeywordRules(it) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())

    val showSystemApps = MutableStateFlow(false)

    /** The app whose keyword dialog is open, or null when it is closed. */
    val editingPackage = MutableStateFlow<String?>(null)

    /** One entry per app with rules, the all-apps entry first, then by package name. */
    suspend fun loadKeywordFilters(context: Context): List<KeywordFilterData> =
        readKeywordRules(context.keywordDataStore.data.first())
            .entries
            .groupBy { it.value.packageName }
            .map { (packageName, entries) ->
                val rules = entries.sortedBy { it.key }
                KeywordFilterData(
                    packageName,
                    rules.first().key,
                    rules.map { it.value.keyword },
                    rules.any { it.value.isImportant },
                    rules.any { it.value.isExcludeImportant },
                    rules.any { it.value.isBlock },
                    rules.any { it.value.isExcludeBlock },
                )
            }
            .sortedWith(compareBy({ it.packageName != FILTER_ALL_APPS }, { it.packageName }))

    /** Opens the keyword dialog for the app whose oldest rule has that key. */
    fun onFilterClick(view: View, packageUid: Long) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        editingPackage.value = list.value[packageUid]?.packageName
    }

    /** Opens the keyword dialog for a rule on every app. */
    fun onAddClick(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        editingPackage.value = FILTER_ALL_APPS
    }

    fun setShowSystemApps(view: View, show: Boolean) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        showSystemApps.value = show
    }

    /** Stores the keyword for the open dialog's app, as a block rule or an importance rule. */
    fun addKeyword(keyword: String, isBlock: Boolean) {
        val packageName = editingPackage.value ?: return
        editingPackage.value = null
        if (keyword.isBlank()) return
        val rule = KeywordRule(packageName, keyword.trim(), !isBlock, false, isBlock, false)
        viewModelScope.launch {
            addKeywordRule(getApplication(), System.currentTimeMillis(), rule)
        }
    }
}
