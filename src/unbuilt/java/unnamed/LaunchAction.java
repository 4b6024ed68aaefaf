/*
 * Starts an asynchronous app action when invoked: it first runs the beforeLaunch callback, then
 * launches an AppActionCoroutine in the captured scope. The coroutine receives the execute
 * function, repository, context, tag, finish callback, the processing and last-failure state
 * holders, and the view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class LaunchAction implements Invokable0 {
    public final Invokable0 $beforeLaunch;
    public final TaskScope $coroutineScope;
    public final Invokable1 $execute;
    public final Repository $repository;
    public final Context $context;
    public final String $tag;
    public final Invokable0 $onFinish;
    public final StateHolder $isProcessingState;
    public final StateHolder $lastFailureState;
    public final View $view;

    public LaunchAction(Invokable0 function0, TaskScope coroutineScope, Invokable1 function1, Repository repository, Context context, String str, Invokable0 function02, StateHolder mutableState, StateHolder mutableState2, View view) {
        this.$beforeLaunch = function0;
        this.$coroutineScope = coroutineScope;
        this.$execute = function1;
        this.$repository = repository;
        this.$context = context;
        this.$tag = str;
        this.$onFinish = function02;
        this.$isProcessingState = mutableState;
        this.$lastFailureState = mutableState2;
        this.$view = view;
    }

    @Override
    public final Object invoke() {
        // beforeLaunch runs on the calling thread before Launcher.launch is called, so its effects
        // are in place before the launch is requested.
        this.$beforeLaunch.invoke();
        Launcher.launch(this.$coroutineScope, null, null, new AppActionCoroutine(this.$execute, this.$repository, this.$context, this.$tag, this.$onFinish, this.$isProcessingState, this.$lastFailureState, this.$view, null), 3);
        return UnitValue.INSTANCE;
    }
}
