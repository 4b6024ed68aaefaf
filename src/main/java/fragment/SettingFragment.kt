/*
 * Builds the settings screen in code. onCreateView takes one snapshot of the settings store and
 * the two purchase states, then stacks switch and choice rows in a scrolling column, plus a row
 * that opens the keyword filter screen. Each row shows its stored value or default, and every
 * change is written back through save. The snapshot is not observed, so a change made elsewhere
 * shows only when the view is built again.
 */
package fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Switch
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.cylano.app.notification_organizer.R
import com.cylano.app.notification_organizer.compose.ui.filter.KeywordFilterSettingActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import purchase.PurchaseHelper
import settings.DISPLAY_FORMAT_APP_NOTIFICATIONS
import settings.DISPLAY_FORMAT_FLAT
import settings.DISPLAY_FORMAT_FOLDER
import settings.FAVORITE_NOTIFICATION
import settings.HIDE_AD
import settings.PINNING_UNREAD_NOTIFICATION
import settings.settingsDataStore
import unnamed.AutoReadPeriod
import unnamed.AutoReadTarget

/**
 * The settings that the app reads from the main settings store, each a switch or a list bound to
 * its key, with the defaults their readers use. Each row's tag is its key's name. The hide-ad,
 * pinning and favourite switches can be changed only when their purchase is owned.
 */
class SettingFragment : Fragment() {

    /**
     * Set in onCreateView before any row is built; switchRow and choiceRow read it and would throw
     * if called earlier.
     */
    private lateinit var preferences: Preferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Read once, so every row shows its stored value from the start.
        preferences = runBlocking { requireContext().settingsDataStore.data.first() }
        // Blocks the main thread until read; read only here, so a purchase made while the screen
        // is open leaves the switch disabled until the view is rebuilt.
        val hideAdOwned = runBlocking { PurchaseHelper.isHideAd(requireContext()) }
        val functionOwned = runBlocking { PurchaseHelper.isFunction(requireContext()) }

        val list = LinearLayout(requireContext())
        list.orientation = LinearLayout.VERTICAL
        // 16dp in pixels, truncated: density 2.0 gives 32, density 1.5 gives 24.
        val padding = (16 * resources.displayMetrics.density).toInt()
        list.setPadding(padding, padding, padding, padding)

        list.addView(
            choiceRow(
                R.string.setting_title_display_format_app_notifications,
                DISPLAY_FORMAT_APP_NOTIFICATIONS,
                DISPLAY_FORMAT_FLAT,
                listOf(
                    DISPLAY_FORMAT_FLAT to R.string.setting_display_format_flat,
                    DISPLAY_FORMAT_FOLDER to R.string.setting_display_format_folder,
                ),
            ),
        )
        // Defaults on when the key was never written.
        list.addView(switchRow(R.string.setting_title_auto_already_read, booleanPreferencesKey("setting_auto_already_read"), true))
        list.addView(
            choiceRow(
                R.string.setting_title_auto_read_period,
                stringPreferencesKey("setting_auto_read_period"),
                // Without a stored period, the older one-day flag decides.
                if (preferences[booleanPreferencesKey("setting_auto_already_read_after_one_day")] ?: true) {
                    AutoReadPeriod.OneDay.key
                } else {
                    AutoReadPeriod.Off.key
                },
                listOf(
                    AutoReadPeriod.Off.key to R.string.setting_auto_read_period_off,
                    AutoReadPeriod.OneDay.key to R.string.setting_auto_read_period_one_day,
                ),
            ),
        )
        list.addView(
            choiceRow(
                R.string.setting_title_auto_read_target,
                stringPreferencesKey("setting_auto_read_target"),
                AutoReadTarget.All.key,
                listOf(
                    AutoReadTarget.All.key to R.string.setting_auto_read_target_all,
                    AutoReadTarget.NotImportant.key to R.string.setting_auto_read_target_not_important,
                ),
            ),
        )
        // Defaults on; the next three switches default off.
        list.addView(switchRow(R.string.setting_title_auto_cancel_status_bar_on_read, booleanPreferencesKey("setting_auto_cancel_status_bar_on_read"), true))
        list.addView(switchRow(R.string.setting_title_auto_delete_old_notification, booleanPreferencesKey("setting_auto_delete_old_notification"), false))
        list.addView(switchRow(R.string.setting_title_auto_close_read_all, booleanPreferencesKey("setting_auto_close_read_all"), false))
        list.addView(switchRow(R.string.setting_title_confirm_read_all, booleanPreferencesKey("setting_confirm_read_all"), false))
        // isEnabled is set after switchRow has set the checked state, so a stored true still shows
        // checked while the switch is disabled.
        list.addView(switchRow(R.string.setting_title_hide_ad, HIDE_AD, false).apply { isEnabled = hideAdOwned })
        list.addView(switchRow(R.string.setting_title_pinning_unread_notification, PINNING_UNREAD_NOTIFICATION, false).apply { isEnabled = functionOwned })
        list.addView(switchRow(R.string.setting_title_favorite_notification, FAVORITE_NOTIFICATION, false).apply { isEnabled = functionOwned })

        // The keyword filter screen, which the top settings list opened.
        list.addView(
            TextView(requireContext()).apply {
                setText(R.string.setting_title_keyword_filter)
                // Unlike the other rows, this tag holds the target screen's class name rather than
                // a key name.
                tag = KeywordFilterSettingActivity::class.java.name
                setPadding(0, padding, 0, padding)
                setOnClickListener { startActivity(Intent(requireContext(), KeywordFilterSettingActivity::class.java)) }
            },
        )

        // A ScrollView takes one child, so the whole column goes in as that child.
        return ScrollView(requireContext()).apply { addView(list) }
    }

    /**
     * The edit runs in the fragment's lifecycle scope, so it is cancelled if the fragment is
     * destroyed first.
     */
    private fun <T> save(key: Preferences.Key<T>, value: T) {
        val store = requireContext().applicationContext.settingsDataStore
        lifecycleScope.launch {
            store.edit { it[key] = value }
        }
    }

    private fun switchRow(title: Int, key: Preferences.Key<Boolean>, default: Boolean): View {
        val row = Switch(requireContext())
        row.setText(title)
        row.tag = key.name
        // An absent key shows the default; nothing is written until the user toggles the switch.
        row.isChecked = preferences[key] ?: default
        // The listener is attached after isChecked, so setting the initial state saves nothing.
        row.setOnCheckedChangeListener { _, checked -> save(key, checked) }
        return row
    }

    private fun choiceRow(title: Int, key: Preferences.Key<String>, default: String, choices: List<Pair<String, Int>>): View {
        val row = LinearLayout(requireContext())
        row.orientation = LinearLayout.VERTICAL
        row.addView(TextView(requireContext()).apply { setText(title) })
        val group = RadioGroup(requireContext())
        // The group carries the key name; each button carries the string value it saves.
        group.tag = key.name
        val stored = preferences[key] ?: default
        for ((value, label) in choices) {
            val button = RadioButton(requireContext())
            // RadioGroup.check and the lookup in the listener both need a unique id per button.
            button.id = View.generateViewId()
            button.setText(label)
            button.tag = value
            group.addView(button)
            // A stored value that matches no choice leaves every button unchecked.
            if (value == stored) {
                group.check(button.id)
            }
        }
        // Attached after the initial check, so only user taps save; tapping the Off button writes
        // AutoReadPeriod.Off.key.
        group.setOnCheckedChangeListener { _, checkedId ->
            save(key, group.findViewById<View>(checkedId).tag as String)
        }
        row.addView(group)
        return row
    }
}
