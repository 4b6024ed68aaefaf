/*
 * Drives MainActivity under Robolectric against the Room notification database and the settings
 * and billing DataStores. Tests seed rows or settings, start the activity, and pump the main
 * looper so background loads land. They then check which fragment sits in main_container and which
 * texts are visible. The display-format setting decides what the switch menu and applySettings
 * show. Other tests cover the screens the menu starts, the bottom ad, the ad-free item, the
 * listener rebind request, the widget launch log and the notification permission request. After
 * each test both stores are cleared and DatabaseProvider's databases are reset.
 */
package com.cylano.app.notification_organizer.activity

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope
import com.cylano.app.billing.prefs.billingDataStore
import androidx.test.core.app.ApplicationProvider
import com.cylano.app.notification_organizer.R
import fragment.AlreadyReadFragment
import fragment.GroupFragment
import fragment.ListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNotificationListenerService
import permission.requestNotificationPermission
import settings.applySettings
import settings.DISPLAY_FORMAT_APP_NOTIFICATIONS
import settings.DISPLAY_FORMAT_FLAT
import settings.DISPLAY_FORMAT_FOLDER
import settings.HIDE_AD
import settings.settingsDataStore
import unnamed.DatabaseProvider
import unnamed.Importance
import unnamed.NotificationEntity
import util.LOG_TAG

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun cleanUp() {
        // The stores outlive a test in this process.
        runBlocking {
            context.settingsDataStore.edit { it.clear() }
            context.billingDataStore.edit { it.clear() }
        }
        DatabaseProvider.resetDatabases()
    }

    @Test
    fun showsStoredNotificationsInTheList() {
        // Two unread rows and one read row, so the list screen is expected to show only the unread
        // titles.
        store(row(1000L, "Alice", read = false), row(2000L, "Bob", read = false), row(3000L, "Old news", read = true))

        val activity = start().get()

        assertTrue(shown(activity) is ListFragment)
        // Only texts in visible views count, so a title inside a hidden view cannot satisfy the
        // check.
        val texts = texts(activity.window.decorView)
        assertTrue(texts.containsAll(listOf("Alice", "Bob")))
        assertTrue("Old news" !in texts)
    }

    @Test
    fun switchMenuFollowsTheDisplayFormat() {
        store(row(1000L, "Alice", read = false), row(2000L, "Old news", read = true))
        val activity = start().get()

        // The format is written before the click, so the click handler reads the folder format.
        setDisplayFormat(DISPLAY_FORMAT_FOLDER)
        // With the folder format, the switch opens GroupFragment, which shows the rows' package
        // name. A second click returns to ListFragment.
        shadowOf(activity).clickMenuItem(R.id.menu_switch_list)
        idle()
        assertTrue(shown(activity) is GroupFragment)
        assertTrue("com.example" in texts(activity.window.decorView))

        shadowOf(activity).clickMenuItem(R.id.menu_switch_list)
        idle()
        assertTrue(shown(activity) is ListFragment)

        // With the flat format, the same switch opens AlreadyReadFragment instead, where the read
        // row appears.
        setDisplayFormat(DISPLAY_FORMAT_FLAT)
        shadowOf(activity).clickMenuItem(R.id.menu_switch_list)
        idle()
        assertTrue(shown(activity) is AlreadyReadFragment)
        assertTrue("Old news" in texts(activity.window.decorView))
    }

    @Test
    fun reappliedSettingsShowTheListTheDisplayFormatPicks() {
        val activity = start().get()

        // Launched in the activity's lifecycleScope on the main thread. Whatever it defers
        // finishes only while idle pumps the looper.
        activity.lifecycleScope.launch { applySettings(activity) }
        idle()
        assertTrue(shown(activity) is ListFragment)

        setDisplayFormat(DISPLAY_FORMAT_FOLDER)
        activity.lifecycleScope.launch { applySettings(activity) }
        idle()
        assertTrue(shown(activity) is GroupFragment)
    }

    @Test
    fun menuItemsOpenTheirScreens() {
        val activity = start().get()

        // The settings and ad-free items start activities, which are read back from the shadow's
        // queue of started activities. The alreadyRead item swaps the fragment instead, so it
        // needs idle before the check.
        shadowOf(activity).clickMenuItem(R.id.settings)
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        shadowOf(activity).clickMenuItem(R.id.domestic_ad_free)
        assertEquals(BillingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        shadowOf(activity).clickMenuItem(R.id.alreadyRead)
        idle()
        assertTrue(shown(activity) is AlreadyReadFragment)
    }

    @Test
    fun hideAdSettingHidesTheBottomAd() {
        // Stored before start so the activity sees it while it sets up.
        runBlocking { context.settingsDataStore.edit { it[HIDE_AD] = true } }

        val activity = start().get()

        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottom_ad_layout).visibility)
    }

    @Test
    fun adFreeItemIsOfferedToAProUserWhoLacksAPlan() {
        // Each adFreeItemShown call starts a new activity, so the second call sees the purchase
        // stored between the two calls.
        assertFalse(adFreeItemShown())
        // A stored purchase, as the billing screen leaves it: hide-ad owned, function expansion not.
        runBlocking { context.billingDataStore.edit { it[booleanPreferencesKey("hide_ad_v2_purchased")] = true } }
        assertTrue(adFreeItemShown())
    }

    /**
     * Polls for up to three seconds and returns false if the item never turns visible, so a hidden
     * result always costs the full wait.
     */
    private fun adFreeItemShown(): Boolean {
        val activity = start().get()
        val item = shadowOf(activity).optionsMenu.findItem(R.id.domestic_ad_free)
        // The purchase checks run on IO before the item changes on the main thread.
        val deadline = System.currentTimeMillis() + 3000
        while (!item.isVisible && System.currentTimeMillis() < deadline) idle()
        return item.isVisible
    }

    @Test
    fun startAsksTheListenerToRebind() {
        // Compares counts because the count is read through a static method and can include rebind
        // requests from earlier starts.
        val before = ShadowNotificationListenerService.getRebindRequestCount()
        start()
        assertTrue(ShadowNotificationListenerService.getRebindRequestCount() > before)
    }

    @Test
    fun widgetLaunchIsLoggedOnResume() {
        val intent = Intent(context, MainActivity::class.java)
            .putExtra("com.cylano.app.notification_organizer.widget.EXTRA_LAUNCH_FROM_APP_WIDGET", true)
        // The extra marks the launch as coming from the app widget. The test checks only that
        // resuming logs this exact message under LOG_TAG.
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        assertTrue(ShadowLog.getLogsForTag(LOG_TAG).any { it.msg == "widget launch 5" })
    }

    @Test
    fun notificationPermissionIsAskedOnlyWhenNotGranted() {
        val activity = start().get()
        // Play offers no review here, so the start itself asks nothing.
        assertNull(shadowOf(activity).lastRequestedPermission)
        // A launcher registered under a test key gives requestNotificationPermission something to
        // launch. Its result callback does nothing.
        val launcher = activity.activityResultRegistry.register("test", ActivityResultContracts.RequestPermission()) { }

        // With the permission granted, the request must be skipped. Once it is denied below, the
        // request must name POST_NOTIFICATIONS.
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        requestNotificationPermission(activity, launcher)
        assertNull(shadowOf(activity).lastRequestedPermission)

        shadowOf(context as Application).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        requestNotificationPermission(activity, launcher)
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
    }

    /**
     * setup takes the activity through create, start and resume. idle then lets background loads
     * post their results.
     */
    private fun start(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

    /**
     * Eight rounds of a looper idle plus a 50 ms sleep, about 400 ms. This gives work on
     * background dispatchers time to post back to the main looper.
     */
    private fun idle() {
        repeat(8) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * The fragment currently in main_container, or null if there is none.
     */
    private fun shown(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.main_container)

    private fun setDisplayFormat(value: String) = runBlocking {
        context.settingsDataStore.edit { it[DISPLAY_FORMAT_APP_NOTIFICATIONS] = value }
    }

    /**
     * Runs on Dispatchers.IO so the DAO call is off the main thread the test runs on.
     */
    private fun store(vararg rows: NotificationEntity) = runBlocking(Dispatchers.IO) {
        DatabaseProvider.getNotificationDatabase(context).getNotificationDao().insertAll(rows.toList())
    }

    /**
     * All rows use package com.example and Importance.IMPORTANT. Two string fields are suffixed
     * with postTime, so postTime 1000 gives key k1000. Only the title and the read flag vary
     * between rows.
     */
    private fun row(postTime: Long, title: String, read: Boolean) = NotificationEntity(
        0, 1, "com.example", "k$postTime", postTime, "", null, 0, title, "text", null, null,
        "", "", "", read, false, false, Importance.IMPORTANT, "hash$postTime",
    )

    /**
     * Collects texts depth first and skips any view that is not VISIBLE together with its whole
     * subtree. Text under a GONE or INVISIBLE parent therefore never counts.
     */
    private fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView) listOf(view.text.toString()) else emptyList()
        val children = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
        return own + children
    }
}
