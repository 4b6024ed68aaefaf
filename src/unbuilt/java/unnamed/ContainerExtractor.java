/*
 * Declares a media extractor lifecycle: init, sniff, read, seek and release.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface ContainerExtractor {
    void init(MediaOutput output);

    boolean sniff(MediaInput input);

    int read(MediaInput input, SeekPosition seekPosition) throws IOException;

    void seek(long j, long j2);

    void release();

    /**
     * By default returns the shared empty cue set, and getUnwrapped likewise defaults to this
     * extractor itself.
     */
    default List getMessages() {
        CueSetType type = CueSet.DEFAULT_TYPE;
        return EmptyCueSet.INSTANCE;
    }

    default ContainerExtractor getUnwrapped() {
        return this;
    }
}
