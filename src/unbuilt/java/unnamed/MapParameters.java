/*
 * Wraps a Map by passing it to the dramerex.vh1 superclass constructor.
 */
package unnamed;

import java.util.Map;

public final class MapParameters extends dramerex.vh1 {
    public MapParameters(Map map) {
        super(map);
    }
}
