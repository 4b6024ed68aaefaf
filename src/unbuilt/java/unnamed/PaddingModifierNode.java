/*
 * Shrinks the incoming constraints by per-side differences between p and o, measures the child,
 * and reports the child's size grown back by those totals, clamped to the constraints.
 */
package unnamed;

public class PaddingModifierNode extends be3 implements lr3 {
    public qs7 delegate;

    public PaddingModifierNode(qs7 atleast) {
        this.delegate = atleast;
    }

    @Override
    public final qs7 Q0(qs7 atmost) {
        qs7 qs7Var = this.delegate;
        return new xa7(atmost, qs7Var);
    }

    @Override
    public final void R0() {
        super.R0();
        ju4.C(this);
    }

    @Override
    public final y74 c(z74 measureScope, t74 measurable, long j) {
        int d = p.d(measureScope, measureScope.getLayoutDirection()) - o.d(measureScope, measureScope.getLayoutDirection());
        int a = p.a(measureScope) - o.a(measureScope);
        int b = p.b(measureScope, measureScope.getLayoutDirection()) - o.b(measureScope, measureScope.getLayoutDirection());
        int c2 = p.c(measureScope) - o.c(measureScope);
        int i = d + b;
        int i2 = a + c2;
        // For d = 4 and b = 6, i = 10, so the child gets 10 less width; fe3 receives the child
        // with d and a.
        dc5 t = measurable.t(xc1.i(-i, -i2, j));
        return measureScope.H(xc1.g(t.a + i, j), xc1.f(t.b + i2, j), ca2.a, new fe3(t, d, a, 0));
    }
}
