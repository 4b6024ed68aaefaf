/*
 * Exposes size, scroll-position and item-range figures computed from a qg3 list state, plus a
 * suspending jump to an index.
 */
package unnamed;

public final class LazyListMeasureInfo implements uf3 {
   public final qg3 state;
   public final boolean reverseLayout;
   public final wj1 itemCount;

   public LazyListMeasureInfo(qg3 state, boolean reverseLayout) {
      this.state = state;
      this.reverseLayout = reverseLayout;
      this.itemCount = u06.a(new vf3(state, (byte)0));
   }

   @Override
   public final int a() {
      qg3 state = this.state;
      int size;
      // The packed long from g() holds two ints: vertical lists use its low 32 bits, other
      // orientations its high 32 bits.
      if (state.h().r == kl4.Vertical) {
         size = (int)(state.h().g() & 4294967295L);
      } else {
         size = (int)(state.h().g() >> 32);
      }

      return size;
   }

   // Pseudo scroll offset: 500 per item before the first visible one plus the offset into it
   @Override
   public final float b() {
      qg3 state = this.state;
      // For example, first visible index 3 with offset 20 gives 3 * 500 + 20 = 1520.
      return state.g() * 500 + state.d.c.g();
   }

   @Override
   public final int c() {
      qg3 state = this.state;
      int beforeContentPadding = state.h().o;
      // Returns field s minus field o of the same layout info.
      return -beforeContentPadding + state.h().s;
   }

   @Override
   public final float d() {
      qg3 state = this.state;
      int index = state.g();
      int offset = state.d.c.g();
      // Adds 100 only when state.c() holds; index 2 with offset 30 gives 1030, or 1130.
      if (state.c()) {
         return index * 500 + offset + 100.0F;
      }

      return index * 500 + offset;
   }

   @Override
   public final rw0 e() {
      rw0 info;
      // Reverse layout swaps the pair, giving (count, 1) instead of (1, count).
      if (this.reverseLayout) {
         info = new rw0(((Number)this.itemCount.getValue()).intValue(), 1);
      } else {
         info = new rw0(1, ((Number)this.itemCount.getValue()).intValue());
      }

      return info;
   }

   @Override
   public final Object f(int index, wp1 continuation) {
      Object result = qg3.j(this.state, index, continuation);
      // The suspended marker is passed back as is; any other result becomes no6.a.
      if (result == v71.COROUTINE_SUSPENDED) {
         return result;
      }
      return no6.a;
   }
}
