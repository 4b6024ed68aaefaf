/*
 * Mutable state that ties a source to a sink, with closed, reading and eof flags and a 64-byte
 * buffer created for each instance.
 */
package unnamed;

public final class StreamState {
   public boolean closed;
   public boolean reading;
   public boolean eof;
   public final StreamSource source;
   public final StreamSink sink;
   public final ByteArrayBuffer buffer;

   public StreamState(StreamSource source, StreamSink sink) {
      this.source = source;
      this.sink = sink;
      this.buffer = new ByteArrayBuffer(new byte[64], 64);
   }
}
