/*
 * Shows the unread notifications as one flat list through the shared list base, and its menu item
 * switches to the grouped list. It also shows a tutorial card until the user taps OK; that choice
 * is kept in the "tutorial" shared preferences under the page's key.
 */
package fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import com.cylano.app.notification_organizer.R
import com.cylano.app.notification_organizer.tutorial.view.TutorialCardView
import listener.MainActivityGroupListener
import unnamed.NotificationRepository

/** The flat list of unread notifications, newest first, with the list's tutorial card. */
class ListFragment : NotificationListFragment() {
    override val headingRes = R.string.list_heading_list
    override val switchTitleRes = R.string.menu_to_group

    /**
     * Rows keep the order that load returns; a missing title or text becomes an empty string.
     */
    override suspend fun loadRows(context: Context): List<Row> =
        NotificationRepository.load(context, null).map { Row(it.title.orEmpty(), it.text.orEmpty()) }

    override fun onSwitchClicked() {
        (activity as? MainActivityGroupListener)?.onToGroupMenuClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base call must run first, because it sets the heading, list, menu item and first
        // load.
        super.onViewCreated(view, savedInstanceState)
        val card = view.findViewById<TutorialCardView>(R.id.list_tutorial)
        val page = TutorialCardView.TutorialPage.NOTIFICATION_LIST
        val prefs = view.context.getSharedPreferences(TUTORIAL_PREFS, Context.MODE_PRIVATE)
        // The card is shown only while the page's flag is unset; OK stores true and hides the
        // card, so later views skip it.
        if (!prefs.getBoolean(page.key, false)) {
            card.showTutorial()
            card.okButton.setOnClickListener {
                prefs.edit().putBoolean(page.key, true).apply()
                card.visibility = View.GONE
            }
        }
    }

    companion object {
        /** Holds, per tutorial page key, whether its card was dismissed. */
        const val TUTORIAL_PREFS = "tutorial"
    }
}
