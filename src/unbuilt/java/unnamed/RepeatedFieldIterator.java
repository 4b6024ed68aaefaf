/*
 * Read-only iterator that walks source by index from 0 up to a limit fixed at construction,
 * fetching each element through source.b. remove always throws.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzacn;
import com.google.android.gms.internal.measurement.zzacr;

public final class RepeatedFieldIterator implements zzacn {
    public final zzacr source;
    public int index = 0;
    public final int size;

    public RepeatedFieldIterator(zzacr source) {
        this.source = source;
        // Read once here, so later changes in what source.c() returns do not change how far the
        // iterator runs.
        this.size = source.c();
    }

    @Override // com.google.android.gms.internal.measurement.zzacn, java.util.Iterator
    public final boolean hasNext() {
        boolean hasNext;
        if (this.index < this.size) {
            hasNext = true;
        } else {
            hasNext = false;
        }
        return hasNext;
    }

    @Override // com.google.android.gms.internal.measurement.zzacn, java.util.Iterator
    public final Object next() {
        int index = this.index;
        // The index advances before the fetch. Reading past the end calls noSuchElement instead of
        // touching source.
        if (index < this.size) {
            this.index = index + 1;
            return this.source.b(index);
        }
        CollectionsKtHelper.noSuchElement();
        return null;
    }

    @Override // com.google.android.gms.internal.measurement.zzacn, java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
