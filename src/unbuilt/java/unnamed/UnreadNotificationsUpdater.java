package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Rebuilds the unread list. The label picks the variant: 0 is the flat list,
 * 1 groups one app's notifications by title, 2 groups notifications by app.
 */
public final class UnreadNotificationsUpdater extends yq6 implements vw2 {
    /**
     * Selects the variant in create and invokeSuspend; any value other than 0 or 1 runs the by-app
     * branch.
     */
    public final int label;
    public final List notifications;
    public final GroupingMode groupingMode;
    public final MutableResultList dismissedKeys;
    public final ValueSetter2 processingFlag;
    public final ValueSetter2 summaryShown;
    public final Context context;
    public final ValueSetter2 selectedItem;
    /**
     * In variant 1 this field is compared with packageName, and the text query comes from argument
     * instead.
     */
    public final String searchQuery;
    /**
     * Variant 0 reads argument as the UiState holder, variant 1 as the text query, variant 2 as a
     * SubscriptionState.
     */
    public final Object argument;

    /**
     * Used by create for variants 1 and 2; searchQuery comes before argument here, unlike in the
     * label-0 constructor.
     */
    public UnreadNotificationsUpdater(List notifications, GroupingMode groupingMode, MutableResultList dismissedKeys, ValueSetter2 processingFlag, ValueSetter2 summaryShown, Context context, ValueSetter2 selectedItem, String searchQuery, Object argument, Continuation2 continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.notifications = notifications;
        this.groupingMode = groupingMode;
        this.dismissedKeys = dismissedKeys;
        this.processingFlag = processingFlag;
        this.summaryShown = summaryShown;
        this.context = context;
        this.selectedItem = selectedItem;
        this.argument = argument;
        this.searchQuery = searchQuery;
    }

