/*
 * Reads byte ranges out of a linked chain of segments backed by pooled 65536-byte blocks, parses
 * an optional encryption header and an optional length-prefixed supplemental section in front of
 * each media sample, and releases or hands out blocks as positions move. It also tracks posted
 * notifications in a map keyed by "key:postTime", turns a removal into at most one PostedEntry
 * when its timing rules match, and passes produced entries to dispatch. The fields are declared as
 * Object and each method casts them its own way: pool, head, tail and entries are the block pool
 * and segment chain in the buffer methods, the lock and map in onNotificationRemoved, and JSON
 * parts in build.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationCache {
    public Object pool;
    public Object head;
    public Object tail;
    public Object entries;
    public Object scope;
    public long postTime;

    /**
     * Walks forward to the segment holding sourcePosition, then copies byteCount bytes into target
     * starting at index 0, crossing segment boundaries as needed. Positions are absolute, and
     * subtracting segment.start maps them into the block. Example: in a segment covering [0,
     * 65536), reading 10 bytes at 65530 copies 6 bytes, moves to the next segment and copies 4
     * more. The chain must already hold all requested bytes.
     */
    public static Segment copyToArray(Segment segment, long sourcePosition, byte[] target, int byteCount) {
        while (sourcePosition >= segment.end) {
            segment = (Segment) segment.next;
        }

        int bytesRead = byteCount;
        while (bytesRead > 0) {
            int available = (int) (segment.end - sourcePosition);
            int bytesToCopy = Math.min(bytesRead, available);

            ByteBlock segmentData = (ByteBlock) segment.block;
            long sourceOffset = sourcePosition - segment.start;
            System.arraycopy(segmentData.data, (int) (segmentData.offset + sourceOffset), target, byteCount - bytesRead, bytesToCopy);

            bytesRead -= bytesToCopy;
            sourcePosition += (long) bytesToCopy;

            // Stepping on when the position lands exactly on the end makes the returned segment
            // the one holding the next unread byte, so callers can chain calls without rescanning.
            if (sourcePosition == segment.end) {
                segment = (Segment) segment.next;
            }
        }

        return segment;
    }

    /**
     * Same walk as copyToArray, but ByteBuffer.put advances target's position, so target needs
     * byteCount bytes remaining or put throws BufferOverflowException.
     */
    public static Segment copyToBuffer(Segment segment, long sourcePosition, ByteBuffer target, int byteCount) {
        while (sourcePosition >= segment.end) {
            segment = (Segment) segment.next;
        }
        int bytesRead = byteCount;
        while (bytesRead > 0) {
            int available = (int) (segment.end - sourcePosition);

            int bytesToCopy = Math.min(bytesRead, available);
            ByteBlock segmentData = (ByteBlock) segment.block;

            long sourceOffset = sourcePosition - segment.start;
            int offset = (int) (sourceOffset + segmentData.offset);
            target.put(segmentData.data, offset, bytesToCopy);

            bytesRead -= bytesToCopy;
            sourcePosition += (long) bytesToCopy;

            if (sourcePosition == segment.end) {
                segment = (Segment) segment.next;
            }
        }

        return segment;
    }

    /**
     * Consumes the per-sample headers at pCursor.offset and then copies the payload into
     * pSampleBuffer. After each header is read, pCursor.offset and size are moved past it, so
     * later steps see only what follows. Returns the segment after the last byte copied.
     */
    public static Segment readEncryptionInfo(
            Segment pInput,
            SampleBuffer pSampleBuffer,
            SampleCursor pCursor,
            ByteReader pByteReader) {
        Segment segment = pInput;
        // Encrypted sample: read the IV and the sub-sample layout first
        if (pSampleBuffer.hasFlag(1073741824)) {
            long position = pCursor.offset;
            int subSampleCount = 1;
            pByteReader.prepare(1);
            Segment afterSignal = copyToArray(segment, position, pByteReader.data, 1);
            position += 1L;
            byte signalByte = pByteReader.data[0];
            // The top bit says whether a sub-sample table follows and the low seven bits give the
            // IV length, for example 0x88 means a table is present and the IV is 8 bytes.
            boolean hasSubSamples = (signalByte & 0x80) != 0;
            int ivSize = signalByte & 0x7f;

            CryptoData cryptoInfo = pSampleBuffer.cryptoInfo;
            byte[] currentIv = cryptoInfo.iv;
            if (currentIv == null) {
                cryptoInfo.iv = new byte[16];
            } else {
                // The 16-byte IV array is reused, so zeroing it keeps bytes past a shorter IV from
                // holding the previous sample's values.
                Arrays.fill(currentIv, (byte) 0);
            }

            segment = copyToArray(afterSignal, position, cryptoInfo.iv, ivSize);
            position += ivSize;
            if (hasSubSamples) {
                pByteReader.prepare(2);
                segment = copyToArray(segment, position, pByteReader.data, 2);
                position += 2L;
                subSampleCount = pByteReader.readUnsignedShort();
            }

            int[] clearBytes = cryptoInfo.numBytesOfClearData;
            // The arrays are reused when already long enough, so they may be longer than
            // subSampleCount; numSubSamples is what bounds them.
            if (clearBytes == null || clearBytes.length < subSampleCount) {
                clearBytes = new int[subSampleCount];
            }
            int[] encryptedBytes = cryptoInfo.numBytesOfEncryptedData;
            if (encryptedBytes == null || encryptedBytes.length < subSampleCount) {
                encryptedBytes = new int[subSampleCount];
            }
            if (hasSubSamples) {
                // Each sub-sample entry is a 2-byte clear size and a 4-byte encrypted size
                int subSampleDataSize = subSampleCount * 6;
                pByteReader.prepare(subSampleDataSize);
                segment = copyToArray(segment, position, pByteReader.data, subSampleDataSize);
                position += (long) subSampleDataSize;
                // Rewinds the reader so the table is parsed from its first entry.
                pByteReader.setPosition(0);
                for (int index = 0; index < subSampleCount; index++) {
                    clearBytes[index] = pByteReader.readUnsignedShort();
                    encryptedBytes[index] = pByteReader.readUnsignedInt();
                }
            } else {
                clearBytes[0] = 0;
                // Without a table the whole rest of the sample is one encrypted sub-sample.
                // Example: size 100 with a 1-byte signal and 8-byte IV gives 0 clear and 91
                // encrypted bytes.
                encryptedBytes[0] = pCursor.size - (int) (position - pCursor.offset);
            }

            EncryptionParams params = (EncryptionParams) pCursor.cryptoData;
            byte[] key = params.key;
            byte[] iv = cryptoInfo.iv;
            int mode = params.mode;
            int encryptedBlocks = params.encryptedBlocks;
            int clearBlocks = params.clearBlocks;
            cryptoInfo.numSubSamples = subSampleCount;
            cryptoInfo.numBytesOfClearData = clearBytes;
            cryptoInfo.numBytesOfEncryptedData = encryptedBytes;
            cryptoInfo.key = key;
            cryptoInfo.iv = iv;
            cryptoInfo.mode = mode;
            cryptoInfo.encryptedBlocks = encryptedBlocks;
            cryptoInfo.clearBlocks = clearBlocks;
            MediaCodec.CryptoInfo frameworkInfo = cryptoInfo.frameworkCryptoInfo;
            frameworkInfo.numSubSamples = subSampleCount;
            frameworkInfo.numBytesOfClearData = clearBytes;
            frameworkInfo.numBytesOfEncryptedData = encryptedBytes;
            frameworkInfo.key = key;
            frameworkInfo.iv = iv;
            frameworkInfo.mode = mode;
            // MediaCodec.CryptoInfo.Pattern exists only from API 24, so older devices get no block
            // pattern.
            if (Build2.sdkInt >= 24) {
                AppStateHolder patternDelegate = cryptoInfo.patternHolder;
                MediaCodec.CryptoInfo.Pattern pattern = (MediaCodec.CryptoInfo.Pattern) patternDelegate.secondary;
                pattern.set(encryptedBlocks, clearBlocks);
                ((MediaCodec.CryptoInfo) patternDelegate.primary).setPattern(pattern);
            }

            // Removing the header length from the cursor leaves it pointing at the payload for the
            // supplemental check below.
            long cursorOffset = pCursor.offset;
            int headerSize = (int) (position - cursorOffset);
            pCursor.offset = cursorOffset + headerSize;
            pCursor.size -= headerSize;
        }

        // Sample with supplemental data: length-prefixed main data, the rest is supplemental
        if (pSampleBuffer.hasFlag(268435456)) {
            // The 4-byte prefix gives the main data length, and whatever follows it is
            // supplemental. Example: size 120 with a prefix of 100 copies 100 bytes into data and
            // leaves 16 bytes for the supplemental buffer.
            pByteReader.prepare(4);
            Segment afterSize = copyToArray(segment, pCursor.offset, pByteReader.data, 4);
            int sampleSize = pByteReader.readUnsignedInt();
            pCursor.offset += 4L;
            pCursor.size -= 4;
            pSampleBuffer.ensureCapacity(sampleSize);
            Segment afterData = copyToBuffer(afterSize, pCursor.offset, pSampleBuffer.data, sampleSize);
            pCursor.offset += (long) sampleSize;
            int remaining = pCursor.size - sampleSize;
            pCursor.size = remaining;
            Buffer supplemental = pSampleBuffer.supplementalBuffer;
            // An existing buffer is reused when large enough; clear resets its position and limit
            // so the copy starts at zero.
            if (supplemental != null && supplemental.capacity() >= remaining) {
                ((Buffer) pSampleBuffer.supplementalBuffer).clear();
            } else {
                pSampleBuffer.supplementalBuffer = ByteBuffer.allocate(remaining);
            }

            return copyToBuffer(afterData, pCursor.offset, pSampleBuffer.supplementalBuffer, pCursor.size);
        }

        // Without supplemental data the whole remaining sample goes into the data buffer.
        pSampleBuffer.ensureCapacity(pCursor.size);
        return copyToBuffer(segment, pCursor.offset, pSampleBuffer.data, pCursor.size);
    }

    /**
     * Returns null once state is set, so each pending notification yields at most one entry. Kind
     * 1 needs the notification to be not ongoing or updated, timeA 0 to 15000 ms after posting and
     * timeB 0 to 30000 ms after. Kind 2 needs it ongoing and not updated, plus either an
     * interaction within 15000 ms or, on API 26 and up, a removal within 15000 ms with extraReason
     * 1 and reason 1, 2 or 3. Example: posted at 1000 with timeA 5000 and timeB 20000 gives kind 1
     * timestamped 20000.
     */
    public static PostedEntry buildEventFromPosted(PendingNotification pending, long currentTimeMs) {
        PendingNotification info = pending;
        String key = info.key;
        String group = info.group;
        boolean updated = info.updated;
        boolean ongoing = info.ongoing;
        long lastUpdateTime = info.postTime;
        if (info.state != null) {
            return null;
        }

        // All times below are relative to the post time
        Long sinceTimeA = offset(info.timeA, lastUpdateTime);
        Long sinceTimeB = offset(info.timeB, lastUpdateTime);
        Long sinceRemoved = offset(info.removedAt, lastUpdateTime);
        Long sinceInteracted = offset(info.interactedAt, lastUpdateTime);

        if ((!ongoing || updated) && sinceTimeA != null
                && 0 <= sinceTimeA && sinceTimeA < 15001
                && sinceTimeB != null && 0 <= sinceTimeB && sinceTimeB < 30001) {
            info.state = (Integer) 1;
            Long time = info.timeB;
            return new PostedEntry(
                    0,
                    time != null ? time : currentTimeMs,
                    /*kind=*/ 1,
                    /*data=*/ info.data,
                    /*group=*/ group,
                    /*appKey=*/ key,
                    /*emittedAt=*/ System.currentTimeMillis());
        }

        boolean interactedEarly = ongoing && !updated && sinceInteracted != null
                && 0 <= sinceInteracted && sinceInteracted < 15001;

        boolean removedForReason = false;
        if (Build.VERSION.SDK_INT >= 26 && ongoing && !updated && sinceRemoved != null
                && 0 <= sinceRemoved && sinceRemoved < 15001) {
            Integer reason = info.reason;
            Integer extraReason = info.extraReason;
            removedForReason = reason != null && extraReason != null && extraReason == 1
                    && (reason == 1 || reason == 2 || reason == 3);
        }

        if (interactedEarly || removedForReason) {
            info.state = (Integer) 2;
            long eventTime;
            // When both kind-2 conditions hold, the interaction time wins over the removal time.
            if (interactedEarly) {
                Long t = info.interactedAt;
                eventTime = t != null ? t : currentTimeMs;
            } else {
                Long t = info.removedAt;
                eventTime = t != null ? t : currentTimeMs;
            }
            return new PostedEntry(
                    0,
                    eventTime,
                    /*kind=*/ 2,
                    /*data=*/ info.data,
                    /*group=*/ group,
                    /*appKey=*/ key,
                    /*emittedAt=*/ System.currentTimeMillis());
        }

        return null;
    }

    /**
     * Gives back to the pool every head segment whose end is at or below pThreshold, stopping at
     * the first one that still extends past it; -1 releases nothing. If tail was among the
     * released segments it is moved up to the new head. The chain must contain a segment past the
     * threshold.
     */
    public void recycleBefore(long pThreshold) {
        if (pThreshold != -1L) {
            Segment first;
            while (true) {
                first = (Segment) head;
                if (pThreshold < first.end) {
                    break;
                }
                ByteBlockPool blockPool = (ByteBlockPool) pool;
                ByteBlock pBlock = (ByteBlock) first.block;

                synchronized (blockPool) {
                    ((ByteBlock[]) blockPool.blocks)[blockPool.top++] = pBlock;
                    blockPool.count--;
                    // Wakes any thread waiting on the pool's monitor now that a block is free.
                    blockPool.notifyAll();
                }
                Segment released = (Segment) head;
                // Unlinking the block and next pointer stops the released segment from holding the
                // block or the rest of the chain.
                released.block = null;
                Segment next = (Segment) released.next;
                released.next = null;
                head = next;
            }

            if (((Segment) tail).start < first.start) {
                tail = first;
            }
        }
    }

    // Build final StoredNotification object
    public StoredNotification build() throws JSONException {
        // Each field must hold the type cast here, or a ClassCastException is thrown.
        return new StoredNotification(
                (JSONObject) pool,
                (Date) head,
                (JSONArray) tail,
                (JSONObject) scope,
                postTime,
                (JSONArray) entries);
    }

    /**
     * Drops entries posted more than 60000 ms before since; an age of exactly 60000 is kept.
     * Removing through the iterator avoids a ConcurrentModificationException.
     */
    public void removeExpired(long since) {
        Iterable<Map.Entry<String, PendingNotification>> iterable =
                ((LinkedHashMap<String, PendingNotification>) entries).entrySet();

        Iterator<Map.Entry<String, PendingNotification>> iterator = iterable.iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, PendingNotification> item = iterator.next();

            long ageMs = since - item.getValue().postTime;
            if (ageMs > 60000L) {
                iterator.remove();
            }
        }
    }

    /**
     * If the write segment has no block yet, one is popped from the pool's free stack or newly
     * allocated, and a new empty segment is linked after it. Returns maxBytes capped at the
     * distance from postTime to the write segment's end.
     */
    public int writableBytes(int maxBytes) {
        Segment writeSegment = (Segment) entries;
        if ((ByteBlock) writeSegment.block == null) {
            ByteBlockPool pool1 = (ByteBlockPool) pool;
            ByteBlock b;

            synchronized (pool1) {
                // count tracks blocks handed out and is raised before the stack check so the
                // growth test below sees the new total.
                int count = ++pool1.count;
                int top = pool1.top;
                if (top > 0) {
                    ByteBlock[] blocks = (ByteBlock[]) pool1.blocks;
                    top -= 1;
                    pool1.top = top;
                    b = blocks[top];
                    ((ByteBlock[]) pool1.blocks)[pool1.top] = null;
                } else {
                    // Doubling when count exceeds the array length gives recycleBefore room to
                    // push every block back. Example: length 4 and count 5 grows the array to 8.
                    b = new ByteBlock(new byte[65536], 0);
                    ByteBlock[] blocks = (ByteBlock[]) pool1.blocks;
                    if (count > blocks.length) {
                        pool1.blocks = Arrays.copyOf(blocks, blocks.length * 2);
                    }
                }
            }

            // Create new Segment starting at the current end
            Segment ns = new Segment(((Segment) entries).end);

            writeSegment.block = b;
            writeSegment.next = ns;
        }

        long end = ((Segment) entries).end;

        return Math.min(maxBytes, (int) (end - postTime));
    }

    /**
     * A null time stays null, so the range checks above treat it as no match.
     */
    private static Long offset(Long value, long baseTime) {
        return value != null ? Long.valueOf(value - baseTime) : null;
    }

    /**
     * Records the removal on the matching pending entry and turns it into an event when the rules
     * in buildEventFromPosted match. Expired entries are purged first, and absent or
     * already-handled entries end the call. The map entry is removed only when an event is built.
     */
    public void onNotificationRemoved(StatusBarNotification pSbn, Integer reason, Integer reasonCode) {
        long eventTime = System.currentTimeMillis();
        StatusBarNotification sbn = pSbn;
        String key = sbn.getKey();
        String entryKey = makeKey(sbn.getPostTime(), key);

        PostedEntry entry;
        synchronized (tail) {
            removeExpired(eventTime);

            PendingNotification pending = ((Map<String, PendingNotification>) entries).get(entryKey);
            if (pending == null) {
                return;
            }
            if (pending.state != null) {
                return;
            }
            pending.removedAt = eventTime;
            pending.reason = reason;
            pending.extraReason = reasonCode;
            entry = buildEventFromPosted(pending, eventTime);
            if (entry != null) {
                ((Map<String, PendingNotification>) entries).remove(entryKey);
            }
        }

        if (entry == null) {
            return;
        }
        // Dispatching after the synchronized block keeps the lock out of the dispatch call.
        dispatch(ListUtils.listOf(entry));
    }

    public void dispatch(List<PostedEntry> pendingEvents) {
        // An empty list returns without starting a worker.
        if (pendingEvents.isEmpty()) {
            return;
        }
        eg1 scope = (eg1) this.scope;
        hs1 dispatcher = DispatcherProvider.dispatcher;
        zi1.z(scope, IoContext.context, null,
                new SuspendWorker(this, pendingEvents, null, 13), 2);
    }

    /**
     * Joins key and time with a colon, for example "abc" and 1700 give "abc:1700".
     */
    public static String makeKey(long postTime, String key) {
        StringBuilder sb = new StringBuilder();
        sb.append(key);
        sb.append(':');
        sb.append(postTime);
        return sb.toString();
    }
}
