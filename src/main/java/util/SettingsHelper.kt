package util

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Brings the screen's options menu up to date after a settings change. */
object SettingsHelper {
    suspend fun refresh(activity: FragmentActivity, mode: Int) {
        withContext(Dispatchers.Main) {
            activity.invalidateOptionsMenu()
        }
    }
}
