/*
 * Sends two lists to one of two duplicate-removal calls on the listener service, along with the
 * stored filter; variant 0 picks the same-key removal and any other value picks the general one.
 */
package unnamed

import com.cylano.app.notification_organizer.service.MyNotificationListenerService

class NotificationSyncLambda(
    private val variant: Int,
    private val service: MyNotificationListenerService,
    private val filter: NotificationFilter,
) {
    suspend operator fun invoke(firstList: List<*>, secondList: List<*>) {
        if (variant == 0) {
            service.removeSameKeyDuplicates(filter, firstList, secondList)
        } else {
            service.removeDuplicates(filter, firstList, secondList)
        }
    }
}
