/*
 * Holds the Application, fixed at construction, beside mutable component, module, options and
 * label slots, the last two starting null.
 */
package unnamed;

import android.app.Application;

public final class AppComponentHolder {
  public wp8 component;
  public gp8 module;
  public xo8 options = null;
  public String label = null;
  public final Application application;

  public AppComponentHolder(Application application) {
    this.application = application;
  }
}
