/*
 * Exposes a cached snapshot as an HTTP response body. Content type and length come from header
 * texts given at construction, and the bytes are read from the snapshot's second source through a
 * buffering wrapper.
 */
package unnamed;

import java.util.regex.Pattern;

public final class CachedResponseBody extends HttpResponseBody {
   public final CacheSnapshot response;
   public final String contentTypeText;
   public final String contentLengthText;
   public final BufferingByteSource bodySource;

   public CachedResponseBody(
      CacheSnapshot response, String contentType, String contentLength
   ) {
      this.response = response;
      this.contentTypeText = contentType;
      this.contentLengthText = contentLength;
      // The snapshot's source at index 1 is wrapped together with this body. The buffered source
      // is built once, and every source() call returns that same instance.
      SnapshotClosingSource source = new SnapshotClosingSource((ByteSource)response.sources.get(1), this);
      this.bodySource = new BufferingByteSource(source);
   }

   public long contentLength() {
      long length = -1L;
      String text = CachedResponseBody.this.contentLengthText;
      if (text == null) {
         return -1L;
      }

      byte[] emptyBytes = HttpUtil.EMPTY_BYTES;

      try {
         // A missing or unparsable length yields -1; for example "12a" throws here and leaves the
         // initial -1 in place.
         length = Long.parseLong(text);
      } catch (NumberFormatException e) {
      }

      return length;
   }

   public MediaKind contentType() {
      String text = CachedResponseBody.this.contentTypeText;
      if (text == null) {
         return null;
      } else {
         Pattern pattern = MediaKind.TYPE_PATTERN;

         MediaKind mediaKind;
         try {
            mediaKind = MediaKindParser.parse(text);
         } catch (IllegalArgumentException e) {
            // Text that the parser rejects gives null instead of propagating the exception.
            return null;
         }

         return mediaKind;
      }
   }

   @Override
   public BufferedByteSource source() {
      return CachedResponseBody.this.bodySource;
   }

}
