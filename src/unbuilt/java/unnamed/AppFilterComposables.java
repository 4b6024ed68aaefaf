package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.InputFilter;
import android.view.View;

import com.cylano.app.notification_organizer.R;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Implements lz4 and declares three abstract methods, an InputFilter array transform and two
 * boolean setters, so it can only be instantiated through a subclass; every other member is static
 * and needs no instance.
 */
public abstract class AppFilterComposables implements lz4 {
    /**
     * Written only by getInstance, which is synchronized, so read it through that method.
     */
    public static i88 clientInstance;
    public static mv2 cachedVector;
    public static final sz0 firstContent;
    public static final sz0 secondContent;
    public static final sz0 thirdContent;
    /**
     * TitleWithAction passes this object to fw3.A as the last value before the composer.
     */
    public static final sz0 iconButtonContent;
    public static final sz0 fifthContent;
    /**
     * Serializers are keyed by the class they accept (lv1, rv1, nv1) and parsers by a type URL
     * string. The six cv1 functions carry byte tags 3 through 8, one distinct tag per entry.
     */
    public static final gp4 parametersSerializer;
    public static final ep4 parametersParser;
    public static final x83 publicKeySerializer;
    public static final u83 publicKeyParser;
    public static final x83 privateKeySerializer;
    public static final u83 privateKeyParser;
    public static final g06 noDelaySpec;
    public static final id7 sharedDefault;

    static {
        // Runs once when the class is initialised; because every field here is final, each object
        // built below is shared by all callers for the life of the class.
        c01 firstFactory = new c01((byte) 8);
        firstContent = new sz0(-617050934, false, firstFactory);
        c01 secondFactory = new c01((byte) 9);
        secondContent = new sz0(816837102, false, secondFactory);
        tz0 thirdFactory = new tz0((byte) 6);
        thirdContent = new sz0(460637609, false, thirdFactory);
        c01 iconFactory = new c01((byte) 10);
        iconButtonContent = new sz0(161699879, false, iconFactory);
        zz0 fifthFactory = new zz0((byte) 12);
        fifthContent = new sz0(641200809, false, fifthFactory);
        Class<lv1> parametersClass = lv1.class;
        cv1 parametersSerializeFunction = new cv1((byte) 3);
        parametersSerializer = new gp4(parametersClass, parametersSerializeFunction);
        cv1 parametersParseFunction = new cv1((byte) 4);
        // The parameters parser is registered under the private key's type URL, the same string
        // the private key parser uses below.
        parametersParser = new ep4("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey", parametersParseFunction);
        Class<rv1> publicKeyClass = rv1.class;
        cv1 publicKeySerializeFunction = new cv1((byte) 5);
        publicKeySerializer = new x83(publicKeyClass, publicKeySerializeFunction);
        cv1 publicKeyParseFunction = new cv1((byte) 6);
        publicKeyParser = new u83("type.googleapis.com/google.crypto.tink.Ed25519PublicKey", publicKeyParseFunction);
        Class<nv1> privateKeyClass = nv1.class;
        cv1 privateKeySerializeFunction = new cv1((byte) 7);
        privateKeySerializer = new x83(privateKeyClass, privateKeySerializeFunction);
        cv1 privateKeyParseFunction = new cv1((byte) 8);
        privateKeyParser = new u83("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey", privateKeyParseFunction);
        // Built with 0; CheckBoxImpl builds the same g06 type with 100 as the spec for changes
        // into Off.
        noDelaySpec = new g06(0);
        sharedDefault = new id7((byte) 19);
    }

    /**
     * Draws content through dd1.h with the theme scheme's n colour and wraps innerContent in an
     * ef4 lambda built by cc5.D, so innerContent is not called directly here.
     */
    public static final void ContentSurface(sz0 content, sz0 innerContent, sj2 composer, int changed) {
        composer.Y(-144884818);
        // 0x93 covers bit 0 and the low bit of the first three slots. 146 (0x92) is the one
        // pattern that makes the second argument false: all three slots low and bit 0 clear.
        if (composer.O(changed & 1, (changed & 0x93) != 146)) {
            // 805306422 is 0x30000036, which fills the first, second and tenth slots of dd1.h's
            // mask with constant bits; no bit of it comes from changed.
            dd1.h(tx5.c, content, null, null, null, 0, ((ds3) composer.j(fs3.a)).a.n, 0L, null,
                    cc5.D(-1250603651, new ef4(innerContent, (byte) 0), composer), composer, 805306422, 444);
        } else {
            composer.R();
        }
        // composer.r may return null, and then no restart lambda is stored. When it is non-null,
        // i34 captures both contents and the caller's changed mask, not the value computed for
        // this pass.
        q55 scope = composer.r();
        if (scope != null) {
            scope.d = new i34(content, innerContent, changed);
        }
    }

    public static final void SectionHeaderText(String text, sj2 composer, int changed) {
        composer.Y(-4645604);
        // Unlike most functions here, the text is compared even when the caller already filled its
        // slot, and OR-ing with changed can only add bits. An unchanged text with changed 0 gives
        // dirty 2, and 2 & 3 = 2, so the second argument below is false; a changed text gives 4,
        // and 4 & 3 = 0.
        int dirty = changed | (composer.f(text) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            ud6 style = ((ds3) composer.j(fs3.a)).b.h;
            og2 weight = og2.f;
            // dirty & 0xe keeps the text slot in bits 1–3 because text is also zc6.b's first
            // argument; 0x180030 fills the second and seventh slots with constant bits.
            zc6.b(text, em0.V(xv3.a, 16.0F, 8.0F, 16.0F, 4.0F), 0L, 0L, null, weight, 0L, null, null, 0L, 0, false, 0, 0,
                    style, composer, dirty & 0xe | 0x180030, 0, 131004);
        } else {
            composer.R();
        }
        q55 scope = composer.r();
        if (scope != null) {
            scope.d = new xw(text, changed, (byte) 1);
        }
    }

