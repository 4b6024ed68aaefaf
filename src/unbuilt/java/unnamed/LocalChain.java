/*
 * Final chain subclass that adds nothing, handing its owner and link array straight to BaseChain.
 */
package unnamed;

public final class LocalChain extends BaseChain {
    public LocalChain(ChainOwner owner, ChainLink[] links) {
        super(owner, links);
    }
}
