/*
 * Links a frame to the frame that called it, which forms a chain.
 */
package unnamed;

public interface CallerFrame {
    CallerFrame getCallerFrame();
}
