package unnamed;

public final class LayoutInfoAdapter implements uf3 {
    public final jh1 measureOwner;
    public final boolean vertical;

    public LayoutInfoAdapter(jh1 measureOwner, boolean vertical) {
        this.measureOwner = measureOwner;
        this.vertical = vertical;
    }

    @Override
    public int a() {
        un4 state = this.measureOwner;
        long size;
        if (state.m().e == kl4.Vertical) {
            size = state.m().g() & 0xFFFFFFFFL;
        } else {
            size = state.m().g() >> 32;
        }
        return (int) size;
    }

    @Override
    public float b() {
        return km0.x(this.measureOwner);
    }

    @Override
    public int c() {
        un4 state = this.measureOwner;
        return -state.m().f + state.m().d;
    }

    @Override
    public float d() {
        jh1 state = this.measureOwner;
        return vn4.a(state.m(), state.n());
    }

    @Override
    public rw0 e() {
        if (this.vertical) {
            return new rw0(this.measureOwner.n(), 1);
        } else {
            return new rw0(1, this.measureOwner.n());
        }
    }

    @Override
    public Object f(int itemIndex, wp1 completion) {
        Object result = un4.t(
            (this.measureOwner),
            itemIndex,
            completion);
        if (result == v71.COROUTINE_SUSPENDED) {
            return result;
        }
        return no6.a;
    }
}
