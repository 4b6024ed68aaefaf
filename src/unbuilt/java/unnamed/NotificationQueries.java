/*
 * A single callable class whose invoke picks one of nine jobs by switch_field. These are: reading
 * full notification rows for a package, grouping them by title, summarising text matches per
 * package, counting titles, wrapping two of these reads as flows that watch the notification
 * table, stamping two workspec time columns, and drawing with an alpha value. Each SQL case
 * prepares a statement on the given database, binds argument and time, collects the rows into
 * result objects, and closes the statement whether or not an exception is thrown. argument holds a
 * String in every case except the last, where it holds a ValueFlow.
 */
package unnamed;

import java.util.ArrayList;

public final class NotificationQueries implements hw2 {
    /**
     * 0 to 3 select the reads, 4 and 5 the flows, 6 and 7 the workspec updates, and any other
     * value the drawing branch.
     */
    public final int switch_field;
    /**
     * For reads, rows must have post_time greater than this; for updates it is the timestamp
     * written; for drawing it is the second argument to drawWithAlpha.
     */
    public final long time;
    public final Object argument;

    /**
     * Case 5 uses this constructor with i = 1, so each flow run performs the grouped-by-title
     * read.
     */
    public NotificationQueries(int i, long j, String str) {
        this.switch_field = i;
        this.argument = str;
        this.time = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switch_field) {
            case 0: {
                String str = (String) this.argument;
                SqlStatement statement = ((SupportDatabase) obj).prepare("SELECT * FROM notification WHERE package_name = ? AND is_already_read = 1 AND is_blocked = 0 AND post_time > ? ORDER BY post_time DESC");
                ArrayList arrayList;
                try {
                    // A null package binds SQL NULL, and package_name = NULL is never true, so a
                    // null argument gives an empty list.
                    if (str == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, str);
                    }
                    statement.bindLong(2, this.time);
                    // Column positions are looked up by name once, before the loop, so the row
                    // mapping does not depend on the column order that SELECT * returns.
                    int uidIndex = SqlColumns.columnIndex(statement, "uid");
                    int idIndex = SqlColumns.columnIndex(statement, "id");
                    int packageNameIndex = SqlColumns.columnIndex(statement, "package_name");
                    int keyIndex = SqlColumns.columnIndex(statement, "key");
                    int postTimeIndex = SqlColumns.columnIndex(statement, "post_time");
                    int postDateIndex = SqlColumns.columnIndex(statement, "post_date");
                    int channelIdIndex = SqlColumns.columnIndex(statement, "channel_id");
                    int visibilityIndex = SqlColumns.columnIndex(statement, "visibility");
                    int titleIndex = SqlColumns.columnIndex(statement, "title");
                    int textIndex = SqlColumns.columnIndex(statement, "text");
                    int subTextIndex = SqlColumns.columnIndex(statement, "sub_text");
                    int bigTextIndex = SqlColumns.columnIndex(statement, "big_text");
                    int smallIconHashIndex = SqlColumns.columnIndex(statement, "small_icon_hash");
                    int largeIconHashIndex = SqlColumns.columnIndex(statement, "large_icon_hash");
                    int pictureHashIndex = SqlColumns.columnIndex(statement, "picture_hash");
                    int alreadyReadIndex = SqlColumns.columnIndex(statement, "is_already_read");
                    int favoriteIndex = SqlColumns.columnIndex(statement, "is_favorite");
                    int blockedIndex = SqlColumns.columnIndex(statement, "is_blocked");
                    int importanceStateIndex = SqlColumns.columnIndex(statement, "importance_state");
                    int contentHashIndex = SqlColumns.columnIndex(statement, "content_hash");
                    arrayList = new ArrayList();
                    while (statement.step()) {
                        // The integer columns are read as long and narrowed to int.
                        int uid = (int) statement.getLong(uidIndex);
                        int id = (int) statement.getLong(idIndex);
                        String packageName = statement.isNull(packageNameIndex) ? null : statement.getText(packageNameIndex);
                        String key = statement.isNull(keyIndex) ? null : statement.getText(keyIndex);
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
                        // Each flag column counts as true for any non-zero value; for example, 2
                        // reads as true and 0 as false.
                        boolean alreadyRead = (int) statement.getLong(alreadyReadIndex) != 0;
                        boolean favorite = (int) statement.getLong(favoriteIndex) != 0;
                        boolean blocked = (int) statement.getLong(blockedIndex) != 0;
                        Integer importanceValue;
                        // importance_state may be NULL, and the nullable Integer goes to the
                        // converter unchanged.
                        if (statement.isNull(importanceStateIndex)) {
                            importanceValue = null;
                        } else {
                            importanceValue = (int) statement.getLong(importanceStateIndex);
                        }
                        ImportanceState importanceState = ImportanceConverters.toImportanceState(importanceValue);
                        String contentHash = statement.isNull(contentHashIndex) ? null : statement.getText(contentHashIndex);
                        arrayList.add(new NotificationEntity(uid, id, packageName, key, postTime, postDate, channelId, visibility, title, text, subText, bigText, smallIconHash, largeIconHash, pictureHash, alreadyRead, favorite, blocked, importanceState, contentHash));
                    }
                } finally {
                    // Closing in finally releases the statement even if binding or stepping
                    // throws, and the list is returned only after the close.
                    statement.close();
                }
                return arrayList;
            }
            case 1: {
                String str = (String) this.argument;
                // GROUP BY title folds rows that share a title into one row with their count and
                // latest post_time. SQLite takes the bare columns, such as text and the icon
                // hashes, from the row that holds max(post_time).
                SqlStatement statement = ((SupportDatabase) obj).prepare("SELECT package_name, Count(*) as count, title, text, large_icon_hash, small_icon_hash, max(post_time) as post_time FROM notification WHERE package_name = ? AND is_already_read = 1 AND is_blocked = 0 AND post_time > ? GROUP BY title ORDER BY post_time DESC");
                ArrayList arrayList;
                try {
                    if (str == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, str);
                    }
                    statement.bindLong(2, this.time);
                    arrayList = new ArrayList();
                    while (statement.step()) {
                        // Columns are read by position 0 to 6 in SELECT-list order, so reordering
                        // the SQL means changing these indexes as well.
                        String packageName = statement.isNull(0) ? null : statement.getText(0);
                        int count = (int) statement.getLong(1);
                        String title = statement.isNull(2) ? null : statement.getText(2);
                        String text = statement.isNull(3) ? null : statement.getText(3);
                        String largeIconHash = statement.isNull(4) ? null : statement.getText(4);
                        String smallIconHash = statement.isNull(5) ? null : statement.getText(5);
                        long postTime = statement.getLong(6);
                        arrayList.add(new GroupedNotification(packageName, count, title, text, largeIconHash, smallIconHash, postTime));
                    }
                } finally {
                    statement.close();
                }
                return arrayList;
            }
            case 2: {
                String str = (String) this.argument;
                // The search string fills placeholders 2 to 5, one for each searched column. The
                // '%' wrapping makes each test a substring match, and with ESCAPE '|' a literal %
                // or _ in the search must be preceded by a pipe. Results are grouped per package
                // across all packages.
                SqlStatement statement = ((SupportDatabase) obj).prepare("SELECT package_name, Count(*) as count, title, text, max(post_time) as post_time FROM notification WHERE is_already_read = 1 AND is_blocked = 0 AND post_time > ? AND (title LIKE '%' || ? || '%' ESCAPE '|' OR text LIKE '%' || ? || '%' ESCAPE '|' OR sub_text LIKE '%' || ? || '%' ESCAPE '|' OR big_text LIKE '%' || ? || '%' ESCAPE '|') GROUP BY package_name ORDER BY post_time DESC");
                ArrayList arrayList;
                try {
                    // Here time is placeholder 1, whereas in the package reads it is placeholder
                    // 2.
                    statement.bindLong(1, this.time);
                    // A null search string binds NULL to all four LIKE tests, which are then never
                    // true, so no rows come back.
                    if (str == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, str);
                    }
                    if (str == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindText(3, str);
                    }
                    if (str == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindText(4, str);
                    }
                    if (str == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindText(5, str);
                    }
                    arrayList = new ArrayList();
                    while (statement.step()) {
                        String packageName = statement.isNull(0) ? null : statement.getText(0);
                        int count = (int) statement.getLong(1);
                        String title = statement.isNull(2) ? null : statement.getText(2);
                        String text = statement.isNull(3) ? null : statement.getText(3);
                        long postTime = statement.getLong(4);
                        // The constructor's argument order differs from the column order: count
                        // comes before packageName, and text comes last.
                        arrayList.add(new PackageNotificationSummary(count, packageName, title, postTime, text));
                    }
                } finally {
                    statement.close();
                }
                return arrayList;
            }
            case 3: {
                // Counts the distinct titles among the rows that match, which is the number of
                // groups case 1 returns; for example, rows titled A, A, B, C, C give 3.
                SqlStatement statement = ((SupportDatabase) obj).prepare("SELECT Count(*) FROM (SELECT title FROM notification WHERE package_name = ? AND is_already_read = 1 AND is_blocked = 0 AND post_time > ? GROUP BY title)");
                try {
                    String str = (String) this.argument;
                    if (str == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, str);
                    }
                    statement.bindLong(2, this.time);
                    // A Count aggregate returns one row, but a missing row would fall back to 0.
                    int i = statement.step() ? (int) statement.getLong(0) : 0;
                    // The statement is closed on the success path before the return and in the
                    // catch before the rethrow, so it is released either way.
                    statement.close();
                    return Integer.valueOf(i);
                } catch (Throwable th) {
                    statement.close();
                    throw th;
                }
            }
            case 4: {
                String str = (String) this.argument;
                // obj is the holder whose database is observed. The nested instance comes from the
                // three-argument constructor, so each re-run performs the case 0 full-row read.
                NotificationQueryResult notificationQueryResult = (NotificationQueryResult) obj;
                notificationQueryResult.getClass();
                // Re-runs the query each time the notification table changes
                return QueryFlows.observe(notificationQueryResult.database, new String[]{"notification"}, new NotificationQueries(notificationQueryResult, str, this.time));
            }
            case 5: {
                String str = (String) this.argument;
                NotificationQueryResult notificationQueryResult = (NotificationQueryResult) obj;
                notificationQueryResult.getClass();
                // Same flow set-up as case 4, but switch_field 1 makes each run perform the
                // grouped-by-title read.
                return QueryFlows.observe(notificationQueryResult.database, new String[]{"notification"}, new NotificationQueries(1, this.time, str));
            }
            case 6: {
                String str = (String) this.argument;
                SupportDatabase supportDatabase = (SupportDatabase) obj;
                supportDatabase.getClass();
                // Writes time into schedule_requested_at for the workspec row whose id matches
                // argument.
                SqlStatement statement = supportDatabase.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                try {
                    statement.bindLong(1, this.time);
                    statement.bindText(2, str);
                    statement.step();
                    // The change count is read before the close and refers to the UPDATE just
                    // stepped; for example, it is 1 when the id exists and 0 when it does not.
                    int changes = ButtonComposable.getChangeCount(supportDatabase);
                    statement.close();
                    return Integer.valueOf(changes);
                } catch (Throwable th) {
                    statement.close();
                    throw th;
                }
            }
            case 7: {
                String str = (String) this.argument;
                SupportDatabase supportDatabase = (SupportDatabase) obj;
                supportDatabase.getClass();
                // Same update pattern as case 6, but for last_enqueue_time, and it returns the
                // unit value instead of a change count.
                SqlStatement statement = supportDatabase.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                try {
                    statement.bindLong(1, this.time);
                    statement.bindText(2, str);
                    statement.step();
                    statement.close();
                    return ab7.a;
                } catch (Throwable th) {
                    statement.close();
                    throw th;
                }
            }
            default: {
                DrawingScope drawingScope = (DrawingScope) obj;
                // The flow's current float is passed through oa6.j with bounds 0 and 1, and the
                // result is used as the alpha for the draw.
                float alpha = oa6.j(((Number) ((ValueFlow) this.argument).getValue()).floatValue(), 0.0f, 1.0f);
                DrawingScope.drawWithAlpha(drawingScope, this.time, 0L, 0L, alpha, 118);
                return ab7.a;
            }
        }
    }

    /**
     * Always sets switch_field to 0, so an instance built here performs the full-row read with the
     * given package and time.
     */
    public NotificationQueries(NotificationQueryResult notificationQueryResult, String str, long j) {
        this.switch_field = 0;
        this.argument = str;
        this.time = j;
    }

    /**
     * General constructor that takes the case number last; for example, 6 or 7 run the workspec
     * updates with a String id, and any value above 7 draws using a ValueFlow argument.
     */
    public NotificationQueries(long j, Object obj, int i) {
        this.switch_field = i;
        this.time = j;
        this.argument = obj;
    }
}
