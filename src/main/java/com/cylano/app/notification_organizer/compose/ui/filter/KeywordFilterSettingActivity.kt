/*
 * Shows a settings screen that lists keyword filters, one card per app, under a header and a
 * switch for showing system apps when picking an app. onCreate starts KeywordFilterListState.run
 * in the activity's lifecycle scope and hands the UI to a KeywordFilterListState instance. The
 * list composable reloads filters into the activity-owned keywordFilterList whenever the view
 * model's list flow emits a new value. Each card draws its icon and status colors and forwards
 * clicks to the same view model. All composables fetch that view model through obtainViewModel, so
 * with this activity as owner they share one instance.
 */
package com.cylano.app.notification_organizer.compose.ui.filter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.cylano.app.notification_organizer.R
import component.FooterBanner
import component.FooterSpacer
import component.TutorialDialog
import data.FILTER_ALL_APPS
import data.KeywordFilterData
import icon.StatHomeIcons
import kotlinx.coroutines.launch
import setting.SettingHeader
import setting.SettingScreen
import util.drawableToBitmap
import viewmodel.KeywordFilterViewModel
import viewmodel.SharedViewModel
import widget.LazyColumnScrollbar

/**
 * The composables are member functions so they can reach keywordFilterList, showSystemApps and
 * obtainViewModel, and these fields last only as long as this activity instance.
 */
class KeywordFilterSettingActivity : ComponentActivity() {
    private val viewModel: SharedViewModel by viewModels()

    /**
     * ViewModelProvider returns the instance already held in the owner's store and creates one
     * only on the first request, so every caller that passes this activity gets the same
     * KeywordFilterViewModel.
     */
    fun obtainViewModel(owner: ViewModelStoreOwner): KeywordFilterViewModel {
        return ViewModelProvider(owner).get(KeywordFilterViewModel::class.java)
    }

    /**
     * Because it is snapshot-backed, the clear and addAll in KeywordFilterContent trigger
     * recomposition of the list. It starts empty, so the empty-list text shows until the first
     * load fills it.
     */
    val keywordFilterList =
        SnapshotStateList<KeywordFilterData>()

    @Composable
    fun showEmptyListText() {
        Box(modifier = Modifier.fillMaxSize()) {
            Text(
                text = stringResource(id = R.string.empty_text_keyword_filter_list),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .align(Alignment.Center),
                color = MaterialTheme.colorScheme.surfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge,
            )
        }
    }

    @Composable
    fun KeywordFilterItem(
        packageUid: Long,
        keywordFilterData: KeywordFilterData,
    ) {
        // パッケージ名を保存
        val packageName = keywordFilterData.packageName

        val view: View = LocalView.current
        val context: Context = LocalContext.current

        // Both start empty and are filled by KeywordFilterItemState.update below, so a card first
        // draws without text.
        val titleText = remember { mutableStateOf("") }
        val subText = remember { mutableStateOf("") }

        // アイコン
        val icon: Bitmap? = remember(packageName) {
            // Keyed on packageName, so the bitmap is built once per package and rebuilt only when
            // this item is composed with a different package. The all-apps entry uses a bundled
            // drawable tinted with SRC_IN, which keeps its shape and replaces its colors with the
            // setting icon color.
            if (packageName == FILTER_ALL_APPS) {
                // 「すべてのアプリ」フィルタ選択中
                val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_all_apps)
                drawable?.colorFilter =
                    PorterDuffColorFilter(
                        ContextCompat.getColor(context, R.color.colorSettingIcon),
                        PorterDuff.Mode.SRC_IN
                    )
                drawableToBitmap(drawable)
            } else {
                StatHomeIcons.load(
                    context,
                    96,
                    packageName = packageName,
                )
            }
        }

        // フィルタの状態に応じた色
        val filterColor = remember {
            // This is only the initial color, because remember has no key; later changes come
            // through KeywordFilterItemState.update. Enabled wins over excluded: filterEnabled and
            // filterExcluded both true give colorPrimary, and neither gives colorDivider.
            mutableIntStateOf(
                if (keywordFilterData.filterEnabled) context.getColor(R.color.colorPrimary)
                else if (keywordFilterData.filterExcluded) context.getColor(R.color.colorExclude)
                else context.getColor(R.color.colorDivider)
            )
        }
        // Blocking uses the same precedence: blockEnabled gives colorBlock, otherwise
        // blockExcluded gives colorExclude, otherwise colorDivider.
        val blockColor = remember {
            mutableIntStateOf(
                if (keywordFilterData.blockEnabled) context.getColor(R.color.colorBlock)
                else if (keywordFilterData.blockExcluded) context.getColor(R.color.colorExclude)
                else context.getColor(R.color.colorDivider)
            )
        }

