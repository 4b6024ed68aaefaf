/*
 * Passes its delegate to the xs0 superclass and adds nothing else.
 */
package unnamed;

public final class ZsWrapper extends dramerex.xs0 {
   public ZsWrapper(dramerex.zs0 delegate) {
      super(delegate);
   }
}
