/*
 * Adapts ChunkWriter callbacks onto a ChunkSink. begin, write and finish each wrap the incoming
 * chunk in a fresh ChunkWrapper before forwarding it, and append goes through write.
 */
package unnamed;

public final class ChunkWriterAdapter extends ChunkWriter {
    public final ChunkSink delegate;

    public ChunkWriterAdapter(ChunkSink delegate, int discardRequestByThreshold) {
        // The threshold goes only to the superclass; this class never reads it.
        super(discardRequestByThreshold);
        this.delegate = delegate;
    }

    @Override
    public final void begin(Chunk chunk) {
        ChunkWrapper fixedChunkWrapper = new ChunkWrapper(chunk);

        delegate.begin(fixedChunkWrapper);
    }

    @Override
    public final void append(Chunk chunk, int i, int i2) {
        write(chunk, i, i2);
    }

    @Override
    public final void finish(Chunk chunk) {
        ChunkWrapper fixedChunkWrapper = new ChunkWrapper(chunk);
        ChunkSink sink = delegate;

        sink.finish(fixedChunkWrapper);
        // Set after sink.finish returns, so lastChunk holds the raw chunk rather than its wrapper.
        sink.lastChunk = chunk;
    }

    @Override
    public final void write(Chunk chunk, int i, int i2) {
        ChunkWrapper fixedChunkWrapper = new ChunkWrapper(chunk);
        ChunkSink delegate = this.delegate;

        delegate.write(fixedChunkWrapper, i, i2);
    }
}
