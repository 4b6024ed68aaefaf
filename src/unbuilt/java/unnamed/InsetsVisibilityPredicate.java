/*
 * Function object whose kind byte picks one of two behaviors over a shared InsetsHolder. For kind
 * 0 it returns a Boolean saying whether a layout request matches any insets side known to
 * InsetsBoundsResolver. It checks the static map's entries, then their per-key sides, then the
 * system bars and last the plain side list, and stops at the first match. Any other kind asks the
 * holder's view host for its insets listener and returns the unit value.
 */
package unnamed;

import java.util.Objects;

public final class InsetsVisibilityPredicate implements UnaryFunction {
    public final byte kind;
    public final InsetsHolder insetsHolder;

    public InsetsVisibilityPredicate(InsetsHolder insetsHolder, byte kind) {
        this.kind = kind;
        this.insetsHolder = insetsHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        InsetsHolder insetsHolder = this.insetsHolder;
        switch (kind) {
            case 0:
                LayoutRequest layoutRequest = (LayoutRequest) obj;
                // The resolver is built on first use from the host's insets watcher and cached on
                // the holder; requireNonNull throws if the host has no watcher.
                InsetsBoundsResolver boundsResolver = insetsHolder.boundsResolver;
                if (boundsResolver == null) {
                    boundsResolver = new InsetsBoundsResolver(Objects.requireNonNull(insetsHolder.viewHost.getInsetsWatcher()));
                    insetsHolder.boundsResolver = boundsResolver;
                }
                // With no current insets, the answer is false before any side is checked.
                if (boundsResolver.watcher.current() == null) {
                    return Boolean.FALSE;
                }
                // Keys and values sit in parallel arrays indexed as group times 8 plus slot, and
                // each long in metadata packs eight one-byte slot markers.
                IntKeyedMap keyMap = InsetsBoundsResolver.keyMap;
                int[] keys = keyMap.keys;
                Object[] values = keyMap.values;
                long[] metadata = keyMap.metadata;
                // lastGroup is the index of the last group scanned; with fewer than two metadata
                // words it is negative and the map walk is skipped.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // skip groups whose slots are all empty or deleted
                        if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                            // Each group before the last scans 8 slots and the last scans 7. For
                            // group 2 with lastGroup 5, ~(-3) is 2, so the shift gives 0 and there
                            // are 8 slots; for group 5, ~0 is -1, so the shift gives 1 and there
                            // are 7.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // the slot holds an entry
                                if ((0xffL & slots) < 128L) {
                                    int index = (group << 3) + slot;
                                    int key = keys[index];
                                    InsetsType type = (InsetsType) values[index];
                                    // An entry first matches through its own primary or secondary
                                    // side, before its key's extra sides are tried.
                                    if (InsetsBoundsResolver.matches(layoutRequest, ((InsetsEntry) type).primary) || InsetsBoundsResolver.matches(layoutRequest, ((InsetsEntry) type).secondary)) {
                                        return Boolean.TRUE;
                                    }
                                    // A key of -1 skips the per-key side lookups.
                                    if (key != -1) {
                                        InsetsSide insetsSide = (InsetsSide) InsetsBoundsResolver.primarySides.get(key);
                                        if (insetsSide != null) {
                                            if (InsetsBoundsResolver.matches(layoutRequest, insetsSide)) {
                                                return Boolean.TRUE;
                                            }
                                            // The secondary side is checked only when the key has
                                            // a primary side that did not match.
                                            InsetsSide insetsSide2 = (InsetsSide) InsetsBoundsResolver.secondarySides.get(key);
                                            if (insetsSide2 != null && InsetsBoundsResolver.matches(layoutRequest, insetsSide2)) {
                                                return Boolean.TRUE;
                                            }
                                        }
                                    }
                                }
                                // Moves the next slot's marker into the low byte.
                                slots >>= 8;
                            }
                            // A group that scanned fewer than 8 slots is the last one, so the walk
                            // ends there.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                InsetsType.Companion.getClass();
                // After the map, the system-bar entry's two sides are checked, then every entry of
                // the sides array.
                InsetsEntry insetsEntry = InsetsTypes.systemBars;
                if (InsetsBoundsResolver.matches(layoutRequest, insetsEntry.primary) || InsetsBoundsResolver.matches(layoutRequest, insetsEntry.secondary)) {
                    return Boolean.TRUE;
                }
                for (InsetsSide insetsSide3 : InsetsBoundsResolver.sides) {
                    if (InsetsBoundsResolver.matches(layoutRequest, insetsSide3)) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            default:
                // This branch casts its argument, fetches the host's insets listener and returns
                // UnitValue.INSTANCE; it never yields a Boolean.
                SemanticsWriter semanticsWriter = (SemanticsWriter) obj;
                insetsHolder.viewHost.getInsetsListener();
                return UnitValue.INSTANCE;
        }
    }
}
