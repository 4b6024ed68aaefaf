package unnamed;

/**
 * Interface for a class referencing an {@link dramerex.d61} object.
 */
public interface ResultProvider extends ScopeOwner {

  dramerex.d61 getSession();

  /**
   * Passes the suspension marker through so the caller suspends. Any other result becomes Unit.
   */
  default Object invokeWithSession(SuspendFunction2 function, ContinuationImpl continuation) {
    Object obj = function.invoke(getSession(), continuation);

    if(obj == CoroutineSingletons.COROUTINE_SUSPENDED)
      return obj;

    return Unit.INSTANCE;
  }
}
