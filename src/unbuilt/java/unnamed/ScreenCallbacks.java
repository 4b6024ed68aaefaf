/*
 * Combines ActionCallbacks and StateCallbacks into one interface, adding no members of its own.
 */
package unnamed;

public interface ScreenCallbacks extends ActionCallbacks, StateCallbacks {
}
