/*
 * Acts as a context element under WidgetSettings2.KIND_7 whose subclasses supply dispatch. get and
 * minusKey answer both that plain key and CoroutineKey lookups, and limitedParallelism wraps this
 * in ry3 after ArgumentCheck.t checks the count.
 */
package unnamed;

public abstract class TaskDispatcher2 extends AbstractCoroutineContext implements CoroutineContextElement {

   public TaskDispatcher2() {
      super(WidgetSettings2.KIND_7);
   }

   public abstract void dispatch(uf1 context, Runnable block);

   public void dispatchYield(uf1 context, Runnable block) {
      xz1.b(this, context, block);
   }

   public boolean isDispatchNeeded(uf1 context) {
      // True for every instance except those of subclasses that also implement DispatchOverride.
      return !(this instanceof DispatchOverride);
   }

   public TaskDispatcher2 limitedParallelism(int parallelism, String name) {
      ArgumentCheck.t(parallelism);
      return new ry3(this, parallelism, name);
   }

   @Override
   public final CoroutineContextElement get(ContextKey key) {
      key.getClass();
      if (key instanceof CoroutineKey) {
         CoroutineKey coroutineKey = (CoroutineKey) key;
         ContextKey getKey = this.getKey();
         getKey.getClass();
         // A CoroutineKey matches when it is this element's own key or when its b field equals
         // that key; its factory a is then applied to this, and the result is returned only if it
         // is a CoroutineContextElement, otherwise null.
         if (getKey == coroutineKey || coroutineKey.b == getKey) {
            CoroutineContextElement element = (CoroutineContextElement) coroutineKey.a.invoke(this);
            if (element instanceof CoroutineContextElement) {
               return element;
            }
         }

         return null;
      } else {
         return (WidgetSettings2.KIND_7 == key) ? this : null;
      }
   }

   @Override
   public final uf1 minusKey(ContextKey key) {
      uf1 result;
      retained: {
         key.getClass();
         if (key instanceof CoroutineKey) {
            CoroutineKey coroutineKey = (CoroutineKey) key;
            ContextKey getKey = this.getKey();
            getKey.getClass();
            // minusKey returns x92.a only when the key matches and, for a CoroutineKey, the
            // factory yields non-null; any other key leaves this unchanged.
            if (getKey != coroutineKey && coroutineKey.b != getKey) {
               break retained;
            }

            if ((CoroutineContextElement) coroutineKey.a.invoke(this) == null) {
               break retained;
            }
         } else {
            if (WidgetSettings2.KIND_7 != key) {
               break retained;
            }
         }

         result = x92.a;
         return result;
      }

      result = this;
      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(this.getClass().getSimpleName());
      builder.append('@');
      builder.append(ListUtils.w(this));
      return builder.toString();
   }

   public static final CoroutineKey key = new CoroutineKey(WidgetSettings2.KIND_7, new KeyFactory(15));
}
