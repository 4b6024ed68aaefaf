/*
 * Builds the notification screen's state as StateFlows derived from the repository, the
 * preferences, a selection and a local UI state. Counts, the item list, pinned items and the
 * selected item each combine the selection and filter with a repository query. Display items merge
 * the list, pinned items and UI state. Writes run on the action dispatcher through withContext.
 * Scroll, query and pinned-filter calls update mutable holders that feed these flows.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@OptIn(ExperimentalCoroutinesApi::class)
class NotificationViewModel(
  repository: NotificationRepository,
  prefs: AppPreferences,
) : ViewModel() {

  val stateHolder = StateHolder(29)
  val state = stateHolder.flow
  val selectionHolder = SelectionHolder(prefs, viewModelScope)
  val selection = selectionHolder.selection
  val totalCount: StateFlow<Int>
  val filteredCount: StateFlow<Int>
  val listState: StateFlow<ItemsState>
  val pinnedState: StateFlow<ItemsState>
  val displayState: StateFlow<ItemsState>
  val displayItems: StateFlow<List<*>>
  val selectedItem: StateFlow<Any?>
  val displayColumns: StateFlow<Int>
  val previewLines: StateFlow<Int>
  val textSize: StateFlow<Float>

  init {
    // Shared with a replay of 1, so the three setting flows below use one upstream subscription
    // and get the latest value at once.
    val displaySettings = prefs.displaySettings.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)
    val columns = SettingMapFlow(displaySettings, 0)
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Integer.parseInt("1"))
    val lines = SettingMapFlow(displaySettings, 1)
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 4)
    val size = SettingMapFlow(displaySettings, 2)
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 14.0F)
    val filter = selectionHolder.filter
    val limit = prefs.limit
    val scope = viewModelScope
    val pinnedSource = prefs.pinnedSource
    val stateItems = StateMapFlow(state, 5)
    val total = combine(selection, filter, repository.observe(NotificationQuery(15)), CountMerger(4, null, 1))
      .stateIn(scope, SharingStarted.Eagerly, 0)
    // Unlike the eager total, this stops 5 s after its last subscriber leaves and keeps its last
    // value instead of resetting.
    val filtered = combine(selection, filter, repository.observe(NotificationQuery(17)), CountMerger(4, null, 0))
      .stateIn(scope, SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE), 0)
    val list = combine(selection, filter, repository.observe(LimitQuery(limit, 10)), ListMerger(limit, null))
      .stateIn(scope, SharingStarted.Eagerly, ItemsState())
    // Started eagerly; the resulting flow is not kept.
    StateMapFlow(list, 0).stateIn(scope, SharingStarted.Eagerly, emptyList())
    // transformLatest cancels a pinned load that is still running when pinnedSource emits again,
    // so only the newest source is loaded.
    val pinned = pinnedSource.transformLatest(PinnedLoader(null, repository, limit))
      .stateIn(scope, SharingStarted.Eagerly, ItemsState())
    // Display updates whenever the list, the pinned items or the UI state's items change, and
    // starts from an empty ItemsState.
    val display = combine(list, pinned, stateItems, DisplayMerger(4, null))
      .stateIn(scope, SharingStarted.Eagerly, ItemsState())
    val items = StateMapFlow(display, 1).stateIn(scope, SharingStarted.Eagerly, emptyList())
    val selected = combine(selection, filter, repository.observe(NotificationQuery(16)), SelectionMerger(4, null))
      .stateIn(scope, SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE), null)
    totalCount = total
    filteredCount = filtered
    listState = list
    pinnedState = pinned
    displayState = display
    displayItems = items
    // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
    viewModelScope.launch(block = InitialLoad(15, null, this))
    selectedItem = selected
    displayColumns = columns
    previewLines = lines
    textSize = size
  }

  /**
   * Property initializers and init blocks run in declaration order, so these run after init.
   * actions can use selection because selection is assigned earlier.
   */
  val effects = UnreadEffectChannel()
  val uiEffects = effects.effects
  val uiEvents = effects.events
  val uiMessages = effects.messages
  val actions = ActionRunner(repository, selection, prefs.ioContext, effects::sendAllReadCompleted)
  val preferenceWatcher = PreferenceWatcher(prefs.listPreference)
  val scrollHolder = ValueHolder(12)
  val scrollPosition = scrollHolder.flow

  suspend fun setNotifications(list: List<NotificationData>) {
    // The caller is suspended until the action finishes on the action dispatcher.
    withContext(actions.dispatcher, ListAction(actions, list, null, 23))
  }

  suspend fun setReadStatus(sf: SearchStep, read: Boolean) {
    val notification = sf.toData()
    withContext(actions.dispatcher, ReadStatusAction(actions, notification, read, null, 7))
  }

  suspend fun saveGroups(name: String, list: ArrayList<String>) {
    withContext(actions.dispatcher, GroupAction(actions, list, name, null, 19))
  }

  suspend fun saveFilter(a: String, b: String, list: ArrayList<String>) {
    withContext(actions.dispatcher, FilterAction(actions, list, a, b, null, 16))
  }

  suspend fun dismissNotifications(list: List<NotificationData>) {
    withContext(actions.dispatcher, DismissAction(actions, list, null, 24))
  }

  fun scrollTo(index: Int, itemId: Long) {
    // A negative index is clamped, so -3 becomes 0. Positive indexes pass through.
    scrollHolder.source.value = ScrollTarget(itemId, ItemIndex(if (index < 0) 0 else index))
  }

  fun setQuery(query: String) {
    // Also passes null and false for the next two copy parameters, so those fields are reset on
    // every new query.
    stateHolder.source.update { it.copy(query, null, false) }
  }

  fun setPinnedFilter(filter: PinnedFilter) {
    // PinnedOnly is applied only while at least one pinned item exists. Any other filter is always
    // applied.
    if (filter != PinnedFilter.PinnedOnly || pinnedState.value.items.isNotEmpty()) {
      stateHolder.source.update { it.copy(pinnedFilter = filter) }
    }
  }
}
