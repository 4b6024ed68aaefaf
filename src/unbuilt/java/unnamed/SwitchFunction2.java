/*
 * A one-argument function whose behaviour is fixed at construction by an integer mode. Values 0
 * through 28 have their own branches, and every other value falls to the default. Modes 0 to 5
 * check or update small UI state objects. Modes 6 to 12 run read-only queries against the
 * notification table and return lists, a summary or a single number. Mode 13 returns unit, and
 * modes 14 to 28 plus the default convert between packed or typed geometry values and AnimVector
 * types. Any throwable raised inside a mode, checked or not, leaves invoke unchanged through
 * rethrowUnchecked.
 */
package unnamed;

import java.util.ArrayList;

public final class SwitchFunction2 implements Func1 {
   public final int mode;


   public SwitchFunction2(int mode) {
      this.mode = mode;
   }

   /**
    * The holder is not stored; this constructor always fixes mode 9, the query for blocked
    * notifications.
    */
   public SwitchFunction2(RoomDatabaseHolder holder) {
      mode = 9;
   }

   @Override
   public final Object invoke(Object input) {
      try {
         int mode = this.mode;
         UnitValue unit = UnitValue.INSTANCE;
         // Serves as the floor for height in mode 28.
         int zero = 0;
         switch (mode) {
         // Returns TRUE for any CheckItem. The cast enforces the type, and getClass enforces a
         // non-null item.
         case 0:
            ((CheckItem)input).getClass();
            return Boolean.TRUE;

         // Modes 1, 2 and 4 all set loaded to true on the given state, and each throws on a null
         // state.
         case 1: {
            SearchUiState state = (SearchUiState)input;
            state.getClass();
            state.loaded = true;
            return unit;
         }

         case 2:
            ((SearchUiState)input).loaded = true;
            return unit;

         case 3:
            ((CheckItem)input).getClass();
            return Boolean.TRUE;

         case 4: {
            SearchUiState state = (SearchUiState)input;
            state.getClass();
            state.loaded = true;
            return unit;
         }

         // Puts the state into its loading form: message "loading", progress -1, the empty view
         // shown and the content hidden.
         case 5: {
            SearchUiState state = (SearchUiState)input;
            state.getClass();
            state.setMessage("loading");
            state.setProgress(-1);
            state.showEmpty = true;
            state.showContent = false;
            return unit;
         }

         case 6: {
            // Lists the package of up to 100 of the newest unread, unblocked notifications, newest
            // first. Rows are not grouped, so one package can appear several times.
            SqlStatement statement = ((SupportDatabase)input).compileStatement("SELECT package_name FROM notification WHERE is_already_read = 0 AND is_blocked = 0 ORDER BY post_time DESC LIMIT ?");
            ArrayList list;
            try {
               // Parameter index 1 fills the single LIMIT placeholder, capping the result at 100
               // rows.
               statement.bindLong(1, 100L);
               list = new ArrayList<>();
               while (statement.step()) {
                  // A NULL package_name column yields a null package name instead of failing.
                  String packageName = statement.isNull(0) ? null : statement.getString(0);
                  list.add(new NotificationItem2(packageName));
               }
            } finally {
               // The statement is closed on every path, including when reading a row throws.
               statement.close();
            }
            return list;
         }

         case 7: {
            // Runs the same query as mode 6, but also reads each row's post time into a summary
            // row.
            SqlStatement statement = ((SupportDatabase)input).compileStatement("SELECT package_name, post_time FROM notification WHERE is_already_read = 0 AND is_blocked = 0 ORDER BY post_time DESC LIMIT ?");
            ArrayList list;
            try {
               statement.bindLong(1, 100L);
               list = new ArrayList<>();
               while (statement.step()) {
                  String packageName = statement.isNull(0) ? null : statement.getString(0);
                  long postTime = statement.getLong(1);
                  list.add(new UnreadNotificationSummaryRow(packageName, postTime));
               }
            } finally {
               statement.close();
            }
            return list;
         }

         case 8: {
            // Aggregates the unread, unblocked rows into a count, the newest post time and the
            // highest uid. The two MAX values are computed independently, so they can come from
            // different rows.
            SqlStatement statement = ((SupportDatabase)input).compileStatement("SELECT COUNT(*) as count, MAX(post_time) as latestPostTime, MAX(uid) as latestUid FROM notification WHERE is_already_read = 0 AND is_blocked = 0");
            NotificationSummary summary;
            try {
               // An aggregate without GROUP BY returns one row even when nothing matches. In that
               // case COUNT is 0 and both MAX columns are SQL NULL.
               if(statement.step()) {
                  int count = (int)statement.getLong(0);
                  long latestPostTime = statement.getLong(1);
                  int latestUid = (int)statement.getLong(2);
                  summary = new NotificationSummary(count, latestPostTime, latestUid);
               } else {
                  summary = null;
               }
            } finally {
               statement.close();
            }
            return summary;
         }

         case 9: {
            // Loads every blocked notification, newest first, with no row limit.
            SqlStatement statement = ((SupportDatabase)input).compileStatement("SELECT * FROM notification WHERE is_blocked = 1 ORDER BY post_time DESC");
            ArrayList list;
            try {
               // Each expected column's position is looked up by name once, before any row is
               // read, so the row loop does not depend on the column order of SELECT *.
               int uidIndex = StatementColumns.indexOrThrow(statement, "uid");
               int idIndex = StatementColumns.indexOrThrow(statement, "id");
               int packageNameIndex = StatementColumns.indexOrThrow(statement, "package_name");
               int keyIndex = StatementColumns.indexOrThrow(statement, "key");
               int postTimeIndex = StatementColumns.indexOrThrow(statement, "post_time");
               int postDateIndex = StatementColumns.indexOrThrow(statement, "post_date");
               int channelIdIndex = StatementColumns.indexOrThrow(statement, "channel_id");
               int visibilityIndex = StatementColumns.indexOrThrow(statement, "visibility");
               int titleIndex = StatementColumns.indexOrThrow(statement, "title");
               int textIndex = StatementColumns.indexOrThrow(statement, "text");
               int subTextIndex = StatementColumns.indexOrThrow(statement, "sub_text");
               int bigTextIndex = StatementColumns.indexOrThrow(statement, "big_text");
               int smallIconHashIndex = StatementColumns.indexOrThrow(statement, "small_icon_hash");
               int largeIconHashIndex = StatementColumns.indexOrThrow(statement, "large_icon_hash");
               int pictureHashIndex = StatementColumns.indexOrThrow(statement, "picture_hash");
               int alreadyReadIndex = StatementColumns.indexOrThrow(statement, "is_already_read");
               int favoriteIndex = StatementColumns.indexOrThrow(statement, "is_favorite");
               int blockedIndex = StatementColumns.indexOrThrow(statement, "is_blocked");
               int importanceStateIndex = StatementColumns.indexOrThrow(statement, "importance_state");
               int contentHashIndex = StatementColumns.indexOrThrow(statement, "content_hash");
               list = new ArrayList<>();
               while (statement.step()) {
                  int uid = (int)statement.getLong(uidIndex);
                  int id = (int)statement.getLong(idIndex);
                  String packageName = statement.isNull(packageNameIndex) ? null : statement.getString(packageNameIndex);
                  String key = statement.isNull(keyIndex) ? null : statement.getString(keyIndex);
                  long postTime = statement.getLong(postTimeIndex);
                  String postDate = statement.isNull(postDateIndex) ? null : statement.getString(postDateIndex);
                  String channelId;
                  if(statement.isNull(channelIdIndex)) {
                     channelId = null;
                  } else {
                     channelId = statement.getString(channelIdIndex);
                  }
                  int visibility = (int)statement.getLong(visibilityIndex);
                  String title = statement.isNull(titleIndex) ? null : statement.getString(titleIndex);
                  String text = statement.isNull(textIndex) ? null : statement.getString(textIndex);
                  String subText = statement.isNull(subTextIndex) ? null : statement.getString(subTextIndex);
                  String bigText = statement.isNull(bigTextIndex) ? null : statement.getString(bigTextIndex);
                  String smallIconHash = statement.isNull(smallIconHashIndex) ? null : statement.getString(smallIconHashIndex);
                  String largeIconHash;
                  if(statement.isNull(largeIconHashIndex)) {
                     largeIconHash = null;
                  } else {
                     largeIconHash = statement.getString(largeIconHashIndex);
                  }
                  String pictureHash;
                  if(statement.isNull(pictureHashIndex)) {
                     pictureHash = null;
                  } else {
                     pictureHash = statement.getString(pictureHashIndex);
                  }
                  // The three flags are stored as integers, and any non-zero value reads as true.
                  boolean alreadyRead = (int)statement.getLong(alreadyReadIndex) != 0;
                  boolean favorite = (int)statement.getLong(favoriteIndex) != 0;
                  boolean blocked = (int)statement.getLong(blockedIndex) != 0;
                  Integer importance;
                  // A NULL importance_state is passed on as null to ImportanceConverters, not as
                  // 0.
                  if(statement.isNull(importanceStateIndex)) {
                     importance = null;
                  } else {
                     importance = (int)statement.getLong(importanceStateIndex);
                  }
                  ImportanceState importanceState = ImportanceConverters.fromInteger(importance);
                  String contentHash = statement.isNull(contentHashIndex) ? null : statement.getString(contentHashIndex);
                  list.add(new NotificationEntity(uid, id, packageName, key, postTime, postDate, channelId, visibility, title, text, subText, bigText, smallIconHash, largeIconHash, pictureHash, alreadyRead, favorite, blocked,
                        importanceState, contentHash));
               }
            } finally {
               statement.close();
            }
            return list;
         }

         case 10: {
            SqlStatement statement = ((SupportDatabase)input).compileStatement("SELECT Count(*) FROM notification WHERE is_already_read = 0 AND is_blocked = 0");
            try {
               // A null return happens only if step reports no row or the count column is NULL.
               return statement.step() && !statement.isNull(0) ? Integer.valueOf((int)statement.getLong(0)) : null;
            } finally {
               statement.close();
            }
         }

         case 11: {
            // Returns the oldest post time across all notifications, read or not. An empty table
            // gives no row and therefore null.
            SqlStatement statement = ((SupportDatabase)input).compileStatement("SELECT post_time FROM notification ORDER BY post_time LIMIT 1");
            try {
               return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
            } finally {
               statement.close();
            }
         }

         case 12: {
            // Counts the distinct apps that have unread, unblocked notifications. COUNT DISTINCT
            // ignores NULL package names.
            SqlStatement statement = ((SupportDatabase)input).compileStatement("SELECT COUNT(DISTINCT package_name) FROM notification WHERE is_already_read = 0 AND is_blocked = 0");
            try {
               return statement.step() && !statement.isNull(0) ? Integer.valueOf((int)statement.getLong(0)) : null;
            } finally {
               statement.close();
            }
         }

         case 13: {
            // The cast makes a non-ActionScope argument throw; otherwise unit is returned.
            ActionScope scope = (ActionScope)input;
            return unit;
         }

         case 14: {
            // Modes 14 and 15 wrap a Float or an Integer as a one-dimensional vector.
            float floatValue = (Float)input;
            return new AnimVector1(floatValue);
         }

         case 15: {
            int intValue = (Integer)input;
            return new AnimVector1(intValue);
         }

         case 16:
            // The int cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
            return (int)((AnimVector1)input).value;

         case 17: {
            // Modes 17 and 18 move a DpValue's value into and out of a one-dimensional vector
            // unchanged.
            DpValue dp = (DpValue)input;
            return new AnimVector1(dp.value);
         }

         case 18: {
            float value = ((AnimVector1)input).value;
            return new DpValue(value);
         }

         case 19: {
            // the packed long holds two floats in its high and low 32 bits
            DpOffsetValue offset = (DpOffsetValue)input;
            // The arithmetic shift followed by the int cast keeps the high word, and the mask
            // keeps the low word. Each 32-bit pattern is reinterpreted as a float, so no precision
            // is lost.
            return new AnimVector2(Float.intBitsToFloat((int)(offset.packedValue >> 32)),
                  Float.intBitsToFloat((int)(offset.packedValue & 0xffffffffL)));
         }

         case 20: {
            AnimVector2 vector = (AnimVector2)input;
            float v1 = vector.v1;
            float v2 = vector.v2;
            // Reverses mode 19: the first float's raw bits fill the high word and the second's
            // fill the low word. Without the mask, v2 = -1f, whose bits are 0xBF800000, would
            // sign-extend to all ones and overwrite the high word.
            long packed = (long)Float.floatToRawIntBits(v1) << 32 | Float.floatToRawIntBits(v2) & 0xffffffffL;
            return new DpOffsetValue(packed);
         }

         case 21: {
            // Modes 21 to 24 repeat the same two-float packing and unpacking for SizeValue and
            // OffsetValue.
            SizeValue size = (SizeValue)input;
            return new AnimVector2(Float.intBitsToFloat((int)(size.packedValue >> 32)),
                  Float.intBitsToFloat((int)(size.packedValue & 0xffffffffL)));
         }

         case 22: {
            AnimVector2 vector = (AnimVector2)input;
            float v1 = vector.v1;
            float v2 = vector.v2;
            long packed = (long)Float.floatToRawIntBits(v1) << 32 | Float.floatToRawIntBits(v2) & 0xffffffffL;
            return new SizeValue(packed);
         }

         case 23: {
            OffsetValue offset = (OffsetValue)input;
            return new AnimVector2(Float.intBitsToFloat((int)(offset.packedValue >> 32)),
                  Float.intBitsToFloat((int)(offset.packedValue & 0xffffffffL)));
         }

         case 24: {
            AnimVector2 vector = (AnimVector2)input;
            float v1 = vector.v1;
            float v2 = vector.v2;
            long packed = (long)Float.floatToRawIntBits(v1) << 32 | Float.floatToRawIntBits(v2) & 0xffffffffL;
            return new OffsetValue(packed);
         }

         case 25: {
            IntOffsetValue offset = (IntOffsetValue)input;
            // Here the two halves are whole ints, read with their sign preserved and widened to
            // float. For example, packed 0x00000003FFFFFFFF gives (3, -1).
            long packed = offset.packedValue;
            return new AnimVector2((int)(packed >> 32), (int)(packed & 0xffffffffL));
         }

         case 26: {
            AnimVector2 vector = (AnimVector2)input;
            // Each component is rounded to the nearest int before packing, with halves rounded up.
            // For example, (1.5, -2.5) becomes (2, -2).
            long packed = (long)Math.round(vector.v1) << 32 | Math.round(vector.v2) & 0xffffffffL;
            return new IntOffsetValue(packed);
         }

         case 27: {
            IntSizeValue size = (IntSizeValue)input;
            long packed = size.packedValue;
            // Splits the two signed halves the same way as mode 25, here for IntSizeValue.
            return new AnimVector2((int)(packed >> 32), (int)(packed & 0xffffffffL));
         }

         case 28: {
            // sizes are clamped to be non-negative
            AnimVector2 vector = (AnimVector2)input;
            // For example, (-0.4, 3.6) rounds to (0, 4), and (-2.0, 5.0) rounds to (-2, 5), whose
            // width is then clamped to 0.
            int roundedWidth = Math.round(vector.v1);
            int width = roundedWidth < 0 ? 0 : roundedWidth;
            int roundedHeight = Math.round(vector.v2);
            int height = roundedHeight >= 0 ? roundedHeight : zero;
            return new IntSizeValue((long)width << 32 | height & 0xffffffffL);
         }

         default: {
            // Covers every mode above 28 or below 0, copying the rectangle's edges in left, top,
            // right, bottom order.
            RectValue rect = (RectValue)input;
            return new AnimVector4(rect.left, rect.top, rect.right, rect.bottom);
         }
         }
      } catch (Throwable thrown) {
         // Anything thrown inside a mode, including checked exceptions, propagates as-is with its
         // original type and no wrapping.
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased at runtime and never fails. The declared RuntimeException return
      // type only lets callers write throw in front of the call.
      throw (T) thrown;
   }
}
