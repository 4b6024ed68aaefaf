/*
 * Adapts a ValueSource to ColorSource by reading the value field of the source's current Color2,
 * and exposes the same source as its delegate. Equality and hashing go entirely through the
 * source, so two wrappers around equal sources compare equal.
 */
package unnamed;

public final class FlowHandleWrapper implements ColorSource, DelegateHolder {
    public final ValueSource source;

    public FlowHandleWrapper(ValueSource flow) {
        this.source = flow;
    }

    @Override // unnamed.ColorSource
    public final long getColor() {
        return ((Color2)this.source.get()).value;
    }

    @Override // unnamed.DelegateHolder
    public final FunctionBase getDelegate() {
        return this.source;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Any object that is both a ColorSource and a DelegateHolder is compared by its delegate,
        // not only instances of this class.
        if (obj instanceof ColorSource && obj instanceof DelegateHolder) {
            DelegateHolder wrapper = (DelegateHolder)obj;
            FunctionBase other = wrapper.getDelegate();
            return this.source.equals(other);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.source.hashCode();
    }
}
