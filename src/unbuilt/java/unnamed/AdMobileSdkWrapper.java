/*
 * Subclass whose constructor only hands its argument to the superclass.
 */
package unnamed;

import dramerex.z11$a;

public final class AdMobileSdkWrapper extends z11$a {
    public AdMobileSdkWrapper(dramerex.z11 obj) {
        super(obj);
    }
}
