package unnamed;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Base class for configuration builders.
 *
 * <p>Setters return this config for chaining and have no effect once the
 * configuration has been frozen with setFrozen(true).</p>
 */
public abstract class BaseConfig {

    /**
     * Holds the key of every accepted factory, so a second factory with a key already seen is
     * rejected even when it is for a different type.
     */
    private final HashSet<String> registeredKeys = new HashSet<>();
    private ConfigBackend adapterOrEngine;
    private final HashMap<Class<? extends ConfigComponent>, ComponentFactory> factoryRegistry = new HashMap<>();
    private boolean frozen;
    private ConfigPolicy policy;
    private boolean enabled;
    private boolean enabledFlag;
    private boolean debugFlag;
    /**
     * Default of 3000 ms, returned by getTimeoutMs until setTimeoutMs changes it.
     */
    private long retryDelayMs = 3000L;
    /**
     * Default of 2, returned by getRetryCount until setRetryCount changes it.
     */
    private int maxRetries = 2;
    private boolean running = false;
    private final String label;

    public BaseConfig(String label) {
        this.label = label;
    }

    /**
     * Returns the registered factories.
     */
    public final HashMap<Class<? extends ConfigComponent>, ComponentFactory> getFactories() {
        // Returns the live registry map, not a copy.
        return factoryRegistry;
    }

    public boolean isVerboseEnabled() {
        // Holds the value last passed to setAutoRetry.
        return debugFlag;
    }

    public long getTimeoutMs() {
        return retryDelayMs;
    }

    public int getRetryCount() {
        return maxRetries;
    }

    public ConfigPolicy getStopCondition() {
        return policy;
    }

    public final boolean isSilentStartupEnabled() {
        // Holds the value last passed to setEnabled.
        return enabled;
    }

    public BaseConfig setAutoRetry(boolean autoRetry) {
        if (!frozen) this.debugFlag = autoRetry;
        return this;
    }

    public BaseConfig setRetryCount(int retryCount) {
        if (!frozen) this.maxRetries = retryCount;
        return this;
    }

    public BaseConfig setTimeoutMs(long timeOut) {
        if (!frozen) this.retryDelayMs = timeOut;
        return this;
    }

    public final BaseConfig setBackend(ConfigBackend adapterOrEngine) {
        if (!frozen) this.adapterOrEngine = adapterOrEngine;
        return this;
    }

    /**
     * Registers a factory for the given type. Ignored when frozen, when either
     * argument is null, or when a factory with the same key was already registered.
     *
     * @param type    The type to create
     * @param factory The factory to register
     * @return this config for chaining
     */
    public final BaseConfig registerFactory(Class<? extends ConfigComponent> type, ComponentFactory factory) {
        if (!frozen && type != null && factory != null) {
            String key = factory.getKey();
            // Keys are checked, not types: registering a known type under a new key replaces its
            // map entry, and the old key stays recorded.
            if (!registeredKeys.contains(key)) {
                registeredKeys.add(key);
                factoryRegistry.put(type, factory);
            }
        }
        return this;
    }

    public final BaseConfig setPolicy(ConfigPolicy policy) {
        if (!frozen) this.policy = policy;
        return this;
    }

    public final BaseConfig setEnabled(boolean enabled) {
        if (!frozen) this.enabled = enabled;
        return this;
    }

    /**
     * Implemented by subclasses.
     */
    public abstract boolean execute();

    public final String getName() {
        return label;
    }

    public final BaseConfig setSilent(boolean silent) {
        if (!frozen) this.enabledFlag = silent;
        return this;
    }

    public boolean isActive() {
        return running;
    }

    public final ConfigBackend getBackend() {
        return adapterOrEngine;
    }

    /**
     * Ignored when frozen, like the setters, but returns nothing, so it cannot be chained.
     */
    public void setRunning(boolean running) {
        if (!frozen) this.running = running;
    }

    public final void setFrozen(boolean frozen) {
        // This is never blocked, so setFrozen(false) makes the setters take effect again.
        this.frozen = frozen;
    }
}
