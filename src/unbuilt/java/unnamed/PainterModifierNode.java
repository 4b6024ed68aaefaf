/*
 * Layout, draw and semantics node that sizes its child from a painter's intrinsic size and draws
 * the painter into its area. Measuring and every intrinsic query go through computeConstraints,
 * which picks a size from the painter and the incoming constraints and scales it with
 * computeScaledSize. Drawing reuses computeScaledSize for the layer size, offsets by alignment and
 * draws the painter before calling wr3Var.b(). Alignment, alpha, clipping, content scale,
 * description and sizeObserver are mutable fields read on each pass; the painter is fixed.
 */
package unnamed;

public final class PainterModifierNode extends oe4 implements a42, lr3, i76 {
    public xc alignment;
    public float alpha;
    public boolean clipEnabled;
    public String contentDescription;
    public ie1 contentScale;
    public final l60 painter;
    public zc1 sizeObserver;

    /**
     * alpha always starts at 1 and clipEnabled at true; the constructor takes neither.
     */
    public PainterModifierNode(l60 l60Var, xc alignment, ie1 ie1Var, String str, zc1 zc1Var) {
        this.alignment = alignment;
        this.contentScale = ie1Var;
        this.alpha = 1.0f;
        this.clipEnabled = true;
        this.contentDescription = str;
        this.sizeObserver = zc1Var;
        this.painter = l60Var;
    }

    @Override
    public final void A0(t76 t76Var) {
        String str = this.contentDescription;
        if (str != null) {
            r76.c(t76Var, str);
            r76.e(t76Var, 5);
        }
    }

    @Override
    public final boolean F0() {
        return false;
    }

    @Override
    public final void I0() {
        l60 l60Var = this.painter;
        // l is set from E0() before d() runs, so d sees the current value.
        l60Var.l = E0();
        l60Var.d();
    }

    @Override
    public final void J0() {
        this.painter.c();
    }

    @Override
    public final void K0() {
        this.painter.l(null);
    }

    /**
     * j packs two floats, the first in the high 32 bits. A non-finite painter component is taken
     * from j: intrinsic (Infinity, 50) with j = (200, 100) gives a source of (200, 50), which
     * f45.A combines with contentScale.c's value. When of6.e(j) holds the result is 0; with no
     * painter size, or a non-finite part in that value, j is returned.
     */
    public final long computeScaledSize(long j) {
        if (of6.e(j)) {
            return 0L;
        }
        long j2 = this.painter.h();
        // 9205357640488583168L is a packed (NaN, NaN) pair: the size is unspecified.
        if (j2 != 9205357640488583168L) {
            float intBitsToFloat = Float.intBitsToFloat((int) (j2 >> 32));
            if (!(Math.abs(intBitsToFloat) <= Float.MAX_VALUE)) {
                intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
            }
            float intBitsToFloat2 = Float.intBitsToFloat((int) (j2 & 4294967295L));
            if (!(Math.abs(intBitsToFloat2) <= Float.MAX_VALUE)) {
                intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
            }
            long floatToRawIntBits = (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L);
            long c2 = this.contentScale.c(floatToRawIntBits, j);
            if (!(Math.abs(Float.intBitsToFloat((int) (c2 >> 32))) <= Float.MAX_VALUE && Math.abs(Float.intBitsToFloat((int) (4294967295L & c2))) <= Float.MAX_VALUE)) {
                return j;
            }
            return f45.A(floatToRawIntBits, c2);
        }
        return j;
    }

