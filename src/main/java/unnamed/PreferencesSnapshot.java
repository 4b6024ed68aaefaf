/*
 * Pairs a SharedPreferences instance with a raw set of keys. The constructor rejects a null
 * preferences object, because calling getClass on null throws.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class PreferencesSnapshot {

   public final SharedPreferences preferences;
   public final Set keys;


   public PreferencesSnapshot(SharedPreferences preferences, Set keys) {
      preferences.getClass();
      this.preferences = preferences;
      this.keys = keys;
   }
}
