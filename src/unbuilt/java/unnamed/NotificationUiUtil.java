/*
 * Static helpers for several unrelated jobs share one class: Tink AES-GCM key and parameter
 * conversion to and from proto form, accessibility collection info built from selectable semantics
 * groups, focus-tree lookups, deep Bundle equality and hashing, index-range checks, string
 * formatting, and a set of composable screens. The AES-GCM methods share validateParameters and
 * the two variant mappings. The parameter proto carries only the key size, so IV and tag sizes are
 * rebuilt from builder defaults on parse. Each composable builds per-parameter change flags, skips
 * its body when they show nothing changed, remembers callbacks keyed on those flags, and stores a
 * restart block with its arguments.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;

import com.cylano.app.notification_organizer.R;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * The class declares one abstract method, offsetFor, for subclasses; linePositionOf is an
 * overridable default, and all other members are static.
 */
public abstract class NotificationUiUtil {
    /**
     * Created lazily by getMainHandler; volatile so the unlocked null check sees a handler that
     * another thread finished publishing inside the lock.
     */
    public static volatile Handler mainHandler;
    public static final ParamsWriter parametersSerializer;
    public static final ParamsReader parametersParser;
    public static final KeyWriter keySerializer;
    public static final KeyReader keyParser;
    public static final CachedLambda defaultLambda;
    public static final CachedLambda firstLambda;
    public static final CachedLambda secondLambda;
    public static final CachedLambda thirdLambda;
    public static final DefaultSpec defaultSpec;
    /**
     * Monitor that getMainHandler holds while it rechecks and creates mainHandler, so two first
     * callers cannot both create one.
     */
    public static final Object mainHandlerLock;
    public static final DefaultMarker defaultMarker;

    static {
        // The writers are built with the parameters and key classes, and the readers with the same
        // AES-GCM type URL that parseParameters and parseKey compare against; the byte arguments
        // are passed to the shared lambda classes unchanged.
        Class<GcmParams> paramsClass = GcmParams.class;
        TinkLambda paramsWriterFn = new TinkLambda((byte) 28);
        parametersSerializer = new ParamsWriter(paramsClass, paramsWriterFn);
        TinkLambda paramsReaderFn = new TinkLambda((byte) 29);
        parametersParser = new ParamsReader("type.googleapis.com/google.crypto.tink.AesGcmKey", paramsReaderFn);
        Class<GcmKey> keyClass = GcmKey.class;
        CoroutineErrors keyWriterFn = new CoroutineErrors((byte) 0);
        keySerializer = new KeyWriter(keyClass, keyWriterFn);
        CoroutineErrors keyReaderFn = new CoroutineErrors((byte) 1);
        keyParser = new KeyReader("type.googleapis.com/google.crypto.tink.AesGcmKey", keyReaderFn);
        EmptyContentLambda emptyContent = new EmptyContentLambda((byte) 0);
        // Each of the four CachedLambda fields pairs its own fixed integer key with a distinct
        // content lambda and the flag false.
        defaultLambda = new CachedLambda(127448943, false, emptyContent);
        ItemContentLambda firstContent = new ItemContentLambda((byte) 20);
        firstLambda = new CachedLambda(-260476528, false, firstContent);
        ItemContentLambda secondContent = new ItemContentLambda((byte) 21);
        secondLambda = new CachedLambda(-353506503, false, secondContent);
        ItemContentLambda thirdContent = new ItemContentLambda((byte) 22);
        thirdLambda = new CachedLambda(408374808, false, thirdContent);
        defaultSpec = new DefaultSpec((byte) 25);
        // Created in the static initializer, before any thread can reach getMainHandler, so the
        // lock object itself needs no lazy setup.
        mainHandlerLock = new Object();
        defaultMarker = new DefaultMarker((byte) 27);
    }

