/*
 * Runs one of several operations on the notification table, chosen by kind, with value serving as
 * a row uid, a row limit or a first index. Most kinds treat the argument as a SupportDatabase:
 * prepare a statement, bind value to its one parameter, step, and close the statement in finally
 * so it is released even when binding or stepping throws. Kind 5 instead wraps a new kind-7
 * instance in a flow, and kind 2 prefetches from a PrefetchScope. Writes return null; reads return
 * an entity, a list, a count or null.
 */
package unnamed;

import java.util.ArrayList;

public final class NotificationQuery2 implements Function1 {
    /**
     * Selects the branch of invoke; kinds 0 to 9 each have their own branch, and any other value
     * runs the unread count.
     */
    public final int kind;
    /**
     * An int widened to long when bound: a uid for kinds 0, 1, 3, 4, 6 and 9, a row limit for 7, 8
     * and the count, the first index for 2, and the limit handed on by 5.
     */
    public final int value;

    /**
     * Takes value first and kind second, the reverse of the field order, so NotificationQuery2(5,
     * 7) reads up to five rows.
     */
    public NotificationQuery2(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * The third argument is not stored; kind 5 passes a RoomDatabaseHolder here, yet the new
     * instance still takes its database from the argument of each invoke.
     */
    public NotificationQuery2(int value, int kind, Object source) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * The argument type depends on kind; a mismatched argument fails its cast with
     * ClassCastException before any statement is prepared.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                // Sets is_favorite to 1 on the row whose uid equals value; a uid with no row
                // changes nothing and the branch still returns null.
                SqlStatement statement = ((SupportDatabase) arg).prepare("UPDATE notification SET is_favorite = 1 WHERE uid = ?");
                long uid = this.value;
                try {
                    statement.bindLong(1, uid);
                    statement.step();
                } finally {
                    statement.close();
                }
                return null;
            }
            case 1: {
                // Clears is_favorite on the row with that uid, undoing kind 0.
                SqlStatement statement = ((SupportDatabase) arg).prepare("UPDATE notification SET is_favorite = 0 WHERE uid = ?");
                long uid = this.value;
                try {
                    statement.bindLong(1, uid);
                    statement.step();
                } finally {
                    statement.close();
                }
                return null;
            }
            case 2: {
                PrefetchScope scope = (PrefetchScope) arg;
                // Before prefetching, the current snapshot and its read observer, which is null
                // when there is no snapshot, go through TraceUtil.makeCurrent and
                // TraceUtil.restore.
                StateSnapshot snapshot = TraceUtil.current();
                Function1 readObserver = snapshot != null ? snapshot.getReadObserver() : null;
                TraceUtil.restore(snapshot, TraceUtil.makeCurrent(snapshot), readObserver);
                // -1 stands for the default count of 2
                int count = scope.itemCount == -1 ? 2 : scope.itemCount;
                // Prefetches count consecutive indexes from value: value 10 with itemCount 3
                // prefetches 10, 11 and 12, itemCount -1 gives 10 and 11, and itemCount 0
                // prefetches none.
                for (int i = 0; i < count; i++) {
                    scope.prefetch(this.value + i);
                }
                // Returns Unit.INSTANCE, unlike the database kinds, which return null when they
                // have no result.
                return Unit.INSTANCE;
            }
            case 3: {
                // Kinds 3 and 4 set is_already_read to 0 and to 1 respectively on the row with
                // that uid.
                SqlStatement statement = ((SupportDatabase) arg).prepare("UPDATE notification SET is_already_read = 0 WHERE uid = ?");
                long uid = this.value;
                try {
                    statement.bindLong(1, uid);
                    statement.step();
                } finally {
                    statement.close();
                }
                return null;
            }
            case 4: {
                SqlStatement statement = ((SupportDatabase) arg).prepare("UPDATE notification SET is_already_read = 1 WHERE uid = ?");
                long uid = this.value;
                try {
                    statement.bindLong(1, uid);
                    statement.step();
                } finally {
                    statement.close();
                }
                return null;
            }
            case 5: {
                RoomDatabaseHolder rdb = (RoomDatabaseHolder) arg;
                // Hands RoomCoroutines.createFlow the notification table name and a kind-7
                // instance with the same value, so the flow's query yields up to value unread,
                // unblocked rows.
                return RoomCoroutines.createFlow(rdb.database, new String[] {"notification"}, new NotificationQuery2(this.value, 7, rdb));
            }
            case 6: {
                SqlStatement statement = ((SupportDatabase) arg).prepare("SELECT * FROM notification WHERE uid = ?");
                long uid = this.value;
                try {
                    statement.bindLong(1, uid);
                    // Every column index is resolved by name before the first step, so a column
                    // missing from the result throws before any row is read.
                    int uidColumn = StatementUtil.columnIndexOrThrow(statement, "uid");
                    int idColumn = StatementUtil.columnIndexOrThrow(statement, "id");
                    int packageNameColumn = StatementUtil.columnIndexOrThrow(statement, "package_name");
                    int keyColumn = StatementUtil.columnIndexOrThrow(statement, "key");
                    int postTimeColumn = StatementUtil.columnIndexOrThrow(statement, "post_time");
                    int postDateColumn = StatementUtil.columnIndexOrThrow(statement, "post_date");
                    int channelIdColumn = StatementUtil.columnIndexOrThrow(statement, "channel_id");
                    int visibilityColumn = StatementUtil.columnIndexOrThrow(statement, "visibility");
                    int titleColumn = StatementUtil.columnIndexOrThrow(statement, "title");
                    int textColumn = StatementUtil.columnIndexOrThrow(statement, "text");
                    int subTextColumn = StatementUtil.columnIndexOrThrow(statement, "sub_text");
                    int bigTextColumn = StatementUtil.columnIndexOrThrow(statement, "big_text");
                    int smallIconHashColumn = StatementUtil.columnIndexOrThrow(statement, "small_icon_hash");
                    int largeIconHashColumn = StatementUtil.columnIndexOrThrow(statement, "large_icon_hash");
                    int pictureHashColumn = StatementUtil.columnIndexOrThrow(statement, "picture_hash");
                    int isAlreadyReadColumn = StatementUtil.columnIndexOrThrow(statement, "is_already_read");
                    int isFavoriteColumn = StatementUtil.columnIndexOrThrow(statement, "is_favorite");
                    int isBlockedColumn = StatementUtil.columnIndexOrThrow(statement, "is_blocked");
                    int importanceStateColumn = StatementUtil.columnIndexOrThrow(statement, "importance_state");
                    int contentHashColumn = StatementUtil.columnIndexOrThrow(statement, "content_hash");
                    // Only the first row is read, since uid is the lookup key; no matching row
                    // returns null.
                    if (statement.step()) {
                        int rowUid = (int) statement.getLong(uidColumn);
                        int id = (int) statement.getLong(idColumn);
                        // Text columns go through isNull so a SQL NULL becomes a Java null; uid,
                        // id, visibility and post_time are read directly with getLong, the int
                        // ones narrowed by a cast.
                        String packageName = statement.isNull(packageNameColumn) ? null : statement.getText(packageNameColumn);
                        String key = statement.isNull(keyColumn) ? null : statement.getText(keyColumn);
                        long postTime = statement.getLong(postTimeColumn);
                        String postDate = statement.isNull(postDateColumn) ? null : statement.getText(postDateColumn);
                        String channelId = statement.isNull(channelIdColumn) ? null : statement.getText(channelIdColumn);
                        int visibility = (int) statement.getLong(visibilityColumn);
                        String title = statement.isNull(titleColumn) ? null : statement.getText(titleColumn);
                        String text = statement.isNull(textColumn) ? null : statement.getText(textColumn);
                        String subText = statement.isNull(subTextColumn) ? null : statement.getText(subTextColumn);
                        String bigText = statement.isNull(bigTextColumn) ? null : statement.getText(bigTextColumn);
                        String smallIconHash = statement.isNull(smallIconHashColumn) ? null : statement.getText(smallIconHashColumn);
                        String largeIconHash = statement.isNull(largeIconHashColumn) ? null : statement.getText(largeIconHashColumn);
                        String pictureHash = statement.isNull(pictureHashColumn) ? null : statement.getText(pictureHashColumn);
                        // Flags count as true for any non-zero value, so a stored 2 reads as true.
                        boolean isAlreadyRead = ((int) statement.getLong(isAlreadyReadColumn)) != 0;
                        boolean isFavorite = ((int) statement.getLong(isFavoriteColumn)) != 0;
                        boolean isBlocked = ((int) statement.getLong(isBlockedColumn)) != 0;
                        // A NULL importance_state reaches ImportanceConverter.fromValue as null
                        // rather than 0.
                        Importance importance = ImportanceConverter.fromValue(statement.isNull(importanceStateColumn) ? null : Integer.valueOf((int) statement.getLong(importanceStateColumn)));
                        String contentHash = null;
                        if (!statement.isNull(contentHashColumn)) {
                            contentHash = statement.getText(contentHashColumn);
                        }
                        return new NotificationEntity(rowUid, id, packageName, key, postTime, postDate, channelId, visibility, title, text, subText, bigText, smallIconHash, largeIconHash, pictureHash, isAlreadyRead, isFavorite, isBlocked, importance, contentHash);
                    }
                    return null;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                // Returns unread, unblocked rows newest first, at most value of them; with no
                // match the list is empty.
                SqlStatement statement = ((SupportDatabase) arg).prepare("SELECT * FROM notification WHERE is_already_read = 0 AND is_blocked = 0 ORDER BY post_time DESC LIMIT ?");
                long limit = this.value;
                try {
                    statement.bindLong(1, limit);
                    int uidColumn = StatementUtil.columnIndexOrThrow(statement, "uid");
                    int idColumn = StatementUtil.columnIndexOrThrow(statement, "id");
                    int packageNameColumn = StatementUtil.columnIndexOrThrow(statement, "package_name");
                    int keyColumn = StatementUtil.columnIndexOrThrow(statement, "key");
                    int postTimeColumn = StatementUtil.columnIndexOrThrow(statement, "post_time");
                    int postDateColumn = StatementUtil.columnIndexOrThrow(statement, "post_date");
                    int channelIdColumn = StatementUtil.columnIndexOrThrow(statement, "channel_id");
                    int visibilityColumn = StatementUtil.columnIndexOrThrow(statement, "visibility");
                    int titleColumn = StatementUtil.columnIndexOrThrow(statement, "title");
                    int textColumn = StatementUtil.columnIndexOrThrow(statement, "text");
                    int subTextColumn = StatementUtil.columnIndexOrThrow(statement, "sub_text");
                    int bigTextColumn = StatementUtil.columnIndexOrThrow(statement, "big_text");
                    int smallIconHashColumn = StatementUtil.columnIndexOrThrow(statement, "small_icon_hash");
                    int largeIconHashColumn = StatementUtil.columnIndexOrThrow(statement, "large_icon_hash");
                    int pictureHashColumn = StatementUtil.columnIndexOrThrow(statement, "picture_hash");
                    int isAlreadyReadColumn = StatementUtil.columnIndexOrThrow(statement, "is_already_read");
                    int isFavoriteColumn = StatementUtil.columnIndexOrThrow(statement, "is_favorite");
                    int isBlockedColumn = StatementUtil.columnIndexOrThrow(statement, "is_blocked");
                    int importanceStateColumn = StatementUtil.columnIndexOrThrow(statement, "importance_state");
                    int contentHashColumn = StatementUtil.columnIndexOrThrow(statement, "content_hash");
                    ArrayList<NotificationEntity> list = new ArrayList<>();
                    while (statement.step()) {
                        int rowUid = (int) statement.getLong(uidColumn);
                        int id = (int) statement.getLong(idColumn);
                        String packageName = statement.isNull(packageNameColumn) ? null : statement.getText(packageNameColumn);
                        String key = statement.isNull(keyColumn) ? null : statement.getText(keyColumn);
                        long postTime = statement.getLong(postTimeColumn);
                        String postDate = statement.isNull(postDateColumn) ? null : statement.getText(postDateColumn);
                        String channelId = statement.isNull(channelIdColumn) ? null : statement.getText(channelIdColumn);
                        int visibility = (int) statement.getLong(visibilityColumn);
                        String title = statement.isNull(titleColumn) ? null : statement.getText(titleColumn);
                        String text = statement.isNull(textColumn) ? null : statement.getText(textColumn);
                        String subText = statement.isNull(subTextColumn) ? null : statement.getText(subTextColumn);
                        String bigText = statement.isNull(bigTextColumn) ? null : statement.getText(bigTextColumn);
                        String smallIconHash = statement.isNull(smallIconHashColumn) ? null : statement.getText(smallIconHashColumn);
                        String largeIconHash = statement.isNull(largeIconHashColumn) ? null : statement.getText(largeIconHashColumn);
                        String pictureHash = statement.isNull(pictureHashColumn) ? null : statement.getText(pictureHashColumn);
                        boolean isAlreadyRead = ((int) statement.getLong(isAlreadyReadColumn)) != 0;
                        boolean isFavorite = ((int) statement.getLong(isFavoriteColumn)) != 0;
                        boolean isBlocked = ((int) statement.getLong(isBlockedColumn)) != 0;
                        Integer importanceState;
                        if (statement.isNull(importanceStateColumn)) {
                            importanceState = null;
                        } else {
                            importanceState = (int) statement.getLong(importanceStateColumn);
                        }
                        Importance importance = ImportanceConverter.fromValue(importanceState);
                        String contentHash = statement.isNull(contentHashColumn) ? null : statement.getText(contentHashColumn);
                        list.add(new NotificationEntity(rowUid, id, packageName, key, postTime, postDate, channelId, visibility, title, text, subText, bigText, smallIconHash, largeIconHash, pictureHash, isAlreadyRead, isFavorite, isBlocked, importance, contentHash));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
            case 8: {
                // Reads columns by position, 0 to 4 in the order of the SELECT list, so a change
                // to that list must move the indexes with it; key is backquoted so it is read as a
                // column name.
                SqlStatement statement = ((SupportDatabase) arg).prepare("SELECT uid, package_name, `key`, post_time, importance_state FROM notification WHERE is_already_read = 0 AND is_blocked = 0 ORDER BY post_time DESC LIMIT ?");
                try {
                    statement.bindLong(1, this.value);
                    ArrayList<NotificationEvent2> events = new ArrayList<>();
                    while (statement.step()) {
                        int rowUid = (int) statement.getLong(0);
                        String packageName = statement.isNull(1) ? null : statement.getText(1);
                        String key = statement.isNull(2) ? null : statement.getText(2);
                        long postTime = statement.getLong(3);
                        Importance importance = ImportanceConverter.fromValue(statement.isNull(4) ? null : Integer.valueOf((int) statement.getLong(4)));
                        events.add(new NotificationEvent2(rowUid, packageName, key, postTime, importance));
                    }
                    return events;
                } finally {
                    statement.close();
                }
            }
            case 9: {
                // Looks up a single row by uid and returns null when none matches.
                SqlStatement statement = ((SupportDatabase) arg).prepare("SELECT uid, package_name, `key`, post_time, importance_state FROM notification WHERE uid = ? LIMIT 1");
                try {
                    statement.bindLong(1, this.value);
                    if (statement.step()) {
                        int rowUid = (int) statement.getLong(0);
                        String packageName = statement.isNull(1) ? null : statement.getText(1);
                        String key = statement.isNull(2) ? null : statement.getText(2);
                        long postTime = statement.getLong(3);
                        Integer importanceState = null;
                        if (!statement.isNull(4)) {
                            importanceState = (int) statement.getLong(4);
                        }
                        Importance importance = ImportanceConverter.fromValue(importanceState);
                        return new NotificationEvent2(rowUid, packageName, key, postTime, importance);
                    }
                    return null;
                } finally {
                    statement.close();
                }
            }
            default: {
                // COUNT(*) yields one row, and LIMIT caps rows of the result, not rows counted:
                // with 50 unread rows, value 10 returns 50, while value 0 returns no row and so 0.
                SqlStatement statement = ((SupportDatabase) arg).prepare("SELECT COUNT(*) FROM notification WHERE is_already_read = 0 AND is_blocked = 0 LIMIT ?");
                long limit = this.value;
                try {
                    statement.bindLong(1, limit);
                    return statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
