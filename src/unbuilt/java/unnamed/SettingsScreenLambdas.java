/*
 * Supplies the small composable bodies and layout blocks used by several screens: the onboarding
 * welcome page, billing hero and FAQ cards, dialog and row button labels, settings section headers
 * and a settings-gear row. Every instance holds one index, and the single three-argument invoke
 * switches on it, so one class serves many call sites. Composable branches cast their arguments to
 * a scope, a composer and an int of change flags. They run their body only when composer.P agrees,
 * and otherwise call composer.S. Layout branches 1, 2 and 4 instead take a measure scope, a
 * measurable and constraints, and return what the scope builds rather than the shared ab7.a value.
 */
package unnamed;

import com.cylano.app.notification_organizer.R;

/**
 * Implements ww2 through one invoke(Object, Object, Object) method. Explicit cases cover indices 0
 * to 28, twenty-nine in all, and every other index, negative ones included, falls to the default
 * settings-gear row.
 */
public final class SettingsScreenLambdas implements ww2 {
    /**
     * Chosen once in the constructor and never reassigned, so an instance always takes the same
     * branch in invoke. Two instances with the same index behave identically.
     */
    public final int screenIndex;

    public SettingsScreenLambdas(int screenIndex) {
        this.screenIndex = screenIndex;
    }

