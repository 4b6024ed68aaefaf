/*
 * Renders one of nineteen UI bodies through a single invoke entry point, with kind choosing the
 * branch and content supplying the caller's body. Every branch casts its three arguments to a
 * scope, an sj2 composer and an Integer flag word, asks composer.O whether to emit, calls
 * composer.R otherwise, and returns no6.a. Kinds 4 to 15 hand content to SettingsCategory.Section
 * under a fixed title resource. Kinds 0, 3 and the default build layout groups through the same
 * a0, T check and w99.S setter sequence. Kind 17 nests a fresh instance of kind 18, which lands in
 * the default branch.
 */
package unnamed;

import com.cylano.app.notification_organizer.R;

// kind selects which composable body this lambda renders
public final class SettingsContentLambda implements ti2 {
    /**
     * Read on every invoke; values 0 to 17 each have their own case, and 18 or any other value
     * falls to the default branch.
     */
    public final byte kind;
    /**
     * Caller-supplied body; branches invoke it with different argument shapes (composer and flags,
     * a modifier first, or ox0.a first) or pass it on to Section, an ActionCallback, a nested
     * instance or ko7.s.
     */
    public final sz0 content;

    /**
     * Parameters come as content then kind, the reverse of the field order; case 17 relies on this
     * order when it builds its kind-18 instance.
     */
    public SettingsContentLambda(sz0 content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * The scope is cast per branch to xm4, ox0 or le3, so a scope of the wrong type for the kind
     * throws ClassCastException, and changedArg must be an Integer or the cast fails.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                sz0 trailingContent = i08.f;
                xm4 rowScope = (xm4) scope;
                sj2 composer = (sj2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                Integer zero = 0;
                // getClass on the scope throws NullPointerException for a null scope before any
                // composer call is made.
                rowScope.getClass();
                // When both bits under mask 6 are clear the flag word carries nothing about the
                // scope, so composer.f(rowScope) is consulted and 4 or 2 is ORed in; for example
                // changedArg 0 with f returning true becomes 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.f(rowScope) ? 4 : 2;
                }
                // The body runs only when O returns true. Its second argument is true unless the
                // bits under mask 19 equal exactly 18: 4 & 19 = 4 gives true, while 18 & 19 = 18
                // gives false, leaving the choice to O with the low bit as its other input.
                if (composer.O(intValue & 1, (intValue & 19) != 18)) {
                    // Outer group modifier: em0.R with rowScope, then .d(tx5.c), passed to hm6.p
                    // together with colour field n of the ds3 read through composer.j(fs3.a) and
                    // hm6.q.
                    aw3 background = hm6.p(em0.R(xv3.a, rowScope).d(tx5.c), ((ds3) composer.j(fs3.a)).a.n, hm6.q);
                    // The same alignment yv1.n feeds both measure policies, outer and inner.
                    uf0 horizontalAlignment = yv1.n;
                    nx0 measurePolicy = mx0.a(z20.c, horizontalAlignment, composer, 0);
                    // The key derived from composer.U is taken before the group opens and written
                    // afterwards through ip2.k.
                    int hashCode = Long.hashCode(composer.U);
                    tr4 currentCompositionLocals = composer.l();
                    aw3 composeGroup = hd7.B(composer, background);
                    w01.np.getClass();
                    // Opens the outer group, which is closed by position with the last
                    // composer.p(true) of this branch.
                    composer.a0();
                    // composer.T selects k(kc3.S) or j0(); both paths continue into the same four
                    // setter calls.
                    if (composer.T) {
                        composer.k(kc3.S);
                    } else {
                        composer.j0();
                    }
                    // The setters run in this order: measure policy, then locals, then hash key,
                    // then modifier after w99.Q. The inner group reuses the same four a01 values
                    // kept in these locals.
                    a01 setMeasurePolicy = ip2.j;
                    w99.S(setMeasurePolicy, composer, measurePolicy);
                    a01 setLocals = ip2.i;
                    w99.S(setLocals, composer, currentCompositionLocals);
                    Integer hashKey = hashCode;
                    a01 setHash = ip2.k;
                    w99.S(setHash, composer, hashKey);
                    w99.Q(composer);
                    a01 setModifier = ip2.h;
                    w99.S(setModifier, composer, composeGroup);
                    // Inner group modifier built from ad3(1.0f, true); content is emitted inside
                    // this inner group.
                    ad3 weight = new ad3(1.0f, true);
                    nx0 measurePolicy2 = mx0.a(z20.c, horizontalAlignment, composer, 0);
                    int hashCode2 = Long.hashCode(composer.U);
                    tr4 currentCompositionLocals2 = composer.l();
                    aw3 composeGroup2 = hd7.B(composer, weight);
                    composer.a0();
                    if (composer.T) {
                        composer.k(kc3.S);
                    } else {
                        composer.j0();
                    }
                    w99.S(setMeasurePolicy, composer, measurePolicy2);
                    w99.S(setLocals, composer, currentCompositionLocals2);
                    // The inner group writes its hash key through ko7.t with setHash, instead of
                    // the w99.S and w99.Q pair used for the outer group.
                    ko7.t(hashCode2, composer, setHash, composer);
                    w99.S(setModifier, composer, composeGroup2);
                    // Both this call and the trailingContent call pass the boxed 0 as their flags.
                    this.content.invoke(composer, zero);
                    // Closes the inner group, so trailingContent, invoked next, sits in the outer
                    // group after content; swapping these two lines would put it inside the
                    // weighted group with content.
                    composer.p(true);
                    trailingContent.invoke(composer, zero);
                    // Closes the outer group opened by the first composer.a0() call.
                    composer.p(true);
                } else {
                    // Path taken when O returns false: nothing is emitted and R is called instead.
                    composer.R();
                }
                return no6.a;
            // A row variant with no group of its own: content receives the em0.R row modifier
            // first, then the composer and 0.
            case 1:
                xm4 rowScope2 = (xm4) scope;
                sj2 composer2 = (sj2) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                rowScope2.getClass();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.f(rowScope2) ? 4 : 2;
                }
                if (composer2.O(intValue2 & 1, (intValue2 & 19) != 18)) {
                    this.content.invoke(em0.R(xv3.a, rowScope2), composer2, 0);
                } else {
                    composer2.R();
                }
                return no6.a;
            // Column-scope kinds never probe the scope with f; only mask 17 compared with 16 feeds
            // O, so flags 16 give false and 0 gives true.
            case 2:
                ox0 columnScope = (ox0) scope;
                sj2 composer3 = (sj2) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                columnScope.getClass();
                if (composer3.O(intValue3 & 1, (intValue3 & 17) != 16)) {
                    this.content.invoke(composer3, 0);
                } else {
                    composer3.R();
                }
                return no6.a;
            // A single padded column, 16.0f on every side. Content is invoked inside it with ox0.a
            // and flags 6, and one p(true) closes the group.
            case 3:
                ox0 columnScope2 = (ox0) scope;
                sj2 composer4 = (sj2) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                columnScope2.getClass();
                if (composer4.O(intValue4 & 1, (intValue4 & 17) != 16)) {
                    aw3 paddingAll = em0.S(xv3.a, 16.0f);
                    nx0 measurePolicy3 = mx0.a(z20.c, yv1.n, composer4, 0);
                    int hashCode3 = Long.hashCode(composer4.U);
                    tr4 currentCompositionLocals3 = composer4.l();
                    aw3 composeGroup3 = hd7.B(composer4, paddingAll);
                    w01.np.getClass();
                    composer4.a0();
                    if (composer4.T) {
                        composer4.k(kc3.S);
                    } else {
                        composer4.j0();
                    }
                    w99.S(ip2.j, composer4, measurePolicy3);
                    w99.S(ip2.i, composer4, currentCompositionLocals3);
                    Integer hashKey3 = hashCode3;
                    w99.S(ip2.k, composer4, hashKey3);
                    w99.Q(composer4);
                    w99.S(ip2.h, composer4, composeGroup3);
                    this.content.invoke(ox0.a, composer4, 6);
                    composer4.p(true);
                } else {
                    composer4.R();
                }
                return no6.a;
            // Kinds 4 to 15 differ only in the title resource, which yb8.I resolves; content
            // becomes the Section body and the flags passed are 0.
            case 4:
                le3 sectionScope = (le3) scope;
                sj2 composer5 = (sj2) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                sectionScope.getClass();
                if (composer5.O(intValue5 & 1, (intValue5 & 17) != 16)) {
                    SettingsCategory.Section(yb8.I(R.string.setting_category_title_report, composer5), this.content, composer5, 0);
                } else {
                    composer5.R();
                }
                return no6.a;
            case 5:
                le3 sectionScope2 = (le3) scope;
                sj2 composer6 = (sj2) composerArg;
                int intValue6 = ((Integer) changedArg).intValue();
                sectionScope2.getClass();
                if (composer6.O(intValue6 & 1, (intValue6 & 17) != 16)) {
                    SettingsCategory.Section(yb8.I(R.string.setting_category_title_ongoing_notification, composer6), this.content, composer6, 0);
                } else {
                    composer6.R();
                }
                return no6.a;
            case 6:
                le3 sectionScope3 = (le3) scope;
                sj2 composer7 = (sj2) composerArg;
                int intValue7 = ((Integer) changedArg).intValue();
                sectionScope3.getClass();
                if (composer7.O(intValue7 & 1, (intValue7 & 17) != 16)) {
                    SettingsCategory.Section(yb8.I(R.string.setting_category_title_permissions_and_system, composer7), this.content, composer7, 0);
                } else {
                    composer7.R();
                }
                return no6.a;
            case 7:
                le3 sectionScope4 = (le3) scope;
                sj2 composer8 = (sj2) composerArg;
                int intValue8 = ((Integer) changedArg).intValue();
                sectionScope4.getClass();
                if (composer8.O(intValue8 & 1, (intValue8 & 17) != 16)) {
                    SettingsCategory.Section(yb8.I(R.string.setting_category_title_norg_notification_display, composer8), this.content, composer8, 0);
                } else {
                    composer8.R();
                }
                return no6.a;
            case 8:
                le3 sectionScope5 = (le3) scope;
                sj2 composer9 = (sj2) composerArg;
                int intValue9 = ((Integer) changedArg).intValue();
                sectionScope5.getClass();
                if (composer9.O(intValue9 & 1, (intValue9 & 17) != 16)) {
                    SettingsCategory.Section(yb8.I(R.string.setting_category_title_notification_display_format, composer9), this.content, composer9, 0);
                } else {
                    composer9.R();
                }
                return no6.a;
            case 9:
                le3 sectionScope6 = (le3) scope;
                sj2 composer10 = (sj2) composerArg;
                int intValue10 = ((Integer) changedArg).intValue();
                sectionScope6.getClass();
                if (composer10.O(intValue10 & 1, (intValue10 & 17) != 16)) {
                    SettingsCategory.Section(yb8.I(R.string.setting_category_title_unread_notification_auto_read, composer10), this.content, composer10, 0);
                } else {
                    composer10.R();
                }
                return no6.a;
            case 10:
                le3 sectionScope7 = (le3) scope;
                sj2 composer11 = (sj2) composerArg;
                int intValue11 = ((Integer) changedArg).intValue();
                sectionScope7.getClass();
                if (composer11.O(intValue11 & 1, (intValue11 & 17) != 16)) {
                    SettingsCategory.Section(yb8.I(R.string.setting_category_title_automatic_actions, composer11), this.content, composer11, 0);
                } else {
                    composer11.R();
                }
                return no6.a;
            case 11:
                le3 sectionScope8 = (le3) scope;
                sj2 composer12 = (sj2) composerArg;
                int intValue12 = ((Integer) changedArg).intValue();
                sectionScope8.getClass();
                if (composer12.O(intValue12 & 1, (intValue12 & 17) != 16)) {
                    SettingsCategory.Section(yb8.I(R.string.setting_category_title_appearance, composer12), this.content, composer12, 0);
                } else {
                    composer12.R();
                }
                return no6.a;
            case 12:
                le3 sectionScope9 = (le3) scope;
                sj2 composer13 = (sj2) composerArg;
                int intValue13 = ((Integer) changedArg).intValue();
                sectionScope9.getClass();
                if (composer13.O(intValue13 & 1, (intValue13 & 17) != 16)) {
                    SettingsCategory.Section(yb8.I(R.string.setting_category_title_notification_history, composer13), this.content, composer13, 0);
                } else {
                    composer13.R();
                }
                return no6.a;
            case 13:
                le3 sectionScope10 = (le3) scope;
                sj2 composer14 = (sj2) composerArg;
                int intValue14 = ((Integer) changedArg).intValue();
                sectionScope10.getClass();
                if (composer14.O(intValue14 & 1, (intValue14 & 17) != 16)) {
                    SettingsCategory.Section(yb8.I(R.string.setting_category_title_premium, composer14), this.content, composer14, 0);
                } else {
                    composer14.R();
                }
                return no6.a;
            case 14:
                le3 sectionScope11 = (le3) scope;
                sj2 composer15 = (sj2) composerArg;
                int intValue15 = ((Integer) changedArg).intValue();
                sectionScope11.getClass();
                if (composer15.O(intValue15 & 1, (intValue15 & 17) != 16)) {
                    SettingsCategory.Section(yb8.I(R.string.setting_category_title_app_info, composer15), this.content, composer15, 0);
                } else {
                    composer15.R();
                }
                return no6.a;
            case 15:
                le3 sectionScope12 = (le3) scope;
                sj2 composer16 = (sj2) composerArg;
                int intValue16 = ((Integer) changedArg).intValue();
                sectionScope12.getClass();
                if (composer16.O(intValue16 & 1, (intValue16 & 17) != 16)) {
                    SettingsCategory.Section(yb8.I(R.string.setting_category_title_filter, composer16), this.content, composer16, 0);
                } else {
                    composer16.R();
                }
                return no6.a;
            // A row button whose callback is kept in the composer slot.
            case 16:
                xm4 rowScope3 = (xm4) scope;
                sj2 composer17 = (sj2) composerArg;
                int intValue17 = ((Integer) changedArg).intValue();
                rowScope3.getClass();
                if ((intValue17 & 6) == 0) {
                    intValue17 |= composer17.f(rowScope3) ? 4 : 2;
                }
                if (composer17.O(intValue17 & 1, (intValue17 & 19) != 18)) {
                    aw3 rowScopeAlign = em0.R(xv3.a, rowScope3);
                    sz0 lambda = this.content;
                    // A new ActionCallback is built and stored with g0 only when f(lambda) is true
                    // or the value read by L() is h11.a. Otherwise the stored instance is reused,
                    // so Button gets the same callback across passes while content is unchanged.
                    boolean changed = composer17.f(lambda);
                    Object rememberedValue = composer17.L();
                    if (changed || rememberedValue == h11.a) {
                        rememberedValue = new ActionCallback(lambda, (byte) 0);
                        composer17.g0(rememberedValue);
                    }
                    // Only the modifier and the callback are supplied; the remaining positions are
                    // null or false, followed by the ints 0, 0 and 1022.
                    ArrayChecks.Button(rowScopeAlign, null, null, null, null, null, false, null, null, (ei2) rememberedValue, composer17, 0, 0, 1022);
                } else {
                    composer17.R();
                }
                return no6.a;
            // Content is rendered through a nested kind-18 instance, which takes the default
            // branch, wrapped by cc5.D and given to h18.e. The modifier is tx5.c(xv3.a, 1.0f) then
            // em0.T with 16.0f and 8.0f, and the colour comes from i08.o over field p.
            case 17:
                le3 sectionScope13 = (le3) scope;
                sj2 composer18 = (sj2) composerArg;
                int intValue18 = ((Integer) changedArg).intValue();
                sectionScope13.getClass();
                if (composer18.O(intValue18 & 1, (intValue18 & 17) != 16)) {
                    h18.e(em0.T(tx5.c(xv3.a, 1.0f), 16.0f, 8.0f), null, i08.o(((ds3) composer18.j(fs3.a)).a.p, 0L, composer18, 14),
                            null, null, cc5.D(-831491800, new SettingsContentLambda(this.content, (byte) 18), composer18), composer18, 196614, 26);
                } else {
                    composer18.R();
                }
                return no6.a;
            // Reached by kind 18 from case 17 and by any kind above 17: a column whose modifier is
            // em0.U(xv3.a, 0.0f, 8.0f, 1).
            default:
                ox0 columnScope3 = (ox0) scope;
                sj2 composer19 = (sj2) composerArg;
                int intValue19 = ((Integer) changedArg).intValue();
                columnScope3.getClass();
                if (composer19.O(intValue19 & 1, (intValue19 & 17) != 16)) {
                    aw3 paddingVertical = em0.U(xv3.a, 0.0f, 8.0f, 1);
                    nx0 measurePolicy4 = mx0.a(z20.c, yv1.n, composer19, 0);
                    int hashCode4 = Long.hashCode(composer19.U);
                    tr4 currentCompositionLocals4 = composer19.l();
                    aw3 composeGroup4 = hd7.B(composer19, paddingVertical);
                    w01.np.getClass();
                    composer19.a0();
                    if (composer19.T) {
                        composer19.k(kc3.S);
                    } else {
                        composer19.j0();
                    }
                    w99.S(ip2.j, composer19, measurePolicy4);
                    w99.S(ip2.i, composer19, currentCompositionLocals4);
                    Integer hashKey4 = hashCode4;
                    w99.S(ip2.k, composer19, hashKey4);
                    w99.Q(composer19);
                    w99.S(ip2.h, composer19, composeGroup4);
                    // Unlike case 3, no composer.p(true) follows; content and the group's tail are
                    // handed to ko7.s with true as its last argument.
                    ko7.s(0, this.content, composer19, true);
                } else {
                    composer19.R();
                }
                return no6.a;
        }
    }
}
