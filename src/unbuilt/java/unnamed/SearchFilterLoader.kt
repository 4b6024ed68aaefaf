/*
 * Fills a search controller for a keyword rule. refreshKeywordRule resets the controller and, when
 * it reports itself as new, sets only a given name. Otherwise it loads the stored rule on the
 * background context.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun loadKeywordRule(
    filterKey: KeywordFilterKeyMillis?,
    repository: KeywordRuleRepository,
    controller: SearchController,
    name: String?,
) {
    // Nothing is set when filterKey is null or the repository finds no rule.
    val app = filterKey?.let { repository.find(it.keyMillis) }
    if (app != null) {
        // A null or blank name falls back to the stored rule's name.
        val ruleName = name
            ?.let { name -> name.takeUnless { name.isBlank() } }
            ?: app.name

        controller.setName(ruleName)
        controller.setKeyword(app.keyword)
        controller.setMatchMode(app.matchMode)
        controller.setScope(app.scope)
        controller.setEnabled(app.enabled)
        controller.setPriority(app.priority)
    }
}

suspend fun refreshKeywordRule(
    controller: SearchController,
    name: String?,
    filterKey: KeywordFilterKeyMillis?,
    repository: KeywordRuleRepository,
) {
    controller.reset()
    if (controller.isNew()) {
        if (name != null) {
            controller.setName(name)
        }
        return
    }

    withContext(CoroutineContexts.background) {
        loadKeywordRule(filterKey, repository, controller, name)
    }
}
