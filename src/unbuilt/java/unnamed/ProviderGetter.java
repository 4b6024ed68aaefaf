/*
 * A getter that unwraps the scope's delegate and casts it according to kind: 0 gives a
 * MouseWheelScrollDelta, and any other value gives a SpringValue. A delegate of the wrong type
 * fails with ClassCastException.
 */
package unnamed;

public final class ProviderGetter implements Function0 {
    public final int kind;
    public final AnimationFrameSource scope;

    public ProviderGetter(AnimationFrameSource scope, int kind) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int kind = this.kind;
        AnimationFrameSource scope = this.scope;
        switch (kind) {
            case 0:
                return (MouseWheelScrollDelta) BuildersKt.unwrap(scope.getDelegate());
            default:
                return (SpringValue) BuildersKt.unwrap(scope.getDelegate());
        }
    }
}
