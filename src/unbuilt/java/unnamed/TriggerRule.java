/*
 * Holds a trigger rule in final fields set once by the constructor: a trigger config, source and
 * target providers, a condition and a priority.
 */
package unnamed;

public final class TriggerRule extends BaseResult {
    public final TriggerConfig trigger;
    public final ImageCacheProvider source;
    public final ImageCacheProvider target;
    public final ContextInfo condition;
    public final Integer priority;

    public TriggerRule(TriggerConfig trigger, ImageCacheProvider source, ImageCacheProvider target, ContextInfo condition, Integer priority) {
        this.trigger = trigger;
        this.source = source;
        this.target = target;
        this.condition = condition;
        this.priority = priority;
    }

    @Override
    public final Config2 getTrigger() { return trigger; }
    @Override
    public final ContextInfo getCondition() { return condition; }
    @Override
    public final Integer getPriority() { return priority; }
}
