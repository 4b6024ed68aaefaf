/*
 * A base for policies that reject intrinsic measurement. Each intrinsic width or height query
 * throws an IllegalStateException carrying the message given at construction, so a subclass
 * supplies only the measuring it supports, and any caller that asks for intrinsics fails at once.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedMeasurePolicy implements ThemeValues {
    public final String message;

    public UnsupportedMeasurePolicy(String str) {
        this.message = str;
    }

    @Override // unnamed.ThemeValues
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override // unnamed.ThemeValues
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override // unnamed.ThemeValues
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override // unnamed.ThemeValues
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
