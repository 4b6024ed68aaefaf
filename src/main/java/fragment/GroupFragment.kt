package fragment

import android.content.Context
import android.content.pm.PackageManager
import com.cylano.app.notification_organizer.R
import listener.MainActivityListToListener
import unnamed.NotificationRepository

/** Unread notifications grouped by app: one row per app with its count and newest title. */
class GroupFragment : NotificationListFragment() {
    override val headingRes = R.string.list_heading_group
    override val switchTitleRes = R.string.menu_to_list

    override suspend fun loadRows(context: Context): List<Row> =
        // The list is newest first, so each group keeps that order and its first row is the newest.
        NotificationRepository.load(context, null).groupBy { it.packageName }.map { (packageName, rows) ->
            Row(
                appLabel(context, packageName),
                context.resources.getQuantityString(R.plurals.group_row_count, rows.size, rows.size) + "\n" + rows[0].title.orEmpty(),
            )
        }

    private fun appLabel(context: Context, packageName: String): String =
        try {
            val pm = context.packageManager
            pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            packageName
        }

    override fun onSwitchClicked() {
        (activity as? MainActivityListToListener)?.onToListMenuClicked()
    }
}
