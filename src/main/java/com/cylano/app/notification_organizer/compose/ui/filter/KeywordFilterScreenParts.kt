/*
 * Builds the keyword filter settings screen in Compose. The root puts the activity's top bar and
 * content in a Scaffold. Beside it sit a dialog that adds a keyword rule to one app and the parts
 * of each app row. The view model's editingPackage drives the dialog: a non-null value shows it,
 * and both ways of closing it set the value back to null. KeywordFilterItemState.update fills the
 * mutable states that a row reads, and KeywordFilterItemContent draws them, so a row shows
 * whatever those states hold until update runs.
 */
package com.cylano.app.notification_organizer.compose.ui.filter

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cylano.app.notification_organizer.R
import data.FILTER_ALL_APPS
import data.KeywordFilterData
import viewmodel.KeywordFilterViewModel

/** The keyword filter screen's root: its top bar, its content and the keyword dialog. */
class KeywordFilterListState(private val activity: KeywordFilterSettingActivity) {

    /**
     * Collecting editingPackage as state recomposes this root whenever it changes, which is how
     * the dialog appears and disappears.
     */
    @Composable
    fun Content() {
        val viewModel = activity.obtainViewModel(activity)
        val editingPackage = viewModel.editingPackage.collectAsState().value
        MaterialTheme {
            Scaffold(topBar = { activity.ShowFilterTutorial() }) { padding ->
                activity.ScreenContent(Modifier.padding(padding).fillMaxSize())
            }
            // The dialog sits outside the Scaffold but inside the theme, so it takes the same
            // Material styling.
            if (editingPackage != null) {
                KeywordDialog(viewModel)
            }
        }
    }

    companion object {
        /** Takes back the system-app choice, which the view model keeps across recreation. */
        fun run(activity: KeywordFilterSettingActivity) {
            // Copies the system-app toggle from the view model into the activity's state, so a
            // recreated activity shows the choice made before.
            activity.showSystemApps.value = activity.obtainViewModel(activity).showSystemApps.value
        }
    }
}

/** Adds a keyword to the app whose dialog is open: a block rule, or else an importance rule. */
@Composable
fun KeywordDialog(viewModel: KeywordFilterViewModel) {
    // These remembered fields are dropped when the dialog leaves composition, so each opening
    // starts with an empty keyword and the switch off.
    val keyword = remember { mutableStateOf("") }
    val isBlock = remember { mutableStateOf(false) }
    // A tap outside, back and Cancel all clear editingPackage, and that removes this dialog from
    // Content.
    AlertDialog(
        onDismissRequest = { viewModel.editingPackage.value = null },
        title = { Text(stringResource(R.string.setting_keyword_filter_add)) },
        text = {
            Column {
                OutlinedTextField(
                    value = keyword.value,
                    onValueChange = { keyword.value = it },
                    label = { Text(stringResource(R.string.setting_keyword_filter_keyword)) },
                    singleLine = true,
                )
                // The label takes the spare width through its weight, which pushes the switch to
                // the row's end.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.setting_keyword_filter_block), modifier = Modifier.weight(1f))
                    Switch(checked = isBlock.value, onCheckedChange = { isBlock.value = it })
                }
            }
        },
        confirmButton = {
            TextButton(onClick = { viewModel.addKeyword(keyword.value, isBlock.value) }) {
                Text(stringResource(R.string.setting_keyword_filter_add))
            }
        },
        dismissButton = {
            TextButton(onClick = { viewModel.editingPackage.value = null }) {
                Text(stringResource(android.R.string.cancel))
            }
        },
    )
}

object KeywordFilterItemState {
    /** The app's name, its keywords and the colours of its filter and block states. */
    fun update(
        context: Context,
        keywordFilterData: KeywordFilterData,
        titleText: MutableState<String>,
        subText: MutableState<String>,
        filterColor: MutableIntState,
        blockColor: MutableIntState,
    ) {
        val packageName = keywordFilterData.packageName
        // The all-apps package gets a fixed name. Any other package gets its installed label, or
        // the raw package name when no app is installed under it.
        titleText.value =
            if (packageName == FILTER_ALL_APPS) {
                context.getString(R.string.setting_keyword_filter_all_apps_name)
            } else {
                try {
                    val info = context.packageManager.getApplicationInfo(packageName, 0)
                    context.packageManager.getApplicationLabel(info).toString()
                } catch (e: PackageManager.NameNotFoundException) {
                    packageName
                }
            }
        // An app with no keywords gets an empty subtitle.
        subText.value = keywordFilterData.keywords.joinToString(", ")
        // Enabled wins over excluded: a rule both enabled and excluded shows colorPrimary, and one
        // with neither shows colorDivider.
        filterColor.intValue =
            if (keywordFilterData.filterEnabled) context.getColor(R.color.colorPrimary)
            else if (keywordFilterData.filterExcluded) context.getColor(R.color.colorExclude)
            else context.getColor(R.color.colorDivider)
        // The block dot follows the same precedence: colorBlock, then colorExclude, then
        // colorDivider.
        blockColor.intValue =
            if (keywordFilterData.blockEnabled) context.getColor(R.color.colorBlock)
            else if (keywordFilterData.blockExcluded) context.getColor(R.color.colorExclude)
            else context.getColor(R.color.colorDivider)
    }
}

@Composable
fun KeywordFilterItemContent(
    context: Context,
    icon: Bitmap?,
    titleText: MutableState<String>,
    subText: MutableState<String>,
    filterColor: MutableIntState,
    blockColor: MutableIntState,
) {
    Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        // With no bitmap, the icon and its spacer are both skipped, so the text starts at the
        // padding.
        if (icon != null) {
            Image(bitmap = icon.asImageBitmap(), contentDescription = null, modifier = Modifier.size(40.dp))
            Spacer(modifier = Modifier.width(12.dp))
        }
        // The weighted column takes the leftover width, which keeps the two status dots at the
        // right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(titleText.value, style = MaterialTheme.typography.titleMedium)
            Text(subText.value, style = MaterialTheme.typography.bodyMedium)
        }
        // Color takes the ARGB int that getColor returned in update.
        Box(
            modifier = Modifier.padding(start = 8.dp).size(12.dp)
                .background(Color(filterColor.intValue), CircleShape),
        )
        Box(
            modifier = Modifier.padding(start = 4.dp).size(12.dp)
                .background(Color(blockColor.intValue), CircleShape),
        )
    }
}

@Composable
fun KeywordFilterTopBarTitle() {
    Text(stringResource(R.string.setting_title_keyword_filter))
}

@Composable
fun BackButton(view: View, activity: Activity) {
    // Gives a key-press haptic before closing the screen.
    IconButton(onClick = {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        activity.finish()
    }) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.setting_back))
    }
}

@Composable
fun KeywordFilterActions(
    view: View,
    context: Context,
    viewModel: KeywordFilterViewModel,
    showTutorialState: MutableState<Boolean>,
) {
    // Adding is left to the view model, which receives the view.
    IconButton(onClick = { viewModel.onAddClick(view) }) {
        Icon(Icons.Filled.Add, contentDescription = context.getString(R.string.setting_keyword_filter_add))
    }
    // Only sets showTutorialState to true; nothing here sets it back.
    IconButton(onClick = { showTutorialState.value = true }) {
        Icon(Icons.Filled.Info, contentDescription = context.getString(R.string.tutorial_title_norg_filter_function))
    }
}
