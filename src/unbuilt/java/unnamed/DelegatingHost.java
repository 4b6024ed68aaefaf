/*
 * Abstract host that forwards its delegate spec and delegate count to whatever delegate the
 * subclass returns from getDelegate.
 */
package unnamed;

public abstract class DelegatingHost extends BrushFactory {

   public final ContextInfo getDelegateSpec() {
      return this.getDelegate().getDelegateSpec();
   }

   public abstract Delegate getDelegate();

   @Override
   public final Integer getDelegateCount() {
      return this.getDelegate().getDelegateCount();
   }
}
