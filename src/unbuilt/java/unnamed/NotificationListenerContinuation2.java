/*
 * Continuation for a suspending duplicate-removal call on the notification listener service. On
 * resume it stores the result, sets the label's top bit, and re-enters that method with null
 * arguments and itself.
 */
package unnamed;

import com.cylano.app.notification_organizer.service.MyNotificationListenerService;

import java.util.List;

public final class NotificationListenerContinuation2 extends ContinuationImpl {
    public int label;
    public List pendingList;
    public final MyNotificationListenerService service;
    public Object result;

    public NotificationListenerContinuation2(MyNotificationListenerService service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit keeps the lower bits intact; for example, a label of 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        MyNotificationListenerService myNotificationListenerService = this.service;
        MyNotificationListenerService myNotificationListenerService2 = MyNotificationListenerService.instance;
        return myNotificationListenerService.removeSameKeyDuplicates(null, null, null, this);
    }
}
