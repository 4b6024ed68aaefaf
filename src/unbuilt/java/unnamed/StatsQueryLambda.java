/*
 * Runs one of three statistics queries over a time range as a suspendable block. Variant 0 builds
 * a StatsSummary, 1 returns a boxed count, and any other value builds a StatsDetailed with per-day
 * counts. invoke makes a fresh copy through create with the given continuation and runs
 * invokeSuspend on it with no6.a. Each run fetches the NotificationRepository from
 * databaseProvider and runs a RangeQuery through lj4.G; variants 0 and 2 then aggregate the
 * returned rows in memory.
 */
package unnamed;

import com.cylano.app.data.database.NotificationDatabase_Impl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// variant selects which stats query runs for the time range
public final class StatsQueryLambda extends n66 implements si2 {
    /**
     * Fixed per instance and carried into copies by create; 0, 1 and anything else choose the
     * three invokeSuspend branches.
     */
    public final byte variant;
    /**
     * config.invoke() is called on every run, so the repository is obtained when the query
     * executes, not when the lambda is built.
     */
    public final ConfigHolder databaseProvider;
    /**
     * startMillis and endMillis bound the RangeQuery; the whole range object also goes to m69.X
     * and into the returned result.
     */
    public final StatsRange timeRange;

    public StatsQueryLambda(ConfigHolder databaseProvider, StatsRange timeRange, m61 continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.databaseProvider = databaseProvider;
        this.timeRange = timeRange;
    }

    /**
     * Any variant other than 0 or 1 becomes 2 in the copy, which still selects the default branch;
     * value is ignored.
     */
    @Override
    public final m61 create(m61 continuation, Object value) {
        switch (this.variant) {
            case 0:
                return new StatsQueryLambda(this.databaseProvider, this.timeRange, continuation, (byte) 0);
            case 1:
                return new StatsQueryLambda(this.databaseProvider, this.timeRange, continuation, (byte) 1);
            default:
                return new StatsQueryLambda(this.databaseProvider, this.timeRange, continuation, (byte) 2);
        }
    }

