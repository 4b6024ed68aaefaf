/*
 * Request body that streams either a File (kind 0) or, for any other kind, an in-memory ByteString
 * held in content. contentLength and writeTo both branch on kind and cast content to match, so
 * kind and the runtime type of content must agree or a ClassCastException follows.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;

public final class FileRequestBody extends RequestBody {
    public final int kind;
    public final MediaType mediaType;
    public final Object content;

    public FileRequestBody(MediaType type, Object content, int kind) {
        this.kind = kind;
        this.mediaType = type;
        this.content = content;
    }

    @Override
    public final MediaType contentType() {
        return mediaType;
    }

    @Override
    public final long contentLength() {
        switch (kind) {
            case 0:
                // The length is read from the file on every call, so it reflects the file's size
                // at that moment; File.length returns 0 for a missing file.
                return ((File) content).length();
            default:
                return ((ByteString) content).size();
        }
    }

    @Override
    public final void writeTo(BufferedSink sink) {
        try {
            switch (kind) {
                case 0: {
                    File file = (File) content;
                    // A null content fails here with NullPointerException before any stream is
                    // opened.
                    file.getClass();
                    InputStreamSource source = new InputStreamSource(new FileInputStream(file), Timeout.NONE);
                    try {
                        sink.writeAll(source);
                    } catch (Throwable failure) {
                        try {
                            throw failure;
                        } finally {
                            CloseableUtilsKt.closeFinally(source, failure);
                        }
                    }
                    // This is reached only when writeAll succeeded, because the failure path above
                    // closes the source itself.
                    source.close();
                    return;
                }
                default:
                    sink.write((ByteString) content);
                    return;
            }
        } catch (Throwable error) {
            // Any throwable, including a checked exception from opening or reading the file,
            // escapes unwrapped even though writeTo declares none.
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
