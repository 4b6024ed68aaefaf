/*
 * Passes a custom tabs service binder and component name to CustomTabsSessionBase and adds nothing
 * of its own.
 */
package unnamed;

import android.content.ComponentName;
import android.support.customtabs.ICustomTabsService;

public final class CustomTabsSessionCompat extends CustomTabsSessionBase {
   public CustomTabsSessionCompat(ICustomTabsService service, ComponentName componentName) {
      super(service, componentName);
   }
}
