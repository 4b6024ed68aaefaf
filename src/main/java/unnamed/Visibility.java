/*
 * Four visibility levels, declared from PUBLIC to PRIVATE, so their ordinals follow that order.
 */
package unnamed;

/**
 * Visibility levels.
 */
public enum Visibility {
   PUBLIC,
   PROTECTED,
   INTERNAL,
   PRIVATE;

   Visibility() {}
}
