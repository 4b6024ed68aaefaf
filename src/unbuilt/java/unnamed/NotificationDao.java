/*
 * Data access for the notification table through a database holder supplied on demand. Each call
 * invokes dbProvider again, builds any SQL whose IN list length depends on a collection argument,
 * and hands NotificationComposables a task that carries the SQL and bind values. Blocking methods
 * use runInTransaction and return the task's result directly; coroutine methods use
 * withTransactionSuspend with the caller's continuation. Every read passes the flag pair true,
 * false, and every write passes false, true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NotificationDao implements NotificationRepository {
    public final Function0 dbProvider;

    public NotificationDao(Function0 function0) {
        // Invoked on every operation rather than once, so the holder is never cached here.
        this.dbProvider = function0;
    }

    @Override
    public final List listFor(String str) {
        // Throws NullPointerException on a null argument before the database is touched.
        str.getClass();
        FlowHolder flowHolder = (FlowHolder) dbProvider.invoke();
        // Differs from listAllFor only in the trailing number passed to QueryTask, 17 here and 18
        // there.
        return (List) NotificationComposables.runInTransaction(flowHolder.database, true, false, new QueryTask(flowHolder, str, 17));
    }

    @Override
    public final Object deleteDuplicates(int i, String str, long j, List list, DeleteContinuation deleteContinuation) {
        FlowHolder flowHolder = (FlowHolder) dbProvider.invoke();
        flowHolder.getClass();
        StringBuilder sb = new StringBuilder();
        // Deletes the other rows that share this key and post time. It keeps the row whose uid is
        // i, and any row whose post time appears in list.
        sb.append("DELETE FROM notification WHERE NOT uid = ? AND `key` = ? AND post_time = ? AND post_time NOT IN (");
        // The placeholder count follows list.size(), so the statement text is rebuilt on every
        // call to match the collection.
        DeviceUtils.appendPlaceholders(list.size(), sb);
        sb.append(")");
        String sb2 = sb.toString();
        // The task receives i, str, j and the list in the same order as the placeholders they
        // fill.
        return NotificationComposables.withTransactionSuspend(deleteContinuation, flowHolder.database, false, true, new DeleteDuplicatesTask(sb2, i, str, j, list));
    }

    @Override
    public final List listAllFor(String str) {
        str.getClass();
        FlowHolder flowHolder = (FlowHolder) dbProvider.invoke();
        return (List) NotificationComposables.runInTransaction(flowHolder.database, true, false, new QueryTask(flowHolder, str, 18));
    }

    @Override
    public final int markReadBefore(long j, List list) {
        FlowHolder flowHolder = (FlowHolder) dbProvider.invoke();
        flowHolder.getClass();
        StringBuilder sb = new StringBuilder();
        // Marks unread, unblocked rows posted before j as read, sparing the post times in list.
        // The method returns the task's Integer result as the count.
        sb.append("UPDATE notification SET is_already_read = 1 WHERE is_already_read = 0 AND is_blocked = 0 AND post_time < ? AND post_time NOT IN (");
        DeviceUtils.appendPlaceholders(list.size(), sb);
        sb.append(")");
        String sb2 = sb.toString();
        return ((Integer) NotificationComposables.runInTransaction(flowHolder.database, false, true, new MarkReadTask(sb2, j, list))).intValue();
    }

    @Override
    public final Object updateImportance(int i, Importance importance, ImportanceBackfillCoroutine importanceBackfillCoroutine) {
        FlowHolder flowHolder = (FlowHolder) dbProvider.invoke();
        // A COROUTINE_SUSPENDED result is passed straight back so the caller suspends; a completed
        // transaction is reported as Unit.
        Object withTransactionSuspend = NotificationComposables.withTransactionSuspend(importanceBackfillCoroutine, flowHolder.database, false, true, new UpdateImportanceTask(flowHolder, importance, i));
        if (withTransactionSuspend == CoroutineSingletons2.COROUTINE_SUSPENDED) {
            return withTransactionSuspend;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object loadForBackfill(ImportanceBackfillCoroutine importanceBackfillCoroutine) {
        FlowHolder flowHolder = (FlowHolder) dbProvider.invoke();
        return NotificationComposables.withTransactionSuspend(importanceBackfillCoroutine, flowHolder.database, true, false, new CaseDispatcher(flowHolder));
    }

    @Override
    public final void markReadByUids(ArrayList arrayList, List list) {
        FlowHolder flowHolder = (FlowHolder) dbProvider.invoke();
        flowHolder.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append("UPDATE notification SET is_already_read = 1 WHERE uid IN (");
        // size fills the first placeholder group and is also passed to MultiCaseTask. With 2 uids
        // and 1 excluded time the statement gets three placeholders, uids first.
        int size = arrayList.size();
        DeviceUtils.appendPlaceholders(size, sb);
        sb.append(") AND post_time NOT IN (");
        DeviceUtils.appendPlaceholders(list.size(), sb);
        sb.append(")");
        String sb2 = sb.toString();
        NotificationComposables.runInTransaction(flowHolder.database, false, true, new MultiCaseTask(sb2, arrayList, size, list));
    }

    @Override
    public final Object saveAll(List list, ContinuationImpl continuationImpl) {
        FlowHolder flowHolder = (FlowHolder) dbProvider.invoke();
        flowHolder.getClass();
        return NotificationComposables.withTransactionSuspend(continuationImpl, flowHolder.database, false, true, new UidListTask(flowHolder, list, 0));
    }

    @Override
    public final Object loadByUids(ArrayList arrayList, LoadByUidsContinuation loadByUidsContinuation) {
        FlowHolder flowHolder = (FlowHolder) dbProvider.invoke();
        flowHolder.getClass();
        StringBuilder sb = new StringBuilder();
        // Names the columns explicitly, so the task always reads this fixed set in this order.
        sb.append("SELECT uid, package_name, `key`, post_time, channel_id, title, text, sub_text, big_text, importance_state FROM notification WHERE uid IN (");
        DeviceUtils.appendPlaceholders(arrayList.size(), sb);
        sb.append(")");
        String sb2 = sb.toString();
        return NotificationComposables.withTransactionSuspend(loadByUidsContinuation, flowHolder.database, true, false, new NetworkCallbackKey(flowHolder, sb2, arrayList, 16));
    }

    @Override
    public final int markReadBeforeWithImportance(long j, List list) {
        FlowHolder flowHolder = (FlowHolder) dbProvider.invoke();
        flowHolder.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append("UPDATE notification SET is_already_read = 1 WHERE is_already_read = 0 AND is_blocked = 0 AND importance_state = ? AND post_time < ? AND post_time NOT IN (");
        DeviceUtils.appendPlaceholders(list.size(), sb);
        sb.append(")");
        String sb2 = sb.toString();
        // Same shape as markReadBefore, with an extra importance_state condition; this
        // MarkReadTask constructor also receives the holder.
        return ((Integer) NotificationComposables.runInTransaction(flowHolder.database, false, true, new MarkReadTask(flowHolder, sb2, j, list))).intValue();
    }

    @Override
    public final Long getLastPostTime() {
        FlowHolder flowHolder = (FlowHolder) dbProvider.invoke();
        return (Long) NotificationComposables.runInTransaction(flowHolder.database, true, false, new CaseDispatcher(11));
    }

    @Override
    public final Object insert(NotificationEntity notificationEntity, InsertContinuation insertContinuation) {
        FlowHolder flowHolder = (FlowHolder) dbProvider.invoke();
        flowHolder.getClass();
        return NotificationComposables.withTransactionSuspend(insertContinuation, flowHolder.database, false, true, new NetworkCallbackKey(13, flowHolder, notificationEntity));
    }

    /**
     * The list is cast to ArrayList, so callers must pass one or a ClassCastException follows.
     */
    public final void markReadByPackage(String str, List list) {
        str.getClass();
        FlowHolder flowHolder = (FlowHolder) dbProvider.invoke();
        flowHolder.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append("UPDATE notification SET is_already_read = 1 WHERE package_name = ? AND uid in (");
        DeviceUtils.appendPlaceholders(((ArrayList) list).size(), sb);
        sb.append(")");
        String sb2 = sb.toString();
        NotificationComposables.runInTransaction(flowHolder.database, false, true, new ClickHandler(sb2, str, (ArrayList) list, 14));
    }

    public final void markReadByPackageAndTitle(String str, String str2, List list) {
        str2.getClass();
        FlowHolder flowHolder = (FlowHolder) dbProvider.invoke();
        flowHolder.getClass();
        StringBuilder sb = new StringBuilder();
        // IS is used rather than =, because IS also matches NULL against NULL, which = would not.
        sb.append("UPDATE notification SET is_already_read = 1 WHERE package_name = ? AND title IS ? AND uid in (");
        DeviceUtils.appendPlaceholders(((ArrayList) list).size(), sb);
        sb.append(")");
        String sb2 = sb.toString();
        NotificationComposables.runInTransaction(flowHolder.database, false, true, new MarkReadByTitleTask(sb2, str2, str, (ArrayList) list, 9));
    }
}
