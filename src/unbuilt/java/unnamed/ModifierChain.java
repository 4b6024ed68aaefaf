package unnamed;

public interface ModifierChain {

    public <R> R foldIn(R initial, TwoArgLambda operation);

    public boolean matches(OneArgLambda predicate);

    // Chains the other modifier after this one; the empty companion adds nothing.
    default public ModifierChain then(ModifierChain other) {
        // This is an identity check, so a distinct empty modifier is still chained.
        if (other == ModifierCompanion.INSTANCE) {
            return this;
        } else {
            return new ChainedElement(this, other);
        }
    }
}
