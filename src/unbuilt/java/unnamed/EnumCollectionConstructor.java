/*
 * Creates empty enum-keyed collections for a reflected generic type. Kind 0 yields an empty
 * EnumSet and any other kind an empty EnumMap, each using the type's first type argument as the
 * enum class.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionConstructor implements ValueFactory {
   public final int kind;
   public final Type type;

   public EnumCollectionConstructor(final Type type, final int kind) {
      this.kind = kind;
      this.type = type;
   }

   @Override
   public final Object createValue() {
      int kind = this.kind;
      Type type = this.type;
      Object created = null;
      // Both branches need a ParameterizedType whose first argument is a plain Class, so
      // EnumSet<Color> gives EnumSet.noneOf(Color.class). A raw type, or a wildcard or
      // type-variable argument, goes to raiseInvalidType with the matching message prefix, and
      // created stays null if that call returns.
      switch (kind) {
         case 0:
            if (type instanceof ParameterizedType) {
               Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
               if (elementType instanceof Class) {
                  created = EnumSet.noneOf((Class) elementType);
               } else {
                  CoroutineErrors.raiseInvalidType(type, "Invalid EnumSet type: ");
               }
            } else {
               CoroutineErrors.raiseInvalidType(type, "Invalid EnumSet type: ");
            }

            return created;
         default:
            if (type instanceof ParameterizedType) {
               Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
               if (keyType instanceof Class) {
                  created = new EnumMap((Class) keyType);
               } else {
                  CoroutineErrors.raiseInvalidType(type, "Invalid EnumMap type: ");
               }
            } else {
               CoroutineErrors.raiseInvalidType(type, "Invalid EnumMap type: ");
            }

            return created;
      }
   }
}
