package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds the state of a suspended owner.restore call between resumptions.
 */
public final class MapSuspendContinuation extends o61
{
    public Object result;
    public int label;
    public fd0 entry;
    public Map map;
    public Collection collected;
    public Iterator iterator;
    public String key;
    public Collection pending;
    public boolean enabled;
    public final PreferencesBackup owner;

    public MapSuspendContinuation(PreferencesBackup owner, o61 completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // The sign bit marks a resumed call so the suspend function continues from its saved state.
        this.label |= 0x80000000;
        // Resumption re-enters restore with this continuation as its last argument; the call
        // resumes from the saved state rather than from the other arguments.
        return this.owner.restore(null, null, false, this);
    }
}
