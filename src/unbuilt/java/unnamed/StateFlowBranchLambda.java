/*
 * Chooses a navigation transition from two supplied factories, based on two boolean flags read at
 * call time. Kind 0 inspects the scope's initial state and yields an EnterTransition; any other
 * kind inspects the target state and yields an ExitTransition. In both cases onEnabled is used
 * when the store's enabledState or overrideFlow holds true, and onDisabled only when both are
 * false.
 */
package unnamed;

import java.util.Iterator;

public final /* synthetic */ class StateFlowBranchLambda implements Function1 {
    public final /* synthetic */ NotificationStore2 store;
    public final /* synthetic */ Function1 onEnabled;
    public final /* synthetic */ Function1 onDisabled;
    public final /* synthetic */ ValueSetter2 overrideFlow;
    /**
     * Selects the enter or exit branch; set from the constructor's last argument.
     */
    public final int kind;

    public /* synthetic */ StateFlowBranchLambda(NotificationStore2 notificationStore, Function1 function1, Function1 function12, ValueSetter2 valueSetter2, int i) {
        this.kind = i;
        this.store = notificationStore;
        this.onEnabled = function1;
        this.onDisabled = function12;
        this.overrideFlow = valueSetter2;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        ValueFlow valueFlow = this.overrideFlow;
        Function1 function1 = this.onDisabled;
        Function1 function12 = this.onEnabled;
        NotificationStore2 notificationStore = this.store;
        TransitionScope scope = (TransitionScope) obj;
        switch (i) {
            case 0: {
                // The destination must be a DestinationGroup: getClass throws NullPointerException
                // for null, and the cast throws for any other destination type.
                Destination transition = ((ListItem) scope.getInitialState()).destination;
                transition.getClass();
                DestinationGroup group = (DestinationGroup) transition;
                EnterTransition result;
                // Either flag is enough; for example, enabledState false with overrideFlow true
                // still uses onEnabled. Both values are read on each invocation, so a change takes
                // effect on the next transition.
                if (((Boolean) notificationStore.enabledState.getValue()).booleanValue() || ((Boolean) valueFlow.getValue()).booleanValue()) {
                    int i2 = Destination.ROOT_ID;
                    for (Iterator iterator = ListUtils.hierarchy(group).iterator(); iterator.hasNext();) {
                        Destination destination = (Destination) iterator.next();
                    }
                    result = (EnterTransition) function12.invoke(scope);
                } else {
                    int i3 = Destination.ROOT_ID;
                    for (Iterator iterator = ListUtils.hierarchy(group).iterator(); iterator.hasNext();) {
                        Destination destination = (Destination) iterator.next();
                    }
                    result = (EnterTransition) function1.invoke(scope);
                }
                return result;
            }
            default: {
                // Mirrors case 0, but reads the target state and casts the factory's result to
                // ExitTransition.
                Destination transition = ((ListItem) scope.getTargetState()).destination;
                transition.getClass();
                DestinationGroup group = (DestinationGroup) transition;
                ExitTransition result;
                if (((Boolean) notificationStore.enabledState.getValue()).booleanValue() || ((Boolean) valueFlow.getValue()).booleanValue()) {
                    int i4 = Destination.ROOT_ID;
                    for (Iterator iterator = ListUtils.hierarchy(group).iterator(); iterator.hasNext();) {
                        Destination destination = (Destination) iterator.next();
                    }
                    result = (ExitTransition) function12.invoke(scope);
                } else {
                    int i5 = Destination.ROOT_ID;
                    for (Iterator iterator = ListUtils.hierarchy(group).iterator(); iterator.hasNext();) {
                        Destination destination = (Destination) iterator.next();
                    }
                    result = (ExitTransition) function1.invoke(scope);
                }
                return result;
            }
        }
    }
}
