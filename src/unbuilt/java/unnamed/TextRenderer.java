/*
 * Gathers unrelated static helpers: Jetpack Compose UI functions for screens that show
 * notifications, per-app and per-channel filter settings and text blocks, a typed key/value byte
 * serializer capped at 10240 bytes, an MPEG audio frame-length calculator, focus-tree searches,
 * and small numeric, stream and Parcel utilities. The UI functions share one pattern: they pack a
 * three-bit slot per argument into a dirty mask, branch on composer.P, emit children, and finally
 * store an object holding the original arguments and changed flags into the scope returned by
 * composer.s(). The serializer pairs toByteArray/writeTypedValue with fromByteArray/readTypedValue
 * and both sides must agree on the layout: a magic short, version 1, an entry count, then for each
 * entry a type byte, its payload and its UTF key. Static fields hold theme color aliases,
 * opacities and the MPEG sample-rate and bitrate tables that computeMpegFrameLength indexes.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class TextRenderer {
    /**
     * Filled lazily by getCronetLogger while holding the class lock; once it holds any logger,
     * including the mq4 fallback, every later call returns that same instance without checking
     * again.
     */
    public static qs8 cronetLogger;
    public static final vs defaultInstance = new vs();
    public static final b61 singletonContent20;
    public static final b61 singletonContent21;
    public static final b61 singletonContent9;
    public static final b61 singletonContent14;
    public static final b61 singletonContent15;
    public static final b61 singletonContent16;
    public static final b31 onSurfaceVariantColor;
    public static final b31 primaryColor;
    public static final b31 surfaceContainerHighestColor;
    public static final ic6 cornerExtraSmallTopShape;
    public static final b31 onSurfaceColor;
    public static final float onSurfaceOpacity;
    public static final b31 disabledContainerColor;
    public static final float disabledContainerOpacity;
    public static final b31 disabledLabelColor;
    public static final float disabledLabelOpacity;
    public static final b31 disabledLeadingIconColor;
    public static final float disabledLeadingIconOpacity;
    public static final b31 disabledSupportingColor;
    public static final float disabledSupportingOpacity;
    public static final b31 disabledTrailingIconColor;
    public static final float disabledTrailingIconOpacity;
    public static final b31 errorColor;
    public static final b31 errorIndicatorColor;
    public static final b31 disabledIndicatorColor;
    public static final b31 errorLabelColor;
    public static final b31 focusSupportingColor;
    public static final b31 errorSupportingColor;
    public static final b31 errorTrailingIconColor;
    public static final b31 focusIndicatorColor;
    public static final b31 disabledInputColor;
    public static final b31 focusLabelColor;
    public static final b31 leadingIconColor;
    public static final b31 trailingIconColor;
    public static final b31 supportingTextColor;
    public static final b31 disabledTextColor;
    public static final b31 placeholderColor;
    public static final b31 hoverSupportingColor;
    public static final b31 hoverTrailingIconColor;
    public static final b31 hoverLeadingIconColor;
    public static final b31 unfocusedLabelColor;
    public static final b31 unfocusedLeadingIconColor;
    public static final b31 unfocusedTrailingIconColor;
    public static final String[] mpegMimeTypes;
    public static final int[] mpegSampleRates;
    public static final int[] mpegBitratesV1L1;
    public static final int[] mpegBitratesV2L1;
    public static final int[] mpegBitratesV1L2;
    public static final int[] mpegBitratesV1L3;
    public static final int[] mpegBitratesV2;
    public static final b31 disabledOutlineColor;
    public static final b31 disabledHandleColor;
    public static final float handleSize;
    public static final b31 selectedHandleColor;
    public static final float trackWidth;
    public static final b31 unselectedIconColor;
    public static final Object syncLock;
    public static final Object stateLock;
    public static final Object cacheLock;
    public static final Object queueLock;
    public static final Object storeLock;
    public static final ux7 poolOfTen;
    public static final ae8 poolOfFive;

    static {
        // Each of the six content singletons wraps a small content object, built with its own int
        // argument, in a b61 together with false and a fixed int key; all are created once here
        // and shared by every caller.
        je content20 = new je(20);
        singletonContent20 = new b61(content20, false, -766676776);
        je content21 = new je(21);
        singletonContent21 = new b61(content21, false, -1167163830);
        w61 content9 = new w61(9);
        singletonContent9 = new b61(content9, false, 1776544997);
        v61 content14 = new v61(14);
        singletonContent14 = new b61(content14, false, 1195217311);
        v61 content15 = new v61(15);
        singletonContent15 = new b61(content15, false, -568764947);
        v61 content16 = new v61(16);
        singletonContent16 = new b61(content16, false, 1680711396);
        // The color fields below form alias chains, so many names resolve to one token:
        // leadingIconColor, trailingIconColor, supportingTextColor, placeholderColor, the hover*
        // and unfocused* aliases and unselectedIconColor all end at OnSurfaceVariant; every
        // disabled* color, including disabledOutlineColor and disabledHandleColor, ends at
        // OnSurface; the error* colors end at Error; focusIndicatorColor, focusLabelColor and
        // selectedHandleColor end at Primary.
        onSurfaceVariantColor = b31.OnSurfaceVariant;
        primaryColor = b31.Primary;
        surfaceContainerHighestColor = b31.SurfaceContainerHighest;
        cornerExtraSmallTopShape = ic6.CornerExtraSmallTop;
        onSurfaceColor = b31.OnSurface;
        // onSurfaceOpacity and each disabled*Opacity share the value 0.38, so changing one leaves
        // the others unchanged; there is no link between them.
        onSurfaceOpacity = 0.38F;
        disabledContainerColor = onSurfaceColor;
        disabledContainerOpacity = 0.38F;
        disabledLabelColor = disabledContainerColor;
        disabledLabelOpacity = 0.38F;
        disabledLeadingIconColor = disabledLabelColor;
        disabledLeadingIconOpacity = 0.38F;
        disabledSupportingColor = disabledLeadingIconColor;
        disabledSupportingOpacity = 0.38F;
        disabledTrailingIconColor = disabledSupportingColor;
        disabledTrailingIconOpacity = 0.38F;
        errorColor = b31.Error;
        errorIndicatorColor = errorColor;
        disabledIndicatorColor = disabledTrailingIconColor;
        errorLabelColor = errorIndicatorColor;
        focusSupportingColor = onSurfaceVariantColor;
        errorSupportingColor = errorLabelColor;
        errorTrailingIconColor = errorSupportingColor;
        focusIndicatorColor = primaryColor;
        disabledInputColor = disabledIndicatorColor;
        focusLabelColor = focusIndicatorColor;
        leadingIconColor = focusSupportingColor;
        trailingIconColor = leadingIconColor;
        supportingTextColor = trailingIconColor;
        disabledTextColor = disabledInputColor;
        placeholderColor = supportingTextColor;
        hoverSupportingColor = placeholderColor;
        hoverTrailingIconColor = hoverSupportingColor;
        hoverLeadingIconColor = hoverTrailingIconColor;
        unfocusedLabelColor = hoverLeadingIconColor;
        unfocusedLeadingIconColor = unfocusedLabelColor;
        unfocusedTrailingIconColor = unfocusedLeadingIconColor;
        mpegMimeTypes = new String[]{"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
        // Indexed by the header's two-bit sample-rate field (0 to 2); computeMpegFrameLength
        // rejects index 3 before lookup and divides the entry by 2 or 4 for versions 2 and 0.
        mpegSampleRates = new int[]{44100, 48000, 32000};
        // Each bitrate table holds 14 entries for header bitrate indexes 1 to 14 and is read at
        // bitrateIndex - 1, because indexes 0 and 15 are rejected before any lookup.
        mpegBitratesV1L1 = new int[]{32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000,
                352000, 384000, 416000, 448000};
        mpegBitratesV2L1 = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000,
                176000, 192000, 224000, 256000};
        mpegBitratesV1L2 = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000,
                224000, 256000, 320000, 384000};
        mpegBitratesV1L3 = new int[]{32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000,
                192000, 224000, 256000, 320000};
        mpegBitratesV2 = new int[]{8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000,
                128000, 144000, 160000};
        disabledOutlineColor = disabledTextColor;
        disabledHandleColor = disabledOutlineColor;
        handleSize = 20.0F;
        selectedHandleColor = focusLabelColor;
        trackWidth = 40.0F;
        unselectedIconColor = unfocusedTrailingIconColor;
        syncLock = new Object();
        stateLock = new Object();
        cacheLock = new Object();
        queueLock = new Object();
        storeLock = new Object();
        poolOfTen = new ux7(10);
        poolOfFive = new ae8(5);
    }

    /**
     * Emits a row in which the title text gets a ks3(1.0F, true) modifier and typography style h
     * with weight gu2.g, followed by a control built by rr0.h that receives onClick.
     */
    public static final void TitledSection(String title, fw2 onClick, vx2 composer, int changed) {
        composer.a0(1685649734);
        // Slot layout used by every function here: bit 0 comes from changed, bits 1 to 3 hold
        // title (4 when composer.f(title) is true, else 2) and bits 4 to 6 hold onClick (32 or
        // 16). Example: changed 0 with both checks false gives 2 | 16 = 18, so (dirty & 0x13) ==
        // 18 and composer.P gets false as its second argument; a 4 or a 32 in either slot makes it
        // true.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.h(onClick) ? 32 : 16);
        // When composer.P returns false the else branch only calls composer.S; the scope
        // registration at the end runs on both paths.
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            tj0 alignment = e33.l;
            pe4 modifier = sx7.f0(uf6.d(me4.b, 1.0F), 16.0F, 8.0F);
            by5 measurePolicy = zx5.a(a50.a, alignment, composer, 48);
            // The key hash, local map and materialized modifier are all read before composer.c0,
            // and the five i65 setters after the branch apply them to the node in the fixed order
            // measure policy, locals, key hash, b81.k, modifier.
            int compositeKeyHash = Long.hashCode(composer.T);
            ma5 localMap = composer.l();
            pe4 materialized = e41.D(composer, modifier);
            c81.Ao.getClass();
            s91 factory = b81.b;
            // Emits the layout node, then applies its measure policy, locals, key hash and modifier.
            composer.c0();
            // composer.S picks between creating the node through factory and calling composer.l0;
            // the setters that follow run in either case.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            i65.E(b81.g, composer, measurePolicy);
            i65.E(b81.f, composer, localMap);
            Integer keyHash = compositeKeyHash;
            i65.E(b81.j, composer, keyHash);
            i65.C(b81.k, composer);
            i65.E(b81.d, composer, materialized);
            oy6 textStyle = ((e97) composer.j(h97.a)).h;
            gu2 fontWeight = gu2.g;
            // dirty & 0xe forwards only title's slot into ox6.c's own mask, and 0x180000 adds
            // fixed bits for the style arguments passed as constants.
            ox6.c(title, new ks3(1.0F, true), 0L, 0L, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, textStyle,
                    composer, dirty & 0xe | 0x180000, 0, 131004);
            // dirty >> 3 & 0xe moves onClick's slot from bits 4 to 6 down to bits 1 to 3, the
            // first-parameter slot of rr0.h; 0x30000000 adds a fixed high slot.
            rr0.h(onClick, null, false, null, null, null, fm1.d, composer, dirty >> 3 & 0xe | 0x30000000, 510);
            composer.q(true);
        } else {
            composer.S();
        }
        // fz receives the caller's changed value, not dirty, so the stored object rebuilds the
        // slots from the same arguments when it is used.
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new fz(title, onClick, changed, 0);
        }
    }

    /**
     * Shows a card built by y48.b whose content lambda zq receives config and largeFont; onClick
     * is y48.b's first argument and the colors come from scheme field p through sx7.y.
     */
    public static final void ConfigSection(jp3 config, fw2 onClick, vx2 composer, int changed) {
        composer.a0(1503499893);
        int dirty = (composer.h(config) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16);
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            // largeFont is true when V() of the u91.h local is at least 1.3, for example 1.3 gives
            // true and 1.15 gives false.
            boolean largeFont = ((uu1) composer.j(u91.h)).V() >= 1.3F;
            gw0 colors = sx7.y(((a31) composer.j(c31.a)).p, 0L, composer, 14);
            sx5 shape = ((tc6) composer.j(vc6.a)).b;
            // dirty >> 3 & 0xe moves onClick's slot into y48.b's first slot; 0x6000030 is fixed.
            y48.b(onClick, uf6.d(sx7.g0(me4.b, 8.0F, 0.0F, 2), 1.0F), false, shape, colors, null, null,
                    m5.D(1654598634, new zq(largeFont, config, 2), composer), composer, dirty >> 3 & 0xe | 0x6000030,
                    228);
        } else {
            composer.S();
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new m6(config, onClick, changed, 1);
        }
    }

    /**
     * Row with the text followed by IconPlaceholder; the text call passes 2 and 3 where
     * TitledSection passes 0 and 0, and adds 24960 as its second mask.
     */
    public static final void CaptionText(String text, vx2 composer, int changed) {
        composer.a0(-1872490137);
        int dirty = changed | (composer.f(text) ? 4 : 2);
        if (composer.P(dirty & 1, (dirty & 3) != 2)) {
            tj0 alignment = e33.l;
            by5 measurePolicy = zx5.a(a50.a, alignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            ma5 localMap = composer.l();
            pe4 materialized = e41.D(composer, me4.b);
            c81.Ao.getClass();
            s91 factory = b81.b;
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            i65.E(b81.g, composer, measurePolicy);
            i65.E(b81.f, composer, localMap);
            Integer keyHash = compositeKeyHash;
            i65.E(b81.j, composer, keyHash);
            i65.C(b81.k, composer);
            i65.E(b81.d, composer, materialized);
            oy6 textStyle = ((e97) composer.j(h97.a)).h;
            gu2 fontWeight = gu2.g;
            ox6.c(text, new ks3(1.0F, true), 0L, 0L, null, fontWeight, 0L, null, null, 0L, 2, false, 3, 0, textStyle,
                    composer, dirty & 0xe | 0x180000, 24960, 110524);
            // IconPlaceholder gets changed 0, so its composer.P call receives (0, false).
            IconPlaceholder(0, composer);
            composer.q(true);
        } else {
            composer.S();
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new ez(text, changed, 2);
        }
    }

    /**
     * Text composable used by RichTextBlock when the text has inline content or links: it caches a
     * links controller and a text provider, collects inline placeholders, builds the text modifier
     * with buildTextLayout, picks a measure policy by hasInlineContent, emits the node, then emits
     * link content and inline composables as children.
     */
    public static final void MessageBody(pe4 modifier, vu text, hw2 onTextLayout, boolean hasInlineContent,
            Map inlineContent, oy6 style, int overflow, boolean softWrap, int maxLines, int minLines,
            ht2 fontFamilyResolver, i66 selectionController, hw2 onTranslation, vx2 composer, int changed,
            int changed1) {
        composer.a0(-2118572703);
        int dirty;
        // Each slot is computed only when its two bits in changed are both 0; otherwise the
        // caller's bits are kept. The ten leading parameters fill bits 1 to 30 of dirty and the
        // rest, plus two null placeholders, fill dirty1.
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(text) ? 32 : 16;
        }
        int defaultBit128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onTextLayout) ? 256 : 128;
        }
        int defaultBit1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(hasInlineContent) ? 2048 : 1024;
        }
        int defaultBit8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(inlineContent) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(style) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.d(overflow) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(softWrap) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.d(maxLines) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.d(minLines) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(fontFamilyResolver) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(selectionController) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            // Slot three of dirty1 is filled from composer.h(null) rather than from a parameter,
            // using the 256/128 pair shared with onTextLayout's slot through defaultBit128.
            dirty1 |= composer.h(null) ? 256 : defaultBit128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.h(onTranslation) ? 2048 : defaultBit1024;
        }
        // The fifth dirty1 slot is also for a null value; bit 0x8000 of changed1 picks composer.h
        // over composer.f for it.
        int dirty2 = (changed1 & 0x6000) == 0
                ? dirty1 | (((changed1 & 0x8000) == 0 ? composer.f(null) : composer.h(null)) ? 16384 : defaultBit8192)
                : dirty1;
        // 306783378 is 0x12492492, all ten dirty slots at their low value with bit 0 clear, and
        // 9362 is 0x2492 for dirty2's slots; composer.P gets false only when both masks match
        // exactly.
        if (composer.P(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x2493) != 9362)) {
            // s45.o(text) is evaluated here and again when choosing textProvider, both times on
            // the same text, so the two branches agree.
            boolean hasLinks = s45.o(text);
            zv0 empty = l81.a;
            xx6 linksController;
            if (hasLinks) {
                // Each branch calls composer.Y with its own constant and ends with
                // composer.q(false), even the empty branch, so both paths make the same sequence
                // of calls.
                composer.Y(145641571);
                // (dirty & 0x70) == 32 is text's slot at its high value; then, or when the stored
                // slot is still l81.a, a new xx6 is built and stored with composer.i0, otherwise
                // the one from composer.M is reused.
                int textChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object cached = composer.M();
                if (textChanged != 0 || cached == empty) {
                    cached = new xx6(text);
                    composer.i0(cached);
                }
                linksController = (xx6) cached;
                composer.q(false);
            } else {
                composer.Y(145707228);
                composer.q(false);
                linksController = null;
            }
            fw2 textProvider;
            // With links the provider hr captures linksController and text and is rebuilt when
            // text's slot is high or composer.f(linksController) is true; without links qq wraps
            // only the text.
            if (s45.o(text)) {
                composer.Y(145905443);
                boolean invalid = (dirty & 0x70) == 32 | composer.f(linksController);
                Object cached = composer.M();
                if (invalid || cached == empty) {
                    cached = new hr(8, linksController, text);
                    composer.i0(cached);
                }
                textProvider = (fw2) cached;
                composer.q(false);
            } else {
                composer.Y(146002721);
                int textChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object cached = composer.M();
                if (textChanged != 0 || cached == empty) {
                    cached = new qq(8, text);
                    composer.i0(cached);
                }
                textProvider = (fw2) cached;
                composer.q(false);
            }
            w65 placeholdersPair;
            hw2 onPlaceholderLayout;
            // placeholdersPair yields two lists: the first (placeholders) goes to layout and the
            // second (inline composables) is composed after the node; without inline content both
            // are null, and with a null or empty map both come from zu.a.
            if (hasInlineContent) {
                if (inlineContent != null) {
                    w65 emptyPair = zu.a;
                    if (!inlineContent.isEmpty()) {
                        int length = text.b.length();
                        List annotations = text.a;
                        List inlineAnnotations;
                        if (annotations != null) {
                            int capacity = annotations.size();
                            ArrayList filtered = new ArrayList<>(capacity);
                            inlineAnnotations = filtered;
                            int count = ((Collection) annotations).size();
                            // An annotation is kept only when its item is an xn6, its tag equals
                            // the inline-content tag and wu.b(0, length, start, end) holds; the
                            // copy carries the xn6's string a as item with the same tag and range.
                            for (int index = 0; index < count; index++) {
                                uu range = (uu) annotations.get(index);
                                Object item = range.a;
                                int end = range.c;
                                int start = range.b;
                                String tag = range.d;
                                if (item instanceof xn6 && "androidx.compose.foundation.text.inlineContent".equals(tag)
                                        && wu.b(0, length, start, end)) {
                                    Object annotation = range.a;
                                    annotation.getClass();
                                    String value = ((xn6) annotation).a;
                                    filtered.add(new uu(value, tag, start, end));
                                }
                            }
                        } else {
                            inlineAnnotations = ba2.a;
                        }
                        ArrayList placeholderList = new ArrayList<>();
                        ArrayList composableList = new ArrayList<>();
                        int size = ((Collection) inlineAnnotations).size();
                        for (int index = 0; index < size; index++) {
                            if (inlineContent.get(((uu) inlineAnnotations.get(index)).a) != null) {
                                b08.v();
                                return;
                            }
                        }
                        placeholdersPair = new w65(placeholderList, composableList);
                    } else {
                        placeholdersPair = zu.a;
                    }
                } else {
                    placeholdersPair = zu.a;
                }
                onPlaceholderLayout = null;
            } else {
                onPlaceholderLayout = null;
                placeholdersPair = new w65(null, null);
            }
            List placeholders = (List) placeholdersPair.a;
            List inlineComposables = (List) placeholdersPair.b;
            ri4 measuredPlaceholders;
            // measuredPlaceholders is created by c35.y(null) only when the stored slot is l81.a,
            // so the same holder lives across calls; the gg callback below and the nr provider in
            // the measure policy both take this holder.
            if (hasInlineContent) {
                composer.Y(146318828);
                Object cached = composer.M();
                if (cached == empty) {
                    cached = c35.y(null);
                    composer.i0(cached);
                }
                measuredPlaceholders = (ri4) cached;
                composer.q(false);
            } else {
                composer.Y(146406588);
                composer.q(false);
                measuredPlaceholders = null;
            }
            // The gg(measuredPlaceholders, 7) callback is rebuilt when composer.f reports a change
            // to the holder; without inline content onPlaceholderLayout stays null.
            if (hasInlineContent) {
                composer.Y(146499837);
                boolean placeholdersChanged = composer.f(measuredPlaceholders);
                Object cached = composer.M();
                if (placeholdersChanged || cached == empty) {
                    cached = new gg(measuredPlaceholders, 7);
                    composer.i0(cached);
                }
                onPlaceholderLayout = (hw2) cached;
                composer.q(false);
            } else {
                composer.Y(146571260);
                composer.q(false);
            }
            // text's slot moved from bits 4 to 6 down to bits 1 to 3, kept for the zu.a call at
            // the end.
            int textChangedBits = dirty >> 3 & 0xe;
            // yi0.a receives the original text and placeholders, while the modifier below is built
            // from whatever textProvider returns.
            yi0.a(text, style, fontFamilyResolver, placeholders, composer);
            vu currentText = (vu) textProvider.invoke();
            // (dirty & 0x380) == 256 is onTextLayout's slot at its high value; the ti0 wrapper
            // around linksController and onTextLayout is rebuilt then, or when
            // composer.h(linksController) is true.
            boolean invalid = (dirty & 0x380) == 256 | composer.h(linksController);
            Object cached = composer.M();
            if (invalid || cached == empty) {
                cached = new ti0(linksController, onTextLayout, 0);
                composer.i0(cached);
            }
            // color is passed as null here; whether selectionController is null decides which
            // element buildTextLayout appends.
            pe4 textModifier = buildTextLayout(modifier, currentText, style, (hw2) cached, overflow, softWrap, maxLines,
                    minLines, fontFamilyResolver, placeholders, onPlaceholderLayout, selectionController, null,
                    onTranslation);
            Object measurePolicy;
            // Without inline content the policy w21 needs only the ui0(linksController, 0)
            // provider; with inline content hq combines ui0(linksController, 1) with the nr
            // placeholder provider, each cached under its own key check.
            if (!hasInlineContent) {
                composer.Y(147750935);
                boolean linksChanged = composer.h(linksController);
                Object cachedProvider = composer.M();
                if (linksChanged || cachedProvider == empty) {
                    cachedProvider = new ui0(linksController, 0);
                    composer.i0(cachedProvider);
                }
                fw2 rangesProvider = (fw2) cachedProvider;
                measurePolicy = new w21(1, rangesProvider);
                composer.q(false);
            } else {
                composer.Y(147927697);
                boolean linksChanged = composer.h(linksController);
                Object cachedProvider = composer.M();
                if (linksChanged || cachedProvider == empty) {
                    cachedProvider = new ui0(linksController, 1);
                    composer.i0(cachedProvider);
                }
                fw2 rangesProvider = (fw2) cachedProvider;
                boolean placeholdersChanged = composer.f(measuredPlaceholders);
                Object cachedPlaceholders = composer.M();
                if (placeholdersChanged || cachedPlaceholders == empty) {
                    cachedPlaceholders = new nr(measuredPlaceholders, 6);
                    composer.i0(cachedPlaceholders);
                }
                fw2 placeholdersProvider = (fw2) cachedPlaceholders;
                measurePolicy = new hq(1, rangesProvider, placeholdersProvider);
                composer.q(false);
            }
            int compositeKeyHash = Long.hashCode(composer.T);
            ma5 localMap = composer.l();
            pe4 materialized = e41.D(composer, textModifier);
            c81.Ao.getClass();
            s91 factory = b81.b;
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            i65.E(b81.g, composer, measurePolicy);
            i65.E(b81.f, composer, localMap);
            Integer keyHash = compositeKeyHash;
            i65.E(b81.j, composer, keyHash);
            i65.C(b81.k, composer);
            i65.E(b81.d, composer, materialized);
            // Children come after the node setters: link content through linksController.a when a
            // controller exists, then inline composables through zu.a when the second list is not
            // null; each choice keeps its own composer.Y/q pair.
            if (linksController == null) {
                composer.Y(-433557001);
            } else {
                composer.Y(-291080374);
                linksController.a(0, composer);
            }
            composer.q(false);
            if (inlineComposables == null) {
                composer.Y(-433506223);
                composer.q(false);
            } else {
                composer.Y(-433506222);
                zu.a(text, inlineComposables, composer, textChangedBits);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.S();
        }
        to5 scope = composer.s();
        if (scope != null) {
            // vi0 receives both changed words and every argument unchanged, including the original
            // text rather than the provider's result.
            scope.d = new vi0(modifier, text, onTextLayout, hasInlineContent, inlineContent, style, overflow, softWrap,
                    maxLines, minLines, fontFamilyResolver, selectionController, onTranslation, changed, changed1);
        }
    }

    /**
     * Draws a surface through tq6.a clipped to shape, clickable only when a handler remains, with
     * a zu3 semantics lambda and content that wraps cornerRadius and content in eq2.
     */
    public static final void ImageWithOverlay(pe4 modifier, sx5 shape, long background, long textColor,
            float cornerRadius, fw2 onClick, b61 content, vx2 composer, int changed, int defaults) {
        composer.a0(435374460);
        // Slots: modifier in bits 1 to 3, a fixed 0x30, shape 256/128, a fixed 0xc00, background
        // 16384/8192, textColor 131072/65536 and cornerRadius 1048576/524288.
        int dirtyBase = changed | (composer.f(modifier) ? 4 : 2) | 0x30 | (composer.f(shape) ? 256 : 128) | 0xc00
                | (composer.e(background) ? 16384 : 8192) | (composer.e(textColor) ? 131072 : 65536)
                | (composer.c(cornerRadius) ? 1048576 : 524288);
        // Bit 0x80 of defaults marks onClick as defaulted: its slot becomes the fixed 0xc00000
        // and, inside the active branch, clickHandler is set to null unless bit 0 of changed is
        // set and composer.z() is false.
        int onClickDefault = defaults & 0x80;
        int dirty;
        fw2 clickHandler;
        if (onClickDefault != 0) {
            dirty = dirtyBase | 0xc00000;
            clickHandler = onClick;
        } else {
            clickHandler = onClick;
            dirty = dirtyBase | (composer.h(onClick) ? 8388608 : 4194304);
        }
        // 38347922 is 0x2492492, every slot up to onClick at its low value with bit 0 clear.
        if (composer.P(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composer.U();
            if ((changed & 1) != 0 && !composer.z()) {
                composer.S();
            } else if (onClickDefault != 0) {
                clickHandler = null;
            }
            composer.r();
            pe4 clipped = np0.m(modifier, shape);
            pe4 none = me4.b;
            // With a handler, a clickable element from v09.v carrying clickHandler is appended to
            // the clipped modifier; with null, me4.b is appended so only the clip applies.
            pe4 clickable = clipped.d(clickHandler != null
                    ? v09.v(none, null, bw5.a(0.0F, 7, 0L, false), false, null, clickHandler, 28)
                    : none);
            // zu3(7) is created only when the stored slot is l81.a and then reused as h76.a's
            // lambda on every later call.
            Object cached = composer.M();
            if (cached == l81.a) {
                cached = new zu3(7);
                composer.i0(cached);
            }
            pe4 semantics = h76.a(clickable, false, (hw2) cached);
            b61 surfaceContent = m5.D(826561921, new eq2(cornerRadius, content, 2), composer);
            // shifted & 0x380 moves background (bits 13 to 15) to bits 7 to 9 and shifted & 0x1c00
            // moves textColor (bits 16 to 18) to bits 10 to 12, while dirty >> 3 & 0x70 moves
            // shape (bits 7 to 9) to bits 4 to 6, lining up with tq6.a's second to fourth
            // parameters.
            int shifted = dirty >> 6;
            tq6.a(semantics, shape, background, textColor, 0.0F, 0.0F, null, surfaceContent, composer,
                    shifted & 0x1c00 | (dirty >> 3 & 0x70 | 0xc00000 | shifted & 0x380) | 0x180000, 48);
        } else {
            composer.S();
        }
        to5 scope = composer.s();
        if (scope != null) {
            // ax3 receives clickHandler, which is null when onClick was defaulted on the active
            // path.
            scope.d = new ax3(modifier, shape, background, textColor, cornerRadius, clickHandler, content, changed,
                    defaults);
        }
    }

    /**
     * Shows a header row for the group followed by one item per entry in group.e, all formatted
     * with one NumberFormat.
     */
    public static final void NumberedList(gv4 group, String label, fw2 onClick, vx2 composer, int changed) {
        // label and onClick are checked with getClass before any composer call, so a null argument
        // throws NullPointerException before any composer call.
        label.getClass();
        onClick.getClass();
        composer.a0(1321664268);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(group) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // 146 is 0x92: group, label and onClick slots at their low values with bit 0 clear.
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            // One NumberFormat for the default locale is created per active call and shared by the
            // header row and every item.
            NumberFormat numberFormat = NumberFormat.getNumberInstance();
            pe4 modifier = sx7.e0(lh3.b0(uf6.d(me4.b, 1.0F), lh3.P(composer), 14), 8.0F);
            m31 measurePolicy = l31.a(new y40(8.0F, true, new rb(7)), e33.n, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            ma5 localMap = composer.l();
            pe4 materialized = e41.D(composer, modifier);
            c81.Ao.getClass();
            s91 factory = b81.b;
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            i65.E(b81.g, composer, measurePolicy);
            i65.E(b81.f, composer, localMap);
            Integer keyHash = compositeKeyHash;
            i65.E(b81.j, composer, keyHash);
            i65.C(b81.k, composer);
            i65.E(b81.d, composer, materialized);
            numberFormat.getClass();
            // shifted = dirty << 3 moves label (bits 4 to 6) to bits 7 to 9 and onClick (bits 7 to
            // 9) to bits 10 to 12, matching NumberRow's third and fourth parameters; group stays
            // in bits 1 to 3 and format's slot is left 0.
            int shifted = dirty << 3;
            NumberRow(group, numberFormat, label, onClick, composer, dirty & 0xe | shifted & 0x380 | shifted & 0x1c00);
            composer.Y(1626446135);
            // The size is read once before the loop; each entry is cast to kv4 and rendered by
            // NumberFormatItem with changed 0.
            ArrayList entries = group.e;
            int size = entries.size();
            int index = 0;
            while (index < size) {
                Object entry = entries.get(index);
                index++;
                NumberFormatItem((kv4) entry, numberFormat, composer, 0);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.S();
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new pg(group, label, onClick, changed, 16);
        }
    }

    /**
     * Delegates to w55.g; unlike the others it skips through composer.B() when (dirty & 0x13) ==
     * 18, and otherwise forwards both slots (dirty & 0x7e, bits 1 to 6) unchanged.
     */
    public static final void SwitchRow(boolean checked, vw2 onCheckedChange, vx2 composer, int changed) {
        composer.a0(1818896922);
        int dirty = (composer.g(checked) ? 4 : 2) | changed | (composer.h(onCheckedChange) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.S();
        } else {
            w55.g(checked, onCheckedChange, composer, dirty & 0x7e);
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new gx4(checked, onCheckedChange, changed, 4);
        }
    }

    /**
     * Renders one notification as a tinted surface whose fv4 content gets three icons, a heading,
     * a body, maxLines and a time string, each derived and cached from the px4 fields.
     */
    public static final void NotificationRow(px4 notification, int maxLines, vx2 composer, int changed) {
        composer.a0(-1389193959);
        // maxLines gets the fixed slot 0x10 instead of a computed one.
        int dirty = (composer.f(notification) ? 4 : 2) | changed | 0x10;
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            composer.U();
            // Unless bit 0 of changed is set and composer.z() is false, maxLines is replaced by 1
            // before anything else reads it.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.S();
            } else {
                maxLines = Integer.parseInt("1");
            }
            composer.r();
            Context context = (Context) composer.j(fn.b);
            String packageName = notification.c;
            long postTime = notification.e;
            String title = notification.i;
            String emptyText = "";
            // title, text, subText, bigText and smallIconKey are each replaced by an empty string
            // when null, and largeIconKey falls back to emptyText in place, so the icon and text
            // calls below get non-null strings.
            if (title == null) {
                title = "";
            }
            String text = notification.j;
            if (text == null) {
                text = "";
            }
            String subText = notification.k;
            if (subText == null) {
                subText = "";
            }
            String bigText = notification.l;
            if (bigText == null) {
                bigText = "";
            }
            String smallIconKey = notification.m;
            if (smallIconKey == null) {
                smallIconKey = "";
            }
            String largeIconKey = notification.n;
            // Icon sizes passed are 40 for the large and app icons and 16 for the small icon; the
            // app icon and app name are both looked up by packageName.
            ri4 largeIcon = f81.c(largeIconKey != null ? largeIconKey : emptyText, 40.0F, composer);
            ri4 smallIcon = f81.d(smallIconKey, 16.0F, composer);
            ri4 appIcon = f81.a(packageName, 40.0F, composer);
            qm6 appNameState = o74.R(packageName, composer);
            String appName = (String) appNameState.getValue();
            // The heading is rebuilt when composer.f reports title, subText or appName changed, or
            // the stored slot is l81.a. If bo6.f0(title) holds, the current app name is used,
            // falling back to packageName when that name is null or also passes bo6.f0; else if
            // bo6.f0(subText) holds, title alone; else fk7.l(title, " - ", subText).
            boolean headingInvalid = composer.f(title) | composer.f(subText) | composer.f(appName);
            Object cachedHeading = composer.M();
            zv0 empty = l81.a;
            if (headingInvalid || cachedHeading == empty) {
                if (bo6.f0(title)) {
                    String currentAppName = (String) appNameState.getValue();
                    cachedHeading = currentAppName;
                    if (cachedHeading == null || bo6.f0(currentAppName)) {
                        cachedHeading = packageName;
                    }
                } else if (bo6.f0(subText)) {
                    cachedHeading = title;
                } else {
                    cachedHeading = fk7.l(title, " - ", subText);
                }
                composer.i0(cachedHeading);
            }
            String heading = (String) cachedHeading;
            boolean bodyInvalid = composer.f(bigText) | composer.f(text);
            Object cachedBody = composer.M();
            if (bodyInvalid || cachedBody == empty) {
                // Prefers bigText unless bo6.f0(bigText) holds, in which case text is used; the
                // result goes through i65.D and is cached against both strings.
                cachedBody = i65.D(!bo6.f0(bigText) ? bigText : text);
                composer.i0(cachedBody);
            }
            String body = (String) cachedBody;
            // The time string from v35.l(context, postTime) is rebuilt only when
            // composer.e(postTime) is true or the slot is empty; it is not rebuilt for any other
            // reason.
            boolean timeInvalid = composer.e(postTime);
            Object cachedTime = composer.M();
            if (timeInvalid || cachedTime == empty) {
                cachedTime = v35.l(context, postTime);
                composer.i0(cachedTime);
            }
            String timeText = (String) cachedTime;
            y52 colorScheme = c31.a;
            // Container color is scheme field r passed through f21.c with 0.28; content color is
            // scheme field q.
            long containerColor = f21.c(((a31) composer.j(colorScheme)).r, 0.28F, 0.0F, 0.0F, 0.0F, 14);
            long contentColor = ((a31) composer.j(colorScheme)).q;
            // 12582912 is 0xC00000, a fixed flag word for tq6.a; the shape is field b of the vc6.a
            // local.
            tq6.a(null, ((tc6) composer.j(vc6.a)).b, containerColor, contentColor, 0.0F, 0.0F, null,
                    m5.D(-1409114914,
                            new fv4(smallIconKey, largeIcon, appIcon, smallIcon, body, maxLines, heading, timeText),
                            composer),
                    composer, 12582912, 113);
        } else {
            composer.S();
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new pn(notification, maxLines, changed);
        }
    }

    /**
     * Single text in typography style h with weight gu2.g and padding sx7.h0(16, 8, 16, 4);
     * 0x180030 adds fixed bits beyond title's slot.
     */
    public static final void LabelText(String title, vx2 composer, int changed) {
        composer.a0(-4645604);
        int dirty = changed | (composer.f(title) ? 4 : 2);
        if (composer.P(dirty & 1, (dirty & 3) != 2)) {
            oy6 textStyle = ((e97) composer.j(h97.a)).h;
            gu2 fontWeight = gu2.g;
            ox6.c(title, sx7.h0(me4.b, 16.0F, 8.0F, 16.0F, 4.0F), 0L, 0L, null, fontWeight, 0L, null, null, 0L, 0,
                    false, 0, 0, textStyle, composer, dirty & 0xe | 0x180030, 0, 131004);
        } else {
            composer.S();
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new ez(title, changed, 1);
        }
    }

    /**
     * Zero values return the shared Collections.EMPTY_LIST; otherwise the varargs array is wrapped
     * in sh3 with range 0 to values.length, which toIntArray reads back directly.
     */
    public static List immutableIntList(int... values) {
        if (values.length == 0) {
            return Collections.EMPTY_LIST;
        }
        return new sh3(0, values.length, values);
    }

    /**
     * The key is checked first, so when both are null the message reports the key: "null key in
     * entry: null=null".
     */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /**
     * Zero passes; for example (-3, "count") throws IllegalArgumentException with "count cannot be
     * negative but was: -3".
     */
    public static void requireNonNegative(int paramValue, String parameterName) {
        if (paramValue < 0) {
            throw new IllegalArgumentException(new StringBuilder(parameterName).append(" cannot be negative but was: ")
                    .append(paramValue).toString());
        }
    }

    public static int toIntChecked(long value) {
        // The narrowing cast keeps the low 32 bits; f45.l receives the check result == value,
        // which is false when bits were lost, e.g. 4294967301L becomes 5.
        int result = (int) value;
        f45.l("Out of range: %s", value, result == value);
        return result;
    }

    /**
     * Reads the standard Notification extras keys; every field may be null except the lines list,
     * which becomes ba2.a when "android.textLines" is absent, and the two message lists, which
     * getMessageTexts never returns as null.
     */
    public static List extractNotificationContent(Notification notification) {
        Bundle extras = notification.extras;
        CharSequence title = extras.getCharSequence("android.title");
        CharSequence text = extras.getCharSequence("android.text");
        CharSequence subText = extras.getCharSequence("android.subText");
        CharSequence bigText = extras.getCharSequence("android.bigText");
        CharSequence[] textLines = extras.getCharSequenceArray("android.textLines");
        List lines;
        if (textLines != null) {
            lines = r50.x0(textLines);
        } else {
            lines = null;
        }
        return wp3.a(title, text, subText, bigText, lines == null ? ba2.a : lines,
                getMessageTexts(extras, "android.messages"), getMessageTexts(extras, "android.messages.historic"));
    }

    /**
     * Both longs pack two floats, the first in the high 32 bits and the second in the low 32; the
     * result is the smaller of the two minSize/size ratios. Example: size (200, 100) and minSize
     * (50, 40) give min(0.25, 0.4) = 0.25. A zero size component yields Infinity or NaN by float
     * division.
     */
    public static final float minScaleFactor(long size, long minSize) {
        return Math.min(Float.intBitsToFloat((int) (minSize >> 32)) / Float.intBitsToFloat((int) (size >> 32)),
                Float.intBitsToFloat((int) (minSize & 0xffffffffL)) / Float.intBitsToFloat((int) (size & 0xffffffffL)));
    }

    /**
     * The upper bound is fixed at 1073741823 (2^30 - 1): value is raised to min and capped there,
     * e.g. (5, 10) gives 10 and (2^31 - 1, 0) gives 1073741823. A min above the cap instead goes
     * to rb.m with a formatted message and 0 is returned if that call returns.
     */
    public static int clampRange(int value, int min) {
        if ((min <= 1073741823 ? 1 : 0) != 0) {
            return Math.min(Math.max(value, min), 1073741823);
        }
        rb.m(tz4.r("min (%s) must be less than or equal to max (%s)", min, 1073741823));
        return 0;
    }

    /**
     * Copies in 8192-byte chunks until read returns -1; a read of 0 bytes keeps looping. Neither
     * stream is flushed or closed here, which stays the caller's job.
     */
    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
            output.write(buffer, 0, read);
        }
    }

    /**
     * Type 1 yields ol1; 0 and every other value yield ux5.
     */
    public static m87 createDecoder(int type) {
        if (type != 0) {
            if (type != 1) {
                return new ux5();
            }
            return new ol1();
        }
        return new ux5();
    }

    /**
     * The whole method runs under the class lock, so concurrent callers see one logger. yi1 is
     * tried only when none is stored and SDK_INT is at least 30, and only if the
     * "android.net.http.EnableTelemetry" flag read through zi1.t is true; that flag defaults to
     * true only for the platform and Play Services sources.
     */
    public static qs8 getCronetLogger(Context context, ui1 cronetSource) {
        qs8 logger;
        synchronized (TextRenderer.class) {
            if (TextRenderer.cronetLogger == null && Build.VERSION.SDK_INT >= 30) {
                boolean telemetryDefault = cronetSource == ui1.CRONET_SOURCE_PLATFORM
                        || cronetSource == ui1.CRONET_SOURCE_PLAY_SERVICES;
                if (zi1.t(context).getBoolean("android.net.http.EnableTelemetry", telemetryDefault)) {
                    try {
                        TextRenderer.cronetLogger = new yi1();
                    } catch (Exception exception) {
                        Log.e("xi1", "Exception creating an instance of CronetLoggerImpl", exception);
                    }
                }
            }
            logger = TextRenderer.cronetLogger;
            if (logger == null) {
                logger = new mq4();
                TextRenderer.cronetLogger = logger;
            }
        }
        return logger;
    }

    /**
     * Builds a uy0 of twelve colors, each taking a candidate unless that candidate equals 16L, in
     * which case the matching field of the defaults from zi1.s is used.
     */
    public static final uy0 resolveTextStyle(long color, vx2 composer) {
        // faded is color through f21.c with 0.65; it supplies the ninth argument of the uy0
        // constructor.
        long faded = f21.c(color, 0.65F, 0.0F, 0.0F, 0.0F, 14);
        y52 colorScheme = c31.a;
        // disabled and disabledAlt come from the same expression on scheme field A with 0.38, so
        // disabledSelectedContainer, disabledUnselectedBorder and disabledContent get equal values
        // unless they fall back.
        long disabled = f21.c(((a31) composer.j(colorScheme)).A, 0.38F, 0.0F, 0.0F, 0.0F, 14);
        long disabledAlt = f21.c(((a31) composer.j(colorScheme)).A, 0.38F, 0.0F, 0.0F, 0.0F, 14);
        long unspecified = f21.j;
        uy0 defaults = zi1.s((a31) composer.j(colorScheme));
        long transparent = f21.i;
        // 16L marks an unspecified color; such entries take the scheme defaults.
        long selectedContainer = unspecified != 16L ? unspecified : defaults.a;
        long unselectedContainer = transparent != 16L ? transparent : defaults.b;
        long selectedContent;
        // Passing color 16L makes selectedContent fall back to defaults.c and unselectedBorder to
        // defaults.h; any other color is used for both.
        if (color != 16L) {
            selectedContent = color;
        } else {
            selectedContent = defaults.c;
        }
        long unselectedContent;
        if (transparent != 16L) {
            unselectedContent = transparent;
        } else {
            unselectedContent = defaults.d;
        }
        long disabledSelectedContainer;
        if (disabled != 16L) {
            disabledSelectedContainer = disabled;
        } else {
            disabledSelectedContainer = defaults.e;
        }
        // transparent is reassigned here when it equals 16L, and that value becomes the sixth
        // constructor argument; the earlier uses read it before this line.
        if (transparent == 16L) {
            transparent = defaults.f;
        }
        long selectedBorder = unspecified != 16L ? unspecified : defaults.g;
        long unselectedBorder = color != 16L ? color : defaults.h;
        long disabledSelectedBorder = faded == 16L ? defaults.i : faded;
        long disabledUnselectedBorder = disabled == 16L ? defaults.j : disabled;
        long disabledContent = disabledAlt == 16L ? defaults.k : disabledAlt;
        long pressedContainer = unspecified == 16L ? defaults.l : unspecified;
        return new uy0(selectedContainer, unselectedContainer, selectedContent, unselectedContent,
                disabledSelectedContainer, transparent, selectedBorder, unselectedBorder, disabledSelectedBorder,
                disabledUnselectedBorder, disabledContent, pressedContainer);
    }

    /**
     * Asks the focus owner reached through uz5.P(node) for its current node via f(); the result is
     * returned only when it is not null and its n flag is set.
     */
    public static final zs2 getFocusedFocusable(zs2 node) {
        zs2 focused = ((ns2) ((om) uz5.P(node)).getFocusOwner()).f();
        if (focused != null && focused.n) {
            return focused;
        }
        return null;
    }

    /**
     * Returns node.T0 of the coordinates only when node.n is set, node.h is not null and the
     * coordinates from kx0.p pass n(); every other case yields jp5.e.
     */
    public static final jp5 findChildFocusResult(zs2 node) {
        if (node.n) {
            wq4 coordinator = node.h;
            if (coordinator != null) {
                br3 coordinates = kx0.p(coordinator);
                if (!coordinates.n()) {
                    coordinates = null;
                }
                if (coordinates != null) {
                    return node.T0(coordinates);
                }
            }
        }
        return jp5.e;
    }

    /**
     * Combines the first four bytes, first byte highest; bytes after the fourth are ignored.
     * Example: {1, 2, 3, 4} gives 16909060 and {-1, 0, 0, 0} gives -16777216; the first byte needs
     * no mask because shifting by 24 drops its sign bits. Shorter arrays go to rb.m and 0 is
     * returned if that call returns.
     */
    public static int readIntBigEndian(byte[] bytes) {
        int largeEnough = bytes.length >= 4 ? 1 : 0;
        int length = bytes.length;
        if (largeEnough != 0) {
            byte first = bytes[0];
            byte second = bytes[1];
            byte third = bytes[2];
            return bytes[3] & 0xff | (first << 24 | (second & 0xff) << 16 | (third & 0xff) << 8);
        }
        rb.m(tz4.r("array too small: %s < %s", length, 4));
        return 0;
    }

    /**
     * Input longer than 10240 bytes goes to rb.p and null is returned if that call returns; an
     * empty array gives cm1.b; otherwise the map is filled from either an object stream or the
     * typed format that toByteArray writes.
     */
    public static cm1 fromByteArray(byte[] bytes) {
        bytes.getClass();
        if (bytes.length <= 10240) {
            if (bytes.length == 0) {
                return cm1.b;
            }
            LinkedHashMap map = new LinkedHashMap<>();
            try {
                ByteArrayInputStream input = new ByteArrayInputStream(bytes);
                byte[] header = new byte[2];
                // Peeks two bytes, then reset rewinds the ByteArrayInputStream to its start so the
                // chosen reader sees the full header.
                input.read(header);
                // Java serialization streams start with 0xAC 0xED.
                boolean isObjectStream = header[0] == -84 && header[1] == -19;
                input.reset();
                if (isObjectStream) {
                    ObjectInputStream objectInput = new ObjectInputStream(input);
                    try {
                        // The object-stream layout is an int count followed by count pairs of UTF
                        // key and serialized object.
                        int count = objectInput.readInt();
                        for (int index = 0; index < count; index++) {
                            map.put(objectInput.readUTF(), objectInput.readObject());
                        }
                    } catch (Throwable error) {
                        ih1.q(objectInput, error);
                        throw error;
                    }
                    objectInput.close();
                } else {
                    DataInputStream dataInput = new DataInputStream(input);
                    try {
                        // The magic short must equal the value toByteArray writes, and the version
                        // must be 1; otherwise b08.f receives a message naming the value read.
                        short magic = dataInput.readShort();
                        if (magic == -21521) {
                            short version = dataInput.readShort();
                            if (version != 1) {
                                b08.f(fk7.g(version, "Unsupported version number: "));
                            }
                        } else {
                            b08.f(fk7.g(magic, "Magic number doesn't match: "));
                        }
                        int count = dataInput.readInt();
                        for (int index = 0; index < count; index++) {
                            // Each entry is a type byte, its payload and then the key, the same
                            // order writeTypedValue uses, so the value must be read before the
                            // key.
                            Serializable value = readTypedValue(dataInput, dataInput.readByte());
                            map.put(dataInput.readUTF(), value);
                        }
                    } catch (Throwable error) {
                        ih1.q(dataInput, error);
                        throw error;
                    }
                    dataInput.close();
                }
            } catch (IOException e) {
                // Read errors are logged and the map read so far is still returned as cm1, so a
                // truncated input yields the entries before the failure.
                String tag = on1.a;
                f34.g().f(tag, "Error in Data#fromByteArray: ", e);
            } catch (ClassNotFoundException e) {
                String tag = on1.a;
                f34.g().f(tag, "Error in Data#fromByteArray: ", e);
            }
            return new cm1(map);
        }
        rb.p("Data cannot occupy more than 10240 bytes when serialized");
        return null;
    }

    /**
     * Card like ConfigSection, but the content is iz(labelRes, 0), the colors come from scheme
     * field r, and the int slot uses composer.d.
     */
    public static final void LabeledIcon(int labelRes, fw2 onClick, vx2 composer, int changed) {
        composer.a0(1830478426);
        int dirty = (composer.d(labelRes) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16);
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            gw0 colors = sx7.y(((a31) composer.j(c31.a)).r, 0L, composer, 14);
            sx5 shape = ((tc6) composer.j(vc6.a)).b;
            y48.b(onClick, uf6.d(sx7.g0(me4.b, 8.0F, 0.0F, 2), 1.0F), false, shape, colors, null, null,
                    m5.D(-427625585, new iz(labelRes, 0), composer), composer, dirty >> 3 & 0xe | 0x6000030, 228);
        } else {
            composer.S();
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new jz(labelRes, onClick, changed);
        }
    }

    /**
     * Decodes one payload for a type byte written by writeTypedValue: 0 is null, 1 to 7 are
     * scalars and strings, 8 to 14 are arrays made of an int count and that many elements. A
     * negative count throws NegativeArraySizeException; any other type goes to rb.p and null is
     * returned if that call returns.
     */
    public static final Serializable readTypedValue(DataInputStream input, byte type) throws IOException {
        if (type == 0) {
            return null;
        }
        if (type == 1) {
            return input.readBoolean();
        }
        if (type == 2) {
            return input.readByte();
        }
        if (type == 3) {
            return input.readInt();
        }
        if (type == 4) {
            return input.readLong();
        }
        if (type == 5) {
            return input.readFloat();
        }
        if (type == 6) {
            return input.readDouble();
        }
        if (type == 7) {
            return input.readUTF();
        }
        // index is shared by every array branch below; only one branch runs per call, so it always
        // starts at 0.
        int index = 0;
        if (type == 8) {
            int count = input.readInt();
            Boolean[] values = new Boolean[count];
            for (; index < count; index++) {
                values[index] = input.readBoolean();
            }
            return values;
        }
        if (type == 9) {
            int count = input.readInt();
            Byte[] values = new Byte[count];
            for (; index < count; index++) {
                values[index] = input.readByte();
            }
            return values;
        }
        if (type == 10) {
            int count = input.readInt();
            Integer[] values = new Integer[count];
            for (; index < count; index++) {
                values[index] = input.readInt();
            }
            return values;
        }
        if (type == 11) {
            int count = input.readInt();
            Long[] values = new Long[count];
            for (; index < count; index++) {
                values[index] = input.readLong();
            }
            return values;
        }
        if (type == 12) {
            int count = input.readInt();
            Float[] values = new Float[count];
            for (; index < count; index++) {
                values[index] = input.readFloat();
            }
            return values;
        }
        if (type == 13) {
            int count = input.readInt();
            Double[] values = new Double[count];
            for (; index < count; index++) {
                values[index] = input.readDouble();
            }
            return values;
        }
        if (type == 14) {
            int count = input.readInt();
            String[] values = new String[count];
            for (; index < count; index++) {
                String value = input.readUTF();
                // This marker stands for a null entry.
                if (lh3.x(value, "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")) {
                    value = null;
                }
                values[index] = value;
            }
            return values;
        }
        rb.p(fk7.g(type, "Unsupported type "));
        return null;
    }

    /**
     * Single pv7.o call with onClick and content ih1.h; 0x180000 is fixed beyond onClick's slot.
     */
    public static final void PrimaryBody(fw2 onClick, vx2 composer, int changed) {
        onClick.getClass();
        composer.a0(-722475757);
        int dirty = (composer.h(onClick) ? 4 : 2) | changed;
        if (composer.P(dirty & 1, (dirty & 3) != 2)) {
            pv7.o(onClick, null, false, null, null, ih1.h, composer, dirty & 0xe | 0x180000, 62);
        } else {
            composer.S();
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new qg(onClick, changed, 0);
        }
    }

    /**
     * Depth-first search over the node tree for the first attached zs2 whose V0() ordinal is 0, 1
     * or 2, returning null when the stack empties. Nodes are pushed on a vi4 stack of capacity 16;
     * bit 0x400 is tested in d for a subtree and in c for a single node.
     */
    public static final zs2 findActiveFocusChild(zs2 node) {
        boolean attached = node.a.n;
        if (attached) {
            if (!attached) {
                dd3.b("visitChildren called on an unattached node");
            }
            vi4 stack = new vi4(new oe4[16]);
            oe4 root = node.a;
            oe4 child = root.f;
            // With no f child the root's children are pushed through uz5.p; otherwise f itself is
            // pushed.
            if (child == null) {
                uz5.p(stack, root);
            } else {
                stack.b(child);
            }
            while (true) {
                int size = stack.c;
                if (size == 0) {
                    return null;
                }
                size--;
                oe4 current = (oe4) stack.r(size);
                // A node whose d mask lacks 0x400 is passed over and its children are pushed
                // instead.
                if ((current.d & 0x400) == 0) {
                    uz5.p(stack, current);
                    continue;
                }
                // Walks the f chain to the first node whose c mask has 0x400; after handling that
                // node the loop breaks, so the rest of this chain is not visited and no children
                // of it are pushed.
                for (; current != null; current = current.f) {
                    if ((current.c & 0x400) != 0) {
                        vi4 branches = null;
                        while (current != null) {
                            if (current instanceof zs2) {
                                zs2 focusNode = (zs2) current;
                                if (focusNode.a.n) {
                                    int ordinal = focusNode.V0().ordinal();
                                    // A zs2 with ordinal 3 is skipped and the search continues;
                                    // any ordinal above 3 goes to b08.b and null is returned.
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return focusNode;
                                    }
                                    if (ordinal != 3) {
                                        b08.b();
                                        return null;
                                    }
                                }
                            } else if ((current.c & 0x400) != 0 && current instanceof xt1) {
                                // For an xt1, its p chain is scanned: the first delegate with
                                // 0x400 becomes current, and when a second one appears both are
                                // moved onto the branches stack, so count == 1 continues with that
                                // single delegate.
                                oe4 delegate = ((xt1) current).p;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.f) {
                                    if ((delegate.c & 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new vi4(new oe4[16]);
                                            }
                                            if (current != null) {
                                                branches.b(current);
                                                current = null;
                                            }
                                            branches.b(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // With more than one matching delegate, or none, the next node is
                            // taken from branches through uz5.J.
                            current = uz5.J(branches);
                        }
                        break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Row of a 24-sized icon from resource iconRes and the text from textRes; the text gets a
     * uz5.I(zl7(alignment)) modifier built from the row's own alignment.
     */
    public static final void IconTextRow(int iconRes, int textRes, vx2 composer, int changed) {
        composer.a0(-672841772);
        int dirty = changed | (composer.d(iconRes) ? 4 : 2) | (composer.d(textRes) ? 32 : 16);
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            me4 none = me4.b;
            pe4 modifier = uf6.e(none, 24.0F);
            tj0 alignment = e33.l;
            by5 measurePolicy = zx5.a(a50.a, alignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            ma5 localMap = composer.l();
            pe4 materialized = e41.D(composer, modifier);
            c81.Ao.getClass();
            s91 factory = b81.b;
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            i65.E(b81.g, composer, measurePolicy);
            i65.E(b81.f, composer, localMap);
            Integer keyHash = compositeKeyHash;
            i65.E(b81.j, composer, keyHash);
            i65.C(b81.k, composer);
            i65.E(b81.d, composer, materialized);
            // dirty & 0xe is iconRes's slot, passed to ry4.A; 440 is fixed for b73.b.
            b73.b(ry4.A(iconRes, dirty & 0xe, composer), null, sx7.i0(uf6.k(none, 24.0F), 0.0F, 0.0F, 4.0F, 0.0F, 11),
                    0L, composer, 440, 8);
            ox6.c(zy4.y(textRes, composer), uz5.I(new zl7(alignment)), 0L, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262140);
            composer.q(true);
        } else {
            composer.S();
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new tg(iconRes, textRes, changed);
        }
    }

    /**
     * Returns the byte length of the MPEG audio frame described by a 32-bit header, or -1 when any
     * field is invalid. The first test requires the top 11 bits to be all ones, since ~0x1fffff
     * and -2097152 both equal 0xFFE00000.
     */
    public static int computeMpegFrameLength(int header) {
        if ((header & ~0x1fffff) == -2097152) {
            int version = header >>> 19 & 3;
            // Invalid values give -1: version 1, layer 0, bitrate index 0 or 15, and sample-rate
            // index 3.
            if (version != 1) {
                int layer = header >>> 17 & 3;
                if (layer != 0) {
                    int bitrateIndex = header >>> 12 & 0xf;
                    if (bitrateIndex != 0 && bitrateIndex != 15) {
                        int sampleRateIndex = header >>> 10 & 3;
                        if (sampleRateIndex != 3) {
                            int sampleRate = mpegSampleRates[sampleRateIndex];
                            // Version 3 keeps the table rate, version 2 halves it and version 0
                            // quarters it, e.g. index 0 gives 44100, 22050 or 11025.
                            if (version == 2) {
                                sampleRate /= 2;
                            } else if (version == 0) {
                                sampleRate /= 4;
                            }
                            int padding = header >>> 9 & 1;
                            // Layer value 3 uses slots of 4 bytes: (bitrate * 12 / sampleRate +
                            // padding) * 4 with integer division. Example: version 3, bitrate
                            // index 1 (32000), 44100 Hz, no padding gives 384000 / 44100 = 8, so
                            // 32 bytes.
                            if (layer == 3) {
                                return ((version == 3 ? mpegBitratesV1L1[bitrateIndex - 1]
                                        : mpegBitratesV2L1[bitrateIndex - 1]) * 12 / sampleRate + padding) * 4;
                            }
                            int bitrate;
                            if (version == 3) {
                                if (layer == 2) {
                                    bitrate = mpegBitratesV1L2[bitrateIndex - 1];
                                } else {
                                    bitrate = mpegBitratesV1L3[bitrateIndex - 1];
                                }
                            } else {
                                bitrate = mpegBitratesV2[bitrateIndex - 1];
                            }
                            int samplesFactor = 144;
                            // Version 3 uses factor 144; others use 72 for layer 1 and 144 for
                            // layer 2. Example: version 3, layer 1, bitrate index 9 (128000),
                            // 44100 Hz, no padding gives 18432000 / 44100 = 417 bytes, 418 with
                            // padding.
                            if (version == 3) {
                                return bitrate * 144 / sampleRate + padding;
                            }
                            return (layer == 1 ? 72 : samplesFactor) * bitrate / sampleRate + padding;
                        }
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Builds a two-tab control through l35.b from selected's ordinal, with an ag(1, showDot)
     * lambda and a te lambda that gets both tab callbacks and enabled; colors are scheme fields p
     * and q.
     */
    public static final void StatusChip(nh selected, boolean showDot, boolean enabled, fw2 onFirstTab,
            fw2 onSecondTab, pe4 modifier, vx2 composer, int changed, int defaults) {
        selected.getClass();
        onFirstTab.getClass();
        onSecondTab.getClass();
        composer.a0(-1975773146);
        int dirty;
        if ((changed & 6) == 0) {
            // selected is tracked by its ordinal through composer.d rather than by object
            // identity.
            dirty = (composer.d(selected.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(showDot) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onFirstTab) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onSecondTab) ? 16384 : 8192;
        }
        // Bit 0x20 of defaults marks modifier as defaulted: its slot becomes 0x30000 and me4.b
        // replaces it in the active branch; that replacement is also what rg stores.
        int modifierDefault = defaults & 0x20;
        pe4 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            actualModifier = modifier;
        } else if ((0x30000 & changed) == 0) {
            actualModifier = modifier;
            dirty |= composer.f(modifier) ? 131072 : 65536;
        } else {
            actualModifier = modifier;
        }
        if (composer.P(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (modifierDefault != 0) {
                actualModifier = me4.b;
            }
            int ordinal = selected.ordinal();
            y52 colorScheme = c31.a;
            // dirty >> 12 & 0x70 moves modifier's slot from bits 16 to 18 down to bits 4 to 6,
            // l35.b's second parameter.
            l35.b(ordinal, actualModifier, ((a31) composer.j(colorScheme)).p, ((a31) composer.j(colorScheme)).q, null,
                    m5.D(1187432829, new ag(1, showDot), composer),
                    m5.D(299395292, new te(selected, onFirstTab, enabled, onSecondTab), composer), composer,
                    dirty >> 12 & 0x70 | 0x1b0000, 16);
        } else {
            composer.S();
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new rg(selected, showDot, enabled, onFirstTab, onSecondTab, actualModifier, changed, defaults);
        }
    }

    /**
     * Collects the "text" entry of each Bundle in the parcelable array; non-Bundle entries and
     * Bundles without text are skipped. A missing array yields ba2.a, while an array with no
     * usable entries yields an empty ArrayList.
     */
    public static List getMessageTexts(Bundle extras, String key) {
        Parcelable[] parcelables = extras.getParcelableArray(key);
        ArrayList texts = null;
        if (parcelables != null) {
            texts = new ArrayList<>();
            for (Parcelable parcelable : parcelables) {
                Bundle message;
                if (parcelable instanceof Bundle) {
                    message = (Bundle) parcelable;
                } else {
                    message = null;
                }
                CharSequence text;
                if (message != null) {
                    text = message.getCharSequence("text");
                } else {
                    text = null;
                }
                if (text != null) {
                    texts.add(text);
                }
            }
        }
        if (texts == null) {
            return ba2.a;
        }
        return texts;
    }

    /**
     * Same as PrimaryBody except for the content ih1.g and the index 1 passed to qg.
     */
    public static final void SecondaryBody(fw2 onClick, vx2 composer, int changed) {
        onClick.getClass();
        composer.a0(-1995524871);
        int dirty = (composer.h(onClick) ? 4 : 2) | changed;
        if (composer.P(dirty & 1, (dirty & 3) != 2)) {
            pv7.o(onClick, null, false, null, null, ih1.g, composer, dirty & 0xe | 0x180000, 62);
        } else {
            composer.S();
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new qg(onClick, changed, 1);
        }
    }

    /**
     * True only when node.h is set, its o is not null, and o reports both I() and H(); node.h is
     * read twice, once per check.
     */
    public static final boolean hasFocusedChildren(zs2 node) {
        wq4 coordinator = node.h;
        if (coordinator != null) {
            ur3 layoutNode = coordinator.o;
            if (layoutNode != null && layoutNode.I()) {
                wq4 currentCoordinator = node.h;
                if (currentCoordinator != null) {
                    ur3 currentLayoutNode = currentCoordinator.o;
                    if (currentLayoutNode != null && currentLayoutNode.H()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Title alone or title with subtitle; bo6.f0(subtitle) decides which, and actualModifier
     * becomes me4.b when bit 4 of defaults is set.
     */
    public static final void TitleSubtitle(String title, String subtitle, pe4 modifier, vx2 composer, int changed,
            int defaults) {
        title.getClass();
        subtitle.getClass();
        composer.a0(-1066525214);
        int dirtyBase = changed | (composer.f(title) ? 4 : 2) | (composer.f(subtitle) ? 32 : 16);
        int modifierDefault = defaults & 4;
        int dirty;
        pe4 actualModifier;
        if (modifierDefault != 0) {
            dirty = dirtyBase | 0x180;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirty = dirtyBase | (composer.f(modifier) ? 256 : 128);
        }
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                actualModifier = me4.b;
            }
            // When bo6.f0(subtitle) is false, a column using actualModifier holds both texts, the
            // subtitle in typography style i; when true, only the title is drawn and
            // actualModifier goes on the text itself.
            if (!bo6.f0(subtitle)) {
                composer.Y(1315555855);
                m31 measurePolicy = l31.a(a50.c, e33.n, composer, 0);
                int compositeKeyHash = Long.hashCode(composer.T);
                ma5 localMap = composer.l();
                pe4 materialized = e41.D(composer, actualModifier);
                c81.Ao.getClass();
                s91 factory = b81.b;
                composer.c0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.l0();
                }
                i65.E(b81.g, composer, measurePolicy);
                i65.E(b81.f, composer, localMap);
                Integer keyHash = compositeKeyHash;
                i65.E(b81.j, composer, keyHash);
                i65.C(b81.k, composer);
                i65.E(b81.d, composer, materialized);
                ox6.c(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, dirty & 0xe,
                        24960, 241662);
                ox6.c(subtitle, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        ((e97) composer.j(h97.a)).i, composer, dirty >> 3 & 0xe, 24960, 110590);
                composer.q(true);
                composer.q(false);
            } else {
                composer.Y(1315961583);
                // dirty & 0xe | dirty >> 3 & 0x70 forwards title's slot and moves modifier's slot
                // (bits 7 to 9) to bits 4 to 6 for ox6.c.
                ox6.c(title, actualModifier, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer,
                        dirty & 0xe | dirty >> 3 & 0x70, 24960, 241660);
                composer.q(false);
            }
        } else {
            composer.S();
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new pg(title, subtitle, actualModifier, changed, defaults);
        }
    }

    /**
     * Maps filter flags c, d, e and f to IMPORTANT, EXCLUDE_IMPORTANT, BLOCK and EXCLUDE_BLOCK;
     * all false gives an empty set, and no check stops a flag and its EXCLUDE_ pair from both
     * appearing.
     */
    public static final tz3 toFlagSet(jp3 filter) {
        filter.getClass();
        tz3 flags = bo1.p();
        if (filter.c) {
            flags.add(eq3.IMPORTANT);
        }
        if (filter.d) {
            flags.add(eq3.EXCLUDE_IMPORTANT);
        }
        if (filter.e) {
            flags.add(eq3.BLOCK);
        }
        if (filter.f) {
            flags.add(eq3.EXCLUDE_BLOCK);
        }
        return bo1.o(flags);
    }

    /**
     * Card through y48.c whose gz content gets enabled, checked, contentVisible and both change
     * callbacks; 9362 is 0x2492, all five slots low with bit 0 clear.
     */
    public static final void SettingRows(boolean enabled, boolean contentVisible, boolean checked,
            hw2 onEnabledChange, hw2 onContentVisibleChange, vx2 composer, int changed) {
        composer.a0(141248608);
        int dirty = changed | (composer.g(enabled) ? 4 : 2) | (composer.g(contentVisible) ? 32 : 16)
                | (composer.g(checked) ? 256 : 128) | (composer.h(onEnabledChange) ? 2048 : 1024)
                | (composer.h(onContentVisibleChange) ? 16384 : 8192);
        if (composer.P(dirty & 1, (dirty & 0x2493) != 9362)) {
            gw0 colors = sx7.y(((a31) composer.j(c31.a)).p, 0L, composer, 14);
            sx5 shape = ((tc6) composer.j(vc6.a)).b;
            y48.c(sx7.g0(me4.b, 8.0F, 0.0F, 2), shape, colors, null, null,
                    m5.D(1194712110, new gz(enabled, checked, onEnabledChange, contentVisible, onContentVisibleChange),
                            composer),
                    composer, 196614, 24);
        } else {
            composer.S();
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new hz(enabled, contentVisible, checked, onEnabledChange, onContentVisibleChange, changed);
        }
    }

    /**
     * Takes the position from N(0L) on node.F.d, unpacks x from the high 32 bits and y from the
     * low 32 bits as floats, rounds each (12.6 gives 13) and lays the view out at that point with
     * its measured size.
     */
    public static final void layoutAt(qn7 view, ur3 node) {
        long position = ((jd3) node.F.d).N(0L);
        int x = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (position & 0xffffffffL)));
        view.layout(x, y, view.getMeasuredWidth() + x, view.getMeasuredHeight() + y);
    }

    /**
     * Column with a divider in scheme color B followed by a status text in style l and color s,
     * chosen from the two flags.
     */
    public static final void ResultText(boolean notificationFiltered, boolean organizerFiltered, vx2 composer,
            int changed) {
        composer.a0(-761903833);
        int dirty = changed | (composer.g(notificationFiltered) ? 4 : 2) | (composer.g(organizerFiltered) ? 32 : 16);
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            me4 none = me4.b;
            pe4 modifier = sx7.i0(uf6.d(none, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
            m31 measurePolicy = l31.a(a50.c, e33.n, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            ma5 localMap = composer.l();
            pe4 materialized = e41.D(composer, modifier);
            c81.Ao.getClass();
            s91 factory = b81.b;
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            i65.E(b81.g, composer, measurePolicy);
            i65.E(b81.f, composer, localMap);
            Integer keyHash = compositeKeyHash;
            i65.E(b81.j, composer, keyHash);
            i65.C(b81.k, composer);
            i65.E(b81.d, composer, materialized);
            y52 colorScheme = c31.a;
            pb8.I(null, 0.0F, ((a31) composer.j(colorScheme)).B, composer, 0, 3);
            // Resource choice: notification true and organizer false gives result_both; both false
            // gives result_norg_only; both true gives result_notification_only; notification false
            // and organizer true gives result_neither.
            String resultText = zy4.y(notificationFiltered && !organizerFiltered
                    ? com.cylano.app.notification_organizer.R.string.setting_app_filter_result_both
                    : !notificationFiltered && !organizerFiltered
                    ? com.cylano.app.notification_organizer.R.string.setting_app_filter_result_norg_only
                    : notificationFiltered
                    ? com.cylano.app.notification_organizer.R.string.setting_app_filter_result_notification_only
                    : com.cylano.app.notification_organizer.R.string.setting_app_filter_result_neither, composer);
            oy6 textStyle = ((e97) composer.j(h97.a)).l;
            long textColor = ((a31) composer.j(colorScheme)).s;
            ox6.c(resultText, sx7.f0(uf6.d(none, 1.0F), 8.0F, 10.0F), textColor, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, textStyle, composer, 48, 0, 131064);
            composer.q(true);
        } else {
            composer.S();
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new cz(changed, 2, notificationFiltered, organizerFiltered);
        }
    }

    /**
     * Returns null when condition yields false; otherwise one pair per measurable, in input order,
     * of the placeable and an offset provider, each measured at an exact width and height.
     */
    public static final ArrayList filterMatches(List measurables, fw2 condition) {
        if ((Boolean) condition.invoke()) {
            ArrayList result = new ArrayList<>(measurables.size());
            int size = ((Collection) measurables).size();
            for (int index = 0; index < size; index++) {
                t74 measurable = (t74) measurables.get(index);
                Object parentData = measurable.x();
                // Each measurable's parent data must be a gy6 whose link b holds an xx6 controller
                // and c holds a uu range; a null parent data throws NullPointerException.
                parentData.getClass();
                wo link = ((gy6) parentData).b;
                xx6 controller = (xx6) link.b;
                uu range = (uu) link.c;
                sx6 layoutResult = (sx6) controller.a.getValue();
                mz4 bounds;
                // Without a layout result, or when xx6.c finds no part of the range, the size is 0
                // by 0 with an empty provider.
                if (layoutResult == null) {
                    d06 emptyPath = new d06(29);
                    bounds = new mz4(0, 0, emptyPath);
                } else {
                    uu visibleRange = xx6.c(range, layoutResult);
                    if (visibleRange == null) {
                        vx6 emptyShape = new vx6(0);
                        bounds = new mz4(0, 0, emptyShape);
                    } else {
                        // The rect is the bounds of layoutResult.i(start, end) through hp0.G; its
                        // d() is the width and b() the height, and eb6 keeps the rect as the
                        // offset provider.
                        nf3 rect = hp0.G(layoutResult.i(visibleRange.b, visibleRange.c).d());
                        int rectWidth = rect.d();
                        int rectHeight = rect.b();
                        eb6 offsetProvider = new eb6(10, rect);
                        bounds = new mz4(rectWidth, rectHeight, offsetProvider);
                    }
                }
                int width = bounds.a;
                int height = bounds.b;
                // ih1.u(width, width, height, height) uses equal bounds for each axis, so the
                // placeable takes exactly the rect's size.
                dc5 placeable = measurable.t(ih1.u(width, width, height, height));
                result.add(new w65(placeable, (fw2) bounds.c));
            }
            return result;
        }
        return null;
    }

    /**
     * Row card via sx7.q for one group: the app icon at 52 and the app name are looked up by
     * group.b and handed to bg with label, format and onClick.
     */
    public static final void NumberRow(gv4 group, NumberFormat format, String label, fw2 onClick, vx2 composer,
            int changed) {
        String packageName = group.b;
        composer.a0(954011953);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(group) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(format) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        if (composer.P(dirty & 1, (dirty & 0x493) != 1170)) {
            ri4 icon = f81.a(packageName, 52.0F, composer);
            ri4 appName = o74.R(packageName, composer);
            sx7.q(null, m5.D(-855390669, new bg(label, format, group, onClick, icon, appName), composer), composer, 48,
                    1);
        } else {
            composer.S();
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new nc(group, format, label, onClick, changed);
        }
    }

    /**
     * Column via m87.u with an arrangement y40(4.0F, true, rb(7)) whose item lambda nz is built
     * from every argument and cached until any of them is reported changed.
     */
    public static final void NotificationCard(String appName, String title, Bitmap icon, boolean isRead,
            boolean hasImportantNotifications, boolean hasBlockNotifications, boolean isImportantEnabled,
            List actionButtonStrings, ArrayList contentProvider, int appCount, hw2 onClick, hw2 onLongClick,
            fw2 onOpen, fw2 onDismiss, hw2 onItemClick, fw2 onSettings, b61 footer, pe4 modifier, vx2 composer,
            int changed, int changed1) {
        // The nine non-null arguments are checked with getClass before any composer call; icon,
        // contentProvider, footer and modifier may be null.
        appName.getClass();
        title.getClass();
        actionButtonStrings.getClass();
        onClick.getClass();
        onLongClick.getClass();
        onOpen.getClass();
        onDismiss.getClass();
        onItemClick.getClass();
        onSettings.getClass();
        composer.a0(-1927781455);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(appName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(icon) ? 256 : 128;
        }
        int bit1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(isRead) ? 2048 : 1024;
        }
        int bit8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(hasImportantNotifications) ? 16384 : 8192;
        }
        int bit65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.g(hasBlockNotifications) ? 131072 : 65536;
        }
        int bit524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.g(isImportantEnabled) ? 1048576 : 524288;
        }
        int bit4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(actionButtonStrings) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(contentProvider) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.d(appCount) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(onLongClick) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(onOpen) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.h(onDismiss) ? 2048 : bit1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.h(onItemClick) ? 16384 : bit8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.h(onSettings) ? 131072 : bit65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.h(footer) ? 1048576 : bit524288;
        }
        int dirty2 = (changed1 & 0xc00000) == 0 ? dirty1 | (composer.f(modifier) ? 8388608 : bit4194304) : dirty1;
        boolean fallback = false;
        if (composer.P(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x492493 & dirty2) != 4793490)) {
            y40 arrangement = new y40(4.0F, true, new rb(7));
            // The lambda is rebuilt when any value slot is at its high value (4, 32, 256... at its
            // position) or when composer.h reports icon, actionButtonStrings or contentProvider
            // changed; appCount's slot is (0x70000000 & dirty) == 536870912.
            boolean invalid = (dirty & 0x1c00) == 2048 | (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | composer.h(icon)
                    | (dirty2 & 0x380) == 256 | (dirty & 0xe000) == 16384 | (dirty & 0x70000) == 131072
                    | (dirty & 0x380000) == 1048576 | (dirty2 & 0xe) == 4 | (dirty2 & 0x70) == 32
                    | composer.h(actionButtonStrings) | (dirty2 & 0x380000) == 1048576 | (dirty2 & 0x1c00) == 2048
                    | (0x70000000 & dirty) == 536870912 | (dirty2 & 0x70000) == 131072 | composer.h(contentProvider)
                    | ((dirty2 & 0xe000) == 16384 ? true : fallback);
            Object cached = composer.M();
            if (invalid || cached == l81.a) {
                nz content = new nz(isRead, actionButtonStrings, appCount, contentProvider, appName, title, icon, onOpen,
                        hasImportantNotifications, hasBlockNotifications, isImportantEnabled, onClick, onLongClick,
                        footer, onDismiss, onSettings, onItemClick);
                composer.i0(content);
                cached = content;
            }
            // dirty2 >> 21 & 0xe moves modifier's slot (bits 22 to 24) down to bits 1 to 3; 0x6000
            // is fixed.
            m87.u(modifier, null, null, arrangement, null, null, false, null, (hw2) cached, composer,
                    dirty2 >> 21 & 0xe | 0x6000, 494);
        } else {
            composer.S();
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new oz(appName, title, icon, isRead, hasImportantNotifications, hasBlockNotifications,
                    isImportantEnabled, actionButtonStrings, contentProvider, appCount, onClick, onLongClick, onOpen,
                    onDismiss, onItemClick, onSettings, footer, modifier, changed, changed1);
        }
    }

    /**
     * Full-width card padded by sx7.h0(8, 8, 8, 4), whose bz content gets image, text, onClick and
     * title.
     */
    public static final void BitmapPreview(String title, String text, Bitmap image, fw2 onClick, vx2 composer,
            int changed) {
        composer.a0(-2039229259);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(text) ? 32 : 16)
                | (composer.h(image) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024);
        if (composer.P(dirty & 1, (dirty & 0x493) != 1170)) {
            gw0 colors = sx7.y(((a31) composer.j(c31.a)).p, 0L, composer, 14);
            sx5 shape = ((tc6) composer.j(vc6.a)).b;
            y48.c(uf6.d(sx7.h0(me4.b, 8.0F, 8.0F, 8.0F, 4.0F), 1.0F), shape, colors, null, null,
                    m5.D(219656999, new bz(image, text, onClick, title), composer), composer, 196614, 24);
        } else {
            composer.S();
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new vf7(title, text, image, onClick, changed, 2);
        }
    }

    public static final byte[] readAllBytes(FileInputStream input) throws IOException {
        // The buffer starts at the larger of 8192 and available(), so small files still get an
        // 8192-byte buffer; the stream is read to its end and not closed here.
        ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(8192, input.available()));
        copyStream(input, output);
        byte[] bytes = output.toByteArray();
        bytes.getClass();
        return bytes;
    }

    /**
     * Chooses between a plain text node and MessageBody: a selection controller is set up when the
     * d76.a registrar exists, and MessageBody is used only when the text has inline content or
     * links.
     */
    public static final void RichTextBlock(vu text, pe4 modifier, oy6 style, hw2 onTextLayout, int overflow,
            boolean softWrap, int maxLines, int minLines, Map inlineContent, vx2 composer, int changed,
            int changed1) {
        composer.a0(-1343466571);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(style) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onTextLayout) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.d(overflow) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(softWrap) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.d(maxLines) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.d(minLines) ? 8388608 : 4194304;
        }
        // The inlineContent slot is computed as usual, then 0x30000000 is forced on as a fixed
        // last slot.
        int fullDirty = ((0x6000000 & changed) == 0 ? dirty | (composer.h(inlineContent) ? 67108864 : 33554432)
                : dirty) | 0x30000000;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (((changed1 & 8) == 0 ? composer.f(null) : composer.h(null)) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if (composer.P(fullDirty & 1, (fullDirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            // e41.O receives minLines and maxLines before anything else uses them.
            e41.O(minLines, maxLines);
            c76 registrar = (c76) composer.j(d76.a);
            zv0 empty = l81.a;
            i66 selectionController;
            if (registrar != null) {
                composer.Y(1588268245);
                long backgroundColor = ((iy6) composer.j(jy6.a)).b;
                Object[] inputs = {registrar};
                gd saver = new gd(6, registrar);
                a4 restorer = new a4(25);
                jw5 stateSaver = new jw5(2, saver, restorer);
                boolean registrarChanged = composer.h(registrar);
                Object cached = composer.M();
                if (registrarChanged || cached == empty) {
                    cached = new si0(registrar, 1);
                    composer.i0(cached);
                }
                // The selectable id is restored through a65.q with the jw5 saver built from gd and
                // a4, keyed on registrar; si0(registrar, 1) supplies the first id and is rebuilt
                // when registrar changes.
                long selectableId = ((Number) a65.q(inputs, stateSaver, (fw2) cached, composer, 0)).longValue();
                // The i66 controller is rebuilt when the id, the registrar or the background color
                // from jy6.a differs; otherwise the stored one is reused.
                boolean invalid = composer.e(selectableId) | composer.f(registrar) | composer.e(backgroundColor);
                Object cachedController = composer.M();
                if (invalid || cachedController == empty) {
                    cachedController = new i66(selectableId, registrar, backgroundColor);
                    composer.i0(cachedController);
                }
                selectionController = (i66) cachedController;
                composer.q(false);
            } else {
                composer.Y(1588759409);
                composer.q(false);
                selectionController = null;
            }
            w65 emptyPair = zu.a;
            int length = text.b.length();
            List annotations = text.a;
            boolean hasInlineContent;
            // Scans annotations for the first one whose item is an xn6 with the inline-content tag
            // and a range that passes wu.b; a null list or no match gives false.
            search: {
                if (annotations != null) {
                    int size = ((Collection) annotations).size();
                    for (int index = 0; index < size; index++) {
                        uu range = (uu) annotations.get(index);
                        if (range.a instanceof xn6 && "androidx.compose.foundation.text.inlineContent".equals(range.d)
                                && wu.b(0, length, range.b, range.c)) {
                            hasInlineContent = true;
                            break search;
                        }
                    }
                }
                hasInlineContent = false;
            }
            boolean hasLinks = s45.o(text);
            ht2 fontFamilyResolver = (ht2) composer.j(u91.k);
            // Plain path: no inline content and no links, so buildTextLayout gets null
            // placeholders and translation and the node uses policy ao.f.
            if (!hasInlineContent && !hasLinks) {
                composer.Y(1589006262);
                yi0.a(text, style, fontFamilyResolver, null, composer);
                pe4 textModifier = buildTextLayout(modifier, text, style, onTextLayout, overflow, softWrap, maxLines,
                        minLines, fontFamilyResolver, null, null, selectionController, null, null);
                ao measurePolicy = ao.f;
                int compositeKeyHash = Long.hashCode(composer.T);
                pe4 materialized = e41.D(composer, textModifier);
                ma5 localMap = composer.l();
                c81.Ao.getClass();
                s91 factory = b81.b;
                composer.c0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.l0();
                }
                i65.E(b81.g, composer, measurePolicy);
                i65.E(b81.f, composer, localMap);
                i65.C(b81.k, composer);
                i65.E(b81.d, composer, materialized);
                Integer keyHash = compositeKeyHash;
                i65.E(b81.j, composer, keyHash);
                composer.q(true);
                composer.q(false);
            } else {
                composer.Y(1590022070);
                int textChanged = (fullDirty & 0xe) == 4 ? 1 : 0;
                Object cached = composer.M();
                if (textChanged != 0 || cached == empty) {
                    // textState holds the current text and is replaced whenever text's slot is
                    // high; gg(textState, 6) becomes MessageBody's onTranslation and MessageBody
                    // receives textState's current value as its text.
                    cached = c35.y(text);
                    composer.i0(cached);
                }
                ri4 textState = (ri4) cached;
                vu currentText = (vu) textState.getValue();
                boolean stateChanged = composer.f(textState);
                Object cachedCallback = composer.M();
                if (stateChanged || cachedCallback == empty) {
                    cachedCallback = new gg(textState, 6);
                    composer.i0(cachedCallback);
                }
                hw2 onTranslation = (hw2) cachedCallback;
                int shifted = fullDirty << 6;
                // The two masks remap this function's slots to MessageBody's order, which differs:
                // modifier and text swap positions, and style moves from the third slot to the
                // sixth.
                MessageBody(modifier, currentText, onTextLayout, hasInlineContent, inlineContent, style, overflow,
                        softWrap, maxLines, minLines, fontFamilyResolver, selectionController, onTranslation, composer,
                        fullDirty >> 3 & 0x38e | fullDirty >> 12 & 0xe000 | fullDirty << 9 & 0x70000
                                | 0x380000 & shifted | 0x1c00000 & shifted | 0xe000000 & shifted
                                | shifted & 0x70000000,
                        fullDirty >> 21 & 0x380 | 0xe000 & dirty1 << 12);
                composer.q(false);
            }
        } else {
            composer.S();
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new wi0(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines,
                    inlineContent, changed, changed1, 1);
        }
    }

    /**
     * A leading int of 0 means null; any other value lets creator read the object from the
     * following bytes.
     */
    public static Object readParcelable(Parcel source, Parcelable.Creator creator) {
        if (source.readInt() != 0) {
            return creator.createFromParcel(source);
        }
        return null;
    }

    /**
     * String text composable with defaults: layoutCallback null, overflow 1, softWrap true,
     * minLines 1 and color null when the matching bit of defaults (8, 0x10, 0x20, 0x80, 0x100) is
     * set; bit 0x200 fills a slot for a null argument.
     */
    public static final void LinkText(String text, pe4 modifier, oy6 style, hw2 onTextLayout, int overflow,
            boolean softWrap, int maxLines, int minLines, z21 color, vx2 composer, int changed, int defaults) {
        composer.a0(-1040751001);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(style) ? 256 : 128;
        }
        int layoutDefault = defaults & 8;
        hw2 layoutCallback;
        if (layoutDefault != 0) {
            dirty |= 0xc00;
            layoutCallback = onTextLayout;
        } else if ((changed & 0xc00) == 0) {
            layoutCallback = onTextLayout;
            dirty |= composer.h(onTextLayout) ? 2048 : 1024;
        } else {
            layoutCallback = onTextLayout;
        }
        int overflowDefault = defaults & 0x10;
        if (overflowDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.d(overflow) ? 16384 : 8192;
        }
        int softWrapDefault = defaults & 0x20;
        if (softWrapDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.g(softWrap) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.d(maxLines) ? 1048576 : 524288;
        }
        int minLinesDefault = defaults & 0x80;
        if (minLinesDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.d(minLines) ? 8388608 : 4194304;
        }
        int colorDefault = defaults & 0x100;
        if (colorDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(color) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= ((changed & 0x40000000) == 0 ? composer.f(null) : composer.h(null)) ? 536870912 : 268435456;
        }
        boolean finalSoftWrap;
        z21 finalColor;
        int finalOverflow;
        int finalMinLines;
        if (composer.P(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            if (layoutDefault != 0) {
                layoutCallback = null;
            }
            if (overflowDefault != 0) {
                overflow = 1;
            }
            if (softWrapDefault != 0) {
                softWrap = true;
            }
            if (minLinesDefault != 0) {
                minLines = 1;
            }
            if (colorDefault != 0) {
                finalColor = null;
            } else {
                finalColor = color;
            }
            e41.O(minLines, maxLines);
            c76 registrar = (c76) composer.j(d76.a);
            i66 selectionController;
            if (registrar != null) {
                composer.Y(356423075);
                long backgroundColor = ((iy6) composer.j(jy6.a)).b;
                Object[] inputs = {registrar};
                gd saver = new gd(6, registrar);
                a4 restorer = new a4(25);
                jw5 stateSaver = new jw5(2, saver, restorer);
                boolean registrarChanged = composer.h(registrar);
                Object cached = composer.M();
                zv0 empty = l81.a;
                if (registrarChanged || cached == empty) {
                    cached = new si0(registrar, 0);
                    composer.i0(cached);
                }
                long selectableId = ((Number) a65.q(inputs, stateSaver, (fw2) cached, composer, 0)).longValue();
                boolean invalid = composer.e(selectableId) | composer.f(registrar) | composer.e(backgroundColor);
                Object cachedController = composer.M();
                if (invalid || cachedController == empty) {
                    cachedController = new i66(selectableId, registrar, backgroundColor);
                    composer.i0(cachedController);
                }
                selectionController = (i66) cachedController;
                composer.q(false);
            } else {
                composer.Y(356914239);
                composer.q(false);
                selectionController = null;
            }
            ht2 fontFamilyResolver = (ht2) composer.j(u91.k);
            Executor executor = (Executor) composer.j(yi0.a);
            // With an executor from yi0.a and yi0.b(text.length()) true, an xi0 task with style,
            // layout direction, text, density and font resolver is handed to the executor before
            // the node is emitted.
            if (executor != null && yi0.b(text.length())) {
                composer.Y(1254298614);
                cr3 layoutDirection = (cr3) composer.j(u91.n);
                uu1 density = (uu1) composer.j(u91.h);
                try {
                    executor.execute(new xi0(style, layoutDirection, text, density, fontFamilyResolver, 0));
                } catch (RejectedExecutionException e) {
                    // A rejected background task is ignored.
                }
                composer.q(false);
            } else {
                composer.Y(1255914055);
                composer.q(false);
            }
            pe4 textModifier;
            // With no selection controller and no callback, a ky6 element built straight from the
            // string is appended; otherwise the string is wrapped in vu and goes through
            // buildTextLayout with the color.
            if (selectionController == null && layoutCallback == null) {
                composer.Y(357875859);
                composer.q(false);
                textModifier = modifier.d(new ky6(text, style, fontFamilyResolver, finalOverflow = overflow,
                        finalSoftWrap = softWrap, maxLines, finalMinLines = minLines, finalColor));
            } else {
                finalMinLines = minLines;
                finalSoftWrap = softWrap;
                finalOverflow = overflow;
                composer.Y(357232113);
                textModifier = buildTextLayout(modifier, new vu(text), style, layoutCallback, finalOverflow,
                        finalSoftWrap, maxLines, finalMinLines, (ht2) composer.j(u91.k), null, null,
                        selectionController, finalColor, null);
                composer.q(false);
            }
            ao measurePolicy = ao.f;
            int compositeKeyHash = Long.hashCode(composer.T);
            pe4 materialized = e41.D(composer, textModifier);
            ma5 localMap = composer.l();
            c81.Ao.getClass();
            s91 factory = b81.b;
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            i65.E(b81.g, composer, measurePolicy);
            i65.E(b81.f, composer, localMap);
            i65.C(b81.k, composer);
            i65.E(b81.d, composer, materialized);
            Integer keyHash = compositeKeyHash;
            i65.E(b81.j, composer, keyHash);
            composer.q(true);
        } else {
            // On the skip path the final* values keep the incoming arguments, so wi0 receives the
            // arguments as passed in.
            composer.S();
            finalColor = color;
            finalOverflow = overflow;
            finalSoftWrap = softWrap;
            finalMinLines = minLines;
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new wi0(text, modifier, style, layoutCallback, finalOverflow, finalSoftWrap, maxLines,
                    finalMinLines, finalColor, changed, defaults, 0);
        }
    }

    /**
     * Clamps instead of wrapping: 3000000000L gives Integer.MAX_VALUE and -3000000000L gives
     * Integer.MIN_VALUE, while in-range values cast unchanged.
     */
    public static int saturatedCast(long value) {
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    /**
     * Rounded surface (tx5.a(10.0F)) with scheme field a as content color and the same field
     * through f21.c with 0.1 as container; am0(title, text) is the content.
     */
    public static final void SubtitleText(String title, String text, vx2 composer, int changed) {
        composer.a0(-2002629943);
        int dirty = (composer.f(title) ? 4 : 2) | changed | (composer.f(text) ? 32 : 16);
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            y52 colorScheme = c31.a;
            long containerColor = f21.c(((a31) composer.j(colorScheme)).a, 0.1F, 0.0F, 0.0F, 0.0F, 14);
            long contentColor = ((a31) composer.j(colorScheme)).a;
            tq6.a(null, tx5.a(10.0F), containerColor, contentColor, 0.0F, 0.0F, null,
                    m5.D(-1083941724, new am0(title, text), composer), composer, 12582912, 113);
        } else {
            composer.S();
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new am0(changed, 2, title, text);
        }
    }

    /**
     * Appends me4.b then a gu6 element when there is no selection controller, otherwise the
     * controller's f modifier then a u56 element; u56 receives no onTranslation, so it is dropped
     * on that path.
     */
    public static final pe4 buildTextLayout(pe4 modifier, vu text, oy6 style, hw2 onTextLayout, int overflow,
            boolean softWrap, int maxLines, int minLines, ht2 fontFamilyResolver, List placeholders,
            hw2 onPlaceholderLayout, i66 selectionController, z21 color, hw2 onTranslation) {
        if (selectionController == null) {
            gu6 element = new gu6(text, style, fontFamilyResolver, onTextLayout, overflow, softWrap, maxLines,
                    minLines, placeholders, onPlaceholderLayout, color, onTranslation);
            return modifier.d(me4.b).d(element);
        }
        u56 element = new u56(text, style, fontFamilyResolver, onTextLayout, overflow, softWrap, maxLines, minLines,
                placeholders, onPlaceholderLayout, selectionController, color);
        return modifier.d(selectionController.f).d(element);
    }

    /**
     * Two IconLabel entries; each takes the app color resource (colorPrimary or colorBlock) when
     * its flag is on and scheme field A when off.
     */
    public static final void ImportantBlockToggles(boolean important, boolean blocked, vx2 composer, int changed) {
        composer.a0(18502884);
        int dirty = (composer.g(important) ? 4 : 2) | changed | (composer.g(blocked) ? 32 : 16);
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            String importantLabel = zy4.y(com.cylano.app.notification_organizer.R.string.dialog_label_important,
                    composer);
            long importantColor;
            if (important) {
                composer.Y(1463867230);
                importantColor = gj5.u(com.cylano.app.notification_organizer.R.color.colorPrimary, composer);
                composer.q(false);
            } else {
                composer.Y(1463936453);
                importantColor = ((a31) composer.j(c31.a)).A;
                composer.q(false);
            }
            IconLabel(com.cylano.app.notification_organizer.R.drawable.ic_important, importantLabel, importantColor,
                    composer, 0);
            String blockLabel = zy4.y(com.cylano.app.notification_organizer.R.string.dialog_label_block, composer);
            long blockColor;
            if (blocked) {
                composer.Y(1464157824);
                blockColor = gj5.u(com.cylano.app.notification_organizer.R.color.colorBlock, composer);
                composer.q(false);
            } else {
                composer.Y(1464225125);
                blockColor = ((a31) composer.j(c31.a)).A;
                composer.q(false);
            }
            IconLabel(com.cylano.app.notification_organizer.R.drawable.ic_block, blockLabel, blockColor, composer, 0);
        } else {
            composer.S();
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new cz(changed, 1, important, blocked);
        }
    }

    /**
     * An sh3 is copied from its backing array a over the range b to c; any other collection is
     * unboxed element by element, and a null element throws NullPointerException at getClass.
     */
    public static int[] toIntArray(Collection collection) {
        if (collection instanceof sh3) {
            sh3 list = (sh3) collection;
            return Arrays.copyOfRange(list.a, list.b, list.c);
        }
        Object[] boxed = collection.toArray();
        int length = boxed.length;
        int[] values = new int[length];
        for (int index = 0; index < length; index++) {
            Object value = boxed[index];
            value.getClass();
            values[index] = ((Number) value).intValue();
        }
        return values;
    }

    /**
     * Card for one notification channel, clickable to open settings, with a pz content that gets
     * the resolved name, labels, checked states and callbacks.
     */
    public static final void NotificationSettingItem(nl2 channel, String displayName, boolean showChannelId,
            String description, boolean importantChecked, boolean blockChecked, boolean importantAppSettingOn,
            boolean blockAppSettingOn, boolean importantSelectable, boolean blockSelectable, fw2 onOpenSettings,
            hw2 onImportantChange, hw2 onBlockChange, pe4 modifier, vx2 composer, int changed) {
        String name = displayName;
        String channelName = channel.b;
        description.getClass();
        onOpenSettings.getClass();
        onImportantChange.getClass();
        onBlockChange.getClass();
        composer.a0(766526241);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(channel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(displayName) ? 32 : 16;
        }
        int checkedBit = 256;
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(showChannelId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(description) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(importantChecked) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.g(blockChecked) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.g(importantAppSettingOn) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(blockAppSettingOn) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(importantSelectable) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.g(blockSelectable) ? 536870912 : 268435456;
        }
        // dirty1 is computed fresh without reading any changed1 word, with 0xc00 fixed for
        // modifier's slot.
        int dirty1 = (composer.h(onOpenSettings) ? 4 : 2) | (composer.h(onImportantChange) ? 32 : 16)
                | (!composer.h(onBlockChange) ? 128 : checkedBit) | 0xc00;
        if (composer.P(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            // name falls back to channel.b when displayName is null or passes bo6.f0.
            if (displayName != null) {
                if (bo6.f0(displayName)) {
                    name = null;
                }
                if (name == null) {
                    name = channelName;
                }
            } else {
                name = channelName;
            }
            // With showChannelId set and lh3.x reporting name and channelName differ, fk7.C joins
            // them with ", "; otherwise name is used alone.
            String fullName = showChannelId && !lh3.x(name, channelName) ? fk7.C(name, ", ", channelName) : name;
            boolean largeFont;
            if (((uu1) composer.j(u91.h)).V() >= 1.3F) {
                largeFont = true;
            } else {
                largeFont = false;
            }
            String importantLabel = zy4.y(com.cylano.app.notification_organizer.R.string.dialog_label_important,
                    composer);
            String blockLabel = zy4.y(com.cylano.app.notification_organizer.R.string.dialog_label_block, composer);
            String openSettingsLabel = zy4.y(
                    com.cylano.app.notification_organizer.R.string.setting_app_filter_action_open_android_notification_settings,
                    composer);
            // The important label is wrapped in the app_setting_off string when the app setting is
            // off, otherwise in the always_active string when it is not selectable; the block
            // label only gets the app_setting_off wrapper.
            if (!importantAppSettingOn) {
                composer.Y(-2102617075);
                importantLabel = zy4.z(
                        com.cylano.app.notification_organizer.R.string.setting_app_filter_channel_state_description_app_setting_off,
                        new Object[]{importantLabel}, composer);
                composer.q(false);
            } else if (!importantSelectable) {
                composer.Y(-2102611573);
                importantLabel = zy4.z(
                        com.cylano.app.notification_organizer.R.string.setting_app_filter_channel_state_description_always_active,
                        new Object[]{importantLabel}, composer);
                composer.q(false);
            } else {
                composer.Y(-2102606737);
                composer.q(false);
            }
            if (!blockAppSettingOn) {
                composer.Y(-756223703);
                blockLabel = zy4.z(
                        com.cylano.app.notification_organizer.R.string.setting_app_filter_channel_state_description_app_setting_off,
                        new Object[]{blockLabel}, composer);
                composer.q(false);
            } else {
                composer.Y(-756070873);
                composer.q(false);
            }
            gw0 colors = sx7.y(((a31) composer.j(c31.a)).p, 0L, composer, 14);
            sx5 shape = ((tc6) composer.j(vc6.a)).b;
            me4 none = me4.b;
            // v09.x makes the padded card invoke onOpenSettings, with openSettingsLabel passed as
            // its label.
            pe4 clickableModifier = v09.x(sx7.g0(none, 8.0F, 0.0F, 2), false, openSettingsLabel, null,
                    onOpenSettings, 13);
            modifier = none;
            y48.c(clickableModifier, shape, colors, null, null,
                    m5.D(333063571, new pz(largeFont, name, showChannelId, channel, description, fullName,
                            importantLabel, importantChecked, onImportantChange, importantSelectable, blockLabel,
                            blockChecked, onBlockChange, blockSelectable), composer),
                    composer, 196608, 24);
        } else {
            composer.S();
        }
        pe4 restartModifier = modifier;
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new qz(channel, displayName, showChannelId, description, importantChecked, blockChecked,
                    importantAppSettingOn, blockAppSettingOn, importantSelectable, blockSelectable, onOpenSettings,
                    onImportantChange, onBlockChange, restartModifier, changed);
        }
    }

    /**
     * Writes the magic short, version 1 and the entry count, then each entry through
     * writeTypedValue, and fails once the flushed size exceeds 10240 bytes; the limit is checked
     * only after every entry is written.
     */
    public static byte[] toByteArray(cm1 data) {
        data.getClass();
        HashMap values = data.a;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        DataOutputStream dataOutput = new DataOutputStream(output);
        byte[] bytes;
        try {
            dataOutput.writeShort(-21521);
            dataOutput.writeShort(1);
            dataOutput.writeInt(values.size());
            for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                writeTypedValue(dataOutput, (String) entry.getKey(), entry.getValue());
            }
            dataOutput.flush();
            if (dataOutput.size() > 10240) {
                throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
            }
            bytes = output.toByteArray();
        } catch (Throwable error) {
            try {
                ih1.q(dataOutput, error);
                throw error;
            } catch (IOException e) {
                String tag = on1.a;
                f34.g().f(tag, "Error in Data#toByteArray: ", e);
                return new byte[0];
            }
        }
        try {
            // Closing happens after the bytes are taken, and a failing close also yields an empty
            // array.
            dataOutput.close();
            bytes.getClass();
            return bytes;
        } catch (IOException e) {
            String tag = on1.a;
            f34.g().f(tag, "Error in Data#toByteArray: ", e);
            return new byte[0];
        }
    }

    /**
     * Heading with a cz(isLandscape, isTablet) trailing part: large fonts (V() at least 1.3) stack
     * the title above a full-width row holding a spacer and the trailing part, otherwise one row
     * holds the weighted title and the trailing part.
     */
    public static final void ExpandableHint(String title, boolean isLandscape, boolean isTablet, vx2 composer,
            int changed) {
        composer.a0(1110818400);
        Integer changedFlags = 6;
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.g(isLandscape) ? 32 : 16)
                | (composer.g(isTablet) ? 256 : 128);
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            int largeFont = ((uu1) composer.j(u91.h)).V() >= 1.3F ? 1 : 0;
            me4 none = me4.b;
            pe4 modifier = sx7.i0(sx7.g0(uf6.d(none, 1.0F), 16.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            // trailing is built once before the branch and invoked with 6 in both layouts.
            b61 trailing = m5.D(904567449, new cz(isLandscape, isTablet), composer);
            v40 horizontalArrangement = a50.a;
            if (largeFont != 0) {
                composer.Y(-331547794);
                m31 columnPolicy = l31.a(a50.c, e33.n, composer, 0);
                int compositeKeyHash = Long.hashCode(composer.T);
                ma5 localMap = composer.l();
                pe4 materialized = e41.D(composer, modifier);
                c81.Ao.getClass();
                s91 factory = b81.b;
                composer.c0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.l0();
                }
                ys setMeasurePolicy = b81.g;
                i65.E(setMeasurePolicy, composer, columnPolicy);
                ys setLocalMap = b81.f;
                i65.E(setLocalMap, composer, localMap);
                Integer keyHash = compositeKeyHash;
                ys setKeyHash = b81.j;
                i65.E(setKeyHash, composer, keyHash);
                hm setCompositeKey = b81.k;
                i65.C(setCompositeKey, composer);
                ys setModifier = b81.d;
                i65.E(setModifier, composer, materialized);
                oy6 textStyle = ((e97) composer.j(h97.a)).h;
                ox6.c(title, null, 0L, 0L, null, gu2.g, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer,
                        dirty & 0xe | 0x180000, 0, 131006);
                pe4 rowModifier = uf6.d(none, 1.0F);
                by5 rowPolicy = zx5.a(horizontalArrangement, e33.k, composer, 0);
                int rowKeyHash = Long.hashCode(composer.T);
                ma5 rowLocalMap = composer.l();
                pe4 rowMaterialized = e41.D(composer, rowModifier);
                composer.c0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.l0();
                }
                i65.E(setMeasurePolicy, composer, rowPolicy);
                i65.E(setLocalMap, composer, rowLocalMap);
                // o68.u takes the row's key hash with the key setters that the first layout
                // applies through separate i65 calls.
                o68.u(rowKeyHash, composer, setKeyHash, composer, setCompositeKey);
                i65.E(setModifier, composer, rowMaterialized);
                n35.b(composer, new ks3(1.0F, true));
                trailing.invoke(composer, changedFlags);
                composer.q(true);
                composer.q(true);
                composer.q(false);
            } else {
                composer.Y(-331163394);
                by5 rowPolicy = zx5.a(horizontalArrangement, e33.l, composer, 48);
                int compositeKeyHash = Long.hashCode(composer.T);
                ma5 localMap = composer.l();
                pe4 materialized = e41.D(composer, modifier);
                c81.Ao.getClass();
                s91 factory = b81.b;
                composer.c0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.l0();
                }
                i65.E(b81.g, composer, rowPolicy);
                i65.E(b81.f, composer, localMap);
                Integer keyHash = compositeKeyHash;
                i65.E(b81.j, composer, keyHash);
                i65.C(b81.k, composer);
                i65.E(b81.d, composer, materialized);
                oy6 textStyle = ((e97) composer.j(h97.a)).h;
                gu2 fontWeight = gu2.g;
                ox6.c(title, new ks3(1.0F, true), 0L, 0L, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0,
                        textStyle, composer, dirty & 0xe | 0x180000, 0, 131004);
                trailing.invoke(composer, changedFlags);
                composer.q(true);
                composer.q(false);
            }
        } else {
            composer.S();
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new dz(title, isLandscape, isTablet, changed);
        }
    }

    /**
     * Writes a type byte and payload, then the key; the codes match readTypedValue. Arrays are
     * typed by their exact class, and an element of the wrong type is written as false, 0 or the
     * null-string marker.
     */
    public static final void writeTypedValue(DataOutputStream stream, String key, Object value) throws IOException {
        if (value == null) {
            stream.writeByte(0);
        } else if (value instanceof Boolean) {
            stream.writeByte(1);
            stream.writeBoolean((Boolean) value);
        } else if (value instanceof Byte) {
            stream.writeByte(2);
            stream.writeByte(((Number) value).byteValue());
        } else if (value instanceof Integer) {
            stream.writeByte(3);
            stream.writeInt(((Number) value).intValue());
        } else if (value instanceof Long) {
            stream.writeByte(4);
            stream.writeLong(((Number) value).longValue());
        } else if (value instanceof Float) {
            stream.writeByte(5);
            stream.writeFloat(((Number) value).floatValue());
        } else if (value instanceof Double) {
            stream.writeByte(6);
            stream.writeDouble(((Number) value).doubleValue());
        } else if (value instanceof String) {
            stream.writeByte(7);
            stream.writeUTF((String) value);
        } else {
            // A value of another type goes to b08.g with its class name, and the method returns
            // without writing a payload or the key.
            if (!(value instanceof Object[])) {
                b08.g(qq5.a(value.getClass()).g(), "Unsupported value type ");
                return;
            }
            Object[] array = (Object[]) value;
            sz0 arrayClass = qq5.a(array.getClass());
            int type;
            if (arrayClass.equals(qq5.a(Boolean[].class))) {
                type = 8;
            } else if (arrayClass.equals(qq5.a(Byte[].class))) {
                type = 9;
            } else if (arrayClass.equals(qq5.a(Integer[].class))) {
                type = 10;
            } else if (arrayClass.equals(qq5.a(Long[].class))) {
                type = 11;
            } else if (arrayClass.equals(qq5.a(Float[].class))) {
                type = 12;
            } else if (arrayClass.equals(qq5.a(Double[].class))) {
                type = 13;
            } else {
                if (!arrayClass.equals(qq5.a(String[].class))) {
                    b08.g(qq5.a(array.getClass()).f(), "Unsupported value type ");
                    return;
                }
                type = 14;
            }
            stream.writeByte(type);
            stream.writeInt(array.length);
            for (Object element : array) {
                Boolean booleanValue = null;
                Byte byteValue = null;
                Integer intValue = null;
                Long longValue = null;
                Float floatValue = null;
                Double doubleValue = null;
                String stringValue = null;
                if (type == 8) {
                    if (element instanceof Boolean) {
                        booleanValue = (Boolean) element;
                    }
                    stream.writeBoolean(booleanValue != null ? booleanValue.booleanValue() : false);
                } else if (type == 9) {
                    if (element instanceof Byte) {
                        byteValue = (Byte) element;
                    }
                    stream.writeByte(byteValue != null ? (int) byteValue.byteValue() : 0);
                } else if (type == 10) {
                    if (element instanceof Integer) {
                        intValue = (Integer) element;
                    }
                    stream.writeInt(intValue != null ? intValue.intValue() : 0);
                } else if (type == 11) {
                    if (element instanceof Long) {
                        longValue = (Long) element;
                    }
                    stream.writeLong(longValue != null ? longValue.longValue() : 0L);
                } else if (type == 12) {
                    if (element instanceof Float) {
                        floatValue = (Float) element;
                    }
                    stream.writeFloat(floatValue != null ? floatValue.floatValue() : 0.0F);
                } else if (type == 13) {
                    if (element instanceof Double) {
                        doubleValue = (Double) element;
                    }
                    stream.writeDouble(doubleValue != null ? doubleValue.doubleValue() : 0.0);
                } else if (type == 14) {
                    if (element instanceof String) {
                        stringValue = (String) element;
                    }
                    // Null entries are written as this marker.
                    if (stringValue == null) {
                        stringValue = "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d";
                    }
                    stream.writeUTF(stringValue);
                }
            }
        }
        stream.writeUTF(key);
    }

    /**
     * Card via sx7.q whose content zl0(3, item, format) draws one item with the shared format.
     */
    public static final void NumberFormatItem(kv4 item, NumberFormat format, vx2 composer, int changed) {
        composer.a0(1606012668);
        int dirty = (composer.f(item) ? 4 : 2) | changed | (composer.h(format) ? 32 : 16);
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            sx7.q(null, m5.D(2084867966, new zl0(3, item, format), composer), composer, 48, 1);
        } else {
            composer.S();
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new m6(item, format, changed, 24);
        }
    }

    /**
     * Runs an effect through pm8.h keyed on checked; the yz effect with checked, onChange and
     * state is rebuilt when checked's or state's slot is high.
     */
    public static final void ToggleRow(boolean checked, de6 state, fw2 onChange, vx2 composer, int changed) {
        state.getClass();
        onChange.getClass();
        composer.a0(890157346);
        int dirty = (composer.g(checked) ? 4 : 2) | changed | (composer.f(state) ? 32 : 16);
        int unchanged = 0;
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            Boolean key = checked;
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : unchanged);
            Object cached = composer.M();
            if (invalid != 0 || cached == l81.a) {
                yz effect = new yz(checked, onChange, state, null, 2);
                composer.i0(effect);
                cached = effect;
            }
            pm8.h((vw2) cached, composer, key);
        } else {
            composer.S();
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new tw1(checked, state, onChange, changed);
        }
    }

    /**
     * Text in typography style k and scheme color s, padded by sx7.f0(16, 8).
     */
    public static final void ModuleTitle(String title, vx2 composer, int changed) {
        composer.a0(-352844767);
        int dirty = changed | (composer.f(title) ? 4 : 2);
        if (composer.P(dirty & 1, (dirty & 3) != 2)) {
            oy6 textStyle = ((e97) composer.j(h97.a)).k;
            long textColor = ((a31) composer.j(c31.a)).s;
            ox6.c(title, sx7.f0(me4.b, 16.0F, 8.0F), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    textStyle, composer, dirty & 0xe | 0x30, 0, 131064);
        } else {
            composer.S();
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new ez(title, changed, 0);
        }
    }

    /**
     * Loads a grid through hp0.g: the items come from viewModel, and a pd effect keyed on the
     * repository receives the column-count and text-size holders.
     */
    public static final void SettingsGroup(hq2 viewModel, hw2 onItemClick, vx2 composer, int changed) {
        b61 headerContent = im8.j;
        b61 footerContent = im8.k;
        viewModel.getClass();
        onItemClick.getClass();
        composer.a0(-218985296);
        int dirty = (composer.h(viewModel) ? 4 : 2) | changed | (composer.h(onItemClick) ? 32 : 16);
        boolean loaded = false;
        if (composer.P(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.j(fn.b);
            boolean contextChanged = composer.f(context);
            Object cached = composer.M();
            zv0 empty = l81.a;
            // The repository is taken from bb6.a on the application context and cached until
            // composer.f reports the context changed.
            if (contextChanged || cached == empty) {
                ya6 containerHolder = bb6.a;
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                cached = bb6.a(applicationContext).b;
                composer.i0(cached);
            }
            zs4 repository = (zs4) cached;
            qm6 itemsState = sx7.A(viewModel, null, composer, dirty & 0xe | 0x30);
            Object cachedColumns = composer.M();
            // The column holder starts at 1 and the size holder at 14.0; both are created only
            // when their slot is l81.a and then kept.
            if (cachedColumns == empty) {
                int initialColumns = Integer.parseInt("1");
                f85 columns = new f85(initialColumns);
                composer.i0(columns);
                cachedColumns = columns;
            }
            f85 columnCount = (f85) cachedColumns;
            Object cachedSize = composer.M();
            if (cachedSize == empty) {
                cachedSize = new e85(14.0F);
                composer.i0(cachedSize);
            }
            e85 textSize = (e85) cachedSize;
            boolean repositoryChanged = composer.h(repository);
            Object cachedEffect = composer.M();
            if (repositoryChanged || cachedEffect == empty) {
                cachedEffect = new pd(columnCount, textSize, repository, null, 9);
                composer.i0(cachedEffect);
            }
            pm8.h((vw2) cachedEffect, composer, repository);
            // loading is true while the items state is null, and items then fall back to ba2.a.
            boolean loading = itemsState.getValue() == null ? true : loaded;
            List items = (List) itemsState.getValue();
            // dirty << 9 & 0x3fe000 moves onItemClick's slot from bits 4 to 6 up to bits 13 to 15
            // and drops viewModel's slot.
            hp0.g(loading, items == null ? ba2.a : items, columnCount.h(), textSize.h(), onItemClick, headerContent,
                    footerContent, composer, dirty << 9 & 0x3fe000);
        } else {
            composer.S();
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new fi2(viewModel, onItemClick, changed, 2);
        }
    }

    /**
     * Row of a 32-sized icon, a title/summary column and a switch; the icon uses accentColor when
     * checked and scheme field A otherwise.
     */
    public static final void DetailCard(String title, String summary, boolean checked, boolean enabled, int iconRes,
            long accentColor, hw2 onCheckedChange, pe4 modifier, vx2 composer, int changed) {
        composer.a0(-1447330905);
        int dirtyBase = (composer.f(title) ? 4 : 2) | changed | (composer.f(summary) ? 32 : 16)
                | (composer.g(checked) ? 256 : 128);
        int dirty = ((changed & 0xc00) == 0 ? dirtyBase | (composer.g(enabled) ? 2048 : 1024) : dirtyBase)
                | (composer.d(iconRes) ? 16384 : 8192) | (composer.e(accentColor) ? 131072 : 65536)
                | (composer.h(onCheckedChange) ? 1048576 : 524288) | 0xc00000;
        pe4 restartModifier;
        if (composer.P(dirty & 1, (0x492493 & dirty) != 4793490)) {
            tj0 alignment = e33.l;
            me4 none = me4.b;
            pe4 rowModifier = sx7.g0(uf6.d(none, 1.0F), 0.0F, 5.0F, 1);
            by5 rowPolicy = zx5.a(a50.a, alignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            ma5 localMap = composer.l();
            pe4 materialized = e41.D(composer, rowModifier);
            c81.Ao.getClass();
            s91 factory = b81.b;
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            ys setMeasurePolicy = b81.g;
            i65.E(setMeasurePolicy, composer, rowPolicy);
            ys setLocalMap = b81.f;
            i65.E(setLocalMap, composer, localMap);
            Integer keyHash = compositeKeyHash;
            ys setKeyHash = b81.j;
            i65.E(setKeyHash, composer, keyHash);
            hm setCompositeKey = b81.k;
            i65.C(setCompositeKey, composer);
            ys setModifier = b81.d;
            i65.E(setModifier, composer, materialized);
            // dirty >> 12 & 0xe is iconRes's slot (bits 13 to 15) moved down for ry4.A.
            t65 icon = ry4.A(iconRes, dirty >> 12 & 0xe, composer);
            long iconTint;
            if (checked) {
                composer.Y(-571341617);
                composer.q(false);
                iconTint = accentColor;
            } else {
                composer.Y(-571340462);
                iconTint = ((a31) composer.j(c31.a)).A;
                composer.q(false);
            }
            b73.b(icon, null, uf6.k(none, 32.0F), iconTint, composer, 440, 0);
            pe4 columnModifier = sx7.i0(new ks3(1.0F, true), 8.0F, 0.0F, 4.0F, 0.0F, 10);
            m31 columnPolicy = l31.a(a50.c, e33.n, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            ma5 columnLocalMap = composer.l();
            pe4 columnMaterialized = e41.D(composer, columnModifier);
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            i65.E(setMeasurePolicy, composer, columnPolicy);
            i65.E(setLocalMap, composer, columnLocalMap);
            o68.u(columnKeyHash, composer, setKeyHash, composer, setCompositeKey);
            i65.E(setModifier, composer, columnMaterialized);
            y52 typography = h97.a;
            oy6 titleStyle = ((e97) composer.j(typography)).k;
            ox6.c(title, null, 0L, 0L, null, gu2.e, 0L, null, null, 0L, 2, false, 2, 0, titleStyle, composer,
                    dirty & 0xe | 0x180000, 24960, 110526);
            oy6 summaryStyle = ((e97) composer.j(typography)).l;
            y52 colorScheme = c31.a;
            ox6.c(summary, null, ((a31) composer.j(colorScheme)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, summaryStyle, composer, dirty >> 3 & 0xe, 0, 131066);
            composer.q(true);
            int shifted = dirty >> 15;
            long checkedThumb = ((a31) composer.j(colorScheme)).b;
            long transparent = f21.i;
            long checkedIcon = c31.e(dn.y, composer);
            long uncheckedThumb = c31.e(dn.G, composer);
            long uncheckedTrack = c31.e(dn.J, composer);
            long uncheckedBorder = c31.e(dn.F, composer);
            long uncheckedIcon = c31.e(dn.I, composer);
            // Each disabled color is a token color through f21.c with its opacity, combined with
            // scheme field p via lh3.C.
            long disabledCheckedThumb = lh3.C(f21.c(c31.e(dn.i, composer), dn.j, 0.0F, 0.0F, 0.0F, 14),
                    ((a31) composer.j(colorScheme)).p);
            long disabledTrackSource = c31.e(dn.m, composer);
            float disabledTrackOpacity = dn.n;
            long disabledCheckedTrack = lh3.C(f21.c(disabledTrackSource, disabledTrackOpacity, 0.0F, 0.0F, 0.0F, 14),
                    ((a31) composer.j(colorScheme)).p);
            long disabledCheckedIcon = lh3.C(f21.c(c31.e(dn.k, composer), dn.l, 0.0F, 0.0F, 0.0F, 14),
                    ((a31) composer.j(colorScheme)).p);
            long disabledUncheckedThumb = lh3.C(f21.c(c31.e(dn.o, composer), dn.p, 0.0F, 0.0F, 0.0F, 14),
                    ((a31) composer.j(colorScheme)).p);
            long disabledUncheckedTrack = lh3.C(
                    f21.c(c31.e(dn.s, composer), disabledTrackOpacity, 0.0F, 0.0F, 0.0F, 14),
                    ((a31) composer.j(colorScheme)).p);
            long disabledUncheckedBorder = lh3.C(
                    f21.c(c31.e(dn.t, composer), disabledTrackOpacity, 0.0F, 0.0F, 0.0F, 14),
                    ((a31) composer.j(colorScheme)).p);
            long disabledUncheckedIcon = lh3.C(f21.c(c31.e(dn.q, composer), dn.r, 0.0F, 0.0F, 0.0F, 14),
                    ((a31) composer.j(colorScheme)).p);
            // The flags move checked (bits 7 to 9) to bits 1 to 3, onCheckedChange (bits 19 to 21)
            // to bits 4 to 6 and enabled (bits 10 to 12) to bits 13 to 15; accentColor is the
            // second sr6 color.
            tr6.a(checked, onCheckedChange, null, enabled,
                    new sr6(checkedThumb, accentColor, transparent, checkedIcon, uncheckedThumb, uncheckedTrack,
                            uncheckedBorder, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent,
                            disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack,
                            disabledUncheckedBorder, disabledUncheckedIcon),
                    composer, dirty >> 6 & 0xe | shifted & 0x70 | 0xe000 & dirty << 3, 76);
            composer.q(true);
            restartModifier = none;
        } else {
            composer.S();
            restartModifier = modifier;
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new mz(title, summary, checked, enabled, iconRes, accentColor, onCheckedChange, restartModifier,
                    changed);
        }
    }

    /**
     * Column holding a 16-sized icon in tint above a label in typography style o with du6(3).
     */
    public static final void IconLabel(int iconRes, String label, long tint, vx2 composer, int changed) {
        composer.a0(-713664006);
        int dirty = changed | (composer.d(iconRes) ? 4 : 2) | (composer.f(label) ? 32 : 16)
                | (composer.e(tint) ? 256 : 128);
        if (composer.P(dirty & 1, (dirty & 0x93) != 146)) {
            sj0 alignment = e33.o;
            me4 none = me4.b;
            pe4 modifier = uf6.o(none, 64.0F);
            m31 columnPolicy = l31.a(a50.c, alignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            ma5 localMap = composer.l();
            pe4 materialized = e41.D(composer, modifier);
            c81.Ao.getClass();
            s91 factory = b81.b;
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            i65.E(b81.g, composer, columnPolicy);
            i65.E(b81.f, composer, localMap);
            Integer keyHash = compositeKeyHash;
            i65.E(b81.j, composer, keyHash);
            i65.C(b81.k, composer);
            i65.E(b81.d, composer, materialized);
            // dirty << 3 & 0x1c00 moves tint's slot from bits 7 to 9 to bits 10 to 12, b73.b's
            // fourth parameter.
            b73.b(ry4.A(iconRes, dirty & 0xe, composer), null, uf6.k(none, 16.0F), tint, composer,
                    0x1b8 | dirty << 3 & 0x1c00, 0);
            oy6 textStyle = ((e97) composer.j(h97.a)).o;
            ox6.c(label, null, 0L, 0L, null, null, 0L, null, new du6(3), 0L, 2, false, 3, 0, textStyle, composer,
                    dirty >> 3 & 0xe, 24960, 109566);
            composer.q(true);
        } else {
            composer.S();
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new kz(iconRes, tint, changed, label);
        }
    }

    /**
     * Chip for one flag: its color comes from resource flag.c, and its container is scheme field r
     * when flag.d is set, else that color through f21.c with 0.12.
     */
    public static final void ChannelFlagChip(eq3 flag, vx2 composer, int changed) {
        composer.a0(-1431047717);
        int dirty = (composer.d(flag.ordinal()) ? 4 : 2) | changed;
        if (composer.P(dirty & 1, (dirty & 3) != 2)) {
            long flagColor = gj5.u(flag.c, composer);
            long containerColor;
            if (flag.d) {
                composer.Y(-496999569);
                containerColor = ((a31) composer.j(c31.a)).r;
                composer.q(false);
            } else {
                composer.Y(-496938561);
                composer.q(false);
                containerColor = f21.c(flagColor, 0.12F, 0.0F, 0.0F, 0.0F, 14);
            }
            tq6.a(null, ((tc6) composer.j(vc6.a)).a, containerColor, ((a31) composer.j(c31.a)).s, 0.0F, 0.0F, null,
                    m5.D(-321925600, new nn(flag, flagColor, 1), composer), composer, 12582912, 113);
        } else {
            composer.S();
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new gd(changed, 2, flag);
        }
    }

    /**
     * Column of chips, one per flag; an empty list emits nothing and registers lz(flags, modifier,
     * changed, 0) before returning early.
     */
    public static final void FlagRow(List flags, pe4 modifier, vx2 composer, int changed) {
        composer.a0(391425895);
        int dirty = (composer.h(flags) ? 4 : 2) | changed;
        to5 scope;
        lz restart;
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            if (flags.isEmpty()) {
                scope = composer.s();
                if (scope != null) {
                    restart = new lz(flags, modifier, changed, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            sj0 alignment = e33.p;
            m31 columnPolicy = l31.a(new y40(4.0F, true, new rb(7)), alignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            ma5 localMap = composer.l();
            pe4 materialized = e41.D(composer, modifier);
            c81.Ao.getClass();
            s91 factory = b81.b;
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            i65.E(b81.g, composer, columnPolicy);
            i65.E(b81.f, composer, localMap);
            Integer keyHash = compositeKeyHash;
            i65.E(b81.j, composer, keyHash);
            i65.C(b81.k, composer);
            i65.E(b81.d, composer, materialized);
            composer.Y(129146232);
            for (eq3 flag : (List<eq3>) flags) {
                ChannelFlagChip(flag, composer, 0);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.S();
        }
        scope = composer.s();
        if (scope == null) {
            return;
        }
        restart = new lz(flags, modifier, changed, 1);
        scope.d = restart;
    }

    /**
     * Draws the m5.x icon at 24 in scheme color s; composer.P receives changed != 0 as its second
     * argument.
     */
    public static final void IconPlaceholder(int changed, vx2 composer) {
        composer.a0(1469554343);
        if (composer.P(changed & 1, changed != 0)) {
            a93 icon = m5.x();
            long tint = ((a31) composer.j(c31.a)).s;
            b73.a(icon, null, uf6.k(me4.b, 24.0F), tint, composer, 432, 0);
        } else {
            composer.S();
        }
        to5 scope = composer.s();
        if (scope != null) {
            scope.d = new je(changed, 3);
        }
    }

    /**
     * Subclasses supply these four operations; nothing in this class calls them.
     */
    public abstract void applySet(wb target, Set values);

    public abstract int countOf(wb target);

    public abstract void onError(Throwable error);

    public abstract void onValue(pu0 value);
}
