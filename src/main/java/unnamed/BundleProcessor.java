/*
 * Single-method contract that handles a Bundle as a call taking a coroutine Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.os.Bundle;

public interface BundleProcessor {
   Object process(final Bundle bundle, final Continuation continuation);
}
