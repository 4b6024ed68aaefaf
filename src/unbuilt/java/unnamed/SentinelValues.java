package unnamed;

public abstract class SentinelValues {
	/**
	 * Both markers are separate instances, even though they are built with the same number.
	 */
	public static final StateMarker NONE_MARKER = new StateMarker("NONE", 9);
	public static final StateMarker PENDING_MARKER = new StateMarker("PENDING", 9);

	/**
	 * Creates a state flow; a null initial value is stored as a marker object.
	 */
	public static final MutableStateFlow createState(Object initial) {
		// Because null is replaced by NullValue.INSTANCE, readers of this flow see that marker
		// rather than null.
		return new MutableStateFlow(initial == null ? NullValue.INSTANCE : initial);
	}
}
