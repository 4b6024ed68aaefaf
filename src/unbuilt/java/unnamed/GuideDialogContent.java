/*
 * Composable body for a guide dialog, where actionId picks the part to render. Id 0 draws an outer
 * container with the theme's shape and color. Its content is a new instance with id 1 that shares
 * the same view and callbacks. Any other id lays out a column holding a title, a message and a row
 * of two buttons. The buttons' click handlers are remembered across recompositions.
 */
package unnamed;

import android.view.View;

import com.cylano.app.notification_organizer.R;

public final class GuideDialogContent implements si2 {
	public final byte actionId;
	public final View view;
	public final ci2 onOpenSettings;
	public final ci2 onOpenDetails;

	public GuideDialogContent(View view, ci2 onOpenSettings, ci2 onOpenDetails, byte switchId) {
		this.actionId = switchId;
		this.view = view;
		this.onOpenSettings = onOpenSettings;
		this.onOpenDetails = onOpenDetails;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {

		sj2 $composer;
		byte switchId = this.actionId;
		no6 unit = no6.a;
		ci2 onOpenDetails = this.onOpenDetails;
		ci2 onOpenSettings = this.onOpenSettings;
		View view = this.view;
		switch (switchId) {
			case 0:

				sj2 composer = (sj2) obj;
				int changed = (Integer) obj2;
				// When the low two bits of changed equal 2, the second argument is false. If O
				// returns false, the body is skipped and R is called instead.
				if (composer.O(changed & 1, (changed & 3) != 2)) {
					fu1 localTheme = fs3.a;
					cg5 shape = ((ds3) composer.j(localTheme)).c.d;
					long color = ((ds3) composer.j(localTheme)).a.p;
					// The nested instance has id 1, which falls into the default branch, so the
					// container's content is the column built there.
					k66.a(em0.S(tx5.c(xv3.a, 0.9f), 16.0f), shape, color, 0L, 0.0f, 0.0f, null, cc5.D(1860752921, new GuideDialogContent(view, onOpenSettings, onOpenDetails, (byte) 1), composer), composer, 12582918, 120);
				} else {
					composer.R();
				}
				return unit;
			default:

				$composer = (sj2) obj;
				int changed2 = (Integer) obj2;
				if (!$composer.O(changed2 & 1, (changed2 & 3) != 2)) {
					$composer.R();
				} else {
					xv3 modifier = xv3.a;
					aw3 columnModifier = em0.S(modifier, 16.0f);
					nx0 columnPolicy = mx0.a(z20.c, yv1.n, $composer, 0);
					int keyHash = Long.hashCode($composer.U);
					tr4 localMap = $composer.l();
					aw3 materialized = hd7.B($composer, columnModifier);
					w01.np.getClass();
					// Each node is emitted in a fixed order: a0, then k with the node factory when
					// the composer is inserting (j0 otherwise), then policy, locals, key hash, Q
					// and the modifier. The row below repeats this order with its own values.
					$composer.a0();
					boolean inserting = $composer.T;
					sp2 nodeFactory = kc3.S;
					if (inserting) {
						$composer.k(nodeFactory);
					} else {
						$composer.j0();
					}
					a01 setPolicy = ip2.j;
					w99.S(setPolicy, $composer, columnPolicy);
					a01 setLocals = ip2.i;
					w99.S(setLocals, $composer, localMap);
					Integer keyHashValue = keyHash;
					a01 setKeyHash = ip2.k;
					w99.S(setKeyHash, $composer, keyHashValue);
					w99.Q($composer);
					a01 setModifier = ip2.h;
					w99.S(setModifier, $composer, materialized);
					String title = yb8.I(R.string.guide_dialog_title_norg_notification_setting, $composer);
					og2 fontWeight = og2.f;
					fu1 theme = fs3.a;
					zc6.b(title, null, 0L, 0L, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, ((ds3) $composer.j(theme)).b.g, $composer, 1572864, 0, 131006);
					wa7.j($composer, tx5.j(modifier, 8.0f));
					String message = yb8.I(R.string.guide_dialog_message_norg_notification_setting, $composer);
					zc6.b(message, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ds3) $composer.j(theme)).b.k, $composer, 0, 0, 131070);
					// Row holding the two dialog buttons
					aw3 rowModifier = em0.W(modifier, 0.0f, 8.0f, 0.0f, 0.0f, 13);
					vf0 verticalAlignment = yv1.k;
					lg5 rowPolicy = jg5.a(z20.b, verticalAlignment, $composer, 6);
					int rowKeyHash = Long.hashCode($composer.U);
					tr4 rowLocalMap = $composer.l();
					aw3 rowMaterialized = hd7.B($composer, rowModifier);
					$composer.a0();
					if ($composer.T) {
						$composer.k(nodeFactory);
					} else {
						$composer.j0();
					}
					w99.S(setPolicy, $composer, rowPolicy);
					w99.S(setLocals, $composer, rowLocalMap);
					ko7.t(rowKeyHash, $composer, setKeyHash, $composer);
					w99.S(setModifier, $composer, rowMaterialized);
					// An ad3 built with 1.0f and true is emitted first in the row, ahead of both
					// buttons.
					wa7.j($composer, new ad3(1.0f, true));
					// The handler is rebuilt only when view or onOpenSettings changed, or when the
					// slot still holds the empty marker h11.a. Otherwise the remembered one is
					// reused.
					boolean invalid = $composer.h(view) | $composer.f(onOpenSettings);
					Object rememberedValue = $composer.L();
					rs8 empty = h11.a;
					if (invalid || rememberedValue == empty) {
						rememberedValue = new ce(view, onOpenSettings, (byte) 15);
						$composer.g0(rememberedValue);
					}
					fw3.A((ci2) rememberedValue, null, false, null, null, null, ra8.d, $composer, 805306368, 510);
					wa7.j($composer, tx5.j(modifier, 8.0f));
					// This handler captures both callbacks and the view, so a change to any of the
					// three rebuilds it.
					boolean invalid1 = $composer.h(view) | $composer.f(onOpenDetails) | $composer.f(onOpenSettings);
					Object rememberedValue2 = $composer.L();
					if (invalid1 || rememberedValue2 == empty) {
						rememberedValue2 = new h31(view, onOpenDetails, onOpenSettings, (byte) 2);
						$composer.g0(rememberedValue2);
					}
					fw3.A((ci2) rememberedValue2, null, false, null, null, null, ra8.e, $composer, 805306368, 510);
					// These two p(true) calls pair with the two a0 openings above: the row's comes
					// first, then the column's.
					$composer.p(true);
					$composer.p(true);
				}
				return unit;
		}
	}
}
