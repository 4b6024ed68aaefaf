/*
 * Marker interface: a FunctionBase subtype that adds no members of its own.
 */
package unnamed;

public interface TaggedSource extends FunctionBase {
}
