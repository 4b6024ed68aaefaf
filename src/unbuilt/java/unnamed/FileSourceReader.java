/*
 * Source that reads a shared random-access file from its own position, which advances as bytes are
 * consumed. Several readers can share one handle. Each read seeks and reads while holding the
 * handle's monitor, so readers at different positions do not disturb each other. close lowers the
 * handle's open count under its lock, and the file itself is closed only by the last reader on a
 * handle that is still valid.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileSourceReader implements Source {
    public final SharedFileHandle file;
    public long position;
    public boolean closed;

    public FileSourceReader(SharedFileHandle file, long j) {
        this.file = file;
        this.position = j;
    }

    @Override

    public final void close() throws IOException {
        SharedFileHandle sharedFileHandle = this.file;
        // A second close returns early, so each reader lowers the open count at most once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        ReentrantLock reentrantLock = sharedFileHandle.lock;
        reentrantLock.lock();
        try {
            int i = sharedFileHandle.openCount - 1;
            sharedFileHandle.openCount = i;
            // Returning here from inside try still runs the finally block, so the lock is always
            // released.
            if (i != 0) {
                return;
            }
            if (!sharedFileHandle.valid) {
                return;
            }
        } finally {
            reentrantLock.unlock();
        }
        // Closing uses the same monitor that read holds, so the file cannot be closed in the
        // middle of a seek and read.
        synchronized (sharedFileHandle) {
            sharedFileHandle.randomAccessFile.close();
        }
    }

    @Override
    public final long read(Buffer buffer, long j) {
        try {
            if (this.closed) {
                Errors.illegalState("closed");
                return 0L;
            }
            SharedFileHandle sharedFileHandle = this.file;
            long j3 = this.position;
            if (j < 0) {
                Errors.illegalArgument(StringHelper.appendLong(j, "byteCount < 0: "));
                return 0L;
            }
            long j2;
            // The end position is start plus byteCount; for example, position 100 and byteCount 50
            // read up to offset 150.
            long j4 = j3 + j;
            long j5 = j3;
            while (true) {
                if (j5 >= j4) {
                    j2 = j5 - j3;
                    break;
                }
                Segment segment = buffer.writableSegment(1);
                byte[] bArr = segment.data;
                int i = segment.limit;
                // Each chunk is limited by the bytes still wanted and the free space in the
                // 8192-byte segment: limit 8150 with 50 wanted gives 42.
                int i2 = (int) Math.min(j4 - j5, 8192 - i);
                int i3;
                synchronized (sharedFileHandle) {
                    // The seek is repeated for every chunk because all readers share the file
                    // pointer.
                    sharedFileHandle.randomAccessFile.seek(j5);
                    i3 = 0;
                    while (i3 < i2) {
                        int read = sharedFileHandle.randomAccessFile.read(bArr, i, i2 - i3);
                        if (read == -1) {
                            // -1 is kept only when end of file comes before any byte of this
                            // chunk; a partial chunk keeps its count.
                            if (i3 == 0) {
                                i3 = -1;
                            }
                            break;
                        }
                        i3 += read;
                    }
                }
                if (i3 == -1) {
                    // A segment that received no data is unlinked from the buffer and returned to
                    // the pool.
                    if (segment.pos == segment.limit) {
                        buffer.head = segment.pop();
                        SegmentPool.recycle(segment);
                    }
                    // -1 is returned only when nothing at all was read; otherwise the bytes
                    // gathered before end of file are returned.
                    if (j3 == j5) {
                        j2 = -1;
                    } else {
                        j2 = j5 - j3;
                    }
                    break;
                } else {
                    segment.limit += i3;
                    long j6 = i3;
                    j5 += j6;
                    buffer.size += j6;
                }
            }
            // position moves only by bytes actually read, never by the -1 marker.
            if (j2 != -1) {
                this.position += j2;
            }
            return j2;
        } catch (Throwable thrown) {
            // Any failure, including a checked IOException, is rethrown unchanged without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        // Reads never time out.
        return Timeout.NONE;
    }

    // Rethrows checked I/O exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
