/*
 * Runs one SQL UPDATE on the ongoing_notification table when invoked with a SupportSQLiteDatabase.
 * It takes the key, post time, title and text from the fields set by the constructor, marks the
 * row as showing, and matches the row by package name and channel id. The compiled statement is
 * closed on both the success path and the failure path.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OngoingNotificationBinder implements Function1 {
    public final String key;
    public final long postTime;
    public final String title;
    public final String text;
    public final String packageName;
    public final String channelId;

    public OngoingNotificationBinder(String str, long j, String str2, String str3, String str4, String str5) {
        this.key = str;
        this.postTime = j;
        this.title = str2;
        this.text = str3;
        this.packageName = str4;
        this.channelId = str5;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            androidx.sqlite.db.SupportSQLiteDatabase database = (androidx.sqlite.db.SupportSQLiteDatabase) obj;
            // Placeholders are numbered in the order they appear: key 1, post_time 2, title 3,
            // text 4, is_showing 5, package_name 6, channel_id 7. Each bind call below must use
            // these indexes.
            androidx.sqlite.db.SupportSQLiteStatement db = database.compileStatement("UPDATE ongoing_notification SET `key` = ?, post_time = ?, title = ?, text = ?, is_showing = ? WHERE package_name = ? AND channel_id = ?");
            try {
                long j = postTime;
                String str = key;
                // A null string field is bound as SQL NULL. For package_name and channel_id, a
                // NULL in the WHERE clause is never equal under SQL, so the update then changes no
                // rows.
                if (str == null) {
                    db.bindNull(1);
                } else {
                    db.bindString(1, str);
                }
                db.bindLong(2, j);
                String str2 = title;
                if (str2 == null) {
                    db.bindNull(3);
                } else {
                    db.bindString(3, str2);
                }
                String str3 = text;
                if (str3 == null) {
                    db.bindNull(4);
                } else {
                    db.bindString(4, str3);
                }
                // Every run of this update sets is_showing to 1, whatever the fields hold.
                db.bindLong(5, 1L);
                String str4 = packageName;
                if (str4 == null) {
                    db.bindNull(6);
                } else {
                    db.bindString(6, str4);
                }
                String str5 = channelId;
                if (str5 == null) {
                    db.bindNull(7);
                } else {
                    db.bindString(7, str5);
                }
                db.execute();
            } catch (Throwable th) {
                db.close();
                throw th;
            }
            db.close();
            return null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping it; the generic cast is erased, so
     * the original exception reaches the caller unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
