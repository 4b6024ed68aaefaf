/*
 * Checks how displayFormatAppNotifications maps the stored display format: with no value the flow
 * gives false, and after DISPLAY_FORMAT_FOLDER is stored it gives true.
 */
package settings

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingFlowsTest {
    @Test
    fun displayFormatReadsFolderAsTrueAndMissingAsFlat() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // DataStore instances outlive a test in this class loader: start from an empty store.
        context.settingsDataStore.edit { it.clear() }
        // first() takes the current value and stops collecting, so the test does not wait for
        // later changes.
        assertFalse(displayFormatAppNotifications(context).first())

        // edit suspends until the value is written, and runBlocking waits for it, so the next read
        // sees the folder value.
        context.settingsDataStore.edit { it[DISPLAY_FORMAT_APP_NOTIFICATIONS] = DISPLAY_FORMAT_FOLDER }

        assertTrue(displayFormatAppNotifications(context).first())
    }
}
