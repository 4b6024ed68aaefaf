/*
 * Abstract reader for protocol-buffer encoded input. Subclasses supply the tag, scalar, string and
 * byte reads plus limit handling, while this class picks an implementation and skips whole
 * messages. newInstance returns a byte-array reader for null input and a stream reader otherwise.
 * The two skip loops share the recursionLimit and recursionDepth counters: each raises the depth
 * around every skipped field and refuses to go on once the two counters add up to 100. The loops
 * differ in how they get tags and how they report a nesting failure.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class ProtoInputStream
{
    /**
     * Added to recursionDepth in both nesting checks, so a larger value leaves fewer levels before
     * the cap of 100.
     */
    public int recursionLimit;

    /**
     * Raised before and lowered after each field skip in the two skip loops.
     */
    public int recursionDepth;

    public Object userData;

    public ProtoInputStream() {
    }

    public ProtoInputStream(int ignored) {
    }

    /**
     * Never returns null.
     */
    public static ProtoInputStream newInstance(InputStream input) {
        if (input == null) {
            // With no input, reads from an empty byte array and pushes a limit of 0, so the reader
            // has nothing to consume. A parse error from pushLimit is rethrown as
            // IllegalArgumentException.
            byte[] emptyBytes = EmptyBytesHolder.EMPTY_BYTES;
            ProtoInputStream stream = new ByteArrayProtoReader(emptyBytes);
            try {
                stream.pushLimit(0);
            } catch (ProtoParseException e) {
                throw new IllegalArgumentException(e);
            }
            return stream;
        }
        return new StreamProtoReader(input);
    }

    public abstract int getTotalBytesRead();

    public abstract boolean isAtEnd()
            throws IOException;

    public abstract int getLastTag();

    public abstract byte[] readRawBytes(int paramInt)
            throws IOException;

    public abstract int readRawBytesInto(int paramInt1, int paramInt2, byte[] paramArrayOfByte)
            throws IOException;

    public abstract void skipRawBytes(int paramInt)
            throws IOException;

    public void checkRecursionLimit()
            throws ProtoParseException {
        // Passes while the sum is below 100: a limit of 0 with depth 99 passes, and depth 100
        // fails.
        boolean condition = (this.recursionLimit + this.recursionDepth < 100);
        if (!condition) {
            Crasher.crash("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
    }

    public void skipMessage()
            throws IOException {
        while (true) {
            // A tag of 0 ends the loop, as does skipField returning false.
            int tag = readTag();
            if (tag == 0) {
                break;
            }

            // Checked before the depth rises, so the cap applies to the field about to be skipped.
            checkRecursionLimit();
            this.recursionDepth++;
            boolean stop = skipField(tag);
            this.recursionDepth--;

            if (!stop) {
                break;
            }
        }
    }

    public abstract int readTag()
            throws IOException;

    public abstract void checkLastTagWas(int paramInt)
            throws ProtoParseException;

    /**
     * skipMessage keeps looping only while this returns true.
     */
    public abstract boolean skipField(int paramInt)
            throws IOException;

    public abstract double readDouble()
            throws IOException;

    public abstract float readFloat()
            throws IOException;

    public abstract long readUInt64()
            throws IOException;

    public abstract long readInt64()
            throws IOException;

    public abstract int readInt32()
            throws IOException;

    public abstract long readFixed64()
            throws IOException;

    public abstract int readFixed32()
            throws IOException;

    public abstract boolean readBool()
            throws IOException;


    public abstract String readString()
            throws IOException;


    public abstract String readStringRequireUtf8()
            throws IOException;

    public abstract ByteSequence readBytes()
            throws IOException;


    public abstract byte[] readByteArray()
            throws IOException;


    public abstract int readUInt32()
            throws IOException;


    public abstract int readEnum()
            throws IOException;


    public abstract int readSFixed32()
            throws IOException;


    public abstract long readSFixed64()
            throws IOException;


    public abstract void setRecursionLimit2(int paramInt)
            throws InvalidProtoException;


    public abstract int readSInt32()
            throws IOException;


    public abstract int getBytesUntilLimit();


    public abstract boolean readBoolNoTag()
            throws InvalidProtoException;


    public abstract void setLastTag(int paramInt);


    public abstract long readSInt64()
            throws IOException;


    public abstract int setSizeLimit(int paramInt)
            throws InvalidProtoException;


    public abstract int readRawVarint32()
            throws IOException;


    public abstract boolean readBoolValue()
            throws InvalidProtoException;


    public abstract long readRawVarint64()
            throws IOException;


    public abstract ByteSlice readBlob()
            throws IOException;


    public abstract int pushLimit(int size)
            throws ProtoParseException;

    public abstract double readDoubleNoTag()
            throws InvalidProtoException;

    public abstract int readInt32NoTag()
            throws InvalidProtoException;

    public abstract int readFixed32NoTag()
            throws InvalidProtoException;

    public abstract long readUInt64NoTag()
            throws InvalidProtoException;

    public abstract float readFloatNoTag()
            throws InvalidProtoException;

    public abstract int readSInt32NoTag()
            throws InvalidProtoException;


    public abstract long readFixed64NoTag()
            throws InvalidProtoException;


    public abstract int readUInt32NoTag()
            throws InvalidProtoException;


    public abstract long readSInt64NoTag()
            throws InvalidProtoException;


    public abstract int readEnumNoTag()
            throws InvalidProtoException;


    public abstract long readSFixed64NoTag()
            throws InvalidProtoException;


    public abstract String readStringNoTag()
            throws IOException;


    public abstract String readStringRequireUtf8NoTag()
            throws IOException;

    public abstract int peekTag();

    public abstract int readRawVarint32NoTag()
            throws InvalidProtoException;

    public abstract long readRawVarint64NoTag()
            throws InvalidProtoException;

    public abstract boolean skipFieldRaw(int paramInt)
            throws IOException;

    public void skipMessageRaw()
            throws IOException {
        while (true) {
            // Uses peekTag rather than readTag. A 0 ends the loop, as does skipFieldRaw returning
            // false.
            int tag = peekTag();
            if (tag == 0) {
                break;
            }

            // Same cap of 100 as checkRecursionLimit, but reported by throwing
            // InvalidProtoException directly.
            if (this.recursionLimit + this.recursionDepth >= 100) {
                throw new InvalidProtoException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
            }

            this.recursionDepth++;
            boolean stop = skipFieldRaw(tag);
            this.recursionDepth--;

            if (!stop) {
                break;
            }
        }
    }

    public abstract void popLimit(int paramInt);
}
