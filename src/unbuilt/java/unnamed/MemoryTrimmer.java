/*
 * Reacts to Android memory callbacks by shrinking the cache reached through a weak reference in
 * CacheHolder. Every callback locks the holder first and, if the referent has been collected,
 * clears the holder instead. The trim level picks the action: 40 and above empties a segment, 20
 * to 39 evicts by the config key, 10 to 19 halves the size limit, and lower levels do nothing.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public final class MemoryTrimmer implements ComponentCallbacks2 {
    public final CacheHolder owner;

    public MemoryTrimmer(CacheHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        CacheHolder cacheHolder = this.owner;
        synchronized(cacheHolder) {
            // A configuration change trims nothing; it only clears the holder once the weak
            // referent is gone.
            if (((WeakReference)cacheHolder.cacheRef).get() == null) {
                cacheHolder.clear();
            }
        }
    }

    @Override
    public final void onLowMemory() {
        // 80 is at least 40, so low memory takes the strongest branch and empties the segment.
        this.onTrimMemory(80);
    }

    @Override
    public final void onTrimMemory(int level) {
        CacheHolder holder = this.owner;
        synchronized(holder) {
            CacheOwner cacheOwner = (CacheOwner)((WeakReference)holder.cacheRef).get();
            if (cacheOwner == null) {
                holder.clear();
            } else {
                CacheConfig config = cacheOwner.config;
                if (level >= 40) {
                    CacheSegment segment = cacheOwner.getSegment();
                    if (segment != null) {
                        Object segmentLock = segment.lock;
                        // The segment lock is taken inside the holder lock, so the limit, the size
                        // count and the entry map are reset together.
                        synchronized(segmentLock) {
                            ((SizedStorage)segment.store.storage).setLimit(-1L);
                            LruState state = segment.state;
                            state.size = 0;
                            ((LinkedHashMap)state.entries).clear();
                        }
                    }
                } else if (level >= 20) {
                    ((CacheEvictor)holder.evictor).evict(config.key);
                } else if (level >= 10) {
                    CacheSegment segment = cacheOwner.getSegment();
                    if (segment != null) {
                        long currentSize;
                        synchronized(segment.lock) {
                            currentSize = ((SizedStorage)segment.store.storage).currentSize();
                        }

                        // Shrink the limit to half of the current usage
                        long newLimit = currentSize / 2L;
                        // The size is read under one hold of the lock and the limit is set under
                        // another, so usage can change between them. A size of 1000 gives a limit
                        // of 500, and a size of 1 gives 0.
                        synchronized(segment.lock) {
                            ((SizedStorage)segment.store.storage).setLimit(newLimit);
                        }
                    }
                }
            }
        }
    }
}
