/*
 * Final subclass that passes its Map straight to the vh1 constructor.
 */
package unnamed;

import java.util.Map;

public final class MapBackedHolder extends dramerex.vh1 {
    public MapBackedHolder(Map map) {
        super(map);
    }
}
