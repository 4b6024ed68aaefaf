/*
 * Pairs a key with a cancellable continuation so that a waiting caller can be resumed with
 * DismissResult.Dismissed. Equality combines the key's value with the continuation's identity.
 */
package unnamed;

public final class DismissHandle {
    public final CancellableContinuation continuation;
    public final DismissKey key;

    public DismissHandle(DismissKey dismissKey, CancellableContinuation cancellableContinuation) {
        this.key = dismissKey;
        this.continuation = cancellableContinuation;
    }

    public final void dismiss() {
        CancellableContinuation continuation = this.continuation;
        // resume only while the continuation is still pending
        if (continuation.getState() instanceof NotCompleted) {
            continuation.resumeWith(DismissResult.Dismissed);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, not a subclass.
        if (obj == null || DismissHandle.class != obj.getClass()) {
            return false;
        }
        DismissHandle dismissHandle = (DismissHandle) obj;
        // Continuations are compared by reference, so two handles with equal keys but different
        // waiters are not equal.
        return ComposeUtilsKt.safeEquals(this.key, dismissHandle.key) && this.continuation == dismissHandle.continuation;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: 31 × the key's hash plus the continuation's hash. A null key throws
        // here.
        return this.continuation.hashCode() + (this.key.hashCode() * 31);
    }
}
