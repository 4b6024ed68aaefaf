/*
 * A suspend lambda that takes a flag, a list of timestamped items and a fallback value. When the
 * flag is set, it returns the smallest item timestamp, or null for an empty list. Otherwise it
 * returns the fallback.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class MinTimestampCollector extends SuspendLambda implements SuspendFunction4 {
    public boolean useMinimum;
    public List items;
    public Long fallback;

    public MinTimestampCollector(int arity, Continuation2 continuation) {
        super(arity, continuation);
    }

    @Override // unnamed.SuspendFunction4
    public final Object invokeFlow(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each call builds a fresh instance holding the three arguments and the continuation given
        // as the fourth argument, then runs it at once.
        MinTimestampCollector minTimestampCollector = new MinTimestampCollector(4, (Continuation2) obj4);
        minTimestampCollector.useMinimum = (Boolean) obj;
        minTimestampCollector.items = (List) obj2;
        minTimestampCollector.fallback = (Long) obj3;
        return minTimestampCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean useMinimum = this.useMinimum;
        List items = this.items;
        Long fallback = this.fallback;
        // The resumed value is checked before any computation.
        NotificationUiKt.throwIfFailed(obj);
        if (useMinimum) {
            // smallest timestamp among the items, or null when there are none
            Iterator iterator = items.iterator();
            if (!iterator.hasNext()) {
                return null;
            }
            Long min = Long.valueOf(((TimestampedItem) iterator.next()).timestamp);
            while (iterator.hasNext()) {
                Long next = Long.valueOf(((TimestampedItem) iterator.next()).timestamp);
                // Replaces the minimum only when it is strictly larger, so the first of equal
                // values is kept. For timestamps 5, 3, 3 and 7 the result is 3.
                if (min.compareTo(next) > 0) {
                    min = next;
                }
            }
            return min;
        }
        // Returned unchanged even when items is non-empty, and it may be null.
        return fallback;
    }
}
