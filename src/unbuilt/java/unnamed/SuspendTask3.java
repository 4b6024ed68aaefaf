/*
 * Holds seven unrelated suspend bodies in one class, selected by the state field: they update
 * preference entries, set values, launch jobs, open an activity or delete notification rows.
 * invoke calls create to build a fresh copy carrying the three inputs and a scope, then runs
 * invokeSuspend on it with Unit and returns Unit. Each branch of invokeSuspend passes the result
 * through throwIfFailed and then finishes without suspending. The scope is either the receiver
 * handed to create or a value captured at construction, depending on the state.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SuspendTask3 extends SuspendLambda implements Function2 {
    /**
     * state picks the branch in create, invoke and invokeSuspend. Any value outside 0 to 5 falls
     * to the default branch, and create stamps that copy with 6.
     */
    public final int state;
    public Object scope;
    public final Object input1;
    public final Object input2;
    public final Object input3;

    /**
     * Used for states 1, 4 and 5, where the scope value is captured up front. create copies that
     * captured value and ignores the receiver it is given.
     */
    public SuspendTask3(Object scope, Object input1, Object input2, Object input3, Continuation2 continuation, int state) {
        super(2, continuation);
        this.state = state;
        this.scope = scope;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
    }

    /**
     * Leaves scope null. create fills it with the receiver for states 0, 2, 3 and the default.
     */
    public SuspendTask3(Object input1, Object input2, Object input3, Continuation2 continuation, int state) {
        super(2, continuation);
        this.state = state;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
    }


    /**
     * Rebuilds an instance with the same inputs and the given continuation, so each invocation
     * works on its own copy. The casts throw ClassCastException when an input has the wrong type.
     */
    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        switch (state) {
            case 0:
                SuspendTask3 suspendTask3 = new SuspendTask3((UserPreferenceRepository) input1, (NameKey) input2, (BooleanResult) input3, continuation, 0);
                suspendTask3.scope = value;
                return suspendTask3;
            case 1:
                SuspendTask3 suspendTask37 = new SuspendTask3((ValueSetter2) scope, (List) input1, (ValueSetter2) input2, (Map) input3, continuation, 1);
                return suspendTask37;
            case 2:
                SuspendTask3 suspendTask32 = new SuspendTask3((DiscountPurchaseStore) input1, (Set) input2, (String) input3, continuation, 2);
                suspendTask32.scope = value;
                return suspendTask32;
            case 3:
                SuspendTask3 suspendTask33 = new SuspendTask3((ComposeMarker) input1, (PurchaseRecord) input2, (PageScopeHolder) input3, continuation, 3);
                suspendTask33.scope = value;
                return suspendTask33;
            case 4:
                SuspendTask3 suspendTask34 = new SuspendTask3((ClickAction2) scope, (NotificationEvent2) input1, (Intent) input2, (Context) input3, continuation, 4);
                return suspendTask34;
            case 5:
                SuspendTask3 suspendTask35 = new SuspendTask3((List) scope, (NotificationRepository) input1, (String) input2, (String) input3, continuation, 5);
                return suspendTask35;
            default:
                SuspendTask3 suspendTask36 = new SuspendTask3((PriorityState) input1, (PermissionSnapshot) input2, (BooleanResult) input3, continuation, 6);
                suspendTask36.scope = value;
                return suspendTask36;
        }
    }

    /**
     * For states 1, 4 and 5, p is only type-checked and then dropped, because create uses the
     * captured scope instead. Whatever invokeSuspend returns is ignored.
     */
    @Override
    public final Object invoke(Object p, Object p2) {
        switch (state) {
            case 0:
                SuspendTask3 suspendTask3 = (SuspendTask3) create((EventEmitter) p, (Continuation2) p2);
                Unit unit = Unit.INSTANCE;
                suspendTask3.invokeSuspend(unit);
                return unit;
            case 1:
                SuspendTask3 suspendTask32 = (SuspendTask3) create((ScopeProvider2) p, (Continuation2) p2);
                Unit unit2 = Unit.INSTANCE;
                suspendTask32.invokeSuspend(unit2);
                return unit2;
            case 2:
                SuspendTask3 suspendTask33 = (SuspendTask3) create((EventEmitter) p, (Continuation2) p2);
                Unit unit3 = Unit.INSTANCE;
                suspendTask33.invokeSuspend(unit3);
                return unit3;
            case 3:
                SuspendTask3 suspendTask34 = (SuspendTask3) create((ScopeProvider2) p, (Continuation2) p2);
                Unit unit4 = Unit.INSTANCE;
                suspendTask34.invokeSuspend(unit4);
                return unit4;
            case 4:
                SuspendTask3 suspendTask35 = (SuspendTask3) create((ScopeProvider2) p, (Continuation2) p2);
                Unit unit5 = Unit.INSTANCE;
                suspendTask35.invokeSuspend(unit5);
                return unit5;
            case 5:
                SuspendTask3 suspendTask36 = (SuspendTask3) create((ScopeProvider2) p, (Continuation2) p2);
                Unit unit6 = Unit.INSTANCE;
                suspendTask36.invokeSuspend(unit6);
                return unit6;
            default:
                SuspendTask3 suspendTask37 = (SuspendTask3) create((EventEmitter) p, (Continuation2) p2);
                Unit unit7 = Unit.INSTANCE;
                suspendTask37.invokeSuspend(unit7);
                return unit7;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (state) {
            case 0:
                EventEmitter on = (EventEmitter) scope;
                NotificationUiKt.throwIfFailed(result);
                NameKey nameKey = (NameKey) input2;
                // A missing key counts as false. The entry is written as TRUE, and input3 is set
                // to true, only when it was not already TRUE, so a repeat call leaves input3
                // untouched.
                Boolean current = (Boolean) on.get(nameKey);
                if (current == null || !current.booleanValue()) {
                    on.put(nameKey, Boolean.TRUE);
                    ((BooleanResult) input3).value = true;
                }
                return Unit.INSTANCE;
            case 1:
                NotificationUiKt.throwIfFailed(result);
                ValueSetter2 start = (ValueSetter2) scope;
                // The list goes to the captured setter before the map goes to input2.
                start.setValue((List) input1);
                ((ValueSetter2) input2).setValue((Map) input3);
                return Unit.INSTANCE;
            case 2:
                EventEmitter on2 = (EventEmitter) scope;
                NotificationUiKt.throwIfFailed(result);
                DiscountPurchaseStore store = (DiscountPurchaseStore) input1;
                Iterable productIds = (Set) input2;
                String purchaseToken = (String) input3;
                // Example: productId "pro" compares the value under "pro_purchase_token" with
                // purchaseToken and, on a match, stores TRUE under "pro_acknowledged". Ids whose
                // stored token is absent or different are skipped.
                for (String productId : (Iterable<String>) productIds) {
                    if (ComposeUtilsKt.safeEquals(on2.get(new NameKey(productId.concat("_purchase_token"))), purchaseToken)) {
                        on2.put(new NameKey(productId.concat("_acknowledged")), Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                NotificationUiKt.throwIfFailed(result);
                ScopeProvider2 launchScope = (ScopeProvider2) scope;
                ComposeMarker marker = (ComposeMarker) input1;
                PurchaseFlowJob purchaseFlowJob = new PurchaseFlowJob(marker, (PurchaseRecord) input2, null, 0);
                // UNDISPATCHED makes each launch run its job on the current thread until that
                // job's first suspension, so the PurchaseFlowJob starts before the second job is
                // even launched.
                CoroutineStart undispatched = CoroutineStart.UNDISPATCHED;
                CoroutineLauncher.launch(launchScope, null, undispatched, purchaseFlowJob, 1);
                CoroutineLauncher.launch(launchScope, null, undispatched, new MultiStateSuspendLambda2(marker, (PageScopeHolder) input3, null, 29), 1);
                return Unit.INSTANCE;
            case 4:
                NotificationUiKt.throwIfFailed(result);
                ClickAction2 clickAction = (ClickAction2) scope;
                NotificationEvent2 event = (NotificationEvent2) input1;
                int uid;
                // A non-null event supplies the uid. Otherwise the intent extra is read, and it
                // defaults to -1 when absent.
                if (event != null) {
                    uid = event.uid;
                } else {
                    uid = ((Intent) input2).getIntExtra("com.example.app.notification_organizer.widget.EXTRA_NOTIFICATION_UID", -1);
                }
                WidgetScope widgetScope = WidgetUtilsKt.scope;
                Integer notificationUid = null;
                // Only an ITEM click with a uid other than -1 passes the uid on. Any other click
                // opens the activity with a null uid.
                if (clickAction == ClickAction2.ITEM) {
                    if (uid != -1) {
                        notificationUid = uid;
                    }
                }
                Context applicationContext = (Context) input3;
                applicationContext.startActivity(WidgetUtilsKt.createWidgetIntent(notificationUid, applicationContext));
                return Unit.INSTANCE;
            case 5:
                NotificationUiKt.throwIfFailed(result);
                Iterable titles = (List) scope;
                ArrayList notNullTitles = IterableHelpers.filterNotNull(titles);
                boolean withNullTitle = false;
                // The null scan is skipped for an empty collection. Example: titles ["A", null,
                // "B"] give two non-null titles and set withNullTitle to true.
                if (!(titles instanceof Collection) || !((Collection) titles).isEmpty()) {
                    Iterator iterator = titles.iterator();
                    while (iterator.hasNext()) {
                        if ((String) iterator.next() == null) {
                            withNullTitle = true;
                            break;
                        }
                    }
                }
                // The repository's database provider is invoked once per run, and its result
                // supplies the database that the delete runs on.
                Object repositoryValue = ((ContextCallback) ((NotificationRepository) input1).databaseProvider).invoke();
                String title = (String) input2;
                String packageName = (String) input3;
                NotificationQueryResult queries = (NotificationQueryResult) repositoryValue;
                // the "? = 1" parameter carries the withNullTitle flag
                if (title != null) {
                    // With a search term the statement also requires the term inside title, text,
                    // sub_text or big_text, and a '|' placed before '%' or '_' in the bound term
                    // makes that character literal. Placeholders appear in this order:
                    // package_name, one per non-null title, the null-title flag, then four copies
                    // of the term.
                    StringBuilder builder = new StringBuilder();
                    builder.append("DELETE FROM notification WHERE is_already_read = 1 AND package_name = ? AND (title IN (");
                    // size is computed once and used both for the placeholders written here and
                    // for the query object.
                    int size = notNullTitles.size();
                    DeviceUtils.appendPlaceholders(size, builder);
                    builder.append(") OR (");
                    builder.append("?");
                    builder.append(" = 1 AND title IS NULL)) AND (title LIKE '%' || ");
                    SqlTextUtils.appendParts(builder, "?", " || '%' ESCAPE '|' OR text LIKE '%' || ", "?",
                            " || '%' ESCAPE '|' OR sub_text LIKE '%' || ");
                    String sql = SqlStringUtils.appendAndBuild(builder, "?", " || '%' ESCAPE '|' OR big_text LIKE '%' || ", "?",
                            " || '%' ESCAPE '|')");
                    TransactionRunner.run(queries.db, false, true, new DeleteReadMatchingQuery(sql, packageName, notNullTitles, size, withNullTitle, title));
                } else {
                    // Without a search term, only the read, package and title conditions apply. In
                    // both forms only rows with is_already_read = 1 for packageName can be
                    // deleted.
                    StringBuilder builder = new StringBuilder();
                    builder.append("DELETE FROM notification WHERE is_already_read = 1 AND package_name = ? AND (title IN (");
                    int size = notNullTitles.size();
                    DeviceUtils.appendPlaceholders(size, builder);
                    String sql = builder.append(") OR (").append("?").append(" = 1 AND title IS NULL))").toString();
                    TransactionRunner.run(queries.db, false, true, new DeleteReadQuery(sql, packageName, notNullTitles, size, withNullTitle));
                }
                return Unit.INSTANCE;
            default:
                EventEmitter on3 = (EventEmitter) scope;
                NotificationUiKt.throwIfFailed(result);
                PermissionSnapshot snapshot = (PermissionSnapshot) input2;
                NameKey priorityKey = PriorityState.priorityKey;
                String name = snapshot.name;
                NameKey nameKey3 = new NameKey(name);
                // Reading through asMap means a stored value of another type counts as absent, so
                // it is overwritten with TRUE and input3 is set.
                Object stored = on3.asMap().get(nameKey3);
                Boolean enabled = (Boolean) (stored instanceof Boolean ? stored : null);
                if (!ComposeUtilsKt.safeEquals(enabled, Boolean.TRUE)) {
                    on3.put(nameKey3, Boolean.TRUE);
                    ((BooleanResult) input3).value = true;
                }
                return Unit.INSTANCE;
        }
    }
}
