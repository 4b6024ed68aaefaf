/*
 * Packs a task id and one string argument into a Function1 whose invoke switches on the id to run
 * one small job on the object it is given: a SQL read or write on a RoomDb connection, an edit to
 * MutablePreferences, a reset of a GroupingState, a test on an AppFilter, a string merge, or crash
 * reporting. Each branch casts its input, so the caller must pair the id with the matching object
 * type. Cases 22 to 24 wrap a new QueryTask with id 2, 11 or 10 in a flow, so those queries later
 * run through this same switch. Any throwable leaves invoke unchecked through rethrow.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class QueryTask implements Function1 {
    /**
     * Selects the branch in invoke: ids 0 to 28 each have a case, and any other id takes the
     * default GroupingState branch.
     */
    public final int taskId;
    /**
     * The single input for every branch; depending on the id it is a notification key, a
     * post_date, a package name, a content hash, a work spec id, a Preference key, a group key, or
     * a value handed to PreferencesStoreKt helpers.
     */
    public final String argument;

    /**
     * Both constructors store only taskId and argument, so a task built with an owner behaves in
     * invoke exactly like one built without it.
     */
    public QueryTask(Object owner, String argument, int taskId) {
        this.taskId = taskId;
        this.argument = argument;
    }

    public QueryTask(String argument, int taskId) {
        this.taskId = taskId;
        this.argument = argument;
    }

    /**
     * Reads up to ten unread, unblocked notification rows whose key equals argument, newest
     * post_time first, and maps each to a NotificationEntity; case 18 calls it, and connection
     * must be a RoomDb.
     */
    private final Object queryUnreadByKey(Object connection) throws Exception {
        SqlStatement statement = ((RoomDb) connection)
                .prepare("SELECT * FROM notification WHERE is_already_read = 0 AND is_blocked = 0 AND `key` = ? ORDER BY post_time DESC LIMIT ?");
        String key = this.argument;
        ArrayList list;
        try {
            // A null argument is bound as SQL NULL; since key = NULL never matches in SQL, that
            // call returns an empty list.
            if (key == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, key);
            }
            // The second placeholder is the LIMIT, fixed at 10 rows.
            statement.bindLong(2, 10L);
            // Column positions are resolved by name once, before any row is stepped, so the loop
            // reads every field by index whatever the table's column order.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(statement, "uid");
            int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
            int packageNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "package_name");
            int keyIndex = CursorUtil.getColumnIndexOrThrow(statement, "key");
            int postTimeIndex = CursorUtil.getColumnIndexOrThrow(statement, "post_time");
            int postDateIndex = CursorUtil.getColumnIndexOrThrow(statement, "post_date");
            int channelIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "channel_id");
            int visibilityIndex = CursorUtil.getColumnIndexOrThrow(statement, "visibility");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(statement, "title");
            int textIndex = CursorUtil.getColumnIndexOrThrow(statement, "text");
            int subTextIndex = CursorUtil.getColumnIndexOrThrow(statement, "sub_text");
            int bigTextIndex = CursorUtil.getColumnIndexOrThrow(statement, "big_text");
            int smallIconHashIndex = CursorUtil.getColumnIndexOrThrow(statement, "small_icon_hash");
            int largeIconHashIndex = CursorUtil.getColumnIndexOrThrow(statement, "large_icon_hash");
            int pictureHashIndex = CursorUtil.getColumnIndexOrThrow(statement, "picture_hash");
            int alreadyReadIndex = CursorUtil.getColumnIndexOrThrow(statement, "is_already_read");
            int favoriteIndex = CursorUtil.getColumnIndexOrThrow(statement, "is_favorite");
            int blockedIndex = CursorUtil.getColumnIndexOrThrow(statement, "is_blocked");
            int importanceStateIndex = CursorUtil.getColumnIndexOrThrow(statement, "importance_state");
            int contentHashIndex = CursorUtil.getColumnIndexOrThrow(statement, "content_hash");
            list = new ArrayList<>();
            // Each step moves to the next row; the loop stops when step returns false, leaving an
            // empty list when nothing matched.
            while (statement.step()) {
                // Integer columns are read as long and narrowed to int by the cast.
                int uid = (int) statement.getLong(uidIndex);
                int id = (int) statement.getLong(idIndex);
                boolean packageNameNull = statement.isNull(packageNameIndex);
                // contentHash starts as null and is overwritten only when the content_hash column
                // is not NULL.
                String contentHash = null;
                String packageName = packageNameNull ? null : statement.getText(packageNameIndex);
                String notificationKey = statement.isNull(keyIndex) ? null : statement.getText(keyIndex);
                long postTime = statement.getLong(postTimeIndex);
                String postDate = statement.isNull(postDateIndex) ? null : statement.getText(postDateIndex);
                String channelId;
                if (statement.isNull(channelIdIndex)) {
                    channelId = null;
                } else {
                    channelId = statement.getText(channelIdIndex);
                }
                int visibility = (int) statement.getLong(visibilityIndex);
                String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                String text = statement.isNull(textIndex) ? null : statement.getText(textIndex);
                String subText = statement.isNull(subTextIndex) ? null : statement.getText(subTextIndex);
                String bigText = statement.isNull(bigTextIndex) ? null : statement.getText(bigTextIndex);
                String smallIconHash = statement.isNull(smallIconHashIndex) ? null : statement.getText(smallIconHashIndex);
                String largeIconHash = statement.isNull(largeIconHashIndex) ? null : statement.getText(largeIconHashIndex);
                String pictureHash = statement.isNull(pictureHashIndex) ? null : statement.getText(pictureHashIndex);
                // Flag columns hold integers; any nonzero value becomes true, so 2 reads as true
                // just like 1.
                boolean alreadyRead = (int) statement.getLong(alreadyReadIndex) != 0;
                boolean favorite = (int) statement.getLong(favoriteIndex) != 0;
                boolean blocked = (int) statement.getLong(blockedIndex) != 0;
                // importance_state is nullable, so it is boxed into an Integer and a NULL column
                // reaches ImportanceConverter as null rather than 0.
                Integer importanceValue;
                if (statement.isNull(importanceStateIndex)) {
                    importanceValue = null;
                } else {
                    importanceValue = (int) statement.getLong(importanceStateIndex);
                }
                ImportanceState importanceState = ImportanceConverter.toImportanceState(importanceValue);
                if (!statement.isNull(contentHashIndex)) {
                    contentHash = statement.getText(contentHashIndex);
                }
                // All twenty values go to NotificationEntity in this order; changing that
                // constructor means changing this call and the matching ones in cases 2, 10 and
                // 17.
                list.add(new NotificationEntity(uid, id, packageName, notificationKey, postTime, postDate, channelId,
                        visibility, title, text, subText, bigText, smallIconHash, largeIconHash, pictureHash,
                        alreadyRead, favorite, blocked, importanceState, contentHash));
            }
        } finally {
            // Closing in finally releases the statement even when a lookup or read throws; the
            // exception then propagates up to invoke.
            statement.close();
        }
        return list;
    }

    /**
     * Looks up the one ongoing_notification row whose key equals argument and maps it to an
     * OngoingNotificationEntity, or returns null when there is none; a null argument binds SQL
     * NULL and so also yields null. Case 20 calls it.
     */
    private final Object queryOngoingByKey(Object connection) throws Exception {
        SqlStatement statement = ((RoomDb) connection).prepare("SELECT * FROM ongoing_notification WHERE `key` = ? LIMIT 1");
        String key = this.argument;
        // Constant true; showing takes this value when is_showing is nonzero and false otherwise.
        boolean showingFlag = true;
        OngoingNotificationEntity entity;
        try {
            if (key == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, key);
            }
            int uidIndex = CursorUtil.getColumnIndexOrThrow(statement, "uid");
            int keyIndex = CursorUtil.getColumnIndexOrThrow(statement, "key");
            int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
            int packageNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "package_name");
            int postTimeIndex = CursorUtil.getColumnIndexOrThrow(statement, "post_time");
            int channelIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "channel_id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(statement, "title");
            int textIndex = CursorUtil.getColumnIndexOrThrow(statement, "text");
            int showingIndex = CursorUtil.getColumnIndexOrThrow(statement, "is_showing");
            int hideValidIndex = CursorUtil.getColumnIndexOrThrow(statement, "is_hide_valid");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(statement, "updated_at");
            // step is called once, since the query is LIMIT 1 and only the first row is wanted.
            if (statement.step()) {
                int uid = (int) statement.getLong(uidIndex);
                String notificationKey = statement.isNull(keyIndex) ? null : statement.getText(keyIndex);
                int id = (int) statement.getLong(idIndex);
                String packageName = statement.isNull(packageNameIndex) ? null : statement.getText(packageNameIndex);
                long postTime = statement.getLong(postTimeIndex);
                String channelId = statement.isNull(channelIdIndex) ? null : statement.getText(channelIdIndex);
                String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                String text = statement.isNull(textIndex) ? null : statement.getText(textIndex);
                boolean showing = (int) statement.getLong(showingIndex) == 0 ? false : showingFlag;
                // is_hide_valid is kept as a raw int, not turned into a boolean like is_showing.
                int hideValid = (int) statement.getLong(hideValidIndex);
                long updatedAt = statement.getLong(updatedAtIndex);
                // Eleven values go to OngoingNotificationEntity in the same order as the column
                // lookups above.
                entity = new OngoingNotificationEntity(uid, notificationKey, id, packageName, postTime, channelId, title,
                        text, showing, hideValid, updatedAt);
            } else {
                entity = null;
            }
        } finally {
            // Closed in finally whether or not a row was found.
            statement.close();
        }
        return entity;
    }

    /**
     * Dispatches on taskId, casting o to the type that case expects; results vary by case:
     * Unit.INSTANCE, a list, an Integer count, a Boolean, a Long, a string, a ReadResult, the
     * value of RoomCoroutines.createFlow, or null. An o of the wrong type raises
     * ClassCastException, which the catch rethrows.
     */
    @Override
    public final Object invoke(Object o) {
        try {
            // taskId and argument are copied into locals; case 26 reassigns the local argument,
            // leaving the field unchanged.
            int task = this.taskId;
            // Typed null that case 21 returns when no long value is found.
            Long noValue = null;
            Unit unit = Unit.INSTANCE;
            String argument = this.argument;
            switch (task) {
                // Sets argument as the group key, clears the selection to -1, turns time sorting
                // on and collapses; unlike case 28 and default it leaves grouped as it was.
                case 0:
                    {
                        GroupingState state = (GroupingState) o;
                        state.setGroupKey(argument);
                        state.setSelectedIndex(-1);
                        state.sortedByTime = true;
                        state.expanded = false;
                        return unit;
                    }
                // Same steps as case 0.
                case 1:
                    {
                        GroupingState state = (GroupingState) o;
                        state.setGroupKey(argument);
                        state.setSelectedIndex(-1);
                        state.sortedByTime = true;
                        state.expanded = false;
                        return unit;
                    }
                // Lists read, unblocked notifications whose post_date equals argument, newest
                // first, with no row limit; case 22 wraps this query in a flow.
                case 2:
                    {
                        SqlStatement statement = ((RoomDb) o)
                                .prepare("SELECT * FROM notification WHERE is_already_read = 1 AND is_blocked = 0 AND post_date = ? ORDER BY post_time DESC");
                        ArrayList list;
                        try {
                            // A null argument binds SQL NULL, which equals no post_date, so the
                            // list comes back empty.
                            if (argument == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, argument);
                            }
                            int uidIndex = CursorUtil.getColumnIndexOrThrow(statement, "uid");
                            int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                            int packageNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "package_name");
                            int keyIndex = CursorUtil.getColumnIndexOrThrow(statement, "key");
                            int postTimeIndex = CursorUtil.getColumnIndexOrThrow(statement, "post_time");
                            int postDateIndex = CursorUtil.getColumnIndexOrThrow(statement, "post_date");
                            int channelIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "channel_id");
                            int visibilityIndex = CursorUtil.getColumnIndexOrThrow(statement, "visibility");
                            int titleIndex = CursorUtil.getColumnIndexOrThrow(statement, "title");
                            int textIndex = CursorUtil.getColumnIndexOrThrow(statement, "text");
                            int subTextIndex = CursorUtil.getColumnIndexOrThrow(statement, "sub_text");
                            int bigTextIndex = CursorUtil.getColumnIndexOrThrow(statement, "big_text");
                            int smallIconHashIndex = CursorUtil.getColumnIndexOrThrow(statement, "small_icon_hash");
                            int largeIconHashIndex = CursorUtil.getColumnIndexOrThrow(statement, "large_icon_hash");
                            int pictureHashIndex = CursorUtil.getColumnIndexOrThrow(statement, "picture_hash");
                            int alreadyReadIndex = CursorUtil.getColumnIndexOrThrow(statement, "is_already_read");
                            int favoriteIndex = CursorUtil.getColumnIndexOrThrow(statement, "is_favorite");
                            int blockedIndex = CursorUtil.getColumnIndexOrThrow(statement, "is_blocked");
                            int importanceStateIndex = CursorUtil.getColumnIndexOrThrow(statement, "importance_state");
                            int contentHashIndex = CursorUtil.getColumnIndexOrThrow(statement, "content_hash");
                            // Rows are mapped with the same field order and null handling as
                            // queryUnreadByKey.
                            list = new ArrayList<>();
                            while (statement.step()) {
                                int uid = (int) statement.getLong(uidIndex);
                                int id = (int) statement.getLong(idIndex);
                                String packageName = statement.isNull(packageNameIndex) ? null : statement.getText(packageNameIndex);
                                String notificationKey = statement.isNull(keyIndex) ? null : statement.getText(keyIndex);
                                long postTime = statement.getLong(postTimeIndex);
                                String postDate = statement.isNull(postDateIndex) ? null : statement.getText(postDateIndex);
                                String channelId;
                                if (statement.isNull(channelIdIndex)) {
                                    channelId = null;
                                } else {
                                    channelId = statement.getText(channelIdIndex);
                                }
                                int visibility = (int) statement.getLong(visibilityIndex);
                                String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                                String text = statement.isNull(textIndex) ? null : statement.getText(textIndex);
                                String subText = statement.isNull(subTextIndex) ? null : statement.getText(subTextIndex);
                                String bigText = statement.isNull(bigTextIndex) ? null : statement.getText(bigTextIndex);
                                String smallIconHash = statement.isNull(smallIconHashIndex) ? null : statement.getText(smallIconHashIndex);
                                String largeIconHash = statement.isNull(largeIconHashIndex) ? null : statement.getText(largeIconHashIndex);
                                String pictureHash;
                                if (statement.isNull(pictureHashIndex)) {
                                    pictureHash = null;
                                } else {
                                    pictureHash = statement.getText(pictureHashIndex);
                                }
                                boolean alreadyRead = (int) statement.getLong(alreadyReadIndex) != 0;
                                boolean favorite = (int) statement.getLong(favoriteIndex) != 0;
                                boolean blocked = (int) statement.getLong(blockedIndex) != 0;
                                Integer importanceValue;
                                if (statement.isNull(importanceStateIndex)) {
                                    importanceValue = null;
                                } else {
                                    importanceValue = (int) statement.getLong(importanceStateIndex);
                                }
                                ImportanceState importanceState = ImportanceConverter.toImportanceState(importanceValue);
                                String contentHash = statement.isNull(contentHashIndex) ? null : statement.getText(contentHashIndex);
                                list.add(new NotificationEntity(uid, id, packageName, notificationKey, postTime, postDate,
                                        channelId, visibility, title, text, subText, bigText, smallIconHash, largeIconHash,
                                        pictureHash, alreadyRead, favorite, blocked, importanceState, contentHash));
                            }
                        } finally {
                            // Closed in finally so a failed read does not leave the statement
                            // open.
                            statement.close();
                        }
                        return list;
                    }
                // Writes 1 under PreferenceKeys.intKey, then calls
                // PreferencesStoreKt.removePreference with argument, both in the same preferences
                // edit.
                case 3:
                    {
                        MutablePreferences preferences = (MutablePreferences) o;
                        KProperty[] properties = PreferencesStoreKt.properties;
                        PreferenceKey intKey = PreferenceKeys.intKey;
                        KProperty property = PreferencesStoreKt.properties[3];
                        preferences.set(intKey, new IntegerValue(1));
                        PreferencesStoreKt.removePreference(preferences, argument);
                        return unit;
                    }
                // Hands the preferences and argument to PreferencesStoreKt.putString.
                case 4:
                    PreferencesStoreKt.putString((MutablePreferences) o, argument);
                    return unit;
                // Hands the preferences and argument to PreferencesStoreKt.removePreference.
                case 5:
                    PreferencesStoreKt.removePreference((MutablePreferences) o, argument);
                    return unit;
                // Returns the work_spec_id of every dependency row whose prerequisite_id equals
                // argument, or an empty list when there is none.
                case 6:
                    {
                        RoomDb connection = (RoomDb) o;
                        SqlStatement statement = connection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                        ArrayList list;
                        try {
                            // bindText is used with no null branch here, as in cases 7, 21 and 27.
                            statement.bindText(1, argument);
                            list = new ArrayList<>();
                            while (statement.step()) {
                                // Only one column is selected, so position 0 is work_spec_id.
                                list.add(statement.getText(0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                // Returns true when argument has no dependency row whose prerequisite is a
                // workspec with state other than 2; COUNT(*)=0 yields 1 in that case and 0
                // otherwise.
                case 7:
                    {
                        RoomDb connection = (RoomDb) o;
                        SqlStatement statement = connection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                        boolean result;
                        try {
                            statement.bindText(1, argument);
                            // Example: two such dependency rows give COUNT(*)=2, the comparison
                            // yields 0 and result is false; none gives 1 and true; if step finds
                            // no row, result is false.
                            if (statement.step() && (int) statement.getLong(0) != 0) {
                                result = true;
                            } else {
                                result = false;
                            }
                        } finally {
                            statement.close();
                        }
                        return result;
                    }
                // Counts distinct titles among the package's favorite notifications; SQL GROUP BY
                // puts all NULL titles in one group, so titles A, A, B and NULL count as 3.
                case 8:
                    {
                        SqlStatement statement = ((RoomDb) o)
                                .prepare("SELECT Count(*) FROM (SELECT title FROM notification WHERE package_name = ? AND is_favorite = 1 GROUP BY title)");
                        try {
                            if (argument == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, argument);
                            }
                            // The count is boxed as an Integer; 0 is returned if step reports no
                            // row.
                            return statement.step() ? (int) statement.getLong(0) : 0;
                        } finally {
                            statement.close();
                        }
                    }
                // Runs a grouped count over the package's favorites whose title is NULL and
                // collects column 0 of each result row as a nullable string, one entry per group.
                case 9:
                    {
                        SqlStatement statement = ((RoomDb) o)
                                .prepare("SELECT Count(title) FROM notification WHERE package_name = ? AND is_favorite = 1 AND title IS null GROUP BY title");
                        ArrayList list;
                        try {
                            if (argument == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, argument);
                            }
                            list = new ArrayList<>();
                            // Each result row adds one entry, so the list length equals the number
                            // of groups returned.
                            while (statement.step()) {
                                list.add(statement.isNull(0) ? null : statement.getText(0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                // Lists every favorite notification of the package in argument, newest first;
                // is_already_read and is_blocked are not filtered, so read and blocked rows are
                // included. Case 24 wraps it in a flow.
                case 10:
                    {
                        SqlStatement statement = ((RoomDb) o)
                                .prepare("SELECT * FROM notification WHERE package_name = ? AND is_favorite = 1 ORDER BY post_time DESC");
                        ArrayList list;
                        try {
                            if (argument == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, argument);
                            }
                            int uidIndex = CursorUtil.getColumnIndexOrThrow(statement, "uid");
                            int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                            int packageNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "package_name");
                            int keyIndex = CursorUtil.getColumnIndexOrThrow(statement, "key");
                            int postTimeIndex = CursorUtil.getColumnIndexOrThrow(statement, "post_time");
                            int postDateIndex = CursorUtil.getColumnIndexOrThrow(statement, "post_date");
                            int channelIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "channel_id");
                            int visibilityIndex = CursorUtil.getColumnIndexOrThrow(statement, "visibility");
                            int titleIndex = CursorUtil.getColumnIndexOrThrow(statement, "title");
                            int textIndex = CursorUtil.getColumnIndexOrThrow(statement, "text");
                            int subTextIndex = CursorUtil.getColumnIndexOrThrow(statement, "sub_text");
                            int bigTextIndex = CursorUtil.getColumnIndexOrThrow(statement, "big_text");
                            int smallIconHashIndex = CursorUtil.getColumnIndexOrThrow(statement, "small_icon_hash");
                            int largeIconHashIndex = CursorUtil.getColumnIndexOrThrow(statement, "large_icon_hash");
                            int pictureHashIndex = CursorUtil.getColumnIndexOrThrow(statement, "picture_hash");
                            int alreadyReadIndex = CursorUtil.getColumnIndexOrThrow(statement, "is_already_read");
                            int favoriteIndex = CursorUtil.getColumnIndexOrThrow(statement, "is_favorite");
                            int blockedIndex = CursorUtil.getColumnIndexOrThrow(statement, "is_blocked");
                            int importanceStateIndex = CursorUtil.getColumnIndexOrThrow(statement, "importance_state");
                            int contentHashIndex = CursorUtil.getColumnIndexOrThrow(statement, "content_hash");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                int uid = (int) statement.getLong(uidIndex);
                                int id = (int) statement.getLong(idIndex);
                                String packageName = statement.isNull(packageNameIndex) ? null : statement.getText(packageNameIndex);
                                String notificationKey = statement.isNull(keyIndex) ? null : statement.getText(keyIndex);
                                long postTime = statement.getLong(postTimeIndex);
                                String postDate = statement.isNull(postDateIndex) ? null : statement.getText(postDateIndex);
                                String channelId;
                                if (statement.isNull(channelIdIndex)) {
                                    channelId = null;
                                } else {
                                    channelId = statement.getText(channelIdIndex);
                                }
                                int visibility = (int) statement.getLong(visibilityIndex);
                                String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                                String text = statement.isNull(textIndex) ? null : statement.getText(textIndex);
                                String subText = statement.isNull(subTextIndex) ? null : statement.getText(subTextIndex);
                                String bigText = statement.isNull(bigTextIndex) ? null : statement.getText(bigTextIndex);
                                String smallIconHash = statement.isNull(smallIconHashIndex) ? null : statement.getText(smallIconHashIndex);
                                String largeIconHash = statement.isNull(largeIconHashIndex) ? null : statement.getText(largeIconHashIndex);
                                String pictureHash;
                                if (statement.isNull(pictureHashIndex)) {
                                    pictureHash = null;
                                } else {
                                    pictureHash = statement.getText(pictureHashIndex);
                                }
                                boolean alreadyRead = (int) statement.getLong(alreadyReadIndex) != 0;
                                boolean favorite = (int) statement.getLong(favoriteIndex) != 0;
                                boolean blocked = (int) statement.getLong(blockedIndex) != 0;
                                Integer importanceValue;
                                if (statement.isNull(importanceStateIndex)) {
                                    importanceValue = null;
                                } else {
                                    importanceValue = (int) statement.getLong(importanceStateIndex);
                                }
                                ImportanceState importanceState = ImportanceConverter.toImportanceState(importanceValue);
                                String contentHash = statement.isNull(contentHashIndex) ? null : statement.getText(contentHashIndex);
                                list.add(new NotificationEntity(uid, id, packageName, notificationKey, postTime, postDate,
                                        channelId, visibility, title, text, subText, bigText, smallIconHash, largeIconHash,
                                        pictureHash, alreadyRead, favorite, blocked, importanceState, contentHash));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                // Summarises the package's favorites one row per title: row count, latest
                // post_time via max, plus title, text and icon hashes, ordered by that latest
                // time, newest first; case 23 wraps it in a flow.
                case 11:
                    {
                        SqlStatement statement = ((RoomDb) o)
                                .prepare("SELECT package_name, Count(*) as count, title, text, large_icon_hash, small_icon_hash, max(post_time) as post_time FROM notification WHERE package_name = ? AND is_favorite = 1 GROUP BY title ORDER BY post_time DESC");
                        ArrayList list;
                        try {
                            if (argument == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, argument);
                            }
                            list = new ArrayList<>();
                            while (statement.step()) {
                                // Columns are read by position, so indexes 0 to 6 must stay in
                                // step with the order of the SELECT list.
                                String packageName = statement.isNull(0) ? null : statement.getText(0);
                                int count = (int) statement.getLong(1);
                                String title = statement.isNull(2) ? null : statement.getText(2);
                                String text = statement.isNull(3) ? null : statement.getText(3);
                                String largeIconHash = statement.isNull(4) ? null : statement.getText(4);
                                String smallIconHash = statement.isNull(5) ? null : statement.getText(5);
                                // post_time here is the max(post_time) alias, the newest post in
                                // that title group.
                                long postTime = statement.getLong(6);
                                list.add(new NotificationGroupEntity(packageName, count, title, text, largeIconHash,
                                        smallIconHash, postTime));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                // Calls putString with argument, then putInt with 5, in that order.
                case 12:
                    {
                        MutablePreferences preferences = (MutablePreferences) o;
                        PreferencesStoreKt.putString(preferences, argument);
                        PreferencesStoreKt.putInt(preferences, 5);
                        return unit;
                    }
                // Identical to case 12.
                case 13:
                    {
                        MutablePreferences preferences = (MutablePreferences) o;
                        PreferencesStoreKt.putString(preferences, argument);
                        PreferencesStoreKt.putInt(preferences, 5);
                        return unit;
                    }
                // Returns a Boolean telling whether the filter's package name equals argument or
                // equals one fixed package-name constant, so a filter holding that constant
                // matches any argument.
                case 14:
                    {
                        AppFilter filter = (AppFilter) o;
                        String packageName = filter.packageName;
                        // packageName is dereferenced first, so filter.packageName must be
                        // non-null; a null argument is allowed and then only the constant matches.
                        return packageName.equals(argument) || packageName.equals("com.cylano.app.notification_organizer.filter_all_apps");
                    }
                // Wraps the read failure in an IOException, sends it to CrashReporter and returns
                // a ReadResult built with true instead of throwing.
                case 15:
                    {
                        Throwable exception = (DataStoreReadException) o;
                        // Example: message "boom" with argument "settings" gives "boom: Failed
                        // reading settings datastore"; a null message gives a string starting with
                        // "null".
                        String message = exception.getMessage() + ": Failed reading " + argument + " datastore";
                        IOException ioException = new IOException(message, exception);
                        // The IOException keeps the original exception as its cause, so the
                        // recorded report carries both messages and stack traces.
                        CrashReporter.getInstance().recordException(ioException);
                        return new ReadResult(true);
                    }
                // Calls PreferencesStoreKt.removePreference with argument, then sets
                // PreferenceKeys.floatKey to 0.0F, both in the same edit.
                case 16:
                    {
                        MutablePreferences preferences = (MutablePreferences) o;
                        PreferencesStoreKt.removePreference(preferences, argument);
                        PreferenceKey floatKey = PreferenceKeys.floatKey;
                        KProperty property = PreferencesStoreKt.properties[11];
                        preferences.set(floatKey, 0.0F);
                        return unit;
                    }
                // Same unread query as queryUnreadByKey but matched on content_hash instead of
                // key, capped at the ten newest rows.
                case 17:
                    {
                        SqlStatement statement = ((RoomDb) o)
                                .prepare("SELECT * FROM notification WHERE is_already_read = 0 AND is_blocked = 0 AND content_hash = ? ORDER BY post_time DESC LIMIT ?");
                        ArrayList list;
                        try {
                            if (argument == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, argument);
                            }
                            // LIMIT placeholder, fixed at 10.
                            statement.bindLong(2, 10L);
                            int uidIndex = CursorUtil.getColumnIndexOrThrow(statement, "uid");
                            int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                            int packageNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "package_name");
                            int keyIndex = CursorUtil.getColumnIndexOrThrow(statement, "key");
                            int postTimeIndex = CursorUtil.getColumnIndexOrThrow(statement, "post_time");
                            int postDateIndex = CursorUtil.getColumnIndexOrThrow(statement, "post_date");
                            int channelIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "channel_id");
                            int visibilityIndex = CursorUtil.getColumnIndexOrThrow(statement, "visibility");
                            int titleIndex = CursorUtil.getColumnIndexOrThrow(statement, "title");
                            int textIndex = CursorUtil.getColumnIndexOrThrow(statement, "text");
                            int subTextIndex = CursorUtil.getColumnIndexOrThrow(statement, "sub_text");
                            int bigTextIndex = CursorUtil.getColumnIndexOrThrow(statement, "big_text");
                            int smallIconHashIndex = CursorUtil.getColumnIndexOrThrow(statement, "small_icon_hash");
                            int largeIconHashIndex = CursorUtil.getColumnIndexOrThrow(statement, "large_icon_hash");
                            int pictureHashIndex = CursorUtil.getColumnIndexOrThrow(statement, "picture_hash");
                            int alreadyReadIndex = CursorUtil.getColumnIndexOrThrow(statement, "is_already_read");
                            int favoriteIndex = CursorUtil.getColumnIndexOrThrow(statement, "is_favorite");
                            int blockedIndex = CursorUtil.getColumnIndexOrThrow(statement, "is_blocked");
                            int importanceStateIndex = CursorUtil.getColumnIndexOrThrow(statement, "importance_state");
                            int contentHashIndex = CursorUtil.getColumnIndexOrThrow(statement, "content_hash");
                            list = new ArrayList<>();
                            while (statement.step()) {
                                int uid = (int) statement.getLong(uidIndex);
                                int id = (int) statement.getLong(idIndex);
                                String packageName = statement.isNull(packageNameIndex) ? null : statement.getText(packageNameIndex);
                                String notificationKey = statement.isNull(keyIndex) ? null : statement.getText(keyIndex);
                                long postTime = statement.getLong(postTimeIndex);
                                String postDate = statement.isNull(postDateIndex) ? null : statement.getText(postDateIndex);
                                String channelId;
                                if (statement.isNull(channelIdIndex)) {
                                    channelId = null;
                                } else {
                                    channelId = statement.getText(channelIdIndex);
                                }
                                int visibility = (int) statement.getLong(visibilityIndex);
                                String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                                String text = statement.isNull(textIndex) ? null : statement.getText(textIndex);
                                String subText = statement.isNull(subTextIndex) ? null : statement.getText(subTextIndex);
                                String bigText = statement.isNull(bigTextIndex) ? null : statement.getText(bigTextIndex);
                                String smallIconHash = statement.isNull(smallIconHashIndex) ? null : statement.getText(smallIconHashIndex);
                                String largeIconHash = statement.isNull(largeIconHashIndex) ? null : statement.getText(largeIconHashIndex);
                                String pictureHash;
                                if (statement.isNull(pictureHashIndex)) {
                                    pictureHash = null;
                                } else {
                                    pictureHash = statement.getText(pictureHashIndex);
                                }
                                boolean alreadyRead = (int) statement.getLong(alreadyReadIndex) != 0;
                                boolean favorite = (int) statement.getLong(favoriteIndex) != 0;
                                boolean blocked = (int) statement.getLong(blockedIndex) != 0;
                                Integer importanceValue;
                                if (statement.isNull(importanceStateIndex)) {
                                    importanceValue = null;
                                } else {
                                    importanceValue = (int) statement.getLong(importanceStateIndex);
                                }
                                ImportanceState importanceState = ImportanceConverter.toImportanceState(importanceValue);
                                String contentHash = statement.isNull(contentHashIndex) ? null : statement.getText(contentHashIndex);
                                list.add(new NotificationEntity(uid, id, packageName, notificationKey, postTime, postDate,
                                        channelId, visibility, title, text, subText, bigText, smallIconHash, largeIconHash,
                                        pictureHash, alreadyRead, favorite, blocked, importanceState, contentHash));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                // Delegates to the helper that lists unread rows by key.
                case 18:
                    return queryUnreadByKey(o);
                // Marks every ongoing_notification row with key equal to argument as not showing;
                // a null argument binds NULL and updates nothing.
                case 19:
                    {
                        SqlStatement statement = ((RoomDb) o).prepare("UPDATE ongoing_notification SET is_showing = 0 WHERE `key` = ?");
                        try {
                            if (argument == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindText(1, argument);
                            }
                            // One step runs the UPDATE; it yields no rows.
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        // Returns null rather than Unit.INSTANCE.
                        return null;
                    }
                // Delegates to the ongoing-row lookup, which returns an entity or null.
                case 20:
                    return queryOngoingByKey(o);
                // Returns the long_value stored in Preference for key argument as a Long, or null
                // when there is no row or the column is NULL.
                case 21:
                    {
                        RoomDb connection = (RoomDb) o;
                        SqlStatement statement = connection.prepare("SELECT long_value FROM Preference where `key`=?");
                        try {
                            statement.bindText(1, argument);
                            // isNull is checked before getLong so a stored NULL yields null
                            // instead of a number.
                            return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : noValue;
                        } finally {
                            statement.close();
                        }
                    }
                // Builds a flow from the DAO's database over the notification table, whose work is
                // a new QueryTask with id 2 and this argument, the read-by-post_date query above.
                case 22:
                    {
                        ReadHistoryDao dao = (ReadHistoryDao) o;
                        return RoomCoroutines.createFlow(dao.database, new String[]{"notification"}, new QueryTask(dao, argument, 2));
                    }
                // Same pattern with id 11, the per-title favorite summary; the two-argument
                // constructor gives the same task as passing the DAO.
                case 23:
                    {
                        FavoriteDao dao = (FavoriteDao) o;
                        return RoomCoroutines.createFlow(dao.database, new String[]{"notification"}, new QueryTask(argument, 11));
                    }
                // Same pattern with id 10, the full favorite list for the package.
                case 24:
                    {
                        FavoriteDao dao = (FavoriteDao) o;
                        return RoomCoroutines.createFlow(dao.database, new String[]{"notification"}, new QueryTask(dao, argument, 10));
                    }
                // Stores argument as the string preference under PreferenceKeys.stringKey.
                case 25:
                    {
                        MutablePreferences preferences = (MutablePreferences) o;
                        KProperty[] properties = PreferencesStoreKt.properties;
                        PreferenceKey stringKey = PreferenceKeys.stringKey;
                        KProperty property = PreferencesStoreKt.properties[0];
                        preferences.set(stringKey, argument);
                        return unit;
                    }
                // Merges o, cast to String, with argument: when StringUtils.isEmpty(acc) is false
                // the result is argument followed by acc, so "ab" and "cd" give "abcd"; otherwise
                // it is acc if acc is at least as long as argument, else argument.
                case 26:
                    {
                        String acc = (String) o;
                        if (StringUtils.isEmpty(acc)) {
                            if (acc.length() >= argument.length()) {
                                argument = acc;
                            }
                        } else {
                            argument = argument.concat(acc);
                        }
                        return argument;
                    }
                // Deletes the SystemIdInfo rows for the work spec id in argument; one step runs
                // the DELETE.
                case 27:
                    {
                        RoomDb connection = (RoomDb) o;
                        SqlStatement statement = connection.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                        try {
                            statement.bindText(1, argument);
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                // Turns grouping on and sets the key from argument: "filter" and "title_filter"
                // both map to "group" and any other value is used as is; time sorting is off only
                // for "chronological".
                case 28:
                    {
                        GroupingState state = (GroupingState) o;
                        state.grouped = true;
                        // Example: "title_filter" gives key "group" with sortedByTime true;
                        // "chronological" keeps key "chronological" with sortedByTime false.
                        // argument must be non-null because equals is called on it.
                        state.setGroupKey(!argument.equals("filter") && !argument.equals("title_filter") ? argument : "group");
                        state.setSelectedIndex(-1);
                        state.sortedByTime = !argument.equals("chronological");
                        state.expanded = false;
                        return unit;
                    }
                // Any id below 0 or above 28 lands here: the same reset as case 0, but grouped is
                // also set to true.
                default:
                    {
                        GroupingState state = (GroupingState) o;
                        state.grouped = true;
                        state.setGroupKey(argument);
                        state.setSelectedIndex(-1);
                        state.sortedByTime = true;
                        state.expanded = false;
                        return unit;
                    }
            }
        } catch (Throwable th) {
            // Every throwable, including checked exceptions from the query helpers, goes to
            // rethrow, which throws it unchanged; the throw keyword here only lets the compiler
            // see the branch end.
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it throws no ClassCastException and the
        // original throwable is thrown as is; the method never returns normally.
        throw (T) thrown;
    }
}