    /**
     * Walks from the focus target's layer to its layout node and owner. A null at any link, an
     * empty pending-focus list on the owner's focus controller, or a missing or detached target
     * layer makes it return with no effect. The owner is cast to ComposeRootView, so an owner of
     * another type raises ClassCastException.
     */
    public static final void releaseFocus(FocusTarget focusTargetNode) {
        NodeLayer layer = focusTargetNode.layer;
        if (layer != null) {
            TopAlignment layoutNode = layer.layoutNode;
            if (layoutNode != null) {
                NodeOwner focusOwner = layoutNode.owner;
                if (focusOwner != null) {
                    ComposeRootView rootBase = (ComposeRootView) focusOwner;
                    ObjectArrayList focusObjects = ((FocusController) rootBase.getFocusOwner()).pendingFocus;
                    if (focusObjects.size != 0) {
                        NodeLayer innerLayer = (InnerLayer) rootBase.getRoot().nodes.innerLayer;
                        NodeLayer targetLayer = focusTargetNode.layer;
                        if (targetLayer != null && targetLayer.tail().attached) {
                            innerLayer.boundsOf(targetLayer, false);
                            if (focusObjects.size > 0) {
                                throw MathStringUtils.classCastOf(focusObjects.elements[0]);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Flips the offset's sign for a reversed layout and reports whether the result is not
     * positive. Example: reversed with offset 5 gives -5, so true; not reversed with 5 gives
     * false. A NaN offset fails the > 0 test and also yields true.
     */
    public static final boolean isOffsetNonPositive(PagerLayout layout, float offset) {
        // The getClass() call only makes a null layoutInfo() fail fast with NullPointerException;
        // its result is unused.
        layout.layoutInfo().getClass();
        return ((layout.isReversed() ? -offset : offset) > 0.0F ? 1 : 0) == 0;
    }

    /**
     * Joins the elements with commas, indents the joined text, and appends an indented ' }'. An
     * empty collection still yields the indented closing text.
     */
    public static final String formatInline(Collection collection) {
        return Indenter.indent(CollectionExt.joinToString((Iterable) collection, ",", null, null, 0, null, 62))
                .concat(Indenter.indent(" }"));
    }

    /**
     * Same join and indent as formatInline, but the closing text is '},' with no leading space,
     * ending the entry with a comma.
     */
    public static final String formatInlineEntry(Collection collection) {
        return Indenter.indent(CollectionExt.joinToString((Iterable) collection, ",", null, null, 0, null, 62))
                .concat(Indenter.indent("},"));
    }

    /**
     * Wraps onChanged in a FocusChangedElement and chains it after the given modifier with then();
     * the caller must use the returned modifier.
     */
    public static final UiModifier onFocusChanged(UiModifier modifier, Callback1 onChanged) {
        return modifier.then(new FocusChangedElement(onChanged));
    }

    /**
     * Accepts only the AES-GCM type URL; any other URL goes to throwIllegalArgument. The key proto
     * must be version 0. The parameters are rebuilt from the key material length plus default IV
     * and tag sizes. The output prefix is mapped through fromProtoOutputPrefix, so an unknown
     * prefix type surfaces as GeneralSecurityException. A proto parse failure is reported as a
     * security error.
     */
    public static GcmKey parseKey(SerializedKey serialized) throws GeneralSecurityException {
        if (((String) serialized.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            try {
                if (false) {
                    throw (ProtoParseException) null;
                }
                GcmKeyProto proto = GcmKeyProto.parseFrom((ByteStringValue) serialized.value, ProtoExtensions.empty());
                if (proto.getVersion() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                SharedBuilder builder = GcmParams.builder();
                // The key size comes from the stored bytes, not from a separate field: a 32-byte
                // key value yields key size 32, and a 16-byte value yields key size 16.
                builder.setKeySize(proto.getKeyValue().size());
                // The key proto holds no IV or tag size, so both take the builder defaults. This
                // mirrors serializeKey, which writes neither and accepts only 12-byte IVs and
                // 16-byte tags.
                builder.defaultIvSize();
                builder.defaultTagSize();
                builder.variant = fromProtoOutputPrefix((PrefixType) serialized.prefixType);
                GcmParams params = builder.build();
                GcmKeyBuilder keyBuilder = new GcmKeyBuilder();
                keyBuilder.secret = null;
                keyBuilder.id = null;
                keyBuilder.params = params;
                byte[] keyBytes = proto.getKeyValue().toBytes();
                // The raw bytes are wrapped as SecretBytes inside a ValueHolder before being
                // assigned; the id requirement is copied from the serialized key as an Integer.
                keyBuilder.secret = new ValueHolder(SecretBytes.wrap(keyBytes));
                keyBuilder.id = (Integer) serialized.idRequirement;
                return keyBuilder.build();
            } catch (ProtoParseException e) {
                Throwers.throwSecurity("Parsing AesGcmKey failed");
                return null;
            }
        }
        CoroutineErrors.throwIllegalArgument("Wrong type URL in call to AesGcmProtoSerialization.parseKey");
        return null;
    }

    /**
     * Mirrors parseKey for the parameters proto: the type URL must match, the proto must parse and
     * be version 0, and only the key size is read from it. A mismatched URL is included in the
     * illegal-argument message.
     */
    public static GcmParams parseParameters(SerializedParams serialized) throws GeneralSecurityException {
        String typeUrl = (String) serialized.typeUrl;
        if (typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            GcmParamsProto proto;
            try {
                if (false) {
                    throw (ProtoParseException) null;
                }
                proto = GcmParamsProto.parseFrom((ByteStringValue) serialized.value, ProtoExtensions.empty());
            } catch (ProtoParseException e) {
                // The parse failure is kept as the cause here, while parseKey reports only a fixed
                // message.
                throw new GeneralSecurityException("Parsing AesGcmParameters failed: ", e);
            }
            if (proto.getVersion() == 0) {
                SharedBuilder builder = GcmParams.builder();
                builder.setKeySize(proto.getKeySize());
                builder.defaultIvSize();
                builder.defaultTagSize();
                // Both legacy proto prefix types map to the same variant, so parameters parsed
                // from either one serialize back with the plain legacy prefix.
                builder.variant = fromProtoOutputPrefix((PrefixType) serialized.prefixType);
                return builder.build();
            }
            Throwers.throwSecurity("Only version 0 parameters are accepted");
            return null;
        }
        CoroutineErrors.throwIllegalArgument(
                MathStringUtils.concat("Wrong type URL in call to AesGcmProtoSerialization.parseParameters: ", typeUrl));
        return null;
    }

    /**
     * Resolves a display label for a package. When disabled, it returns the fallback at once.
     * Otherwise it starts from a cached label, or from the fallback when the cache has none or a
     * blank one. A remembered loader then produces updates keyed on package, fallback and the
     * observed version code. Bit 2 of defaults means fallbackLabel was omitted, and bit 4 means
     * enabled was omitted.
     */
    public static final String rememberAppLabel(String packageName, String fallbackLabel, boolean enabled,
            UiComposer composer, int changed, int defaults) {
        packageName.getClass();
        composer.startGroup(-710318564);
        // With no fallback passed, the app-uninstalled string resource is read from the current
        // context and used as the fallback.
        if ((defaults & 2) != 0) {
            Context context = (Context) composer.consume(AndroidLocals.context);
            context.getClass();
            fallbackLabel = context.getString(R.string.notification_list_app_uninstalled);
            fallbackLabel.getClass();
        }
        String fallback = fallbackLabel;
        boolean alwaysTrue = true;
        // An omitted enabled counts as true, so only an explicit false takes this early return;
        // the group is closed first to keep start and end calls paired.
        if ((defaults & 4) != 0 ? false : !enabled) {
            composer.endGroup(false);
            return fallback;
        }
        // The application context, not the consumed one, is handed to the loader and used as a
        // remember key.
        Context applicationContext = ((Context) composer.consume(AndroidLocals.context)).getApplicationContext();
        // The version code is observed as state; its current value becomes savedVersion, one of
        // the producer's keys.
        StateValue versionState = ComposeInt.observeFlow(VersionPrefs.versionCode, composer, 3);
        SharedBuilder cache = AppLabelCache.shared;
        cache.getClass();
        String cachedLabel;
        // The shared cache map is read under its own monitor; an entry that is not a CachedLabel
        // counts as missing.
        synchronized ((LinkedHashMap) cache.entries) {
            Object entry = ((LinkedHashMap) cache.entries).get(packageName);
            CachedLabel label;
            if (entry instanceof CachedLabel) {
                label = (CachedLabel) entry;
            } else {
                label = null;
            }
            if (label != null) {
                cachedLabel = label.label;
            } else {
                cachedLabel = null;
            }
        }
        // A cached label that is missing or blank is replaced by the fallback before it seeds the
        // produced state.
        if (cachedLabel != null) {
            if (StringUtils.isBlank(cachedLabel)) {
                cachedLabel = fallback;
            }
            if (cachedLabel == null) {
                cachedLabel = fallback;
            }
        } else {
            cachedLabel = fallback;
        }
        Long savedVersion = ((Number) versionState.getValue()).longValue();
        boolean keysChanged = composer.changedInstance(applicationContext) | composer.changed(packageName);
        // Besides the context and package keys, fallback (slot 0x70) counts as changed when its
        // 0x30 bits equal exactly 0x20. The composer is asked only when the slot is empty or has
        // its 0x40 bit set, and then a true result from composer.changed(fallback) also counts.
        boolean invalid = (((changed & 0x70 ^ 0x30) <= 32 || !composer.changed(fallback)) && (changed & 0x30) != 32
                ? false : alwaysTrue) | keysChanged;
        Object loader = composer.rememberedValue();
        // The loader is rebuilt only when a key changed or nothing was remembered yet; otherwise
        // the previous loader instance is reused across recompositions.
        if (invalid || loader == DefaultValues.empty) {
            loader = new AppLabelLoader(applicationContext, packageName, fallback, null);
            composer.updateRememberedValue(loader);
        }
        // Shifting the flags left by three moves packageName's slot into 0x70 and fallback's into
        // 0x380, which the 0x3f0 mask keeps. This matches the producer's argument order after the
        // initial label.
        String value = (String) ArrayChecks.produceLabelState(cachedLabel, packageName, fallback, savedVersion,
                (SuspendFunction2) loader, composer, changed << 3 & 0x3f0).getValue();
        composer.endGroup(false);
        return value;
    }

    /**
     * Sets array slots from (inclusive) to to (exclusive) to null. from >= to does nothing, and an
     * index past the array end throws ArrayIndexOutOfBoundsException. Example: from 2, to 4 clears
     * slots 2 and 3.
     */
    public static final void clearRange(Object[] array, int from, int to) {
        array.getClass();
        for (; from < to; from++) {
            array[from] = null;
        }
    }

    /**
     * Rejects parameters the proto cannot represent. It then writes only the raw key bytes into
     * the key proto and wraps it with the AES-GCM type URL, the symmetric material kind, the
     * mapped output prefix and the key's id requirement.
     */
    public static SerializedKey serializeKey(GcmKey key) throws GeneralSecurityException {
        validateParameters(key.parameters);
        ProtoBuilder builder = GcmKeyProto.newBuilder();
        // The secret bytes are read out and passed to copyOf as the range from 0 to their full
        // length.
        byte[] keyBytes = ((SecretBytes) key.keyBytes.value).copyBytes();
        ByteStringSlice slice = ByteStringValue.copyOf(0, keyBytes.length, keyBytes);
        builder.prepare();
        ((GcmKeyProto) builder.instance).setKeyValue(slice);
        return SerializedKey.create("type.googleapis.com/google.crypto.tink.AesGcmKey",
                ((GcmKeyProto) builder.build()).toByteString(), MaterialKind.symmetric,
                toProtoOutputPrefix(key.parameters.variant), key.idRequirement);
    }

    /**
     * The parameters proto stores nothing but the key size. validateParameters first ensures the
     * dropped IV and tag sizes are the only supported ones, 12 and 16 bytes.
     */
    public static SerializedParams serializeParameters(GcmParams parameters) throws GeneralSecurityException {
        validateParameters(parameters);
        PrefixType prefixType = toProtoOutputPrefix(parameters.variant);
        ProtoBuilder builder = GcmParamsProto.newBuilder();
        int keySize = parameters.keySize;
        builder.prepare();
        ((GcmParamsProto) builder.instance).setKeySize(keySize);
        return SerializedParams.create("type.googleapis.com/google.crypto.tink.AesGcmKey", prefixType,
                ((GcmParamsProto) builder.build()).toByteString());
    }

    /**
     * Sets the node's collection info from an explicit collection spec when present. Otherwise,
     * for a selectable group, it counts the children that carry the selected property and
     * describes them as one row or one column, depending on isSpreadTooLarge. A group with no such
     * children, or a node that is neither, gets no collection info.
     */
    public static final void setCollectionInfo(NodeInfoWrapper wrapper, SemanticsNodeRef node) {
        AccessibilityNodeInfo info = wrapper.info;
        SemanticsConfig config = node.config();
        PropertyKey collectionKey = SemanticsKeys.collectionInfo;
        Object spec = config.props.get(collectionKey);
        Object none = null;
        CollectionSpec collectionSpec = (CollectionSpec) (spec == null ? null : spec);
        if (collectionSpec != null) {
            // The explicit spec's rows and columns are copied unchanged, with hierarchical false
            // and selection mode 0.
            info.setCollectionInfo(
                    AccessibilityNodeInfo.CollectionInfo.obtain(collectionSpec.rows, collectionSpec.columns, false, 0));
            return;
        }
        ArrayList list = new ArrayList<>();
        SemanticsConfig groupConfig = node.config();
        PropertyKey groupKey = SemanticsKeys.selectableGroup;
        Object group = groupConfig.props.get(groupKey);
        if ((group != null ? group : none) != null) {
            // childrenOf is called with 4 as its first argument. A child is collected when its
            // config contains the selected key at all, whatever the value.
            List children = SemanticsNodeRef.childrenOf(4, node);
            int size = ((Collection) children).size();
            for (int i = 0; i < size; i++) {
                SemanticsNodeRef child = (SemanticsNodeRef) children.get(i);
                SemanticsConfig childConfig = child.config();
                PropertyKey selectedKey = SemanticsKeys.selected;
                if (childConfig.props.contains(selectedKey)) {
                    list.add(child);
                }
            }
        }
        if (!list.isEmpty()) {
            // A true isSpreadTooLarge lays the items out as one row: five selectable children
            // become 1 row by 5 columns, otherwise 5 rows by 1 column.
            boolean spread = isSpreadTooLarge(list);
            info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(spread ? 1 : list.size(),
                    spread ? list.size() : 1, false, 0));
        }
    }

    /**
     * Gives a selectable child its index among its parent's siblings that carry the selected
     * property, using the same orientation choice as setCollectionInfo. It does nothing when the
     * node has no parent, the parent is not a selectable group, the parent's explicit spec has a
     * negative row or column count, or the node itself lacks the selected property.
     */
    public static final void setCollectionItemInfo(NodeInfoWrapper wrapper, SemanticsNodeRef node) {
        SemanticsConfig config = node.config();
        PropertyKey itemKey = SemanticsKeys.collectionItemInfo;
        Object itemInfo = config.props.get(itemKey);
        Object none = null;
        if ((itemInfo == null ? null : itemInfo) == null) {
            SemanticsNodeRef parent = node.parent();
            if (parent != null) {
                SemanticsConfig parentConfig = parent.config();
                PropertyKey groupKey = SemanticsKeys.selectableGroup;
                Object group = parentConfig.props.get(groupKey);
                if ((group == null ? null : group) != null) {
                    SemanticsConfig parentConfig1 = parent.config();
                    PropertyKey collectionKey = SemanticsKeys.collectionInfo;
                    Object spec = parentConfig1.props.get(collectionKey);
                    CollectionSpec collectionSpec = (CollectionSpec) (spec != null ? spec : none);
                    if (collectionSpec == null || collectionSpec.rows >= 0 && collectionSpec.columns >= 0) {
                        SemanticsConfig nodeConfig = node.config();
                        PropertyKey selectedKey = SemanticsKeys.selected;
                        if (nodeConfig.props.contains(selectedKey)) {
                            ArrayList list = new ArrayList<>();
                            List siblings = SemanticsNodeRef.childrenOf(4, parent);
                            int size = ((Collection) siblings).size();
                            int index = 0;
                            for (int i = 0; i < size; i++) {
                                SemanticsNodeRef sibling = (SemanticsNodeRef) siblings.get(i);
                                SemanticsConfig siblingConfig = sibling.config();
                                PropertyKey siblingSelectedKey = SemanticsKeys.selected;
                                if (siblingConfig.props.contains(siblingSelectedKey)) {
                                    list.add(sibling);
                                    // The index counts selected-capable siblings placed before
                                    // this node, so it follows place order rather than list order.
                                    // Example: siblings with place orders 5, 2 and 9, with this
                                    // node at 9, give index 2.
                                    if (sibling.layoutNode.placeOrder() < node.layoutNode.placeOrder()) {
                                        index++;
                                    }
                                }
                            }
                            if (!list.isEmpty()) {
                                boolean spread = isSpreadTooLarge(list);
                                // Same orientation as setCollectionInfo: a horizontal spread puts
                                // every item in row 0 with the index as its column; otherwise the
                                // index is the row and the column is 0.
                                int rowIndex = spread ? 0 : index;
                                int columnIndex = spread ? index : 0;
                                SemanticsConfig selectedConfig = node.config();
                                PropertyKey valueKey = SemanticsKeys.selected;
                                Object selected = selectedConfig.props.get(valueKey);
                                AccessibilityNodeInfo.CollectionItemInfo info = AccessibilityNodeInfo.CollectionItemInfo.obtain(
                                        rowIndex, 1, columnIndex, 1, false,
                                        ((Boolean) (selected == null ? Boolean.FALSE : selected)).booleanValue());
                                wrapper.info.setCollectionItemInfo(info);
                            }
                        }
                    }
                }
            }
            return;
        }
        // Reached only when the node already has its own collection item info; that case goes to
        // Throwers.failUnexpected instead of computing an index.
        Throwers.failUnexpected();
    }

    /**
     * Formats length elements of array, starting at offset, as '[a, b, c]'; length 0 gives '[]'.
     * An element that is the owner object itself is written as '(this Collection)' rather than
     * through its own string form.
     */
    public static final String rangeToString(Object[] array, int offset, int length, ListBase owner) {
        // The capacity allows three characters per element plus the brackets; the builder grows
        // when elements print longer.
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                builder.append(", ");
            }
            Object element = array[offset + index];
            if (element == owner) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }
        return builder.append("]").toString();
    }

    /**
     * Maps each of the three supported variants to its proto prefix type and throws
     * GeneralSecurityException for any other variant. The id-prefix case compares with equals; the
     * other two compare by identity.
     */
    public static PrefixType toProtoOutputPrefix(GcmVariant parameters) throws GeneralSecurityException {
        if (parameters.equals(GcmVariant.withIdPrefix)) {
            return PrefixType.idPrefix;
        }
        if (parameters != GcmVariant.withLegacyPrefix) {
            if (parameters != GcmVariant.withoutPrefix) {
                throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(parameters)));
            }
            return PrefixType.noPrefix;
        }
        return PrefixType.legacyPrefix;
    }

    /**
     * Inverse of toProtoOutputPrefix, except that two proto prefix types both map to the legacy
     * variant. Any other prefix type throws GeneralSecurityException with the value in the
     * message.
     */
    public static GcmVariant fromProtoOutputPrefix(PrefixType proto) throws GeneralSecurityException {
        GcmVariant legacy = GcmVariant.withLegacyPrefix;
        if (proto == PrefixType.idPrefix) {
            return GcmVariant.withIdPrefix;
        }
        if (proto == PrefixType.legacyPrefix || proto == PrefixType.altLegacyPrefix) {
            return legacy;
        }
        if (proto != PrefixType.noPrefix) {
            throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(String.valueOf(proto)));
        }
        return GcmVariant.withoutPrefix;
    }

    /**
     * Checks only tag and IV sizes, because serialization stores neither. A tag other than 16
     * bytes fails first, then an IV other than 12 bytes. Key size is not checked here.
     */
    public static void validateParameters(GcmParams parameters) throws GeneralSecurityException {
        int tagSize = parameters.tagSize;
        int ivSize = parameters.ivSize;
        if (tagSize != 16) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d. Currently Tink only supports serialization of AES GCM keys with tag size equal to 16 bytes.",
                    Integer.valueOf(parameters.tagSize)));
        }
        if (ivSize != 12) {
            throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d. Currently Tink only supports serialization of AES GCM keys with IV size equal to 12 bytes.",
                    Integer.valueOf(ivSize)));
        }
    }

    /**
     * Lazily creates a Handler on the main looper with double-checked locking. The first null test
     * avoids the lock once the handler is set, and the second, inside the lock, stops two racing
     * threads from both creating one.
     */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            Looper mainLooper = Looper.getMainLooper();
            synchronized (mainHandlerLock) {
                if (mainHandler == null) {
                    mainHandler = new Handler(mainLooper);
                } else if (mainHandler.getLooper() != mainLooper) {
                    throw new RuntimeException("UI thread looper is already set to " + mainHandler.getLooper()
                            + " (Main thread looper is " + Looper.getMainLooper() + "), cannot set to new looper "
                            + mainLooper);
                }
            }
        }
        return mainHandler;
    }

    /**
     * Lays out one list row: a column node holding a list item whose headline, leading and
     * trailing slots are remembered lambdas built from the arguments. An action bar follows the
     * item when no icon is shown but an icon kind is given. Colors come from the theme's container
     * and content colors.
     */
    public static final void ItemContainer(String title, String summary, boolean showIcon, IconKind icon,
            boolean isFavorite, boolean isLongPressable, boolean isExpanded, Callback0 iconContent,
            Callback0 actionsContent, Callback0 titleContent, Callback0 expandableContent, Callback0 menuItems,
            Callback0 onLongClick, UiComposer composer, int i) {
        title.getClass();
        summary.getClass();
        iconContent.getClass();
        actionsContent.getClass();
        titleContent.getClass();
        expandableContent.getClass();
        menuItems.getClass();
        onLongClick.getClass();
        composer.startRestartGroup(-1705605334);
        // Each parameter gets a three-bit slot in the flags: 2 shifted into the slot means
        // unchanged and 4 means changed. title uses 2 or 4, summary 16 or 32, showIcon 128 or 256,
        // and so on up to titleContent. icon is compared by ordinal, with -1 for null.
        int i4 = i | (composer.changed(title) ? 4 : 2);
        int i6 = i4 | (composer.changed(summary) ? 32 : 16);
        int i11 = i6 | (composer.changedBoolean(showIcon) ? 256 : 128)
                | (composer.changedInt(icon == null ? -1 : icon.ordinal()) ? 2048 : 1024)
                | (composer.changedBoolean(isFavorite) ? 16384 : 8192)
                | (composer.changedBoolean(isLongPressable) ? 131072 : 65536)
                | (composer.changedBoolean(isExpanded) ? 1048576 : 524288)
                | (composer.changedInstance(iconContent) ? 8388608 : 4194304)
                | (composer.changedInstance(actionsContent) ? 67108864 : 33554432)
                | (composer.changedInstance(titleContent) ? 536870912 : 268435456);
        // The last three parameters overflow into a second flags word whose slots start again at
        // bit 1; no incoming flags are merged into it.
        int i12 = (!composer.changedInstance(expandableContent) ? 2 : 4)
                | (!composer.changedInstance(menuItems) ? 16 : 32)
                | (composer.changedInstance(onLongClick) ? 256 : 128);
        // The second argument is false only when bit 0 is clear and every slot has its unchanged
        // bit set: 0x12492493 must mask to 0x12492492, and 0x93 to 0x92 in the second word.
        // shouldRun decides from it and bit 0, and the else branch skips to the group end.
        if (composer.shouldRun(i11 & 1, (i11 & 0x12492493) != 306783378 || (i12 & 0x93) != 146)) {
            MeasureRule columnRule = LayoutRules.column(Arrangements.top, Alignments.startHorizontal, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentCompositionLocalMap = composer.currentLocals();
            UiModifier materialized = BillingUiHelpers.materialize(composer, EmptyModifier.instance);
            ComposerAccess.companion.getClass();
            // A reusable node is created while inserting and reused otherwise. Its measure policy,
            // locals and key hash are set before commitNode, and its modifier after.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(TopAlignment.factory);
            } else {
                composer.useNode();
            }
            ComposeSlotWriter.set(NodeSetters.setMeasurePolicy, composer, columnRule);
            ComposeSlotWriter.set(NodeSetters.setLocals, composer, currentCompositionLocalMap);
            Integer keyHash = currentCompositeKeyHash;
            ComposeSlotWriter.set(NodeSetters.setKeyHash, composer, keyHash);
            ComposeSlotWriter.commitNode(composer);
            ComposeSlotWriter.set(NodeSetters.setModifier, composer, materialized);
            ItemDefaultsHolder defaults = ItemColorDefaults.defaults;
            LocalKey themeKey = ThemeLocals.colorScheme;
            // Container and content colors are read from the theme; the content color fills three
            // of the color arguments.
            long containerColor = ((ThemeState) composer.consume(themeKey)).palette.containerColor;
            long contentColor = ((ThemeState) composer.consume(themeKey)).palette.contentColor;
            ItemColors colors = ItemColorDefaults.colors(containerColor,
                    ((ThemeState) composer.consume(themeKey)).palette.contentColor, contentColor,
                    ((ThemeState) composer.consume(themeKey)).palette.contentColor, composer, 34);
            // Each slot lambda goes through LambdaCache.rememberLambda with its own fixed integer
            // key. The headline receives the title, summary, icon and menu callbacks, and the
            // trailing slot receives the long-press, actions, expansion and content lambdas.
            ListItems.item(LambdaCache.rememberLambda(2033297464,
                            new HeadlineLambda(showIcon, icon, title, summary, isFavorite, menuItems, onLongClick, (byte) 0),
                            composer), null,
                    LambdaCache.rememberLambda(1004125626, new LeadingLambda(iconContent, (byte) 2), composer),
                    LambdaCache.rememberLambda(-1091612125,
                            new TrailingLambda(isLongPressable, actionsContent, isExpanded, titleContent, expandableContent),
                            composer),
                    0.0F, null, colors, null, composer, 3462, 434);
            // The action bar appears only for showIcon false with a non-null icon. Both branches
            // open a group with a different key, the second one empty, so the composer can tell
            // the branches apart.
            if (!showIcon && icon != null) {
                composer.startGroup(-1376081557);
                int shifted = i12 << 6;
                // Flags are remapped to the action bar's parameter order. icon's slot (bits 10-12)
                // shifts right by 9 into 0xe, and the constant true gets 0x30. isFavorite's slot
                // shifts right by 6 into 0x380. From the second word, menuItems and onLongClick
                // shift left by 6 into 0x1c00 and 0xe000.
                NotificationExtras.actionBar(icon, true, isFavorite, menuItems, onLongClick, null, composer,
                        i11 >> 9 & 0xe | 0x30 | i11 >> 6 & 0x380 | shifted & 0x1c00 | shifted & 0xe000, 32);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1375801906);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, its block is set to an object holding all
        // arguments and the original flags i, not the computed ones.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ItemContainerRestart(title, summary, showIcon, icon, isFavorite, isLongPressable,
                    isExpanded, iconContent, actionsContent, titleContent, expandableContent, menuItems, onLongClick, i);
        }
    }

    /**
     * Lays content out in a box with the given alignment, defaulting to an empty modifier and
     * top-start alignment. Bit 1 of i2 marks the modifier as omitted and bit 2 the alignment. An
     * omitted parameter gets both bits of its slot set, which the skip test treats as unchanged.
     */
    public static final void SectionHeader(UiModifier modifier, BoxAlignment custom, CachedLambda content,
            UiComposer composer, int i, int i2) {
        composer.startRestartGroup(380139498);
        int modifierDefault = i2 & 1;
        int i3;
        if (modifierDefault != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int customDefault = i2 & 2;
        if (customDefault != 0) {
            i3 |= 0x30;
        } else if ((i & 0x30) == 0) {
            i3 |= composer.changed(custom) ? 32 : 16;
        }
        // The third slot, 0x180, is always filled in, so it never makes the body run; content sits
        // in the fourth slot at 0xc00.
        int i6 = i3 | 0x180;
        if ((i & 0xc00) == 0) {
            i6 |= composer.changedInstance(content) ? 2048 : 1024;
        }
        boolean contentChanged = true;
        if (composer.shouldRun(i6 & 1, (i6 & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                modifier = EmptyModifier.instance;
            }
            if (customDefault != 0) {
                custom = Alignments.topStart;
            }
            BoxMeasureRule measureRule = BoxRules.measureRule(custom, false);
            // contentDirty is true only when content's slot holds exactly the changed bit 2048.
            // Together with a new measure rule, it rebuilds the remembered box policy.
            boolean contentDirty = (i6 & 0x1c00) != 2048 ? false : contentChanged;
            boolean invalid = composer.changed(measureRule) | contentDirty;
            Object policy = composer.rememberedValue();
            if (invalid || policy == DefaultValues.empty) {
                policy = new BoxPolicyLambda(measureRule, content, (byte) 8);
                composer.updateRememberedValue(policy);
            }
            Layouts.layout(modifier, (SuspendFunction2) policy, composer, i6 & 0xe, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures the possibly defaulted modifier and alignment, together with
        // the original i and i2.
        UiModifier finalModifier = modifier;
        BoxAlignment finalCustom = custom;
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartLambda(finalModifier, finalCustom, content, i, i2, (byte) 0);
        }
    }

    /**
     * Shows a notification's detail screen from a view model's collected state, optionally marking
     * it against selectedKeys. Each callback passed to the screen is remembered and rebuilt when
     * the view model changes, and some also when the state or the primary action changes. Bits 2
     * and 4 of defaults mark onAction and selectedKeys as omitted; they become null.
     */
    public static final void NotificationDetailItem(DetailViewModel viewModel, Callback3 onAction, Set selectedKeys,
            UiComposer composer, int changed, int defaults) {
        Callback3 action = onAction;
        Set selection = selectedKeys;
        viewModel.getClass();
        composer.startRestartGroup(-399479300);
        int dirty;
        // Bit 8 of the incoming flags selects an instance comparison for the view model instead of
        // changed(). Bits 0x40 and 0x200 play the same role for the other two parameters.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        int actionDefault = defaults & 2;
        if (actionDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(onAction) : composer.changedInstance(onAction)) ? 32 : 16;
        }
        int selectionDefault = defaults & 4;
        if (selectionDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(selectedKeys) : composer.changedInstance(selectedKeys))
                    ? 256 : 128;
        }
        // Three slots are checked: mask 0x93 against 0x92.
        if (composer.shouldRun(dirty & 1, (dirty & 0x93) != 146)) {
            action = actionDefault != 0 ? null : action;
            if (selectionDefault != 0) {
                selection = null;
            }
            // The view model's state is collected as composer state, so each new emission reaches
            // this function as a fresh DetailState.
            DetailState state = (DetailState) StateCollectors.collectState(viewModel.state, composer).getValue();
            int viewModelBits = dirty & 0xe;
            boolean primaryChanged = (viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel))
                    | composer.changedInstance(state);
            Object primaryValue = composer.rememberedValue();
            EmptyMarker empty = DefaultValues.empty;
            if (primaryChanged || primaryValue == empty) {
                primaryValue = new DetailLambda(viewModel, state, (byte) 0);
                composer.updateRememberedValue(primaryValue);
            }
            Callback0 primaryAction = (Callback0) primaryValue;
            DetailState shownState;
            // With a selection set, the state is shown through a copy that receives contains as
            // one of its flag arguments, and a state without split info passes false. Without a
            // selection, the collected state is shown unchanged.
            if (selection != null) {
                SplitInfo split = state.split;
                boolean contains;
                if (split != null) {
                    long splitId = split.id;
                    String key = state.key;
                    key.getClass();
                    // Selection keys join the state key, '__split__' and the split id: key 'k1'
                    // with split id 7 gives 'k1__split__7'.
                    contains = selection.contains(new StringBuilder(key).append("__split__").append(splitId).toString());
                } else {
                    contains = false;
                }
                shownState = DetailState.copy(state, 0, 0L, false, false, false, false, false, false, contains, false,
                        false, null, false, -16777217);
            } else {
                shownState = state;
            }
            // The dismiss, load, record and item callbacks capture only the view model. Each is
            // rebuilt when the view model's slot holds the changed bit 4, or when bit 8 asks for
            // an instance check that reports a new instance.
            int dismissChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object dismissValue = composer.rememberedValue();
            if (dismissChanged != 0 || dismissValue == empty) {
                dismissValue = new DismissLambda(viewModel, (byte) 23);
                composer.updateRememberedValue(dismissValue);
            }
            Callback0 dismissAction = (Callback0) dismissValue;
            int loadDetailChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object loadDetailValue = composer.rememberedValue();
            if (loadDetailChanged != 0 || loadDetailValue == empty) {
                // loadDetail and loadPicture are bound to the view model as FunctionRef0 objects;
                // recordDetailOpened takes one long argument and uses FunctionRef1.
                FunctionRef0 ref = new FunctionRef0(0, viewModel, DetailViewModel.class, "loadDetail", "loadDetail()V", 0,
                        (byte) 16);
                composer.updateRememberedValue(ref);
                loadDetailValue = ref;
            }
            Callback0 loadDetail = (Callback0) (FunctionRefBase) loadDetailValue;
            int loadPictureChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object loadPictureValue = composer.rememberedValue();
            if (loadPictureChanged != 0 || loadPictureValue == empty) {
                FunctionRef0 ref = new FunctionRef0(0, viewModel, DetailViewModel.class, "loadPicture", "loadPicture()V",
                        0, (byte) 17);
                composer.updateRememberedValue(ref);
                loadPictureValue = ref;
            }
            Callback0 loadPicture = (Callback0) (FunctionRefBase) loadPictureValue;
            int recordChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object recordValue = composer.rememberedValue();
            if (recordChanged != 0 || recordValue == empty) {
                recordValue = new FunctionRef1(1, viewModel, DetailViewModel.class, "recordDetailOpened",
                        "recordDetailOpened$app(J)V", 0, (byte) 10);
                composer.updateRememberedValue(recordValue);
            }
            Callback1 recordOpened = (Callback1) (FunctionRefBase) recordValue;
            // The primary and secondary lambdas also capture state, so they are rebuilt whenever
            // the collected state instance changes.
            boolean secondaryChanged = (viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel))
                    | composer.changedInstance(state);
            Object secondaryValue = composer.rememberedValue();
            if (secondaryChanged || secondaryValue == empty) {
                secondaryValue = new DetailLambda(viewModel, state, (byte) 1);
                composer.updateRememberedValue(secondaryValue);
            }
            Callback0 secondaryAction = (Callback0) secondaryValue;
            int itemChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
            Object itemValue = composer.rememberedValue();
            if (itemChanged != 0 || itemValue == empty) {
                itemValue = new ViewModelLambda(viewModel, (byte) 3);
                composer.updateRememberedValue(itemValue);
            }
            Callback1 itemCallback = (Callback1) itemValue;
            // The three open handlers wrap primaryAction, so a new primary lambda also rebuilds
            // them, as does a changed view model.
            boolean firstOpenChanged = composer.changed(primaryAction)
                    | (viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel));
            Object firstOpenValue = composer.rememberedValue();
            if (firstOpenChanged || firstOpenValue == empty) {
                firstOpenValue = new OpenLambda(primaryAction, viewModel, (byte) 0);
                composer.updateRememberedValue(firstOpenValue);
            }
            Callback1 firstOpenHandler = (Callback1) firstOpenValue;
            boolean secondOpenChanged = composer.changed(primaryAction)
                    | (viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel));
            Object secondOpenValue = composer.rememberedValue();
            boolean alwaysTrue;
            if (!secondOpenChanged && secondOpenValue != empty) {
                alwaysTrue = true;
            } else {
                alwaysTrue = true;
                secondOpenValue = new OpenLambda(primaryAction, viewModel, (byte) 1);
                composer.updateRememberedValue(secondOpenValue);
            }
            Callback1 secondOpenHandler = (Callback1) secondOpenValue;
            boolean thirdOpenChanged = composer.changed(primaryAction)
                    | (viewModelBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(viewModel)) ? false : alwaysTrue);
            Object thirdOpenValue = composer.rememberedValue();
            if (thirdOpenChanged || thirdOpenValue == empty) {
                thirdOpenValue = new OpenLambda(primaryAction, viewModel, (byte) 2);
                composer.updateRememberedValue(thirdOpenValue);
            }
            // The view model's slot is shifted left by three, masked to 0x380 and combined with 8
            // before the flags reach the screen. shownState, not state, is what gets rendered.
            DetailScreen.render(shownState, primaryAction, action, dismissAction, loadDetail, loadPicture, recordOpened,
                    secondaryAction, itemCallback, firstOpenHandler, secondOpenHandler, (Callback1) thirdOpenValue,
                    composer, 8 | dirty << 3 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures action and selection after defaulting, so an omitted
            // onAction restarts as null, along with the original flag words.
            restartScope.block = new RestartLambda(viewModel, action, selection, changed, defaults, (byte) 1);
        }
    }

    /**
     * Wraps the layout id pair in an EntryValue under the given name; the name is not checked
     * here.
     */
    public static final NamedEntry createEntry(LayoutIdPair pair, String name) {
        return new NamedEntry(name, new EntryValue(pair));
    }

    /**
     * Renders a lazy list of apps. The label lookup is remembered per label cache, and rows come
     * from a remembered lambda that captures the cache, list state and item scope. lazyList
     * receives the list state, config, click callback and both lambdas.
     */
    public static final void AppList(AppItemScope itemScope, AppListState listState, ListConfig config,
            ValueHolder appLabelCache, Callback0 onItemClick, UiComposer composer, int changed) {
        listState.getClass();
        config.getClass();
        onItemClick.getClass();
        composer.startRestartGroup(-554669782);
        // Five parameters fill slots 1 to 5 of dirty, all compared by instance; the skip test
        // below checks the mask 0x2493 against 0x2492.
        int dirty = changed | (composer.changedInstance(itemScope) ? 4 : 2)
                | (composer.changedInstance(listState) ? 32 : 16) | (composer.changedInstance(config) ? 256 : 128)
                | (composer.changedInstance(appLabelCache) ? 2048 : 1024)
                | (composer.changedInstance(onItemClick) ? 16384 : 8192);
        int unchanged = 0;
        if (composer.shouldRun(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The label callback is rebuilt when the cache's slot holds the changed bit 2048, or
            // when a fresh instance check reports a change.
            int cacheChanged = (dirty & 0x1c00) == 2048 || composer.changedInstance(appLabelCache) ? 1 : unchanged;
            Object labelValue = composer.rememberedValue();
            if (cacheChanged != 0 || labelValue == DefaultValues.empty) {
                labelValue = new LabelLambda(appLabelCache, (byte) 22);
                composer.updateRememberedValue(labelValue);
            }
            Callback1 labelFor = (Callback1) labelValue;
            CachedLambda rowContent = LambdaCache.rememberLambda(-228352568,
                    new AppRowLambda(appLabelCache, listState, itemScope, (byte) 5), composer);
            int shifted = dirty >> 3;
            // Flags move into lazyList's order. Shifting right by 3 moves listState into 0xe and
            // config into 0x70, onItemClick shifts right by 6 into 0x380, and 0x6048 adds fixed
            // bits for the remaining arguments.
            ArrayUtils2.lazyList(listState, config, onItemClick, labelFor, rowContent, composer,
                    shifted & 0x70 | (shifted & 0xe | 0x6048) | dirty >> 6 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new AppListRestart(itemScope, listState, config, appLabelCache, onItemClick, changed,
                    (byte) 7);
        }
    }

    /**
     * Settings row for the all-read button. The title and summary come from string resources, and
     * the other arguments pass through with their flag slots moved into settingItem's parameter
     * order.
     */
    public static final void AllReadButton(boolean isItemEnabled, boolean isNeedAction, SuspendFunction2 onClick,
            Callback1 onLongClick, UiComposer composer, int i) {
        onClick.getClass();
        onLongClick.getClass();
        composer.startRestartGroup(-1002785852);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changedBoolean(isItemEnabled) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedBoolean(isNeedAction) ? 32 : 16;
        }
        // onClick uses changed() unless bit 0x200 of the incoming flags asks for an instance
        // comparison.
        if ((i & 0x180) == 0) {
            dirty |= ((i & 0x200) == 0 ? composer.changed(onClick) : composer.changedInstance(onClick)) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changedInstance(onLongClick) ? 2048 : 1024;
        }
        if (composer.shouldRun(dirty & 1, (dirty & 0x493) != 1170)) {
            Futures.settingItem(
                    AnimationFactory.stringResource(R.string.setting_item_title_all_read_button_in_notification, composer),
                    isItemEnabled, onClick, null,
                    AnimationFactory.stringResource(R.string.setting_item_summary_all_read_button_in_notification, composer),
                    onLongClick, 0L, isNeedAction, composer,
                    dirty << 3 & 0x70 | dirty & 0x380 | 0x70000 & dirty << 6 | dirty << 18 & 0x1c00000, 328);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new AllReadRestart(isItemEnabled, isNeedAction, onClick, onLongClick, i, (byte) 0);
        }
    }

    /**
     * Switch row whose checked value follows enabledFlow. The flow is collected with the initial
     * value true, so true is passed until the first emission arrives.
     */
    public static final void SwitchRow(Collector enabledFlow, SuspendFunction2 onCheckedChange, Callback0 onClick,
            Callback1 onLongClick, UiComposer composer, int changed) {
        enabledFlow.getClass();
        onCheckedChange.getClass();
        onClick.getClass();
        onLongClick.getClass();
        composer.startRestartGroup(1524172662);
        // All four slots are computed from the composer without checking whether the incoming
        // flags already settle them; those flags are merged in as they are.
        int dirty = (composer.changed(enabledFlow) ? 4 : 2) | changed | (composer.changed(onCheckedChange) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changedInstance(onLongClick) ? 2048 : 1024);
        if (composer.shouldRun(dirty & 1, (dirty & 0x493) != 1170)) {
            ArrayUtils2.switchItem((Boolean) StateCollectors.collectStateWithInitial(enabledFlow, Boolean.TRUE, composer,
                    dirty & 0xe | 0x30).getValue(), onCheckedChange, onClick, onLongClick, composer, dirty & 0x1ff0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SwitchRowRestart(enabledFlow, onCheckedChange, onClick, onLongClick, changed);
        }
    }

    /**
     * Reads three pending-guide flags from a guide store and chooses at most one unread guide. It
     * runs one effect keyed on selectedType and showHeader. It runs a second effect, keyed on the
     * chosen guide, unread count and scope, that receives the guide, its three messages, the
     * all-read callback and the store.
     */
    public static final void SortTabs(String selectedType, boolean showHeader, boolean showUnreadOnly,
            boolean canAllRead, boolean isUpdatingUnreadOnly, int unreadCount, GuideHost scope,
            Callback0 onAllReadClick, UiComposer composer, int i) {
        onAllReadClick.getClass();
        composer.startRestartGroup(1567315600);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(selectedType) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedBoolean(showHeader) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changedBoolean(showUnreadOnly) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changedBoolean(canAllRead) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.changedBoolean(isUpdatingUnreadOnly) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composer.changedInt(unreadCount) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            dirty |= composer.changed(scope) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            dirty |= composer.changedInstance(onAllReadClick) ? 8388608 : 4194304;
        }
        boolean alwaysTrue = true;
        // Eight slots are checked at once: mask 0x492493 against 0x492492.
        if (composer.shouldRun(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Context context = (Context) composer.consume(AndroidLocals.context);
            boolean contextChanged = composer.changed(context);
            Object storeValue = composer.rememberedValue();
            EmptyMarker empty = DefaultValues.empty;
            // The guide store is rebuilt for a new context; it wraps the data store obtained from
            // the application context through the DataStores delegate.
            if (contextChanged || storeValue == empty) {
                context.getClass();
                Object storeLock = GuideStore.lock;
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                AppStore appStore = (AppStore) DataStores.delegate.getValue(applicationContext, DataStores.properties[0]);
                storeValue = new GuideStore(appStore);
                composer.updateRememberedValue(storeValue);
            }
            GuideStore store = (GuideStore) storeValue;
            AppStore dataStore = store.dataStore;
            // Each flag flow starts as false, so no guide is chosen until the store emits a true
            // value; the three flows differ only in their byte tag.
            PrefsData swipePrefs = FlowBuilderKt.data(dataStore);
            SuspendingTaggedFlow swipeFlow = new SuspendingTaggedFlow(swipePrefs, (byte) 11);
            Boolean initialValue = Boolean.FALSE;
            StateValue swipeState = StateCollectors.collectStateWithInitial(swipeFlow, initialValue, composer, 48);
            PrefsData detailPrefs = FlowBuilderKt.data(dataStore);
            StateValue detailState = StateCollectors.collectStateWithInitial(
                    new SuspendingTaggedFlow(detailPrefs, (byte) 10), initialValue, composer, 48);
            PrefsData appPrefs = FlowBuilderKt.data(dataStore);
            StateValue appState = StateCollectors.collectStateWithInitial(
                    new SuspendingTaggedFlow(appPrefs, (byte) 9), initialValue, composer, 48);
            boolean swipeGuidePending = (Boolean) swipeState.getValue();
            boolean detailGuidePending = (Boolean) detailState.getValue();
            boolean appGuidePending = (Boolean) appState.getValue();
            UnreadGuide unreadGuideVariant;
            // A guide is considered only when the header is hidden, unread-only is shown, all-read
            // is unavailable and no unread-only update is in progress; otherwise the variant is
            // null.
            if (!showHeader && showUnreadOnly && !canAllRead && !isUpdatingUnreadOnly) {
                // Priority is swipe, then detail, then app. Swipe needs type chronological,
                // app_flat or group; detail needs chronological or app_flat; app needs
                // chronological. Example: type 'group' with only the detail guide pending gives
                // null.
                int swipeType = !StringUtils2.areEqual(selectedType, "chronological")
                        && !StringUtils2.areEqual(selectedType, "app_flat")
                        && !StringUtils2.areEqual(selectedType, "group") ? 0 : 1;
                if (swipeGuidePending && swipeType != 0) {
                    unreadGuideVariant = UnreadGuide.SWIPE;
                } else {
                    int detailType = !StringUtils2.areEqual(selectedType, "chronological")
                            && !StringUtils2.areEqual(selectedType, "app_flat") ? 0 : 1;
                    if (detailGuidePending && detailType != 0) {
                        unreadGuideVariant = UnreadGuide.DETAIL;
                    } else if (appGuidePending && StringUtils2.areEqual(selectedType, "chronological")) {
                        unreadGuideVariant = UnreadGuide.APP;
                    } else {
                        unreadGuideVariant = null;
                    }
                }
            } else {
                unreadGuideVariant = null;
            }
            // The app guide message has the localized title of the by-app tab formatted into it.
            String swipeGuideText = AnimationFactory.stringResource(R.string.unread_swipe_guide_message, composer);
            String detailGuideText = AnimationFactory.stringResource(R.string.unread_detail_guide_message, composer);
            String appGuideText = AnimationFactory.stringResourceFormat(R.string.unread_app_guide_message,
                    new Object[]{AnimationFactory.stringResource(R.string.tab_title_notification_by_app, composer)},
                    composer);
            Boolean headerKey = showHeader;
            // The filter coroutine is rebuilt when showHeader's slot (0x70) or selectedType's slot
            // (0xe) holds its changed bit, or when the store instance changes.
            boolean filterChanged = (dirty & 0x70) == 32 | (dirty & 0xe) == 4 | composer.changedInstance(store);
            Object filterEffect = composer.rememberedValue();
            if (filterChanged || filterEffect == empty) {
                filterEffect = new FilterAppsCoroutine(showHeader, selectedType, store, null);
                composer.updateRememberedValue(filterEffect);
            }
            ComposeSlotWriter.runEffect(selectedType, headerKey, (SuspendFunction2) filterEffect, composer);
            Integer countKey = unreadCount;
            // The guide coroutine is rebuilt when onAllReadClick (0x1c00000) or scope (0x380000)
            // is flagged as changed, or when the guide ordinal (-1 for none), any message text or
            // the store changes.
            boolean guideChanged = (0x1c00000 & dirty) == 8388608
                    | composer.changedInt(unreadGuideVariant == null ? -1 : unreadGuideVariant.ordinal())
                    | ((0x380000 & dirty) != 1048576 ? false : alwaysTrue) | composer.changed(swipeGuideText)
                    | composer.changed(detailGuideText) | composer.changed(appGuideText) | composer.changedInstance(store);
            Object guideEffect = composer.rememberedValue();
            if (guideChanged || guideEffect == empty) {
                ResolveRetryCoroutine coroutine = new ResolveRetryCoroutine(unreadGuideVariant, onAllReadClick, scope,
                        swipeGuideText, detailGuideText, appGuideText, store, null);
                composer.updateRememberedValue(coroutine);
                guideEffect = coroutine;
            }
            ComposeSlotWriter.runGuideEffect(unreadGuideVariant, countKey, scope, (SuspendFunction2) guideEffect, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SortTabsRestart(selectedType, showHeader, showUnreadOnly, canAllRead,
                    isUpdatingUnreadOnly, unreadCount, scope, onAllReadClick, i);
        }
    }

    public abstract int offsetFor(int size, int extent, Direction direction, MeasuredItem item, int line);

    /**
     * Appends the JVM type descriptor of type: one '[' per array dimension, then a single letter
     * for void or a primitive, or else 'L', the binary name with dots turned into slashes, and
     * ';'. Examples: int[][] gives '[[I' and String gives 'Ljava/lang/String;'.
     */
    public static final void appendDescriptor(StringBuilder builder, Class type) throws IOException {
        // The builder is used through Appendable, whose append declares IOException; that is why
        // the method throws it, though a StringBuilder itself does not.
        while (type.isArray()) {
            ((Appendable) builder).append((CharSequence) "[");
            Class componentType = type.getComponentType();
            componentType.getClass();
            type = componentType;
        }
        if (type.equals(Void.TYPE)) {
            ((Appendable) builder).append((CharSequence) "V");
            return;
        }
        if (type.equals(Integer.TYPE)) {
            ((Appendable) builder).append((CharSequence) "I");
            return;
        }
        if (type.equals(Long.TYPE)) {
            ((Appendable) builder).append((CharSequence) "J");
            return;
        }
        if (type.equals(Short.TYPE)) {
            ((Appendable) builder).append((CharSequence) "S");
            return;
        }
        if (type.equals(Byte.TYPE)) {
            ((Appendable) builder).append((CharSequence) "B");
            return;
        }
        if (type.equals(Boolean.TYPE)) {
            ((Appendable) builder).append((CharSequence) "Z");
            return;
        }
        if (type.equals(Character.TYPE)) {
            ((Appendable) builder).append((CharSequence) "C");
            return;
        }
        if (type.equals(Float.TYPE)) {
            ((Appendable) builder).append((CharSequence) "F");
            return;
        }
        if (type.equals(Double.TYPE)) {
            ((Appendable) builder).append((CharSequence) "D");
            return;
        }
        ((Appendable) builder).append((CharSequence) "L");
        String replace = type.getName().replace('.', '/');
        replace.getClass();
        ((Appendable) builder).append((CharSequence) replace);
        ((Appendable) builder).append((CharSequence) ";");
    }

    /**
     * Default for subclasses that have no line position; callers get null.
     */
    public Integer linePositionOf(MeasuredItem item) {
        return null;
    }

    /**
     * Decides whether nodes run horizontally. It takes the absolute x and y gaps between each pair
     * of consecutive centers, folds them with LongHolder.combine, and returns true when the folded
     * y gap is smaller than the x gap. Fewer than two elements give true.
     */
    public static final boolean isSpreadTooLarge(ArrayList elements) {
        if (elements.size() >= 2) {
            List distances;
            if (elements.size() <= 1) {
                distances = EmptyList.value;
            } else {
                ArrayList gaps = new ArrayList<>();
                Object previous = elements.get(0);
                int last = elements.size() - 1;
                int index = 0;
                while (index < last) {
                    index++;
                    Object next = elements.get(index);
                    SemanticsNodeRef current = (SemanticsNodeRef) next;
                    SemanticsNodeRef prior = (SemanticsNodeRef) previous;
                    // Each gap is packed as two floats in one long, x in the high 32 bits and y in
                    // the low 32, the same layout from which the centers are unpacked.
                    float dx = Math.abs(Float.intBitsToFloat((int) (prior.bounds().center() >> 32))
                            - Float.intBitsToFloat((int) (current.bounds().center() >> 32)));
                    float dy = Math.abs(Float.intBitsToFloat((int) (prior.bounds().center() & 0xffffffffL))
                            - Float.intBitsToFloat((int) (current.bounds().center() & 0xffffffffL)));
                    long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
                    gaps.add(new LongHolder(packed));
                    previous = next;
                }
                distances = gaps;
            }
            long reduced;
            // With exactly two elements there is one gap, and it is used directly. Example:
            // centers (10, 50) and (110, 52) give gap (100, 2); since 2 < 100 the result is true,
            // and the items form one row.
            if (((Collection) distances).size() == 1) {
                reduced = ((LongHolder) CollectionExt.first(distances)).packed;
            } else {
                if (distances.isEmpty()) {
                    UnsupportedOps.raise("Empty collection can't be reduced.");
                }
                Object accumulator = CollectionExt.first(distances);
                int last = distances.size() - 1;
                if (1 <= last) {
                    int index = 1;
                    while (true) {
                        long value = ((LongHolder) distances.get(index)).packed;
                        long combined = LongHolder.combine(((LongHolder) accumulator).packed, value);
                        accumulator = new LongHolder(combined);
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
                reduced = ((LongHolder) accumulator).packed;
            }
            float x = Float.intBitsToFloat((int) (reduced >> 32));
            // Equal gaps or a NaN component fail the < test and give false, which the callers turn
            // into a single column.
            if (!(Float.intBitsToFloat((int) (0xffffffffL & reduced)) < x)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Bounds are checked before order. A start of -1 or an end past size throws the out-of-bounds
     * error. Start 3, end 2, size 5 throws an illegal-argument error. A start equal to the end is
     * valid.
     */
    public static void checkRange(int startIndex, int endIndex, int size) {
        if (startIndex < 0 || endIndex > size) {
            IndexErrors.throwOutOfBounds(size,
                    MathStringUtils.formatRange(startIndex, "startIndex: ", ", endIndex: ", endIndex, ", size: "));
        } else if (startIndex > endIndex) {
            CoroutineErrors.throwIllegalArgument(ErrorFormatter.format(startIndex, endIndex, "startIndex: ", " > endIndex: "));
        }
    }

    /**
     * Same checks as checkRange, with fromIndex and toIndex wording in the messages.
     */
    public static void checkFromToRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            IndexErrors.throwOutOfBounds(size,
                    MathStringUtils.formatRange(fromIndex, "fromIndex: ", ", toIndex: ", toIndex, ", size: "));
        } else if (fromIndex > toIndex) {
            CoroutineErrors.throwIllegalArgument(ErrorFormatter.format(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * Compares bundles by content. The same reference is equal, and different sizes are not. Each
     * key of the first bundle is compared with the same key of the second, recursing into nested
     * bundles and comparing arrays element by element.
     */
    public static final boolean bundlesEqual(Bundle bundle, Bundle bundle2) {
        if (bundle == bundle2) {
            return true;
        }
        if (bundle.size() != bundle2.size()) {
            return false;
        }
        for (String key : bundle.keySet()) {
            Object left = bundle.get(key);
            Object right = bundle2.get(key);
            // Values that are the same reference, or already equal by areEqual, need no further
            // check; only differing pairs fall through to the type-specific comparisons.
            if (left != right && !StringUtils2.areEqual(left, right)) {
                // A null against a non-null value counts as a difference.
                if ((left == null) || (right == null)) {
                    return false;
                }
                if ((left instanceof Bundle) && (right instanceof Bundle)) {
                    if (!bundlesEqual((Bundle) left, (Bundle) right)) {
                        return false;
                    }
                } else if ((left instanceof Object[]) && (right instanceof Object[])) {
                    // Object arrays go through ArrayContent.deepEquals; each primitive array type
                    // uses the matching Arrays.equals overload.
                    if (!ArrayContent.deepEquals((Object[]) left, (Object[]) right)) {
                        return false;
                    }
                } else if ((left instanceof byte[]) && (right instanceof byte[])) {
                    if (!Arrays.equals((byte[]) left, (byte[]) right)) {
                        return false;
                    }
                } else if ((left instanceof short[]) && (right instanceof short[])) {
                    if (!Arrays.equals((short[]) left, (short[]) right)) {
                        return false;
                    }
                } else if ((left instanceof int[]) && (right instanceof int[])) {
                    if (!Arrays.equals((int[]) left, (int[]) right)) {
                        return false;
                    }
                } else if ((left instanceof long[]) && (right instanceof long[])) {
                    if (!Arrays.equals((long[]) left, (long[]) right)) {
                        return false;
                    }
                } else if ((left instanceof float[]) && (right instanceof float[])) {
                    if (!Arrays.equals((float[]) left, (float[]) right)) {
                        return false;
                    }
                } else if ((left instanceof double[]) && (right instanceof double[])) {
                    if (!Arrays.equals((double[]) left, (double[]) right)) {
                        return false;
                    }
                } else if ((left instanceof char[]) && (right instanceof char[])) {
                    if (!Arrays.equals((char[]) left, (char[]) right)) {
                        return false;
                    }
                } else if ((left instanceof boolean[]) && (right instanceof boolean[])) {
                    if (!Arrays.equals((boolean[]) left, (boolean[]) right)) {
                        return false;
                    }
                } else if (!left.equals(right)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Folds every key's value into a hash with multiplier 31, starting from 1. It uses content
     * hashes for arrays, recursion for nested bundles and 0 for null; the keys themselves are not
     * hashed. Example: one key holding null gives 31 * 1 + 0 = 31.
     */
    public static final int bundleHashCode(Bundle bundle) {
        int hash = 1;
        for (String key : bundle.keySet()) {
            Object obj = bundle.get(key);
            hash = (hash * 31) + (obj instanceof Bundle ? bundleHashCode((Bundle) obj) : obj instanceof Object[] ? Arrays.deepHashCode((Object[]) obj) : obj instanceof byte[] ? Arrays.hashCode((byte[]) obj) : obj instanceof short[] ? Arrays.hashCode((short[]) obj) : obj instanceof int[] ? Arrays.hashCode((int[]) obj) : obj instanceof long[] ? Arrays.hashCode((long[]) obj) : obj instanceof float[] ? Arrays.hashCode((float[]) obj) : obj instanceof double[] ? Arrays.hashCode((double[]) obj) : obj instanceof char[] ? Arrays.hashCode((char[]) obj) : obj instanceof boolean[] ? Arrays.hashCode((boolean[]) obj) : obj != null ? obj.hashCode() : 0);
        }
        return hash;
    }

    /**
     * Returns true when text equals pattern, or when text is a single parenthesised group whose
     * trimmed inside equals pattern. Example: '( foo )' matches 'foo'. '(a)(b)' fails because the
     * first group closes before the end, and 'foo' fails because it does not start with '('.
     */
    public static final boolean matchesPattern(String text, String pattern) {
        text.getClass();
        if (text.equals(pattern)) {
            return true;
        }
        if (text.length() == 0) {
            return false;
        }
        int openCount = 0;
        int i = 0;
        int count = 0;
        while (count < text.length()) {
            char ch = text.charAt(count);
            // i and count advance together, so i is the current character's index and depth holds
            // its next value.
            int depth = i + 1;
            if (i == 0 && ch != '(') {
                return false;
            }
            if (ch == '(') {
                openCount++;
            } else if (ch == ')') {
                openCount--;
                // A closing parenthesis may only balance the first one at the very end.
                if (openCount == 0 && i != text.length() - 1) {
                    return false;
                }
            }
            count++;
            i = depth;
        }
        // Unclosed parentheses, such as in '((a)', fail here.
        if (openCount != 0) {
            return false;
        }
        // Only the outermost pair is removed: '((a))' leaves '(a)', which must then equal pattern
        // as it is.
        String inner = text.substring(1, text.length() - 1);
        return StringUtils2.areEqual(StringUtils.trim(inner).toString(), pattern);
    }

    /**
     * Picks the viewport's main-axis length from its packed size. The high 32 bits, read for
     * horizontal layouts, hold the width; the low 32 bits, read otherwise, hold the height.
     */
    public static final float mainAxisExtent(PagerLayout layout) {
        if (layout.layoutInfo().orientation == AxisOrientation.Horizontal) {
            return Float.intBitsToFloat((int) (layout.viewportSize() >> 32));
        }
        return Float.intBitsToFloat((int) (layout.viewportSize() & 0xffffffffL));
    }

    /**
     * Draws a badge against the right edge, centred vertically: shape 1 is a circle of diameter
     * size, and any other shape is a size-by-size square. Example on a 100 by 40 canvas with size
     * 10 and inset 4: the circle's centre is (91, 20), and the square's top-left corner is (86,
     * 15).
     */
    public static final void drawBadge(DrawCanvas canvas, int shape, long color, float size, float inset) {
        if (shape == 1) {
            float radius = size / 2.0F;
            float x = Float.intBitsToFloat((int) (canvas.size() >> 32)) - radius - inset;
            float y = Float.intBitsToFloat((int) (canvas.size() & 0xffffffffL)) / 2.0F;
            // Positions and sizes are passed as two floats packed in a long, with x or width in
            // the high half.
            DrawCanvas.drawCircle(canvas, color, radius,
                    (long) Float.floatToRawIntBits(x) << 32 | 0xffffffffL & Float.floatToRawIntBits(y), null, 120);
            return;
        }
        float x = Float.intBitsToFloat((int) (canvas.size() >> 32)) - size - inset;
        float y = (Float.intBitsToFloat((int) (canvas.size() & 0xffffffffL)) - size) / 2.0F;
        DrawCanvas.drawRect(canvas, color,
                (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                (long) Float.floatToRawIntBits(size) << 32 | 0xffffffffL & Float.floatToRawIntBits(size), 0.0F, 120);
    }

    /**
     * Returns the owner's active focus target only while it is attached, otherwise null; the
     * passed node serves only to reach the owner.
     */
    public static final FocusTarget findFocusedNode(FocusTarget focusTargetNode) {
        FocusTarget active = ((FocusController) ((ComposeRootView) SequenceHelper.requireOwner(focusTargetNode))
                .getFocusOwner()).activeTarget();
        if (active != null && active.attached) {
            return active;
        }
        return null;
    }

    /**
     * Filters the group's nodes with a CountSelector, walks the whole sequence and returns the
     * last match; an empty result raises a no-such-element error with 'Sequence is empty.'.
     */
    public static GroupNode findLastMatch(NodeGroup group) {
        Iterator iterator = ListUtils.filterSequence(group, new CountSelector((byte) 17)).iterator();
        if (iterator.hasNext()) {
            Object last = iterator.next();
            while (iterator.hasNext()) {
                last = iterator.next();
            }
            return (GroupNode) last;
        }
        RectAnimationState.throwNoSuchElement("Sequence is empty.");
        return null;
    }

    /**
     * Returns the target's rectangle in the coordinates found for its layer. It returns
     * RectBounds.zero when the target is detached, has no layer, or those coordinates are not
     * attached.
     */
    public static final RectBounds getFocusRect(FocusTarget focusTargetNode) {
        if (focusTargetNode.attached) {
            NodeLayer layer = focusTargetNode.layer;
            if (layer != null) {
                Coordinates focusedChild = CoordinateLookup.coordinatesOf(layer);
                if (!focusedChild.isAttached()) {
                    focusedChild = null;
                }
                if (focusedChild != null) {
                    return focusTargetNode.rectIn(focusedChild);
                }
            }
        }
        return RectBounds.zero;
    }

    /**
     * An empty collection gives ' }'. Otherwise the elements are joined with ',\n' and given '\n'
     * before and after, and the indented text is closed with an unindented '},'.
     */
    public static final String formatBlock(Collection collection) {
        if (!collection.isEmpty()) {
            return Indenter.indent(CollectionExt.joinToString((Iterable) collection, ",\n", "\n", "\n", 0, null, 56))
                    .concat("},");
        }
        return " }";
    }

    /**
     * Depth-first search below an attached focus target for the first focus target in state
     * ordinal 0, 1 or 2. Targets in state 3 are passed over, and any other state goes to
     * throwMissingCase. Returns null when the node is detached or nothing qualifies.
     */
    public static final FocusTarget findNearestFocusable(FocusTarget focusTargetNode) {
        boolean attached = focusTargetNode.node.attached;
        if (attached) {
            if (!attached) {
                InternalErrors.fail("visitChildren called on an unattached node");
            }
            // Explicit stack with initial room for 16 nodes. When the root has no direct child,
            // its children are pushed by addChildren; otherwise only that child is pushed.
            ObjectArrayList stack = new ObjectArrayList(new UiNode[16]);
            UiNode root = focusTargetNode.node;
            UiNode firstChild = root.child;
            if (firstChild == null) {
                SequenceHelper.addChildren(stack, root);
            } else {
                stack.add(firstChild);
            }
            while (true) {
                int size = stack.size;
                if (size == 0) {
                    return null;
                }
                size--;
                // Removing from the end makes the traversal last in, first out.
                UiNode current = (UiNode) stack.removeAt(size);
                // When no node below current has kind bit 0x400, the search only pushes current's
                // children and continues. Otherwise it walks current's child chain to the first
                // node with that bit.
                if ((current.childKindSet & 0x400) == 0) {
                    SequenceHelper.addChildren(stack, current);
                    continue;
                }
                for (; current != null; current = current.child) {
                    if ((current.kindSet & 0x400) != 0) {
                        ObjectArrayList deferred = null;
                        while (current != null) {
                            if (current instanceof FocusTarget) {
                                FocusTarget candidate = (FocusTarget) current;
                                if (candidate.node.attached) {
                                    int ordinal = candidate.focusState().ordinal();
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return candidate;
                                    }
                                    if (ordinal != 3) {
                                        Throwers.throwMissingCase();
                                        return null;
                                    }
                                }
                            } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegateNode) {
                                // A delegating node is searched through its delegate chain. A
                                // single delegate with bit 0x400 becomes current directly. Two or
                                // more are queued in deferred, together with the node current held
                                // at that point.
                                UiNode delegate = ((DelegateNode) current).delegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++matches == 1) {
                                            current = delegate;
                                        } else {
                                            if (deferred == null) {
                                                deferred = new ObjectArrayList(new UiNode[16]);
                                            }
                                            if (current != null) {
                                                deferred.add(current);
                                                current = null;
                                            }
                                            deferred.add(delegate);
                                        }
                                    }
                                }
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            // Takes the next queued delegate, or null when none are left, which
                            // ends this chain.
                            current = SequenceHelper.popOrNull(deferred);
                        }
                        // After one matching chain is handled the loop stops, so the children of
                        // that chain's nodes are not pushed onto the stack.
                        break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Checks that composable takes two arguments, then calls it with the composer and the flag
     * value 1.
     */
    public static final void runComposable(UiComposer composer, SuspendFunction2 composable) {
        composable.getClass();
        TypeChecks.checkArity(2, composable);
        ((SuspendFunction2) composable).invoke(composer, 1);
    }

    /**
     * Calls releaseFocus and returns true only when the target's layer has a layout node that is
     * both placed and active; otherwise it returns false without touching focus.
     */
    public static final boolean tryClearFocus(FocusTarget focusTargetNode) {
        NodeLayer layer = focusTargetNode.layer;
        if (layer != null) {
            TopAlignment layoutNode = layer.layoutNode;
            if (layoutNode != null && layoutNode.isPlaced()) {
                NodeLayer layer1 = focusTargetNode.layer;
                if (layer1 != null) {
                    TopAlignment layoutNode1 = layer1.layoutNode;
                    if (layoutNode1 != null && layoutNode1.isActive()) {
                        releaseFocus(focusTargetNode);
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
