/*
 * Holds drawables in an access-ordered map bounded by total bitmap bytes, evicting the least
 * recently accessed entries once over the limit. The second constructor instead makes entries a
 * DiskCache and forwards openRead and openWrite to it with wrapped offsets and a chosen fallback
 * entry. put and trimToSize cast entries to Map, and openRead, openWrite and selectFallback cast
 * it to DiskCache, so each group works only with the matching constructor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BitmapMemoryCache implements DecayCalculator {
    public final Object entries;
    public long maxSizeBytes;
    public long sizeBytes;

    public BitmapMemoryCache() {
        // The third argument, true, orders iteration from least to most recently accessed, which
        // makes trimToSize evict the oldest-used entries first.
        entries = Collections.synchronizedMap(new LinkedHashMap(10, 1.5f, true));
        sizeBytes = 0;
        maxSizeBytes = 1000000;

        // Overwrites the earlier limit with a quarter of the maximum heap; for example, a 512 MB
        // heap gives a 128 MB limit.
        maxSizeBytes = Runtime.getRuntime().maxMemory() / 4;
        Log.i("MemoryCache","MemoryCache will use up to " + maxSizeBytes / 1024. / 1024. + "MB");
    }

    // Shifts the offset and wraps it into the range [0, sizeBytes).
    public long wrapOffset(long offset) {
        offset += this.maxSizeBytes;
        // Shifted offsets of zero or below clamp to 0 before the modulus.
        if (offset <= 0) return 0;
        // Takes the offset modulo sizeBytes by integer division; for example, 2,500,000 with
        // sizeBytes 1,000,000 gives 500,000. A zero sizeBytes throws ArithmeticException here.
        offset = offset - offset / this.sizeBytes * this.sizeBytes;
        return offset;
    }

    @Override
    public boolean isCacheable() {
        return true;
    }

    @Override
    public long getLimit(CacheEntry origin, CacheEntry backup, CacheEntry original) {
        return Long.MAX_VALUE;
    }


    /**
     * In the disk form, sizeBytes is the disk cache's capacity in decimal megabytes converted to
     * bytes, and maxSizeBytes is zero, so wrapOffset adds no shift; for example, 2 extra plus 8
     * base MB gives 10,000,000.
     */
    public BitmapMemoryCache(DiskCache diskCache) {
        this.entries = diskCache;
        this.sizeBytes = (diskCache.getExtraMb() + diskCache.getBaseMb()) * 1000000L;
        this.maxSizeBytes = 0;
    }

    public void put(String id, Drawable drawable) {
        Map map = (Map) this.entries;
        try {
            // Subtracts the replaced bitmap's size first, so replacing an id does not count the
            // old bytes twice.
            if (map.containsKey(id)) {
                this.sizeBytes = this.sizeBytes - getSizeInBytes(((BitmapDrawable) map.get(id)).getBitmap());
            }
            map.put(id,drawable);
            // A drawable that is not a BitmapDrawable throws ClassCastException here, after
            // map.put has already stored it.
            this.sizeBytes= this.sizeBytes + getSizeInBytes(((BitmapDrawable) drawable).getBitmap());
            trimToSize();

            Log.d("MemoryCache","Drawable used from cache");
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    private long getSizeInBytes(Bitmap bitmap) {
        // Uses row stride times height; for example, 100 rows of 400 bytes gives 40,000. A null
        // bitmap counts as 0.
        return bitmap == null ? 0 : bitmap.getRowBytes() * bitmap.getHeight();
    }

    public void trimToSize() {
        Map map = (Map) this.entries;
        Log.i("MemoryCache","cache size=" + this.sizeBytes + " length=" + map.size());
        // Eviction runs only when over the limit and stops as soon as the total fits or the map is
        // empty.
        if (this.sizeBytes > this.maxSizeBytes) {
            Iterator<Map.Entry> iter = map.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = iter.next();
                this.sizeBytes = this.sizeBytes - getSizeInBytes(((BitmapDrawable) entry.getValue()).getBitmap());
                // Removing through the iterator keeps the loop free of
                // ConcurrentModificationException.
                iter.remove();
                if (this.sizeBytes <= this.maxSizeBytes) break;
            }
            Log.i("MemoryCache","Clean cache. New size " + map.size());
        }
    }

    public CacheEntry selectFallback(long offset, CacheEntry origin, CacheEntry backup, CacheEntry original) {
        // When the offset plus the shift exceeds sizeBytes, the fallback is a disk read at
        // sizeBytes minus maxSizeBytes; otherwise the backup argument is returned unchanged.
        if (offset + maxSizeBytes > sizeBytes) {
            return ((DiskCache) entries).openRead(sizeBytes - maxSizeBytes, origin, original, backup);
        } else {
            return backup;
        }
    }

    @Override
    public CacheEntry openRead(long offset, CacheEntry origin, CacheEntry backup, CacheEntry original) {
        // Wraps the offset for the disk call, but picks the fallback from the unwrapped offset,
        // then passes that fallback in the last slot.
        long wrapped = wrapOffset(offset);
        CacheEntry fallback = selectFallback(offset, origin, original, backup);
        return ((DiskCache) entries).openRead(wrapped, origin, backup, fallback);
    }

    @Override
    public CacheEntry openWrite(long offset, CacheEntry origin, CacheEntry backup, CacheEntry original) {
        long wrapped = wrapOffset(offset);
        CacheEntry fallback = selectFallback(offset, origin, original, backup);
        return ((DiskCache) entries).openWrite(wrapped, origin, backup, fallback);
    }
}