        // The cast requires the composition's context to be a ViewModelStoreOwner.
        val viewModel = obtainViewModel(context as ViewModelStoreOwner)

        // Restarts whenever a keywordFilterData that is not equal to the previous one is passed,
        // and recomputes the title, subtitle and both colors through the mutable states handed to
        // update. The Unit key never changes.
        LaunchedEffect(Unit, keywordFilterData) {
            KeywordFilterItemState.update(
                context,
                keywordFilterData,
                titleText,
                subText,
                filterColor,
                blockColor
            )
        }

        // A click passes this item's packageUid, not its package name, to onFilterClick.
        Card(
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            shape = MaterialTheme.shapes.small,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .clip(MaterialTheme.shapes.small),
            onClick = {
                viewModel.onFilterClick(view, packageUid)
            },
        ) {
            KeywordFilterItemContent(context, icon, titleText, subText, filterColor, blockColor)
        }
    }

    // 本体
    @Composable
    fun KeywordFilterContent() {
        val context: Context = LocalContext.current
        val activity: ViewModelStoreOwner = LocalContext.current as ViewModelStoreOwner
        val viewModel = obtainViewModel(activity)
        // Only changes to this value matter here. It serves as a key for the effect below, while
        // the items shown come from loadKeywordFilters.
        val list = viewModel.list.collectAsState().value

        LaunchedEffect(Unit, list) {
            // Clearing before adding replaces the whole list rather than merging into it, so
            // entries absent from the new load disappear.
            keywordFilterList.clear()
            keywordFilterList.addAll(viewModel.loadKeywordFilters(context))
        }

        if (keywordFilterList.isEmpty()) {
            showEmptyListText()
        } else {
            Box {
                val listState = rememberLazyListState()
                LazyColumn(
                    state = listState,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Items have no key, so remembered state follows list position. The
                    // packageName key on the icon and the data key on the effect refresh a card
                    // when the data at its position changes.
                    items(keywordFilterList) { keywordFilterData ->
                        KeywordFilterItem(keywordFilterData.packageUid, keywordFilterData)
                    }
                }
                // Drawn after the list inside the same Box so it overlays the list, and it shares
                // listState to follow scrolling.
                LazyColumnScrollbar(state = listState)
            }
        }
    }

    @Composable
    fun ScreenContent(
        modifier: Modifier
    ) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SettingHeader(SettingScreen.KEYWORD_FILTER_SETTING)

            ShowSystemAppCheckbox()

            KeywordFilterContent()

            FooterBanner()

            FooterSpacer()
        }
    }

    /**
     * Starts false for each new activity instance. The switch below writes it directly and then
     * forwards the new value.
     */
    val showSystemApps: MutableState<Boolean> =
        mutableStateOf(false)

    @Composable
    fun ShowSystemAppCheckbox() {

        val view: View = LocalView.current
        val viewModel = obtainViewModel(this)

        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.setting_filter_label_show_system_app_on_app_select),
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.Medium,
            )

            // Local state is updated first so the switch moves at once, then the view model is
            // told along with the view.
            Switch(
                checked = showSystemApps.value,
                onCheckedChange = {
                    showSystemApps.value = it
                    viewModel.setShowSystemApps(view, it)
                }
            )
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ShowFilterTutorial(showTutorial: Boolean = false) {
        val view: View = LocalView.current
        val context: Context = LocalContext.current
        val viewModel = obtainViewModel(context as ViewModelStoreOwner)

        // Starts hidden each time this enters composition. KeywordFilterActions receives this
        // state so an action can open the dialog, and the dialog's dismiss callback closes it.
        val showTutorialState = remember { mutableStateOf(false) }

        if (showTutorialState.value)
            TutorialDialog(
                stringResource(R.string.tutorial_title_norg_filter_function),
                stringResource(R.string.tutorial_message_norg_filter_function)
            ) {
                showTutorialState.value = false
            }

        TopAppBar(
            title = { KeywordFilterTopBarTitle() },
            navigationIcon = { BackButton(view, this@KeywordFilterSettingActivity) },
            actions = { KeywordFilterActions(view, context, viewModel, showTutorialState) },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colorScheme.surface,
                navigationIconContentColor = MaterialTheme.colorScheme.onSurface,
                titleContentColor = MaterialTheme.colorScheme.onSurface,
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleScope dispatches on the main thread immediately and is cancelled when the
        // activity is destroyed. So run executes up to its first suspension before setContent,
        // then continues alongside the UI.
        lifecycleScope.launch {
            KeywordFilterListState.run(this@KeywordFilterSettingActivity)
        }

        val listState = KeywordFilterListState(this)

        setContent {
            listState.Content()
        }

    }
}
