package unnamed;

public final class Utf8Codec extends Utf8Converter {

  /** Encodes input string to UTF-8 bytes, writing to a pre-allocated buffer */
  @Override
  public final int encodeUtf8(String in, byte[] out, int offset, int length) {
    // Returns the index one past the last byte written, not a byte count; the caller must leave
    // length bytes free from offset.
    int utf16Length = in.length();
    int j = offset;
    int i = 0;
    int limit = offset + length;
    // Fast path: copy leading ASCII characters directly.
    for (char c; i < utf16Length && i + j < limit && (c = in.charAt(i)) < 0x80; i++) {
      out[j + i] = (byte) c;
    }
    // All input was ASCII, so the end position is offset plus the character count.
    if (i == utf16Length) {
      return j + utf16Length;
    }
    // From here on j is the write position and i the read position.
    j += i;
    for (char c; i < utf16Length; i++) {
      c = in.charAt(i);
      if (c < 0x80 && j < limit) { // ASCII
        out[j++] = (byte) c;
      } else if (c < 0x800 && j <= limit - 2) { // 11 bits, two UTF-8 bytes
        // The byte cast keeps only the low 8 bits: 0xF << 6 is 0x3C0, low byte 0xC0. The 0xE0 and
        // 0xF0 lead bytes below work the same way. Example: c = 0xE9 gives 0xC3 0xA9.
        out[j++] = (byte) (0xF << 6 | c >>> 6);
        out[j++] = (byte) (0x80 | 0x3F & c);
      } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) && j <= limit - 3) {
        // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
        out[j++] = (byte) (0xF << 5 | c >>> 12);
        out[j++] = (byte) (0x80 | (0x3F & (c >>> 6)));
        out[j++] = (byte) (0x80 | (0x3F & c));
      } else if (j <= limit - 4) {
        // Minimum code point represented by a surrogate pair is 0x10000, 17 bits
        // four UTF-8 bytes
        final char high;
        // Only surrogates reach this branch, because every other char matched an earlier branch or
        // fell to the else. A low surrogate first, or a high one at the end, goes to the fallback.
        if (i + 1 == in.length()
            || !Character.isSurrogatePair(c, (high = in.charAt(i + 1)))) { // Lone surrogate
          // The fallback gets the original offset and length, not the current write position.
          return Utf8Converter.encodeFallback(in, out, offset, length);
        }
        // Example: 0xD83D 0xDE00 gives 0x1F600, encoded as F0 9F 98 80.
        int codePoint = Character.toCodePoint(c, high);
        out[j++] = (byte) (0xF << 4 | codePoint >>> 18);
        out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
        out[j++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
        out[j++] = (byte) (0x80 | (0x3F & codePoint));
        // Skips the low surrogate just consumed.
        i++;
      } else {
        // A lone surrogate goes to the fallback encoder even when the buffer is full.
        if ((Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE)
            && (i + 1 == in.length()
                || !Character.isSurrogatePair(c, (in.charAt(i + 1))))) {
          return Utf8Converter.encodeFallback(in, out, offset, length);
        }
        throw new ArrayIndexOutOfBoundsException(
            "Not enough space in output buffer to encode UTF-8 string");
      }
    }
    // Same end-position rule as the ASCII-only return above.
    return j;
  }

  @Override
  public final String decodeUtf8(byte[] bytes, int index, int size) {
    // Bitwise OR combines the sign bits so any negative value fails the check.
    if ((index | size | (bytes.length - index - size)) < 0) {
      CollectionsKtHelper.failFormat(
          "buffer length=%d, index=%d, size=%d",
          new Object[] {bytes.length, index, size});
      return null;
    }
    int offset = index;
    final int limit = offset + size;

    // The longest possible resulting String is the same as the number of input bytes, when it is
    // all ASCII. For other cases, this over-allocates and we will truncate in the end.
    char[] resultArr = new char[size];
    int resultPos = 0;

    // Fast path for ASCII; stops at the first byte >= 0x80 (i.e. non-ASCII).
    while (offset < limit) {
      // Bytes are signed, so values 0x80 and above are negative.
      byte b = bytes[offset];
      if (b < 0) {
        break;
      }
      offset++;
      resultArr[resultPos++] = (char) b;
    }

    while (offset < limit) {
      byte byte1 = bytes[offset++];
      if (byte1 >= 0) {
        resultArr[resultPos++] = (char) byte1;
        // Copy any following run of ASCII bytes.
        while (offset < limit) {
          byte b = bytes[offset];
          if (b < 0) {
            break;
          }
          offset++;
          resultArr[resultPos++] = (char) b;
        }
      } else if (byte1 < (byte) 0xE0) {
        // 2 bytes, 11 bits of encoded data
        // Lead bytes below 0xC2 would be overlong encodings.
        if (offset >= limit
            || byte1 < (byte) 0xC2
            || ScreenComposable.isNotTrailingByte(bytes[offset])) {
          CollectionsKtHelper.fail("Protocol message had invalid UTF-8.");
          return null;
        }
        // Lead bytes 0x80..0xC1 were rejected above, which covers stray continuation bytes.
        // Example: C3 A9 gives (0x03 << 6) | 0x29 = 0xE9.
        resultArr[resultPos++] =
            (char)
                ((byte1 & 0x1F) << 6 // Low 5 bits of this byte
                    | (bytes[offset++] & 0x3F)); // Low 6 bits of next byte
      } else if (byte1 < (byte) 0xF0) {
        // 3 bytes, 16 bits of encoded data
        if (offset + 1 >= limit) {
          CollectionsKtHelper.fail("Protocol message had invalid UTF-8.");
          return null;
        }
        final byte byte2 = bytes[offset++];
        final byte byte3 = bytes[offset++];
        // An E0 lead with a second byte below A0 would be an overlong encoding of a value below
        // U+0800.
        if (ScreenComposable.isNotTrailingByte(byte2)
            || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
            // Check for surrogates U+D800..U+DFFF encoded in UTF-8: <0xED, 0xA0..0xBF, 0x80..0xBF>
            || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
            || ScreenComposable.isNotTrailingByte(byte3)) {
          CollectionsKtHelper.fail("Protocol message had invalid UTF-8.");
          return null;
        }
        resultArr[resultPos++] =
            (char)
                ((byte1 & 0x0F) << 12 // Low 4 bits of this byte
                    | (byte2 & 0x3F) << 6 // Low 6 bits of next byte
                    | (byte3 & 0x3F)); // Low 6 bits of third byte
      } else {
        // 4 bytes, 21 bits of encoded data
        if (offset + 2 >= limit) {
          CollectionsKtHelper.fail("Protocol message had invalid UTF-8.");
          return null;
        }
        final byte byte2 = bytes[offset++];
        final byte byte3 = bytes[offset++];
        final byte byte4 = bytes[offset++];
        // F0 90 gives (0 + 0) >> 30 = 0, which passes. F0 8F gives -1 (overlong) and F4 90 gives 1
        // (above U+10FFFF). Lead bytes F8..FF make byte1 << 28 negative, so they fail too.
        if (ScreenComposable.isNotTrailingByte(byte2)
            // Reject overlong encodings and code points above U+10FFFF
            || (((byte1 << 28) + (byte2 + 0x70)) >> 30) != 0
            || ScreenComposable.isNotTrailingByte(byte3)
            || ScreenComposable.isNotTrailingByte(byte4)) {
          CollectionsKtHelper.fail("Protocol message had invalid UTF-8.");
          return null;
        }
        int codepoint =
            ((byte1 & 0x07) << 18
                | (byte2 & 0x3F) << 12
                | (byte3 & 0x3F) << 6
                | (byte4 & 0x3F));
        // Example: 0x1F600 gives high 0x7D + 0xD800 - 0x40 = 0xD83D and low 0xDC00 + 0x200 =
        // 0xDE00.
        resultArr[resultPos++] = (char) ((codepoint >>> 10) + Character.MIN_HIGH_SURROGATE - (0x10000 >>> 10));
        resultArr[resultPos++] = (char) (Character.MIN_LOW_SURROGATE + (codepoint & 0x3FF));
      }
    }
    // Only the first resultPos chars are used, which drops the over-allocation.
    return new String(resultArr, 0, resultPos);
  }
}
