/*
 * Final subclass of z11$a whose constructor only forwards the given builder to super.
 */
package unnamed;

import dramerex.z11$a;

public final class AdSdkBuilderAdapter extends z11$a {
    public AdSdkBuilderAdapter(dramerex.z11 builderImpl) {
        super(builderImpl);
    }
}
