/*
 * Checks a notification list for an entry that is not ignored and whose package name and category
 * both equal the given ones, and if one exists makes a single suspending call to
 * InAppReviewHelper.recordDailyLaunch with the holder's context, that package name and the post
 * time. invoke starts a fresh instance on the caller's continuation, and the started flag tells
 * invokeSuspend whether it is starting or resuming after that call suspended.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ClearMatchingNotificationsCoroutine(
    @JvmField val notifications: List<NotificationData>,
    @JvmField val category: OwnerHolder,
    @JvmField val packageName: String,
    @JvmField val postTime: Long,
    @JvmField val notificationCategory: String,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), (Any?) -> Any? {
    /**
     * Set just before the suspending call, so a resumed invokeSuspend skips the scan and the call
     * instead of repeating them.
     */
    @JvmField var started: Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? {
        val completion = continuation as Continuation<Any?>
        val postTime = this.postTime
        val notificationCategory = this.notificationCategory
        return ClearMatchingNotificationsCoroutine(this.notifications, this.category, this.packageName, postTime, notificationCategory, completion).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            val notifications: Iterable<NotificationData> = this.notifications
            // An empty Collection falls through to Unit at once; any other Iterable is scanned,
            // since its size is not known up front.
            if (notifications !is Collection<*> || !notifications.isEmpty()) {
                val iterator = notifications.iterator()
                var notification: NotificationData
                // Finds the first entry that is not ignored and matches the package and category.
                do {
                    if (!iterator.hasNext()) {
                        return Unit
                    }
                    notification = iterator.next()
                } while (notification.ignored || !StringUtils2.equalsSafe(notification.packageName, this.packageName) || !StringUtils2.equalsSafe(notification.category, this.notificationCategory))

                val context: Context = this.category.context
                this.started = true
                // Only the first match leads to this call; later entries are never examined, so
                // several matches still give one call.
                val outcome = InAppReviewHelper.recordDailyLaunch(context, this.packageName, this.postTime, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }

        return Unit
    }
}
