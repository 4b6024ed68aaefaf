package unnamed;

import java.util.Arrays;

public abstract class HexDecodeTable {
    // Maps ASCII '0'-'9', 'A'-'Z' and 'a'-'z' to 0-35; every other character maps to -1
    public static final byte[] decodeTable;

    static {
        // The table has 128 entries, so a character must be below 128 before it is used as an
        // index.
        byte[] bArr = new byte[128];
        Arrays.fill(bArr, (byte) -1);
        for (int i = 0; i < 10; i++) {
            bArr[i + 48] = (byte) i;
        }
        for (int i2 = 0; i2 < 26; i2++) {
            byte b = (byte) (i2 + 10);
            bArr[i2 + 65] = b;
            bArr[i2 + 97] = b;
        }
        decodeTable = bArr;
    }
}
