/*
 * Enumerates two easing kinds: an exponential curve and a linear one.
 */
package unnamed;

public enum EasingType {
    EXPONENTIAL,
    LINEAR
}
