/*
 * Immutable pairing of a TargetType with a byte flag, both set once.
 */
package unnamed;

public final class TargetHolder {
    public final byte flag;
    public final TargetType target;

    public TargetHolder(TargetType target, byte flag) {
        this.flag = flag;
        this.target = target;
    }
}
