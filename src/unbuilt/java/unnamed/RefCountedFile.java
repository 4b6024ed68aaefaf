/*
 * Shares one RandomAccessFile among handles and closes it only once it is marked closed with no
 * handles counted. A ReentrantLock guards the closed flag and handle count, while the object's own
 * monitor serializes direct file access. newHandle and size refuse to run after close, and
 * repeated close calls do nothing. refCount is only ever raised in this class, so a file with
 * handles outstanding stays open after close returns.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RefCountedFile implements Closeable {
    public boolean closed;
    public int refCount;
    public final ReentrantLock lock = new ReentrantLock();
    public final RandomAccessFile file;

    public RefCountedFile(RandomAccessFile randomAccessFile) {
        this.file = randomAccessFile;
    }

    public final FileHandle newHandle(long j) {
        String str = "closed";
        // The check and the increment share one lock hold, so no handle can be counted after close
        // has set closed.
        this.lock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException(str.toString());
            }
            this.refCount++;
        } finally {
            this.lock.unlock();
        }
        // The handle is built outside the lock, once the count already includes it.
        return new FileHandle(this, j);
    }

    @Override
    public final void close() {
        this.lock.lock();
        try {
            if (this.closed) {
                return;
            }
            // Once closed is set, later calls return at once; with any handle counted, the file
            // itself is left open.
            this.closed = true;
            int i = this.refCount;
            if (i != 0) {
                return;
            }
        } finally {
            this.lock.unlock();
        }
        try {
            // Runs outside the ReentrantLock but on the same monitor as size, so a length query
            // and the close never overlap.
            synchronized (this) {
                this.file.close();
            }
        } catch (Throwable e) {
            // Rethrows the exact throwable, checked IOException included, without wrapping or
            // declaring it.
            throw sneakyThrow(e);
        }
    }

    public final long size() throws IOException {
        this.lock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed".toString());
            }
        } finally {
            this.lock.unlock();
        }
        long length;
        synchronized (this) {
            length = this.file.length();
        }
        return length;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
