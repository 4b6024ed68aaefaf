/*
 * Bundles several notification operations behind one Function1, selected by an integer kind and
 * parameterized by two strings. invoke dispatches on kind. Kinds 0 and 1 record a text line on a
 * target. Kinds 2 to 4 run a SQL query on the connection they are given and map the rows to
 * entities. Any other kind builds an observed query that wraps a new kind-3 instance. The two
 * string fields serve as the bind values of every query, whatever column they fill, and each
 * statement is closed in a finally block.
 */
package unnamed;

import java.util.List;

public final class NotificationQuery implements Function1 {
    /**
     * Chooses the branch in invoke; every value outside 0 to 4, negatives included, takes the
     * default flow branch.
     */
    public final int kind;
    /**
     * Bound as the first query parameter: it is the package name in kinds 3 and 4 but the
     * post_date value in kind 2. It also forms the leading part of the recorded text in kinds 0
     * and 1.
     */
    public final String packageName;
    /**
     * Bound as every remaining query parameter: the title in kind 3, the channel_id in kind 4, and
     * the search term for all four text columns in kind 2.
     */
    public final String title;

    /**
     * The key argument is not stored; only kind and the two strings are kept, which is what the
     * flow branch relies on when it builds its inner query.
     */
    public NotificationQuery(int kind, Object key, String id, String text) {
        this.kind = kind;
        this.packageName = id;
        this.title = text;
    }

