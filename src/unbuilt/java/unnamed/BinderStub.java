/*
 * Abstract Binder base that implements BinderInterface and holds a STUB_VERSION constant of 0.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder implements BinderInterface {
    public static final int STUB_VERSION;

    static {
        STUB_VERSION = 0;
    }
}
