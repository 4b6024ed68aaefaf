/*
 * One-method interface that loads a value from a Bundle, given a Continuation.
 */
package unnamed;

import android.os.Bundle;

public interface BundleLoader extends EntryValue {
    Object loadFromBundle(Bundle bundle, Continuation continuation);
}
