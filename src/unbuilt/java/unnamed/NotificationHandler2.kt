/*
 * Runs one of four suspend actions for a Notification, chosen by mode. Mode 0 hands it to
 * NotificationTasks.process, mode 1 loads its picture under a timeout, mode 2 hands it to
 * NotificationTasks.update, and any other mode runs a ServiceNotificationTask through
 * ScopeRunner.runScoped. Each action starts once; started makes a resumed call only check the
 * result and return it. invoke makes a fresh instance with the same service, notification and mode
 * and runs it, ignoring the scope argument.
 */
package unnamed

import android.app.Notification
import android.content.Context
import android.os.Build
import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import kotlin.coroutines.Continuation

class NotificationHandler2(
    val service: MyNotificationListenerService,
    val notification: Notification,
    m: Continuation<Any?>?,
    val mode: Byte,
) : SuspendLambdaBase(2, m),
    SuspendFunction2 {
    var started: Boolean = false

    /**
     * Modes 0 to 2 are copied as they are, and any other value becomes 3, which still takes the
     * last branch.
     */
    override fun create(
        m: Continuation<Any?>,
        o: Any?,
    ): Continuation<Any?> =
        when (mode.toInt()) {
            0 -> NotificationHandler2(service, notification, m, 0)
            1 -> NotificationHandler2(service, notification, m, 1)
            2 -> NotificationHandler2(service, notification, m, 2)
            else -> NotificationHandler2(service, notification, m, 3)
        }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val scope = p1 as TaskScope?
        val m = p2 as Continuation<Any?>
        return (
            create(
                m,
                scope,
            ) as NotificationHandler2
        ).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // The service itself serves as the Context.
        val context: Context = service
        // outcome starts as the resume value, so on resume the awaited result is what gets
        // returned.
        var outcome = result
        when (mode.toInt()) {
            0 -> {
                if (started) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val tasks = NotificationTasks.instance
                    val applicationContext: Context = context.applicationContext
                    started = true
                    // Whatever process returns, including COROUTINE_SUSPENDED, goes straight back
                    // to the caller.
                    outcome = tasks.process(applicationContext, notification, this)
                }
                return outcome
            }
            1 -> {
                if (started) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    PictureSupport.state
                    val applicationContext: Context = context.applicationContext
                    started = true
                    // A picture is looked for under "android.picture", and on SDK 31 or later also
                    // under "android.pictureIcon".
                    val containsKey = notification.extras.containsKey("android.picture")
                    val hasIcon =
                        Build.VERSION.SDK_INT >= 31 &&
                            notification.extras.containsKey("android.pictureIcon")
                    outcome =
                        if (!containsKey && !hasIcon) {
                            null
                        } else {
                            TimeoutRunner.runWithTimeout(
                                5000L,
                                ContextNotificationTask(
                                    applicationContext,
                                    notification,
                                    null,
                                    12,
                                ),
                                this,
                            )
                        }
                }
                return outcome
            }
            2 -> {
                if (started) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val tasks = NotificationTasks.instance
                    val applicationContext: Context = context.applicationContext
                    started = true
                    outcome = tasks.update(applicationContext, notification, this)
                }
                return outcome
            }
            else -> {
                if (started) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    // Unlike the other modes, this one passes the service context rather than
                    // applicationContext.
                    val task =
                        ServiceNotificationTask(
                            context,
                            notification,
                            null,
                            3,
                        )
                    started = true
                    outcome = ScopeRunner.runScoped(task, this)
                }
                return outcome
            }
        }
    }
}
