/*
 * Bundles up to five captured values with an integer kind and, when invoked as a Function0, runs
 * the branch that kind selects. The generic constructor takes the kind directly, while three typed
 * constructors fix kinds 5, 3 and 6 and place their arguments into the five slots in the order
 * invoke reads them. invoke casts the slots to the types each branch needs, so a slot holding the
 * wrong type fails with a ClassCastException at call time, not at construction. Six branches
 * return Unit after UI work such as a click sound, an analytics log, a coroutine launch or a
 * callback; kind 5 returns a list of notification groups, and kind 7 and all other kinds return
 * em.a's result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cylano.app.notification_organizer.compose.ui.already_read.AlreadyReadActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;

public final class DeferredAction implements Function0 {
    /**
     * Selects the branch in invoke: the typed constructors set 5, 3 and 6, and any value outside 0
     * to 7 falls to the default branch.
     */
    public final int kind;
    /**
     * Generic slots whose meaning depends on kind; for example kind 1 expects a Context, Scope,
     * RuleContext, View and SearchController in first to fifth.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Stores the five values under kind i with no checks, so the casts in invoke are the only
     * validation.
     */
    public DeferredAction(Object first, Object second, Object third, Object fourth, Object fifth, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Kind 5: the records list goes to first and the query to second, ahead of groupingMode,
     * itemStateMap and mutableResultList, matching the order invoke reads them.
     */
    public DeferredAction(List list, GroupingMode groupingMode, ItemStateMap itemStateMap, MutableResultList mutableResultList, String str) {
        this.kind = 5;
        this.first = list;
        this.third = groupingMode;
        this.fourth = itemStateMap;
        this.fifth = mutableResultList;
        this.second = str;
    }

    /**
     * Kind 3: function1 goes to first and scopeProvider2 to second, unlike the parameter order,
     * because invoke builds the coroutine from third, first, fourth and fifth and launches it on
     * second.
     */
    public DeferredAction(ScopeProvider2 scopeProvider2, Function2 function2, Function1 function1, DataSource dataSource, NameKey nameKey) {
        this.kind = 3;
        this.second = scopeProvider2;
        this.third = function2;
        this.first = function1;
        this.fourth = dataSource;
        this.fifth = nameKey;
    }

    /**
     * Kind 6: function1 is stored in first and the view, context, view model and flag supplier in
     * second to fifth.
     */
    public DeferredAction(View view, Context context, AdPreloadViewModel adPreloadViewModel, Function0 function0, Function1 function1) {
        this.kind = 6;
        this.second = view;
        this.third = context;
        this.fourth = adPreloadViewModel;
        this.fifth = function0;
        this.first = function1;
    }

    @Override
    public final Object invoke() {
        Object first = this.first;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        switch (this.kind) {
            // Hands the callback in first a new CallbackDispatcher built from the other four
            // slots.
            case 0:
                ((Function1) first).invoke(new CallbackDispatcher((String) second, (ListViewModel) third, (SettingsState) fourth, (SearchViewModel) fifth, 2));
                return unit;
            case 1:
                Context context = (Context) first;
                Scope scope = (Scope) second;
                RuleContext ruleContext = (RuleContext) third;
                View view = (View) fourth;
                SearchController searchController = (SearchController) fifth;
                // playSoundEffect(0) plays the standard click sound; then a CANCEL rule event is
                // logged, and the search controller is collapsed before it is dismissed.
                view.playSoundEffect(0);
                AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
                AnalyticsEvents.logRuleEventWithDefaults(context, KeywordFilterAction.CANCEL, scope, ruleContext, null, 112);
                searchController.setExpanded(false);
                searchController.dismiss();
                return unit;
            case 2:
                View view2 = (View) first;
                ScopeProvider2 scopeProvider2 = (ScopeProvider2) second;
                DataSource dataSource = (DataSource) third;
                SuspendFunction3 suspendFunction3 = (SuspendFunction3) fourth;
                ResourceStringProvider resourceStringProvider = (ResourceStringProvider) fifth;
                view2.playSoundEffect(0);
                CoroutineDispatcher coroutineDispatcher = Dispatchers.Default;
                // After the click, starts NotificationCoroutine2 over the data source, suspend
                // function and string provider in CoroutineContexts.IO on the scope from second.
                CoroutineLauncher.launch(scopeProvider2, CoroutineContexts.IO, null, new NotificationCoroutine2(dataSource, suspendFunction3, resourceStringProvider, null, 21), 2);
                return unit;
            case 3:
                // Unlike the other launch branches, this one plays no click sound and passes no
                // explicit context.
                CoroutineLauncher.launch((ScopeProvider2) second, null, null, new NotificationCoroutine2((Function2) third, (Function1) first, (DataSource) fourth, (NameKey) fifth, null, 29), 3);
                return unit;
            case 4:
                View view3 = (View) first;
                ValueSetter2 valueSetter2 = (ValueSetter2) second;
                ScopeProvider2 scopeProvider22 = (ScopeProvider2) third;
                PriorityState priorityState = (PriorityState) fourth;
                ReloadAction reloadAction = (ReloadAction) fifth;
                view3.playSoundEffect(0);
                // The flag is cleared by a direct call before the priority update coroutine is
                // launched in the IO context.
                valueSetter2.setValue(Boolean.FALSE);
                CoroutineDispatcher coroutineDispatcher2 = Dispatchers.Default;
                CoroutineLauncher.launch(scopeProvider22, CoroutineContexts.IO, null, new PriorityUpdateCoroutine(priorityState, reloadAction, null, 1), 2);
                return unit;
            case 5:
                // Filters records by grouping mode and query, prunes itemStateMap.activeIds to the
                // ids still present, groups records by groupKey and returns the groups missing
                // from mutableResultList first, then the listed ones in mutableResultList order.
                List list = (List) first;
                String str = (String) second;
                GroupingMode groupingMode = (GroupingMode) third;
                ItemStateMap itemStateMap = (ItemStateMap) fourth;
                MutableResultList mutableResultList = (MutableResultList) fifth;
                // The getClass() calls only force a NullPointerException on a null list, mode or
                // record.
                list.getClass();
                groupingMode.getClass();
                // Ordinal 0 keeps every record and ordinal 1 keeps IMPORTANT ones; any other
                // ordinal calls CollectionsKtHelper.unreachable, and the null return after it runs
                // only if that call returns.
                int ordinal = groupingMode.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        CollectionsKtHelper.unreachable();
                        return null;
                    }
                    // In this mode only important records are kept
                    ArrayList importantRecords = new ArrayList();
                    for (Object item : list) {
                        if (((NotificationRecord) item).importance == NotificationImportance.IMPORTANT) {
                            importantRecords.add(item);
                        }
                    }
                    list = importantRecords;
                }
                // Keep the records with a text containing the query, or all of them for a blank query
                ArrayList matching = new ArrayList();
                for (Object item : list) {
                    NotificationRecord record = (NotificationRecord) item;
                    record.getClass();
                    if (!StringHelpers.isBlank(str)) {
                        // For a non-blank query, title, text, subText and bigText are checked with
                        // nulls dropped, and the record stays as soon as one of them contains the
                        // query.
                        ArrayList texts = CollectionsKt.filterNotNull((Iterable) CollectionBuilders.listOf(new String[]{record.title, record.text, record.subText, record.bigText}));
                        boolean found = false;
                        int textCount = texts.size();
                        for (int index = 0; index < textCount; index++) {
                            if (StringHelpers.contains((String) texts.get(index), str, true)) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            continue;
                        }
                    }
                    matching.add(item);
                }
                int matchingCount = matching.size();
                ArrayList ids = new ArrayList(CollectionMapper.sizeOrDefault(matching, 10));
                for (int index = 0; index < matchingCount; index++) {
                    ids.add(Integer.valueOf(((NotificationRecord) matching.get(index)).id));
                }
                Set set = CollectionsKt.toSet(ids);
                // Mutates the caller's itemStateMap: every active id that belongs to no remaining
                // record is dropped, and this happens before the groups are built.
                itemStateMap.activeIds.retainAll(set);
                // LinkedHashMap keeps groups in the order their first record appears, and each
                // group keeps its records in list order.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (int index = 0; index < matchingCount; index++) {
                    Object item = matching.get(index);
                    String groupKey = ((NotificationRecord) item).groupKey;
                    Object group = linkedHashMap.get(groupKey);
                    if (group == null) {
                        group = new ArrayList();
                        linkedHashMap.put(groupKey, group);
                    }
                    ((List) group).add(item);
                }
                ArrayList orderedKeys = new ArrayList();
                // The list iterator is cast to ListCursor, so mutableResultList must hand out that
                // iterator type; listed keys that have no records left are skipped.
                ListIterator iterator = mutableResultList.listIterator();
                while (true) {
                    ListCursor listCursor = (ListCursor) iterator;
                    if (!listCursor.hasNext()) {
                        break;
                    }
                    Object next = listCursor.next();
                    if (linkedHashMap.containsKey((String) next)) {
                        orderedKeys.add(next);
                    }
                }
                ArrayList orderedGroups = new ArrayList(CollectionMapper.sizeOrDefault(orderedKeys, 10));
                int orderedCount = orderedKeys.size();
                for (int index = 0; index < orderedCount; index++) {
                    orderedGroups.add(GroupFieldInfo.build(linkedHashMap, (String) orderedKeys.get(index), itemStateMap));
                }
                // Group keys that mutableResultList does not list, in first-seen order.
                ArrayList remainingKeys = new ArrayList();
                for (Object groupKey : linkedHashMap.keySet()) {
                    if (!mutableResultList.contains((String) groupKey)) {
                        remainingKeys.add(groupKey);
                    }
                }
                ArrayList remainingGroups = new ArrayList(CollectionMapper.sizeOrDefault(remainingKeys, 10));
                int remainingCount = remainingKeys.size();
                for (int index = 0; index < remainingCount; index++) {
                    remainingGroups.add(GroupFieldInfo.build(linkedHashMap, (String) remainingKeys.get(index), itemStateMap));
                }
                // Unlisted groups come first, then listed ones; e.g. records with keys a, b, c and
                // mutableResultList [c, x, a] give orderedKeys [c, a], remainingKeys [b] and the
                // result b, c, a.
                return CollectionsKt.plus(remainingGroups, orderedGroups);
            case 6:
                View view4 = (View) second;
                Context context2 = (Context) third;
                AdPreloadViewModel adPreloadViewModel = (AdPreloadViewModel) fourth;
                Function0 function02 = (Function0) fifth;
                Function1 function13 = (Function1) first;
                view4.playSoundEffect(0);
                AnalyticsEvents analyticsEvents2 = AnalyticsEvents.INSTANCE;
                AnalyticsEvents.logScreenView(context2, ScreenType.TO_ARCHIVE, NotificationFilter.UNREAD);
                // The flag is read from the supplier only now, at invoke time, then sent with
                // RETURN_FROM_ARCHIVE in an ArchiveEvent; the callback in first receives the same
                // config before AlreadyReadActivity is started from context2.
                boolean booleanValue = ((Boolean) function02.invoke()).booleanValue();
                ListenerConfig listenerConfig = ListenerConfig.RETURN_FROM_ARCHIVE;
                adPreloadViewModel.handleEvent(new ArchiveEvent(listenerConfig, booleanValue));
                function13.invoke(listenerConfig);
                context2.startActivity(new Intent(context2, AlreadyReadActivity.class));
                return unit;
            case 7:
                // Kind 7 casts third to ArrayList and fourth to BackupSettingsHolder before
                // passing all five slots to em.a.
                return com.inmobi.media.em.a((XmlPullParser) first, (com.inmobi.media.em) second, (ArrayList) third, (BackupSettingsHolder) fourth, (ArrayList) fifth);
            // Every kind without its own case lands here, including negative kinds and kinds above
            // 7; third and fourth are cast to BooleanResult.
            default:
                return com.inmobi.media.em.a((XmlPullParser) first, (com.inmobi.media.em) second, (BooleanResult) third, (BooleanResult) fourth, (ArrayList) fifth);
        }
    }
}
