/*
 * One-method fling callback returning a long from velocity, amounts and layout direction.
 */
package unnamed;

public interface FlingConsumer {
    long onFling(Velocity velocity, long available, LayoutDirection layoutDirection, long remaining);
}
