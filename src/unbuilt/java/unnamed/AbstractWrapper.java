/*
 * Abstract type that declares no members of its own and only extends RangeUtils.
 */
package unnamed;

public abstract class AbstractWrapper extends RangeUtils {}
