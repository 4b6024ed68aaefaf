/*
 * Supplies an ag1 adapter only when the requested type's a field is exactly Date.class; any other
 * type, subclasses included, gets null.
 */
package unnamed;

import java.util.Date;

public class DefaultDateAdapterFactory implements cl6 {

   @Override
   public final bl6 a(xn2 gson, km6 type) {
      if (type.a == Date.class) {
         return new ag1(zf1.a);
      } else {
         return null;
      }
   }

   @Override
   public final String toString() {
      return "DefaultDateTypeAdapter#DEFAULT_STYLE_FACTORY";
   }
}
