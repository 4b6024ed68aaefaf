/*
 * Holds a receiver object and a byte selector, and on each two-argument call runs the behaviour
 * picked by that selector: a case for each kind from 0 to 28 and a default for every other value.
 * Most cases take a Composer and an int change mask, and either draw a screen for an activity or
 * state holder or call R() on the composer. The other cases launch a slider animation, write inset
 * bounds into a semantics writer, compare two rectangles, check an enter/exit state pair, build
 * bottom-sheet anchors, filter a list key, fold a modifier, or post a favourite event. The two
 * final fields are the only state. Each case casts them and the arguments to its own types, so a
 * kind paired with the wrong target or argument types throws ClassCastException.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;

import com.cylano.app.notification_organizer.compose.ui.BlockedNotificationListActivity;
import com.cylano.app.notification_organizer.compose.ui.already_read.AlreadyReadActivity;
import com.cylano.app.notification_organizer.compose.ui.billing.BillingActivity;
import com.cylano.app.notification_organizer.compose.ui.favorite.FavoriteNotificationListActivity;
import com.cylano.app.notification_organizer.compose.ui.filter.AppFilterSettingActivity;
import com.cylano.app.notification_organizer.compose.ui.settings.AppWidgetSettingActivity;
import com.cylano.app.notification_organizer.compose.ui.settings.DebugNotificationListActivity;
import com.cylano.app.notification_organizer.compose.ui.settings.DebugUserActionHistoryActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class ComposeLambdaDispatcher2 implements SuspendFunction2 {
   /**
    * Picks the branch of invoke; because it is a byte, values above 127 wrap to negatives, which
    * reach the default branch along with 29 to 127.
    */
   public final byte kind;
   /**
    * Receiver for the chosen branch, stored as Object and cast by each case to the type that case
    * needs, such as an activity, a view model, a Composer or a state holder.
    */
   public final Object target;

   /**
    * Stores both values as given and checks neither, so a bad pairing of target and kind only
    * shows up as a cast failure on the first invoke.
    */
   public ComposeLambdaDispatcher2(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   // The int argument is ignored.
   public ComposeLambdaDispatcher2(Object target, int variant, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Interprets e1 and e2 by kind and returns Unit for the drawing cases. Some cases return a
    * Boolean, a Long, a String, a modifier or an anchor result, and the sheet case can return
    * null.
    */
   @Override
   public final Object invoke(Object e1, Object e2) {
      byte k = this.kind;
      // These shared values are read once for all cases: spacing is used by cases 7, 18 and 26,
      // cellsSpec is the sentinel compared with remembered values, b holds case 5's result, and
      // unit is the usual return value.
      MaterialSpacing spacing = MaterialSpacing.a;
      CellsSpec cellsSpec = DefaultValues.a;
      boolean b = false;
      Unit unit = Unit.a;
      Object target = this.target;
      switch (k) {
         case 0:
            ItemClickHandler dispatcher = (ItemClickHandler) target;
            Composer composer = (Composer) e1;
            int changed = (Integer) e2;
            // The mask's low bit and whether its two low bits differ from 2 are passed to O(); for
            // example changed = 3 gives (1, true) and changed = 2 gives (0, false). When O()
            // returns false, the branch only calls R() and draws nothing.
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               dispatcher.a(0, composer);
            } else {
               composer.R();
            }
            return unit;
         case 1:
            SliderViewModel viewModel = (SliderViewModel) target;
            float a = (Float) e1;
            float a2 = (Float) e2;
            // The slider effect captures the view model and both floats and is handed to the
            // launcher along with J0(); true is returned whatever the launched work does.
            CoroutineLauncher.E(viewModel.J0(), null, null, new SliderAnimationEffect(viewModel, a, a2, null), 3);
            return true;
         case 2:
            AlreadyReadActivity dispatcher2 = (AlreadyReadActivity) target;
            Composer composer2 = (Composer) e1;
            int changed2 = (Integer) e2;
            int c = AlreadyReadActivity.A;
            if (composer2.O(changed2 & 1, (changed2 & 3) != 2)) {
               // Every lazy holder on the activity is read through getValue() here, so the first
               // draw is what triggers their creation.
               AppFilterComposables.b(dispatcher2, (ActivityState) dispatcher2.v.getValue(), (SectionArgs) dispatcher2.w.getValue(), (SectionOptions) dispatcher2.x.getValue(), (ListActions) dispatcher2.y.getValue(), (UnreadRouteResolver) dispatcher2.z.getValue(), composer2, 37440);
            } else {
               composer2.R();
            }
            return unit;
         case 3:
            ((SliderRangeCallback) target).a((Float) e1, (Float) e2);
            return unit;
         case 4:
            InsetsHolder holder = (InsetsHolder) target;
            SemanticsWriter semanticsWriter = (SemanticsWriter) e1;
            LayoutRequest layoutRequest = (LayoutRequest) e2;
            InsetsBoundsResolver resolver = holder.o;
            // The resolver is built on first use and cached in holder.o, so later calls reuse it;
            // if the watcher from holder.r is null, requireNonNull throws NullPointerException.
            if (resolver == null) {
               resolver = new InsetsBoundsResolver(Objects.requireNonNull(holder.r.getInsetsWatcher()));
               holder.o = resolver;
            }
            InsetsState state = resolver.a;
            InsetsKeyMap map = InsetsBoundsResolver.e;
            int[] values = map.b;
            Object[] array = map.c;
            long[] metadata = map.a;
            // index is the last group the scan visits; a metadata array of length 1 gives -1, so
            // the loop is skipped and control goes straight to the fallback after it.
            int index = metadata.length - 2;
            EmptyInsets empty = EmptyInsets.e;
            InsetsSide side;
            InsetsSnapshot snapshot;
            if (index >= 0) {
               int i = 0;
               while (true) {
                  long l = metadata[i];
                  // Scan each 8-slot group of the map's control bytes for occupied slots
                  if ((~l << 7 & l & -9187201950435737472L) != -9187201950435737472L) {
                     // i2 is 8 for every group before the last and 7 for the last one. For i <
                     // index, ~(i - index) is non-negative, so the shift gives 0; at i == index,
                     // ~0 is -1, the shift gives 1, and i2 is 8 - 1 = 7.
                     int i2 = 8 - (~(i - index) >>> 31);
                     for (int j = 0; j < i2; j++) {
                        if (((int) (l & 255L)) < 128) {
                           // The slot's flat index is group times 8 plus position; for example,
                           // group 2 slot 3 gives 19, which indexes both the int values and the
                           // key array.
                           int index2 = (i << 3) + j;
                           int value = values[index2];
                           InsetsType type = (InsetsType) array[index2];
                           // The entry's c side is tried first. If the request asks for it, bounds
                           // are written and invoke returns, so at most one side is written per
                           // call. For the j type the bounds are the snapshot's a() or empty when
                           // there is none; for other types they come from the layout's i(value),
                           // and nothing is written if that is null.
                           if (InsetsBoundsResolver.a(layoutRequest, ((InsetsEntry) type).c)) {
                              side = ((InsetsEntry) type).c;
                              InsetsType.a.getClass();
                              if (type == InsetsTypes.j) {
                                 InsetsLayout layout = state.i();
                                 if (layout == null) {
                                    return unit;
                                 }
                                 snapshot = layout.a.h();
                                 if (snapshot != null) {
                                    empty = snapshot.a();
                                    InsetsBoundsResolver.b(semanticsWriter, side, empty);
                                    return unit;
                                 }
                                 InsetsBoundsResolver.b(semanticsWriter, side, empty);
                                 return unit;
                              }
                              InsetsLayout layout = state.i();
                              EmptyInsets found;
                              if (layout != null) {
                                 found = layout.a.i(value);
                              } else {
                                 found = null;
                              }
                              if (found != null) {
                                 InsetsBoundsResolver.b(semanticsWriter, side, found);
                              }
                              return unit;
                           }
                           // If c was not requested, the d side is tried next. Entries of type d
                           // are never looked up here, so for them nothing is written.
                           side = ((InsetsEntry) type).d;
                           EmptyInsets found;
                           if (InsetsBoundsResolver.a(layoutRequest, side)) {
                              InsetsType.a.getClass();
                              if (type == InsetsTypes.j) {
                                 InsetsLayout layout = state.i();
                                 if (layout == null) {
                                    return unit;
                                 }
                                 snapshot = layout.a.h();
                                 if (snapshot != null) {
                                    empty = snapshot.a();
                                 }
                                 InsetsBoundsResolver.b(semanticsWriter, side, empty);
                                 return unit;
                              }
                              InsetsLayout layout;
                              if (type != InsetsTypes.d && (layout = state.i()) != null) {
                                 found = layout.a.j(value);
                              } else {
                                 found = null;
                              }
                              if (found == null) {
                                 return unit;
                              }
                              InsetsBoundsResolver.b(semanticsWriter, side, found);
                              return unit;
                           }
                           // A value of -1 has no side mapping, so the entry is skipped. Otherwise
                           // value is looked up in table c and then in table d. A side found in c
                           // writes the a part of state.k(value), and a side found in d writes the
                           // b part.
                           if (value != -1) {
                              side = (InsetsSide) InsetsBoundsResolver.c.b(value);
                              if (side != null) {
                                 if (InsetsBoundsResolver.a(layoutRequest, side)) {
                                    InsetsType.a.getClass();
                                    if (type == InsetsTypes.j) {
                                       InsetsLayout layout = state.i();
                                       if (layout == null) {
                                          return unit;
                                       }
                                       snapshot = layout.a.h();
                                       if (snapshot != null) {
                                          empty = snapshot.a();
                                       }
                                       InsetsBoundsResolver.b(semanticsWriter, side, empty);
                                       return unit;
                                    }
                                    InsetsValue rawValue = (InsetsValue) state.k(value).getValue();
                                    if (rawValue != null) {
                                       found = rawValue.a;
                                    } else {
                                       found = null;
                                    }
                                    if (found == null) {
                                       return unit;
                                    }
                                    InsetsBoundsResolver.b(semanticsWriter, side, found);
                                    return unit;
                                 }
                                 side = (InsetsSide) InsetsBoundsResolver.d.b(value);
                                 if (side != null && InsetsBoundsResolver.a(layoutRequest, side)) {
                                    InsetsType.a.getClass();
                                    if (type == InsetsTypes.j) {
                                       InsetsLayout layout = state.i();
                                       if (layout == null) {
                                          return unit;
                                       }
                                       snapshot = layout.a.h();
                                       if (snapshot != null) {
                                          empty = snapshot.a();
                                       }
                                       InsetsBoundsResolver.b(semanticsWriter, side, empty);
                                       return unit;
                                    }
                                    InsetsValue rawValue = (InsetsValue) state.k(value).getValue();
                                    if (rawValue != null) {
                                       found = rawValue.b;
                                    } else {
                                       found = null;
                                    }
                                    if (found == null) {
                                       return unit;
                                    }
                                    InsetsBoundsResolver.b(semanticsWriter, side, found);
                                    return unit;
                                 }
                              }
                           }
                        }
                        // Moves the next slot's control byte into the low eight bits for the check
                        // on the following pass.
                        l >>= 8;
                     }
                     // Only the last group has i2 below 8, so this leaves the scan once that
                     // partial group is done.
                     if (i2 != 8) {
                        break;
                     }
                  }
                  if (i == index) {
                     break;
                  }
                  i++;
               }
            }
            // This is reached only if no map entry matched a requested side. The j entry's c side
            // is tried first, then its d side, then each side in the b list.
            InsetsType.a.getClass();
            InsetsEntry insets = InsetsTypes.j;
            if (InsetsBoundsResolver.a(layoutRequest, insets.c)) {
               side = insets.c;
               InsetsLayout layout = state.i();
               if (layout == null) {
                  return unit;
               }
               snapshot = layout.a.h();
               // With no snapshot, the empty insets are written for this side instead of leaving
               // it unset.
               if (snapshot == null) {
                  InsetsBoundsResolver.b(semanticsWriter, side, empty);
               } else {
                  empty = snapshot.a();
                  InsetsBoundsResolver.b(semanticsWriter, side, empty);
               }
            } else {
               side = insets.d;
               if (InsetsBoundsResolver.a(layoutRequest, side)) {
                  InsetsLayout layout = state.i();
                  if (layout == null) {
                     return unit;
                  }
                  InsetsSnapshot snapshot2 = layout.a.h();
                  if (snapshot2 != null) {
                     empty = snapshot2.a();
                  }
                  InsetsBoundsResolver.b(semanticsWriter, side, empty);
               } else {
                  int i3 = 0;
                  // i3 is the side's position in the b list and picks the rect with the same
                  // position. The first requested side ends the call, whether or not it writes.
                  for (InsetsSide boundsSide : InsetsBoundsResolver.b){
                     int i4 = i3 + 1;
                     if (InsetsBoundsResolver.a(layoutRequest, boundsSide)) {
                        InsetsLayout layout = state.i();
                        if (layout == null) {
                           return unit;
                        }
                        InsetsSnapshot snapshot2 = layout.a.h();
                        if (snapshot2 == null) {
                           return unit;
                        } else {
                           List rects;
                           // The compat rect list is read only on API 28 and above; earlier
                           // versions use an empty list, so the size check below returns without
                           // writing.
                           if (Build.VERSION.SDK_INT >= 28) {
                              rects = InsetsCompat.e(snapshot2.a);
                           } else {
                              rects = Collections.EMPTY_LIST;
                           }
                           // For example, if the third side matches (i3 = 2) but only two rects
                           // exist, the call returns with nothing written.
                           if (i3 >= rects.size()) {
                              return unit;
                           }
                           Rect rect = (Rect) rects.get(i3);
                           // Each edge of the rect is written under the key that this side
                           // supplies for that edge, in the order left, top, right, bottom.
                           semanticsWriter.c(boundsSide.b(), rect.left);
                           semanticsWriter.c(boundsSide.d(), rect.top);
                           semanticsWriter.c(boundsSide.c(), rect.right);
                           semanticsWriter.c(boundsSide.a(), rect.bottom);
                           return unit;
                        }
                     }
                     i3 = i4;
                  }
               }
            }
            return unit;
         case 5:
            RectAnimationState animationState = (RectAnimationState) target;
            RectF rectF = (RectF) e1;
            RectF rectF2 = (RectF) e2;
            RectBounds rectBounds = RectConverter.J(rectF);
            RectBounds rectBounds2 = RectConverter.J(rectF2);
            // A state of 3 uses i() on the two converted bounds; any other state asks whether the
            // second bounds' a() holds the first bounds' c(). The boolean is returned boxed.
            switch (animationState.a) {
               case 3:
                  b = rectBounds.i(rectBounds2);
                  break;
               default:
                  b = rectBounds2.a(rectBounds.c());
                  break;
            }
            return b;
         case 6:
            ExitTransitionState dispatcher3 = (ExitTransitionState) target;
            EnterExitState s = (EnterExitState) e1;
            EnterExitState s2 = (EnterExitState) e2;
            EnterExitState state3 = EnterExitState.PostExit;
            // Only when both states are PostExit is the negation of dispatcher3.a.e returned;
            // every other pair gives false.
            if (s == state3 && s2 == state3) {
               boolean b2 = !dispatcher3.a.e;
               return b2;
            }
            return false;
         case 7:
            ComposableContent composableContent = (ComposableContent) target;
            Composer composer3 = (Composer) e1;
            int changed3 = (Integer) e2;
            // The node is opened with a0(). The hash of U, the window info and the modifier are
            // read before that call. Then k(TopAlignment.S) or j0() is chosen by T, the slots and
            // the modifier are written, the content runs with mask 6, and p(true) follows last.
            if (composer3.O(changed3 & 1, (changed3 & 3) != 2)) {
               LocalAppTheme themeCls = AppThemeDefaults.l;
               ProvidedValue providedValue = ProvidedValues.a(CompositionLocals.b, themeCls, composer3, 54);
               int i5 = Long.hashCode(composer3.U);
               WindowInfo windowInfo = composer3.l();
               ModifierNode modifier = BillingUiHelpers.B(composer3, spacing);
               ComposerAccess.np.getClass();
               composer3.a0();
               if (composer3.T) {
                  composer3.k(TopAlignment.S);
               } else {
                  composer3.j0();
               }
               ComposeSlotWriter.S(ComposeSlotKeys.j, composer3, providedValue);
               ComposeSlotWriter.S(ComposeSlotKeys.i, composer3, windowInfo);
               Integer num3 = i5;
               ComposeSlotWriter.S(ComposeSlotKeys.k, composer3, num3);
               ComposeSlotWriter.Q(composer3);
               ComposeSlotWriter.S(ComposeSlotKeys.h, composer3, modifier);
               // The content gets NoopImpl.a as its first argument and 6 as its change mask.
               Integer num2 = 6;
               composableContent.invoke(NoopImpl.a, composer3, num2);
               composer3.p(true);
            } else {
               composer3.R();
            }
            return unit;
         case 8:
            ScaffoldState scaffoldState = (ScaffoldState) target;
            Composer composer4 = (Composer) e1;
            ((Integer) e2).getClass();
            int i7 = ComposeInt.O(1);
            AppFilterComposables.t(scaffoldState, composer4, i7);
            return unit;
         case 9:
            NavigationState navigationState = (NavigationState) target;
            Composer composer5 = (Composer) e1;
            ((Integer) e2).getClass();
            // As in case 8, but ComposeInt.O(9) is passed instead of O(1).
            int i8 = ComposeInt.O(9);
            AnimateHelper.G(navigationState, composer5, i8);
            return unit;
         case 10:
            AppFilterSettingActivity dispatcher4 = (AppFilterSettingActivity) target;
            Composer composer6 = (Composer) e1;
            int changed6 = (Integer) e2;
            int c2 = AppFilterSettingActivity.B;
            if (composer6.O(changed6 & 1, (changed6 & 3) != 2)) {
               // getStringExtra returns null when the extra is missing, and the system-app flag
               // defaults to false, so both reach the content unchecked.
               String stringExtra = dispatcher4.getIntent().getStringExtra("package_name");
               boolean booleanExtra = dispatcher4.getIntent().getBooleanExtra("is_show_system_app", false);
               FilterSettingsState filterSettingsState = (FilterSettingsState) dispatcher4.A.getValue();
               ActivityState activityState = (ActivityState) dispatcher4.v.getValue();
               FilterListState filterListState = (FilterListState) dispatcher4.w.getValue();
               FilterSelection filterSelection = (FilterSelection) dispatcher4.x.getValue();
               FilterToggleState filterToggleState = (FilterToggleState) dispatcher4.y.getValue();
               FilterCompanion filterCompanion = (FilterCompanion) dispatcher4.z.getValue();
               boolean isProtected = composer6.h(dispatcher4);
               Object protectedValue = composer6.L();
               // A new finish() reference is created and stored through g0() only when h(activity)
               // is true or the value from L() is the cellsSpec sentinel. Otherwise the stored
               // reference is reused as the close callback.
               if (isProtected || protectedValue == cellsSpec) {
                  FunctionReference2 functionReference2 = new FunctionReference2(0, dispatcher4, AppFilterSettingActivity.class, "finish", "finish()V", 0, (byte) 5);
                  composer6.g0(functionReference2);
                  protectedValue = functionReference2;
               }
               Supplier supplier = (Supplier) (CallbackCast) protectedValue;
               Set set = FilterCompanion.e;
               // Passes the activity, both intent extras, five holder values, the close callback
               // and the composer, with constant 151289856 as the final argument.
               AppFilterContent.a(dispatcher4, stringExtra, booleanExtra, filterSettingsState, activityState, filterListState, filterSelection, filterToggleState, filterCompanion, supplier, composer6, 151289856);
            } else {
               composer6.R();
            }
            return unit;
         case 11:
            AppWidgetSettingActivity dispatcher5 = (AppWidgetSettingActivity) target;
            Composer composer7 = (Composer) e1;
            int changed7 = (Integer) e2;
            int k2 = AppWidgetSettingActivity.w;
            if (composer7.O(changed7 & 1, (changed7 & 3) != 2)) {
               ActivityState activityState2 = (ActivityState) dispatcher5.v.getValue();
               boolean isProtected2 = composer7.h(dispatcher5);
               Object protectedValue2 = composer7.L();
               // The same create-or-reuse step for the finish() reference as in case 10, with
               // selector byte 6 on the reference.
               if (isProtected2 || protectedValue2 == cellsSpec) {
                  FunctionReference2 functionReference22 = new FunctionReference2(0, dispatcher5, AppWidgetSettingActivity.class, "finish", "finish()V", 0, (byte) 6);
                  composer7.g0(functionReference22);
                  protectedValue2 = functionReference22;
               }
               Supplier supplier2 = (Supplier) (CallbackCast) protectedValue2;
               // Only the activity state and the close callback are passed on to the widget
               // settings content.
               CoroutineLauncher.b(activityState2, supplier2, composer7, 8);
            } else {
               composer7.R();
            }
            return unit;
         case 12:
            ListItemState listItemState = (ListItemState) target;
            ListItemKey listItemKey = (ListItemKey) e1;
            Long l2 = (Long) e2;
            // Returns the Long itself, not a Boolean, when the predicate accepts it for this item
            // state, and null otherwise; e1 is cast but not read.
            return ListItemPredicate.a(listItemState, l2.longValue()) ? l2 : null;
         case 13:
            BillingActivity dispatcher6 = (BillingActivity) target;
            Composer composer8 = (Composer) e1;
            int changed8 = (Integer) e2;
            int k3 = BillingActivity.z;
            if (composer8.O(changed8 & 1, (changed8 & 3) != 2)) {
               PurchaseViewModel purchaseViewModel = (PurchaseViewModel) dispatcher6.v.getValue();
               ActivityState activityState3 = (ActivityState) dispatcher6.w.getValue();
               SettingsRepository settingsRepository = (SettingsRepository) dispatcher6.x.getValue();
               PurchaseStatusRepository purchaseStatusRepository = (PurchaseStatusRepository) dispatcher6.y.getValue();
               boolean isProtected3 = composer8.h(dispatcher6);
               Object protectedValue3 = composer8.L();
               // The same create-or-reuse step for the finish() reference, here with selector byte
               // 7.
               if (isProtected3 || protectedValue3 == cellsSpec) {
                  FunctionReference2 functionReference23 = new FunctionReference2(0, dispatcher6, BillingActivity.class, "finish", "finish()V", 0, (byte) 7);
                  composer8.g0(functionReference23);
                  protectedValue3 = functionReference23;
               }
               Supplier supplier3 = (Supplier) (CallbackCast) protectedValue3;
               List pairs = SettingsRepository.c;
               // The purchase view model, activity state, both repositories and the close callback
               // are passed on, with constant 64 as the final argument.
               BillingUiHelpers.d(purchaseViewModel, activityState3, settingsRepository, purchaseStatusRepository, supplier3, composer8, 64);
            } else {
               composer8.R();
            }
            return unit;
         case 14:
            ComposeBlock composeBlock = (ComposeBlock) target;
            Composer composer9 = (Composer) e1;
            ((Integer) e2).getClass();
            int i9 = ComposeInt.O(1);
            CoroutineUtils.l(composeBlock, composer9, i9);
            return unit;
         case 15:
            BlockedNotificationListActivity dispatcher7 = (BlockedNotificationListActivity) target;
            Composer composer10 = (Composer) e1;
            int changed10 = (Integer) e2;
            int k4 = BlockedNotificationListActivity.y;
            if (composer10.O(changed10 & 1, (changed10 & 3) != 2)) {
               BlockedListState blockedListState = (BlockedListState) dispatcher7.w.getValue();
               ListActions listActions = (ListActions) dispatcher7.x.getValue();
               ActivityState activityState4 = (ActivityState) dispatcher7.v.getValue();
               boolean isProtected4 = composer10.h(dispatcher7);
               Object protectedValue4 = composer10.L();
               // The same create-or-reuse step for the finish() reference, with selector byte 8.
               if (isProtected4 || protectedValue4 == cellsSpec) {
                  FunctionReference2 functionReference24 = new FunctionReference2(0, dispatcher7, BlockedNotificationListActivity.class, "finish", "finish()V", 0, (byte) 8);
                  composer10.g0(functionReference24);
                  protectedValue4 = functionReference24;
               }
               Supplier supplier4 = (Supplier) (CallbackCast) protectedValue4;
               AnimateHelper.I(blockedListState, listActions, activityState4, supplier4, composer10, 584);
            } else {
               composer10.R();
            }
            return unit;
         case 16:
            SheetState sheetState = (SheetState) target;
            SheetHolder ctx2 = sheetState.e;
            SheetMeasure sheetMetrics = (SheetMeasure) e1;
            // f2 is the full height from the Dp argument. sheetHeightPx is the low 32 bits of the
            // measured value read as an int; for example, low bits holding 600 give 600f.
            float f2 = DpValue.h(((DpValue) e2).a);
            float sheetHeightPx = (int) (sheetMetrics.a & 4294967295L);
            AnchorsBuilder anchorsBuilder = new AnchorsBuilder((byte) 10);
            SheetValue sheetValue = SheetValue.Hidden;
            // Hidden is always anchored at f2, so the anchor map built below is never empty.
            anchorsBuilder.m(sheetValue, f2);
            Set anchors = sheetState.a;
            SheetValue current = SheetValue.PartiallyExpanded;
            // For example, with f2 = 1000 and height 300, PartiallyExpanded is added only when d
            // is set, at 1000 - min(500, 300) = 700. It is added only if the allowed set holds
            // that value.
            if (anchors.contains(current) && (sheetState.d || sheetHeightPx > f2 / 2.0f)) {
               float halfHeight = sheetState.d ? Math.min(f2 / 2.0f, sheetHeightPx) : f2 / 2.0f;
               anchorsBuilder.m(current, f2 - halfHeight);
            }
            SheetValue current2 = SheetValue.Expanded;
            // Expanded sits at f2 minus the height, clamped to 0, so a height of 1200 with f2 =
            // 1000 puts it at 0; a zero height adds no Expanded anchor.
            if (sheetHeightPx != 0.0f) {
               anchorsBuilder.m(current2, Math.max(0.0f, f2 - sheetHeightPx));
            }
            ArrayList anchorKeys = (ArrayList) anchorsBuilder.b;
            float[] anchorPositions = (float[]) anchorsBuilder.c;
            int anchorCount = anchorKeys.size();
            RangeChecks.O(anchorCount, anchorPositions.length);
            // The position array is trimmed to the number of keys, so keys and positions line up
            // by index in the new map.
            float[] positions = Arrays.copyOfRange(anchorPositions, 0, anchorCount);
            positions.getClass();
            AnchorMap anchorMap = new AnchorMap(anchorKeys, positions);
            int ordinal = ((SheetValue) ((StateValue) ctx2.h).getValue()).ordinal();
            // Pick the target value for the current sheet value among the new anchors
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     Crasher.p();
                     return null;
                  }
                  AnchorMap currentAnchors;
                  // With d set, if the current anchors put PartiallyExpanded and Expanded at the
                  // same position and the new map has Expanded, Expanded is chosen over
                  // PartiallyExpanded.
                  if (sheetState.d && (currentAnchors = ctx2.f()).c(current) && currentAnchors.c(current2) && currentAnchors.f(current) == currentAnchors.f(current2) && anchorMap.c(current2)) {
                     sheetValue = current2;
                  } else if (anchorMap.c(current)) {
                     sheetValue = current;
                  } else if (anchorMap.c(current2)) {
                     sheetValue = current2;
                  }
               } else if (anchorMap.c(current2)) {
                  sheetValue = current2;
               }
            }
            return new AnchorResult(anchorMap, sheetValue);
         case 17:
            ComposeRowContent composeRowContent = (ComposeRowContent) target;
            Composer composer11 = (Composer) e1;
            ((Integer) e2).getClass();
            int i11 = ComposeInt.O(1);
            composeRowContent.a(i11, composer11);
            return unit;
         case 18:
            Composer composer12 = (Composer) target;
            ModifierNode mc2 = (ModifierNode) e1;
            ModifierNode m2 = (ModifierElement) e2;
            // A ModifierWrapper's content is run with spacing, this composer and mask 0. Its
            // result goes through BillingUiHelpers.A and is chained onto the accumulator; any
            // other element is chained directly, so the return value is the grown chain.
            if (m2 instanceof ModifierWrapper) {
               ComposableContent composableContent2 = ((ModifierWrapper) m2).C;
               NotificationContent.q(3, composableContent2);
               ModifierNode cls = BillingUiHelpers.A(composer12, (ModifierNode) composableContent2.invoke(spacing, composer12, 0));
               return mc2.d(cls);
            } else {
               return mc2.d(m2);
            }
         case 19:
            FooterContent footerContent = (FooterContent) target;
            Composer composer13 = (Composer) e1;
            ((Integer) e2).getClass();
            // As in case 9, the mask only goes through a null check, and ComposeInt.O(9) is passed
            // on.
            int i13 = ComposeInt.O(9);
            ActionRow.i(footerContent, composer13, i13);
            return unit;
         case 20:
            DebugNotificationListActivity dispatcher8 = (DebugNotificationListActivity) target;
            Composer composer14 = (Composer) e1;
            int changed13 = (Integer) e2;
            int k5 = DebugNotificationListActivity.w;
            if (composer14.O(changed13 & 1, (changed13 & 3) != 2)) {
               ActivityState activityState5 = (ActivityState) dispatcher8.v.getValue();
               boolean isProtected5 = composer14.h(dispatcher8);
               Object protectedValue5 = composer14.L();
               // The same create-or-reuse step for the finish() reference, with selector byte 13.
               if (isProtected5 || protectedValue5 == cellsSpec) {
                  FunctionReference2 functionReference25 = new FunctionReference2(0, dispatcher8, DebugNotificationListActivity.class, "finish", "finish()V", 0, (byte) 13);
                  composer14.g0(functionReference25);
                  protectedValue5 = functionReference25;
               }
               Supplier supplier5 = (Supplier) (CallbackCast) protectedValue5;
               DebugListContent.b(activityState5, supplier5, composer14, 8);
            } else {
               composer14.R();
            }
            return unit;
         case 21:
            DebugUserActionHistoryActivity dispatcher9 = (DebugUserActionHistoryActivity) target;
            Composer composer15 = (Composer) e1;
            int changed14 = (Integer) e2;
            int k6 = DebugUserActionHistoryActivity.x;
            if (composer15.O(changed14 & 1, (changed14 & 3) != 2)) {
               ActivityState activityState6 = (ActivityState) dispatcher9.v.getValue();
               DebugHistoryState debugHistoryState = (DebugHistoryState) dispatcher9.w.getValue();
               boolean isProtected6 = composer15.h(dispatcher9);
               Object protectedValue6 = composer15.L();
               // The same create-or-reuse step for the finish() reference, with selector byte 14.
               if (isProtected6 || protectedValue6 == cellsSpec) {
                  FunctionReference2 functionReference26 = new FunctionReference2(0, dispatcher9, DebugUserActionHistoryActivity.class, "finish", "finish()V", 0, (byte) 14);
                  composer15.g0(functionReference26);
                  protectedValue6 = functionReference26;
               }
               Supplier supplier6 = (Supplier) (CallbackCast) protectedValue6;
               // Passes the activity state, the history state and the close callback, with
               // constant 8 as the final argument.
               DebugHistoryContent.c(activityState6, debugHistoryState, supplier6, composer15, 8);
            } else {
               composer15.R();
            }
            return unit;
         case 22:
            SettingsContent composableContent3 = (SettingsContent) target;
            Composer composer16 = (Composer) e1;
            ((Integer) e2).getClass();
            int i15 = ComposeInt.O(1);
            ScreenDispatch.g(composableContent3, composer16, i15);
            return unit;
         case 23:
            LabelHolder labelHolder = (LabelHolder) target;
            Composer composer17 = (Composer) e1;
            ((Integer) e2).getClass();
            // The label is read between X(666084174) and p(false) and returned as the String
            // result instead of Unit.
            composer17.X(666084174);
            String str = labelHolder.b;
            composer17.p(false);
            return str;
         case 24:
            ComposeSection composeSection = (ComposeSection) target;
            Composer composer18 = (Composer) e1;
            ((Integer) e2).getClass();
            int i17 = ComposeInt.O(1);
            ObjectUtils.h(composeSection, composer18, i17);
            return unit;
         case 25:
            ComposeCard composeCard = (ComposeCard) target;
            Composer composer19 = (Composer) e1;
            ((Integer) e2).getClass();
            int i18 = ComposeInt.O(1);
            composeCard.a(i18, composer19);
            return unit;
         case 26:
            LazyValueState lazyValueState = (LazyValueState) target;
            Composer composer20 = (Composer) e1;
            int changed19 = (Integer) e2;
            if (composer20.O(changed19 & 1, (changed19 & 3) != 2)) {
               // A present action draws a button sized 44 with padding 8; a null action draws the
               // placeholder. Each path is bracketed by its own X() key and a p(false).
               ActionData actionData = (ActionData) lazyValueState.getValue();
               if (actionData != null) {
                  composer20.X(-258060976);
                  ActionButton.k(actionData, null, AnimateHelper.b0(SizeModifier.j(spacing, 44.0f), PaddingValues.a(8.0f)), ButtonColors.b, composer20, 24624, 232);
                  composer20.p(false);
               } else {
                  composer20.X(-257756680);
                  EmptyPlaceholder.d(0, composer20);
                  composer20.p(false);
               }
            } else {
               composer20.R();
            }
            return unit;
         case 27:
            FavoriteNotificationListActivity dispatcher10 = (FavoriteNotificationListActivity) target;
            Composer composer21 = (Composer) e1;
            int changed20 = (Integer) e2;
            int k7 = FavoriteNotificationListActivity.y;
            if (composer21.O(changed20 & 1, (changed20 & 3) != 2)) {
               FavoriteViewModel favoriteViewModel = (FavoriteViewModel) dispatcher10.w.getValue();
               ListActions listActions2 = (ListActions) dispatcher10.x.getValue();
               ActivityState activityState7 = (ActivityState) dispatcher10.v.getValue();
               boolean isProtected7 = composer21.h(dispatcher10);
               Object protectedValue7 = composer21.L();
               // The same create-or-reuse step for the finish() reference, with selector byte 18.
               if (isProtected7 || protectedValue7 == cellsSpec) {
                  FunctionReference2 functionReference27 = new FunctionReference2(0, dispatcher10, FavoriteNotificationListActivity.class, "finish", "finish()V", 0, (byte) 18);
                  composer21.g0(functionReference27);
                  protectedValue7 = functionReference27;
               }
               Supplier supplier7 = (Supplier) (CallbackCast) protectedValue7;
               // The favourite view model, list actions, activity state and close callback are
               // passed on, with constant 584 as the final argument.
               NotificationContent.e(favoriteViewModel, listActions2, activityState7, supplier7, composer21, 584);
            } else {
               composer21.R();
            }
            return unit;
         case 28:
            FavoriteViewModel favoriteViewModel2 = (FavoriteViewModel) target;
            String packageName = (String) e1;
            int uid = (Integer) e2;
            // A null package name throws NullPointerException before the event is built, and a
            // null uid fails earlier when it is unboxed.
            packageName.getClass();
            FavoriteEvent event = new FavoriteEvent(packageName, uid);
            favoriteViewModel2.f(event);
            return unit;
         default:
            ListActions dispatcher11 = (ListActions) target;
            Composer composer22 = (Composer) e1;
            int changed21 = (Integer) e2;
            if (composer22.O(changed21 & 1, (changed21 & 3) != 2)) {
               // Handles kind 29 and any other value, including negative bytes; when O() allows
               // drawing, the list actions are drawn with two null arguments and the constants 8
               // and 6.
               NotificationUiUtil.c(dispatcher11, null, null, composer22, 8, 6);
            } else {
               composer22.R();
            }
            return unit;
      }
   }
}
