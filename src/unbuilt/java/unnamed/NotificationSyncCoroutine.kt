/*
 * Two overloads: one serializes data into the session's file and syncs it to disk, the other
 * queues a SyncTask for a key and its lists on the service's store.
 */
package unnamed

import com.cylano.app.notification_organizer.service.MyNotificationListenerService
import java.io.FileNotFoundException
import java.io.FileOutputStream

suspend fun NotificationSyncCoroutine(
    session: ScopeSession,
    data: Any,
) {
    try {
        FileOutputStream(session.file).use { fos ->
            val buffered = WrappedOutputStream(fos)
            session.serializer.writeTo(data, buffered)
            // Forces written bytes onto the device before use closes the stream.
            fos.fd.sync()
        }
    } catch (e: FileNotFoundException) {
        // The parent directory is passed along with the cause.
        throw SharedUtils.missingParentException(session.file.parent, e)
    }
}

suspend fun NotificationSyncCoroutine(
    service: MyNotificationListenerService,
    key: String,
    items: List<Any?>,
    packageName: List<Any?>,
) {
    val store = service.getStore()
    store.execute(SyncTask(key, service, items, packageName, null, 1))
}
