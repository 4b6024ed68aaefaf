/*
 * Holds a message's default instance, info string and object table, and decodes a flag int from
 * the start of the info string.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzafc;

public final class ProtoInfo {
    public final zzafc defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public ProtoInfo(zzafc zzafcVar, String str, Object[] objArr) {
        this.defaultInstance = zzafcVar;
        this.info = str;
        this.objects = objArr;
        // A first char below 55296 (0xD800) is the flag value itself. Otherwise each char at or
        // above it adds its low 13 bits, shifted 13 further per char, until a smaller char
        // supplies the top bits; chars 0xE001 then 0x0002 give 1 | (2 << 13) = 16385.
        char charAt = str.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        int i = charAt & 8191;
        int i2 = 1;
        int i3 = 13;
        while (true) {
            int i4 = i2 + 1;
            char charAt2 = str.charAt(i2);
            if (charAt2 >= 55296) {
                i |= (charAt2 & 8191) << i3;
                i3 += 13;
                i2 = i4;
            } else {
                this.flags = (charAt2 << i3) | i;
                return;
            }
        }
    }

    /**
     * Bit 1 gives 1; otherwise bit 4 gives 3 and neither bit gives 2. For example, flags 5 gives 1
     * and flags 4 gives 3.
     */
    public final int getKind() {
        if ((this.flags & 1) != 0) {
            return 1;
        }
        return (this.flags & 4) == 4 ? 3 : 2;
    }
}
