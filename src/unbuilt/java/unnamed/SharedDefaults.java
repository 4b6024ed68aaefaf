/*
 * Holds shared default objects, built once when the class is first loaded and then read through
 * its static fields.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final FunctionStore defaultStore = new FunctionStore(MinFunction.MIN_INSTANCE);
    public static final FunctionValue defaultValue = new FunctionValue(DefaultFunction.INSTANCE);
    public static final ActionHolder defaultLock;

    static {
        LazyInitializer initializer = new LazyInitializer((byte)27);
        ThreadSafetyMode lockingMode = ThreadSafetyMode.SYNCHRONIZED;
        Lazies.create(lockingMode, initializer);
        ModeAction variableGroup = new ModeAction((byte)7);
        // defaultLock wraps a ModeAction built with mode 7 and is assigned once here.
        defaultLock = new ActionHolder(variableGroup, (byte)1);
    }
}
