/*
 * Handles two separate suspending jobs: reacting to a posted notification, and starting a Cronet
 * network engine. notifyPosted records the post, reads a setting through a flow, and may run an
 * importance check and then a follow-up action on the IO dispatcher. initCronet tries a timed
 * setup first. If that throws, it builds an engine from JavaCronetProvider and stores it in the
 * shared reference. A final callback runs in every case.
 */
package unnamed

import android.content.Context
import android.service.notification.NotificationListenerService
import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import java.util.concurrent.atomic.AtomicReference
import org.chromium.net.CronetEngine
import org.chromium.net.impl.JavaCronetProvider

class CronetInitCoroutine {

    /**
     * Always returns true, whatever the setting or check decides. The callback runs only after any
     * runOn calls have returned.
     */
    suspend fun notifyPosted(input: NotificationData, context: Context, service: NotificationListenerService?, callback: (suspend () -> Unit)?): Boolean {
        val itemStateChecked = MyNotificationListenerService.Companion.instance
        val pkg = input.packageName
        // The post is recorded before the setting check, so it is recorded even when handling is
        // skipped.
        AnimateHelper.record(input.postTime, pkg)
        val levelState = AppContainerHolder.get(context).settings
        val flow = ActionStateFlow(levelState.store, 1)
        val shouldHandle = CoroutineUtils.awaitScope(flow)
        // The service work only runs when a listener is bound and the setting is on; the callback runs either way.
        if (service != null && shouldHandle) {
            val channelGroup = NotificationRecord(
                input.uid,
                input.postTime,
                input.importanceState,
                input.key,
                pkg,
                input.title,
                input.text,
                input.subText,
                input.extra,
                input.tag
            )
            val checker = ImportanceChecker(channelGroup, context, null)
            val ioDispatcher = IoDispatcher.io
            // The Boolean from the importance check decides whether the follow-up action is
            // launched.
            val shouldUpdate = CoroutineLauncher.runOn(ioDispatcher, checker)
            if (shouldUpdate) {
                val pkg2 = input.packageName
                val action = NotificationActionCoroutine(service, pkg2, input.postTime, null, 5)
                CoroutineLauncher.runOn(ioDispatcher, action)
            }
        }

        callback?.invoke()

        return true
    }

    /**
     * Always returns Unit. Any engine built by the fallback path reaches callers only through
     * sharedRef.
     */
    suspend fun initCronet(reference: dramerex.i90, sharedRef: AtomicReference<Any?>, timeout: TimeoutValue, callback: DispatcherProvider, forceFallback: Boolean): Any? {
        try {
            try {
                if (forceFallback) {
                    // The throw goes straight to the catch, so forcing the fallback skips the
                    // timed attempt entirely.
                    throw IllegalStateException("Cronet fallback provider forced to use.")
                }
                val configManager = reference.b
                // With no config manager, the built-in default is used. Otherwise the configured
                // seconds are read, and the same default is passed in as the fallback value.
                val timeoutSeconds = if (configManager != null) {
                    val default = TimeoutValue(dramerex.iz0.B)
                    val configured = configManager.get("gads:cronet_init_timeout:seconds", default, dramerex.`is`.`a$25`) as TimeoutValue
                    configured.value
                } else {
                    dramerex.iz0.B
                }
                // Any throw from this call, of any Throwable type, switches to the Java provider
                // path.
                TimeoutRunner.run(timeoutSeconds, TaggedSuspendBlock(reference, sharedRef, timeout, null, 22))
            } catch (e: Throwable) {
                // Fall back to the Java Cronet provider when the regular initialization fails or is bypassed.
                try {
                    val provider = JavaCronetProvider(reference.d)
                    val builderHolder = provider.createBuilder()
                    val builder = dramerex.i90.a(reference, builderHolder, timeout)
                    val engine = (builder as CronetEngine.Builder).build()
                    // The fallback engine is published here for code that reads sharedRef.
                    sharedRef.set(engine)

                    val info = dramerex.p24.b().a
                    info?.let {
                        val dn = it.e()
                        dn?.z = "Fallback-Cronet-Provider"
                    }
                } catch (e1: Throwable) {
                    // If the fallback also fails, the error is only logged, and this path does not
                    // set sharedRef.
                    dramerex.j21.c("Cronet was unable to be initialized and the SDK will not be able to make network requests: ${e1.message}", null)
                }
            }
        } finally {
            // In the finally block, so complete runs after success, after the fallback, and after
            // a double failure.
            callback.complete()
        }
        return kotlin.Unit
    }
}