    /**
     * Returns j when both wc1.g and wc1.f hold. Otherwise a painter size yields a width and
     * height, scaled by computeScaledSize, rounded by o74.V, fitted into j by xc1.g and xc1.f and
     * written into a copy of j; with no painter size, the copy takes wc1.i and wc1.h only when the
     * painter state's a() is non-null.
     */
    public final long computeConstraints(long j) {
        boolean g = wc1.g(j);
        boolean f = wc1.f(j);
        if (!g || !f) {
            boolean z = wc1.e(j) && wc1.d(j);
            l60 l60Var = this.painter;
            long h = l60Var.h();
            if (h != 9205357640488583168L) {
                float width;
                float height;
                // When wc1.e and wc1.d both hold and one of g or f does, the size comes from wc1.i
                // and wc1.h and the intrinsic size is ignored.
                if (z && (g || f)) {
                    width = wc1.i(j);
                    height = wc1.h(j);
                } else {
                    float intrinsicWidth = Float.intBitsToFloat((int) (h >> 32));
                    float intrinsicHeight = Float.intBitsToFloat((int) (h & 4294967295L));
                    // A finite intrinsic width goes to oa6.j with wc1.k and wc1.i of j, a
                    // non-finite one falls back to wc1.k; height uses wc1.j and wc1.h the same
                    // way.
                    if (Math.abs(intrinsicWidth) <= Float.MAX_VALUE) {
                        int ignored = gk7.b;
                        width = oa6.j(intrinsicWidth, wc1.k(j), wc1.i(j));
                    } else {
                        width = wc1.k(j);
                    }
                    if (Math.abs(intrinsicHeight) <= Float.MAX_VALUE) {
                        int ignored = gk7.b;
                        height = oa6.j(intrinsicHeight, wc1.j(j), wc1.h(j));
                    } else {
                        height = wc1.j(j);
                    }
                }
                long computeScaledSize = computeScaledSize((((long) Float.floatToRawIntBits(width)) << 32) | (Float.floatToRawIntBits(height) & 4294967295L));
                float intBitsToFloat = Float.intBitsToFloat((int) (computeScaledSize >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (computeScaledSize & 4294967295L));
                return wc1.b(j, xc1.g(o74.V(intBitsToFloat), j), 0, xc1.f(o74.V(intBitsToFloat2), j), 0, 10);
            }
            if (z && ((k60) l60Var.s.a.getValue()).a() != null) {
                return wc1.b(j, wc1.i(j), 0, wc1.h(j), 0, 10);
            }
        }
        return j;
    }

    @Override
    public final int W(f44 nodeMeasureScope, t74 intrinsicMeasurable, int i) {
        long b = xc1.b(0, i, 0, 0, 13);
        zc1 zc1Var = this.sizeObserver;
        if (zc1Var != null) {
            zc1Var.h(b);
        }
        if (this.painter.h() != 9205357640488583168L) {
            int j = wc1.j(computeConstraints(b));
            int c2 = intrinsicMeasurable.c(i);
            return Math.max(j, c2);
        }
        return intrinsicMeasurable.c(i);
    }

    @Override
    public final y74 c(z74 measureScope, t74 measurable, long j) {
        zc1 zc1Var = this.sizeObserver;
        if (zc1Var != null) {
            zc1Var.h(j);
        }
        dc5 t = measurable.t(computeConstraints(j));
        int i = t.a;
        int i2 = t.b;
        return measureScope.H(i, i2, ca2.a, new f0(t, 0));
    }

    @Override
    public final int e0(f44 nodeMeasureScope, t74 intrinsicMeasurable, int i) {
        long b = xc1.b(0, i, 0, 0, 13);
        zc1 zc1Var = this.sizeObserver;
        if (zc1Var != null) {
            zc1Var.h(b);
        }
        if (this.painter.h() != 9205357640488583168L) {
            int j = wc1.j(computeConstraints(b));
            int Q = intrinsicMeasurable.Q(i);
            return Math.max(j, Q);
        }
        return intrinsicMeasurable.Q(i);
    }

    @Override
    public final int f(f44 nodeMeasureScope, t74 intrinsicMeasurable, int i) {
        long b = xc1.b(0, 0, 0, i, 7);
        zc1 zc1Var = this.sizeObserver;
        if (zc1Var != null) {
            zc1Var.h(b);
        }
        if (this.painter.h() != 9205357640488583168L) {
            int k = wc1.k(computeConstraints(b));
            int r = intrinsicMeasurable.r(i);
            return Math.max(k, r);
        }
        return intrinsicMeasurable.r(i);
    }

    @Override
    public final void m0(wr3 wr3Var) {
        dw0 layerParams = wr3Var.a;
        long computeScaledSize = computeScaledSize(layerParams.e());
        long a = this.alignment.a(gk7.b(computeScaledSize), gk7.b(layerParams.e()), wr3Var.getLayoutDirection());
        // Despite the names these are the int halves of the packed offset, the first from the high
        // 32 bits.
        int intBitsToFloat = (int) (a >> 32);
        int intBitsToFloat2 = (int) (a & 4294967295L);
        l10 l10Var = wr3Var.a.b;
        long A = l10Var.A();
        l10Var.w().d();
        try {
            rz2 rz2Var = (rz2) l10Var.a;
            l10 l10Var2 = (l10) rz2Var.b;
            if (this.clipEnabled) {
                l10Var2.w().n(0.0f, 0.0f, Float.intBitsToFloat((int) (l10Var2.A() >> 32)), Float.intBitsToFloat((int) (l10Var2.A() & 4294967295L)), 1);
            }
            rz2Var.x(intBitsToFloat, intBitsToFloat2);
            this.painter.g(wr3Var, computeScaledSize, this.alpha, null);
        } catch (Throwable th) {
            // On an exception o68.w gets the saved size A before rethrowing; the normal path
            // restores through w().p() and O(A), so both exits hand A back.
            o68.w(l10Var, A);
            throw th;
        }
        l10Var.w().p();
        l10Var.O(A);
        // Runs after the restore, so it is drawn without the painter's translation or clip.
        wr3Var.b();
    }

    @Override
    public final int r0(f44 nodeMeasureScope, t74 intrinsicMeasurable, int i) {
        long b = xc1.b(0, 0, 0, i, 7);
        zc1 zc1Var = this.sizeObserver;
        if (zc1Var != null) {
            zc1Var.h(b);
        }
        if (this.painter.h() != 9205357640488583168L) {
            int k = wc1.k(computeConstraints(b));
            int l = intrinsicMeasurable.l(i);
            return Math.max(k, l);
        }
        return intrinsicMeasurable.l(i);
    }
}
