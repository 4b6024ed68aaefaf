/*
 * Two-valued enum whose constants are Daily and App, in that order.
 */
package unnamed;

public enum StatsScope {
    Daily,
    App
}
