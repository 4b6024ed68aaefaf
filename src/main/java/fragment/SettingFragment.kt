package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.cylano.app.notification_organizer.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import settings.DISPLAY_FORMAT_APP_NOTIFICATIONS
import settings.DISPLAY_FORMAT_FLAT
import settings.DISPLAY_FORMAT_FOLDER
import settings.settingsDataStore

/**
 * The settings that the app reads from the main settings store, each a switch or a list bound to
 * its key. Each row's tag is its key's name.
 */
class SettingFragment : Fragment() {

    private lateinit var preferences: Preferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Read once, so every row shows its stored value from the start.
        preferences = runBlocking { requireContext().settingsDataStore.data.first() }

        val list = LinearLayout(requireContext())
        list.orientation = LinearLayout.VERTICAL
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

        return ScrollView(requireContext()).apply { addView(list) }
    }

    private fun <T> save(key: Preferences.Key<T>, value: T) {
        val store = requireContext().applicationContext.settingsDataStore
        lifecycleScope.launch {
            store.edit { it[key] = value }
        }
    }

    private fun switchRow(title: Int, key: Preferences.Key<Boolean>, default: Boolean): View {
        val row = SwitchCompat(requireContext())
        row.setText(title)
        row.tag = key.name
        row.isChecked = preferences[key] ?: default
        row.setOnCheckedChangeListener { _, checked -> save(key, checked) }
        return row
    }

    private fun choiceRow(title: Int, key: Preferences.Key<String>, default: String, choices: List<Pair<String, Int>>): View {
        val row = LinearLayout(requireContext())
        row.orientation = LinearLayout.VERTICAL
        row.addView(TextView(requireContext()).apply { setText(title) })
        val group = RadioGroup(requireContext())
        group.tag = key.name
        val stored = preferences[key] ?: default
        for ((value, label) in choices) {
            val button = RadioButton(requireContext())
            button.id = View.generateViewId()
            button.setText(label)
            button.tag = value
            group.addView(button)
            if (value == stored) {
                group.check(button.id)
            }
        }
        group.setOnCheckedChangeListener { _, checkedId ->
            save(key, group.findViewById<View>(checkedId).tag as String)
        }
        row.addView(group)
        return row
    }
}
