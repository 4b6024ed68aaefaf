/*
 * Drives the Compose UI of KeywordFilterSettingActivity through its semantics tree under
 * Robolectric. It finds the Compose root in the activity window or a dialog window, clicks nodes
 * by their text or content description, and types through the SetText action. The test adds the
 * keyword invoice through the add dialog. It then checks that the keyword is listed on screen and
 * that the keyword DataStore holds exactly one rule for all apps with that keyword.
 */
package com.cylano.app.notification_organizer.compose.ui.filter

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.children
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import data.FILTER_ALL_APPS
import data.KeywordRule
import data.readKeywordRules
import unnamed.keywordDataStore
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class KeywordFilterSettingActivityTest {
    private fun idleUntil(condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // idleFor also advances the looper clock by 20 ms, so delayed tasks such as Compose
            // frames can come due and run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        return condition()
    }

    /**
     * Searches depth first for the first view implementing ViewRootForTest, which hosts a Compose
     * hierarchy. Returns null while the window has none yet.
     */
    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { composeRoot(it) }

    private fun nodes(window: View): List<SemanticsNode> =
        composeRoot(window)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    /**
     * A node's labels are its text values followed by its content descriptions. Either may be
     * absent, which yields an empty part.
     */
    private fun SemanticsNode.labels(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun click(window: View, label: String) =
        nodes(window).last { label in it.labels() && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun addedKeywordIsStoredForCaptureAndListed() {
        // DataStore instances outlive a test in this class loader: start with no rules.
        runBlocking { ApplicationProvider.getApplicationContext<Context>().keywordDataStore.edit { it.clear() } }
        val activity = Robolectric.buildActivity(KeywordFilterSettingActivity::class.java).setup().get()
        val screen = activity.window.decorView
        // The result is ignored here. A missing root fails later, at the non-null assertion in
        // nodes.
        idleUntil { composeRoot(screen) != null }

        click(screen, "Add keyword")
        idleUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        idleUntil { composeRoot(dialog) != null }
        // The first node that accepts SetText is taken to be the keyword field.
        nodes(dialog).first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("invoice"))
        // Waits until the field's editable text holds the keyword, so the dialog's confirm click
        // sees it.
        idleUntil { nodes(dialog).any { "invoice" in it.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty() } }
        click(dialog, "Add keyword")

        assertTrue(idleUntil { nodes(screen).any { "invoice" in it.labels() } })
        val rules = runBlocking { readKeywordRules(activity.keywordDataStore.data.first()) }
        // Compares only the stored rule values, not their map keys, against one rule for
        // FILTER_ALL_APPS.
        assertEquals(listOf(KeywordRule(FILTER_ALL_APPS, "invoice", true, false, false, false)), rules.values.toList())
    }
}
