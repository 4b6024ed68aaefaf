/*
 * Three phases of a transition, declared in order: Initial, Main and Final.
 */
package unnamed;

public enum TransitionPhase {
    Initial,
    Main,
    Final
}