    /**
     * The scope is cast to u71 but only passed to create, which does not use it.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        u71 coroutineScope = (u71) scope;
        m61 completion = (m61) continuation;
        switch (this.variant) {
            case 0:
                return ((StatsQueryLambda) create(completion, coroutineScope)).invokeSuspend(no6.a);
            case 1:
                return ((StatsQueryLambda) create(completion, coroutineScope)).invokeSuspend(no6.a);
            default:
                return ((StatsQueryLambda) create(completion, coroutineScope)).invokeSuspend(no6.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                // xl7.O(result) runs before any database work in every branch.
                xl7.O(result);
                NotificationRepository notificationRepository = (NotificationRepository) this.databaseProvider.config.invoke();
                StatsRange range = this.timeRange;
                long start = range.startMillis;
                long end = range.endMillis;
                NotificationDatabase_Impl database = (NotificationDatabase_Impl) notificationRepository.database;
                RangeQuery query = new RangeQuery((byte) 0, start, end);
                int index = 0;
                // RangeQuery kind 0 over start and end, run by lj4.G with true and false; the
                // result is cast to a List of RawStatsRow.
                Iterable rawRows = (Iterable) (List) lj4.G(database, true, false, query);
                // ww0.U(rawRows, 10) sizes the list, and each RawStatsRow is copied field for
                // field into a StatsRow.
                ArrayList arrayList = new ArrayList<>(ww0.U(rawRows, 10));
                for (RawStatsRow rawStatsRow : (Iterable<RawStatsRow>) rawRows) {
                    arrayList.add(new StatsRow(rawStatsRow.packageName, rawStatsRow.time, rawStatsRow.detail, rawStatsRow.unread, rawStatsRow.flagged));
                }
                // All later counts use the collection m69.X returns for the range and the
                // converted rows, not the raw rows.
                Collection inRange = m69.X(range, arrayList);
                int size = inRange.size();
                Iterable iterable = (Iterable) inRange;
                boolean isCollection = iterable instanceof Collection;
                int unreadCount;
                // Empty input short-circuits to 0; otherwise each unread row adds one.
                if (isCollection && ((Collection) iterable).isEmpty()) {
                    unreadCount = 0;
                } else {
                    unreadCount = 0;
                    for (StatsRow row : (Iterable<StatsRow>) iterable) {
                        // The ++count < 0 test is true only if the counter wraps past
                        // Integer.MAX_VALUE; then y81.L() runs and the method throws instead of
                        // returning a negative count.
                        if (row.unread && ++unreadCount < 0) {
                            y81.L();
                            throw null;
                        }
                    }
                }
                int flaggedCount;
                if (isCollection && ((Collection) iterable).isEmpty()) {
                    flaggedCount = 0;
                } else {
                    flaggedCount = 0;
                    for (StatsRow row : (Iterable<StatsRow>) iterable) {
                        if (row.flagged && ++flaggedCount < 0) {
                            y81.L();
                            throw null;
                        }
                    }
                }
                // Every row that is not unread counts as read, so read plus unread always equals
                // size; flagged is counted separately and can overlap either.
                int readCount = size - unreadCount;
                // LinkedHashMap keeps packages in the order they first appear, so arrayList2
                // follows row order until it is sorted.
                LinkedHashMap rowsByPackage = new LinkedHashMap<>();
                for (Object row : iterable) {
                    String packageName = ((StatsRow) row).packageName;
                    Object group = rowsByPackage.get(packageName);
                    if (group == null) {
                        group = new ArrayList<>();
                        rowsByPackage.put(packageName, group);
                    }
                    ((List) group).add(row);
                }
                ArrayList arrayList2 = new ArrayList<>(rowsByPackage.size());
                for (Map.Entry entry : (Set<Map.Entry>) rowsByPackage.entrySet()) {
                    String key = (String) entry.getKey();
                    List rows = (List) entry.getValue();
                    Iterable groupRows = rows;
                    int groupUnread;
                    if (groupRows instanceof Collection && ((Collection) groupRows).isEmpty()) {
                        groupUnread = 0;
                    } else {
                        groupUnread = 0;
                        for (StatsRow row : (Iterable<StatsRow>) groupRows) {
                            if (row.unread && ++groupUnread < 0) {
                                y81.L();
                                throw null;
                            }
                        }
                    }
                    // Each AppStat holds the package, its row total and its unread total; for
                    // example 3 rows with 1 unread give (pkg, 3, 1).
                    arrayList2.add(new AppStat(key, rows.size(), groupUnread));
                }
                // Integer percentage of read rows, truncated: 5 read of 7 gives 500 / 7 = 71. An
                // empty range yields 0 instead of dividing by zero.
                int rate = size == 0 ? 0 : readCount * 100 / size;
                // The full per-app list is ordered by StatComparator 5. The unread list below is
                // filtered from the unsorted arrayList2 and ordered by comparator 6.
                List list = m69.Z(arrayList2, new StatComparator((byte) 5));
                ArrayList arrayList3 = new ArrayList<>();
                int statCount = arrayList2.size();
                // Keeps only apps with at least one unread row; apps whose rows are all read are
                // left out.
                while (index < statCount) {
                    Object stat = arrayList2.get(index);
                    index++;
                    if (((AppStat) stat).unreadCount > 0) {
                        arrayList3.add(stat);
                    }
                }
                List unreadList = m69.Z(arrayList3, new StatComparator((byte) 6));
                // Arguments in order: range, total, unread, read, flagged, rate, sorted apps,
                // unread apps.
                return new StatsSummary(range, size, unreadCount, readCount, flaggedCount, rate, list, unreadList);
            }
            // Count variant: RangeQuery kind 1 yields an Integer that is unboxed, so a null result
            // throws NullPointerException, then reboxed; no in-memory aggregation happens.
            case 1: {
                xl7.O(result);
                NotificationRepository notificationRepository2 = (NotificationRepository) this.databaseProvider.config.invoke();
                StatsRange range2 = this.timeRange;
                long start2 = range2.startMillis;
                long end2 = range2.endMillis;
                int intValue = (Integer) lj4.G((NotificationDatabase_Impl) notificationRepository2.database, true, false,
                        new RangeQuery((byte) 1, start2, end2));
                return new Integer(intValue);
            }
            // Repeats the variant 0 aggregation, with comparators 3 and 4 in place of 5 and 6,
            // then adds one DailyCount per local day.
            default: {
                xl7.O(result);
                NotificationRepository notificationRepository3 = (NotificationRepository) this.databaseProvider.config.invoke();
                StatsRange range3 = this.timeRange;
                long start3 = range3.startMillis;
                long end3 = range3.endMillis;
                Iterable rawRows = (Iterable) (List) lj4.G((NotificationDatabase_Impl) notificationRepository3.database, true, false,
                        new RangeQuery((byte) 0, start3, end3));
                ArrayList arrayList4 = new ArrayList<>(ww0.U(rawRows, 10));
                for (RawStatsRow rawStatsRow : (Iterable<RawStatsRow>) rawRows) {
                    arrayList4.add(new StatsRow(rawStatsRow.packageName, rawStatsRow.time, rawStatsRow.detail, rawStatsRow.unread, rawStatsRow.flagged));
                }
                Collection inRange = m69.X(range3, arrayList4);
                int size = inRange.size();
                Iterable iterable = (Iterable) inRange;
                boolean isCollection = iterable instanceof Collection;
                int unreadCount;
                if (isCollection && ((Collection) iterable).isEmpty()) {
                    unreadCount = 0;
                } else {
                    unreadCount = 0;
                    for (StatsRow row : (Iterable<StatsRow>) iterable) {
                        if (row.unread && ++unreadCount < 0) {
                            y81.L();
                            throw null;
                        }
                    }
                }
                int flaggedCount;
                if (isCollection && ((Collection) iterable).isEmpty()) {
                    flaggedCount = 0;
                } else {
                    flaggedCount = 0;
                    for (StatsRow row : (Iterable<StatsRow>) iterable) {
                        if (row.flagged && ++flaggedCount < 0) {
                            y81.L();
                            throw null;
                        }
                    }
                }
                int readCount = size - unreadCount;
                LinkedHashMap rowsByPackage = new LinkedHashMap<>();
                for (Object row : iterable) {
                    String packageName = ((StatsRow) row).packageName;
                    Object group = rowsByPackage.get(packageName);
                    if (group == null) {
                        ArrayList newGroup = new ArrayList<>();
                        rowsByPackage.put(packageName, newGroup);
                        group = newGroup;
                    }
                    ((List) group).add(row);
                }
                ArrayList arrayList5 = new ArrayList<>(rowsByPackage.size());
                for (Map.Entry entry : (Set<Map.Entry>) rowsByPackage.entrySet()) {
                    String key = (String) entry.getKey();
                    List rows = (List) entry.getValue();
                    Iterable groupRows = rows;
                    int groupUnread;
                    if (groupRows instanceof Collection && ((Collection) groupRows).isEmpty()) {
                        groupUnread = 0;
                    } else {
                        groupUnread = 0;
                        for (StatsRow row : (Iterable<StatsRow>) groupRows) {
                            if (row.unread && ++groupUnread < 0) {
                                y81.L();
                                throw null;
                            }
                        }
                    }
                    arrayList5.add(new AppStat(key, rows.size(), groupUnread));
                }
                int rate;
                if (size == 0) {
                    rate = 0;
                } else {
                    rate = readCount * 100 / size;
                }
                List list = m69.Z(arrayList5, new StatComparator((byte) 3));
                ArrayList arrayList6 = new ArrayList<>();
                int statCount = arrayList5.size();
                int index = 0;
                while (index < statCount) {
                    Object stat = arrayList5.get(index);
                    index++;
                    if (((AppStat) stat).unreadCount > 0) {
                        arrayList6.add(stat);
                    }
                }
                List unreadList = m69.Z(arrayList6, new StatComparator((byte) 4));
                // Per-day counts keyed by Long, built by l05.p from RowGrouping kind 1 over the
                // same rows; the loop below looks them up by local-midnight millis, so only
                // matching keys are found.
                Map dailyCounts = l05.p(new RowGrouping(iterable, (byte) 1));
                ArrayList arrayList7 = new ArrayList<>();
                // Calendar.getInstance uses the default time zone and locale, so day boundaries
                // follow local time.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(start3);
                // Fields 11, 12, 13 and 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the
                // cursor starts at midnight of the start day even when start falls mid-day.
                calendar.set(11, 0);
                calendar.set(12, 0);
                calendar.set(13, 0);
                calendar.set(14, 0);
                // One entry for each midnight strictly before end. A start at 14:30 on day 1 with
                // end at 00:00 on day 3 gives day 1 and day 2; an end at or before the first
                // midnight gives an empty list.
                while (calendar.getTimeInMillis() < end3) {
                    long timeInMillis = calendar.getTimeInMillis();
                    // Days with no key in dailyCounts get 0, so the list has no gaps.
                    Integer count = (Integer) dailyCounts.get(Long.valueOf(timeInMillis));
                    arrayList7.add(new DailyCount(count != null ? count.intValue() : 0, timeInMillis));
                    // Field 5 is DATE, so each step moves one calendar day and stays on local
                    // midnight even when a daylight-saving change makes that day 23 or 25 hours
                    // long.
                    calendar.add(5, 1);
                }
                // Same fields as StatsSummary, with the per-day list added last.
                return new StatsDetailed(range3, size, unreadCount, readCount, flaggedCount, rate, list, unreadList, arrayList7);
            }
        }
    }
}
