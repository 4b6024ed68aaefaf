/*
 * Splits an MPEG audio stream into frames and writes them to a sample output. consume runs a
 * three-state machine over each buffer: state 0 scans for a frame sync, state 1 collects and
 * decodes the four header bytes, and state 2 copies the rest of the frame and emits its metadata.
 * State persists between calls, so a sync, header or frame may span several buffers. createTracks
 * must run before consume, and packetStarted must supply a timestamp before any frame completes.
 */
package unnamed;

public final class MpegAudioReader implements StreamReader {
    public final MpegFrameHeader header;
    public final ByteReader headerBuffer;
    public final String language;
    public boolean formatSent;
    public SampleOutput output;
    public final int programId;
    public int sampleBytesWritten;
    public String trackId;
    /**
     * Unset marker (Long.MIN_VALUE + 1). seek restores it, and state 2 fails its checkState while
     * it is still set.
     */
    public long timeUs = -9223372036854775807L;
    /**
     * 0 means searching for sync, 1 means reading the header and 2 means reading the frame body.
     */
    public int state = 0;
    /**
     * True when the previous scanned byte was 0xFF; it survives across consume calls, so a sync
     * split between buffers is still caught.
     */
    public boolean lastByteWasSync;
    public long frameDurationUs;
    public int frameSize;

    public MpegAudioReader(String str, int i) {
        // Byte 0 is preset to 0xFF because the scanner has already consumed that sync byte by the
        // time it switches to state 1.
        ByteReader byteReader = new ByteReader(4);
        this.headerBuffer = byteReader;
        byteReader.data[0] = -1;
        this.header = new MpegFrameHeader();
        this.language = str;
        this.programId = i;
    }

    @Override
    public void createTracks(MediaOutput extractorOutput, TrackIds idGenerator) {
        // Advances the id generator, then reads its format id and its track number, with
        // checkInitialized before each read.
        idGenerator.next();
        idGenerator.checkInitialized();
        this.trackId = idGenerator.formatId;
        idGenerator.checkInitialized();
        this.output = extractorOutput.track(idGenerator.trackNumber, 1);
    }

    @Override
    public void seek() {
        // Drops any partly read header or frame, so the next consume starts scanning for sync
        // afresh.
        this.state = 0;
        this.sampleBytesWritten = 0;
        this.lastByteWasSync = false;
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public void packetStarted(int i, long j) {
        this.timeUs = j;
    }

    @Override
    public void packetFinished(boolean z) {
    }

    @Override
    public void consume(ByteReader byteReader) {
        NotificationUtils2.checkNotNull(this.output);
        readLoop:
        while (byteReader.bytesLeft() > 0) {
            switch (this.state) {
                case 0:
                    // Scan for the frame sync: 0xFF followed by a byte with its top three bits set.
                    byte[] bytes = byteReader.data;
                    int i = byteReader.position;
                    int i2 = byteReader.limit;
                    while (i < i2) {
                        byte b = bytes[i];
                        boolean z = (b & 255) == 255;
                        // A sync needs a 0xFF byte followed by a byte with its top three bits set;
                        // for example, FF then E3 matches, but FF then 7F does not.
                        boolean z2 = this.lastByteWasSync && (b & 224) == 224;
                        this.lastByteWasSync = z;
                        if (z2) {
                            // Moves the position just past the second sync byte and stores that
                            // byte as header byte 1, so two header bytes are now counted.
                            byteReader.setPosition(i + 1);
                            this.lastByteWasSync = false;
                            this.headerBuffer.data[1] = bytes[i];
                            this.sampleBytesWritten = 2;
                            this.state = 1;
                            continue readLoop;
                        } else {
                            i++;
                        }
                    }
                    // No sync was found in this buffer, so all of it is consumed while
                    // lastByteWasSync is kept for the next call.
                    byteReader.setPosition(i2);
                    break;
                case 1:
                    // Reads only the header bytes still missing; for example, with 2 written and
                    // 10 left, it reads 2.
                    int iMin = Math.min(byteReader.bytesLeft(), 4 - this.sampleBytesWritten);
                    byteReader.readBytes(this.sampleBytesWritten, iMin, this.headerBuffer.data);
                    int i3 = this.sampleBytesWritten + iMin;
                    this.sampleBytesWritten = i3;
                    if (i3 >= 4) {
                        this.headerBuffer.setPosition(0);
                        // If decoding fails, the header is dropped and scanning resumes after the
                        // bytes already read.
                        if (this.header.decode(this.headerBuffer.readInt())) {
                            this.frameSize = this.header.frameSize;
                            // The format comes only from the first valid header. For example, 1152
                            // samples at 44100 Hz gives 1152000000 / 44100 = 26122 us after
                            // integer division.
                            if (!this.formatSent) {
                                this.frameDurationUs = this.header.samplesPerFrame * 1000000L / this.header.sampleRate;
                                FormatBuilder formatBuilder = new FormatBuilder();
                                formatBuilder.id = this.trackId;
                                formatBuilder.sampleMimeType = MimeTypeUtil.normalize((String) this.header.mimeType);
                                formatBuilder.maxInputSize = 4096;
                                formatBuilder.channelCount = this.header.channels;
                                formatBuilder.sampleRate = this.header.sampleRate;
                                formatBuilder.language = this.language;
                                formatBuilder.programId = this.programId;
                                this.output.format(new MediaFormat(formatBuilder));
                                this.formatSent = true;
                            }
                            // The header bytes are written first, since they form part of the
                            // sample.
                            this.headerBuffer.setPosition(0);
                            this.output.sampleData(this.headerBuffer, 4, 0);
                            this.state = 2;
                        } else {
                            this.sampleBytesWritten = 0;
                            this.state = 0;
                        }
                    }
                    break;
                case 2:
                    // sampleBytesWritten is 4 on entry, so frameSize includes the header; this
                    // copies the remaining frameSize - 4 bytes over as many calls as needed.
                    int iMin2 = Math.min(byteReader.bytesLeft(), this.frameSize - this.sampleBytesWritten);
                    this.output.sampleData(byteReader, iMin2, 0);
                    int i4 = this.sampleBytesWritten + iMin2;
                    this.sampleBytesWritten = i4;
                    if (i4 >= this.frameSize) {
                        NotificationUtils2.checkState(this.timeUs != -9223372036854775807L);
                        this.output.sampleMetadata(this.timeUs, 1, this.frameSize, 0, null);
                        // Each frame's timestamp is the previous one plus a fixed duration, until
                        // a new packetStarted replaces it.
                        this.timeUs += this.frameDurationUs;
                        this.sampleBytesWritten = 0;
                        this.state = 0;
                    }
                    break;
                default:
                    Preconditions2.unreachable();
                    return;
            }
        }
    }
}
