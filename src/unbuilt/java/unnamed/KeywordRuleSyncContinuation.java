/*
 * One suspend block class serves three jobs selected by kind. Kind 0 serializes a keyword rule to
 * JSON and writes it into a data record keyed by the id. Kind 1 counts stored notifications for a
 * package and id, and kind 2 runs a write query for them. create clones the block for a new
 * continuation, copying kind, id and argument, and invoke builds that clone and runs its body at
 * once. Any Throwable from the body leaves without being wrapped.
 */
package unnamed;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONObject;

public final class KeywordRuleSyncContinuation extends SuspendBlock implements BinaryFunction {
    public final byte kind;
    public final long id;
    public final Object argument;
    /**
     * For kind 0 this is the DataRecord passed to create; for kinds 1 and 2 it is the store
     * provider given at construction.
     */
    public Object receiver;

    public KeywordRuleSyncContinuation(long id, KeywordRule rule, SuspendContinuation continuation) {
        super(2, continuation);
        // The rule constructor always yields kind 0; the other constructor takes its kind from the
        // caller.
        this.kind = 0;
        this.id = id;
        this.argument = rule;
    }

    public KeywordRuleSyncContinuation(Object receiver, String packageName, long id, SuspendContinuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = packageName;
        this.id = id;
    }

    @Override  // unnamed.SuspendBlock
    public final SuspendContinuation create(SuspendContinuation continuation, Object value) {
        byte kind = this.kind;
        Object argument = this.argument;
        switch(kind) {
            case 0: {
                KeywordRuleSyncContinuation copy = new KeywordRuleSyncContinuation(this.id, ((KeywordRule)argument), continuation);
                // Only kind 0 keeps the incoming value as the record to write into; kinds 1 and 2
                // drop it and reuse this block's provider.
                copy.receiver = value;
                return copy;
            }
            case 1: {
                return new KeywordRuleSyncContinuation(((ActiveNotificationsProvider)this.receiver), ((String)argument), this.id, continuation, (byte)1);
            }
            default: {
                return new KeywordRuleSyncContinuation(((WritableStoreProvider)this.receiver), ((String)argument), this.id, continuation, (byte)2);
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.VALUE;
        switch(kind) {
            case 0: {
                DataRecord record = (DataRecord)scope;
                ((KeywordRuleSyncContinuation)this.create(((SuspendContinuation)continuation), record)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineScope2 coroutineScope = (CoroutineScope2)scope;
                // Only kind 1 passes the body's result back, the boxed row count; kinds 0 and 2
                // return the unit value.
                return ((KeywordRuleSyncContinuation)this.create(((SuspendContinuation)continuation), coroutineScope)).invokeSuspend(unit);
            }
            default: {
                CoroutineScope2 coroutineScope = (CoroutineScope2)scope;
                ((KeywordRuleSyncContinuation)this.create(((SuspendContinuation)continuation), coroutineScope)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override  // unnamed.SuspendBlock
    public final Object invokeSuspend(Object result) {
        try {
            byte kind = this.kind;
            UnitValue unit = UnitValue.VALUE;
            long id = this.id;
            Object argument = this.argument;
            switch(kind) {
                case 0: {
                    DataRecord record = (DataRecord)this.receiver;
                    Debounce.checkResult(result);
                    // The rule is stored under its id as a decimal string, so id 7 uses the key
                    // "7".
                    RecordKey key = RecordKeys.stringKey(String.valueOf(id));
                    KeywordRule rule = (KeywordRule)argument;
                    rule.getClass();
                    JSONObject json = new JSONObject();
                    json.put("package_name", rule.packageName);
                    json.put("keywords", new JSONArray((Collection)rule.keywords));
                    // match_mode holds the enum constant's name, so reading it back needs the same
                    // constant names.
                    json.put("match_mode", rule.matchMode.name());
                    json.put("is_important", rule.important);
                    json.put("is_exclude_important", rule.excludeImportant);
                    json.put("is_block", rule.block);
                    json.put("is_exclude_block", rule.excludeBlock);
                    String s = json.toString();
                    s.getClass();
                    record.write(key, s);
                    return unit;
                }
                case 1: {
                    Debounce.checkResult(result);
                    ReadOnlyStore store = (ReadOnlyStore)((ContextProvider)((ActiveNotificationsProvider)this.receiver).source).invoke();
                    String packageName = (String)argument;
                    // Runs a NotificationQueryBlock for the package and id on the store's database
                    // and unboxes its result as the count; a non-Integer result fails the cast.
                    int count = (Integer)ComposeInt.performBlocking(store.database, true, false, new NotificationQueryBlock(packageName, id, (byte)3));
                    return new Integer(count);
                }
                default: {
                    Debounce.checkResult(result);
                    WritableStore store = (WritableStore)((WritableStoreProvider)this.receiver).factory.invoke();
                    String packageName = (String)argument;
                    // Same block type with a different tag and flags; its result is discarded.
                    ComposeInt.performBlocking(store.database, false, true, new NotificationQueryBlock(packageName, id, (byte)4));
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // JSONException from the put calls in kind 0 leaves this way too.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