    /**
     * Always builds variant 0; argument must be the holder whose UiState decides readiness.
     */
    public UnreadNotificationsUpdater(List notifications, GroupingMode groupingMode, MutableResultList dismissedKeys, ValueSetter2 processingFlag, ValueSetter2 summaryShown, Context context, ValueSetter2 selectedItem, ValueSetter2 argument, String searchQuery, Continuation2 continuation) {
        super(2, continuation);
        this.label = 0;
        this.notifications = notifications;
        this.groupingMode = groupingMode;
        this.dismissedKeys = dismissedKeys;
        this.processingFlag = processingFlag;
        this.summaryShown = summaryShown;
        this.context = context;
        this.selectedItem = selectedItem;
        this.argument = argument;
        this.searchQuery = searchQuery;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        int label = this.label;
        Object argument = this.argument;
        switch (label) {
            case 0:
                {
                    ValueSetter2 argumentState = (ValueSetter2) argument;
                    String searchQuery = this.searchQuery;
                    return new UnreadNotificationsUpdater(notifications, groupingMode, dismissedKeys, processingFlag, summaryShown, context, selectedItem, argumentState, searchQuery, continuation);
                }
            case 1:
                {
                    String query = (String) argument;
                    return new UnreadNotificationsUpdater(notifications, groupingMode, dismissedKeys, processingFlag, summaryShown, context, selectedItem, searchQuery, query, continuation, 1);
                }
            default:
                {
                    SubscriptionState subscriptionState = (SubscriptionState) argument;
                    return new UnreadNotificationsUpdater(notifications, groupingMode, dismissedKeys, processingFlag, summaryShown, context, selectedItem, searchQuery, subscriptionState, continuation, 2);
                }
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int label = this.label;
        ab7 unit = ab7.a;
        ScopeProvider2 providerScope = (ScopeProvider2) scope;
        Continuation2 continuationValue = (Continuation2) continuation;
        switch (label) {
            case 0:
                {
                    ((UnreadNotificationsUpdater) create(providerScope, continuationValue)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ((UnreadNotificationsUpdater) create(providerScope, continuationValue)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((UnreadNotificationsUpdater) create(providerScope, continuationValue)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        int label = this.label;
        Object argument = this.argument;
        ImportSource importSource = ImportSource.REAL;
        RealImportEventKind realKind = RealImportEventKind.FIRST_REAL_NOTIFICATION_VIEWED;
        ImportEventKind eventKind = ImportEventKind.FIRST_UNREAD_VIEWED;
        ValueSetter2 processingFlag = this.processingFlag;
        Importance importance = Importance.IMPORTANT;
        GroupingMode groupingMode = this.groupingMode;
        List notifications = this.notifications;
        ValueSetter2 selectedItem = this.selectedItem;
        Context context = this.context;
        ab7 unit = ab7.a;
        String searchQuery = this.searchQuery;
        MutableResultList dismissedKeys = this.dismissedKeys;
        ValueSetter2 summaryShown = this.summaryShown;
        switch (label) {
            case 0:
                {
                    // Stays first: the resume value o is passed to throwIfFailed before any state
                    // is touched.
                    NotificationUiKt.throwIfFailed(o);
                    ValueFlow valueFlow = (ValueSetter2) argument;
                    // In this variant readiness comes from argument; variants 1 and 2 read it from
                    // selectedItem.
                    if (((UiState) valueFlow.getValue()).ready) {
                        // The getClass() calls serve only as null checks: they throw
                        // NullPointerException on null.
                        notifications.getClass();
                        groupingMode.getClass();
                        // Ordinal 0 keeps every record and 1 keeps only IMPORTANT ones; any other
                        // ordinal goes to failUnexpectedMode.
                        int ordinal = groupingMode.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                CollectionsKtHelper.failUnexpectedMode();
                                return null;
                            }
                            Iterable iterable = (Iterable) notifications;
                            ArrayList matches = new ArrayList<>();
                            for (Object item : iterable) {
                                Object typed;
                                Object original = typed = item;
                                if (((NotificationRecord) typed).importance == importance) {
                                    matches.add(original);
                                }
                            }
                            notifications = matches;
                        }
                        Iterable iterable = (Iterable) notifications;
                        ArrayList matches = new ArrayList<>();
                        l1: for (Object item : iterable) {
                            Object typed;
                            Object original = typed = item;
                            NotificationRecord record = (NotificationRecord) typed;
                            record.getClass();
                            // keep the record when any of its text fields contains the query
                            if (!bo6.f0(searchQuery)) {
                                ArrayList fields = y11.m0((Iterable) ListUtils.listOf(new String[]{record.title, record.text, record.subText, record.infoText}));
                                // A record with no fields left in this list can never match, so it
                                // is dropped.
                                if (fields.isEmpty()) {
                                    continue;
                                }
                                int size = fields.size();
                                int index = 0;
                                String field;
                                do {
                                    // Every field was tried without a match, so the record is
                                    // skipped.
                                    if (index >= size) {
                                        continue l1;
                                    }
                                    Object element = fields.get(index);
                                    index++;
                                    field = (String) element;
                                } while (!bo6.W(field, searchQuery, true));
                            }
                            matches.add(original);
                        }
                        // Package names come from iterable, the list before the search filter, so
                        // typing a query does not shrink this set.
                        dismissedKeys.getClass();
                        int capacity = CollectionMapper.sizeOrDefault(iterable, 10);
                        ArrayList packageNames = new ArrayList<>(capacity);
                        for (NotificationRecord record : (Iterable<NotificationRecord>) iterable) {
                            packageNames.add(record.packageName);
                        }
                        Iterable uniquePackages = (Iterable) y11.O0(y11.R0(packageNames));
                        ArrayList fresh = new ArrayList<>();
                        for (Object item : uniquePackages) {
                            Object typed;
                            Object original = typed = item;
                            // Only packages not already in dismissedKeys count as fresh.
                            if (!dismissedKeys.contains((String) typed)) {
                                fresh.add(original);
                            }
                        }
                        // retained is computed from dismissedKeys before clear(), which would
                        // otherwise empty its input.
                        ArrayList retained = y11.C0(fresh, dismissedKeys);
                        dismissedKeys.clear();
                        dismissedKeys.addAll(retained);
                        // Cleared only after dismissedKeys holds its new contents.
                        processingFlag.setValue(Boolean.FALSE);
                        int count;
                        // count is the number of matches from apps other than this one; sample
                        // data or an empty list gives 0.
                        if (((UiState) valueFlow.getValue()).sampleData || matches.isEmpty()) {
                            count = 0;
                        } else {
                            int size = matches.size();
                            int index = 0;
                            count = 0;
                            while (index < size) {
                                Object item = matches.get(index);
                                index++;
                                // ++count < 0 catches int overflow past Integer.MAX_VALUE instead
                                // of letting the count wrap.
                                if (!ComposeUtilsKt.safeEquals(((NotificationRecord) item).packageName, context.getPackageName()) && ++count < 0) {
                                    ListUtils.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // The view events fire only while summaryShown is false; setting it first
                        // keeps a later run from logging them again.
                        if (!(Boolean) summaryShown.getValue()) {
                            summaryShown.setValue(Boolean.TRUE);
                            AnalyticsEvents analytics = AnalyticsEvents.instance;
                            int size = matches.size();
                            EventType eventType = EventType.UNREAD_APP_FLAT;
                            AnalyticsEvents.logUnreadListView(context, eventType, size);
                            AnalyticsEvents.logUiScreenView(context, eventType, matches.size(), count);
                            // Data sync is logged only when at least one notification is listed.
                            if (!matches.isEmpty()) {
                                AnalyticsEvents.logDataSync(context, eventKind);
                            }
                        }
                        // Unlike the view events, this milestone is logged on every run that has a
                        // notification from another app.
                        if (count > 0) {
                            AnalyticsEvents analytics = AnalyticsEvents.instance;
                            AnalyticsEvents.logActivationMilestone(context, realKind, importSource);
                        }
                        // Clears the selection when nothing matches; only this variant does so.
                        if (matches.isEmpty()) {
                            selectedItem.setValue(null);
                        }
                    }
                    return unit;
                }
            case 1:
                NotificationUiKt.throwIfFailed(o);
                // Readiness is read from selectedItem in this variant.
                if (((UiState) selectedItem.getValue()).ready) {
                    Iterable iterable = (Iterable) notifications;
                    ArrayList matches = new ArrayList<>();
                    for (Object item : iterable) {
                        Object typed;
                        Object original = typed = item;
                        // Only records whose packageName equals searchQuery are kept; a null on
                        // both sides counts as equal only if safeEquals says so.
                        if (ComposeUtilsKt.safeEquals(((NotificationRecord) typed).packageName, searchQuery)) {
                            matches.add(original);
                        }
                    }
                    groupingMode.getClass();
                    // Same importance rule as variant 0: ordinal 1 keeps only IMPORTANT records.
                    int ordinal = groupingMode.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            CollectionsKtHelper.failUnexpectedMode();
                            return null;
                        }
                        ArrayList filtered = new ArrayList<>();
                        int size = matches.size();
                        int index = 0;
                        while (index < size) {
                            Object item = matches.get(index);
                            index++;
                            if (((NotificationRecord) item).importance == importance) {
                                filtered.add(item);
                            }
                        }
                        matches = filtered;
                    }
                    // The text filter here uses argument, not searchQuery.
                    String query = (String) argument;
                    ArrayList filtered = new ArrayList<>();
                    int size = matches.size();
                    int index = 0;
                    l2: while (index < size) {
                        Object item = matches.get(index);
                        index++;
                        NotificationRecord record = (NotificationRecord) item;
                        record.getClass();
                        if (!bo6.f0(query)) {
                            ArrayList fields = y11.m0((Iterable) ListUtils.listOf(new String[]{record.title, record.text, record.subText, record.infoText}));
                            if (fields.isEmpty()) {
                                continue;
                            }
                            int size1 = fields.size();
                            int index1 = 0;
                            String field;
                            do {
                                if (index1 >= size1) {
                                    continue l2;
                                }
                                Object element = fields.get(index1);
                                index1++;
                                field = (String) element;
                            } while (!bo6.W(field, query, true));
                        }
                        filtered.add(item);
                    }
                    // LinkedHashMap keeps groups in first-appearance order and accepts a null
                    // title as its own key.
                    LinkedHashMap map = new LinkedHashMap<>();
                    int size1 = filtered.size();
                    int index1 = 0;
                    while (index1 < size1) {
                        Object item = filtered.get(index1);
                        index1++;
                        String title = ((NotificationRecord) item).title;
                        Object group = map.get(title);
                        if (group == null) {
                            group = new ArrayList<>();
                            map.put(title, group);
                        }
                        ((List) group).add(item);
                    }
                    int size2 = map.size();
                    ArrayList entries = new ArrayList<>(size2);
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String key = (String) entry.getKey();
                        List value = (List) entry.getValue();
                        Object entryItem;
                        // A title seen once becomes a single item with its formatted post time;
                        // larger groups become a PageGroup.
                        if (value.size() == 1) {
                            NotificationRecord record = (NotificationRecord) y11.o0(value);
                            String timeLabel = LabelFormatter.format(context, record.postTime);
                            entryItem = new SingleNotificationItem(record, timeLabel);
                        } else {
                            NotificationRecord record = (NotificationRecord) y11.o0(value);
                            String packageName = record.packageName;
                            String title = record.title;
                            String text = record.text;
                            // A null text becomes the empty string.
                            String detail = text == null ? "" : text;
                            int size3 = value.size();
                            String summary = y11.v0((Iterable) value, ",", null, null, 0, new SwitchFunction3(29), 30);
                            SettingsState2 settings = new SettingsState2(packageName, size3, title, detail, summary);
                            // The null-title group and a group titled "" both use key "", but
                            // heading tells them apart: "no-title" versus "title".
                            String heading = key == null ? "no-title" : "title";
                            if (key == null) {
                                key = "";
                            }
                            String groupKey = fk7.m(heading, ":", key, ":", summary);
                            String groupLabel = LabelFormatter.format(context, settings.toKey());
                            entryItem = new PageGroup(groupKey, settings, value, groupLabel, 16);
                        }
                        entries.add(entryItem);
                    }
                    // entries is fully built before dismissedKeys is cleared and refilled; in this
                    // variant it holds list items, not package names.
                    dismissedKeys.clear();
                    dismissedKeys.addAll(entries);
                    processingFlag.setValue(Boolean.FALSE);
                    int count;
                    // Same rule as variant 0: count ignores this app's own records and is 0 for
                    // sample data or an empty list.
                    if (((UiState) selectedItem.getValue()).sampleData || filtered.isEmpty()) {
                        count = 0;
                    } else {
                        int size3 = filtered.size();
                        int index2 = 0;
                        count = 0;
                        while (index2 < size3) {
                            Object item = filtered.get(index2);
                            index2++;
                            if (!ComposeUtilsKt.safeEquals(((NotificationRecord) item).packageName, context.getPackageName()) && ++count < 0) {
                                ListUtils.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // First-time view events, logged under UNREAD_FILTER with the filtered size.
                    if (!(Boolean) summaryShown.getValue()) {
                        summaryShown.setValue(Boolean.TRUE);
                        AnalyticsEvents analytics = AnalyticsEvents.instance;
                        int size3 = filtered.size();
                        EventType eventType = EventType.UNREAD_FILTER;
                        AnalyticsEvents.logUnreadListView(context, eventType, size3);
                        AnalyticsEvents.logUiScreenView(context, eventType, filtered.size(), count);
                        if (!filtered.isEmpty()) {
                            AnalyticsEvents.logDataSync(context, eventKind);
                        }
                    }
                    if (count > 0) {
                        AnalyticsEvents analytics = AnalyticsEvents.instance;
                        AnalyticsEvents.logActivationMilestone(context, realKind, importSource);
                    }
                }
                return unit;
            default:
                NotificationUiKt.throwIfFailed(o);
                // Readiness is read from selectedItem in this variant.
                if (((UiState) selectedItem.getValue()).ready) {
                    notifications.getClass();
                    groupingMode.getClass();
                    int ordinal = groupingMode.ordinal();
                    // Ordinal 1 narrows notifications to IMPORTANT records before the search
                    // filter.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            CollectionsKtHelper.failUnexpectedMode();
                            return null;
                        }
                        Iterable iterable = (Iterable) notifications;
                        ArrayList matches = new ArrayList<>();
                        for (Object item : iterable) {
                            if (((NotificationRecord) item).importance == importance) {
                                matches.add(item);
                            }
                        }
                        notifications = matches;
                    }
                    Iterable iterable = (Iterable) notifications;
                    ArrayList matches = new ArrayList<>();
                    l3: for (Object item : iterable) {
                        Object typed;
                        Object original = typed = item;
                        NotificationRecord record = (NotificationRecord) typed;
                        record.getClass();
                        if (!bo6.f0(searchQuery)) {
                            ArrayList fields = y11.m0((Iterable) ListUtils.listOf(new String[]{record.title, record.text, record.subText, record.infoText}));
                            if (fields.isEmpty()) {
                                continue;
                            }
                            int size = fields.size();
                            int index = 0;
                            String field;
                            do {
                                if (index >= size) {
                                    continue l3;
                                }
                                Object element = fields.get(index);
                                index++;
                                field = (String) element;
                            } while (!bo6.W(field, searchQuery, true));
                        }
                        matches.add(original);
                    }
                    // Groups records by packageName in first-appearance order.
                    LinkedHashMap map = new LinkedHashMap<>();
                    int size = matches.size();
                    int index = 0;
                    while (index < size) {
                        Object item = matches.get(index);
                        index++;
                        String packageName = ((NotificationRecord) item).packageName;
                        Object group = map.get(packageName);
                        if (group == null) {
                            ArrayList created = new ArrayList<>();
                            map.put(packageName, created);
                            group = created;
                        }
                        ((List) group).add(item);
                    }
                    int size1 = map.size();
                    ArrayList entries = new ArrayList<>(size1);
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String key = (String) entry.getKey();
                        List value = (List) entry.getValue();
                        Object entryItem;
                        if (value.size() == 1) {
                            NotificationRecord record = (NotificationRecord) y11.o0(value);
                            String timeLabel = LabelFormatter.format(context, record.postTime);
                            entryItem = new SingleNotificationItem(record, timeLabel);
                        } else {
                            NotificationRecord record = (NotificationRecord) y11.o0(value);
                            String title = record.title;
                            // The title of the record from y11.o0 heads the group, falling back to
                            // the package name when it is null.
                            String heading = title == null ? key : title;
                            String text = record.text;
                            int size2 = value.size();
                            Iterable values = (Iterable) value;
                            Iterator iterator = values.iterator();
                            Long latest;
                            // A group is never empty here, since each is created just before its
                            // first record is added.
                            if (!iterator.hasNext()) {
                                latest = null;
                            } else {
                                latest = ((NotificationRecord) iterator.next()).postTime;
                                while (iterator.hasNext()) {
                                    Long candidate = ((NotificationRecord) iterator.next()).postTime;
                                    // Keeps the largest postTime; on a tie the earlier record's
                                    // value stays.
                                    if (((Comparable) latest).compareTo((Object) candidate) < 0) {
                                        latest = candidate;
                                    }
                                }
                            }
                            // Latest post time as text, or "0" when there is none.
                            String latestText = String.valueOf(latest != null ? latest.longValue() : 0L);
                            SettingsState2 settings = new SettingsState2(key, size2, heading, text, latestText);
                            // This repeats the same maximum, this time for the group key.
                            Iterator iterator1 = values.iterator();
                            Long latest1;
                            if (!iterator1.hasNext()) {
                                latest1 = null;
                            } else {
                                latest1 = ((NotificationRecord) iterator1.next()).postTime;
                                while (iterator1.hasNext()) {
                                    Long candidate = ((NotificationRecord) iterator1.next()).postTime;
                                    if (((Comparable) latest1).compareTo((Object) candidate) < 0) {
                                        latest1 = candidate;
                                    }
                                }
                            }
                            long latestValue = latest1 != null ? latest1.longValue() : 0L;
                            int size3 = value.size();
                            // Key is package, latest time and size, e.g. "a.b:5000:3"; a newer
                            // post or a size change produces a new key.
                            String groupKey = new StringBuilder(key).append(":").append(latestValue).append(":").append(size3)
                                    .toString();
                            String groupLabel = LabelFormatter.format(context, settings.toKey());
                            entryItem = new PageGroup(groupKey, settings, value, groupLabel, 32);
                        }
                        entries.add(entryItem);
                    }
                    // entries is fully built before dismissedKeys is cleared and refilled.
                    dismissedKeys.clear();
                    dismissedKeys.addAll(entries);
                    processingFlag.setValue(Boolean.FALSE);
                    int count;
                    // count ignores this app's own records and is 0 for sample data or an empty
                    // list.
                    if (((UiState) selectedItem.getValue()).sampleData || matches.isEmpty()) {
                        count = 0;
                    } else {
                        int size2 = matches.size();
                        count = 0;
                        int index2 = 0;
                        while (index2 < size2) {
                            Object item = matches.get(index2);
                            index2++;
                            if (!ComposeUtilsKt.safeEquals(((NotificationRecord) item).packageName, context.getPackageName()) && ++count < 0) {
                                ListUtils.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    if (!(Boolean) summaryShown.getValue()) {
                        summaryShown.setValue(Boolean.TRUE);
                        AnalyticsEvents analytics = AnalyticsEvents.instance;
                        int size2 = matches.size();
                        // First-time view events are logged under UNREAD_GROUP with the count
                        // before grouping.
                        EventType eventType = EventType.UNREAD_GROUP;
                        AnalyticsEvents.logUnreadListView(context, eventType, size2);
                        AnalyticsEvents.logUiScreenView(context, eventType, matches.size(), count);
                        if (!matches.isEmpty()) {
                            AnalyticsEvents.logDataSync(context, eventKind);
                        }
                    }
                    if (count > 0) {
                        AnalyticsEvents analytics = AnalyticsEvents.instance;
                        AnalyticsEvents.logActivationMilestone(context, realKind, importSource);
                    }
                    // Largest group size, or 0 when there are no groups.
                    Iterator iterator = ((Iterable) map.values()).iterator();
                    Integer largest;
                    if (!iterator.hasNext()) {
                        largest = null;
                    } else {
                        int size2 = ((List) iterator.next()).size();
                        largest = new Integer(size2);
                        while (iterator.hasNext()) {
                            int size3 = ((List) iterator.next()).size();
                            Integer candidate = new Integer(size3);
                            if (((Comparable) largest).compareTo((Object) candidate) < 0) {
                                largest = candidate;
                            }
                        }
                    }
                    int maxGroup;
                    if (largest != null) {
                        maxGroup = largest;
                    } else {
                        maxGroup = 0;
                    }
                    Iterable groups = (Iterable) map.values();
                    SubscriptionState subscriptionState = (SubscriptionState) argument;
                    int summaryLines = 0;
                    // Each group adds at most summaryLineLimit lines: sizes 5 and 1 with a limit
                    // of 3 give 3 + 1 = 4.
                    for (List group : (Iterable<List>) groups) {
                        summaryLines += Math.min(group.size(), subscriptionState.summaryLineLimit);
                    }
                    // These properties and the log line describe the same run; hasSearch is the
                    // negation of bo6.f0(searchQuery), the same test the search filter uses.
                    AppEnvironment environment = AppEnvironment.getInstance();
                    AnalyticsSession session = environment.session;
                    ((EventLogger) session.workers.logger).submit(new SetStringProperty(session, "unread_group_route", "group", 4));
                    String notificationCount = Integer.toString(matches.size());
                    ((EventLogger) session.workers.logger).submit(new SetStringProperty(session, "unread_group_notification_count", notificationCount, 4));
                    String appCount = Integer.toString(map.size());
                    ((EventLogger) session.workers.logger).submit(new SetStringProperty(session, "unread_group_app_count", appCount, 4));
                    String maxGroupText = Integer.toString(maxGroup);
                    ((EventLogger) session.workers.logger).submit(new SetStringProperty(session, "unread_group_max_group_count", maxGroupText, 4));
                    String hasSearch = Boolean.toString(!bo6.f0(searchQuery));
                    ((EventLogger) session.workers.logger).submit(new SetStringProperty(session, "unread_group_has_search", hasSearch, 4));
                    String summaryLineText = Integer.toString(summaryLines);
                    ((EventLogger) session.workers.logger).submit(new SetStringProperty(session, "unread_group_summary_line_count", summaryLineText, 4));
                    int size2 = matches.size();
                    int size3 = map.size();
                    boolean hasSearchFlag = !bo6.f0(searchQuery);
                    StringBuilder builder = fk7.q(size2, "unread_group_ready count=", " groups=", size3, " maxGroup=");
                    fk7.x(builder, maxGroup, " summaryLines=", summaryLines, " search=");
                    environment.log(builder.append(hasSearchFlag).toString());
                }
                return unit;
        }
    }
}
