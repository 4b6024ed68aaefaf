/*
 * Holds one shared constant, an empty Optional passed through w81.a, created once when the class
 * loads.
 */
package unnamed;

import java.util.Optional;

public abstract class EmptyOptionalHolder {


    public static final dramerex.w81 EMPTY_OPTIONAL = dramerex.w81.a(Optional.empty());
}
