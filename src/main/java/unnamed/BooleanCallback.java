/*
 * Single-method callback that its caller hands one boolean value.
 */
package unnamed;

public interface BooleanCallback {
    void onValueChanged(boolean value);
}
