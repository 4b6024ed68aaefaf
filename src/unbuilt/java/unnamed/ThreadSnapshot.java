/*
 * Value holder for a thread's name, importance and frame list. equals compares all three fields,
 * and hashCode mixes them with the multiplier 1000003, so equal snapshots hash equally. toString
 * prints them under the prefix Thread.
 */
package unnamed;

import java.util.List;

public final class ThreadSnapshot extends AbstractThreadSnapshot {
    public final String name;
    public final int importance;
    public final List frames;

    public ThreadSnapshot(int importance, List frames, String name) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        boolean z = false;
        if (!(obj instanceof ThreadSnapshot)) {
            return false;
        }
        ThreadSnapshot o = (ThreadSnapshot) obj;
        // name and frames are compared with equals, so a null name or a null frames list in this
        // snapshot throws NullPointerException.
        if (this.name.equals(o.name) && this.importance == o.importance && this.frames.equals(o.frames)) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one field and multiplies by 1000003, in the same order that equals
        // compares the fields.
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.importance) * 1000003) ^ this.frames.hashCode();
    }

    @Override
    public final String toString() {
        String str = "Thread{name=";
        String str2 = this.name;
        String str3 = ", importance=";
        int i = this.importance;
        String str4 = ", frames=";
        String valueOf = String.valueOf(this.frames);
        // The 11 extra chars reserve room for importance, whose longest text, -2147483648, is 11
        // chars long. String.valueOf(str2) counts a null name as "null", which is what append
        // writes.
        StringBuilder stringBuilder = new StringBuilder(((((str.length() + String.valueOf(str2).length()) + str3.length()) + 11) + str4.length()) + valueOf.length());
        stringBuilder.append(str);
        stringBuilder.append(str2);
        stringBuilder.append(str3);
        stringBuilder.append(i);
        stringBuilder.append(str4);
        stringBuilder.append(valueOf);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