    /**
     * The defaults bit 0x10 means enabled falls back to true, and 0x20 means the colours come from
     * the scheme. Whenever a pass is not skipped, the modifier is xv3.a.
     */
    public static final void ToggleSwitch(boolean checked, ei2 onCheckedChange, aw3 modifier, boolean enabled,
            w66 colors, sj2 composer, int changed, int defaults) {
        composer.Y(-263339167);
        int dirty;
        // A caller that already set bits in checked's slot (bits 1–3) keeps them; otherwise the
        // composer compares checked, 4 meaning changed and 2 unchanged. Each later slot follows
        // the same rule at its own position unless a default bit presets it.
        if ((changed & 6) == 0) {
            dirty = (composer.g(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onCheckedChange) ? 32 : 16;
        }
        // 0xd80 is 0x180 plus 0xc00: it presets the third slot (bits 7–9, the modifier) and the
        // fourth slot (bits 10–12) without any comparison. Both presets have their slot's low bit
        // set, so the skip test reads them as unchanged.
        int dirtyWithModifier = dirty | 0xd80;
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            // With the enabled default, 0x6d80 also presets the enabled slot (0x6000, bits 13–15),
            // so the enabled argument is never compared; it is replaced by true in the resolving
            // branch below.
            dirtyWithModifier = dirty | 0x6d80;
        } else if ((changed & 0x6000) == 0) {
            dirtyWithModifier |= composer.g(enabled) ? 16384 : 8192;
        }
        w66 switchColors;
        if ((0x30000 & changed) == 0) {
            int colorsFlag;
            // Without the colours default the argument is compared as usual. With it, the slot is
            // set to 65536, the unchanged value, without comparing the argument, and the resolving
            // branch takes the colours from the scheme.
            if ((defaults & 0x20) == 0) {
                switchColors = colors;
                if (composer.f(colors)) {
                    colorsFlag = 131072;
                } else {
                    colorsFlag = 65536;
                }
            } else {
                switchColors = colors;
                colorsFlag = 65536;
            }
            dirtyWithModifier |= colorsFlag;
        } else {
            switchColors = colors;
        }
        // 0x180000 presets the seventh slot (bits 19–21). ToggleSwitch has no argument of its own
        // there; the bits are later forwarded into ToggleSwitchImpl's second mask.
        int finalDirty = dirtyWithModifier | 0x180000;
        boolean resolvedEnabled = true;
        aw3 resolvedModifier;
        // Worked case: all slots unchanged with bit 0 clear gives finalDirty & 0x92493 = 0x92492 =
        // 599186, so the second argument is false. If checked changes, its slot holds 4 instead of
        // 2, bit 1 clears, and the masked value no longer matches.
        if (composer.O(finalDirty & 1, (0x92493 & finalDirty) != 599186)) {
            composer.T();
            // This branch keeps the arguments as passed: the modifier stays the caller's, enabled
            // keeps its value even when its default bit is set, and switchColors stays the colors
            // argument.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.R();
                // Scheme colours replace the argument, so the colours slot (0x70000) no longer
                // describes a change and is cleared.
                finalDirty = (defaults & 0x20) != 0 ? finalDirty & ~0x70000 : finalDirty;
                resolvedModifier = modifier;
            } else {
                if (enabledDefault == 0) {
                    resolvedEnabled = enabled;
                }
                if ((defaults & 0x20) != 0) {
                    ex0 scheme = ((ds3) composer.j(fs3.a)).a;
                    switchColors = scheme.h0;
                    // surface is the second argument of every if1.s call below. Because the cache
                    // check looks only at scheme.h0 being null, a set built once is reused even if
                    // scheme.p later holds another value.
                    long surface = scheme.p;
                    if (switchColors == null) {
                        // Default switch colors are built once and cached on the color scheme.
                        switchColors = new w66(fx0.d(scheme, 9), fx0.d(scheme, 25), fx0.d(scheme, 10),
                                fx0.d(scheme, 23), fx0.d(scheme, 38), fx0.d(scheme, 23), fx0.d(scheme, 38),
                                if1.s(cx0.b(fx0.d(scheme, 34), 1.0F), surface),
                                if1.s(cx0.b(fx0.d(scheme, 17), 0.12F), surface),
                                if1.s(cx0.b(fx0.d(scheme, 17), 0.38F), surface),
                                if1.s(cx0.b(fx0.d(scheme, 17), 0.38F), surface),
                                if1.s(cx0.b(fx0.d(scheme, 38), 0.12F), surface),
                                if1.s(cx0.b(fx0.d(scheme, 17), 0.12F), surface),
                                if1.s(cx0.b(fx0.d(scheme, 38), 0.38F), surface));
                        scheme.h0 = switchColors;
                    }
                    finalDirty &= ~0x70000;
                }
                resolvedModifier = xv3.a;
                enabled = resolvedEnabled;
            }
            composer.q();
            ju5 thumbShape = xu5.b(6, composer);
            ju5 trackShape = xu5.b(6, composer);
            // Colour table, with the checked value first: thumb uses a/d when enabled and h/k when
            // disabled. The icon uses c/g and j/n, and the track uses b/e and i/l.
            long thumbColor = enabled ? checked ? switchColors.a : switchColors.d
                    : checked ? switchColors.h : switchColors.k;
            long iconColor = enabled ? checked ? switchColors.c : switchColors.g
                    : checked ? switchColors.j : switchColors.n;
            long trackColor = enabled ? checked ? switchColors.b : switchColors.e
                    : checked ? switchColors.i : switchColors.l;
            // Only unchecked switches get a border, f when enabled and m when disabled. Checked
            // switches keep 0L.
            long borderColor = 0L;
            if (enabled) {
                if (!checked) {
                    borderColor = switchColors.f;
                }
            } else if (!checked) {
                borderColor = switchColors.m;
            }
            // Remaps argument slots to ToggleSwitchImpl's order. checked moves from bits 1–3 to
            // bits 7–9, the modifier slot moves from bits 7–9 to bits 1–3, and onCheckedChange
            // stays at bits 4–6.
            ToggleSwitchImpl(resolvedModifier, onCheckedChange, checked, enabled, thumbShape, trackShape, thumbColor,
                    iconColor, trackColor, borderColor, composer,
                    finalDirty >> 6 & 0xe | finalDirty & 0x70 | finalDirty << 6 & 0x380 | finalDirty >> 3 & 0x1c00
                            | finalDirty << 3 & 0xe000,
                    finalDirty >> 15 & 0x70);
        } else {
            composer.R();
            resolvedModifier = modifier;
        }
        q55 scope = composer.r();
        if (scope != null) {
            // x66 receives the values in effect for this pass: the resolved enabled and
            // switchColors, xv3.a as modifier after a full pass, and the caller's original changed
            // and defaults rather than finalDirty.
            scope.d = new x66(checked, onCheckedChange, resolvedModifier, enabled, switchColors, changed, defaults);
        }
    }

    /**
     * Draws a track node with a thumb node inside it from colours and shapes already worked out;
     * it resolves no defaults itself, so every value must come from the caller, as ToggleSwitch
     * provides them.
     */
    public static final void ToggleSwitchImpl(aw3 modifier, ei2 onCheckedChange, boolean checked, boolean enabled,
            ju5 thumbShape, ju5 trackShape, long thumbColor, long iconColor, long trackColor, long borderColor,
            sj2 composer, int changed, int changed1) {
        composer.Y(366684679);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int unchanged16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onCheckedChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(checked) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.g(enabled) ? 2048 : 1024) : dirty;
        // Bits 13–15 compare a literal null rather than a parameter; ToggleSwitch shifts its
        // preset fourth slot into these bits.
        if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.h(null) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyAll |= composer.f(thumbShape) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyAll |= composer.f(trackShape) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyAll |= composer.e(thumbColor) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyAll |= composer.e(iconColor) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirtyAll |= composer.e(trackColor) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            // Ten slots of three bits plus bit 0 fill 31 bits of the first mask, so borderColor
            // and a second literal-null check continue in changed1.
            dirty1 = changed1 | (composer.e(borderColor) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int dirty1All = (changed1 & 0x30) == 0 ? dirty1 | (composer.f(null) ? 32 : unchanged16) : dirty1;
        // 0x12492493 picks bit 0 plus the lowest bit of every 3-bit argument slot, and 306783378
        // is 0x12492492. The second argument is false only when bit 0 is clear and every slot
        // holds its low value (2, 16, 128, …). A single slot holding its high value (4, 32, 256,
        // …) makes it true.
        if (composer.O(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1All & 0x13) != 18)) {
            composer.X(1801881012);
            // Created once and kept. The same instance goes to the toggle modifier and to the
            // thumb, so both observe the same interactions.
            Object cached = composer.L();
            if (cached == h11.a) {
                cached = new sy3();
                composer.g0(cached);
            }
            sy3 interactionSource = (sy3) cached;
            composer.p(false);
            xv3 emptyModifier = xv3.a;
            aw3 toggleModifier;
            // Without a callback, no toggle modifier is attached and the track keeps only the
            // caller's modifier.
            if (onCheckedChange != null) {
                ar2 indication = b13.a;
                // y81.R gets ie5 with tag 2 here, while CheckBoxImpl passes ie5 with tag 1 to
                // y81.S; both receive the enabled flag and the callback.
                toggleModifier = y81.R(checked, interactionSource, enabled, new ie5(2), onCheckedChange);
            } else {
                toggleModifier = emptyModifier;
            }
            ((he5) composer.j(ud5.a)).getClass();
            // modifier.d(toggleModifier) keeps the caller's modifier first in the chain, with the
            // toggle modifier appended after it.
            aw3 combinedModifier = modifier.d(toggleModifier);
            wf0 thumbAlignment = yv1.f;
            // The track is fixed at 52 × 32 with a 2.0 border drawn in borderColor and filled with
            // trackColor, both in trackShape.
            aw3 trackModifier = hm6.p(h5.q(tx5.r(combinedModifier).d(new sx5(52.0F, 32.0F, 52.0F, 32.0F, false)),
                    2.0F, borderColor, trackShape), trackColor, trackShape).d(emptyModifier);
            ns3 trackPolicy = sm0.c(yv1.b, false);
            // The node sequence that follows recurs for every layout node in this class: read the
            // key hash from composer.U and the local map, build the modifier with hd7.B, call
            // composer.a0, then composer.k with kc3.S when composer.T is true or composer.j0 when
            // false, and set measure policy, local map, key hash and modifier through the ip2
            // setters.
            int keyHash = Long.hashCode(composer.U);
            tr4 localMap = composer.l();
            aw3 materializedTrack = hd7.B(composer, trackModifier);
            w01.np.getClass();
            composer.a0();
            boolean inserting = composer.T;
            sp2 nodeFactory = kc3.S;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            a01 setMeasurePolicy = ip2.j;
            w99.S(setMeasurePolicy, composer, trackPolicy);
            a01 setLocalMap = ip2.i;
            w99.S(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            a01 setKeyHash = ip2.k;
            w99.S(setKeyHash, composer, keyHashValue);
            w99.Q(composer);
            a01 setModifier = ip2.h;
            w99.S(setModifier, composer, materializedTrack);
            // The thumb's motion uses theme spec 1, and its colour and shape come from thumbColor
            // and thumbShape.
            aw3 thumbModifier = hm6.p(yw2.a(yv1.s.x(emptyModifier, yv1.e)
                    .d(new ve6(interactionSource, checked, motionSpec(1, composer))), interactionSource,
                    ud5.a(false, 0L, null, 220)), thumbColor, thumbShape);
            ns3 thumbPolicy = sm0.c(thumbAlignment, false);
            // Nested nodes use one ko7.t call in place of the boxed key hash, its setter call and
            // w99.Q, taking the same hash and setter; the other steps stay the same.
            int thumbKeyHash = Long.hashCode(composer.U);
            tr4 thumbLocalMap = composer.l();
            aw3 materializedThumb = hd7.B(composer, thumbModifier);
            composer.a0();
            if (composer.T) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            w99.S(setMeasurePolicy, composer, thumbPolicy);
            w99.S(setLocalMap, composer, thumbLocalMap);
            ko7.t(thumbKeyHash, composer, setKeyHash, composer);
            w99.S(setModifier, composer, materializedThumb);
            composer.X(317283439);
            composer.p(false);
            // These two composer.p(true) calls pair with the two composer.a0 calls, in reverse
            // order: thumb first, then track.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        q55 scope = composer.r();
        if (scope != null) {
            scope.d = new y66(modifier, onCheckedChange, checked, enabled, thumbShape, trackShape, thumbColor,
                    iconColor, trackColor, borderColor, changed, changed1);
        }
    }

    public static final void CollectedToggle(qc2 valueFlow, boolean enabled, si2 content, ei2 onCheckedChange,
            sj2 composer, int changed) {
        // getClass throws NullPointerException for a null valueFlow, content or onCheckedChange
        // before the composer is touched; the functions here use this idiom for their required
        // arguments.
        valueFlow.getClass();
        content.getClass();
        onCheckedChange.getClass();
        composer.Y(-1922631880);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed selects composer.h over composer.f for valueFlow, and bit 9 does
            // the same for content; enabled and onCheckedChange have no such choice.
            dirty = (((changed & 8) == 0 ? composer.f(valueFlow) : composer.h(valueFlow)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.f(content) : composer.h(content)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onCheckedChange) ? 2048 : 1024;
        }
        // 0x493 picks bit 0 and the low bit of four slots, and 1170 is 0x492. If only enabled
        // changes, dirty is 2 | 32 | 128 | 1024 = 0x4a2, which masks to 0x482, so the second
        // argument is true.
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            // ra8.r gets valueFlow with Boolean.FALSE, and its value, cast to Boolean, is w99.t's
            // first argument. dirty & 0xe | 0x30 passes valueFlow's slot and presets the second;
            // dirty & 0x1ff0 forwards the enabled, content and onCheckedChange slots in place and
            // leaves the first slot 0, since the read Boolean is new to w99.t.
            w99.t((Boolean) ra8.r(valueFlow, Boolean.FALSE, composer, dirty & 0xe | 0x30).getValue(), enabled, content,
                    onCheckedChange, composer, dirty & 0x1ff0);
        } else {
            composer.R();
        }
        q55 scope = composer.r();
        if (scope != null) {
            scope.d = new qg6(valueFlow, enabled, content, onCheckedChange, changed, (byte) 3);
        }
    }

    /**
     * Shows nothing while loading. When items is empty it shows the empty view, told whether a
     * filter is active. Otherwise it shows the grid.
     */
    public static final void AppFilterList(List items, boolean isLoading, boolean isFiltered, qg3 gridState,
            List selectedItems, Map iconCache, int columnCount, float itemWidth, boolean showDetails, rs6 resources,
            si2 onItemClick, si2 onItemToggle, si2 onItemLongClick, ti2 onItemAction, sj2 composer, int changed,
            int changed1) {
        items.getClass();
        gridState.getClass();
        selectedItems.getClass();
        iconCache.getClass();
        resources.getClass();
        onItemClick.getClass();
        onItemToggle.getClass();
        onItemLongClick.getClass();
        onItemAction.getClass();
        composer.Y(-657990042);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(items) : composer.h(items)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int unchanged16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(isLoading) ? 32 : 16;
        }
        int unchanged128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(isFiltered) ? 256 : 128;
        }
        int unchanged1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(gridState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Bits 15, 18 and 30 of changed pick composer.h over composer.f for selectedItems,
            // iconCache and resources, as bit 3 does for items; isLoading, isFiltered, gridState,
            // columnCount, itemWidth and showDetails have no such choice.
            dirty |= ((changed & 0x8000) == 0 ? composer.f(selectedItems) : composer.h(selectedItems)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ((changed & 0x40000) == 0 ? composer.f(iconCache) : composer.h(iconCache)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.d(columnCount) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.c(itemWidth) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(showDetails) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ((changed & 0x40000000) == 0 ? composer.f(resources) : composer.h(resources)) ? 536870912
                    : 268435456;
        }
        // Ten argument slots already fill the first mask, so the four callbacks continue in
        // changed1. onItemClick always goes through composer.h, while bits 6, 9 and 12 of changed1
        // choose the comparison for the other three.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onItemClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ((changed1 & 0x40) == 0 ? composer.f(onItemToggle) : composer.h(onItemToggle)) ? 32
                    : unchanged16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= ((changed1 & 0x200) == 0 ? composer.f(onItemLongClick) : composer.h(onItemLongClick)) ? 256
                    : unchanged128;
        }
        int dirty1All = (changed1 & 0xc00) == 0
                ? dirty1 | (((changed1 & 0x1000) == 0 ? composer.f(onItemAction) : composer.h(onItemAction)) ? 2048
                        : unchanged1024)
                : dirty1;
        // Skipping needs all fourteen slots unchanged: the first mask must match 0x12492492 under
        // 0x12492493, and changed1 must match 0x492 under 0x493.
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1All & 0x493) != 1170)) {
            xv3 emptyModifier = xv3.a;
            aw3 fillModifier = tx5.c(emptyModifier, 1.0F);
            // The column holds a single box, and the loading, empty and grid branches all emit
            // inside that box.
            nx0 columnPolicy = mx0.a(z20.c, yv1.n, composer, 0);
            int keyHash = Long.hashCode(composer.U);
            tr4 localMap = composer.l();
            aw3 materializedColumn = hd7.B(composer, fillModifier);
            w01.np.getClass();
            composer.a0();
            boolean inserting = composer.T;
            sp2 nodeFactory = kc3.S;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            a01 setMeasurePolicy = ip2.j;
            w99.S(setMeasurePolicy, composer, columnPolicy);
            a01 setLocalMap = ip2.i;
            w99.S(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            a01 setKeyHash = ip2.k;
            w99.S(setKeyHash, composer, keyHashValue);
            w99.Q(composer);
            a01 setModifier = ip2.h;
            w99.S(setModifier, composer, materializedColumn);
            ns3 boxPolicy = sm0.c(yv1.b, false);
            int boxKeyHash = Long.hashCode(composer.U);
            tr4 boxLocalMap = composer.l();
            aw3 materializedBox = hd7.B(composer, emptyModifier);
            composer.a0();
            if (composer.T) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            w99.S(setMeasurePolicy, composer, boxPolicy);
            w99.S(setLocalMap, composer, boxLocalMap);
            ko7.t(boxKeyHash, composer, setKeyHash, composer);
            w99.S(setModifier, composer, materializedBox);
            // isLoading is checked before items, so a non-empty list still shows nothing while
            // loading, and the empty view appears only once loading is false.
            if (isLoading) {
                composer.X(-1511415386);
                composer.p(false);
            } else if (items.isEmpty()) {
                composer.X(-1511414031);
                // dirty >> 6 & 0xe moves isFiltered's slot (bits 7–9) down to bits 1–3 for tz2.o's
                // first argument.
                tz2.o(isFiltered, composer, dirty >> 6 & 0xe);
                composer.p(false);
            } else {
                composer.X(391046446);
                aw3 gridModifier = tx5.b(emptyModifier, 1.0F);
                zm4 contentPadding = em0.l(1, 0.0F);
                w20 spacing = new w20(8.0F, true, new ma((byte) 8));
                // Each term tests one argument handed to sp6. isLoading and gridState are not
                // passed to sp6, so a change to them alone reuses the cached item content. A slot
                // counts as changed when it holds its high value, or when its top bit is set and
                // composer.h reports the argument as changed.
                int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.h(items)) ? 0 : 1)
                        | ((dirty & 0x380) == 256 ? 1 : 0)
                        | ((0xe000000 & dirty) == 67108864 ? 1 : 0)
                        | ((0xe000 & dirty) != 16384 && ((dirty & 0x8000) == 0 || !composer.h(selectedItems)) ? 0 : 1)
                        | ((dirty1All & 0xe) == 4 ? 1 : 0)
                        | ((dirty1All & 0x70) != 32 && ((dirty1All & 0x40) == 0 || !composer.h(onItemToggle)) ? 0
                                : 1)
                        | ((0x70000 & dirty) != 131072 && ((dirty & 0x40000) == 0 || !composer.h(iconCache)) ? 0 : 1)
                        | ((0x70000000 & dirty) != 536870912 && ((dirty & 0x40000000) == 0 || !composer.h(resources))
                                ? 0
                                : 1)
                        | ((dirty1All & 0x380) != 256 && ((dirty1All & 0x200) == 0 || !composer.h(onItemLongClick))
                                ? 0
                                : 1)
                        | ((dirty1All & 0x1c00) != 2048 && ((dirty1All & 0x1000) == 0 || !composer.h(onItemAction))
                                ? 0
                                : 1)
                        | ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((0x1c00000 & dirty) == 8388608 ? 1 : 0);
                // Worked case, with the selector bits clear: a pass where only isLoading changes
                // leaves invalid at 0 and the stored sp6 is reused; a pass where only columnCount
                // changes puts 1048576 in bits 19–21, invalid becomes 1 and a new sp6 is built and
                // stored.
                Object cached = composer.L();
                if (invalid != 0 || cached == h11.a) {
                    sp6 itemsContent = new sp6(items, isFiltered, showDetails, onItemClick, selectedItems, onItemToggle,
                            iconCache, resources, onItemLongClick, onItemAction, columnCount, itemWidth);
                    composer.g0(itemsContent);
                    cached = itemsContent;
                }
                // dirty >> 6 & 0x70 moves gridState from bits 10–12 to bits 4–6, its place as
                // fw3.s's second argument; 0x6186 fills the first, third and fifth slots with
                // constant bits.
                fw3.s(gridModifier, gridState, contentPadding, spacing, null, null, false, null, null, (ei2) cached,
                        composer, dirty >> 6 & 0x70 | 0x6186, 0, 1000);
                // dirty >> 3 & 0x380 moves gridState's slot from bits 10–12 to bits 7–9 of n23.k's
                // mask, and 6 fills bits 1–3.
                n23.k(null, gridState, composer, dirty >> 3 & 0x380 | 6);
                composer.p(false);
            }
            // These two composer.p(true) calls pair with the composer.a0 calls of the box and then
            // the column.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        q55 scope = composer.r();
        if (scope != null) {
            scope.d = new tp6(items, isLoading, isFiltered, gridState, selectedItems, iconCache, columnCount, itemWidth,
                    showDetails, resources, onItemClick, onItemToggle, onItemLongClick, onItemAction, changed,
                    changed1);
        }
    }

    /**
     * Shows a dialog through af5.a whose content lambda reads a text state that is also handed to
     * an effect built on a stored u71, and routes dismissal through a cached tl0 wrapper around
     * onDismiss.
     */
    public static final void LoadingDialog(ci2 onDismiss, sj2 composer, int changed) {
        onDismiss.getClass();
        composer.Y(-1863626817);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int changedFlag = 1;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            View view = (View) composer.j(zl.f);
            // The view, context and configuration are read through composer.j with zl.f, zl.b and
            // zl.a; only the context feeds the effect's rebuild check.
            Context context = (Context) composer.j(zl.b);
            // Configuration.ORIENTATION_PORTRAIT is 1. Landscape, square and undefined
            // orientations all count as not portrait.
            boolean isPortrait = ((Configuration) composer.j(zl.a)).orientation == 1;
            // The u71 from w99.B, the type stateIn takes as its scope, is stored on the first pass
            // and reused afterwards, so the scope comparison below sees the same object each time.
            Object cachedScope = composer.L();
            rs8 empty = h11.a;
            if (cachedScope == empty) {
                cachedScope = w99.B(composer);
                composer.g0(cachedScope);
            }
            u71 scope = (u71) cachedScope;
            Object cachedText = composer.L();
            if (cachedText == empty) {
                cachedText = l05.x("");
                composer.g0(cachedText);
            }
            yz3 textState = (yz3) cachedText;
            // The load effect is rebuilt only when the scope or the context changes. The text
            // state is created once and kept across rebuilds.
            boolean inputsChanged = composer.h(scope) | composer.h(context);
            Object cachedEffect = composer.L();
            if (inputsChanged || cachedEffect == empty) {
                qg0 loadEffect = new qg0(scope, context, textState, null, (byte) 17);
                composer.g0(loadEffect);
                cachedEffect = loadEffect;
            }
            // w99.h gets the cached effect together with no6.a; the effect object changes only
            // when scope or context do, per the check above.
            w99.h((si2) cachedEffect, composer, no6.a);
            // The dismiss lambda is rebuilt only when onDismiss's slot holds 4.
            int dismissChanged = (dirty & 0xe) != 4 ? 0 : changedFlag;
            Object cachedDismiss = composer.L();
            if (dismissChanged != 0 || cachedDismiss == empty) {
                cachedDismiss = new tl0(onDismiss, (byte) 14);
                composer.g0(cachedDismiss);
            }
            // af5.a receives the cached tl0 wrapper, yn1 with false and 3, and a content lambda;
            // 432 is 0x1b0, presetting the second and third slots. xw6 captures onDismiss
            // directly, along with textState, isPortrait and view, so the content holds the raw
            // callback while af5.a holds the wrapper.
            af5.a((ci2) cachedDismiss, new yn1(false, 3),
                    cc5.D(-1876764600, new xw6(textState, isPortrait, view, onDismiss, (byte) 0), composer), composer,
                    432);
        } else {
            composer.R();
        }
        q55 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new dx(onDismiss, changed, (byte) 5);
        }
    }

    /**
     * Wraps a state with a null job, unlike stateIn, which pairs the state with the coroutine that
     * feeds it.
     */
    public static final p45 asStateFlow(d36 state) {
        return new p45(state, null);
    }

    /**
     * Chooses the buffer size, overflow policy, context and upstream used to share a flow. A
     * channel flow with a non-null upstream is unwrapped, so its own capacity, overflow and
     * context carry over to the shared result.
     */
    public static final xn configureSharing(qc2 flow) {
        us0.mp.getClass();
        int defaultCapacity = ts0.b;
        // Default buffer is defaultCapacity - 1, clamped at 0. A default of 64 gives 63, and a
        // default of 0 or 1 gives 0.
        int bufferCapacity = (1 >= defaultCapacity ? 1 : defaultCapacity) - 1;
        boolean isChannelFlow = flow instanceof ws0;
        yn0 suspend = yn0.SUSPEND;
        if (isChannelFlow) {
            ws0 channelFlow = (ws0) flow;
            // overflow and context are taken from the channel flow whatever its capacity; only the
            // buffer size depends on the special capacity values.
            yn0 overflow = channelFlow.c;
            qc2 upstream = channelFlow.g();
            if (upstream != null) {
                int capacity = channelFlow.b;
                // -3, -2 and 0 are special capacity values. Any other capacity is taken as the
                // buffer size unchanged.
                if (capacity != -3 && capacity != -2 && capacity != 0) {
                    bufferCapacity = capacity;
                } else if (overflow != suspend || capacity == 0) {
                    bufferCapacity = 0;
                }
                l71 context = channelFlow.a;
                return new xn(bufferCapacity, overflow, context, upstream);
            }
        }
        // Plain flows, and channel flows without an upstream, get SUSPEND, px1.a as context and
        // the flow itself as upstream.
        px1 emptyContext = px1.a;
        return new xn(bufferCapacity, suspend, emptyContext, flow);
    }

    /**
     * For Horizontal the four values go in as (k, i, j, h). Otherwise they go in as (j, h, k, i),
     * so the two axes trade places.
     */
    public static long constraintsForOrientation(long constraints, yc3 orientation) {
        yc3 horizontal = yc3.Horizontal;
        return d51.a(orientation == horizontal ? c51.k(constraints) : c51.j(constraints),
                orientation == horizontal ? c51.i(constraints) : c51.h(constraints),
                orientation == horizontal ? c51.j(constraints) : c51.k(constraints),
                orientation == horizontal ? c51.h(constraints) : c51.i(constraints));
    }

    /**
     * The first value is always 0. The third is c51.j(constraints) only when mask has the 4 bit
     * set, and 0 otherwise.
     */
    public static long copyConstraints(int mask, long constraints) {
        return d51.a(0, c51.i(constraints), (mask & 4) != 0 ? c51.j(constraints) : 0, c51.h(constraints));
    }

    // Builds an AES-CMAC, preferring the Conscrypt implementation when it is available.
    public static lz4 createAesCmac(v8 key) {
        try {
            Object cipherHolder = mz4.a;
            be4 keyParameters = key.q;
            byte[] keyBytes = ((up0) keyParameters.a).b();
            mz4 fallbackMac = new mz4();
            iz6.a(keyBytes.length);
            // SecretKeySpec throws IllegalArgumentException for an empty array; like every
            // Throwable in this method, the outer catch rethrows it through sneakyThrow.
            SecretKeySpec spec = new SecretKeySpec(keyBytes, "AES");
            // rz2.c(1) gates the whole method. When it returns false, nothing is built and the
            // FIPS-mode message is raised.
            if (!rz2.c(1)) {
                je7.u("Can not use AES-CMAC in FIPS-mode.");
                // If je7.u returns normally, throw null still ends the method with a
                // NullPointerException, so nothing below runs once the gate has failed.
                throw null;
            }
            Cipher cipher = (Cipher) mz4.a.get();
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, spec);
            // Encrypting one all-zero 16-byte block is the first step of CMAC subkey derivation.
            // Doing it here makes an unusable key or cipher fail at construction rather than at
            // first use.
            l05.o(l05.o(cipher.doFinal(new byte[16])));
            try {
                // Any GeneralSecurityException in this block falls back to the MAC built above.
                // That includes the missing-provider case below and the NoSuchAlgorithmException
                // that Mac.getInstance throws when the provider lacks AES-CMAC.
                Provider provider = jn7.F();
                if (provider == null) {
                    throw new GeneralSecurityException("Conscrypt not available");
                }
                // Called only as a probe. The returned Mac is dropped, but the call throws when
                // the provider has no AESCMAC.
                Mac.getInstance("AESCMAC", provider);
                // The key bytes are read again here because the provider-backed MAC gets its own
                // array.
                byte[] providerKeyBytes = ((up0) keyParameters.a).b();
                tl2 providerMac = new tl2(providerKeyBytes, provider);
                // The provider-backed tl2 is returned only inside ct2, paired with fallbackMac as
                // the first value, never on its own.
                return new ct2(fallbackMac, providerMac);
            } catch (GeneralSecurityException ignored) {
                return fallbackMac;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns, and the throw keyword only satisfies the compiler's flow
            // analysis. Any Throwable, checked or not, leaves this method unchanged and
            // undeclared.
            throw sneakyThrow(undeclared);
        }
    }

    public static final long currentThreadId() {
        // Thread ids are unique among live threads and stay fixed for a thread's lifetime, but an
        // id may be reused after its thread ends.
        return Thread.currentThread().getId();
    }

    /**
     * 16L marks an unset colour. Each slot whose candidate equals 16L takes the matching entry
     * from the scheme defaults.
     */
    public static final wt0 checkBoxColors(long checkedColor, sj2 composer) {
        // The unchecked border is the checked colour at 65% alpha.
        long translucentColor = cx0.b(checkedColor, 0.65F);
        fu1 themeLocal = fs3.a;
        // The disabled fill and the disabled unchecked border are the same value, A at 38% alpha,
        // computed twice.
        long disabledColor = cx0.b(((ds3) composer.j(themeLocal)).a.A, 0.38F);
        long disabledBorder = cx0.b(((ds3) composer.j(themeLocal)).a.A, 0.38F);
        md5 colorSpace = ix0.u;
        // clearColor and clearBoxColor hold the same zero-component colour in colour space ix0.u,
        // built by two separate if1.d calls.
        long clearColor = if1.d(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
        long clearBoxColor = if1.d(0.0F, 0.0F, 0.0F, 0.0F, colorSpace);
        // c19.K builds the scheme defaults; CheckBox calls the same function when its colours
        // default.
        wt0 defaults = c19.K(((ds3) composer.j(themeLocal)).a);
        long checkmarkColor = clearColor != 16L ? clearColor : defaults.a;
        long checkedBoxColor = checkedColor == 16L ? defaults.b : checkedColor;
        // disabledCompare and clearCompare are each reused for two slots. Each pair therefore
        // falls back to the defaults together or not at all.
        int disabledCompare = disabledColor < 16L ? -1 : disabledColor == 16L ? 0 : 1;
        long disabledCheckedBoxColor;
        // A long compare gives -1, 0 or 1, and only 0 picks the default, so any disabledColor
        // other than 16L is used as it is, whether below or above it.
        if (disabledCompare != 0) {
            disabledCheckedBoxColor = disabledColor;
        } else {
            disabledCheckedBoxColor = defaults.c;
        }
        int clearCompare = clearBoxColor < 16L ? -1 : clearBoxColor == 16L ? 0 : 1;
        long disabledUncheckedBoxColor;
        if (clearCompare != 0) {
            disabledUncheckedBoxColor = clearBoxColor;
        } else {
            disabledUncheckedBoxColor = defaults.d;
        }
        // checkedColor feeds both the checked box and the checked border, so one argument colours
        // fill and outline unless it is 16L, when defaults b and e are used instead.
        long checkedBorderColor = checkedColor != 16L ? checkedColor : defaults.e;
        long uncheckedBorderColor = translucentColor == 16L ? defaults.f : translucentColor;
        long disabledBorderColor = disabledCompare == 0 ? defaults.g : disabledColor;
        long disabledUncheckedBorderColor = disabledBorder == 16L ? defaults.h : disabledBorder;
        long disabledIndeterminateColor = clearCompare == 0 ? defaults.i : clearBoxColor;
        long uncheckedBoxColor = clearColor == 16L ? defaults.j : clearColor;
        // TriStateCheckBox reads a for the checkmark, b, c and d for the box fill and e through i
        // for the border.
        return new wt0(checkmarkColor, checkedBoxColor, disabledCheckedBoxColor, disabledUncheckedBoxColor,
                checkedBorderColor, uncheckedBorderColor, disabledBorderColor, disabledUncheckedBorderColor,
                disabledIndeterminateColor, uncheckedBoxColor);
    }

    /**
     * Indexes 0–5 select ww3.b through ww3.g. Any other index, negatives included, falls back to
     * ww3.b, the same as 0.
     */
    public static final z16 motionSpecForIndex(ww3 scheme, int index) {
        if (index == 0) {
            // scheme.getClass() only null-checks the argument: the specs come from static fields
            // of ww3, so every non-null scheme yields the same six specs. Each spec.getClass()
            // throws if its field is null.
            scheme.getClass();
            z16 spec = ww3.b;
            spec.getClass();
            return spec;
        }
        if (index == 1) {
            scheme.getClass();
            z16 spec = ww3.c;
            spec.getClass();
            return spec;
        }
        if (index == 2) {
            scheme.getClass();
            z16 spec = ww3.d;
            spec.getClass();
            return spec;
        }
        if (index == 3) {
            scheme.getClass();
            z16 spec = ww3.e;
            spec.getClass();
            return spec;
        }
        if (index == 4) {
            scheme.getClass();
            z16 spec = ww3.f;
            spec.getClass();
            return spec;
        }
        if (index == 5) {
            scheme.getClass();
            z16 spec = ww3.g;
            spec.getClass();
            return spec;
        }
        scheme.getClass();
        z16 spec = ww3.b;
        spec.getClass();
        return spec;
    }

    /**
     * Returns the element only when its key matches, and null for any other key.
     */
    public static j71 getElement(j71 element, k71 key) {
        key.getClass();
        if (n23.q(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    /**
     * A negative index from w99.y means the column is missing. The exception then lists every
     * column name the cursor has, in cursor order.
     */
    public static final int getColumnIndexOrThrow(li5 cursor, String name) {
        cursor.getClass();
        int index = w99.y(cursor, name);
        if (index >= 0) {
            return index;
        }
        int columnCount = cursor.getColumnCount();
        // The list is presized to the column count; a cursor with no columns still throws, with an
        // empty list handed to vw0.s0.
        ArrayList columnNames = new ArrayList<>(columnCount);
        for (int i = 0; i < columnCount; i++) {
            columnNames.add(cursor.getColumnName(i));
        }
        String joined = vw0.s0(columnNames, null, null, null, 0, null, 63);
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + joined + "]");
    }

    /**
     * Copies the whole key byte array, from offset 0 to its length, into the builder.
     */
    public static sv1 toProtoPublicKey(rv1 key) {
        bl2 builder = sv1.y();
        byte[] keyBytes = key.q.b();
        op0 keyValue = tp0.d(0, keyBytes.length, keyBytes);
        builder.d();
        ((sv1) builder.b).B(keyValue);
        return (sv1) builder.a();
    }

    // Checks whether a tiny square around the point intersects the given path.
    public static final boolean pathHitTest(float x, float y, fo path) {
        // A half-width of 0.005 gives a square 0.01 wide. The point (10, 20) tests the square from
        // (9.995, 19.995) to (10.005, 20.005).
        float left = x - 0.005F;
        float top = y - 0.005F;
        float right = x + 0.005F;
        float bottom = y + 0.005F;
        fo hitPath = ho.a();
        // A NaN coordinate makes the corners NaN. It is reported through ho.b before the bounds
        // are set.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            ho.b("Invalid rectangle, make sure no value is NaN");
        }
        // The bounds rectangle is created only when hitPath has none yet, and it stays on hitPath
        // afterwards.
        RectF bounds = hitPath.b;
        if (bounds == null) {
            bounds = new RectF();
            hitPath.b = bounds;
        }
        bounds.set(left, top, right, bottom);
        Path rectPath = hitPath.a;
        RectF hitBounds = hitPath.b;
        hitBounds.getClass();
        rectPath.addRect(hitBounds, Path.Direction.CCW);
        fo intersection = ho.a();
        intersection.e(path, hitPath, 1);
        boolean empty = intersection.a.isEmpty();
        // f is called on intersection and hitPath only after the emptiness result is read, and
        // never on the caller's path.
        intersection.f();
        hitPath.f();
        return !empty;
    }

    // The radii are packed as two floats in a single long.
    public static final boolean isInEllipse(float x, float y, float centerX, float centerY, long radii) {
        float dx = x - centerX;
        float dy = y - centerY;
        // The high 32 bits hold the X radius and the low 32 bits the Y radius, each as raw float
        // bits. With radii 50 and 30 and a point 30 to the right of the centre, the sum is 0.36,
        // so the point is inside.
        float radiusX = Float.intBitsToFloat((int) (radii >> 32));
        float radiusY = Float.intBitsToFloat((int) (radii & 0xffffffffL));
        // A point on the boundary counts as inside (<= 1). A zero radius makes its term NaN or
        // infinite, so the test is false for every point, the centre included.
        return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0F;
    }

    /**
     * Each flag adds its action independently, always in the order IMPORTANT, EXCLUDE_IMPORTANT,
     * BLOCK, EXCLUDE_BLOCK. No flags gives an empty list. An action and its EXCLUDE_ form can both
     * appear.
     */
    public static final ol3 filterActionsOf(w93 filter) {
        filter.getClass();
        ol3 actions = y81.v();
        if (filter.c) {
            actions.add(va3.IMPORTANT);
        }
        if (filter.d) {
            actions.add(va3.EXCLUDE_IMPORTANT);
        }
        if (filter.e) {
            actions.add(va3.BLOCK);
        }
        if (filter.f) {
            actions.add(va3.EXCLUDE_BLOCK);
        }
        return y81.o(actions);
    }

    /**
     * Removing the element's own key leaves px1.a. Any other key leaves the element as it is.
     */
    public static l71 minusKey(j71 element, k71 key) {
        key.getClass();
        if (n23.q(element.getKey(), key)) {
            return px1.a;
        }
        return (l71) element;
    }

    // Keeps the entries inside the range and merges those with the same key, OR-ing their flags.
    public static Collection mergeEntriesInRange(ne4 range, ArrayList entries) {
        ArrayList inRange = new ArrayList<>();
        int size = entries.size();
        int index = 0;
        // Each element is cast to le4 when read, so a list holding anything else throws
        // ClassCastException here.
        while (index < size) {
            Object entry = entries.get(index);
            index++;
            long time = ((le4) entry).c;
            // Half-open range: range.c is inclusive and range.d exclusive, so an entry timed
            // exactly at range.d is dropped.
            if (time >= range.c && time < range.d) {
                inRange.add(entry);
            }
        }
        // LinkedHashMap keeps groups in first-seen order. The result therefore follows the input
        // order of each key's first in-range entry.
        LinkedHashMap groups = new LinkedHashMap<>();
        int inRangeSize = inRange.size();
        int groupIndex = 0;
        while (groupIndex < inRangeSize) {
            Object entry = inRange.get(groupIndex);
            groupIndex++;
            le4 item = (le4) entry;
            // The key includes the time c, so entries merge only when a, b and c all match. Two
            // entries with the same a and b at different times stay separate.
            ke4 groupKey = new ke4(item.a, item.b, item.c);
            Object group = groups.get(groupKey);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(groupKey, group);
            }
            ((List) group).add(entry);
        }
        // wr3.R(groups.size()) gives the initial capacity of the result map; with no groups both
        // the map and the returned values are empty.
        LinkedHashMap merged = new LinkedHashMap<>(wr3.R(groups.size()));
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            Object key = entry.getKey();
            List value = (List) entry.getValue();
            // Every entry in a group shares a, b and c, so reading them from the first entry loses
            // nothing. A group is never empty because it is created only when an entry is added.
            String first = ((le4) vw0.l0(value)).a;
            String second = ((le4) vw0.l0(value)).b;
            long time = ((le4) vw0.l0(value)).c;
            Iterable iterable = (Iterable) value;
            boolean isCollection = iterable instanceof Collection;
            // Logical OR of d over the group. Flags false, true, false give true, and the scan
            // stops at the first true.
            boolean anyFirstFlag;
            firstFound: {
                firstScan: {
                    if (!isCollection || !((Collection) iterable).isEmpty()) {
                        Iterator iterator = iterable.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break firstScan;
                            }
                        } while (!((le4) iterator.next()).d);
                        anyFirstFlag = true;
                        break firstFound;
                    }
                }
                anyFirstFlag = false;
            }
            // The same OR for e, computed independently of d.
            boolean anySecondFlag;
            secondFound: {
                secondScan: {
                    if (!isCollection || !((Collection) iterable).isEmpty()) {
                        Iterator iterator = iterable.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break secondScan;
                            }
                        } while (!((le4) iterator.next()).e);
                        anySecondFlag = true;
                        break secondFound;
                    }
                }
                anySecondFlag = false;
            }
            // Worked case: in range [0, 10), (x, y, 5, true, false) and (x, y, 5, false, true)
            // become one (x, y, 5, true, true), and an entry timed 10 is dropped. Each merged le4
            // is a new object, never one of the inputs.
            merged.put(key, new le4(first, second, time, anyFirstFlag, anySecondFlag));
        }
        // A view of the merged map's values, in group order. It is empty when no entry falls in
        // the range.
        return merged.values();
    }

    /**
     * Adding px1.a returns the element unchanged. Otherwise the context is folded with the element
     * as the starting value.
     */
    public static l71 plusContext(j71 element, l71 context) {
        context.getClass();
        l71 elementContext = (l71) element;
        if (context == px1.a) {
            return elementContext;
        }
        return (l71) context.fold(new a01((byte) 15), elementContext);
    }

    public static List sortedWithSelector(ArrayList list, ei2 selector) {
        zx selectorComparator = new zx(selector, (byte) 7);
        return vw0.E0(list, new zx(selectorComparator, (byte) 8));
    }

    public static final void ResourceCard(int textRes, ci2 onClick, sj2 composer, int changed) {
        composer.Y(1830478426);
        // Both comparisons run every pass and changed is OR-ed in, so the caller's slot bits can
        // only add to them; an unchanged textRes whose slot the caller marked 4 ends as 6.
        int dirty = (composer.d(textRes) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16);
        // Worked case: textRes unchanged and onClick changed gives 2 | 32 = 34, and 34 & 0x13 = 2,
        // which is not 18, so the second argument is true.
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            fu1 themeLocal = fs3.a;
            // ResourceCard's colours start from the scheme's r colour, whereas FilterSwitchCard,
            // AppInfoCard, ChannelCard and KeywordFilterCard pass p. All five take the card shape
            // from the theme's c.b.
            xr0 cardColors = i08.o(((ds3) composer.j(themeLocal)).a.r, 0L, composer, 14);
            cg5 shape = ((ds3) composer.j(themeLocal)).c.b;
            // dirty >> 3 & 0xe moves onClick from bits 4–6 to bits 1–3, its place as h18.d's first
            // argument; 0x6000030 presets the second and ninth slots. textRes reaches only the cx
            // content lambda.
            h18.d(onClick, tx5.c(em0.U(xv3.a, 8.0F, 0.0F, 2), 1.0F), false, shape, cardColors, null, null,
                    cc5.D(-427625585, new cx(textRes, (byte) 0), composer), composer, dirty >> 3 & 0xe | 0x6000030,
                    228);
        } else {
            composer.R();
        }
        q55 scope = composer.r();
        if (scope != null) {
            scope.d = new dx(textRes, onClick, changed);
        }
    }

    /**
     * Binary search of table.f for value + 1. Only the first table.e.length entries are searched,
     * and they must be sorted ascending. It returns the matching index, or the insertion point
     * when there is no match. With f = [1, 3, 5], value 2 looks for 3 and returns 1, value 3 looks
     * for 4, misses and returns 2, and value 0 looks for 1 and returns 0.
     */
    public static final int findIndex(rn5 table, int value) {
        int[] values = table.f;
        // Searches for value + 1, not value. For value = Integer.MAX_VALUE the target wraps to
        // Integer.MIN_VALUE, which sorts before every entry, so 0 comes back.
        int target = value + 1;
        // The upper bound comes from table.e, not table.f, so f must be at least as long as e or
        // the loop reads past its end.
        int high = table.e.length - 1;
        // With an empty e, high is -1, so the first test finds low 0 greater than high, middle
        // becomes -1 and ~middle returns 0.
        int low = 0;
        int middle;
        while (true) {
            if (low > high) {
                // Encodes a miss as -(insertion point) - 1, which is always negative and cannot
                // collide with a found index of 0 or more.
                middle = -low - 1;
                break;
            }
            // + binds tighter than >>>, so this is (low + high) >>> 1. The unsigned shift keeps
            // the midpoint right even when the sum passes Integer.MAX_VALUE.
            middle = low + high >>> 1;
            int current = values[middle];
            if (current < target) {
                low = middle + 1;
                continue;
            }
            if (current <= target) {
                break;
            }
            high = middle - 1;
        }
        if (middle >= 0) {
            return middle;
        }
        // ~middle reverses the -low - 1 encoding and gives back low. A miss therefore returns the
        // insertion point as a non-negative number, and callers cannot tell a hit from a miss by
        // sign. They must compare the entry at that index themselves.
        return ~middle;
    }

    /**
     * Turns three model flows into state and hands them, with a stored jz5 host, to w99.a along
     * with two content lambdas built from the same list and detail state.
     */
    public static final void FilterScreen(dz0 title, fe6 filterModel, di detailModel, me settingsModel, ym1 actions,
            lh2 navigator, sj2 composer, int changed) {
        filterModel.getClass();
        detailModel.getClass();
        navigator.getClass();
        composer.Y(-1348038491);
        // All six arguments are compared on every pass, with only navigator going through
        // composer.f. The skip test covers bit 0 and these six slots, 74898 being 0x12492.
        int dirty = changed | (composer.h(title) ? 4 : 2) | (composer.h(filterModel) ? 32 : 16)
                | (composer.h(detailModel) ? 256 : 128) | (composer.h(settingsModel) ? 2048 : 1024)
                | (composer.h(actions) ? 16384 : 8192) | (composer.f(navigator) ? 131072 : 65536);
        if (composer.O(dirty & 1, (0x12493 & dirty) != 74898)) {
            // filterModel.c, detailModel.e and settingsModel.c are each turned into state by
            // ra8.t; the first, cast to Boolean, becomes w99.a's first argument.
            a36 visibleState = ra8.t(filterModel.c, composer);
            yz3 detailState = ra8.t(detailModel.e, composer);
            yz3 settingsState = ra8.t(settingsModel.c, composer);
            // One c44 list state and one detailState are captured by both cc5.D lambdas, yd and
            // se, so the two lambdas share the same instances.
            c44 initialList = if1.I(new k54[0], composer);
            Object cached = composer.L();
            if (cached == h11.a) {
                // jz5 is stored on the first pass and reused; it goes to w99.a and into the yd
                // lambda.
                cached = new jz5();
                composer.g0(cached);
            }
            jz5 hostState = (jz5) cached;
            yz3 detailStateRef;
            c44 listState;
            // 3504 is 0xdb0, presetting w99.a's second, third and fourth slots; the first slot is
            // left 0 for the Boolean read this pass.
            w99.a((Boolean) visibleState.getValue(), hostState,
                    cc5.D(-1126238157, new yd(title, listState = initialList, hostState, detailModel, settingsModel,
                            navigator, detailStateRef = detailState, settingsState), composer),
                    cc5.D(-2068714249, new se(listState, detailStateRef, actions, detailModel, settingsModel,
                            settingsState), composer),
                    composer, 3504);
        } else {
            composer.R();
        }
        q55 scope = composer.r();
        if (scope != null) {
            scope.d = new te(title, filterModel, detailModel, settingsModel, actions, navigator, changed, (byte) 0);
        }
    }

    public static final void FilterSwitchCard(boolean importantChecked, boolean blockChecked, boolean enabled,
            ei2 onImportantChange, ei2 onBlockChange, sj2 composer, int changed) {
        composer.Y(141248608);
        // All five arguments are compared every pass with the caller's bits OR-ed in; 9362 is
        // 0x2492, the unchanged pattern for bit 0 and five slots.
        int dirty = changed | (composer.g(importantChecked) ? 4 : 2) | (composer.g(blockChecked) ? 32 : 16)
                | (composer.g(enabled) ? 256 : 128) | (composer.h(onImportantChange) ? 2048 : 1024)
                | (composer.h(onBlockChange) ? 16384 : 8192);
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            fu1 themeLocal = fs3.a;
            xr0 cardColors = i08.o(((ds3) composer.j(themeLocal)).a.p, 0L, composer, 14);
            cg5 shape = ((ds3) composer.j(themeLocal)).c.b;
            // Unlike ResourceCard, the card itself gets no click callback; both callbacks go only
            // into the ax content lambda with the checked states and enabled. 196614 is 0x30006,
            // presetting the first and sixth slots.
            h18.e(em0.U(xv3.a, 8.0F, 0.0F, 2), shape, cardColors, null, null,
                    cc5.D(1194712110, new ax(importantChecked, enabled, onImportantChange, blockChecked,
                            onBlockChange), composer),
                    composer, 196614, 24);
        } else {
            composer.R();
        }
        q55 scope = composer.r();
        if (scope != null) {
            scope.d = new bx(importantChecked, blockChecked, enabled, onImportantChange, onBlockChange, changed);
        }
    }

    public static final void FilterResultSummary(boolean showsInNotification, boolean excludedFromNorg, sj2 composer,
            int changed) {
        composer.Y(-761903833);
        int dirty = changed | (composer.g(showsInNotification) ? 4 : 2) | (composer.g(excludedFromNorg) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            xv3 emptyModifier = xv3.a;
            aw3 columnModifier = em0.W(tx5.c(emptyModifier, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
            nx0 columnPolicy = mx0.a(z20.c, yv1.n, composer, 0);
            int keyHash = Long.hashCode(composer.U);
            tr4 localMap = composer.l();
            aw3 materialized = hd7.B(composer, columnModifier);
            w01.np.getClass();
            composer.a0();
            if (composer.T) {
                composer.k(kc3.S);
            } else {
                composer.j0();
            }
            w99.S(ip2.j, composer, columnPolicy);
            w99.S(ip2.i, composer, localMap);
            Integer keyHashValue = keyHash;
            w99.S(ip2.k, composer, keyHashValue);
            w99.Q(composer);
            w99.S(ip2.h, composer, materialized);
            fu1 themeLocal = fs3.a;
            // hm6.f with the scheme's B colour is emitted inside the column ahead of the summary
            // text.
            hm6.f(null, 0.0F, ((ds3) composer.j(themeLocal)).a.B, composer, 0, 3);
            // Truth table: shown and not excluded gives both, neither shown nor excluded gives
            // norg_only, shown and excluded gives notification_only, and excluded but not shown
            // gives neither.
            String summary = yb8.I(showsInNotification && !excludedFromNorg ? R.string.setting_app_filter_result_both
                    : !showsInNotification && !excludedFromNorg ? R.string.setting_app_filter_result_norg_only
                    : showsInNotification ? R.string.setting_app_filter_result_notification_only
                    : R.string.setting_app_filter_result_neither, composer);
            ud6 style = ((ds3) composer.j(themeLocal)).b.l;
            long textColor = ((ds3) composer.j(themeLocal)).a.s;
            // 48 presets only the modifier slot and leaves the first slot 0, since summary is a
            // string worked out in this pass.
            zc6.b(summary, em0.T(tx5.c(emptyModifier, 1.0F), 8.0F, 10.0F), textColor, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
            composer.p(true);
        } else {
            composer.R();
        }
        q55 scope = composer.r();
        if (scope != null) {
            scope.d = new vw(showsInNotification, excludedFromNorg, changed, (byte) 2);
        }
    }

    /**
     * The state holds initialValue before the coroutine starts, so readers see it before the
     * upstream emits anything. Only a started policy equal to zv5.a launches with DEFAULT. Every
     * other policy launches UNDISPATCHED.
     */
    public static final p45 stateIn(qc2 flow, u71 scope, aw5 started, Object initialValue) {
        // config's context and upstream are what reach if1.D, so a channel flow with an upstream
        // is collected through that upstream in the channel flow's own context.
        xn config = configureSharing(flow);
        d36 state = e36.a(initialValue);
        l71 context = (l71) config.e;
        qc2 upstream = (qc2) config.c;
        // sx receives started, upstream, state and initialValue; the o26 job from if1.D is kept
        // next to the state in the returned p45.
        o26 job = if1.D(scope, context, started.equals(zv5.a) ? x71.DEFAULT : x71.UNDISPATCHED,
                new sx(started, upstream, state, initialValue, null));
        return new p45(state, job);
    }

    /**
     * Builds one fw3.s list whose items come from an ix lambda holding seventeen display values
     * and callbacks; the stored ix is replaced only when one of their slots reports a change or
     * nothing is stored.
     */
    public static final void AppDetailList(String title, String subtitle, Bitmap icon, boolean isLoading,
            boolean showImportant, boolean showBlock, boolean showAdvanced, List channels, ArrayList keywordFilters,
            int selectedTab, ei2 onImportantChange, ei2 onBlockChange, ci2 onIconClick, ci2 onAddKeyword,
            ei2 onChannelClick, ci2 onOpenSettings, sz0 headerContent, aw3 modifier, sj2 composer, int changed,
            int changed1) {
        title.getClass();
        subtitle.getClass();
        channels.getClass();
        onImportantChange.getClass();
        onBlockChange.getClass();
        onIconClick.getClass();
        onAddKeyword.getClass();
        onChannelClick.getClass();
        onOpenSettings.getClass();
        composer.Y(-1927781455);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(icon) ? 256 : 128;
        }
        int unchanged1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(isLoading) ? 2048 : 1024;
        }
        int unchanged8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(showImportant) ? 16384 : 8192;
        }
        int unchanged65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.g(showBlock) ? 131072 : 65536;
        }
        int unchanged524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.g(showAdvanced) ? 1048576 : 524288;
        }
        int unchanged4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            // Bits 24 and 27 of changed let the caller pick composer.h over composer.f for
            // channels and keywordFilters; icon always uses composer.h, and title and subtitle
            // always use composer.f.
            dirty |= ((changed & 0x1000000) == 0 ? composer.f(channels) : composer.h(channels)) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ((changed & 0x8000000) == 0 ? composer.f(keywordFilters) : composer.h(keywordFilters)) ? 67108864
                    : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.d(selectedTab) ? 536870912 : 268435456;
        }
        // Ten slots fill the first mask, so onImportantChange, onBlockChange, onIconClick,
        // onAddKeyword, onChannelClick, onOpenSettings, headerContent and modifier take slots 0 to
        // 7 of changed1.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onImportantChange) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(onBlockChange) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(onIconClick) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            // The unchanged locals hold the low values used in the first mask and are reused for
            // changed1 slots at the same bit positions.
            dirty1 |= composer.h(onAddKeyword) ? 2048 : unchanged1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.h(onChannelClick) ? 16384 : unchanged8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.h(onOpenSettings) ? 131072 : unchanged65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.h(headerContent) ? 1048576 : unchanged524288;
        }
        int dirty1All = (changed1 & 0xc00000) == 0 ? dirty1 | (composer.f(modifier) ? 8388608 : unchanged4194304)
                : dirty1;
        boolean noChange = false;
        // The second test checks bit 0 and eight slots of changed1, 4793490 being 0x492492.
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x492493 & dirty1All) != 4793490)) {
            w20 spacing = new w20(4.0F, true, new ma((byte) 8));
            // composer.h(icon) runs on every pass. The other terms only inspect slot bits, except
            // channels and keywordFilters, whose check is guarded by their top bit.
            boolean invalid = (dirty & 0x1c00) == 2048 | (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | composer.h(icon)
                    | (dirty1All & 0x380) == 256 | (dirty & 0xe000) == 16384 | (dirty & 0x70000) == 131072
                    | (dirty & 0x380000) == 1048576 | (dirty1All & 0xe) == 4 | (dirty1All & 0x70) == 32
                    | ((0x1c00000 & dirty) == 8388608 || (dirty & 0x1000000) != 0 && composer.h(channels))
                    | (dirty1All & 0x380000) == 1048576
                    | (dirty1All & 0x1c00) == 2048 | (0x70000000 & dirty) == 536870912
                    | (dirty1All & 0x70000) == 131072
                    | ((0xe000000 & dirty) == 67108864 || (dirty & 0x8000000) != 0 && composer.h(keywordFilters))
                    | ((dirty1All & 0xe000) == 16384 ? true : noChange);
            // Worked case, with selector bits clear: a pass where only selectedTab changes puts
            // 536870912 in bits 28–30, invalid is true and a new ix is built. A pass where only
            // modifier changes leaves invalid false unless composer.h(icon) reports a change, and
            // fw3.s still gets the new modifier with the stored ix.
            Object cached = composer.L();
            if (invalid || cached == h11.a) {
                ix listContent = new ix(isLoading, channels, selectedTab, keywordFilters, title, subtitle, icon,
                        onIconClick, showImportant, showBlock, showAdvanced, onImportantChange, onBlockChange,
                        headerContent, onAddKeyword, onOpenSettings, onChannelClick);
                composer.g0(listContent);
                cached = listContent;
            }
            // dirty1All >> 21 & 0xe moves modifier from bits 22–24 to bits 1–3, its place as
            // fw3.s's first argument, and 0x6000 presets the fifth slot.
            fw3.s(modifier, null, null, spacing, null, null, false, null, null, (ei2) cached, composer,
                    dirty1All >> 21 & 0xe | 0x6000, 0, 1006);
        } else {
            composer.R();
        }
        q55 scope = composer.r();
        if (scope != null) {
            scope.d = new jx(title, subtitle, icon, isLoading, showImportant, showBlock, showAdvanced, channels,
                    keywordFilters, selectedTab, onImportantChange, onBlockChange, onIconClick, onAddKeyword,
                    onChannelClick, onOpenSettings, headerContent, modifier, changed, changed1);
        }
    }

    /**
     * Same result as constraintsForOrientation with yc3.Horizontal.
     */
    public static final long horizontalConstraints(long constraints) {
        return d51.a(c51.k(constraints), c51.i(constraints), c51.j(constraints), c51.h(constraints));
    }

    public static final void AppCountRow(rp6 entry, boolean enabled, ci2 onClick, sj2 composer, int changed) {
        composer.Y(-1698156091);
        int dirty = changed | (composer.f(entry) ? 4 : 2) | (composer.g(enabled) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            xv3 emptyModifier = xv3.a;
            aw3 paddedModifier = em0.U(tx5.c(emptyModifier, 1.0F), 8.0F, 0.0F, 2);
            fu1 themeLocal = fs3.a;
            aw3 rowModifier = hm6.p(paddedModifier, ((ds3) composer.j(themeLocal)).a.n, hm6.q);
            vf0 verticalCenter = yv1.l;
            ft8 horizontalStart = z20.a;
            lg5 rowPolicy = jg5.a(horizontalStart, verticalCenter, composer, 48);
            int keyHash = Long.hashCode(composer.U);
            tr4 localMap = composer.l();
            aw3 materializedRow = hd7.B(composer, rowModifier);
            w01.np.getClass();
            composer.a0();
            boolean inserting = composer.T;
            sp2 nodeFactory = kc3.S;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            a01 setMeasurePolicy = ip2.j;
            w99.S(setMeasurePolicy, composer, rowPolicy);
            a01 setLocalMap = ip2.i;
            w99.S(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            a01 setKeyHash = ip2.k;
            w99.S(setKeyHash, composer, keyHashValue);
            w99.Q(composer);
            a01 setModifier = ip2.h;
            w99.S(setModifier, composer, materializedRow);
            aw3 iconBoxModifier = em0.S(tx5.j(emptyModifier, 48.0F), 8.0F);
            ns3 boxPolicy = sm0.c(yv1.f, false);
            int boxKeyHash = Long.hashCode(composer.U);
            tr4 boxLocalMap = composer.l();
            aw3 materializedBox = hd7.B(composer, iconBoxModifier);
            composer.a0();
            if (composer.T) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            w99.S(setMeasurePolicy, composer, boxPolicy);
            w99.S(setLocalMap, composer, boxLocalMap);
            ko7.t(boxKeyHash, composer, setKeyHash, composer);
            w99.S(setModifier, composer, materializedBox);
            ln appIcon = (ln) b11.a(entry.a, 32.0F, composer).getValue();
            // A null icon leaves the 48-unit box empty, so the labels keep the same position as
            // rows that have an icon.
            if (appIcon == null) {
                composer.X(1340291320);
                composer.p(false);
            } else {
                composer.X(1340291321);
                u09.k(appIcon, null, tx5.j(emptyModifier, 32.0F), null, composer, 432, 248);
                composer.p(false);
            }
            composer.p(true);
            aw3 labelRowModifier = em0.W(mg5.a(1.0F), 0.0F, 0.0F, 8.0F, 0.0F, 11);
            lg5 labelRowPolicy = jg5.a(horizontalStart, verticalCenter, composer, 48);
            int labelKeyHash = Long.hashCode(composer.U);
            tr4 labelLocalMap = composer.l();
            aw3 materializedLabelRow = hd7.B(composer, labelRowModifier);
            composer.a0();
            if (composer.T) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            w99.S(setMeasurePolicy, composer, labelRowPolicy);
            w99.S(setLocalMap, composer, labelLocalMap);
            ko7.t(labelKeyHash, composer, setKeyHash, composer);
            w99.S(setModifier, composer, materializedLabelRow);
            String appLabel = ko0.H(entry.a, null, false, composer, 0, 6);
            ud6 style = ((ds3) composer.j(themeLocal)).b.k;
            og2 weight = og2.f;
            if (!(1.0F > 0.0)) {
                hy2.a("invalid weight; must be greater than zero");
            }
            // The clamp is constant: 1.0F is never above Float.MAX_VALUE, so the ad3 value is
            // always 1.0F.
            zc6.b(appLabel, new ad3(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false), 0L, 0L, null, weight, 0L,
                    null, null, 0L, 2, false, 1, 0, style, composer, 1572864, 24960, 110524);
            zc6.b(yg7.i(entry.b, " : "), null, 0L, 0L, null, weight, 0L, null, null, 0L, 0, false, 0, 0,
                    ((ds3) composer.j(themeLocal)).b.k, composer, 1572864, 0, 131006);
            composer.p(true);
            // lj4.b takes onClick first and enabled third: dirty >> 6 & 0xe moves onClick from
            // bits 7–9 to 1–3, dirty << 3 & 0x380 moves enabled from bits 4–6 to 7–9, and 0x180030
            // presets the second and seventh slots. entry is not passed on; it only supplied the
            // icon and labels.
            lj4.b(onClick, tx5.j(emptyModifier, 40.0F), enabled, null, null, n23.w, composer,
                    dirty >> 6 & 0xe | 0x180030 | dirty << 3 & 0x380, 56);
            composer.p(true);
        } else {
            composer.R();
        }
        q55 scope = composer.r();
        if (scope != null) {
            scope.d = new ju2(entry, enabled, onClick, changed, (byte) 2);
        }
    }

    /**
     * Ordinals 0–4 map to SHA-1, SHA-224, SHA-256, SHA-384 and SHA-512. Any other ordinal throws
     * GeneralSecurityException. Reordering the enum constants changes this mapping.
     */
    public static String hashName(kz1 hashType) throws GeneralSecurityException {
        int ordinal = hashType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            throw new GeneralSecurityException("Unsupported hash ".concat(String.valueOf(hashType)));
                        }
                        return "SHA-512";
                    }
                    return "SHA-384";
                }
                return "SHA-256";
            }
            return "SHA-224";
        }
        return "SHA-1";
    }

    public static final void AppInfoCard(String packageName, String appName, Bitmap icon, ci2 onClick, sj2 composer,
            int changed) {
        composer.Y(-2039229259);
        int dirty = changed | (composer.f(packageName) ? 4 : 2) | (composer.f(appName) ? 32 : 16)
                | (composer.h(icon) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024);
        // Worked case: if only icon changes, dirty is 2 | 16 | 256 | 1024 = 0x512, which masks to
        // 0x412 rather than 1170 (0x492), so the card is drawn.
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            fu1 themeLocal = fs3.a;
            xr0 cardColors = i08.o(((ds3) composer.j(themeLocal)).a.p, 0L, composer, 14);
            cg5 shape = ((ds3) composer.j(themeLocal)).c.b;
            // h18.e gets no click callback; packageName, appName, icon and onClick reach only the
            // uw content lambda.
            h18.e(tx5.c(em0.V(xv3.a, 8.0F, 8.0F, 8.0F, 4.0F), 1.0F), shape, cardColors, null, null,
                    cc5.D(219656999, new uw(icon, appName, onClick, packageName), composer), composer, 196614, 24);
        } else {
            composer.R();
        }
        q55 scope = composer.r();
        if (scope != null) {
            scope.d = new au6(packageName, appName, icon, onClick, changed, (byte) 2);
        }
    }

    /**
     * Inverse of toVariant: n→x, k→v, l→y and m→w. Every other value throws, so the two methods
     * must change together.
     */
    public static g9 toOutputPrefixType(g9 variant) throws GeneralSecurityException {
        if (variant != g9.n) {
            if (variant != g9.k) {
                if (variant != g9.l) {
                    if (variant != g9.m) {
                        throw new GeneralSecurityException(
                                "Unable to serialize variant: ".concat(String.valueOf(variant)));
                    }
                    return g9.w;
                }
                return g9.y;
            }
            return g9.v;
        }
        return g9.x;
    }

    public static ik0 bitmapPainter(ln image) {
        int width = image.a.getWidth();
        // Width goes in the high 32 bits and height in the low 32. Masking with 0xffffffffL stops
        // a sign-extended height from overwriting the width bits. 100 × 50 packs to
        // 0x0000006400000032.
        long size = image.a.getHeight() & 0xffffffffL | (long) width << 32;
        ik0 painter = new ik0(image, size);
        painter.h = true;
        return painter;
    }

    /**
     * Reverses toOutputPrefixType. An unmapped prefix type throws GeneralSecurityException instead
     * of returning null.
     */
    public static g9 toVariant(g9 prefixType) throws GeneralSecurityException {
        if (prefixType == g9.x) {
            return g9.n;
        }
        if (prefixType == g9.v) {
            return g9.k;
        }
        if (prefixType == g9.y) {
            return g9.l;
        }
        if (prefixType != g9.w) {
            // A null prefixType fails all four comparisons and throws NullPointerException at
            // prefixType.b rather than GeneralSecurityException.
            throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(prefixType.b));
        }
        return g9.m;
    }

    public static final void ImportantBlockIcons(boolean important, boolean block, sj2 composer, int changed) {
        composer.Y(18502884);
        // Both flags are compared every pass with changed OR-ed in; the test is the two-slot form,
        // 18 being 0x12.
        int dirty = (composer.g(important) ? 4 : 2) | changed | (composer.g(block) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            String importantLabel = yb8.I(R.string.dialog_label_important, composer);
            long importantTint;
            // Active icons take colours from the app's colour resources. Inactive ones share the
            // scheme's A colour.
            if (important) {
                composer.X(1463867230);
                importantTint = m23.t(R.color.colorPrimary, composer);
                composer.p(false);
            } else {
                composer.X(1463936453);
                importantTint = ((ds3) composer.j(fs3.a)).a.A;
                composer.p(false);
            }
            // IconLabel is passed changed 0 and compares iconRes, label and tint itself on every
            // pass, so a switch between the two tints is noticed there.
            IconLabel(R.drawable.ic_important, importantLabel, importantTint, composer, 0);
            String blockLabel = yb8.I(R.string.dialog_label_block, composer);
            long blockTint;
            if (block) {
                composer.X(1464157824);
                blockTint = m23.t(R.color.colorBlock, composer);
                composer.p(false);
            } else {
                composer.X(1464225125);
                blockTint = ((ds3) composer.j(fs3.a)).a.A;
                composer.p(false);
            }
            IconLabel(R.drawable.ic_block, blockLabel, blockTint, composer, 0);
        } else {
            composer.R();
        }
        q55 scope = composer.r();
        if (scope != null) {
            scope.d = new vw(important, block, changed, (byte) 1);
        }
    }

    public static final z16 motionSpec(int index, sj2 composer) {
        // The theme value's d field is the ww3 scheme; since motionSpecForIndex reads static
        // fields, the result depends only on index once that field is non-null.
        return motionSpecForIndex(((ds3) composer.j(fs3.a)).d, index);
    }

    /**
     * Builds the card for one channel: resolves the display group and the combined label, adapts
     * the important and block labels to the app settings and selectable flags, and passes
     * everything to a kx content lambda inside h18.e.
     */
    public static final void ChannelCard(j82 channel, String groupName, boolean showGroup, String channelId,
            boolean importantChecked, boolean blockChecked, boolean importantAppSetting, boolean blockAppSetting,
            boolean importantSelectable, boolean blockSelectable, ci2 onOpenSettings, ei2 onImportantChange,
            ei2 onBlockChange, aw3 modifier, sj2 composer, int changed) {
        // displayGroup starts as groupName and may be replaced below; the restart lambda still
        // captures the original groupName.
        String displayGroup = groupName;
        // channel.b is read before any null check, so a null channel throws NullPointerException
        // here.
        String channelName = channel.b;
        channelId.getClass();
        onOpenSettings.getClass();
        onImportantChange.getClass();
        onBlockChange.getClass();
        composer.Y(766526241);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(channel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(groupName) ? 32 : 16;
        }
        int changedFlag256 = 256;
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(showGroup) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(channelId) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(importantChecked) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.g(blockChecked) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.g(importantAppSetting) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(blockAppSetting) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(importantSelectable) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.g(blockSelectable) ? 536870912 : 268435456;
        }
        // There is no second mask parameter, so the three callbacks are compared every pass; 0xc00
        // presets the fourth slot, which keeps the modifier from counting toward the skip test.
        int dirty1 = (composer.h(onOpenSettings) ? 4 : 2) | (composer.h(onImportantChange) ? 32 : 16)
                | (!composer.h(onBlockChange) ? 128 : changedFlag256) | 0xc00;
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            // A null group, or one for which l46.x0 returns true, shows the channel name instead.
            if (groupName != null) {
                if (l46.x0(groupName)) {
                    displayGroup = null;
                }
                if (displayGroup == null) {
                    displayGroup = channelName;
                }
            } else {
                // With a null group, displayGroup equals channelName, so the join below is skipped
                // even when showGroup is set.
                displayGroup = channelName;
            }
            // Group and channel are joined only when showGroup is set and the two differ. A group
            // equal to the channel name appears once.
            String combinedLabel = showGroup && !n23.q(displayGroup, channelName)
                    ? yg7.j(displayGroup, ", ", channelName)
                    : displayGroup;
            boolean largeFont;
            // A V() value of 1.3 or more selects the large-font layout. Exactly 1.3 counts as
            // large.
            if (((jj1) composer.j(c21.e)).V() >= 1.3F) {
                largeFont = true;
            } else {
                largeFont = false;
            }
            String importantLabel = yb8.I(R.string.dialog_label_important, composer);
            String blockLabel = yb8.I(R.string.dialog_label_block, composer);
            String openSettingsLabel = yb8.I(R.string.setting_app_filter_action_open_android_notification_settings,
                    composer);
            // The important label gets at most one qualifier, and app setting off wins over not
            // selectable. The block label reflects only the app setting.
            if (!importantAppSetting) {
                composer.X(-2102617075);
                importantLabel = yb8.J(R.string.setting_app_filter_channel_state_description_app_setting_off,
                        new Object[]{importantLabel}, composer);
                composer.p(false);
            } else if (!importantSelectable) {
                composer.X(-2102611573);
                importantLabel = yb8.J(R.string.setting_app_filter_channel_state_description_always_active,
                        new Object[]{importantLabel}, composer);
                composer.p(false);
            } else {
                composer.X(-2102606737);
                composer.p(false);
            }
            if (!blockAppSetting) {
                composer.X(-756223703);
                blockLabel = yb8.J(R.string.setting_app_filter_channel_state_description_app_setting_off,
                        new Object[]{blockLabel}, composer);
                composer.p(false);
            } else {
                composer.X(-756070873);
                composer.p(false);
            }
            fu1 themeLocal = fs3.a;
            xr0 cardColors = i08.o(((ds3) composer.j(themeLocal)).a.p, 0L, composer, 14);
            cg5 shape = ((ds3) composer.j(themeLocal)).c.b;
            xv3 emptyModifier = xv3.a;
            // qv7.F attaches openSettingsLabel and onOpenSettings to the padded modifier; this is
            // the only place onOpenSettings is handed on.
            aw3 cardModifier = qv7.F(em0.U(emptyModifier, 8.0F, 0.0F, 2), false, openSettingsLabel, null,
                    onOpenSettings, 13);
            // The modifier is replaced with xv3.a before the restart lambda captures it, so
            // restarts after a full pass get xv3.a.
            modifier = emptyModifier;
            // kx gets the checked states, labels, callbacks and selectable flags but not
            // importantAppSetting or blockAppSetting, which only shaped the two labels. 196608 is
            // 0x30000, presetting only the sixth slot of h18.e.
            h18.e(cardModifier, shape, cardColors, null, null,
                    cc5.D(333063571, new kx(largeFont, displayGroup, showGroup, channel, channelId, combinedLabel,
                            importantLabel, importantChecked, onImportantChange, importantSelectable, blockLabel,
                            blockChecked, onBlockChange, blockSelectable), composer),
                    composer, 196608, 24);
        } else {
            composer.R();
        }
        aw3 resolvedModifier = modifier;
        q55 scope = composer.r();
        if (scope != null) {
            scope.d = new lx(channel, groupName, showGroup, channelId, importantChecked, blockChecked,
                    importantAppSetting, blockAppSetting, importantSelectable, blockSelectable, onOpenSettings,
                    onImportantChange, onBlockChange, resolvedModifier, changed);
        }
    }

    /**
     * Creates the shared instance lazily under the class lock. Only the first call's context and
     * intent are used, and later arguments are ignored. The application context is stored, so the
     * caller's short-lived context is not retained.
     */
    public static synchronized o59 getInstance(Context context, Intent intent) {
        i88 instance = AppFilterComposables.clientInstance;
        // The method is synchronized on the class, so two threads cannot both see null here and
        // build two instances.
        if (instance == null) {
            instance = new i88(context.getApplicationContext(), intent);
            // Added to instance.b.e exactly once, when the instance is created.
            instance.b.e.add(instance);
            AppFilterComposables.clientInstance = instance;
        }
        return instance;
    }

    public static final void ChannelTitleRow(String title, boolean important, boolean block, sj2 composer,
            int changed) {
        a01 setModifier = ip2.h;
        a01 setKeyHash = ip2.k;
        a01 setLocalMap = ip2.i;
        a01 setMeasurePolicy = ip2.j;
        composer.Y(1110818400);
        // 6 sets both low bits of the first slot; it is the changed value passed to
        // indicators.invoke in both layouts.
        Integer lambdaChanged = 6;
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.g(important) ? 32 : 16)
                | (composer.g(block) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // At 1.3 or more, the title sits above the indicators in a column. Below that, title
            // and indicators share one row.
            int largeFont = ((jj1) composer.j(c21.e)).V() >= 1.3F ? 1 : 0;
            xv3 emptyModifier = xv3.a;
            aw3 rowModifier = em0.W(em0.U(tx5.c(emptyModifier, 1.0F), 16.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            // One vw lambda, built from important and block, serves both layouts.
            sz0 indicators = cc5.D(904567449, new vw(important, block), composer);
            ft8 horizontalStart = z20.a;
            sp2 nodeFactory = kc3.S;
            if (largeFont != 0) {
                composer.X(-331547794);
                nx0 columnPolicy = mx0.a(z20.c, yv1.n, composer, 0);
                int keyHash = Long.hashCode(composer.U);
                tr4 localMap = composer.l();
                aw3 materializedColumn = hd7.B(composer, rowModifier);
                w01.np.getClass();
                composer.a0();
                if (composer.T) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                w99.S(setMeasurePolicy, composer, columnPolicy);
                w99.S(setLocalMap, composer, localMap);
                ko7.t(keyHash, composer, setKeyHash, composer);
                w99.S(setModifier, composer, materializedColumn);
                ud6 style = ((ds3) composer.j(fs3.a)).b.h;
                // dirty & 0xe passes title's slot in place, title being zc6.b's first argument;
                // 0x180000 presets the seventh slot.
                zc6.b(title, null, 0L, 0L, null, og2.f, 0L, null, null, 0L, 0, false, 0, 0, style, composer,
                        dirty & 0xe | 0x180000, 0, 131006);
                aw3 fillModifier = tx5.c(emptyModifier, 1.0F);
                lg5 rowPolicy = jg5.a(horizontalStart, yv1.k, composer, 0);
                int rowKeyHash = Long.hashCode(composer.U);
                tr4 rowLocalMap = composer.l();
                aw3 materializedRow = hd7.B(composer, fillModifier);
                composer.a0();
                if (composer.T) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                w99.S(setMeasurePolicy, composer, rowPolicy);
                w99.S(setLocalMap, composer, rowLocalMap);
                ko7.t(rowKeyHash, composer, setKeyHash, composer);
                w99.S(setModifier, composer, materializedRow);
                // The weighted ad3 element comes before the indicators inside the inner row.
                wa7.j(composer, new ad3(1.0F, true));
                indicators.invoke(composer, lambdaChanged);
                // The two composer.p(true) calls pair with the inner row and column a0 calls, and
                // composer.p(false) pairs with the composer.X that opened this branch.
                composer.p(true);
                composer.p(true);
                composer.p(false);
            } else {
                composer.X(-331163394);
                lg5 rowPolicy = jg5.a(horizontalStart, yv1.l, composer, 48);
                int keyHash = Long.hashCode(composer.U);
                tr4 localMap = composer.l();
                aw3 materializedRow = hd7.B(composer, rowModifier);
                w01.np.getClass();
                composer.a0();
                if (composer.T) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                w99.S(setMeasurePolicy, composer, rowPolicy);
                w99.S(setLocalMap, composer, localMap);
                ko7.t(keyHash, composer, setKeyHash, composer);
                w99.S(setModifier, composer, materializedRow);
                ud6 style = ((ds3) composer.j(fs3.a)).b.h;
                og2 weight = og2.f;
                zc6.b(title, new ad3(1.0F, true), 0L, 0L, null, weight, 0L, null, null, 0L, 0, false, 0, 0, style,
                        composer, dirty & 0xe | 0x180000, 0, 131004);
                indicators.invoke(composer, lambdaChanged);
                composer.p(true);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        q55 scope = composer.r();
        if (scope != null) {
            scope.d = new ww(title, important, block, changed);
        }
    }

    /**
     * Maps the boolean to On or Off and the boolean callback to a ci2 click, resolves the
     * modifier, enabled and colours from the defaults bits, then delegates to TriStateCheckBox.
     */
    public static final void CheckBox(boolean checked, ei2 onCheckedChange, aw3 modifier, boolean enabled, wt0 colors,
            sj2 composer, int changed, int defaults) {
        composer.Y(-1406741137);
        // checked and colours are compared every pass even if the caller set their slots;
        // onCheckedChange, modifier and enabled honour changed.
        int dirty = (composer.g(checked) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onCheckedChange) ? 32 : 16;
        }
        // The defaults bits differ from ToggleSwitch: 4 means the modifier falls back to xv3.a, 8
        // means enabled falls back to true, and 0x10 means the colours come from c19.K. Bits 4 and
        // 8 preset their slots as 0x180 and 0xc00 without comparing.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        int colorsFlag;
        wt0 checkColors;
        if ((defaults & 0x10) == 0) {
            checkColors = colors;
            if (composer.f(colors)) {
                colorsFlag = 16384;
            } else {
                colorsFlag = 8192;
            }
        } else {
            checkColors = colors;
            colorsFlag = 8192;
        }
        // 0x30000 presets the sixth slot; the skip test then checks bit 0 and six slots against
        // 74898 (0x12492).
        int finalDirty = dirty | colorsFlag | 0x30000;
        boolean resolvedEnabled = true;
        aw3 resolvedModifier;
        if (composer.O(finalDirty & 1, (0x12493 & finalDirty) != 74898)) {
            composer.T();
            // When bit 0 of changed is set and composer.x is false, modifier, enabled and colors
            // stay as passed; only the colours slot is cleared when colours default.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.R();
                if ((defaults & 0x10) != 0) {
                    finalDirty &= ~0xe000;
                }
                resolvedModifier = modifier;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = xv3.a;
                } else {
                    resolvedModifier = modifier;
                }
                if (enabledDefault == 0) {
                    resolvedEnabled = enabled;
                }
                if ((defaults & 0x10) != 0) {
                    checkColors = c19.K(((ds3) composer.j(fs3.a)).a);
                    finalDirty &= ~0xe000;
                }
                enabled = resolvedEnabled;
            }
            composer.q();
            xf6 state = checked ? xf6.On : xf6.Off;
            // A null onCheckedChange gives a null onClick; otherwise yt0 tag 0 wraps it with this
            // pass's checked value.
            yt0 onClick = onCheckedChange != null ? new yt0(onCheckedChange, checked, (byte) 0) : null;
            int shifted = finalDirty >> 6;
            // For TriStateCheckBox the modifier moves from bits 7–9 to 1–3, enabled from 10–12 to
            // 4–6 and colours from 13–15 to 10–12. 0x36000 and 0xc00000 preset its three
            // literal-null slots, while the state and onClick slots stay 0 because both are built
            // in this pass.
            TriStateCheckBox(resolvedModifier, enabled, state, checkColors, onClick, composer,
                    0xc00000 | (finalDirty >> 3 & 0x1c00 | (shifted & 0x70 | (shifted & 0xe | 0x36000))));
        } else {
            composer.R();
            resolvedModifier = modifier;
        }
        q55 scope = composer.r();
        if (scope != null) {
            scope.d = new xt0(checked, onCheckedChange, resolvedModifier, enabled, checkColors, changed, defaults);
        }
    }

    /**
     * CheckBox only ever passes On or Off here.
     */
    public static final void TriStateCheckBox(aw3 modifier, boolean enabled, xf6 state, wt0 colors, ci2 onClick,
            sj2 composer, int changed) {
        composer.Y(587995643);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // state is compared by ordinal through composer.d rather than by object.
            dirty |= composer.d(state.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Bits 15 and 18 pick composer.h over composer.f for these literal-null slots, as such
            // bits do for object arguments elsewhere.
            dirty |= ((0x8000 & changed) == 0 ? composer.f(null) : composer.h(null)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ((0x40000 & changed) == 0 ? composer.f(null) : composer.h(null)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.f(null) ? 8388608 : 4194304;
        }
        // The test covers bit 0 and eight slots, 4793490 being 0x492492.
        if (composer.O(dirty & 1, (0x492493 & dirty) != 4793490)) {
            colors.getClass();
            xf6 off = xf6.Off;
            long boxColor = 0L;
            // Off gets no checkmark colour (0L). Every other state uses colors.a.
            long checkmarkColor = state == off ? 0L : colors.a;
            // Box fill by ordinal. When enabled, 0 and 2 use b and 1 uses none. When disabled, 0
            // uses c, 1 uses none and 2 uses d. An ordinal past 2 reaches je7.p() and returns
            // before the restart lambda is set.
            if (enabled) {
                int ordinal = state.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            je7.p();
                            return;
                        }
                        boxColor = colors.b;
                    }
                } else {
                    boxColor = colors.b;
                }
            } else {
                int ordinal = state.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            je7.p();
                            return;
                        }
                        boxColor = colors.d;
                    }
                } else {
                    boxColor = colors.c;
                }
            }
            long borderColor;
            // Border by ordinal. When enabled, 0 and 2 use e and 1 uses f. When disabled, 0 uses
            // g, 1 uses h and 2 uses i.
            if (enabled) {
                int ordinal = state.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        borderColor = colors.f;
                    } else {
                        if (ordinal != 2) {
                            je7.p();
                            return;
                        }
                        borderColor = colors.e;
                    }
                } else {
                    borderColor = colors.e;
                }
            } else {
                int ordinal = state.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            je7.p();
                            return;
                        }
                        borderColor = colors.i;
                    } else {
                        borderColor = colors.h;
                    }
                } else {
                    borderColor = colors.g;
                }
            }
            // rippleColor is a zero-component colour in ix0.u built here, so no caller can set it.
            long rippleColor = if1.d(0.0F, 0.0F, 0.0F, 0.0F, ix0.u);
            int shifted = dirty << 9;
            // For CheckBoxImpl, enabled and state move down one slot to bits 1–6, the modifier
            // moves from bits 1–3 to 7–9, and the two literal-null slots (bits 13–18) move to bits
            // 22–27, with bits 24 and 27 set so those slots pick composer.h when compared. The
            // four colour slots stay 0. In the second mask, onClick and the third literal-null
            // slot move from bits 19–24 to 4–9.
            CheckBoxImpl(enabled, state, modifier, checkmarkColor, boxColor, borderColor, rippleColor, onClick,
                    composer,
                    dirty >> 3 & 0x7e | dirty << 6 & 0x380 | 0x1000000 | 0x1c00000 & shifted | 0x8000000
                            | shifted & 0xe000000,
                    dirty >> 15 & 0x3f0);
        } else {
            composer.R();
        }
        q55 scope = composer.r();
        if (scope != null) {
            scope.d = new h00(modifier, enabled, state, colors, onClick, changed);
        }
    }

    /**
     * Draws the animated check box. Two fractions drive the drawing. checkDraw is 1 for ordinals 0
     * and 2 and 0 for ordinal 1. checkCenter is 1 only for ordinal 2, so ordinal 2 differs from
     * ordinal 0 only in the centre value.
     */
    public static final void CheckBoxImpl(boolean enabled, xf6 state, aw3 modifier, long checkmarkColor,
            long boxColor, long borderColor, long rippleColor, ci2 onClick, sj2 composer, int changed, int changed1) {
        composer.Y(-196083948);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int unchanged16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(state.ordinal()) ? 32 : 16;
        }
        int unchanged128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(checkmarkColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.e(boxColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.e(borderColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.e(rippleColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ((changed & 0x1000000) == 0 ? composer.f(null) : composer.h(null)) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= ((changed & 0x8000000) == 0 ? composer.f(null) : composer.h(null)) ? 67108864 : 33554432;
        }
        // 20.0F and 2.0F are literals compared through composer.c, so their slots hold the same
        // value on every pass.
        int dirtyAll = (0x30000000 & changed) == 0 ? dirty | (composer.c(20.0F) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = (composer.c(2.0F) ? 4 : 2) | changed1;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(onClick) ? 32 : unchanged16;
        }
        int dirty1All = (changed1 & 0x180) == 0 ? dirty1 | (composer.f(null) ? 256 : unchanged128) : dirty1;
        if (composer.O(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1All & 0x93) != 146)) {
            int sizeToken = cu0.a;
            cg5 defaultShape = dg5.a;
            rr4 cornerRadius = new rr4(25.0F);
            ge5 ripple = ud5.a(false, rippleColor, new cg5(cornerRadius, cornerRadius, cornerRadius, cornerRadius),
                    240);
            xv3 emptyModifier = xv3.a;
            aw3 baseModifier = emptyModifier;
            aw3 touchTarget;
            if (onClick != null) {
                ar2 indication = b13.a;
                // With a null onClick, both touchTarget and toggleModifier stay xv3.a, so no
                // toggle is attached to the box.
                touchTarget = lv3.a;
            } else {
                touchTarget = baseModifier;
            }
            aw3 sizedModifier = modifier.d(touchTarget);
            aw3 toggleModifier;
            if (onClick != null) {
                // y81.S gets the state, the rounded ripple, enabled, ie5 tag 1 and onClick, where
                // ToggleSwitchImpl uses y81.R with ie5 tag 2.
                toggleModifier = y81.S(emptyModifier, state, ripple, enabled, new ie5(1), onClick);
            } else {
                toggleModifier = baseModifier;
            }
            aw3 boxModifier = tx5.h(tx5.r(sizedModifier.d(toggleModifier)
                    .d(!hr1.b(2.0F, Float.NaN) ? em0.S(baseModifier, 2.0F) : baseModifier)));
            // dirtyAll >> 3 & 0xe passes state's slot (bits 4–6) as dd1.Y's first slot.
            oi6 transition = dd1.Y(state, null, composer, dirtyAll >> 3 & 0xe, 2);
            m38 currentHolder = transition.a;
            // Theme spec 0 is read once and serves as the default in both the draw and the centre
            // spec choices below.
            z16 defaultSpec = motionSpec(0, composer);
            zk6 floatConverter = gs3.g;
            // When transition.g() is false, the current state is read once per transition object
            // and cached. When it is true, the state is read again on every pass. The same split
            // repeats for the centre value below.
            boolean seeking = transition.g();
            rs8 empty = h11.a;
            Object current;
            if (!seeking) {
                composer.X(1666573488);
                boolean transitionChanged = composer.f(transition);
                current = composer.L();
                if (transitionChanged || current == empty) {
                    h06 snapshot = xs2.n();
                    ei2 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    h06 previous = xs2.q(snapshot);
                    // xs2.t in the finally block runs with the snapshot, the value from xs2.q and
                    // the read observer even if currentHolder.q throws.
                    try {
                        current = currentHolder.q();
                    } finally {
                        xs2.t(snapshot, previous, readObserver);
                    }
                    composer.g0(current);
                }
                composer.p(false);
            } else {
                composer.X(1666827533);
                composer.p(false);
                current = currentHolder.q();
            }
            xf6 currentState = (xf6) current;
            composer.X(550583194);
            int currentOrdinal = currentState.ordinal();
            float currentDraw;
            if (currentOrdinal != 0) {
                if (currentOrdinal == 1) {
                    currentDraw = 0.0F;
                } else {
                    if (currentOrdinal != 2) {
                        je7.p();
                        return;
                    }
                    currentDraw = 1.0F;
                }
            } else {
                currentDraw = 1.0F;
            }
            composer.p(false);
            Float initialDraw = currentDraw;
            boolean targetChanged = composer.f(transition);
            Object cachedTarget = composer.L();
            if (targetChanged || cachedTarget == empty) {
                // bu0 tags 0 and 1 give the target state and segment for the draw fraction, tags 2
                // and 3 the same for the centre fraction; each u06.a result is rebuilt only when
                // composer.f reports a new transition or nothing is stored.
                cachedTarget = u06.a(new bu0(transition, (byte) 0));
                composer.g0(cachedTarget);
            }
            xf6 targetState = (xf6) ((a36) cachedTarget).getValue();
            composer.X(550583194);
            int targetOrdinal = targetState.ordinal();
            float targetDraw;
            if (targetOrdinal != 0) {
                if (targetOrdinal == 1) {
                    targetDraw = 0.0F;
                } else {
                    if (targetOrdinal != 2) {
                        je7.p();
                        return;
                    }
                    targetDraw = 1.0F;
                }
            } else {
                targetDraw = 1.0F;
            }
            composer.p(false);
            Float finalDraw = targetDraw;
            boolean segmentChanged = composer.f(transition);
            Object cachedSegment = composer.L();
            if (segmentChanged || cachedSegment == empty) {
                cachedSegment = u06.a(new bu0(transition, (byte) 1));
                composer.g0(cachedSegment);
            }
            ji6 drawSegment = (ji6) ((a36) cachedSegment).getValue();
            composer.X(974738586);
            Object segmentInitial = drawSegment.a();
            xf6 off = xf6.Off;
            // Changing from another state into Off uses g06(100). Every other change, including
            // one that starts at Off, uses theme spec 0.
            y92 drawSpec = segmentInitial == off || drawSegment.c() != off ? defaultSpec : new g06(100);
            composer.p(false);
            // Worked cases by ordinal: 0 to 2 keeps checkDraw at 1 and moves checkCenter from 0 to
            // 1; 0 to 1 moves checkDraw from 1 to 0 and leaves checkCenter at 0.
            li6 checkDraw = dd1.w(transition, initialDraw, finalDraw, drawSpec, floatConverter, composer, 0);
            Object currentAgain;
            if (!transition.g()) {
                composer.X(1666573488);
                boolean transitionChangedAgain = composer.f(transition);
                currentAgain = composer.L();
                if (transitionChangedAgain || currentAgain == empty) {
                    h06 snapshot = xs2.n();
                    ei2 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    h06 previous = xs2.q(snapshot);
                    try {
                        currentAgain = currentHolder.q();
                    } finally {
                        xs2.t(snapshot, previous, readObserver);
                    }
                    composer.g0(currentAgain);
                }
                composer.p(false);
            } else {
                composer.X(1666827533);
                composer.p(false);
                currentAgain = currentHolder.q();
            }
            xf6 centerCurrentState = (xf6) currentAgain;
            composer.X(-1268527709);
            int centerCurrentOrdinal = centerCurrentState.ordinal();
            float currentCenter;
            if (centerCurrentOrdinal != 0 && centerCurrentOrdinal != 1) {
                if (centerCurrentOrdinal != 2) {
                    je7.p();
                    return;
                }
                currentCenter = 1.0F;
            } else {
                currentCenter = 0.0F;
            }
            composer.p(false);
            Float initialCenter = currentCenter;
            boolean centerTargetChanged = composer.f(transition);
            Object cachedCenterTarget = composer.L();
            if (centerTargetChanged || cachedCenterTarget == empty) {
                cachedCenterTarget = u06.a(new bu0(transition, (byte) 2));
                composer.g0(cachedCenterTarget);
            }
            xf6 centerTargetState = (xf6) ((a36) cachedCenterTarget).getValue();
            composer.X(-1268527709);
            int centerTargetOrdinal = centerTargetState.ordinal();
            float targetCenter;
            if (centerTargetOrdinal != 0 && centerTargetOrdinal != 1) {
                if (centerTargetOrdinal != 2) {
                    je7.p();
                    return;
                }
                targetCenter = 1.0F;
            } else {
                targetCenter = 0.0F;
            }
            composer.p(false);
            Float finalCenter = targetCenter;
            boolean centerSegmentChanged = composer.f(transition);
            Object cachedCenterSegment = composer.L();
            if (centerSegmentChanged || cachedCenterSegment == empty) {
                cachedCenterSegment = u06.a(new bu0(transition, (byte) 3));
                composer.g0(cachedCenterSegment);
            }
            ji6 centerSegment = (ji6) ((a36) cachedCenterSegment).getValue();
            composer.X(-1355307357);
            // Centre spec: leaving Off uses yb8.F(), entering Off uses g06(100), and any other
            // change uses theme spec 0.
            y92 centerSpec = centerSegment.a() == off ? yb8.F()
                    : centerSegment.c() == off ? new g06(100) : defaultSpec;
            composer.p(false);
            li6 checkCenter = dd1.w(transition, initialCenter, finalCenter, centerSpec, floatConverter, composer, 0);
            Object cachedCache = composer.L();
            if (cachedCache == empty) {
                // vt0 is created only when nothing is stored, never when the transition changes,
                // so one drawing cache serves every pass at this call site.
                cachedCache = new vt0();
                composer.g0(cachedCache);
            }
            vt0 drawingCache = (vt0) cachedCache;
            z16 colorSpec;
            // Colour changes use theme spec 4 when the target state is Off and spec 3 otherwise.
            if (state == off) {
                composer.X(-1251369636);
                colorSpec = motionSpec(4, composer);
                composer.p(false);
            } else {
                composer.X(-1251288230);
                colorSpec = motionSpec(3, composer);
                composer.p(false);
            }
            boolean alwaysTrue = true;
            // dirtyAll >> 9 & 0xe passes the checkmark colour slot (bits 10–12) as gx5.a's first
            // slot; box and border use >> 12 and >> 15 for bits 13–15 and 16–18.
            vr animatedCheckmark = gx5.a(checkmarkColor, colorSpec, composer, dirtyAll >> 9 & 0xe, 12);
            a36 animatedBox;
            // Disabled box and border colours jump straight to their values instead of animating.
            // The checkmark colour always animates.
            if (enabled) {
                composer.X(-378073627);
                animatedBox = gx5.a(boxColor, colorSpec, composer, dirtyAll >> 12 & 0xe, 12);
                composer.p(false);
            } else {
                composer.X(-377991632);
                animatedBox = l05.H(new cx0(boxColor), composer);
                composer.p(false);
            }
            a36 animatedBorder;
            if (enabled) {
                composer.X(-377754110);
                animatedBorder = gx5.a(borderColor, colorSpec, composer, dirtyAll >> 15 & 0xe, 12);
                composer.p(false);
            } else {
                composer.X(-377669139);
                animatedBorder = l05.H(new cx0(borderColor), composer);
                composer.p(false);
            }
            composer.X(-377394355);
            // Math.floor keeps the stroke width a whole number. A converted width of 5.25 becomes
            // 5.
            float strokeWidth = (float) Math.floor(((jj1) composer.j(c21.e)).c0(2.0F));
            composer.p(false);
            // These compare the animated box and border objects, which come from l05.H rather than
            // gx5.a when disabled.
            boolean colorsChanged = composer.f(animatedBox) | composer.f(animatedBorder);
            // The draw lambda is rebuilt when any animated value, the stroke width or either
            // null-argument slot changes. Otherwise the cached lambda is reused.
            boolean invalid = ((dirtyAll & 0xe000000) == 67108864 || (dirtyAll & 0x8000000) != 0 && composer.h(null))
                    | colorsChanged | composer.c(strokeWidth)
                    | composer.f(animatedCheckmark) | composer.f(checkDraw) | composer.f(checkCenter)
                    | ((dirtyAll & 0x1c00000) != 8388608 && ((dirtyAll & 0x1000000) == 0 || !composer.h(null)) ? false
                            : alwaysTrue);
            Object cachedDraw = composer.L();
            if (invalid || cachedDraw == empty) {
                cachedDraw = new zt0(strokeWidth, checkDraw, checkCenter, drawingCache, animatedBox, animatedBorder,
                        animatedCheckmark);
                composer.g0(cachedDraw);
            }
            jn7.b(boxModifier, (ei2) cachedDraw, composer, 0);
        } else {
            composer.R();
        }
        q55 scope = composer.r();
        if (scope != null) {
            scope.d = new au0(enabled, state, modifier, checkmarkColor, boxColor, borderColor, rippleColor, onClick,
                    changed, changed1);
        }
    }

    public static final void DragHandle(hi3 style, sj2 composer, int changed) {
        // style.c is read before any check, so a null style throws NullPointerException here;
        // dimensions is only null-checked afterwards.
        wh1 dimensions = style.c;
        composer.Y(-1339254271);
        int dirty = (composer.f(style) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            WeakHashMap insetsCache = b97.w;
            nr topInsets = a97.d(composer).g;
            nr bottomInsets = a97.d(composer).b;
            ko6 insets = new ko6(topInsets, bottomInsets);
            // jk3 uses this top-and-bottom inset pair with 16; ModalSheet builds the same pair
            // with 15.
            jk3 insetsPadding = new jk3(insets, 16);
            aw3 paddedModifier = em0.W(l05.M(xv3.a, insetsPadding), 0.0F, 12.0F, 0.0F, 16.0F, 5);
            dimensions.getClass();
            // The handle is 32 × 4 with 2.0 rounded corners. A handle colour of 16L falls back to
            // A at 50% alpha.
            aw3 sizedModifier = tx5.k(paddedModifier, 32.0F, 4.0F);
            dimensions.getClass();
            aw3 clippedModifier = wa8.b0(sizedModifier, dg5.a(2.0F));
            composer.X(1466862500);
            long handleColor = style.a.m;
            long resolvedColor = handleColor == 16L ? cx0.b(((ds3) composer.j(fs3.a)).a.A, 0.5F) : handleColor;
            composer.p(false);
            sm0.a(hm6.p(clippedModifier, resolvedColor, hm6.q), composer, 0);
        } else {
            composer.R();
        }
        q55 scope = composer.r();
        if (scope != null) {
            scope.d = new ti3(style, changed);
        }
    }

    public static final void FilterGuideHint(boolean visible, aw3 modifier, sj2 composer, int changed) {
        composer.Y(-560602343);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // When hidden, nothing is emitted. The restart lambda is set with tag 0 before
            // returning, and with tag 1 after a full pass.
            if (!visible) {
                q55 scope = composer.r();
                if (scope != null) {
                    scope.d = new al1(visible, modifier, changed, (byte) 0);
                    return;
                }
                return;
            }
            fu1 themeLocal = fs3.a;
            // The background is the scheme's q colour at 4% alpha in dg5.a(8.0F), and the text
            // below uses q at full alpha.
            aw3 boxModifier = em0.T(hm6.p(modifier, cx0.b(((ds3) composer.j(themeLocal)).a.q, 0.04F), dg5.a(8.0F)),
                    12.0F, 10.0F);
            ns3 boxPolicy = sm0.c(yv1.b, false);
            int keyHash = Long.hashCode(composer.U);
            tr4 localMap = composer.l();
            aw3 materialized = hd7.B(composer, boxModifier);
            w01.np.getClass();
            composer.a0();
            if (composer.T) {
                composer.k(kc3.S);
            } else {
                composer.j0();
            }
            w99.S(ip2.j, composer, boxPolicy);
            w99.S(ip2.i, composer, localMap);
            Integer keyHashValue = keyHash;
            w99.S(ip2.k, composer, keyHashValue);
            w99.Q(composer);
            w99.S(ip2.h, composer, materialized);
            String guide = yb8.I(R.string.detail_filter_guide_short, composer);
            ud6 style = ((ds3) composer.j(themeLocal)).b.n;
            zc6.b(guide, null, ((ds3) composer.j(themeLocal)).a.q, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    style, composer, 0, 0, 131066);
            composer.p(true);
        } else {
            composer.R();
        }
        q55 scope = composer.r();
        if (scope != null) {
            scope.d = new al1(visible, modifier, changed, (byte) 1);
        }
    }

    /**
     * Same structure as SectionHeaderText, but with text style k, the scheme's s colour, padding
     * from em0.T with 16.0F and 8.0F, and xw tag 0 instead of 1.
     */
    public static final void SecondaryText(String text, sj2 composer, int changed) {
        composer.Y(-352844767);
        int dirty = changed | (composer.f(text) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            fu1 themeLocal = fs3.a;
            ud6 style = ((ds3) composer.j(themeLocal)).b.k;
            long textColor = ((ds3) composer.j(themeLocal)).a.s;
            zc6.b(text, em0.T(xv3.a, 16.0F, 8.0F), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    style, composer, dirty & 0xe | 0x30, 0, 131064);
        } else {
            composer.R();
        }
        q55 scope = composer.r();
        if (scope != null) {
            scope.d = new xw(text, changed, (byte) 0);
        }
    }

    /**
     * Draws a row with a tinted icon, a title and summary column, and a ToggleSwitch given a full
     * explicit colour set whose checked track colour is accentColor.
     */
    public static final void IconSwitchRow(String title, String summary, boolean checked, boolean enabled,
            int iconRes, long accentColor, ei2 onCheckedChange, aw3 modifier, sj2 composer, int changed) {
        composer.Y(-1447330905);
        // title, summary, checked, iconRes, accentColor and onCheckedChange are compared every
        // pass; only enabled honours the caller's slot.
        int dirty = (composer.f(title) ? 4 : 2) | changed | (composer.f(summary) ? 32 : 16)
                | (composer.g(checked) ? 256 : 128);
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composer.g(enabled) ? 2048 : 1024) : dirty)
                | (composer.d(iconRes) ? 16384 : 8192)
                | (composer.e(accentColor) ? 131072 : 65536) | (composer.h(onCheckedChange) ? 1048576 : 524288)
                | 0xc00000;
        aw3 resolvedModifier;
        if (composer.O(dirtyAll & 1, (0x492493 & dirtyAll) != 4793490)) {
            vf0 verticalCenter = yv1.l;
            xv3 emptyModifier = xv3.a;
            aw3 rowModifier = em0.U(tx5.c(emptyModifier, 1.0F), 0.0F, 5.0F, 1);
            lg5 rowPolicy = jg5.a(z20.a, verticalCenter, composer, 48);
            int keyHash = Long.hashCode(composer.U);
            tr4 localMap = composer.l();
            aw3 materializedRow = hd7.B(composer, rowModifier);
            w01.np.getClass();
            composer.a0();
            boolean inserting = composer.T;
            sp2 nodeFactory = kc3.S;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            a01 setMeasurePolicy = ip2.j;
            w99.S(setMeasurePolicy, composer, rowPolicy);
            a01 setLocalMap = ip2.i;
            w99.S(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            a01 setKeyHash = ip2.k;
            w99.S(setKeyHash, composer, keyHashValue);
            w99.Q(composer);
            a01 setModifier = ip2.h;
            w99.S(setModifier, composer, materializedRow);
            // dirtyAll >> 12 & 0xe passes iconRes's slot (bits 13–15) as dd1.K's first slot.
            yn4 iconPainter = dd1.K(iconRes, composer, dirtyAll >> 12 & 0xe);
            long iconTint;
            if (checked) {
                composer.X(-571341617);
                composer.p(false);
                // When checked, the icon tint is accentColor, which is also passed as the checked
                // track colour below, so the icon and the track match.
                iconTint = accentColor;
            } else {
                composer.X(-571340462);
                iconTint = ((ds3) composer.j(fs3.a)).a.A;
                composer.p(false);
            }
            du2.b(iconPainter, null, tx5.j(emptyModifier, 32.0F), iconTint, composer, 440, 0);
            aw3 textColumnModifier = em0.W(new ad3(1.0F, true), 8.0F, 0.0F, 4.0F, 0.0F, 10);
            nx0 columnPolicy = mx0.a(z20.c, yv1.n, composer, 0);
            int columnKeyHash = Long.hashCode(composer.U);
            tr4 columnLocalMap = composer.l();
            aw3 materializedColumn = hd7.B(composer, textColumnModifier);
            composer.a0();
            if (composer.T) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            w99.S(setMeasurePolicy, composer, columnPolicy);
            w99.S(setLocalMap, composer, columnLocalMap);
            ko7.t(columnKeyHash, composer, setKeyHash, composer);
            w99.S(setModifier, composer, materializedColumn);
            fu1 themeLocal = fs3.a;
            ud6 titleStyle = ((ds3) composer.j(themeLocal)).b.k;
            zc6.b(title, null, 0L, 0L, null, og2.d, 0L, null, null, 0L, 2, false, 2, 0, titleStyle, composer,
                    dirtyAll & 0xe | 0x180000, 24960, 110526);
            ud6 summaryStyle = ((ds3) composer.j(themeLocal)).b.l;
            zc6.b(summary, null, ((ds3) composer.j(themeLocal)).a.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, summaryStyle, composer, dirtyAll >> 3 & 0xe, 0, 131066);
            composer.p(true);
            // shifted moves onCheckedChange from bits 19–21 to 4–6, its ToggleSwitch slot. In the
            // call, dirtyAll >> 6 & 0xe moves checked from bits 7–9 to 1–3 and dirtyAll << 3 &
            // 0xe000 moves enabled from bits 10–12 to 13–15. Bit 0 is not forwarded, so
            // ToggleSwitch always takes its resolving branch when it runs, and its colours slot is
            // 0.
            int shifted = dirtyAll >> 15;
            // From the third value on, the token numbers match ToggleSwitch's built-in set (10,
            // 23, 38, 23, 38, then 34, 17, 17, 17, 38, 17, 38 over the scheme's p), read through
            // fx0.e instead of fx0.d; the first two are the scheme's b colour and accentColor.
            long checkedThumbColor = ((ds3) composer.j(themeLocal)).a.b;
            long checkedIconColor = fx0.e(10, composer);
            long uncheckedThumbColor = fx0.e(23, composer);
            long uncheckedTrackColor = fx0.e(38, composer);
            long uncheckedBorderColor = fx0.e(23, composer);
            long uncheckedIconColor = fx0.e(38, composer);
            long disabledCheckedThumbColor = if1.s(cx0.b(fx0.e(34, composer), 1.0F),
                    ((ds3) composer.j(themeLocal)).a.p);
            long disabledCheckedTrackColor = if1.s(cx0.b(fx0.e(17, composer), 0.12F),
                    ((ds3) composer.j(themeLocal)).a.p);
            long disabledCheckedIconColor = if1.s(cx0.b(fx0.e(17, composer), 0.38F),
                    ((ds3) composer.j(themeLocal)).a.p);
            long disabledUncheckedThumbColor = if1.s(cx0.b(fx0.e(17, composer), 0.38F),
                    ((ds3) composer.j(themeLocal)).a.p);
            long disabledUncheckedTrackColor = if1.s(cx0.b(fx0.e(38, composer), 0.12F),
                    ((ds3) composer.j(themeLocal)).a.p);
            long disabledUncheckedBorderColor = if1.s(cx0.b(fx0.e(17, composer), 0.12F),
                    ((ds3) composer.j(themeLocal)).a.p);
            long disabledUncheckedIconColor = if1.s(cx0.b(fx0.e(38, composer), 0.38F),
                    ((ds3) composer.j(themeLocal)).a.p);
            // defaults = 76 (0x4C) sets neither 0x10 nor 0x20, so ToggleSwitch uses this enabled
            // value and these colours rather than its own defaults. The null modifier is replaced
            // by xv3.a on every pass that is not skipped.
            ToggleSwitch(checked, onCheckedChange, null, enabled,
                    new w66(checkedThumbColor, accentColor, checkedIconColor, uncheckedThumbColor,
                            uncheckedTrackColor, uncheckedBorderColor, uncheckedIconColor, disabledCheckedThumbColor,
                            disabledCheckedTrackColor, disabledCheckedIconColor, disabledUncheckedThumbColor,
                            disabledUncheckedTrackColor, disabledUncheckedBorderColor, disabledUncheckedIconColor),
                    composer, dirtyAll >> 6 & 0xe | shifted & 0x70 | 0xe000 & dirtyAll << 3, 76);
            composer.p(true);
            resolvedModifier = emptyModifier;
        } else {
            composer.R();
            resolvedModifier = modifier;
        }
        q55 scope = composer.r();
        if (scope != null) {
            scope.d = new gx(title, summary, checked, enabled, iconRes, accentColor, onCheckedChange, resolvedModifier,
                    changed);
        }
    }

    public static final void IconLabel(int iconRes, String label, long tint, sj2 composer, int changed) {
        composer.Y(-713664006);
        int dirty = changed | (composer.d(iconRes) ? 4 : 2) | (composer.f(label) ? 32 : 16)
                | (composer.e(tint) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            uf0 horizontalCenter = yv1.o;
            xv3 emptyModifier = xv3.a;
            aw3 columnModifier = tx5.n(emptyModifier, 64.0F);
            nx0 columnPolicy = mx0.a(z20.c, horizontalCenter, composer, 48);
            int keyHash = Long.hashCode(composer.U);
            tr4 localMap = composer.l();
            aw3 materialized = hd7.B(composer, columnModifier);
            w01.np.getClass();
            composer.a0();
            if (composer.T) {
                composer.k(kc3.S);
            } else {
                composer.j0();
            }
            w99.S(ip2.j, composer, columnPolicy);
            w99.S(ip2.i, composer, localMap);
            Integer keyHashValue = keyHash;
            w99.S(ip2.k, composer, keyHashValue);
            w99.Q(composer);
            w99.S(ip2.h, composer, materialized);
            // dirty & 0xe gives iconRes's slot to dd1.K, and dirty << 3 & 0x1c00 moves tint from
            // bits 7–9 to 10–12, tint being du2.b's fourth argument.
            du2.b(dd1.K(iconRes, composer, dirty & 0xe), null, tx5.j(emptyModifier, 16.0F), tint, composer,
                    0x1b8 | dirty << 3 & 0x1c00, 0);
            ud6 style = ((ds3) composer.j(fs3.a)).b.o;
            // dirty >> 3 & 0xe moves label from bits 4–6 to 1–3, label being zc6.b's first
            // argument.
            zc6.b(label, null, 0L, 0L, null, null, 0L, null, new m96(3), 0L, 2, false, 3, 0, style, composer,
                    dirty >> 3 & 0xe, 24960, 109566);
            composer.p(true);
        } else {
            composer.R();
        }
        q55 scope = composer.r();
        if (scope != null) {
            scope.d = new ex(iconRes, tint, changed, label);
        }
    }

    public static final void FilterActionChip(va3 action, sj2 composer, int changed) {
        composer.Y(-1431047717);
        // action is compared by ordinal every pass, with changed only adding bits.
        int dirty = (composer.d(action.ordinal()) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            // action.c is a colour resource id, read through m23.t like the R.color values in
            // ImportantBlockIcons.
            long actionColor = m23.t(action.c, composer);
            long background;
            // Actions with d set use the scheme's r colour as background. Others use their own
            // colour at 12% alpha.
            if (action.d) {
                composer.X(-496999569);
                background = ((ds3) composer.j(fs3.a)).a.r;
                composer.p(false);
            } else {
                composer.X(-496938561);
                composer.p(false);
                background = cx0.b(actionColor, 0.12F);
            }
            fu1 themeLocal = fs3.a;
            // 12582912 is 0xc00000, presetting the eighth slot of k66.a; the hm lambda receives
            // action and actionColor.
            k66.a(null, ((ds3) composer.j(themeLocal)).c.a, background, ((ds3) composer.j(themeLocal)).a.s, 0.0F,
                    0.0F, null, cc5.D(-321925600, new hm(action, actionColor, (byte) 1), composer), composer, 12582912,
                    113);
        } else {
            composer.R();
        }
        q55 scope = composer.r();
        if (scope != null) {
            scope.d = new z(action, changed, (byte) 8);
        }
    }

    public static final void FilterActionChipRow(List actions, aw3 modifier, sj2 composer, int changed) {
        composer.Y(391425895);
        // Only actions is compared. The modifier's slot (bits 4–6) comes only from changed, so the
        // test reads it as unchanged only when the caller sets 16.
        int dirty = (composer.f(actions) ? 4 : 2) | changed;
        q55 scope;
        fx updateScope;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // An empty list emits no layout. The early return still sets a restart lambda, built
            // with tag 0 instead of 1.
            if (actions.isEmpty()) {
                scope = composer.r();
                if (scope != null) {
                    updateScope = new fx(actions, modifier, changed, (byte) 0);
                    scope.d = updateScope;
                    return;
                }
                return;
            }
            uf0 verticalCenter = yv1.p;
            nx0 rowPolicy = mx0.a(new w20(4.0F, true, new ma((byte) 8)), verticalCenter, composer, 54);
            int keyHash = Long.hashCode(composer.U);
            tr4 localMap = composer.l();
            aw3 materialized = hd7.B(composer, modifier);
            w01.np.getClass();
            composer.a0();
            if (composer.T) {
                composer.k(kc3.S);
            } else {
                composer.j0();
            }
            w99.S(ip2.j, composer, rowPolicy);
            w99.S(ip2.i, composer, localMap);
            Integer keyHashValue = keyHash;
            w99.S(ip2.k, composer, keyHashValue);
            w99.Q(composer);
            w99.S(ip2.h, composer, materialized);
            composer.X(129146232);
            // Chips follow list order and duplicates give duplicate chips; an element that is not
            // a va3 throws ClassCastException when reached. Each chip gets changed 0 and compares
            // its action itself.
            for (va3 action : (List<va3>) actions) {
                FilterActionChip(action, composer, 0);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }
        scope = composer.r();
        if (scope == null) {
            return;
        }
        updateScope = new fx(actions, modifier, changed, (byte) 1);
        scope.d = updateScope;
    }

    /**
     * Takes changed as its first parameter, unlike the other functions here, and has no other
     * argument of its own.
     */
    public static final void ExpandIcon(int changed, sj2 composer) {
        composer.Y(1469554343);
        // The second argument is false only when changed is 0.
        if (composer.O(changed & 1, changed != 0)) {
            // w99.J supplies the icon, drawn at 24.0F in the scheme's s colour; 432 presets
            // du2.a's second and third slots.
            mv2 icon = w99.J();
            long tint = ((ds3) composer.j(fs3.a)).a.s;
            du2.a(icon, null, tx5.j(xv3.a, 24.0F), tint, composer, 432, 0);
        } else {
            composer.R();
        }
        q55 scope = composer.r();
        if (scope != null) {
            scope.d = new o6(changed, (byte) 13);
        }
    }

    public static final void TitleWithAction(String title, ci2 onClick, sj2 composer, int changed) {
        composer.Y(1685649734);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.h(onClick) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            vf0 verticalCenter = yv1.l;
            aw3 rowModifier = em0.T(tx5.c(xv3.a, 1.0F), 16.0F, 8.0F);
            lg5 rowPolicy = jg5.a(z20.a, verticalCenter, composer, 48);
            int keyHash = Long.hashCode(composer.U);
            tr4 localMap = composer.l();
            aw3 materialized = hd7.B(composer, rowModifier);
            w01.np.getClass();
            composer.a0();
            if (composer.T) {
                composer.k(kc3.S);
            } else {
                composer.j0();
            }
            w99.S(ip2.j, composer, rowPolicy);
            w99.S(ip2.i, composer, localMap);
            Integer keyHashValue = keyHash;
            w99.S(ip2.k, composer, keyHashValue);
            w99.Q(composer);
            w99.S(ip2.h, composer, materialized);
            ud6 style = ((ds3) composer.j(fs3.a)).b.h;
            og2 weight = og2.f;
            zc6.b(title, new ad3(1.0F, true), 0L, 0L, null, weight, 0L, null, null, 0L, 0, false, 0, 0, style,
                    composer, dirty & 0xe | 0x180000, 0, 131004);
            // fw3.A shows the static iconButtonContent; dirty >> 3 & 0xe moves onClick from bits
            // 4–6 to 1–3, its place as fw3.A's first argument, and 0x30000000 presets the tenth
            // slot.
            fw3.A(onClick, null, false, null, null, null, iconButtonContent, composer, dirty >> 3 & 0xe | 0x30000000,
                    510);
            composer.p(true);
        } else {
            composer.R();
        }
        q55 scope = composer.r();
        if (scope != null) {
            scope.d = new zw(title, onClick, changed, (byte) 0);
        }
    }

    public static final void KeywordFilterCard(w93 filter, ci2 onClick, sj2 composer, int changed) {
        filter.getClass();
        onClick.getClass();
        composer.Y(1503499893);
        // Both arguments are compared every pass, and filter goes through composer.h, as in
        // KeywordFilterSummary.
        int dirty = (composer.h(filter) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            boolean largeFont = ((jj1) composer.j(c21.e)).V() >= 1.3F;
            fu1 themeLocal = fs3.a;
            xr0 cardColors = i08.o(((ds3) composer.j(themeLocal)).a.p, 0L, composer, 14);
            cg5 shape = ((ds3) composer.j(themeLocal)).c.b;
            // Same card as ResourceCard apart from the scheme's p colour and the yw content
            // lambda, which receives largeFont and filter; the 1.3 threshold matches ChannelCard
            // and ChannelTitleRow.
            h18.d(onClick, tx5.c(em0.U(xv3.a, 8.0F, 0.0F, 2), 1.0F), false, shape, cardColors, null, null,
                    cc5.D(1654598634, new yw(largeFont, filter, (byte) 0), composer), composer,
                    dirty >> 3 & 0xe | 0x6000030, 228);
        } else {
            composer.R();
        }
        q55 scope = composer.r();
        if (scope != null) {
            scope.d = new i5((byte) 3, changed, filter, onClick);
        }
    }

    public static final void KeywordFilterSummary(w93 filter, int maxLines, aw3 modifier, sj2 composer,
            int changed) {
        composer.Y(-1882830130);
        // maxLines is not compared: its slot (bits 4–6) comes only from changed, and the test
        // reads it as unchanged only when the caller sets 16.
        int dirty = changed | (composer.h(filter) ? 4 : 2) | (composer.f(modifier) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            nx0 columnPolicy = mx0.a(z20.c, yv1.n, composer, 0);
            int keyHash = Long.hashCode(composer.U);
            tr4 localMap = composer.l();
            aw3 materialized = hd7.B(composer, modifier);
            w01.np.getClass();
            composer.a0();
            if (composer.T) {
                composer.k(kc3.S);
            } else {
                composer.j0();
            }
            w99.S(ip2.j, composer, columnPolicy);
            w99.S(ip2.i, composer, localMap);
            Integer keyHashValue = keyHash;
            w99.S(ip2.k, composer, keyHashValue);
            w99.Q(composer);
            w99.S(ip2.h, composer, materialized);
            String keywords = filter.a();
            fu1 themeLocal = fs3.a;
            ud6 titleStyle = ((ds3) composer.j(themeLocal)).b.h;
            zc6.b(keywords, null, 0L, 0L, null, og2.f, 0L, null, null, 0L, 2, false, maxLines, 0, titleStyle, composer,
                    1572864, 24960, 110526);
            // The OR/AND summary appears only with two or more entries in filter.b.
            if (filter.b.size() > 1) {
                composer.X(1124617781);
                String matchSummary = yb8.I(filter.g == ua3.OR ? R.string.keyword_match_or_summary
                        : R.string.keyword_match_and_summary, composer);
                ud6 summaryStyle = ((ds3) composer.j(themeLocal)).b.l;
                zc6.b(matchSummary, null, ((ds3) composer.j(themeLocal)).a.s, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, summaryStyle, composer, 0, 0, 131066);
                composer.p(false);
            } else {
                composer.X(1124974622);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.R();
        }
        q55 scope = composer.r();
        if (scope != null) {
            scope.d = new hx(filter, maxLines, modifier, changed);
        }
    }

    /**
     * Resolves the sheet's modifier, scrim and drag handle defaults, narrows a cg5 shape's corners
     * from sheetState, and fills unset colours from the scheme before delegating to ra8.g.
     */
    public static final void ModalSheet(li3 content, ci2 onDismissRequest, hi3 style, aw3 modifier, oi3 dragValue,
            mi3 sheetInsets, hw5 sheetState, si2 scrim, si2 dragHandle, sj2 composer, int changed) {
        content.getClass();
        onDismissRequest.getClass();
        vh1 colors = style.a;
        composer.Y(1907609118);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onDismissRequest) ? 32 : 16;
        }
        // 0xc00 presets the modifier's slot (bits 10–12) without any comparison.
        int dirtyWithStyle = ((changed & 0x180) == 0 ? dirty | (composer.f(style) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            // A null dragValue is compared as ordinal -1, so switching between null and a value
            // still counts as a change.
            dirtyWithStyle |= composer.d(dragValue == null ? -1 : dragValue.ordinal()) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyWithStyle |= composer.f(sheetInsets) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyWithStyle |= composer.f(sheetState) ? 1048576 : 524288;
        }
        // Scrim's slot gets its unchanged value 0x400000 only when the caller left it empty,
        // dragHandle's slot is preset with 0x6000000, and neither is compared; the tenth slot
        // compares a literal null.
        int dirtyAll = ((0xc00000 & changed) == 0 ? dirtyWithStyle | 0x400000 : dirtyWithStyle) | 0x6000000;
        if ((0x30000000 & changed) == 0) {
            dirtyAll |= composer.h(null) ? 536870912 : 268435456;
        }
        si2 resolvedDragHandle;
        si2 resolvedScrim;
        aw3 resolvedModifier;
        if (composer.O(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            composer.T();
            int maskedDirty;
            // This branch keeps modifier, scrim and dragHandle as passed; the other replaces all
            // three with xv3.a, a vp2 tag 7 scrim and a ti3 lambda built from style, whatever the
            // caller gave.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.R();
                resolvedModifier = modifier;
                resolvedDragHandle = dragHandle;
                // 0xfe3fffff clears bits 22–24, the slot at 0xc00000, in both branches.
                maskedDirty = dirtyAll & 0xfe3fffff;
                resolvedScrim = scrim;
            } else {
                vp2 defaultScrim = new vp2((byte) 7);
                resolvedDragHandle = cc5.D(-68067672, new ti3(style), composer);
                xv3 defaultModifier = xv3.a;
                maskedDirty = dirtyAll & 0xfe3fffff;
                resolvedScrim = defaultScrim;
                resolvedModifier = defaultModifier;
            }
            composer.q();
            WeakHashMap insetsCache = b97.w;
            nr topInsets = a97.d(composer).g;
            nr bottomInsets = a97.d(composer).b;
            ko6 insets = new ko6(topInsets, bottomInsets);
            aw3 sheetModifier = l05.M(resolvedModifier, new jk3(insets, 15));
            ju5 sheetShape = style.e.a;
            // shifted brings sheetState's slot (bits 19–21) down to bits 4–6 for the test below.
            int shifted = maskedDirty >> 15;
            composer.X(-1311597361);
            if (sheetShape instanceof cg5) {
                // Rounded top corners shrink while the sheet approaches the top of the screen.
                float cornerPx = ((jj1) composer.j(c21.e)).c0(32.0F);
                // Worked values for the slot in bits 4–6: 32 counts as changed directly; 16 or 48
                // count as unchanged; 0, or any value with bit 6 set, asks composer.f about
                // sheetState. A new corner size in pixels also rebuilds the state.
                boolean invalid = ((shifted & 0x70 ^ 0x30) > 32 && composer.f(sheetState) || (shifted & 0x30) == 32)
                        | composer.c(cornerPx);
                Object cached = composer.L();
                if (invalid || cached == h11.a) {
                    cached = u06.a(new vi3(cornerPx, sheetState));
                    composer.g0(cached);
                }
                a36 cornerFraction = (a36) cached;
                // Only a cg5 shape is adjusted. At a fraction of 1.0 or more it is kept; below
                // that, and also for NaN, its a and b corners are wrapped in ok5 with the fraction
                // while c and d stay.
                if (!(((Number) cornerFraction.getValue()).floatValue() >= 1.0F)) {
                    cg5 roundedShape;
                    sheetShape = new cg5(new ok5((roundedShape = (cg5) sheetShape).a,
                            ((Number) cornerFraction.getValue()).floatValue()),
                            new ok5(roundedShape.b, ((Number) cornerFraction.getValue()).floatValue()), roundedShape.c,
                            roundedShape.d);
                }
            }
            composer.p(false);
            composer.X(-738640965);
            long containerColor = colors.k;
            // 16L means unset. The container falls back to G, the content to q, and the scrim to C
            // at 40% alpha.
            long resolvedContainerColor = containerColor == 16L ? ((ds3) composer.j(fs3.a)).a.G : containerColor;
            composer.p(false);
            composer.X(-738637296);
            long contentColor = colors.c;
            long resolvedContentColor = contentColor == 16L ? ((ds3) composer.j(fs3.a)).a.q : contentColor;
            composer.p(false);
            composer.X(-738634177);
            long scrimColor = colors.j;
            long resolvedScrimColor = scrimColor == 16L ? cx0.b(((ds3) composer.j(fs3.a)).a.C, 0.4F) : scrimColor;
            composer.p(false);
            // maskedDirty >> 3 & 0xe moves onDismissRequest from bits 4–6 to 1–3 and maskedDirty
            // >> 12 & 0x380 moves sheetState from bits 19–21 to 7–9, matching ra8.g's first and
            // third arguments; maskedDirty >> 24 & 0xe carries bits 25–27 into the second mask's
            // first slot.
            ra8.g(onDismissRequest, sheetModifier, sheetState, 0.0F, false, sheetShape, resolvedContainerColor,
                    resolvedContentColor, resolvedScrimColor, resolvedDragHandle, resolvedScrim, null,
                    cc5.D(1369378812, new hf3(content, dragValue, style, sheetInsets, (byte) 4), composer), composer,
                    maskedDirty >> 3 & 0xe | maskedDirty >> 12 & 0x380, maskedDirty >> 24 & 0xe | 0xc00, 4376);
        } else {
            composer.R();
            resolvedModifier = modifier;
            resolvedScrim = scrim;
            resolvedDragHandle = dragHandle;
        }
        q55 scope = composer.r();
        if (scope != null) {
            scope.d = new ui3(content, onDismissRequest, style, resolvedModifier, dragValue, sheetInsets, sheetState,
                    resolvedScrim, resolvedDragHandle, changed);
        }
    }

    public abstract InputFilter[] applyInputFilters(InputFilter[] filters);

    public abstract void setOptionEnabled(boolean enabled);

    public abstract void setFeatureEnabled(boolean enabled);

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the original exception object
        // is thrown as is. The RuntimeException return type lets call sites write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
