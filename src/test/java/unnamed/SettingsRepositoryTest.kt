/*
 * Checks that SettingsRepository reads its settings from settingsDataStore. The auto-read period
 * is OneDay when nothing is stored and Off once the after_one_day key is false. A value written
 * with setHideAd(true) is read back by a new repository.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.settingsDataStore

@RunWith(RobolectricTestRunner::class)
class SettingsRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun settingsAreWrittenAndReadBackThroughDataStore() = runBlocking {
        val repository = SettingsRepository(context)
        assertEquals(AutoReadPeriod.OneDay, repository.settings.first().autoReadPeriod)

        repository.setHideAd(true)
        // Writing to the store directly, not through the repository, shows that the next read
        // comes from the store itself.
        context.settingsDataStore.edit { it[booleanPreferencesKey("setting_auto_already_read_after_one_day")] = false }

        // A new instance reads true, so the value was stored, not just held in the first
        // repository.
        assertEquals(true, SettingsRepository(context).adsRemovedFlow().first())
        assertEquals(AutoReadPeriod.Off, repository.settings.first().autoReadPeriod)
    }
}
