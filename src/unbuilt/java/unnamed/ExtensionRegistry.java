/*
 * Resolves one shared registry lazily with double-checked locking: the volatile cachedInstance is
 * read without a lock, and only a null result enters the class lock. The first load asks
 * ExtensionLoader.extensionClass, if set, for its static getEmptyRegistry by reflection and
 * otherwise settles on EMPTY_INSTANCE.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistry {
   public static final ExtensionRegistry EMPTY_INSTANCE;
   public static volatile ExtensionRegistry cachedInstance;

   static {
      ExtensionRegistry registry = new ExtensionRegistry();
      Map emptyMap = Collections.EMPTY_MAP;
      EMPTY_INSTANCE = registry;
   }

   public static ExtensionRegistry getInstance() {
      ThreadGuard guard = ThreadGuard.INSTANCE;
      ExtensionRegistry current = cachedInstance;
      if(current == null) {
         ExtensionRegistry loaded;
         synchronized(ExtensionRegistry.class) {
            // Re-read under the lock so a thread that lost the race returns the registry another
            // thread already stored.
            loaded = cachedInstance;
            if(loaded == null) {
               Class extensionClass = ExtensionLoader.extensionClass;
               loaded = null;
               if(extensionClass != null) {
                  try {
                     loaded = (ExtensionRegistry)extensionClass.getDeclaredMethod("getEmptyRegistry").invoke(null);
                  } catch (Exception e) {
                     // falls back to the empty registry below
                  }
               }

               if(loaded == null) {
                  loaded = EMPTY_INSTANCE;
               }

               cachedInstance = loaded;
            }
         }

         return loaded;
      }

      return current;
   }
}
