/*
 * Base of the main screen's list fragments. onViewCreated inflates the shared layout, sets the
 * heading, attaches the list to one adapter, adds the switch menu item tied to the view's
 * lifecycle, then calls reload. reload runs the subclass's loadRows on the IO dispatcher and hands
 * the rows to the adapter back on the main thread, showing the empty view when there are none.
 * Subclasses supply only the heading, menu title, rows and switch action.
 */
package fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cylano.app.notification_organizer.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * What the three lists of MainActivity share: a heading and rows of title and text, read off the
 * main thread by loadRows.
 */
abstract class NotificationListFragment : Fragment() {
    class Row(val title: String, val text: String)

    /**
     * Made once per fragment, so a recreated view gets the same adapter and reload replaces its
     * rows.
     */
    private val adapter = RowAdapter()

    protected abstract val headingRes: Int

    /** The title of the options-menu item that switches to the other list. */
    protected abstract val switchTitleRes: Int

    /**
     * Runs on Dispatchers.IO with the application context, so it must not touch views.
     */
    protected abstract suspend fun loadRows(context: Context): List<Row>

    protected abstract fun onSwitchClicked()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_notification_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.list_heading).setText(headingRes)
        view.findViewById<RecyclerView>(R.id.notification_list).apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = this@NotificationListFragment.adapter
        }
        // Tied to viewLifecycleOwner, the item is removed when this view is destroyed, so a
        // replaced list leaves no stale menu entry.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menu.add(Menu.NONE, R.id.menu_switch_list, Menu.NONE, switchTitleRes)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // Other items return false so other menu handlers can take them.
                    if (menuItem.itemId != R.id.menu_switch_list) return false
                    onSwitchClicked()
                    return true
                }
            },
            viewLifecycleOwner,
        )
        reload()
    }

    /** Reads the rows again and shows them. */
    fun reload() {
        // Before the view exists or after it is gone, reload does nothing.
        val view = view ?: return
        // The application context keeps the background load from holding the fragment's activity.
        val context = view.context.applicationContext
        // The view lifecycle scope cancels the load when the view is destroyed, so rows are never
        // applied to a dead view; the code after withContext resumes on the main thread.
        viewLifecycleOwner.lifecycleScope.launch {
            val rows = withContext(Dispatchers.IO) { loadRows(context) }
            adapter.rows = rows
            // The whole list is replaced, so every row is redrawn.
            adapter.notifyDataSetChanged()
            view.findViewById<View>(R.id.list_empty).visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.row_title)
        val text: TextView = view.findViewById(R.id.row_text)
    }

    private class RowAdapter : RecyclerView.Adapter<RowHolder>() {
        var rows: List<Row> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_notification_row, parent, false))

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            holder.title.text = rows[position].title
            holder.text.text = rows[position].text
        }

        override fun getItemCount() = rows.size
    }
}
