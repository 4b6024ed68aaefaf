/*
 * Holds the saved progress of the service's processGroups suspend call: an iterator, a key list,
 * an index and a pending list that must survive a suspension. On resume it calls processGroups
 * again with a null first argument and itself as the continuation.
 */
package unnamed;

import com.cylano.app.notification_organizer.service.MyNotificationListenerService;

import java.util.Iterator;
import java.util.List;

public final class NotificationListenerContinuation extends ContinuationImpl {
    public Iterator notificationIterator;
    public List keys;
    public int index;
    public List pendingNotifications;
    public Object suspendResult;
    public int stateFlags;

    public final MyNotificationListenerService service;

    public NotificationListenerContinuation(MyNotificationListenerService service, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // Setting the top bit of stateFlags while keeping the other bits marks that processGroups
        // is being re-entered through this object.
        this.stateFlags |= Integer.MIN_VALUE;
        MyNotificationListenerService target = this.service;
        MyNotificationListenerService instance = MyNotificationListenerService.instance;
        return target.processGroups(null, this);
    }
}
