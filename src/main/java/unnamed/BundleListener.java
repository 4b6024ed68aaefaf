/*
 * Callback that receives an Android Bundle together with a string.
 */
package unnamed;

import android.os.Bundle;

public interface BundleListener {
    void onBundle(Bundle bundle, String str);
}
