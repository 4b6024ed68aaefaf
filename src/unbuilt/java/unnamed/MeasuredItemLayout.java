/*
 * Wraps a measure result for a row of items laid out along a main axis. Size, alignment lines,
 * rulers and placement blocks are delegated to that result, while this class keeps the item lists,
 * paddings and scroll position. Its key operation, withScrollOffset, tries to absorb a small
 * scroll without remeasuring. It checks a chain of conditions, shifts every item and placeable by
 * the scroll amount, and returns a new instance with an updated index and fraction. It returns
 * null when the scroll cannot be absorbed this way. The returned instance shares the same list
 * objects as the original.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class MeasuredItemLayout implements MeasureOutcome {
   public final int afterContentPadding;
   public final int beforeContentPadding;
   public final LayoutDir layoutDirection;
   public final PlaceableRow lastItem;
   public final MeasureOutcome measureResult;
   public final boolean reverseLayout;
   public final int crossAxisSize;
   public final CoroutineScope2 density;
   public final MeasureContext measureScope;
   public final long constraints;
   public final boolean lookahead;
   public final List lookaheadPlaceables;
   public final int crossAxisOffset;
   public final List placeables;
   public final List items;
   /**
    * Position state updated by withScrollOffset: the index must stay in [0, mainAxisSize +
    * mainAxisSpacing) and the fraction must stay strictly between -0.5 and 0.5.
    */
   public final int currentItemIndex;
   public final float offsetFraction;
   public final PlaceableRow firstItem;
   public final int mainAxisSize;
   public final int mainAxisSpacing;
   public final AxisOrientation orientation;

   /**
    * Builds a layout with no items: empty lists, horizontal orientation, no first or last item,
    * zero fraction and index, and lookahead off. Because items is empty, withScrollOffset on it
    * always returns null.
    */
   public MeasuredItemLayout(int mainAxisSize, int mainAxisSpacing, int crossAxisSize, int beforeContentPadding, int afterContentPadding, int crossAxisOffset, LayoutDir layoutDirection, MeasureOutcome measureResult, CoroutineScope2 density, MeasureContext measureScope, long constraints) {
      this(
         EmptyListValue.INSTANCE,
         mainAxisSize,
         mainAxisSpacing,
         crossAxisSize,
         AxisOrientation.Horizontal,
         beforeContentPadding,
         afterContentPadding,
         crossAxisOffset,
         null,
         null,
         0.0F,
         0,
         false,
         layoutDirection,
         measureResult,
         false,
         EmptyListValue.INSTANCE,
         EmptyListValue.INSTANCE,
         density,
         measureScope,
         constraints
      );
   }

   public MeasuredItemLayout(
      List items,
      int mainAxisSize,
      int mainAxisSpacing,
      int crossAxisSize,
      AxisOrientation orientation,
      int beforeContentPadding,
      int afterContentPadding,
      int crossAxisOffset,
      PlaceableRow firstItem,
      PlaceableRow lastItem,
      float offsetFraction,
      int currentItemIndex,
      boolean reverseLayout,
      LayoutDir layoutDirection,
      MeasureOutcome measureResult,
      boolean lookahead,
      List placeables,
      List lookaheadPlaceables,
      CoroutineScope2 density,
      MeasureContext measureScope,
      long constraints
   ) {
      this.items = items;
      this.mainAxisSize = mainAxisSize;
      this.mainAxisSpacing = mainAxisSpacing;
      this.crossAxisSize = crossAxisSize;
      this.orientation = orientation;
      this.beforeContentPadding = beforeContentPadding;
      this.afterContentPadding = afterContentPadding;
      this.crossAxisOffset = crossAxisOffset;
      this.firstItem = firstItem;
      this.lastItem = lastItem;
      this.offsetFraction = offsetFraction;
      this.currentItemIndex = currentItemIndex;
      this.reverseLayout = reverseLayout;
      this.layoutDirection = layoutDirection;
      this.measureResult = measureResult;
      this.lookahead = lookahead;
      this.placeables = placeables;
      this.lookaheadPlaceables = lookaheadPlaceables;
      this.density = density;
      this.measureScope = measureScope;
      this.constraints = constraints;
   }

   // Width in the high 32 bits, height in the low 32 bits.
   public final long packedSize() {
      // Masking keeps a negative height from sign-extending into the width bits; width 3 and
      // height 5 pack to 0x0000000300000005.
      long val = this.getHeight() & 4294967295L;
      return val | (long)this.getWidth() << 32;
   }

   /**
    * All MeasureOutcome methods forward to measureResult, so width and height come from it, not
    * from mainAxisSize or crossAxisSize.
    */
   @Override
   public final void placeChildren() {
      this.measureResult.placeChildren();
   }

   @Override
   public final Map getAlignmentLines() {
      return this.measureResult.getAlignmentLines();
   }

   @Override
   public final ScopeBlock getRulers() {
      return this.measureResult.getRulers();
   }

   @Override
   public final PlacementBlock getPlacementBlock() {
      return this.measureResult.getPlacementBlock();
   }

   @Override
   public final ScopeBlock getLookaheadBlock() {
      return this.measureResult.getLookaheadBlock();
   }

   @Override
   public final int getHeight() {
      return this.measureResult.getHeight();
   }

   @Override
   public final int getWidth() {
      return this.measureResult.getWidth();
   }

   public final MeasuredItemLayout withScrollOffset(int scroll) {
      // One step along the main axis is an item plus its spacing; with size 100 and spacing 20 the
      // step is 120.
      int mainAxisItemSize = this.mainAxisSize + this.mainAxisSpacing;
      // Lookahead layouts, empty item lists and a missing first item all return null right away.
      if (!this.lookahead && !this.items.isEmpty()) {
         if (this.firstItem != null) {
            // Scrolling subtracts from the index: index 50 with scroll 10 gives 40, which is kept
            // only while it lies in [0, 120) for the step above.
            int newIndex = this.currentItemIndex - scroll;
            if (newIndex >= 0 && newIndex < mainAxisItemSize) {
               // The scroll as a share of one step, guarded against a zero step. 10 / 120 is about
               // 0.083, so a fraction of 0.2 becomes about 0.117. The next check needs that result
               // inside the open range (-0.5, 0.5) and also needs a last item.
               float fraction = mainAxisItemSize != 0 ? (float)scroll / (float)mainAxisItemSize : 0.0F;
               float newFraction = this.offsetFraction - fraction;
               if (this.lastItem != null && !(newFraction >= 0.5F) && !(newFraction <= -0.5F)) {
                  PlaceableRow f = (PlaceableRow)CollectionUtils.first(this.items);
                  PlaceableRow l = (PlaceableRow)CollectionUtils.last(this.items);
                  int afterContentPadding = this.afterContentPadding;
                  int beforeContentPadding = this.beforeContentPadding;
                  boolean positive;
                  // Bounds check against the edge items: for a backward scroll, the smaller
                  // distance from the first or last item to its padding edge must exceed -scroll,
                  // or the method returns null.
                  if (scroll < 0) {
                     positive = false;
                     int min = Math.min(f.currentPosition + mainAxisItemSize - beforeContentPadding, l.currentPosition + mainAxisItemSize - afterContentPadding);
                     if (min <= -scroll) {
                        return null;
                     }
                  } else {
                     positive = false;
                     // For a scroll of 0 or more, take both paddings as 0 and the first and last
                     // items at -30 and -40. Then min(30, 40) = 30 exceeds a scroll of 10, so the
                     // shift goes ahead.
                     if (Math.min(beforeContentPadding - f.currentPosition, afterContentPadding - l.currentPosition) <= scroll) {
                        return null;
                     }
                  }

                  // positive is false in both branches, so each loop starts at index 0 and shifts
                  // every element of items, placeables and lookaheadPlaceables by the scroll.
                  int i = this.items.size();

                  for(int index = positive ? 1 : 0; index < i; ++index) {
                     ((PlaceableRow)this.items.get(index)).shiftBy(scroll);
                  }

                  List list = this.placeables;
                  i = list.size();

                  for(int index = positive ? 1 : 0; index < i; ++index) {
                     ((PlaceableRow)list.get(index)).shiftBy(scroll);
                  }

                  list = this.lookaheadPlaceables;
                  i = list.size();

                  for(int index = positive ? 1 : 0; index < i; ++index) {
                     ((PlaceableRow)list.get(index)).shiftBy(scroll);
                  }

                  boolean newReverse = positive;
                  // The new layout is marked reversed when it already was or when the scroll is
                  // positive; otherwise it is not.
                  if (this.reverseLayout || scroll > 0) {
                     newReverse = true;
                  }

                  list = this.items;
                  // The new instance keeps the same list objects and the same first and last
                  // items, with only the fraction, index and reverse flag recomputed.
                  return new MeasuredItemLayout(
                     list,
                     this.mainAxisSize,
                     this.mainAxisSpacing,
                     this.crossAxisSize,
                     this.orientation,
                     this.beforeContentPadding,
                     this.afterContentPadding,
                     this.crossAxisOffset,
                     this.firstItem,
                     this.lastItem,
                     newFraction,
                     newIndex,
                     newReverse,
                     this.layoutDirection,
                     this.measureResult,
                     this.lookahead,
                     this.placeables,
                     this.lookaheadPlaceables,
                     this.density,
                     this.measureScope,
                     this.constraints
                  );
               } else {
                  return null;
               }
            } else {
               return null;
            }
         } else {
            return null;
         }
      } else {
         return null;
      }
   }
}
