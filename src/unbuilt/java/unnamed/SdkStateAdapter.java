/*
 * Subclass of z11$a that adds nothing and passes sdkState straight to its constructor.
 */
package unnamed;

import dramerex.z11$a;

public final class SdkStateAdapter extends z11$a {
    public SdkStateAdapter(dramerex.z11 sdkState) {
       super(sdkState);
    }
}
