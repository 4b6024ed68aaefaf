/*
 * Extends AdBase with an ad size property and two ways to get a view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public interface AdViewHolder extends AdBase {
  void setAdSize(AdSize adSize);

  AdSize getAdSize();

  dramerex.hr2 getView();

  View getView(Activity activity);
}
