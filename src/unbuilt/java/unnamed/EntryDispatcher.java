/*
 * Takes each entry of the inherited map b, builds a dramerex.b3 from its key, its value and one
 * shared enabled flag, and passes it to dramerex.f34.a.
 */
package unnamed;

import java.util.Map;

public final class EntryDispatcher extends dramerex.hs0
{
    public EntryDispatcher(CoroutineScope scope, Map entryMap, dramerex.yj3 configManager) {
        super(scope, entryMap, configManager);
    }

    public final void dispatchEntries(boolean isEnabled) {
        for (Map.Entry<String, EntryValue> entry : ((Map<String, EntryValue>) this.b).entrySet()) {
            String key = entry.getKey();
            EntryValue value = entry.getValue();
            dramerex.b3 dispatchEntry = new dramerex.b3(key, value, null, isEnabled);
            dramerex.f34.a(a, null, dispatchEntry, 3);
        }
    }
}
