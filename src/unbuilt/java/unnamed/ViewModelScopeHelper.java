/*
 * Lazily creates one coroutine scope per view model and caches it as a tag under a fixed key, so
 * later calls return the same scope.
 */
package unnamed;

public abstract class ViewModelScopeHelper {
    public static final LockHolder lock = new LockHolder(15);

    public static final ViewModelScope getViewModelScope(AdViewModelBase viewModel) {
        ViewModelScope scope;
        viewModel.getClass();
        // The shared lock makes the check and the creation atomic, so concurrent callers for one
        // view model receive the same scope.
        synchronized (ViewModelScopeHelper.lock) {
            scope = (ViewModelScope) viewModel.getTag("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                // The empty context is the fallback when the main dispatcher is missing or
                // unavailable, so a scope is still created.
                CoroutineContextBase context = EmptyCoroutineContext.INSTANCE;
                try {
                    DispatcherSet dispatchers = DispatcherProvider.dispatchers;
                    context = MainDispatcherHolder.dispatcher.immediate;
                } catch (MissingMainException ignored) {
                } catch (IllegalStateException ignored2) {
                }
                // Each new scope gets its own fresh job combined with the chosen context.
                scope = new ViewModelScope(context.plus(RangeUtils.createJob()));
                viewModel.setTag("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
            }
        }
        return scope;
    }
}