    /**
     * Reached only from case 21. It shows the button_open_notification_settings label, coloured
     * with field w of the a31 value read through composer.j(c31.a), with weight gu2.g.
     * showOpenSettingsLink shows the same string with default colour and weight.
     */
    private final Object showOpenSettingsButton(Object value0, Object value1, Object value2) {
        // These casts need value0 to be a cy5, value1 a vx2 and value2 an Integer, or a
        // ClassCastException is thrown. A null value2 throws NullPointerException when it is
        // unboxed into the int.
        cy5 rowScope = (cy5) value0;
        vx2 composer = (vx2) value1;
        int changed = (Integer) value2;
        // The returned Class is discarded, but a null rowScope makes this call throw
        // NullPointerException before anything is drawn.
        rowScope.getClass();
        // The second argument is false only when bit 4 of changed is set and bit 0 is clear. For
        // example, changed 16 gives 16 & 0x11 = 16, so false. Changed 17 gives 17, so true.
        // Changed 0 gives 0, which is also true.
        if (composer.P(changed & 1, (changed & 0x11) != 16)) {
            ox6.c(zy4.y(R.string.button_open_notification_settings, composer), null, ((a31) composer.j(c31.a)).w, 0L, null,
                    gu2.g, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
        } else {
            // The label is not drawn on this path; composer.S runs instead.
            composer.S();
        }
        // The same ab7.a instance is returned on both paths, matching the unit value that invoke
        // returns from its inline composable cases.
        return ab7.a;
    }

    /**
     * Reached only from case 22. It shows button_close in colour field a with weight gu2.g. The
     * label and fontWeight locals only name the arguments, so inlining them does not change the
     * call.
     */
    private final Object showCloseButton(Object value0, Object value1, Object value2) {
        cy5 rowScope = (cy5) value0;
        vx2 composer = (vx2) value1;
        int changed = (Integer) value2;
        rowScope.getClass();
        if (composer.P(changed & 1, (changed & 0x11) != 16)) {
            String label = zy4.y(R.string.button_close, composer);
            gu2 fontWeight = gu2.g;
            ox6.c(label, null, ((a31) composer.j(c31.a)).a, 0L, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 1572864, 0, 262074);
        } else {
            composer.S();
        }
        return ab7.a;
    }

    /**
     * Reached only from case 23. This is argument for argument the same call as showCloseButton,
     * so indices 22 and 23 render the same label. Editing one method does not change the other.
     */
    private final Object showDismissButton(Object value0, Object value1, Object value2) {
        cy5 rowScope = (cy5) value0;
        vx2 composer = (vx2) value1;
        int changed = (Integer) value2;
        rowScope.getClass();
        if (composer.P(changed & 1, (changed & 0x11) != 16)) {
            String label = zy4.y(R.string.button_close, composer);
            gu2 fontWeight = gu2.g;
            ox6.c(label, null, ((a31) composer.j(c31.a)).a, 0L, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 1572864, 0, 262074);
        } else {
            composer.S();
        }
        return ab7.a;
    }

    /**
     * Reached only from case 24. Only the button_delete label is given, with colour 0L, weight
     * null and trailing flag 262142. showSaveButton, showOpenSettingsLink and
     * showPlainCancelButton use this same call shape and differ only in the string.
     */
    private final Object showDeleteButton(Object value0, Object value1, Object value2) {
        cy5 rowScope = (cy5) value0;
        vx2 composer = (vx2) value1;
        int changed = (Integer) value2;
        rowScope.getClass();
        if (composer.P(changed & 1, (changed & 0x11) != 16)) {
            ox6.c(zy4.y(R.string.button_delete, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262142);
        } else {
            composer.S();
        }
        return ab7.a;
    }

    /**
     * Reached only from case 25. It shows button_cancel in colour field a with no weight override
     * and trailing flag 262138. Case 10 inside invoke makes exactly the same call.
     */
    private final Object showCancelButton(Object value0, Object value1, Object value2) {
        cy5 rowScope = (cy5) value0;
        vx2 composer = (vx2) value1;
        int changed = (Integer) value2;
        rowScope.getClass();
        if (composer.P(changed & 1, (changed & 0x11) != 16)) {
            ox6.c(zy4.y(R.string.button_cancel, composer), null, ((a31) composer.j(c31.a)).a, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            composer.S();
        }
        return ab7.a;
    }

    /**
     * Reached only from case 26. It shows button_save with default colour. Case 11 shows the same
     * string but passes colour field a and flag 262138.
     */
    private final Object showSaveButton(Object value0, Object value1, Object value2) {
        cy5 rowScope = (cy5) value0;
        vx2 composer = (vx2) value1;
        int changed = (Integer) value2;
        rowScope.getClass();
        if (composer.P(changed & 1, (changed & 0x11) != 16)) {
            ox6.c(zy4.y(R.string.button_save, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262142);
        } else {
            composer.S();
        }
        return ab7.a;
    }

    /**
     * Reached only from case 27. It shows the same string resource as showOpenSettingsButton, but
     * passes colour 0L and no weight, so it uses whatever defaults ox6.c applies.
     */
    private final Object showOpenSettingsLink(Object value0, Object value1, Object value2) {
        cy5 rowScope = (cy5) value0;
        vx2 composer = (vx2) value1;
        int changed = (Integer) value2;
        rowScope.getClass();
        if (composer.P(changed & 1, (changed & 0x11) != 16)) {
            ox6.c(zy4.y(R.string.button_open_notification_settings, composer), null, 0L, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.S();
        }
        return ab7.a;
    }

    /**
     * Reached only from case 28. This is the default-colour counterpart of showCancelButton, built
     * on the 262142 call shape shared with showDeleteButton.
     */
    private final Object showPlainCancelButton(Object value0, Object value1, Object value2) {
        cy5 rowScope = (cy5) value0;
        vx2 composer = (vx2) value1;
        int changed = (Integer) value2;
        rowScope.getClass();
        if (composer.P(changed & 1, (changed & 0x11) != 16)) {
            ox6.c(zy4.y(R.string.button_cancel, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262142);
        } else {
            composer.S();
        }
        return ab7.a;
    }

    @Override
    public final Object invoke(Object value0, Object value1, Object value2) {
        // Both locals are read before the switch so every branch can share them. modifierCompanion
        // is the starting point of every modifier chain below, and unit is what composable
        // branches return.
        me4 modifierCompanion = me4.b;
        ab7 unit = ab7.a;
        // Cases 21 to 28 hand the arguments unchanged to private helpers. Everything else is
        // handled inline.
        switch (this.screenIndex) {
            case 0:
                {
                    // Onboarding welcome page: title, subtitle and the feature list
                    k55 padding = (k55) value0;
                    vx2 composer = (vx2) value1;
                    int changed = (Integer) value2;
                    padding.getClass();
                    // The flags get bit 2 or bit 1 from composer.f(padding) only when neither bit
                    // is already set. For example, changed 0 with f returning true becomes 4, and
                    // with false becomes 2. A caller that already set 4 skips the call.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(padding) ? 4 : 2;
                    }
                    // Mask 0x13 keeps bits 0, 1 and 4, and the body is skipped only when that
                    // result equals 18. For example, changed 18 gives 18, so false. Changed 20
                    // gives 16, so true. Changed 19 gives 19, so true.
                    if (composer.P(changed & 1, (changed & 0x13) != 18)) {
                        // scrollState is obtained before any node is opened and is used only when
                        // contentModifier is built through lh3.b0.
                        p36 scrollState = lh3.P(composer);
                        pe4 paddedModifier = sx7.d0(uf6.c, padding);
                        x74 boxPolicy = vp0.c(e33.b, false);
                        // Each node below follows the same recipe: policy, hash of composer.T,
                        // locals from composer.l() and a modifier from e41.D, all computed before
                        // composer.c0().
                        int boxHash = Long.hashCode(composer.T);
                        ma5 boxLocals = composer.l();
                        pe4 boxModifier = e41.D(composer, paddedModifier);
                        c81.Ao.getClass();
                        s91 nodeConstructor = b81.b;
                        // When composer.S is true the node is created through composer.k with
                        // nodeConstructor. Otherwise composer.l0 runs. The setters that follow run
                        // in both cases.
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.l0();
                        }
                        // Measure policy, locals, key hash, the C call with b81.k, then the
                        // modifier. The content, header and feature-list nodes repeat this order.
                        // The b81 values are captured in locals here so those later nodes reuse
                        // them.
                        ys setMeasurePolicy = b81.g;
                        i65.E(setMeasurePolicy, composer, boxPolicy);
                        ys setLocals = b81.f;
                        i65.E(setLocals, composer, boxLocals);
                        Integer boxHashValue = boxHash;
                        ys setKeyHash = b81.j;
                        i65.E(setKeyHash, composer, boxHashValue);
                        hm applyKeyHash = b81.k;
                        i65.C(applyKeyHash, composer);
                        ys setModifier = b81.d;
                        i65.E(setModifier, composer, boxModifier);
                        // The features array is read once before the column is built and is walked
                        // only by the loop further down. An empty array yields no rows, but the Y
                        // and q(false) pair around the loop still runs.
                        String[] features = zy4.x(R.array.onboarding_welcome_features, composer);
                        uj0 center = e33.f;
                        // The chain applies aq0.a.a with center, then lh3.b0 with scrollState and
                        // 14, then sx7.f0 with 32 and 32, then uf6.q with 0 and 480.
                        pe4 contentModifier = uf6.q(sx7.f0(lh3.b0(aq0.a.a(modifierCompanion, center), scrollState, 14),
                                32.0F, 32.0F), 0.0F, 480.0F, 1);
                        sj0 centerHorizontally = e33.o;
                        // Spacing is 20 here, against 8 for the header and 12 for the feature list
                        // and each row. The trailing 54 differs from the 6 used with e33.n
                        // alignment.
                        m31 contentPolicy = l31.a(new y40(20.0F, true, new rb(7)), centerHorizontally, composer, 54);
                        int contentHash = Long.hashCode(composer.T);
                        ma5 contentLocals = composer.l();
                        pe4 contentNodeModifier = e41.D(composer, contentModifier);
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.l0();
                        }
                        i65.E(setMeasurePolicy, composer, contentPolicy);
                        i65.E(setLocals, composer, contentLocals);
                        // o68.u takes the place of the separate boxing, E with setKeyHash, and C
                        // with applyKeyHash steps written out for the outer box, with the same
                        // hash and setters.
                        o68.u(contentHash, composer, setKeyHash, composer, applyKeyHash);
                        i65.E(setModifier, composer, contentNodeModifier);
                        y40 headerSpacing = new y40(8.0F, true, new rb(7));
                        pe4 headerModifier = uf6.d(modifierCompanion, 1.0F);
                        m31 headerPolicy = l31.a(headerSpacing, centerHorizontally, composer, 54);
                        int headerHash = Long.hashCode(composer.T);
                        ma5 headerLocals = composer.l();
                        pe4 headerNodeModifier = e41.D(composer, headerModifier);
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.l0();
                        }
                        i65.E(setMeasurePolicy, composer, headerPolicy);
                        i65.E(setLocals, composer, headerLocals);
                        o68.u(headerHash, composer, setKeyHash, composer, applyKeyHash);
                        i65.E(setModifier, composer, headerNodeModifier);
                        String welcomeTitle = zy4.y(R.string.onboarding_welcome_title, composer);
                        y52 typographyLocal = h97.a;
                        // Starts from typography field f and overrides through oy6.a with 131587
                        // and 14680063. The subtitle applies the same overrides to field j.
                        oy6 titleStyle = oy6.a(((e97) composer.j(typographyLocal)).f, 0L, 0L, null, null, 0L, 0L, null,
                                null, 131587, 14680063);
                        y52 colorSchemeLocal = c31.a;
                        long titleColor = ((a31) composer.j(colorSchemeLocal)).o;
                        pe4 titleModifier = uf6.d(modifierCompanion, 1.0F);
                        // The value from composer.M() is used as is unless it equals l81.a. Only
                        // then is a new om0(12) created and passed to composer.i0.
                        Object semanticsBlock = composer.M();
                        if (semanticsBlock == l81.a) {
                            semanticsBlock = new om0(12);
                            composer.i0(semanticsBlock);
                        }
                        // Only the title wraps its modifier with h76.a and the semantics block.
                        // Both texts pass du6(3) and colour field o.
                        ox6.c(welcomeTitle, h76.a(titleModifier, false, (hw2) semanticsBlock), titleColor, 0L, null, null,
                                0L, null, new du6(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130040);
                        String welcomeSubtitle = zy4.y(R.string.onboarding_welcome_subtitle, composer);
                        oy6 subtitleStyle = oy6.a(((e97) composer.j(typographyLocal)).j, 0L, 0L, null, null, 0L, 0L, null,
                                null, 131587, 14680063);
                        long subtitleColor = ((a31) composer.j(colorSchemeLocal)).o;
                        ox6.c(welcomeSubtitle, uf6.d(modifierCompanion, 1.0F), subtitleColor, 0L, null, null, 0L, null,
                                new du6(3), 0L, 0, false, 0, 0, subtitleStyle, composer, 48, 0, 130040);
                        // Closes the header opened before the title, so the feature list that
                        // follows is a sibling of the header inside the content column.
                        composer.q(true);
                        pe4 featureListModifier = uf6.d(modifierCompanion, 1.0F);
                        // Unlike the centred columns above, this one uses e33.n with flag 6 and 12
                        // spacing.
                        m31 featureListPolicy = l31.a(new y40(12.0F, true, new rb(7)), e33.n, composer, 6);
                        int featureListHash = Long.hashCode(composer.T);
                        ma5 featureListLocals = composer.l();
                        pe4 featureListNodeModifier = e41.D(composer, featureListModifier);
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.l0();
                        }
                        i65.E(setMeasurePolicy, composer, featureListPolicy);
                        i65.E(setLocals, composer, featureListLocals);
                        o68.u(featureListHash, composer, setKeyHash, composer, applyKeyHash);
                        i65.E(setModifier, composer, featureListNodeModifier);
                        String featureTitle = zy4.y(R.string.onboarding_welcome_feature_title, composer);
                        oy6 featureTitleStyle = ((e97) composer.j(typographyLocal)).h;
                        long featureTitleColor = ((a31) composer.j(colorSchemeLocal)).o;
                        ox6.c(featureTitle, uf6.d(modifierCompanion, 1.0F), featureTitleColor, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, featureTitleStyle, composer, 48, 0, 131064);
                        // The group started by Y with this key is closed by the q(false) right
                        // after the loop, so adding or removing rows stays inside one group.
                        composer.Y(-1690828586);
                        // Each row opens its own node and closes it with q(true) at the end of the
                        // iteration. Every row is therefore complete before the next feature is
                        // read.
                        for (String feature : features) {
                            // One row per feature: icon followed by the feature text
                            tj0 centerVertically = e33.l;
                            by5 rowPolicy = zx5.a(new y40(12.0F, true, new rb(7)), centerVertically, composer, 54);
                            int rowHash = Long.hashCode(composer.T);
                            ma5 rowLocals = composer.l();
                            // Rows get the bare modifierCompanion with no fill or padding, so only
                            // the text slot below takes extra space.
                            pe4 rowModifier = e41.D(composer, modifierCompanion);
                            c81.Ao.getClass();
                            s91 rowConstructor = b81.b;
                            composer.c0();
                            if (composer.S) {
                                composer.k(rowConstructor);
                            } else {
                                composer.l0();
                            }
                            // These setters are the same b81 values as the outer box's locals,
                            // written out inline.
                            i65.E(b81.g, composer, rowPolicy);
                            i65.E(b81.f, composer, rowLocals);
                            Integer rowHashValue = rowHash;
                            i65.E(b81.j, composer, rowHashValue);
                            i65.C(b81.k, composer);
                            i65.E(b81.d, composer, rowModifier);
                            a93 featureIcon = qs8.n();
                            y52 rowColorSchemeLocal = c31.a;
                            // qs8.n() supplies the icon, which is tinted with colour field a.
                            // Feature text uses colour field o and typography field k.
                            b73.a(featureIcon, null, null, ((a31) composer.j(rowColorSchemeLocal)).a, composer, 48, 4);
                            oy6 featureStyle = ((e97) composer.j(h97.a)).k;
                            long featureColor = ((a31) composer.j(rowColorSchemeLocal)).o;
                            // ks3(1.0F, true) is the text's modifier, as against the fixed-size
                            // icon before it.
                            ox6.c(feature, new ks3(1.0F, true), featureColor, 0L, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, featureStyle, composer, 0, 0, 131064);
                            composer.q(true);
                        }
                        // Closing order: q(false) ends the Y group, then three q(true) close the
                        // feature list, the content column and the outer box. This mirrors the
                        // three c0 calls still open. Dropping or reordering any of them leaves
                        // groups unbalanced.
                        composer.q(false);
                        composer.q(true);
                        composer.q(true);
                        composer.q(true);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 1:
                {
                    // Measures the content with a horizontal inset of 10dp on each side
                    z74 scope = (z74) value0;
                    t74 measurable = (t74) value1;
                    wc1 constraints = (wc1) value2;
                    // For example, if q0(10.0F) yields 25, totalInset is 50.
                    int inset = scope.q0(10.0F);
                    long constraintsValue = constraints.a;
                    int totalInset = inset * 2;
                    // totalInset goes into the first slot of xc1.i and 0 into the second. Case 2
                    // swaps them.
                    dc5 placeable = measurable.t(xc1.i(totalInset, 0, constraintsValue));
                    int height = placeable.b;
                    // For example, a placeable width of 300 with totalInset 50 reports width 250,
                    // while height passes through unchanged.
                    int width = placeable.a - totalInset;
                    // z3 receives the placeable, the one-side inset and 1. Case 2 passes 0, the
                    // only other difference in how placement is built.
                    z3 placement = new z3(placeable, inset, 1);
                    // The value from scope.H is returned in place of unit, so callers of this
                    // index get a layout result.
                    return scope.H(width, height, ca2.a, placement);
                }
            case 2:
                {
                    // Measures the content with a vertical inset of 10dp on each side
                    z74 scope = (z74) value0;
                    t74 measurable = (t74) value1;
                    wc1 constraints = (wc1) value2;
                    int inset = scope.q0(10.0F);
                    long constraintsValue = constraints.a;
                    int totalInset = inset * 2;
                    // The inset now goes into xc1.i's second slot, so only the vertical size is
                    // adjusted.
                    dc5 placeable = measurable.t(xc1.i(0, totalInset, constraintsValue));
                    // For example, a placeable height of 200 with totalInset 50 reports height
                    // 150, and width is unchanged.
                    int height = placeable.b - totalInset;
                    int width = placeable.a;
                    z3 placement = new z3(placeable, inset, 0);
                    return scope.H(width, height, ca2.a, placement);
                }
            case 3:
                {
                    // dn.b is read even when the body is skipped. It is invoked with the composer
                    // and 0 as its flags, and the incoming flags are ignored.
                    b61 content = dn.b;
                    nt3 boxScope = (nt3) value0;
                    vx2 composer = (vx2) value1;
                    int changed = (Integer) value2;
                    boxScope.getClass();
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        content.invoke(composer, Integer.valueOf(0));
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 4:
                {
                    z74 scope = (z74) value0;
                    // Constraints are passed through untouched, and the reported size is exactly
                    // the placeable's.
                    dc5 placeable = ((t74) value1).t(((wc1) value2).a);
                    int width = placeable.a;
                    int height = placeable.b;
                    // Unlike cases 1 and 2, this branch calls scope.n0 and supplies an a4(23)
                    // block besides the f0 placement.
                    a4 layoutBlock = new a4(23);
                    f0 placement = new f0(placeable, 2);
                    return scope.n0(width, height, ca2.a, layoutBlock, placement);
                }
            case 5:
                {
                    nt3 boxScope = (nt3) value0;
                    vx2 composer = (vx2) value1;
                    int changed = (Integer) value2;
                    boxScope.getClass();
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        // Flag 0 is passed, so no change information from this scope reaches
                        // sectionTitle.
                        SettingItems.sectionTitle(zy4.y(R.string.setting_app_filter_label_basic_behavior, composer),
                                composer, 0);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 6:
                {
                    nt3 boxScope = (nt3) value0;
                    vx2 composer = (vx2) value1;
                    int changed = (Integer) value2;
                    boxScope.getClass();
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        // Same shape as case 5, with the empty-channel text passed to emptyNotice.
                        SettingItems.emptyNotice(zy4.y(R.string.setting_app_filter_empty_channel_setting, composer),
                                composer, 0);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 7:
                {
                    cy5 rowScope = (cy5) value0;
                    vx2 composer = (vx2) value1;
                    int changed = (Integer) value2;
                    rowScope.getClass();
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        // The icon from rr0.n() comes before the add-keyword label, so it appears
                        // first in the row.
                        b73.a(rr0.n(), null, null, 0L, composer, 48, 12);
                        ox6.c(zy4.y(R.string.setting_app_filter_action_add_keyword, composer), null, 0L, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 8:
                {
                    nt3 boxScope = (nt3) value0;
                    vx2 composer = (vx2) value1;
                    int changed = (Integer) value2;
                    boxScope.getClass();
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        // Cases 8 and 9 are identical: n35.b with uf6.k(modifierCompanion, 0.0F),
                        // and both ignore the box scope beyond its null check.
                        n35.b(composer, uf6.k(modifierCompanion, 0.0F));
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 9:
                {
                    nt3 boxScope = (nt3) value0;
                    vx2 composer = (vx2) value1;
                    int changed = (Integer) value2;
                    boxScope.getClass();
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        n35.b(composer, uf6.k(modifierCompanion, 0.0F));
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 10:
                {
                    cy5 rowScope = (cy5) value0;
                    vx2 composer = (vx2) value1;
                    int changed = (Integer) value2;
                    rowScope.getClass();
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        // This is the same call as showCancelButton (index 25), so indices 10 and
                        // 25 show the same label.
                        ox6.c(zy4.y(R.string.button_cancel, composer), null, ((a31) composer.j(c31.a)).a, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 11:
                {
                    cy5 rowScope = (cy5) value0;
                    vx2 composer = (vx2) value1;
                    int changed = (Integer) value2;
                    rowScope.getClass();
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        // The coloured counterpart of showSaveButton, using colour field a and
                        // flag 262138.
                        ox6.c(zy4.y(R.string.button_save, composer), null, ((a31) composer.j(c31.a)).a, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 12:
                {
                    vw2 content = (vw2) value0;
                    vx2 composer = (vx2) value1;
                    int changed = (Integer) value2;
                    // Bit 2 or bit 1 is merged from composer.h(content), as case 0 does with f.
                    // For example, changed 0 with h true becomes 4.
                    if ((changed & 6) == 0) {
                        changed |= composer.h(content) ? 4 : 2;
                    }
                    if (composer.P(changed & 1, (changed & 0x13) != 18)) {
                        // Only bits 1 to 3 are passed on. For example, changed 0x14 passes 4,
                        // dropping the skip bits this wrapper already tested.
                        content.invoke(composer, changed & 0xe);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 13:
                {
                    cy5 rowScope = (cy5) value0;
                    vx2 composer = (vx2) value1;
                    int changed = (Integer) value2;
                    rowScope.getClass();
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        String label = zy4.y(R.string.button_watch_video_ad, composer);
                        oy6 labelStyle = ((e97) composer.j(h97.a)).h;
                        // Cases 13 and 16 share this layout, with sx7.g0(modifierCompanion, 0.0F,
                        // 4.0F, 1), typography field h and flags 48 and 131068. Only the string
                        // differs.
                        ox6.c(label, sx7.g0(modifierCompanion, 0.0F, 4.0F, 1), 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, labelStyle, composer, 48, 0, 131068);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 14:
                {
                    // Billing hero card content
                    n31 columnScope = (n31) value0;
                    vx2 composer = (vx2) value1;
                    int changed = (Integer) value2;
                    columnScope.getClass();
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        // The hero card pads with sx7.f0 using 16 and 20, while the FAQ card uses
                        // sx7.e0 with 16. Both use 8 spacing and e33.n.
                        pe4 paddedModifier = sx7.f0(modifierCompanion, 16.0F, 20.0F);
                        m31 columnPolicy = l31.a(new y40(8.0F, true, new rb(7)), e33.n, composer, 6);
                        int columnHash = Long.hashCode(composer.T);
                        ma5 columnLocals = composer.l();
                        pe4 columnModifier = e41.D(composer, paddedModifier);
                        c81.Ao.getClass();
                        s91 nodeConstructor = b81.b;
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.l0();
                        }
                        i65.E(b81.g, composer, columnPolicy);
                        i65.E(b81.f, composer, columnLocals);
                        Integer columnHashValue = columnHash;
                        i65.E(b81.j, composer, columnHashValue);
                        i65.C(b81.k, composer);
                        i65.E(b81.d, composer, columnModifier);
                        String heroTitle = zy4.y(R.string.billing_hero_title, composer);
                        y52 typographyLocal = h97.a;
                        oy6 titleStyle = ((e97) composer.j(typographyLocal)).e;
                        gu2 fontWeight = gu2.g;
                        y52 colorSchemeLocal = c31.a;
                        // Title and subtitle both use colour field d. Only the title adds weight
                        // gu2.g and the matching 1572864 flag.
                        ox6.c(heroTitle, null, ((a31) composer.j(colorSchemeLocal)).d, 0L, null, fontWeight, 0L, null,
                                null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
                        String heroSubtitle = zy4.y(R.string.billing_hero_subtitle, composer);
                        oy6 subtitleStyle = ((e97) composer.j(typographyLocal)).k;
                        ox6.c(heroSubtitle, null, ((a31) composer.j(colorSchemeLocal)).d, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
                        // Closes the one column opened in this branch. The hero card opens no
                        // other node.
                        composer.q(true);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 15:
                {
                    // Billing FAQ card content
                    n31 columnScope = (n31) value0;
                    vx2 composer = (vx2) value1;
                    int changed = (Integer) value2;
                    columnScope.getClass();
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        pe4 paddedModifier = sx7.e0(modifierCompanion, 16.0F);
                        m31 columnPolicy = l31.a(new y40(8.0F, true, new rb(7)), e33.n, composer, 6);
                        int columnHash = Long.hashCode(composer.T);
                        ma5 columnLocals = composer.l();
                        pe4 columnModifier = e41.D(composer, paddedModifier);
                        c81.Ao.getClass();
                        s91 nodeConstructor = b81.b;
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.l0();
                        }
                        i65.E(b81.g, composer, columnPolicy);
                        i65.E(b81.f, composer, columnLocals);
                        Integer columnHashValue = columnHash;
                        i65.E(b81.j, composer, columnHashValue);
                        i65.C(b81.k, composer);
                        i65.E(b81.d, composer, columnModifier);
                        String faqTitle = zy4.y(R.string.billing_faq_title, composer);
                        oy6 titleStyle = ((e97) composer.j(h97.a)).g;
                        // The FAQ title keeps default colour but takes weight gu2.g and typography
                        // field g.
                        ox6.c(faqTitle, null, 0L, 0L, null, gu2.g, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 1572864, 0, 131006);
                        // The three question and answer pairs are drawn in fixed order 1, 2, 3,
                        // each with flag 0. A fourth entry would need another call here.
                        FaqEntry.renderFaqItem(zy4.y(R.string.billing_faq_q1, composer),
                                zy4.y(R.string.billing_faq_a1, composer), composer, 0);
                        FaqEntry.renderFaqItem(zy4.y(R.string.billing_faq_q2, composer),
                                zy4.y(R.string.billing_faq_a2, composer), composer, 0);
                        FaqEntry.renderFaqItem(zy4.y(R.string.billing_faq_q3, composer),
                                zy4.y(R.string.billing_faq_a3, composer), composer, 0);
                        composer.q(true);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 16:
                {
                    cy5 rowScope = (cy5) value0;
                    vx2 composer = (vx2) value1;
                    int changed = (Integer) value2;
                    rowScope.getClass();
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        String label = zy4.y(R.string.billing_restore_button, composer);
                        oy6 labelStyle = ((e97) composer.j(h97.a)).h;
                        ox6.c(label, sx7.g0(modifierCompanion, 0.0F, 4.0F, 1), 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, labelStyle, composer, 48, 0, 131068);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 17:
                {
                    cy5 rowScope = (cy5) value0;
                    vx2 composer = (vx2) value1;
                    int changed = (Integer) value2;
                    rowScope.getClass();
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        // Uses the platform android.R.string.cancel rather than the app's
                        // button_cancel used by cases 10 and 25.
                        String label = zy4.y(android.R.string.cancel, composer);
                        gu2 fontWeight = gu2.g;
                        ox6.c(label, null, ((a31) composer.j(c31.a)).a, 0L, null, fontWeight, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 1572864, 0, 262074);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 18:
                {
                    cy5 rowScope = (cy5) value0;
                    vx2 composer = (vx2) value1;
                    int changed = (Integer) value2;
                    rowScope.getClass();
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        // Cases 18 and 19 are identical, both showing android.R.string.ok in
                        // colour field a with weight gu2.g.
                        String label = zy4.y(android.R.string.ok, composer);
                        gu2 fontWeight = gu2.g;
                        ox6.c(label, null, ((a31) composer.j(c31.a)).a, 0L, null, fontWeight, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 1572864, 0, 262074);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 19:
                {
                    cy5 rowScope = (cy5) value0;
                    vx2 composer = (vx2) value1;
                    int changed = (Integer) value2;
                    rowScope.getClass();
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        String label = zy4.y(android.R.string.ok, composer);
                        gu2 fontWeight = gu2.g;
                        ox6.c(label, null, ((a31) composer.j(c31.a)).a, 0L, null, fontWeight, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 1572864, 0, 262074);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 20:
                {
                    oe1 surface = (oe1) value0;
                    vx2 composer = (vx2) value1;
                    int changed = (Integer) value2;
                    // Bit 2 or bit 1 is merged from composer.f(surface), then the 0x13 test runs
                    // as in case 0.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(surface) ? 4 : 2;
                    }
                    if (composer.P(changed & 1, (changed & 0x13) != 18)) {
                        // The chain applies sx7.g0 with qe1.g, uf6.d with 1.0F and uf6.e with
                        // qe1.f, then sx7.u with surface.c and fm1.m, and is handed to vp0.a with
                        // flag 0.
                        vp0.a(sx7.u(uf6.e(uf6.d(sx7.g0(modifierCompanion, 0.0F, qe1.g, 1), 1.0F), qe1.f), surface.c,
                                fm1.m), composer, 0);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
            case 21:
                return showOpenSettingsButton(value0, value1, value2);
            case 22:
                return showCloseButton(value0, value1, value2);
            case 23:
                return showDismissButton(value0, value1, value2);
            case 24:
                return showDeleteButton(value0, value1, value2);
            case 25:
                return showCancelButton(value0, value1, value2);
            case 26:
                return showSaveButton(value0, value1, value2);
            case 27:
                return showOpenSettingsLink(value0, value1, value2);
            case 28:
                return showPlainCancelButton(value0, value1, value2);
            default:
                {
                    cy5 rowScope = (cy5) value0;
                    vx2 composer = (vx2) value1;
                    int changed = (Integer) value2;
                    rowScope.getClass();
                    if (composer.P(changed & 1, (changed & 0x11) != 16)) {
                        // Filled settings gear icon, built once and cached
                        a93 settingsIcon = l35.a;
                        if (settingsIcon == null) {
                            // The builder is named "Filled.Settings" with the four 24.0F sizes.
                            // The geometry below is written for that box.
                            z83 iconBuilder = new z83("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = al7.a;
                            // A single xj6 fill from f21.b covers both path sections.
                            xj6 fill = new xj6(f21.b);
                            c95 path = new c95();
                            // This call sequence runs until the first path.a() call and forms the
                            // outer section. Its numbers are geometry, and any edit changes the
                            // drawn shape.
                            path.h(19.14F, 12.94F);
                            path.c(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                            path.c(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                            path.g(2.03F, -1.58F);
                            path.c(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                            path.g(-1.92F, -3.32F);
                            path.c(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                            path.g(-2.39F, 0.96F);
                            path.c(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                            path.f(14.4F, 2.81F);
                            path.c(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                            path.e(-3.84F);
                            path.c(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                            path.f(9.25F, 5.35F);
                            path.b(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
                            path.f(5.24F, 5.33F);
                            path.c(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                            path.f(2.74F, 8.87F);
                            path.b(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
                            path.g(2.03F, 1.58F);
                            path.b(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
                            path.j(0.02F, 0.64F, 0.07F, 0.94F);
                            path.g(-2.03F, 1.58F);
                            path.c(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                            path.g(1.92F, 3.32F);
                            path.c(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                            path.g(2.39F, -0.96F);
                            path.c(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                            path.g(0.36F, 2.54F);
                            path.c(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                            path.e(3.84F);
                            path.c(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                            path.g(0.36F, -2.54F);
                            path.c(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                            path.g(2.39F, 0.96F);
                            path.c(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                            path.g(1.92F, -3.32F);
                            path.c(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                            path.f(19.14F, 12.94F);
                            path.a();
                            // A second section starts after the first path.a() and is closed by
                            // the next one.
                            path.h(12.0F, 15.6F);
                            path.c(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                            path.j(1.62F, -3.6F, 3.6F, -3.6F);
                            path.j(3.6F, 1.62F, 3.6F, 3.6F);
                            path.i(13.98F, 15.6F, 12.0F, 15.6F);
                            path.a();
                            // path.a holds the accumulated geometry, which is added to the builder
                            // with the fill. iconBuilder.b() produces the a93 that is cached.
                            z83.a(iconBuilder, path.a, fill);
                            settingsIcon = iconBuilder.b();
                            l35.a = settingsIcon;
                        }
                        // The icon is sized by uf6.k with 18, then n35.b with uf6.o(8.0F) is
                        // placed before the report label.
                        b73.a(settingsIcon, null, uf6.k(modifierCompanion, 18.0F), 0L, composer, 432, 8);
                        n35.b(composer, uf6.o(modifierCompanion, 8.0F));
                        ox6.c(zy4.y(R.string.notification_report_app_filter_settings, composer), null, 0L, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.S();
                    }
                    return unit;
                }
        }
    }
}
