/*
 * Checks that RemoteFlags.update applies eventsEnabled from the remote config defaults. It also
 * checks that a failed fetch, which still calls update, leaves the flag true.
 */
package unnamed

import com.cylano.app.notification_organizer.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RemoteFlagsTest {
    @Test
    fun flagsApplyFromTheDefaultsAndStayAfterAFailedFetch() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The flag starts false, so a later true can only come from the defaults.
        RemoteConfigFlags.config.eventsEnabled.value = false
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            .addOnCompleteListener { RemoteFlags.update(remoteConfig::getBoolean) }
        ShadowLooper.idleMainLooper()
        assertTrue(RemoteConfigFlags.config.eventsEnabled.value)

        // Under Robolectric the fetch is expected to fail. Its listener still calls update, and
        // eventsEnabled must stay true.
        val fetch = remoteConfig.fetchAndActivate()
            .addOnCompleteListener { RemoteFlags.update(remoteConfig::getBoolean) }
        ShadowLooper.idleMainLooper()
        assertFalse(fetch.isSuccessful)
        assertTrue(RemoteConfigFlags.config.eventsEnabled.value)
    }
}