    /**
     * Stores the strings under their own names; kind comes last here but first in the other
     * constructor.
     */
    public NotificationQuery(String packageName, String title, int kind) {
        this.kind = kind;
        this.packageName = packageName;
        this.title = title;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any Throwable, checked or not, is rethrown unchanged through the generic helper, so
        // callers see the original exception rather than a wrapper.
        try {
            // Kinds 0 and 1 expect a text target, kinds 2 to 4 a connection, and the default
            // branch a dao. An argument of the wrong type fails with ClassCastException inside the
            // chosen method and then surfaces unchanged.
            switch (this.kind) {
                case 0: return legacyMigrationV1(arg);
                case 1: return legacyMigrationV2(arg);
                case 2: return getRecentByPostDateAndQuery(arg);
                case 3: return getFavoriteNotificationsStream(arg);
                case 4: return checkExtremeSpamping(arg);
                default: return getFavoriteNotificationsFlow(arg);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private Object legacyMigrationV1(Object receiver) {
        // The cast throws for any other receiver type, and getClass throws for null before any
        // text is built.
        TextTarget target = (TextTarget) receiver;
        target.getClass();
        // Builds packageName, then a comma and a space, then title. A null field appears as the
        // text null, for example "pkg, null".
        StringBuilder sb = new StringBuilder();
        sb.append(this.packageName);
        sb.append(", ");
        sb.append(this.title);
        PreferenceStores.record(target, sb.toString());
        // Unit.INSTANCE is returned only as the Function1 result and carries no data.
        return Unit.INSTANCE;
    }

    /**
     * Performs the same steps as kind 0 and produces identical text for the same fields.
     */
    private Object legacyMigrationV2(Object receiver) {
        TextTarget textTarget = (TextTarget) receiver;
        textTarget.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append(this.packageName);
        sb.append(", ");
        sb.append(this.title);
        PreferenceStores.record(textTarget, sb.toString());
        return Unit.INSTANCE;
    }

    /**
     * The list holds one NotificationEntity for each row that matches.
     */
    private List getRecentByPostDateAndQuery(Object db) {
        // Selects read, unblocked rows for one post date whose title, text, sub_text or big_text
        // contains the search term, newest post_time first. The term is wrapped in % wildcards
        // with | as the escape character, so a literal % or _ in the term must be written as |% or
        // |_ to match itself.
        SQLiteStatement _statement = ((SQLiteConnection) db).prepare(
                "SELECT * FROM notification WHERE is_already_read = 1 AND is_blocked = 0 AND post_date = ? AND (title LIKE '%' || ? || '%' ESCAPE '|' OR text LIKE '%' || ? || '%' ESCAPE '|' OR sub_text LIKE '%' || ? || '%' ESCAPE '|' OR big_text LIKE '%' || ? || '%' ESCAPE '|') ORDER BY post_time DESC");
        try {
            // Parameters bind by 1-based position, and the term is bound four times, once per
            // LIKE. A null term makes every LIKE yield NULL, so the WHERE clause fails and the
            // list comes back empty.
            if (this.packageName == null) _statement.bindNull(1); else _statement.bindText(1, packageName);
            if (title == null) _statement.bindNull(2); else _statement.bindText(2, title);
            if (title == null) _statement.bindNull(3); else _statement.bindText(3, title);
            if (title == null) _statement.bindNull(4); else _statement.bindText(4, title);
            if (title == null) _statement.bindNull(5); else _statement.bindText(5, title);
            // Column positions are looked up by name once, before the loop, and reused for every
            // row.
            int _cursorIndexOfUid = StatementColumns.columnIndex(_statement, "uid");
            int _cursorIndexOfId = StatementColumns.columnIndex(_statement, "id");
            int _cursorIndexOfPackageName = StatementColumns.columnIndex(_statement, "package_name");
            int _cursorIndexOfKey = StatementColumns.columnIndex(_statement, "key");
            int _cursorIndexOfPostTime = StatementColumns.columnIndex(_statement, "post_time");
            int _cursorIndexOfPostDate = StatementColumns.columnIndex(_statement, "post_date");
            int _cursorIndexOfChannelId = StatementColumns.columnIndex(_statement, "channel_id");
            int _cursorIndexOfVisibility = StatementColumns.columnIndex(_statement, "visibility");
            int _cursorIndexOfTitle = StatementColumns.columnIndex(_statement, "title");
            int _cursorIndexOfText = StatementColumns.columnIndex(_statement, "text");
            int _cursorIndexOfSubText = StatementColumns.columnIndex(_statement, "sub_text");
            int _cursorIndexOfBigText = StatementColumns.columnIndex(_statement, "big_text");
            int _cursorIndexOfSmallIconHash = StatementColumns.columnIndex(_statement, "small_icon_hash");
            int _cursorIndexOfLargeIconHash = StatementColumns.columnIndex(_statement, "large_icon_hash");
            int _cursorIndexOfPictureHash = StatementColumns.columnIndex(_statement, "picture_hash");
            int _cursorIndexOfIsAlreadyRead = StatementColumns.columnIndex(_statement, "is_already_read");
            int _cursorIndexOfIsFavorite = StatementColumns.columnIndex(_statement, "is_favorite");
            int _cursorIndexOfIsBlocked = StatementColumns.columnIndex(_statement, "is_blocked");
            int _cursorIndexOfImportanceState = StatementColumns.columnIndex(_statement, "importance_state");
            int _cursorIndexOfContentHash = StatementColumns.columnIndex(_statement, "content_hash");
            java.util.ArrayList _result = new java.util.ArrayList();
            // step moves to the next row and returns false after the last one, which ends the
            // loop; with no matching rows, the empty list is returned.
            while (_statement.step()) {
                final NotificationEntity _item;
                final int _tmpUid;
                // Integer columns are read as long and narrowed to int, which drops any bits above
                // 32.
                _tmpUid = (int) (_statement.getLong(_cursorIndexOfUid));
                final int _tmpId;
                _tmpId = (int) (_statement.getLong(_cursorIndexOfId));
                final String _tmpPackageName;
                // Nullable text columns are tested with isNull first, so a SQL NULL becomes a Java
                // null instead of going through getText.
                if (_statement.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _statement.getText(_cursorIndexOfPackageName);
                }
                final String _tmpKey;
                if (_statement.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _statement.getText(_cursorIndexOfKey);
                }
                final long _tmpPostTime;
                // post_time is read without a null check, so a NULL stored there comes back as 0.
                _tmpPostTime = _statement.getLong(_cursorIndexOfPostTime);
                final String _tmpPostDate;
                if (_statement.isNull(_cursorIndexOfPostDate)) {
                    _tmpPostDate = null;
                } else {
                    _tmpPostDate = _statement.getText(_cursorIndexOfPostDate);
                }
                final String _tmpChannelId;
                if (_statement.isNull(_cursorIndexOfChannelId)) {
                    _tmpChannelId = null;
                } else {
                    _tmpChannelId = _statement.getText(_cursorIndexOfChannelId);
                }
                final int _tmpVisibility;
                // visibility is likewise narrowed to int with no null check.
                _tmpVisibility = (int) (_statement.getLong(_cursorIndexOfVisibility));
                final String _tmpTitle;
                if (_statement.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _statement.getText(_cursorIndexOfTitle);
                }
                final String _tmpText;
                if (_statement.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _statement.getText(_cursorIndexOfText);
                }
                final String _tmpSubText;
                if (_statement.isNull(_cursorIndexOfSubText)) {
                    _tmpSubText = null;
                } else {
                    _tmpSubText = _statement.getText(_cursorIndexOfSubText);
                }
                final String _tmpBigText;
                if (_statement.isNull(_cursorIndexOfBigText)) {
                    _tmpBigText = null;
                } else {
                    _tmpBigText = _statement.getText(_cursorIndexOfBigText);
                }
                final String _tmpSmallIconHash;
                if (_statement.isNull(_cursorIndexOfSmallIconHash)) {
                    _tmpSmallIconHash = null;
                } else {
                    _tmpSmallIconHash = _statement.getText(_cursorIndexOfSmallIconHash);
                }
                final String _tmpLargeIconHash;
                if (_statement.isNull(_cursorIndexOfLargeIconHash)) {
                    _tmpLargeIconHash = null;
                } else {
                    _tmpLargeIconHash = _statement.getText(_cursorIndexOfLargeIconHash);
                }
                final String _tmpPictureHash;
                if (_statement.isNull(_cursorIndexOfPictureHash)) {
                    _tmpPictureHash = null;
                } else {
                    _tmpPictureHash = _statement.getText(_cursorIndexOfPictureHash);
                }
                final boolean _tmpIsAlreadyRead;
                final int _tmp;
                _tmp = (int) (_statement.getLong(_cursorIndexOfIsAlreadyRead));
                // Boolean flags are stored as integers, and any nonzero value reads as true.
                _tmpIsAlreadyRead = _tmp != 0;
                final boolean _tmpIsFavorite;
                final int _tmp_1;
                _tmp_1 = (int) (_statement.getLong(_cursorIndexOfIsFavorite));
                _tmpIsFavorite = _tmp_1 != 0;
                final boolean _tmpIsBlocked;
                final int _tmp_2;
                _tmp_2 = (int) (_statement.getLong(_cursorIndexOfIsBlocked));
                _tmpIsBlocked = _tmp_2 != 0;
                final Importance _tmpImportanceState;
                final Integer _tmp_3;
                // A NULL importance_state reaches the converter as a null Integer rather than as a
                // default number.
                if (_statement.isNull(_cursorIndexOfImportanceState)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = (int) (_statement.getLong(_cursorIndexOfImportanceState));
                }
                // The converter maps the stored integer, or null, to an Importance value.
                _tmpImportanceState = ImportanceConverter.toImportance(_tmp_3);
                final String _tmpContentHash;
                if (_statement.isNull(_cursorIndexOfContentHash)) {
                    _tmpContentHash = null;
                } else {
                    _tmpContentHash = _statement.getText(_cursorIndexOfContentHash);
                }
                // The twenty values follow the entity constructor's positional order, matching the
                // twenty columns looked up above.
                _item = new NotificationEntity(_tmpUid,_tmpId,_tmpPackageName,_tmpKey,_tmpPostTime,_tmpPostDate,_tmpChannelId,_tmpVisibility,_tmpTitle,_tmpText,_tmpSubText,_tmpBigText,_tmpSmallIconHash,_tmpLargeIconHash,_tmpPictureHash,_tmpIsAlreadyRead,_tmpIsFavorite,_tmpIsBlocked,_tmpImportanceState,_tmpContentHash);
                _result.add(_item);
            }
            // The finally block runs before control reaches the caller, so the list is handed over
            // only after the statement is closed.
            return _result;
        } finally {
            // This runs on both normal return and exception, so the statement is closed whether or
            // not the loop completes.
            _statement.close();
        }
    }

    private List getFavoriteNotificationsStream(Object db) {
        // Matches package_name and title exactly among favorite rows, newest first. Because =
        // never matches NULL, a null packageName or title gives an empty list.
        SQLiteStatement _statement = ((SQLiteConnection) db).prepare(
                "SELECT * FROM notification WHERE package_name = ? AND title = ? AND is_favorite = 1 ORDER BY post_time DESC");
        try {
            // Both values bind by position, and a null binds SQL NULL.
            if (this.packageName == null) _statement.bindNull(1); else _statement.bindText(1, packageName);
            if (title == null) _statement.bindNull(2); else _statement.bindText(2, title);
            // The row mapping below repeats kind 2 field for field and yields the same
            // twenty-value entity.
            int _cursorIndexOfUid = StatementColumns.columnIndex(_statement, "uid");
            int _cursorIndexOfId = StatementColumns.columnIndex(_statement, "id");
            int _cursorIndexOfPackageName = StatementColumns.columnIndex(_statement, "package_name");
            int _cursorIndexOfKey = StatementColumns.columnIndex(_statement, "key");
            int _cursorIndexOfPostTime = StatementColumns.columnIndex(_statement, "post_time");
            int _cursorIndexOfPostDate = StatementColumns.columnIndex(_statement, "post_date");
            int _cursorIndexOfChannelId = StatementColumns.columnIndex(_statement, "channel_id");
            int _cursorIndexOfVisibility = StatementColumns.columnIndex(_statement, "visibility");
            int _cursorIndexOfTitle = StatementColumns.columnIndex(_statement, "title");
            int _cursorIndexOfText = StatementColumns.columnIndex(_statement, "text");
            int _cursorIndexOfSubText = StatementColumns.columnIndex(_statement, "sub_text");
            int _cursorIndexOfBigText = StatementColumns.columnIndex(_statement, "big_text");
            int _cursorIndexOfSmallIconHash = StatementColumns.columnIndex(_statement, "small_icon_hash");
            int _cursorIndexOfLargeIconHash = StatementColumns.columnIndex(_statement, "large_icon_hash");
            int _cursorIndexOfPictureHash = StatementColumns.columnIndex(_statement, "picture_hash");
            int _cursorIndexOfIsAlreadyRead = StatementColumns.columnIndex(_statement, "is_already_read");
            int _cursorIndexOfIsFavorite = StatementColumns.columnIndex(_statement, "is_favorite");
            int _cursorIndexOfIsBlocked = StatementColumns.columnIndex(_statement, "is_blocked");
            int _cursorIndexOfImportanceState = StatementColumns.columnIndex(_statement, "importance_state");
            int _cursorIndexOfContentHash = StatementColumns.columnIndex(_statement, "content_hash");
            java.util.ArrayList _result = new java.util.ArrayList();
            // Each pass builds one entity from the current row and appends it, which keeps the
            // post_time DESC order of the query.
            while (_statement.step()) {
                final NotificationEntity _item;
                final int _tmpUid;
                _tmpUid = (int) (_statement.getLong(_cursorIndexOfUid));
                final int _tmpId;
                _tmpId = (int) (_statement.getLong(_cursorIndexOfId));
                final String _tmpPackageName;
                if (_statement.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _statement.getText(_cursorIndexOfPackageName);
                }
                final String _tmpKey;
                if (_statement.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _statement.getText(_cursorIndexOfKey);
                }
                final long _tmpPostTime;
                _tmpPostTime = _statement.getLong(_cursorIndexOfPostTime);
                final String _tmpPostDate;
                if (_statement.isNull(_cursorIndexOfPostDate)) {
                    _tmpPostDate = null;
                } else {
                    _tmpPostDate = _statement.getText(_cursorIndexOfPostDate);
                }
                final String _tmpChannelId;
                if (_statement.isNull(_cursorIndexOfChannelId)) {
                    _tmpChannelId = null;
                } else {
                    _tmpChannelId = _statement.getText(_cursorIndexOfChannelId);
                }
                final int _tmpVisibility;
                _tmpVisibility = (int) (_statement.getLong(_cursorIndexOfVisibility));
                final String _tmpTitle;
                if (_statement.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _statement.getText(_cursorIndexOfTitle);
                }
                final String _tmpText;
                if (_statement.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _statement.getText(_cursorIndexOfText);
                }
                final String _tmpSubText;
                if (_statement.isNull(_cursorIndexOfSubText)) {
                    _tmpSubText = null;
                } else {
                    _tmpSubText = _statement.getText(_cursorIndexOfSubText);
                }
                final String _tmpBigText;
                if (_statement.isNull(_cursorIndexOfBigText)) {
                    _tmpBigText = null;
                } else {
                    _tmpBigText = _statement.getText(_cursorIndexOfBigText);
                }
                final String _tmpSmallIconHash;
                if (_statement.isNull(_cursorIndexOfSmallIconHash)) {
                    _tmpSmallIconHash = null;
                } else {
                    _tmpSmallIconHash = _statement.getText(_cursorIndexOfSmallIconHash);
                }
                final String _tmpLargeIconHash;
                if (_statement.isNull(_cursorIndexOfLargeIconHash)) {
                    _tmpLargeIconHash = null;
                } else {
                    _tmpLargeIconHash = _statement.getText(_cursorIndexOfLargeIconHash);
                }
                final String _tmpPictureHash;
                if (_statement.isNull(_cursorIndexOfPictureHash)) {
                    _tmpPictureHash = null;
                } else {
                    _tmpPictureHash = _statement.getText(_cursorIndexOfPictureHash);
                }
                final boolean _tmpIsAlreadyRead;
                final int _tmp;
                _tmp = (int) (_statement.getLong(_cursorIndexOfIsAlreadyRead));
                _tmpIsAlreadyRead = _tmp != 0;
                final boolean _tmpIsFavorite;
                final int _tmp_1;
                _tmp_1 = (int) (_statement.getLong(_cursorIndexOfIsFavorite));
                _tmpIsFavorite = _tmp_1 != 0;
                final boolean _tmpIsBlocked;
                final int _tmp_2;
                _tmp_2 = (int) (_statement.getLong(_cursorIndexOfIsBlocked));
                _tmpIsBlocked = _tmp_2 != 0;
                final Importance _tmpImportanceState;
                final Integer _tmp_3;
                if (_statement.isNull(_cursorIndexOfImportanceState)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = (int) (_statement.getLong(_cursorIndexOfImportanceState));
                }
                _tmpImportanceState = ImportanceConverter.toImportance(_tmp_3);
                final String _tmpContentHash;
                if (_statement.isNull(_cursorIndexOfContentHash)) {
                    _tmpContentHash = null;
                } else {
                    _tmpContentHash = _statement.getText(_cursorIndexOfContentHash);
                }
                _item = new NotificationEntity(_tmpUid,_tmpId,_tmpPackageName,_tmpKey,_tmpPostTime,_tmpPostDate,_tmpChannelId,_tmpVisibility,_tmpTitle,_tmpText,_tmpSubText,_tmpBigText,_tmpSmallIconHash,_tmpLargeIconHash,_tmpPictureHash,_tmpIsAlreadyRead,_tmpIsFavorite,_tmpIsBlocked,_tmpImportanceState,_tmpContentHash);
                _result.add(_item);
            }
            return _result;
        } finally {
            _statement.close();
        }
    }

    private Object checkExtremeSpamping(Object db) {
        // Looks up one ongoing notification for a package and a channel. LIMIT 1 stops at the
        // first match, and with several matches which one comes first is not fixed, since the
        // query has no ORDER BY.
        SQLiteStatement _statement = ((SQLiteConnection) db).prepare(
                "SELECT * FROM ongoing_notification WHERE package_name = ? AND channel_id = ? LIMIT 1");
        try {
            if (this.packageName == null) _statement.bindNull(1); else _statement.bindText(1, packageName);
            if (title == null) _statement.bindNull(2); else _statement.bindText(2, title);
            // This table has its own eleven columns, each looked up by name in the same way as
            // above.
            int _cursorIndexOfUid = StatementColumns.columnIndex(_statement, "uid");
            int _cursorIndexOfKey = StatementColumns.columnIndex(_statement, "key");
            int _cursorIndexOfId = StatementColumns.columnIndex(_statement, "id");
            int _cursorIndexOfPackageName = StatementColumns.columnIndex(_statement, "package_name");
            int _cursorIndexOfPostTime = StatementColumns.columnIndex(_statement, "post_time");
            int _cursorIndexOfChannelId = StatementColumns.columnIndex(_statement, "channel_id");
            int _cursorIndexOfTitle = StatementColumns.columnIndex(_statement, "title");
            int _cursorIndexOfText = StatementColumns.columnIndex(_statement, "text");
            int _cursorIndexOfIsShowing = StatementColumns.columnIndex(_statement, "is_showing");
            int _cursorIndexOfIsHideValid = StatementColumns.columnIndex(_statement, "is_hide_valid");
            int _cursorIndexOfUpdatedAt = StatementColumns.columnIndex(_statement, "updated_at");
            // Only one step is taken. When it finds no row, control leaves the try block, the
            // finally closes the statement, and null is returned.
            if (_statement.step()) {
                // is_showing becomes a boolean through a nonzero test, while is_hide_valid is
                // passed on as a plain int.
                final OngoingNotificationEntity _result = new OngoingNotificationEntity((int) (_statement.getLong(_cursorIndexOfUid)), _statement.isNull(_cursorIndexOfKey) ? null : _statement.getText(_cursorIndexOfKey), (int) (_statement.getLong(_cursorIndexOfId)), _statement.isNull(_cursorIndexOfPackageName) ? null : _statement.getText(_cursorIndexOfPackageName), _statement.getLong(_cursorIndexOfPostTime), _statement.isNull(_cursorIndexOfChannelId) ? null : _statement.getText(_cursorIndexOfChannelId), _statement.isNull(_cursorIndexOfTitle) ? null : _statement.getText(_cursorIndexOfTitle), _statement.isNull(_cursorIndexOfText) ? null : _statement.getText(_cursorIndexOfText), (int) (_statement.getLong(_cursorIndexOfIsShowing)) != 0, (int) (_statement.getLong(_cursorIndexOfIsHideValid)), _statement.getLong(_cursorIndexOfUpdatedAt));
                return _result;
            }
        } finally {
            // This also runs when the single row is returned, so the statement is closed before
            // the entity reaches the caller.
            _statement.close();
        }
        // Reached only when the query produced no row.
        return null;
    }

    // Observes the notification table and reruns the favorites query (kind 3) on changes
    private Object getFavoriteNotificationsFlow(Object dao) {
        // The cast and getClass throw unless the argument is a non-null NotificationDaoImpl.
        NotificationDaoImpl notificationDao = (NotificationDaoImpl) dao;
        notificationDao.getClass();
        // The inner instance receives the dao as its ignored key and the same two strings, so
        // every rerun matches on the same package and title.
        return QueryFlows.observe(notificationDao.database, new String[]{"notification"}, new NotificationQuery(3, notificationDao, packageName, title));
    }

    /**
     * Casting to the inferred unchecked type T lets a checked Throwable escape without a throws
     * clause. The declared return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable cause) throws T {
        throw (T) cause;
    }
}
