/*
 * One suspend-lambda class hosts six unrelated two-argument coroutine bodies, selected by kind 0
 * to 5. The captured values live in four Object fields plus receiver, and what each holds depends
 * on kind. create copies them into a new instance, and for most kinds it stores the invocation
 * value as receiver. invoke calls create and then runs invokeSuspend once. No branch passes a
 * continuation onward, so each body runs straight through and returns its outcome.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.cylano.app.notification_organizer.service.CleanupJobService;

import java.util.Collection;
import java.util.List;

public final class SuspendTask extends SuspendLambda implements Function2 {
    public final int kind;
    /**
     * The types of these captured values depend on kind; for kind 2 they are the cutoff time, the
     * cleanup mode, the excluded list and the job service.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * For kinds 0 and 4 the constructor fills receiver; for the other kinds it is the value passed
     * to create, such as the store or the prefs.
     */
    public Object receiver;

    /**
     * This generic constructor serves kinds 1, 2, 3 and 5, and receiver stays null until create
     * sets it.
     */
    public SuspendTask(Object first, Object second, Object third, Object fourth, Continuation2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * This constructor is for kind 4, and it captures its state holder in receiver up front.
     */
    public SuspendTask(ObservableList entries, ValueSetter2 state, Context context, ScopeProvider2 scope,
            EntryRepository repository, Continuation2 continuation) {
        super(2, continuation);
        this.kind = 4;
        this.first = entries;
        this.receiver = state;
        this.second = context;
        this.third = scope;
        this.fourth = repository;
    }

    /**
     * This constructor is for kind 0, and it also captures its state holder in receiver instead of
     * taking it from the invocation.
     */
    public SuspendTask(ValueSetter2 adState, dramerex.ns2 ad, ScopeProvider2 scope, ValueSetter2 otherState,
            MutableValue value, Continuation2 continuation) {
        super(2, continuation);
        this.kind = 0;
        this.receiver = adState;
        this.second = ad;
        this.third = scope;
        this.first = otherState;
        this.fourth = value;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // Kinds 0 and 4 carry receiver over from this instance and ignore value; every other kind
        // sets receiver to the incoming value.
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                return new SuspendTask((ValueSetter2) this.receiver, (dramerex.ns2) second, (ScopeProvider2) third,
                        (ValueSetter2) first, (MutableValue) fourth, continuation);
            case 1:
                {
                    SuspendTask task = new SuspendTask((SharedController) first, (TargetInfo) second,
                            (AnimationHolder) third, (AnimatedValue) fourth, continuation, 1);
                    task.receiver = value;
                    return task;
                }
            case 2:
                {
                    SuspendTask task = new SuspendTask((Long) first, (CleanupMode) second, (List) third,
                            (CleanupJobService) fourth, continuation, 2);
                    task.receiver = value;
                    return task;
                }
            case 3:
                {
                    SuspendTask task = new SuspendTask((PreferenceKey) first, (String) second,
                            (PreferenceStore) third, (ValueRef) fourth, continuation, 3);
                    task.receiver = value;
                    return task;
                }
            case 4:
                return new SuspendTask((ObservableList) first, (ValueSetter2) this.receiver, (Context) second,
                        (ScopeProvider2) third, (EntryRepository) fourth, continuation);
            default:
                {
                    SuspendTask task = new SuspendTask((FlagRef) first, (PreferenceKey) second,
                            (PreferenceKey) third, (ValueProvider) fourth, continuation, 5);
                    task.receiver = value;
                    return task;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Kinds 1 and 2 return what the body returns, while the other kinds discard it and return
        // Unit.
        switch (kind) {
            case 0:
                {
                    ((SuspendTask) create((ScopeProvider2) obj, (Continuation2) obj2)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                return ((SuspendTask) create((ScopeProvider2) obj, (Continuation2) obj2)).invokeSuspend(unit);
            case 2:
                return ((SuspendTask) create((NotificationStore) obj, (Continuation2) obj2)).invokeSuspend(unit);
            case 3:
                {
                    ((SuspendTask) create((MutablePrefs) obj, (Continuation2) obj2)).invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    ((SuspendTask) create((ScopeProvider2) obj, (Continuation2) obj2)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((SuspendTask) create((MutablePrefs) obj, (Continuation2) obj2)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Object outcome = null;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    ResultKt.throwOnFailure(result);
                    ValueSetter2 state = (ValueSetter2) this.receiver;
                    // Stores the captured item into the state, then reads it back; when it is
                    // non-null, attaches a callback that holds the scope and both states.
                    state.setValue((dramerex.ns2) second);
                    dramerex.ns2 value = (dramerex.ns2) state.getValue();
                    if (value != null) {
                        value.setAdEventCallback(new NotificationCallback((ScopeProvider2) third, state,
                                (ValueSetter2) first, (MutableValue) fourth));
                    }
                    return unit;
                }
            case 1:
                {
                    ResultKt.throwOnFailure(result);
                    ScopeProvider2 scope = (ScopeProvider2) this.receiver;
                    SharedController controller;
                    // Two coroutines are launched in the scope with the same controller, one with
                    // the target and animation holder and one with the animated value; only the
                    // second job is returned.
                    Builders.launch(scope, null, null, new ThreeArgBlock(controller = (SharedController) first,
                            (TargetInfo) second, (AnimationHolder) third, null, 16), 3);
                    return Builders.launch(scope, null, null, new TwoArgBlock(controller, (AnimatedValue) fourth,
                            null, 18), 3);
                }
            case 2:
                {
                    NotificationStore store = (NotificationStore) this.receiver;
                    ResultKt.throwOnFailure(result);
                    // When the store reports no oldest time, the body returns null rather than
                    // Unit.
                    Number oldest = store.oldestTime();
                    if (oldest != null) {
                        Long cutoff = (Long) first;
                        CleanupMode mode = (CleanupMode) second;
                        List excluded = (List) third;
                        Context context = (CleanupJobService) fourth;
                        // Work happens only if the oldest entry predates the cutoff: an oldest
                        // time of 100 with a cutoff of 500 triggers cleanup, while 600 returns
                        // Unit without touching the store.
                        if (oldest.longValue() < cutoff) {
                            // Mode ordinal 0 deletes older entries and ordinal 1 marks them read,
                            // both skipping the excluded list; any other ordinal goes to the
                            // no-branch handler and returns null.
                            int ordinal = mode.ordinal();
                            int count;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    Log2.noWhenBranchMatched();
                                    return outcome;
                                }
                                count = store.markReadOlderThan(cutoff, excluded);
                            } else {
                                count = store.deleteOlderThan(cutoff, excluded);
                            }
                            Context applicationContext = context.getApplicationContext();
                            // The affected count is logged under the auto-read action in both
                            // modes.
                            AnalyticsEvents.instance.logCountEvent(applicationContext, AutoAction.AUTO_READ, null, count);
                        }
                        outcome = unit;
                    }
                    return outcome;
                }
            case 3:
                {
                    MutablePrefs prefs = (MutablePrefs) this.receiver;
                    ResultKt.throwOnFailure(result);
                    PreferenceKey key = (PreferenceKey) first;
                    Object current = prefs.get(key);
                    String value = (String) second;
                    // Nothing is written when the stored value already equals the new string, so
                    // an unchanged key never triggers an eviction.
                    if (!AndroidEffect.areEqual(current, value)) {
                        // A new key may not push the store past 2048 entries; drop the first one instead.
                        if (!prefs.map.containsKey(key) && prefs.asMap().size() >= 2048) {
                            // The first key follows the map's key-set iteration order, and the
                            // evicted key's name is passed out through the fourth value reference.
                            PreferenceKey evicted = (PreferenceKey) CollectionUtils.firstOrNull((Iterable) prefs.asMap().keySet());
                            if (evicted != null) {
                                ((ValueRef) fourth).element = evicted.name;
                                prefs.remove(evicted);
                            }
                        }
                        prefs.set(key, value);
                    }
                    return unit;
                }
            case 4:
                {
                    ObservableList entries = (ObservableList) first;
                    ResultKt.throwOnFailure(result);
                    ValueHolder state = (ValueSetter2) this.receiver;
                    // Each listed package is looked up in the package manager; a
                    // NameNotFoundException leaves info null, and a task is then launched in the
                    // scope for that entry with the repository.
                    Iterable items = (Iterable) ((EntryListState) state.getValue()).items;
                    Context context = (Context) second;
                    ScopeProvider2 scope = (ScopeProvider2) third;
                    EntryRepository repository = (EntryRepository) fourth;
                    for (PackageEntry entry : (Iterable<PackageEntry>) items) {
                        String packageName = entry.packageName;
                        PackageInfo info = null;
                        try {
                            info = context.getPackageManager().getPackageInfo(packageName, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            // Package is not installed.
                        }
                        if (info == null) {
                            Builders.launch(scope, null, null, new PackageTask(repository, entry, null, 8), 3);
                        }
                    }
                    // The observable list is cleared and refilled from the state's items, sorted
                    // with the entry comparator.
                    entries.clear();
                    List list = ((EntryListState) state.getValue()).items;
                    entries.addAll((Collection) CollectionUtils.sortedWith((Iterable) list, new EntryComparator(1)));
                    return unit;
                }
            default:
                {
                    MutablePrefs prefs = (MutablePrefs) this.receiver;
                    ResultKt.throwOnFailure(result);
                    FlagRef toggled = (FlagRef) first;
                    PreferenceKey key = (PreferenceKey) second;
                    Object stored = prefs.asMap().get(key);
                    // A missing or non-Boolean stored value counts as not enabled, so the key is
                    // set to true; a stored true is removed instead, which toggles the flag.
                    Boolean current = (Boolean) (stored instanceof Boolean ? stored : outcome);
                    Boolean enabled = Boolean.TRUE;
                    boolean wasEnabled = AndroidEffect.areEqual(current, enabled);
                    // The new state is reported through the flag reference, which is true when the
                    // key was just enabled.
                    toggled.element = !wasEnabled;
                    if (!wasEnabled) {
                        prefs.set(key, enabled);
                    } else {
                        prefs.remove(key);
                    }
                    // After either branch, the third key is overwritten with a fresh value from
                    // the provider's factory.
                    prefs.set((PreferenceKey) third, ((ValueProvider) fourth).factory.invoke());
                    return unit;
                }
        }
    }
}
