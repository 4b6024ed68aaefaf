/*
 * Modifier node contract that adds a flush step and phased event dispatch.
 */
package unnamed;

public interface DispatchableListener extends ModifierNode {

  void flush();

  void dispatchEvent(ap s, TransitionPhase tr);
}
