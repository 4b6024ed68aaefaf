/*
 * Implements StateHolder with no fields or methods of its own; nothing can extend it.
 */
package unnamed;

public final class EmptyStateHolder implements StateHolder {}
