/*
 * Abstract reader for a tag-based binary message format. Subclasses supply the primitive reads,
 * tag reading, limits and field skipping, and this class supplies skipMessage and a char-array
 * pool. The pool lives in buffer, an ElementDeque that only the no-argument constructor creates.
 * Its total pooled length is kept in recursionDepth, the same counter that skipMessage uses for
 * nesting depth.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public abstract class MessageReader {

    public MessageReader(int first, int second) {
    }
    public Object buffer;
    public int recursionDepth;

    public abstract int getBytesUntilLimit();

    public abstract boolean isAtEnd() throws InvalidMessageException;

    public void attachExtensionRegistry(ExtensionLookup registry) {
    }

    public void resetState() {
    }

    public abstract int readEnumValue() throws InvalidMessageException;

    public abstract int readFixed32() throws InvalidMessageException;

    public abstract long readFixed64() throws InvalidMessageException;

    public abstract boolean readBool() throws InvalidMessageException;

    public abstract ByteSequence readBytes() throws IOException;

    public abstract double readDouble() throws InvalidMessageException;

    public abstract int readInt32() throws InvalidMessageException;

    public abstract long readSFixed64() throws InvalidMessageException;

    public abstract int readSInt32() throws InvalidMessageException;

    public abstract long readSInt64() throws InvalidMessageException;

    public abstract int readTag();

    public abstract long readUInt64() throws InvalidMessageException;

    public abstract String readString() throws IOException;

    public abstract String readStringRequireUtf8() throws IOException;

    public abstract int readUInt32Raw() throws InvalidMessageException;

    public abstract float readFloat() throws InvalidMessageException;

    public abstract int readUInt32() throws InvalidMessageException;

    public abstract ExtensionValue mergeExtension(ExtensionLookup extensionRegistry, ExtensionValue extension);

    public abstract MessageNode mergeFields(MessageNode message, List expectedEndTags);

    public abstract void popLimit(int oldLimit);

    public abstract int pushLimit(int byteLimit) throws InvalidMessageException;

    public abstract long readVarint64() throws InvalidMessageException;

    public abstract boolean skipField(int tag) throws IOException;

    public abstract void setLastTag(int tag) throws InvalidMessageException;

    public MessageReader() {
        this.buffer = new ElementDeque();
    }

    public MessageReader(int recursionDepth) {
        this.recursionDepth = recursionDepth;
    }

    /**
     * Reads tags until readTag returns 0 or skipField returns false. Each field skip is wrapped in
     * an increment and a decrement of the depth counter.
     */
    public void skipMessage() throws IOException {
        boolean skipped;
        do {
            int tag = readTag();
            if (tag == 0) {
                return;
            }
            // The check runs before the increment, so depth 99 is the last level that may still
            // skip a field; at 100 the read throws.
            if (this.recursionDepth >= 100) {
                throw new InvalidMessageException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
            }
            this.recursionDepth++;
            skipped = skipField(tag);
            this.recursionDepth--;
        } while (skipped);
    }

    /**
     * Takes the most recently recycled array and subtracts its length from the pooled total, or
     * allocates a new array when the pool is empty. A pooled array is returned even if its length
     * differs from arrayLength.
     */
    public char[] allocateBuffer(int arrayLength) {
        char[] buffer;
        // Synchronizing on this makes taking the array and updating the total atomic with respect
        // to recycleBuffer.
        synchronized (this) {
            ElementDeque pool = (ElementDeque) this.buffer;
            buffer = null;
            char[] pooled = (char[]) (pool.isEmpty() ? null : pool.removeLast());
            if (pooled != null) {
                this.recursionDepth -= pooled.length;
                buffer = pooled;
            }
        }
        return buffer == null ? new char[arrayLength] : buffer;
    }

    /**
     * Keeps the array only while the new pooled total stays below BufferPoolLimits.maxPooledChars;
     * otherwise the array is dropped. Example: with 900 chars pooled and a limit of 1000, an array
     * of 50 is kept and one of 100 is not.
     */
    public void recycleBuffer(char[] buffer) {
        // Calling getClass throws NullPointerException for a null array before the lock is taken.
        buffer.getClass();
        synchronized (this) {
            if (buffer.length + this.recursionDepth < BufferPoolLimits.maxPooledChars) {
                this.recursionDepth += buffer.length;
                ((ElementDeque) this.buffer).addLast(buffer);
            }
        }
    }
}
