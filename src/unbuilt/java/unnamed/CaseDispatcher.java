/*
 * Acts as one function object whose behavior is picked by the kind number fixed at construction:
 * invoke switches on kind, casts its input to the type that case expects, and returns that case's
 * result, with UnitValue.INSTANCE as the result of branches run for their effect. Several cases
 * run SQL against the notification tables through SupportDatabase, read each row by column and
 * close their SqlStatement in a finally block. The rest set state flags, read fields, write
 * preferences, filter text-processing activities or lay out a rotation animation. An input of the
 * wrong type for the chosen kind fails with ClassCastException, and every throwable leaving the
 * switch goes through rethrow unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CaseDispatcher implements ObjectFunction {
    /**
     * Chooses the switch branch in invoke; 0 to 28 have their own cases and any other value falls
     * to the default branch.
     */
    public final int kind;

    public CaseDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Fixes kind at 10, so invoke runs the query for notifications that have no importance_state
     * yet.
     */
    public CaseDispatcher(NotificationDao dao) {
        this.kind = 10;
    }

    @Override
    public final Object invoke(Object input) {
        // One try around the whole switch lets every branch, including the database reads, pass
        // its failures to rethrow as they are.
        try {
            // Branches that run only for their effect return this shared unit value.
            UnitValue unit = UnitValue.INSTANCE;
            switch (kind) {
                // Case 0 expects a TransitionScope whose initial entry is a ListItem pointing at a
                // RouteGroup; any other destination type fails the cast below.
                case 0: {
                    RouteNode node = ((ListItem) ((TransitionScope) input).initialEntry()).destination;
                    // getClass() makes a null destination fail with NullPointerException here,
                    // before the cast; the same call guards the inputs of later cases.
                    node.getClass();
                    RouteGroup group = (RouteGroup) node;
                    int baseId = RouteNode.baseId;
                    // Walks the node hierarchy without using the visited nodes
                    for (Iterator iterator = RouteNodes.hierarchy(group).iterator(); iterator.hasNext();) {
                        RouteNode current = (RouteNode) iterator.next();
                    }
                    // This branch returns null, not unit, after the walk.
                    return null;
                }
                case 1: {
                    TransitionScope scope = (TransitionScope) input;
                    return SizeHelper.of(AdAudioController.spacer(700, 6, null), 2);
                }
                case 2: {
                    ListItem item = (ListItem) input;
                    return item.content;
                }
                // Cases 3 and 4 do the same thing: mark the GroupingState ready and return unit.
                case 3: {
                    GroupingState state = (GroupingState) input;
                    state.getClass();
                    state.ready = true;
                    return unit;
                }
                case 4: {
                    GroupingState state = (GroupingState) input;
                    state.getClass();
                    state.ready = true;
                    return unit;
                }
                case 5: {
                    CallbackHolder holder = (CallbackHolder) input;
                    Callback cb = holder.callback;
                    // The callback is optional; unit is returned whether or not it ran.
                    if (cb != null) {
                        cb.invoke();
                    }
                    return unit;
                }
                // Cases 6 and 16 only reject a null Long and return unit.
                case 6: {
                    Long timestamp = (Long) input;
                    timestamp.getClass();
                    return unit;
                }
                // Case 7 wraps the list of grouped items in an ItemSequence, passing 0 as its
                // first argument.
                case 7: {
                    List groupedItems = (List) input;
                    groupedItems.getClass();
                    Iterable iter = (Iterable) groupedItems;
                    return new ItemSequence(0, iter);
                }
                case 8: {
                    SupportDatabase db = (SupportDatabase) input;
                    SqlStatement stmt = db.query("SELECT MAX(post_time) FROM notification");
                    try {
                        // MAX over an empty table still yields one row holding NULL, so this check
                        // turns an empty table into a null result instead of 0.
                        if (stmt.step() && !stmt.isNull(0)) {
                            return stmt.getLong(0);
                        }
                        return null;
                    } finally {
                        // Closing in finally releases the statement on the return path and on an
                        // exception alike; every query case below does the same.
                        stmt.close();
                    }
                }
                case 9: {
                    SupportDatabase db = (SupportDatabase) input;
                    // For each package and non-null channel, the innermost query finds the latest
                    // post_time, the middle one takes the highest uid among rows at that time, and
                    // the outer join fetches that single row. For example, two rows of one channel
                    // both posted at 100 with uids 5 and 8 yield only uid 8. Rows with a null
                    // channel_id never appear, and the result is ordered by package_name.
                    String sql = "SELECT n1.package_name, n1.channel_id, n1.title, n1.text, n1.post_time FROM notification n1 INNER JOIN (SELECT latest.package_name, latest.channel_id, MAX(latest.uid) AS max_uid FROM notification latest INNER JOIN (SELECT package_name, channel_id, MAX(post_time) AS max_post_time FROM notification WHERE channel_id IS NOT NULL GROUP BY package_name, channel_id) max_times ON latest.package_name = max_times.package_name AND latest.channel_id = max_times.channel_id AND latest.post_time = max_times.max_post_time GROUP BY latest.package_name, latest.channel_id) selected ON n1.uid = selected.max_uid ORDER BY n1.package_name";
                    SqlStatement stmt = db.query(sql);
                    try {
                        ArrayList results = new ArrayList();
                        // Each row becomes one NotificationSummary; with no rows the case returns
                        // an empty list, not null.
                        while (stmt.step()) {
                            String pkg = stmt.isNull(0) ? null : stmt.getString(0);
                            String chan = stmt.isNull(1) ? null : stmt.getString(1);
                            String title = stmt.isNull(2) ? null : stmt.getString(2);
                            String text = stmt.isNull(3) ? null : stmt.getString(3);
                            long time = stmt.getLong(4);
                            results.add(new NotificationSummary(time, pkg, chan, title, text));
                        }
                        return results;
                    } finally {
                        stmt.close();
                    }
                }
                case 10: {
                    SupportDatabase db = (SupportDatabase) input;
                    String sql = "SELECT * FROM notification WHERE importance_state IS NULL ORDER BY post_time DESC LIMIT ?";
                    SqlStatement stmt = db.query(sql);
                    try {
                        // The LIMIT placeholder is bound to 200 before the first step, so at most
                        // the 200 newest unclassified notifications come back.
                        stmt.bindLong(1, 200L);
                        // Columns are located by name, so the reads below do not depend on the
                        // column order that SELECT * returns.
                        int idxUid = ColumnLookup.indexOf(stmt, "uid");
                        int idxId = ColumnLookup.indexOf(stmt, "id");
                        int idxPackage = ColumnLookup.indexOf(stmt, "package_name");
                        int idxKey = ColumnLookup.indexOf(stmt, "key");
                        int idxTime = ColumnLookup.indexOf(stmt, "post_time");
                        int idxDate = ColumnLookup.indexOf(stmt, "post_date");
                        int idxChannel = ColumnLookup.indexOf(stmt, "channel_id");
                        int idxVisibility = ColumnLookup.indexOf(stmt, "visibility");
                        int idxTitle = ColumnLookup.indexOf(stmt, "title");
                        int idxText = ColumnLookup.indexOf(stmt, "text");
                        int idxSubText = ColumnLookup.indexOf(stmt, "sub_text");
                        int idxBigText = ColumnLookup.indexOf(stmt, "big_text");
                        int idxSmall = ColumnLookup.indexOf(stmt, "small_icon_hash");
                        int idxLarge = ColumnLookup.indexOf(stmt, "large_icon_hash");
                        int idxPicture = ColumnLookup.indexOf(stmt, "picture_hash");
                        int idxRead = ColumnLookup.indexOf(stmt, "is_already_read");
                        int idxFav = ColumnLookup.indexOf(stmt, "is_favorite");
                        int idxBlocked = ColumnLookup.indexOf(stmt, "is_blocked");
                        int idxImp = ColumnLookup.indexOf(stmt, "importance_state");
                        int idxHash = ColumnLookup.indexOf(stmt, "content_hash");
                        ArrayList entities = new ArrayList();
                        while (stmt.step()) {
                            // uid, id and visibility are read as 64-bit values and narrowed to
                            // int, which keeps only the low 32 bits.
                            int uid = (int) stmt.getLong(idxUid);
                            int id = (int) stmt.getLong(idxId);
                            String pkg = stmt.isNull(idxPackage) ? null : stmt.getString(idxPackage);
                            String key = stmt.isNull(idxKey) ? null : stmt.getString(idxKey);
                            long time = stmt.getLong(idxTime);
                            String date = stmt.isNull(idxDate) ? null : stmt.getString(idxDate);
                            String channel = stmt.isNull(idxChannel) ? null : stmt.getString(idxChannel);
                            int visibility = (int) stmt.getLong(idxVisibility);
                            String title = stmt.isNull(idxTitle) ? null : stmt.getString(idxTitle);
                            String text = stmt.isNull(idxText) ? null : stmt.getString(idxText);
                            String subText = stmt.isNull(idxSubText) ? null : stmt.getString(idxSubText);
                            String bigText = stmt.isNull(idxBigText) ? null : stmt.getString(idxBigText);
                            String smallHash = stmt.isNull(idxSmall) ? null : stmt.getString(idxSmall);
                            String largeHash = stmt.isNull(idxLarge) ? null : stmt.getString(idxLarge);
                            String pictureHash = stmt.isNull(idxPicture) ? null : stmt.getString(idxPicture);
                            // Flag columns become booleans by testing for non-zero, so any
                            // non-zero stored value reads as true.
                            boolean read = (int) stmt.getLong(idxRead) != 0;
                            boolean favorite = (int) stmt.getLong(idxFav) != 0;
                            boolean blocked = (int) stmt.getLong(idxBlocked) != 0;
                            // The WHERE clause selects only rows whose importance_state IS NULL,
                            // so this value is null for every row and the converter receives null.
                            Integer importanceVal = stmt.isNull(idxImp) ? null : (int) stmt.getLong(idxImp);
                            Importance importance = ImportanceConverter.fromInteger(importanceVal);
                            String contentHash = stmt.isNull(idxHash) ? null : stmt.getString(idxHash);
                            entities.add(new NotificationEntity(uid, id, pkg, key, time, date, channel, visibility, title, text, subText, bigText, smallHash, largeHash, pictureHash, read, favorite, blocked, importance, contentHash));
                        }
                        return entities;
                    } finally {
                        stmt.close();
                    }
                }
                case 11: {
                    SupportDatabase db = (SupportDatabase) input;
                    // Case 11 returns the post_time of the oldest unread notification, or null
                    // when none is unread.
                    String sql = "SELECT post_time FROM notification WHERE is_already_read = 0 ORDER BY post_time LIMIT 1";
                    SqlStatement stmt = db.query(sql);
                    try {
                        if (stmt.step() && !stmt.isNull(0)) {
                            return stmt.getLong(0);
                        }
                        return null;
                    } finally {
                        stmt.close();
                    }
                }
                // Cases 12 to 15 return one field of a StateHolder: 12 and 14 return first, 13 and
                // 15 return second.
                case 12: {
                    StateHolder holder = (StateHolder) input;
                    holder.getClass();
                    return holder.first;
                }
                case 13: {
                    StateHolder holder = (StateHolder) input;
                    holder.getClass();
                    return holder.second;
                }
                case 14: {
                    StateHolder holder = (StateHolder) input;
                    holder.getClass();
                    return holder.first;
                }
                case 15: {
                    StateHolder holder = (StateHolder) input;
                    holder.getClass();
                    return holder.second;
                }
                case 16: {
                    Long time = (Long) input;
                    time.getClass();
                    return unit;
                }
                case 17: {
                    PreferenceEditor prefs = (PreferenceEditor) input;
                    prefs.getClass();
                    KPropertyRef[] refs = PreferenceStores.properties;
                    // Case 17 stores unit under PreferenceKeys.primaryKey and returns unit.
                    prefs.set(PreferenceKeys.primaryKey, unit);
                    return unit;
                }
                case 18: {
                    RegexMatch match = (RegexMatch) input;
                    match.getClass();
                    String matched = match.matcher.group();
                    matched.getClass();
                    char[] trimChars = CharTables.chars;
                    // Strips the characters of CharTables.chars from the matched text, passing a
                    // copy of that array rather than the shared array itself.
                    return StringOps.stripChars(matched, Arrays.copyOf(trimChars, trimChars.length));
                }
                case 19: {
                    String str = (String) input;
                    str.getClass();
                    // The result is true exactly when StringOps.isEmpty returns false for the
                    // string.
                    return !StringOps.isEmpty(str);
                }
                case 20: {
                    SupportDatabase db = (SupportDatabase) input;
                    String sql = "SELECT * FROM notification_user_action_metric ORDER BY action_time DESC LIMIT ?";
                    SqlStatement stmt = db.query(sql);
                    try {
                        // The bound limit gives at most 500 metric rows, newest action_time first.
                        stmt.bindLong(1, 500L);
                        int idxUid = ColumnLookup.indexOf(stmt, "uid");
                        int idxTime = ColumnLookup.indexOf(stmt, "action_time");
                        int idxType = ColumnLookup.indexOf(stmt, "action_type");
                        int idxPost = ColumnLookup.indexOf(stmt, "notification_post_time");
                        int idxKey = ColumnLookup.indexOf(stmt, "notification_key");
                        int idxPkg = ColumnLookup.indexOf(stmt, "package_name");
                        int idxCreated = ColumnLookup.indexOf(stmt, "created_at");
                        ArrayList events = new ArrayList();
                        while (stmt.step()) {
                            int uid = (int) stmt.getLong(idxUid);
                            long actionTime = stmt.getLong(idxTime);
                            int actionType = (int) stmt.getLong(idxType);
                            long postTime = stmt.getLong(idxPost);
                            String notifKey = stmt.isNull(idxKey) ? null : stmt.getString(idxKey);
                            String pkg = stmt.isNull(idxPkg) ? null : stmt.getString(idxPkg);
                            long createdAt = stmt.getLong(idxCreated);
                            events.add(new NotificationEvent(uid, actionTime, actionType, postTime, notifKey, pkg, createdAt));
                        }
                        return events;
                    } finally {
                        stmt.close();
                    }
                }
                case 21: {
                    SupportDatabase db = (SupportDatabase) input;
                    String sql = "SELECT * FROM ongoing_notification ORDER BY updated_at DESC LIMIT 1";
                    SqlStatement stmt = db.query(sql);
                    try {
                        int idxUid = ColumnLookup.indexOf(stmt, "uid");
                        int idxKey = ColumnLookup.indexOf(stmt, "key");
                        int idxId = ColumnLookup.indexOf(stmt, "id");
                        int idxPkg = ColumnLookup.indexOf(stmt, "package_name");
                        int idxTime = ColumnLookup.indexOf(stmt, "post_time");
                        int idxChannel = ColumnLookup.indexOf(stmt, "channel_id");
                        int idxTitle = ColumnLookup.indexOf(stmt, "title");
                        int idxText = ColumnLookup.indexOf(stmt, "text");
                        int idxShowing = ColumnLookup.indexOf(stmt, "is_showing");
                        int idxHideValid = ColumnLookup.indexOf(stmt, "is_hide_valid");
                        int idxUpdated = ColumnLookup.indexOf(stmt, "updated_at");
                        OngoingNotificationEntity entity = null;
                        // LIMIT 1 allows at most one row; when the table is empty the first step
                        // fails and the case returns null.
                        if (stmt.step()) {
                            int uid = (int) stmt.getLong(idxUid);
                            String key = stmt.isNull(idxKey) ? null : stmt.getString(idxKey);
                            int id = (int) stmt.getLong(idxId);
                            String pkg = stmt.isNull(idxPkg) ? null : stmt.getString(idxPkg);
                            long postTime = stmt.getLong(idxTime);
                            String channel = stmt.isNull(idxChannel) ? null : stmt.getString(idxChannel);
                            String title = stmt.isNull(idxTitle) ? null : stmt.getString(idxTitle);
                            String text = stmt.isNull(idxText) ? null : stmt.getString(idxText);
                            boolean showing = (int) stmt.getLong(idxShowing) != 0;
                            int hideValid = (int) stmt.getLong(idxHideValid);
                            long updated = stmt.getLong(idxUpdated);
                            entity = new OngoingNotificationEntity(uid, key, id, pkg, postTime, channel, title, text, showing, hideValid, updated);
                        }
                        return entity;
                    } finally {
                        stmt.close();
                    }
                }
                case 22: {
                    SupportDatabase db = (SupportDatabase) input;
                    // Keeps rows still showing or whose is_hide_valid differs from -1; under SQL
                    // comparison rules a NULL is_hide_valid matches only when is_showing is 1.
                    String sql = "SELECT * FROM ongoing_notification WHERE is_showing = 1 OR is_hide_valid != -1 ORDER BY package_name";
                    SqlStatement stmt = db.query(sql);
                    try {
                        int idxUid = ColumnLookup.indexOf(stmt, "uid");
                        int idxKey = ColumnLookup.indexOf(stmt, "key");
                        int idxId = ColumnLookup.indexOf(stmt, "id");
                        int idxPkg = ColumnLookup.indexOf(stmt, "package_name");
                        int idxTime = ColumnLookup.indexOf(stmt, "post_time");
                        int idxChannel = ColumnLookup.indexOf(stmt, "channel_id");
                        int idxTitle = ColumnLookup.indexOf(stmt, "title");
                        int idxText = ColumnLookup.indexOf(stmt, "text");
                        int idxShowing = ColumnLookup.indexOf(stmt, "is_showing");
                        int idxHideValid = ColumnLookup.indexOf(stmt, "is_hide_valid");
                        int idxUpdated = ColumnLookup.indexOf(stmt, "updated_at");
                        ArrayList entities = new ArrayList();
                        while (stmt.step()) {
                            int uid = (int) stmt.getLong(idxUid);
                            String key = stmt.isNull(idxKey) ? null : stmt.getString(idxKey);
                            int id = (int) stmt.getLong(idxId);
                            String pkg = stmt.isNull(idxPkg) ? null : stmt.getString(idxPkg);
                            long postTime = stmt.getLong(idxTime);
                            String channel = stmt.isNull(idxChannel) ? null : stmt.getString(idxChannel);
                            String title = stmt.isNull(idxTitle) ? null : stmt.getString(idxTitle);
                            String text = stmt.isNull(idxText) ? null : stmt.getString(idxText);
                            boolean showing = (int) stmt.getLong(idxShowing) != 0;
                            int hideValid = (int) stmt.getLong(idxHideValid);
                            long updated = stmt.getLong(idxUpdated);
                            entities.add(new OngoingNotificationEntity(uid, key, id, pkg, postTime, channel, title, text, showing, hideValid, updated));
                        }
                        return entities;
                    } finally {
                        stmt.close();
                    }
                }
                case 23: {
                    LocalConsumer consumer = (LocalConsumer) input;
                    int flag = DefaultFlags.flags;
                    StaticProvider ctxProv = Providers.context;
                    consumer.getClass();
                    Context context = (Context) LocalValues.current(consumer, ctxProv);
                    ScreenDensity density = (ScreenDensity) LocalValues.current(consumer, Keys.densityKey);
                    Config config = (Config) LocalValues.current(consumer, ConfigKeys.CONFIG);
                    // The context, density and Config come from the consumer's local values;
                    // without a Config no SettingsProvider is built and the case returns null.
                    if (config == null) {
                        return null;
                    }
                    return new SettingsProvider(context, density, config.key, config.value);
                }
                case 24: {
                    ScreenEvent event = (ScreenEvent) input;
                    return unit;
                }
                // Case 25 only rejects a null Context and returns EmptyResult.INSTANCE.
                case 25: {
                    Context context = (Context) input;
                    context.getClass();
                    return EmptyResult.INSTANCE;
                }
                case 26: {
                    Context context = (Context) input;
                    PackageManager pm = context.getPackageManager();
                    // Asks the package manager for activities that accept the PROCESS_TEXT action
                    // on plain text, the action Android uses for operations on selected text.
                    Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain");
                    List activities = pm.queryIntentActivities(intent, 0);
                    // Sized to the full query result, the most entries the filter can keep.
                    ArrayList filtered = new ArrayList(activities.size());
                    Iterator it = ((Collection) activities).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        ResolveInfo info = (ResolveInfo) it.next();
                        boolean included;
                        // An activity in this app's own package is kept with no further checks.
                        if (context.getPackageName().equals(info.activityInfo.packageName)) {
                            included = true;
                        } else {
                            ActivityInfo activity = info.activityInfo;
                            // Another app's activity must be exported, and if it declares a
                            // permission this app must hold it; checkSelfPermission returns 0,
                            // PackageManager.PERMISSION_GRANTED, when it does.
                            if (!activity.exported) {
                                included = false;
                            } else {
                                String permission = activity.permission;
                                if (permission == null) {
                                    included = true;
                                } else {
                                    int permResult = context.checkSelfPermission(permission);
                                    included = (permResult == 0);
                                }
                            }
                        }
                        if (included) {
                            filtered.add(info);
                        }
                    }
                    return filtered;
                }
                case 27: {
                    RotationAnimator animator = (RotationAnimator) input;
                    // The 6000 ms cycle makes four quarter turns, each reached in 300 ms and held
                    // for 1200 ms: 90 at 300 held to 1500, 180 at 1800 held to 3000, 270 at 3300
                    // held to 4500, 360 at 4800 held to 6000.
                    animator.duration = 6000;
                    Float to1 = 90.0F;
                    // Only this first keyframe has its interpolator set to LINEAR here.
                    animator.keyframe(to1, 300).interpolator = Interpolators.LINEAR;
                    animator.keyframe(to1, 1500);
                    Float to2 = 180.0F;
                    animator.keyframe(to2, 1800);
                    animator.keyframe(to2, 3000);
                    Float to3 = 270.0F;
                    animator.keyframe(to3, 3300);
                    animator.keyframe(to3, 4500);
                    Float to4 = 360.0F;
                    animator.keyframe(to4, 4800);
                    animator.keyframe(to4, 6000);
                    return unit;
                }
                case 28: {
                    PreferenceEditor mutable = (PreferenceEditor) input;
                    ThemeMode darkValue = ThemeMode.DARK;
                    KPropertyRef[] refs = PreferenceStores.properties;
                    PrefKey prefKey = PreferenceKeys.secondaryKey;
                    KPropertyRef ref = refs[1];
                    // Case 28 stores ThemeMode.DARK under PreferenceKeys.secondaryKey and returns
                    // unit.
                    mutable.set(prefKey, darkValue);
                    return unit;
                }
                default: {
                    ClassEntry entry = (ClassEntry) input;
                    entry.getClass();
                    Storage storage = StorageDefaults.system;
                    // The default branch returns true when the entry's file name does not end with
                    // ".class", passing true as the third argument of KotlinStrings.endsWith.
                    return !KotlinStrings.endsWith(entry.file.getName(), ".class", true);
                }
            }
        } catch (Throwable t) {
            // rethrow never returns, so this throw is never reached; it only tells the compiler
            // that the catch block ends here.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, leaves
        // invoke without being wrapped and without a throws clause.
        throw (T) thrown;
    }
}
