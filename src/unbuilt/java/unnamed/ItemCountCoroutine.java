/*
 * Coroutine lambda that returns an item count in one of two variants, chosen by an int. create
 * unpacks a Boolean flag, a list and an int from its four arguments, builds a fresh instance of
 * the same variant and runs invokeSuspend on it at once. When the flag is clear, both variants
 * return the passed-in count unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemCountCoroutine extends CoroutineLambda implements ComposableFunction {
    public List items;
    public final int variant;
    public int count;
    public boolean distinctOnly;

    public ItemCountCoroutine(int i, Continuation2 continuation2, int i2) {
        super(i, continuation2);
        variant = i2;
    }

    @Override
    public final Object create(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = variant;
        VoidResult unit = VoidResult.INSTANCE;
        Boolean bool = (Boolean) obj;
        List list = (List) obj2;
        int intValue = ((Number) obj3).intValue();
        Continuation2 continuation2 = (Continuation2) obj4;
        ItemCountCoroutine itemCountCoroutine;
        switch (i) {
            case 0:
                itemCountCoroutine = new ItemCountCoroutine(4, continuation2, 0);
                // Unboxing the Boolean here throws a NullPointerException if create receives a
                // null flag.
                itemCountCoroutine.distinctOnly = bool;
                itemCountCoroutine.items = (List) list;
                itemCountCoroutine.count = intValue;
                return itemCountCoroutine.invokeSuspend(unit);
            default:
                itemCountCoroutine = new ItemCountCoroutine(4, continuation2, 1);
                itemCountCoroutine.distinctOnly = bool;
                itemCountCoroutine.items = (List) list;
                itemCountCoroutine.count = intValue;
                return itemCountCoroutine.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = variant;
        boolean z = this.distinctOnly;
        List list = (List) this.items;
        int i2 = this.count;
        // A failed incoming result is rethrown before any counting takes place.
        ResultChecks.throwIfFailed(obj);
        switch (i) {
            case 0:
                // With the flag set, variant 0 counts the distinct channel ids of the notification
                // entries. For example, ids a, a and b go through a set and give 2, whatever count
                // was passed in.
                if (z) {
                    List<NotificationEntity> list2 = list;
                    // The list is pre-sized from IterableSizes, with 10 as the fallback argument.
                    ArrayList arrayList = new ArrayList(IterableSizes.sizeOrDefault(list2, 10));
                    for (NotificationEntity notificationEntity : list2) {
                        arrayList.add(notificationEntity.channelId);
                    }
                    i2 = CollectionOps.toList(CollectionOps.toSet(arrayList)).size();
                }
                return new Integer(i2);
            default:
                if (z) {
                    // With the flag set, the list's own size replaces the given count. For
                    // example, 3 items with a count of 7 give 3.
                    i2 = list.size();
                }
                return new Integer(i2);
        }
    }
}
