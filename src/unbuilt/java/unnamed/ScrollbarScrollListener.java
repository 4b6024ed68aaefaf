/*
 * On each RecyclerView scroll, updates a scrollbar controller. It decides which bars to show,
 * computes each thumb's center and size, and drives the controller's state. The listener reads the
 * controller's view size, minimum range and state, and writes its visibility flags, thumb values
 * and state.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollbarScrollListener extends RecyclerScrollListener {
   public final ScrollbarController scroller;

   public ScrollbarScrollListener(ScrollbarController scroller) {
      this.scroller = scroller;
   }

   @Override
   public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      // Offsets come from the view passed to the event, while ranges come from the controller's
      // own RecyclerView.
      int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
      int verticalOffset = recyclerView.computeVerticalScrollOffset();
      ScrollbarController scroller = this.scroller;
      int minRange = scroller.minScrollRange;
      int verticalRange = scroller.recyclerView.computeVerticalScrollRange();
      int height = scroller.viewHeight;
      boolean showHorizontal = true;
      // A bar shows only if the content is longer than the view and the view is at least
      // minScrollRange long. Example: height 500, range 1500 and a minimum of 48 shows the
      // vertical bar.
      scroller.showVertical = verticalRange - height > 0 && height >= minRange;
      int horizontalRange = scroller.recyclerView.computeHorizontalScrollRange();
      int width = scroller.viewWidth;
      if (horizontalRange - width <= 0 || width < minRange) {
         showHorizontal = false;
      }

      scroller.showHorizontal = showHorizontal;
      // With neither bar shown, the state is set to 0 only if it is not already 0.
      if (!scroller.showVertical && !showHorizontal) {
         if (scroller.state != 0) {
            scroller.setState(0);
         }
      } else {
         if (scroller.showVertical) {
            float size = height;
            // Maps the viewport midpoint into track space. With height 500, offset 250 and range
            // 1500, the center is (250+250)*500/1500 = 166.
            scroller.verticalThumbCenter = (int)((size / 2.0F + verticalOffset) * size / verticalRange);
            // Height squared over range, capped at the height and computed in integers. With the
            // same numbers that is 250000/1500 = 166.
            scroller.verticalThumbHeight = Math.min(height, height * height / verticalRange);
         }

         if (scroller.showHorizontal) {
            float size = width;
            scroller.horizontalThumbCenter = (int)((size / 2.0F + horizontalOffset) * size / horizontalRange);
            scroller.horizontalThumbWidth = Math.min(width, width * width / horizontalRange);
         }

         int state = scroller.state;
         // States other than 0 and 1 are left untouched. From 0 or 1 the controller moves to state
         // 1.
         if (state != 0 && state != 1) {
            return;
         }

         scroller.setState(1);
      }

   }
}
