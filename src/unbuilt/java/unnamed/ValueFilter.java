/*
 * Notification filter that combines a record check with a check on the current value of its
 * ValueSource. Subclasses define the value test and a priority.
 */
package unnamed;

public abstract class ValueFilter implements NotificationFilter {
    public final ValueSource source;

    public ValueFilter(ValueSource valueSource) {
        this.source = valueSource;
    }

    @Override
    public final CallbackFlowBuilder asFlow(FlowScope coroutineScope) {
        return FlowBuilders.callbackFlow(new MultiStateSuspendLambda2(this, null, 12));
    }

    @Override
    public final boolean matches(NotificationRecord notificationRecord) {
        // The source is read only when the record matches, because && stops at the first false.
        return matchesRecord(notificationRecord) && matchesValue(this.source.get());
    }

    public abstract boolean matchesValue(Object obj);

    public abstract int priority();
}
