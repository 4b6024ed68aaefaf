/*
 * A base for coroutines with restricted suspension. The constructor rejects any non-null
 * completion whose context is not EmptyContext.INSTANCE, and getContext always reports that empty
 * context.
 */
package unnamed;

public abstract class RestrictedCoroutine extends RestrictedContinuationBase {

   public RestrictedCoroutine(Continuation completion) {
      super(completion);
      if (completion != null && completion.getContext() != EmptyContext.INSTANCE) {
         CoroutineErrors.fail("Coroutines with restricted suspension must have EmptyCoroutineContext");
         throw null;
      }
   }

   @Override
   public final Flow2 getContext() {
      return EmptyContext.INSTANCE;
   }
}
