/*
 * Singleton element type whose create makes a new NoArgNode; equality is by identity, hashCode is
 * a fixed constant, and update leaves the node unchanged.
 */
package unnamed;

final class NoArgNodeType extends NodeElementBase {
	public static final NoArgNodeType INSTANCE;

	static {
		INSTANCE = new NoArgNodeType();
	}

	public NoArgNodeType() {
	}

	@Override
	public final BaseDisplayNode create() {
		return new NoArgNode();
	}

	@Override
	public final boolean equals(Object other) {
		return other == this;
	}

	@Override
	public final int hashCode() {
		return 1019320052;
	}

	@Override
	public final void update(BaseDisplayNode baseDisplayNode) {
		NoArgNode node = (NoArgNode)baseDisplayNode;
	}
}
