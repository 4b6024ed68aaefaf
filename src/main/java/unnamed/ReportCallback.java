/*
 * A binder interface with one callback that delivers a result Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ReportCallback extends IInterface {

  void onResult(Bundle result);
}
