package unnamed;

/**
 * Marker interface that adds no members to BaseMarker.
 */
public interface ExtraMarker extends BaseMarker {}
