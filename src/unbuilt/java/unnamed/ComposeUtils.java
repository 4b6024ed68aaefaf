/*
 * Static helpers for the app's Compose UI: a loader that turns a drawable resource into a painter,
 * either by parsing vector XML into a cached image vector or by wrapping a raster bitmap;
 * text-selection and grapheme-offset helpers; several settings-screen composables; and small
 * platform and math utilities. Each composable here builds a change-flag word with one 3-bit slot
 * per parameter, runs or skips its body through the composer based on those flags, and registers a
 * restart block that re-invokes it with the original arguments. painterResource reads the
 * resource-id and vector caches from composition locals, and OverlayDemoImage calls it.
 * isTraceTagEnabled fills the reflection fields lazily on first use.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Trace;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.cylano.app.notification_organizer.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ComposeUtils
{
    /**
     * Filled on the first isTraceTagEnabled call below API 29 and reused afterwards, so the
     * reflective lookup runs only while this is still null.
     */
    public static Method sIsTagEnabledMethod;
    public static Method sTraceBeginMethod;
    public static Method sTraceEndMethod;
    /**
     * Value of Trace.TRACE_TAG_APP read by reflection together with sIsTagEnabledMethod; it is the
     * only argument passed to that method.
     */
    public static long sTraceTagApp;

    /**
     * Resolves resource id i to a painter. The TypedValue comes from a shared id cache. A string
     * ending in ".xml" is parsed as a vector and cached weakly per theme and id. Anything else is
     * decoded as a BitmapDrawable and remembered in the composition. changedFlags carries the
     * caller's change slot for i in bits 1-3.
     */
    public static final PainterResult painterResource(int i, int changedFlags, Composer composer) {
        try {
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            Resources resources = (Resources) composer.consume(CompositionLocals.localResources);
            ResourceCache cache = (ResourceCache) composer.consume(CompositionLocals.localResourceIdCache);
            TypedValue typedValue;
            // The lookup and the insert run under one lock on the cache object, so a miss and the
            // write that fills it happen as a single step for concurrent callers.
            synchronized (cache) {
                typedValue = (TypedValue) cache.map.get(i);
                if (typedValue == null) {
                    typedValue = new TypedValue();
                    // resolveRefs is true, so a reference chain is followed to its final value
                    // before it is cached.
                    resources.getValue(i, typedValue, true);
                    IntKeyMap map = cache.map;
                    // findInsertIndex gives the slot for key i; the key and the TypedValue are
                    // written at that same index so the two arrays stay aligned.
                    int index = map.findInsertIndex(i);
                    Object[] values = map.values;
                    Object previous = values[index];
                    map.keys[index] = i;
                    values[index] = typedValue;
                }
            }
            CharSequence charSequence = typedValue.string;
            // The ".xml" suffix of the resolved file path is what separates vector resources from
            // raster ones; a null string falls through to the bitmap branch.
            if (charSequence != null && StringUtils.endsWith(".xml", charSequence)) {
                // The vector and raster branches use different replaceable-group keys so the
                // composer does not mix up their remembered state when a resource switches kind.
                composer.startReplaceableGroup(-1771798434);
                Resources.Theme theme = context.getTheme();
                int changingConfigurations = typedValue.changingConfigurations;
                VectorCache vectorCache = (VectorCache) composer.consume(CompositionLocals.localVectorCache);
                // The key pairs the theme with the id, so the same drawable inflated under two
                // themes gets two entries, because themed attributes can resolve differently.
                VectorCacheKey key = new VectorCacheKey(theme, i);
                // Entries are weak references. A collected entry reads as null and the XML is
                // parsed again, just like a first-time miss.
                Reference reference = (WeakReference) vectorCache.entries.get(key);
                CachedVector cached;
                if (reference != null) {
                    cached = (CachedVector) reference.get();
                } else {
                    cached = null;
                }
                if (cached == null) {
                    XmlResourceParser xml = resources.getXml(i);
                    try {
                    int next;
                    // Skip ahead to the first start tag
                    for (next = xml.next(); next != 2 && next != 1; next = xml.next()) {
                    }
                    // The loop above stops at START_TAG (2) or END_DOCUMENT (1). Reaching the end
                    // of the document without any element is reported as a parse error.
                    if (next != 2) {
                        throw new XmlPullParserException("No start tag found");
                    }
                    // Only a root element named "vector" is accepted. Any other root goes to the
                    // illegal-argument check, and the finally block still closes the parser.
                    if (!CommonUtils.areEqual(xml.getName(), "vector")) {
                        Checks.throwIllegalArgument("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP");
                        return null;
                    }
                    AttributeSet attrs = Xml.asAttributeSet(xml);
                    VectorXmlParser parser = new VectorXmlParser(xml);
                    int[] vectorAttrs = VectorStyleables.vector;
                    // With a theme, styled attributes let ?attr references resolve against it;
                    // without one, only the raw attribute values are read.
                    TypedArray array = theme == null ? resources.obtainAttributes(attrs, vectorAttrs)
                            : theme.obtainStyledAttributes(attrs, vectorAttrs, 0, 0);
                    // Every updateConfig call ORs the array's changing-configuration mask into
                    // parser.config. That total is later combined with the resource's own mask and
                    // stored in the cache entry.
                    parser.updateConfig(array.getChangingConfigurations());
                    boolean autoMirrored;
                    // autoMirrored is read only when the attribute is literally present in the
                    // android namespace; otherwise it stays false no matter what the styled array
                    // would default to.
                    if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "autoMirrored") != null) {
                        autoMirrored = array.getBoolean(5, false);
                    } else {
                        autoMirrored = false;
                    }
                    parser.updateConfig(array.getChangingConfigurations());
                    // Both viewport sizes default to 0 and must be positive. For example, a vector
                    // without viewportWidth fails here with the array's position description
                    // prefixed to the message.
                    float viewportWidth = parser.getNamedFloat(array, "viewportWidth", 7, 0.0F);
                    float viewportHeight = parser.getNamedFloat(array, "viewportHeight", 8, 0.0F);
                    if (viewportWidth <= 0.0F) {
                        String message = array.getPositionDescription() + "<VectorGraphic> tag requires viewportWidth > 0";
                        throw new XmlPullParserException(message);
                    }
                    if (viewportHeight <= 0.0F) {
                        String message = array.getPositionDescription() + "<VectorGraphic> tag requires viewportHeight > 0";
                        throw new XmlPullParserException(message);
                    }
                    // These dimensions are in pixels; they are turned into density-independent
                    // units further down.
                    float width = array.getDimension(3, 0.0F);
                    parser.updateConfig(array.getChangingConfigurations());
                    float height = array.getDimension(2, 0.0F);
                    parser.updateConfig(array.getChangingConfigurations());
                    long tintColor;
                    // Tint resolution: no tint or an unresolved theme attribute gives the
                    // unspecified colour. A colour literal becomes a single-colour list. Any other
                    // value is treated as a colour-state-list resource, and only its default
                    // colour is kept.
                    if (array.hasValue(1)) {
                        TypedValue tintValue = new TypedValue();
                        array.getValue(1, tintValue);
                        // Type 2 is TypedValue.TYPE_ATTRIBUTE, a theme attribute the current theme
                        // could not resolve, so no tint is applied.
                        if (tintValue.type == 2) {
                            tintColor = ColorConstants.unspecified;
                        } else {
                            ColorStateList list;
                            if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tint") != null) {
                                TypedValue resolvedTint = new TypedValue();
                                array.getValue(1, resolvedTint);
                                int type = resolvedTint.type;
                                if (type == 2) {
                                    String message = "Failed to resolve attribute at index 1: " + resolvedTint;
                                    throw new UnsupportedOperationException(message);
                                }
                                // Types 28 through 31 are the TypedValue colour-integer types
                                // (TYPE_FIRST_COLOR_INT to TYPE_LAST_COLOR_INT), so data already
                                // holds the ARGB value.
                                if (type >= 28 && type <= 31) {
                                    list = ColorStateList.valueOf(resolvedTint.data);
                                } else {
                                    Resources arrayResources = array.getResources();
                                    int resourceId = array.getResourceId(1, 0);
                                    ThreadLocal typedValueCache = ColorStateListInflater.typedValueCache;
                                    try {
                                        list = ColorStateListInflater.createFromXml(arrayResources, arrayResources.getXml(resourceId), theme);
                                    } catch (Exception e) {
                                        Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
                                        list = null;
                                    }
                                }
                            } else {
                                list = null;
                            }
                            parser.updateConfig(array.getChangingConfigurations());
                            tintColor = list != null ? CommonUtils.colorFromArgb(list.getDefaultColor()) : ColorConstants.unspecified;
                        }
                    } else {
                        tintColor = ColorConstants.unspecified;
                    }
                    // The blend-mode attribute is remapped to the builder's own codes. The values
                    // 3 and 9 pass through, 14 becomes 13, 15 becomes 14 and 16 becomes 12. A
                    // missing attribute (-1), 5 or any other value gives 5.
                    int blendModeAttr = array.getInt(6, -1);
                    parser.updateConfig(array.getChangingConfigurations());
                    int tintBlendMode;
                    if (blendModeAttr != -1) {
                        if (blendModeAttr == 3) {
                            tintBlendMode = 3;
                        } else if (blendModeAttr != 5) {
                            if (blendModeAttr == 9) {
                                tintBlendMode = 9;
                            } else {
                                switch (blendModeAttr) {
                                    case 14:
                                        tintBlendMode = 13;
                                        break;
                                    case 15:
                                        tintBlendMode = 14;
                                        break;
                                    case 16:
                                        tintBlendMode = 12;
                                        break;
                                    default:
                                        tintBlendMode = 5;
                                        break;
                                }
                            }
                        } else {
                            tintBlendMode = 5;
                        }
                    } else {
                        tintBlendMode = 5;
                    }
                    // Dividing by density converts pixels to dp. For example, a 96px width on a
                    // density-2.0 screen gives a default width of 48.
                    float defaultWidth = width / resources.getDisplayMetrics().density;
                    float defaultHeight = height / resources.getDisplayMetrics().density;
                    // Recycled only after the last read from the array. Group, path and clip-path
                    // elements obtain their own arrays inside the loop.
                    array.recycle();
                    VectorBuilder builder = new VectorBuilder(null, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirrored, 1);
                    // Clip paths open an extra group that is closed together with the enclosing group
                    int nestedClipPaths = 0;
                    // The loop walks the document one event at a time and ends at END_DOCUMENT
                    // (1), or at an END_TAG (3) below depth 1.
                    while (xml.getEventType() != 1 && (xml.getDepth() >= 1 || xml.getEventType() != 3)) {
                        // pathData is reset to the empty list for every event, so an element that
                        // supplies no path string keeps empty data instead of the previous
                        // element's.
                        List pathData = VectorDefaults.emptyPathData;
                        XmlPullParser currentParser = parser.parser;
                        PathParser pathParser = parser.pathParser;
                        int eventType = currentParser.getEventType();
                        if (eventType != 2) {
                            // Closing a group pops the group itself plus one extra group for each
                            // clip-path opened since the last close. For example, a group holding
                            // one clip-path and one path has a counter of 1 before this line, so
                            // two entries are popped: first the clip group (holding the path) and
                            // then the group.
                            if (eventType == 3 && "group".equals(currentParser.getName())) {
                                nestedClipPaths++;
                                for (int k = 0; k < nestedClipPaths; k++) {
                                    ArrayList nodes = builder.nodes;
                                    if (builder.isConsumed) {
                                        BuilderChecks.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                    }
                                    // The builder keeps open groups as a stack in nodes; the
                                    // popped parameters are frozen into an immutable
                                    // VectorGroupNode and added to the children of the group that
                                    // is now enclosing it.
                                    VectorGroupParams group = (VectorGroupParams) nodes.remove(nodes.size() - 1);
                                    ArrayList parentChildren = ((VectorGroupParams) ListUtils.elementFromEnd(1, nodes)).children;
                                    String groupName = group.name;
                                    float rotation = group.rotation;
                                    float pivotX = group.pivotX;
                                    float pivotY = group.pivotY;
                                    float scaleX = group.scaleX;
                                    float scaleY = group.scaleY;
                                    float translationX = group.translationX;
                                    float translationY = group.translationY;
                                    List clipPathData = group.clipPathData;
                                    ArrayList children = group.children;
                                    parentChildren.add(new VectorGroupNode(groupName, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, children));
                                }
                                // Reset after each group close, so clip-paths count only toward
                                // the group whose end tag comes next.
                                nestedClipPaths = 0;
                            }
                        } else {
                            String name = currentParser.getName();
                            if (name != null) {
                                int hashCode = name.hashCode();
                                // The hash comparison narrows the element name first, and the
                                // equals call then confirms it. Element names other than group,
                                // path and clip-path are ignored.
                                if (hashCode != -1649314686) {
                                    if (hashCode != 3433509) {
                                        if (hashCode == 98629247 && name.equals("group")) {
                                            int[] groupAttrs = VectorStyleables.group;
                                            TypedArray groupArray;
                                            if (theme == null) {
                                                groupArray = resources.obtainAttributes(attrs, groupAttrs);
                                            } else {
                                                groupArray = theme.obtainStyledAttributes(attrs, groupAttrs, 0, 0);
                                            }
                                            parser.updateConfig(groupArray.getChangingConfigurations());
                                            // Rotation, scale and translation default to the
                                            // identity transform (0, 1 and 0). The pivots are read
                                            // directly with 0 as the default.
                                            float rotation = parser.getNamedFloat(groupArray, "rotation", 5, 0.0F);
                                            float pivotX = groupArray.getFloat(1, 0.0F);
                                            parser.updateConfig(groupArray.getChangingConfigurations());
                                            float pivotY = groupArray.getFloat(2, 0.0F);
                                            parser.updateConfig(groupArray.getChangingConfigurations());
                                            float scaleX = parser.getNamedFloat(groupArray, "scaleX", 3, 1.0F);
                                            float scaleY = parser.getNamedFloat(groupArray, "scaleY", 4, 1.0F);
                                            float translateX = parser.getNamedFloat(groupArray, "translateX", 6, 0.0F);
                                            float translateY = parser.getNamedFloat(groupArray, "translateY", 7, 0.0F);
                                            String nameAttr = groupArray.getString(0);
                                            parser.updateConfig(groupArray.getChangingConfigurations());
                                            // A missing android:name becomes the empty string, the
                                            // same as for paths and clip-paths.
                                            String groupName = nameAttr == null ? "" : nameAttr;
                                            groupArray.recycle();
                                            int defaultFillType = VectorNodeDefaults.defaultFillType;
                                            if (builder.isConsumed) {
                                                BuilderChecks.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                            }
                                            // A plain group gets the empty clip data reset at the
                                            // top of this iteration, so it does not clip its
                                            // children.
                                            VectorGroupParams group = new VectorGroupParams(groupName, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, pathData, 512);
                                            // Pushed as the new top of the stack; paths and
                                            // clip-paths that follow are nested inside it until
                                            // its end tag pops it.
                                            builder.nodes.add(group);
                                        }
                                    } else if (name.equals("path")) {
                                        int[] pathAttrs = VectorStyleables.path;
                                        TypedArray pathArray;
                                        if (theme == null) {
                                            pathArray = resources.obtainAttributes(attrs, pathAttrs);
                                        } else {
                                            pathArray = theme.obtainStyledAttributes(attrs, pathAttrs, 0, 0);
                                        }
                                        parser.updateConfig(pathArray.getChangingConfigurations());
                                        // The raw pathData attribute must be present on the
                                        // element. A path without it is rejected before its styled
                                        // value is read.
                                        if (currentParser.getAttributeValue("http://schemas.android.com/apk/res/android",
                                                "pathData") == null) {
                                            Checks.throwIllegalArgument("No path data available");
                                            return null;
                                        }
                                        String nameAttr = pathArray.getString(0);
                                        parser.updateConfig(pathArray.getChangingConfigurations());
                                        String pathName = nameAttr == null ? "" : nameAttr;
                                        String pathString = pathArray.getString(2);
                                        parser.updateConfig(pathArray.getChangingConfigurations());
                                        // If the styled string resolves to null, the path keeps
                                        // empty path data and is added anyway.
                                        if (pathString == null) {
                                            int defaultFillType = VectorNodeDefaults.defaultFillType;
                                        } else {
                                            pathData = PathParser.parsePathString(pathParser, pathString);
                                        }
                                        // fillColor is read as a complex colour that can carry
                                        // either a shader, such as a gradient, or a plain ARGB
                                        // value; strokeColor below is handled the same way.
                                        ComplexColor fillColor = parser.getNamedComplexColor(pathArray, theme, "fillColor", 1);
                                        float fillAlpha = parser.getNamedFloat(pathArray, "fillAlpha", 12, 1.0F);
                                        int lineCapAttr;
                                        // Line cap and join are read only when the attribute is
                                        // present. Values 1 and 2 pass through, and absence (-1),
                                        // 0 or anything else maps to 0.
                                        if (!XmlAttributes.hasAttribute(parser.parser, "strokeLineCap")) {
                                            lineCapAttr = -1;
                                        } else {
                                            lineCapAttr = pathArray.getInt(8, -1);
                                        }
                                        parser.updateConfig(pathArray.getChangingConfigurations());
                                        int lineCap;
                                        if (lineCapAttr != 0) {
                                            if (lineCapAttr == 1) {
                                                lineCap = 1;
                                            } else if (lineCapAttr == 2) {
                                                lineCap = 2;
                                            } else {
                                                lineCap = 0;
                                            }
                                        } else {
                                            lineCap = 0;
                                        }
                                        int lineJoinAttr;
                                        if (!XmlAttributes.hasAttribute(parser.parser, "strokeLineJoin")) {
                                            lineJoinAttr = -1;
                                        } else {
                                            lineJoinAttr = pathArray.getInt(9, -1);
                                        }
                                        parser.updateConfig(pathArray.getChangingConfigurations());
                                        int lineJoin;
                                        if (lineJoinAttr != 0) {
                                            if (lineJoinAttr == 1) {
                                                lineJoin = 1;
                                            } else if (lineJoinAttr == 2) {
                                                lineJoin = 2;
                                            } else {
                                                lineJoin = 0;
                                            }
                                        } else {
                                            lineJoin = 0;
                                        }
                                        // Defaults when an attribute is absent: miter limit 4,
                                        // stroke alpha and width 1, trim end 1, and trim offset
                                        // and start 0.
                                        float miterLimit = parser.getNamedFloat(pathArray, "strokeMiterLimit", 10, 4.0F);
                                        ComplexColor strokeColor = parser.getNamedComplexColor(pathArray, theme, "strokeColor", 3);
                                        float strokeAlpha = parser.getNamedFloat(pathArray, "strokeAlpha", 11, 1.0F);
                                        float strokeWidth = parser.getNamedFloat(pathArray, "strokeWidth", 4, 1.0F);
                                        float trimPathEnd = parser.getNamedFloat(pathArray, "trimPathEnd", 6, 1.0F);
                                        float trimPathOffset = parser.getNamedFloat(pathArray, "trimPathOffset", 7, 0.0F);
                                        float trimPathStart = parser.getNamedFloat(pathArray, "trimPathStart", 5, 0.0F);
                                        // fillType defaults to 0 when absent; any non-zero value
                                        // is collapsed to fill type 1 further down.
                                        int fillTypeAttr = !XmlAttributes.hasAttribute(parser.parser, "fillType") ? 0 : pathArray.getInt(13, 0);
                                        parser.updateConfig(pathArray.getChangingConfigurations());
                                        pathArray.recycle();
                                        Shader fillShader = (Shader) fillColor.shader;
                                        int fillArgb = fillColor.color;
                                        PaintBrush fillBrush;
                                        // A shader takes priority over a solid colour. A fill with
                                        // no shader and colour 0 produces a null brush, so that
                                        // path draws no fill; the stroke follows the same rule.
                                        if (fillShader != null || fillArgb != 0) {
                                            if (fillShader != null) {
                                                fillBrush = new ShaderPaintBrush(fillShader);
                                            } else {
                                                long color = CommonUtils.colorFromArgb(fillArgb);
                                                fillBrush = new SolidColorPaintBrush(color);
                                            }
                                        } else {
                                            fillBrush = null;
                                        }
                                        Shader strokeShader = (Shader) strokeColor.shader;
                                        int strokeArgb = strokeColor.color;
                                        PaintBrush strokeBrush;
                                        if (strokeShader != null || strokeArgb != 0) {
                                            if (strokeShader != null) {
                                                strokeBrush = new ShaderPaintBrush(strokeShader);
                                            } else {
                                                long color = CommonUtils.colorFromArgb(strokeArgb);
                                                strokeBrush = new SolidColorPaintBrush(color);
                                            }
                                        } else {
                                            strokeBrush = null;
                                        }
                                        int pathFillType = fillTypeAttr == 0 ? 0 : 1;
                                        // The finished path is added to the children of the group
                                        // elementFromEnd returns from the builder's node stack,
                                        // which makes it a child of the innermost open group or
                                        // clip-path.
                                        if (builder.isConsumed) {
                                            BuilderChecks.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                        }
                                        ((VectorGroupParams) ListUtils.elementFromEnd(1, builder.nodes)).children
                                                .add(new VectorPathNode(pathName, pathData, pathFillType, fillBrush, fillAlpha, strokeBrush, strokeAlpha, strokeWidth, lineCap, lineJoin, miterLimit, trimPathStart, trimPathEnd, trimPathOffset));
                                    }
                                } else if (name.equals("clip-path")) {
                                    // A clip-path element opens an extra group with an identity
                                    // transform whose clip data is the parsed path string. The
                                    // counter makes sure this group is popped when the enclosing
                                    // group's end tag arrives.
                                    int[] clipPathAttrs = VectorStyleables.clipPath;
                                    TypedArray clipArray;
                                    if (theme == null) {
                                        clipArray = resources.obtainAttributes(attrs, clipPathAttrs);
                                    } else {
                                        clipArray = theme.obtainStyledAttributes(attrs, clipPathAttrs, 0, 0);
                                    }
                                    parser.updateConfig(clipArray.getChangingConfigurations());
                                    String nameAttr = clipArray.getString(0);
                                    parser.updateConfig(clipArray.getChangingConfigurations());
                                    String clipName = nameAttr == null ? "" : nameAttr;
                                    String pathString = clipArray.getString(1);
                                    parser.updateConfig(clipArray.getChangingConfigurations());
                                    if (pathString == null) {
                                        int defaultFillType = VectorNodeDefaults.defaultFillType;
                                    } else {
                                        pathData = PathParser.parsePathString(pathParser, pathString);
                                    }
                                    clipArray.recycle();
                                    if (builder.isConsumed) {
                                        BuilderChecks.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                                    }
                                    VectorGroupParams group = new VectorGroupParams(clipName, 0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F, 0.0F, pathData, 512);
                                    builder.nodes.add(group);
                                    nestedClipPaths++;
                                }
                            }
                        }
                        // Advancing here means every branch, including ignored elements and end
                        // tags, moves the parser forward one event.
                        xml.next();
                    }
                    // The cache entry records every configuration kind that can change the result:
                    // the resource's own mask plus everything gathered from the styled arrays.
                    int configurations = changingConfigurations | parser.config;
                    VectorImage image = builder.build();
                    cached = new CachedVector(image, configurations);
                    // Only a weak reference is stored, so a cached vector lives only while
                    // something else holds the CachedVector.
                    vectorCache.entries.put(key, new WeakReference<>(cached));
                    } finally {
                        // Runs on success, on the early null returns and on every thrown
                        // exception, so the XML parser is always closed.
                        xml.close();
                    }
                }
                VectorImagePainter painter = VectorPainters.rememberVectorPainter(cached.imageVector, composer);
                composer.endReplaceableGroup(false);
                return painter;
            }
            composer.startReplaceableGroup(-1771643000);
            Resources.Theme theme = context.getTheme();
            // Bits 1-3 of changedFlags hold the caller's slot for i. With slot 0 (unknown) the
            // expression asks composer.changed(i). With slot 4 it counts as changed without
            // asking, and with slot 2 it counts as unchanged. For example, OverlayDemoImage passes
            // 0, so the id is always compared through the composer.
            boolean changed = composer.changed(charSequence) | ((changedFlags & 0xe ^ 6) > 4 && composer.changed(i) || (changedFlags & 6) == 4);
            boolean themeChanged = composer.changed(theme) | changed;
            Object rememberedValue = composer.rememberedValue();
            // The bitmap is decoded again only when the resource string, the id or the theme
            // changed, or nothing is remembered yet.
            if (themeChanged || rememberedValue == ComposerDefaults.empty) {
                try {
                    Drawable drawable = resources.getDrawable(i, null);
                    // A non-bitmap drawable fails the cast, and any load failure is rethrown as
                    // ResourceLoadException naming the resource string.
                    drawable.getClass();
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    rememberedValue = new BitmapContainer(bitmap);
                } catch (Exception e) {
                    String message = "Error attempting to load resource: " + charSequence;
                    throw new ResourceLoadException(message, e);
                }
                composer.updateRememberedValue(rememberedValue);
            }
            BitmapContainer bitmapContainer = (BitmapContainer) rememberedValue;
            int width = bitmapContainer.bitmap.getWidth();
            // The size packs width into the high 32 bits and height into the low 32 bits. For
            // example, a 200x100 bitmap gives (200 << 32) | 100.
            long size = bitmapContainer.bitmap.getHeight() & 0xffffffffL | (long) width << 32;
            BitmapPainter painter = new BitmapPainter(bitmapContainer, size);
            composer.endReplaceableGroup(false);
            return painter;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, propagates unchanged; sneakyThrow exists only so
            // checked parse exceptions need no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Strings of 127 characters or fewer are returned as they are; a 200-character string returns
     * only its first 127 characters.
     */
    public static String truncateTo127Characters(final String s) {
        if (s.length() <= 127) {
            return s;
        }
        return s.substring(0, 127);
    }

    /**
     * Picks the anchor for one end of a selection. offset is the layout's start offset in LTR and
     * its end offset otherwise. A plain anchor at offset is returned unless the other end's slot
     * equals the layout's line number. The line of offset and the alternative anchor are lazy, so
     * they are computed only on the paths that use them.
     */
    public static final ResolvedSelection resolveSelectionOffset(final TextSelectionInfo selectionInfo, final SelectionTextLayout selectionLayout, final ResolvedSelection selection) {
        int offset = selectionInfo.isLtr() ? selectionLayout.startOffset : selectionLayout.endOffset;
        int slot = selectionInfo.isLtr() ? selectionInfo.endOffset() : selectionInfo.startOffset();
        int lineNumber = selectionLayout.lineNumber;
        TextLayoutInfo layout = selectionLayout.layout;
        int previousOffset = selectionLayout.previousOffset;
        if (slot != lineNumber) {
            return selectionLayout.anchorForOffset(offset);
        }
        boolean whenCrossed = true;
        LineStartLambda lineStartLambda = new LineStartLambda(offset, 1, selectionLayout);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        final Lazy lazy = LazyUtils.lazy(mode, lineStartLambda);
        int otherOffset = selectionInfo.isLtr() ? selectionLayout.endOffset : selectionLayout.startOffset;
        Lazy anchorLazy = LazyUtils.lazy(mode, new SelectionEndLambda(selectionLayout, offset, otherOffset, selectionInfo, lazy));
        // A different selectable than the previous selection always takes the lazily built
        // alternative anchor.
        if (selectionLayout.selectableId != selection.selectableId) {
            return (ResolvedSelection) anchorLazy.getValue();
        }
        // An unchanged offset returns the previous selection object itself.
        if (offset == previousOffset) {
            return selection;
        }
        int previousLine = layout.multiParagraph.getLineForOffset(previousOffset);
        // If offset now sits on a different line than previousOffset, the alternative anchor is
        // used.
        if (((Number) lazy.getValue()).intValue() != previousLine) {
            return (ResolvedSelection) anchorLazy.getValue();
        }
        int selectionOffset = selection.offset;
        long wordBoundary = layout.wordBoundary(selectionOffset);
        boolean isLtr = selectionInfo.isLtr();
        // whenCrossed is true, so the direction test is isLtr XOR crossed. When that is true,
        // moving backward (offset < previousOffset) qualifies; otherwise moving forward does. A
        // previousOffset of -1 always qualifies.
        if (previousOffset == -1 || offset != previousOffset && (isLtr ^ (selectionLayout.crossStatus() != ResolvedDirection.CROSSED ? false : whenCrossed) ? offset < previousOffset : offset > previousOffset)) {
            int emptyRange = SelectionConstants.emptyRange;
            // The word boundary packs its start in the high 32 bits and its end in the low 32
            // bits. If the previous selection offset equals neither, the plain anchor is used. For
            // example, with a boundary of (5 << 32) | 9, a previous offset of 5 takes the
            // alternative anchor and 7 takes the plain one.
            if (selectionOffset != (int) (wordBoundary >> 32) && selectionOffset != (int) (wordBoundary & 0xffffffffL)) {
                return selectionLayout.anchorForOffset(offset);
            }
            return (ResolvedSelection) anchorLazy.getValue();
        }
        return selectionLayout.anchorForOffset(offset);
    }

    public static String localizeString(final int i, final String s) {
        return TextHelpers.join(i, s);
    }

    /**
     * Adds n2 and n4 to n and subtracts n3, for example (10, 3, 4, 1) gives 10.
     */
    public static int adjustOffset(int n, int n2, int n3, int n4) {
        return n + n2 - n3 + n4;
    }

    /**
     * getClass serves only as a null check, so a null request throws NullPointerException before
     * the binder is used. target is attached before the loader's result is taken and returned.
     */
    public static dramerex.dj0 requestAdLoad(dramerex.ww request, AdRequestBinder binder, dramerex.ww target, dramerex.ax loader) {
        request.getClass();
        binder.attach(target);
        return loader.b();
    }

    /**
     * Composable list-style item. The nine parameters each get a 3-bit change slot: bits 1-3 for
     * the modifier up to bits 25-27 for the last content lambda. A slot the caller left at 0 is
     * filled from the composer, with 4 meaning changed and 2 meaning unchanged.
     */
    public static final void StyledToggleItem(final Modifier modifier, final boolean b, final boolean b2, final Function2 function2, final Function2 function3, final Function2 function4, final long n, final boolean b3, final ComposableContent composableContent, Composer composer, final int n2) {
        composer.startRestartGroup(-211721271);
        int n3;
        if ((n2 & 0xE) == 0x0) {
            n3 = (composer.changed(modifier) ? 4 : 2) | n2;
        }
        else {
            n3 = n2;
        }
        if ((n2 & 0x70) == 0x0) {
            n3 |= (composer.changed(b) ? 32 : 16);
        }
        if ((n2 & 0x380) == 0x0) {
            n3 |= (composer.changed(b2) ? 256 : 128);
        }
        if ((n2 & 0x1C00) == 0x0) {
            n3 |= (composer.changedInstance(function2) ? 2048 : 1024);
        }
        if ((0xE000 & n2) == 0x0) {
            n3 |= (composer.changedInstance(function3) ? 16384 : 8192);
        }
        if ((0x70000 & n2) == 0x0) {
            n3 |= (composer.changedInstance(function4) ? 131072 : 65536);
        }
        if ((0x380000 & n2) == 0x0) {
            n3 |= (composer.changed(n) ? 1048576 : 524288);
        }
        if ((0x1C00000 & n2) == 0x0) {
            n3 |= (composer.changed(b3) ? 8388608 : 4194304);
        }
        if ((0xE000000 & n2) == 0x0) {
            n3 |= (composer.changedInstance(composableContent) ? 67108864 : 33554432);
        }
        // The masked word is compared against the pattern that results when every slot holds the
        // unchanged value, so the body is skipped only when all parameters are unchanged and the
        // composer allows skipping.
        if ((0xB6DB6DB & n3) == 38347922 && composer.skipping()) {
            composer.skipToGroupEnd();
        }
        else {
            composer.startDefaults();
            if ((n2 & 0x1) != 0x0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            final TypographyScheme typographyScheme = (TypographyScheme) composer.consume(LocalTypographyHolder.localTypography);
            // All three texts fall to alpha 0.38 when b is false and b2 is true. Otherwise the
            // headline and trailing texts use alpha 1.0 and the supporting text 0.74. A null
            // lambda yields a null slot through createAlphaBrush.
            final ComposableContent headline = createAlphaBrush(typographyScheme.headlineStyle, n, !b && b2 ? 0.38f : 1.0f, composableContent);
            headline.getClass();
            final ComposableContent supporting = createAlphaBrush(typographyScheme.supportingStyle, n, !b && b2 ? 0.38f : 0.74f, function3);
            final ComposableContent trailing = createAlphaBrush(typographyScheme.trailingStyle, n, !b && b2 ? 0.38f : 1.0f, function4);
            // The flag word moves the callee's slots into place: n3 >> 18 & 0x70 carries b3's slot
            // (bits 22-24) into position 4-6, and n3 >> 3 & 0x380 carries function2's slot (bits
            // 10-12) into position 7-9.
            WidgetSettings2.instance.IconWidgetLayout(modifier, b3, function2, supporting, trailing, headline, composer, n3 & 0xE | 0x180000 | n3 >> 18 & 0x70 | n3 >> 3 & 0x380);
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart block keeps the original n2, not the computed n3, so a recomposition
        // recomputes the slots from scratch.
        endRestartGroup.block = new ModifierRestart(modifier, b, b2, function2, function3, function4, n, b3, composableContent, n2);
    }

    /**
     * b is the crossed flag and b2 marks the start end. When n is not the layout's line number,
     * the layout's start offset (if b2) or end offset is anchored directly. Otherwise b XOR b2
     * picks the high half (word start) or the low half (word end) of the boundary. For example, an
     * uncrossed start uses the word start.
     */
    public static final ResolvedSelection resolveTextOffset(final SelectionTextLayout selectionTextLayout, final boolean b, final boolean b2, final int n, final LazyPair lazyPair) {
        int n3;
        if (b2) {
            n3 = selectionTextLayout.startOffset;
        }
        else {
            n3 = selectionTextLayout.endOffset;
        }
        if (n != selectionTextLayout.lineNumber) {
            return selectionTextLayout.anchorForOffset(n3);
        }
        final long a = lazyPair.boundaryFor(selectionTextLayout, n3);
        long n4;
        if (b ^ b2) {
            final int c = SelectionConstants.emptyRange;
            n4 = a >> 32;
        }
        else {
            final int c2 = SelectionConstants.emptyRange;
            n4 = (a & 0xFFFFFFFFL);
        }
        return selectionTextLayout.anchorForOffset((int)n4);
    }

    /**
     * Resolves both ends with the same crossed flag. The start info is compared against the
     * selection's end offset and the end info against its start offset, and both use the shared
     * lazyPair.
     */
    public static final SelectionRangeResult buildSelectionRange(final TextSelectionInfo textSelectionInfo, final LazyPair lazyPair) {
        final boolean b = textSelectionInfo.getDirection() == ResolvedDirection.CROSSED;
        return new SelectionRangeResult(resolveTextOffset(textSelectionInfo.getStartInfo(), b, true, textSelectionInfo.endOffset(), lazyPair), resolveTextOffset(textSelectionInfo.getEndInfo(), b, false, textSelectionInfo.startOffset(), lazyPair), b);
    }

    /**
     * Keeps the selectable id and takes the text direction at the new offset n from the layout.
     */
    public static final ResolvedSelection copyWithOffset(final ResolvedSelection resolvedSelection, final SelectionTextLayout selectionTextLayout, final int n) {
        DirectionInfo direction = selectionTextLayout.layout.directionAt(n);
        long selectableId = resolvedSelection.selectableId;
        return new ResolvedSelection(direction, n, selectableId);
    }

    /**
     * Top-level settings composable. n2 packs change slots for the first ten parameters, starting
     * with a constant string in bits 1-3, and n3 starts a second word for the last five. getClass
     * calls make every null lambda fail immediately.
     */
    public static final void SettingsScreen(Function0 object, final Function0 function0, final Function0 function2, final Function0 function3, final Function0 function4, final Function0 function5, Function0 function6, Function0 function7, final Function0 function8, final Function1 function9, Function0 onFeedbackClick, Function0 onTwitterClick, Function0 onRateAppClick, Function0 adContent, Composer composer, final int n) {
        object.getClass();
        function0.getClass();
        function2.getClass();
        function3.getClass();
        function4.getClass();
        function5.getClass();
        function6.getClass();
        function7.getClass();
        function8.getClass();
        function9.getClass();
        onFeedbackClick.getClass();
        onTwitterClick.getClass();
        onRateAppClick.getClass();
        adContent.getClass();
        composer.startRestartGroup(-1647045360);
        final int n1 = n | (composer.changed("1.7.7 (107070)") ? 4 : 2) | (composer.changedInstance(object) ? 32 : 16) | (composer.changedInstance(function0) ? 256 : 128)
                | (composer.changedInstance(function2) ? 2048 : 1024);
        final int n2 = n1 | (composer.changedInstance(function3) ? 16384 : 8192) | (composer.changedInstance(function4) ? 131072 : 65536) | (composer.changedInstance(function5) ? 1048576 : 524288)
                | (composer.changedInstance(function6) ? 8388608 : 4194304) | (composer.changedInstance(function7) ? 67108864 : 33554432)
                | (composer.changedInstance(function8) ? 536870912 : 268435456);
        final int n3 = (composer.changedInstance(function9) ? 4 : 2) | (composer.changedInstance(onFeedbackClick) ? 32 : 16) | (composer.changedInstance(onTwitterClick) ? 256 : 128) | (composer.changedInstance(onRateAppClick) ? 2048 : 1024)
                | (composer.changedInstance(adContent) ? 16384 : 8192);
        // The body is skipped only when both flag words match their all-unchanged patterns. Bit 0
        // of n2 is handed to shouldExecute separately.
        if (composer.shouldExecute(n2 & 1, (n2 & 0x12492493) != 306783378 || (n3 & 0x2493) != 9362)) {
            // Child calls receive shifted slices of the flags. For example, n2 >> 6 & 0xFFFE moves
            // function0's slot from bits 7-9 down to bits 1-3, which is the callee's first
            // parameter.
            ButtonComposable.Content(function0, function2, function3, function4, function5, composer, n2 >> 6 & 0xFFFE);
            ToggleComposable.Content(function6, function7, composer, n2 >> 21 & 0x7E);
            final ComposableContent menuContent = ComposableLambdas.rememberLambda(-273618203, new MenuActionLambda(object, function9), composer);
            // Shifting n3 left by 3 moves onFeedbackClick's slot to bits 7-9 and onTwitterClick's
            // to bits 10-12, the third and fourth positions of MenuSection.
            final int shifted = n3 << 3;
            MenuSection.Content(function8, menuContent, onFeedbackClick, onTwitterClick, composer, n2 >> 27 & 0xE | 0x30 | shifted & 0x380 | shifted & 0x1C00);
            SectionHeader.Content(onRateAppClick, ComposableLambdas.rememberLambda(-1782538734, new ContentLambda(25, adContent), composer), composer, n3 >> 6 & 0x70 | (n2 & 0xE | 0x180));
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposedRestart(object, function0, function2, function3, function4, function5, function6, function7, function8, function9, onFeedbackClick, onTwitterClick, onRateAppClick, adContent, n);
        }
    }

    /**
     * Shows three setting cards, one per notification list, each opening through its own callback.
     */
    public static final void NotificationListsSection(Function0 function0, final Function0 function2, final Function0 function3, Composer composer, final int n) {
        function0.getClass();
        function2.getClass();
        function3.getClass();
        composer.startRestartGroup(569601756);
        final int n2 = n | (composer.changedInstance(function0) ? 4 : 2) | (composer.changedInstance(function2) ? 32 : 16) | (composer.changedInstance(function3) ? 256 : 128);
        if (composer.shouldExecute(n2 & 1, (n2 & 0x93) != 146)) {
            // Each card moves its callback's slot to bits 16-18: function0 from bits 1-3 by << 15,
            // function2 from bits 4-6 by << 12, and function3 from bits 7-9 by << 9.
            SettingItemCard.addItem(StringResourcesKt.stringResource(R.string.screen_title_already_read_notification_list, composer), null, StringResourcesKt.stringResource(R.string.setting_item_summary_already_read_notification_list, composer), false, false, function0, 0L, true, LazyUtils.alreadyReadIcon, null, composer, n2 << 15 & 0x70000 | 0x6C00000, 602);
            SettingItemCard.addItem(StringResourcesKt.stringResource(R.string.screen_title_favorite_notification_list, composer), null, StringResourcesKt.stringResource(R.string.setting_item_summary_favorite_notification_list, composer), false, false, function2, 0L, true, LazyUtils.favoriteIcon, null, composer, n2 << 12 & 0x70000 | 0x6C00000, 602);
            SettingItemCard.addItem(StringResourcesKt.stringResource(R.string.screen_title_blocked_notification_list, composer), null, StringResourcesKt.stringResource(R.string.setting_item_summary_blocked_notification_list, composer), false, false, function3, 0L, true, LazyUtils.blockedIcon, null, composer, n2 << 9 & 0x70000 | 0x6C00000, 602);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new OverlayBranchFunction(function0, function2, function3, n, 3);
        }
    }

    /**
     * Bit 0x10 of n2 marks the modifier as defaulted. Its slot is then forced to 0x6000 without
     * consulting the composer, and the default modifier replaces it only inside the body.
     */
    public static final void ItemStatusSelector(final ItemStatus itemStatus, final boolean b, final Function0 function0, final Function0 function2, Modifier modifier, Composer composer, int n, final int n2) {
        itemStatus.getClass();
        function0.getClass();
        function2.getClass();
        composer.startRestartGroup(250504270);
        int n3;
        if ((n & 0x6) == 0x0) {
            // The status is compared by ordinal, so only a change of enum constant invalidates it.
            n3 = (composer.changed(itemStatus.ordinal()) ? 4 : 2) | n;
        }
        else {
            n3 = n;
        }
        if ((n & 0x30) == 0x0) {
            n3 |= (composer.changed(b) ? 32 : 16);
        }
        if ((n & 0x180) == 0x0) {
            n3 |= (composer.changedInstance(function0) ? 256 : 128);
        }
        if ((n & 0xC00) == 0x0) {
            n3 |= (composer.changedInstance(function2) ? 2048 : 1024);
        }
        final int useDefaultModifier = n2 & 0x10;
        Modifier currentModifier;
        if (useDefaultModifier != 0) {
            n3 |= 0x6000;
            currentModifier = modifier;
        }
        else if ((n & 0x6000) == 0x0) {
            currentModifier = modifier;
            n3 |= (composer.changed(modifier) ? 16384 : 8192);
        }
        else {
            currentModifier = modifier;
        }
        if (composer.shouldExecute(n3 & 1, (n3 & 0x2493) != 9362)) {
            if (useDefaultModifier != 0) {
                currentModifier = ModifierCompanion.instance;
            }
            final int ordinal = itemStatus.ordinal();
            final CompositionLocalKey colorsKey = LocalElevation.local;
            // Both colours come from the same composition local. n3 >> 9 & 0x70 moves the modifier
            // slot (bits 13-14) into the callee's second position.
            ItemStatusIcons.Content(ordinal, currentModifier, ((ColorTokens) composer.consume(colorsKey)).primary, ((ColorTokens) composer.consume(colorsKey)).onPrimary, null, ComposableLambdas.rememberLambda(1902992535, new StatusLabelLambda(6, b), composer), ComposableLambdas.rememberLambda(-1813208616, new OverlayBranchFunction(itemStatus, function0, function2, 9), composer), composer, n3 >> 9 & 0x70 | 0x1B0000, 16);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives currentModifier, which is the default modifier whenever
            // the body ran with the 0x10 bit set.
            final ItemRestart scopeUpdate = new ItemRestart(itemStatus, b, function0, function2, currentModifier, n, n2);
            endRestartGroup.block = scopeUpdate;
        }
    }

    /**
     * A full-width switch control whose click lambda joins both callbacks. The lambda is
     * remembered so it is recreated only when a callback changes.
     */
    public static final void ActionButton(Function0 function0, final Function0 function2, Composer composer, final int n) {
        function0.getClass();
        function2.getClass();
        composer.startRestartGroup(1521931124);
        int n1;
        if ((n & 0x6) == 0x0) {
            n1 = (composer.changedInstance(function0) ? 4 : 2) | n;
        }
        else {
            n1 = n;
        }
        final int n2 = (n & 0x30) == 0x0 ? n1 | (composer.changedInstance(function2) ? 32 : 16) : n1;
        final int unchanged = 0;
        if (composer.shouldExecute(n2 & 1, (n2 & 0x13) != 18)) {
            final ColorPair defaultColorsOf = LayoutHelpers.defaultColorsOf(((ColorTokens) composer.consume(LocalElevation.local)).primary, 0L, composer, 14);
            final ContentColor contentColor = ((ContentColorTokens) composer.consume(LocalContentColorHolder.local)).contentColor;
            // Full width, then 8 of horizontal padding, then 8 on one more side through the
            // defaults helper with its masks 2 and 13.
            final Modifier modifier = LayoutHelpers.paddingWithDefaults(LayoutHelpers.paddingDefaults(BorderModifiers.fillWidth(ModifierCompanion.instance, 1.0f), 8.0f, 0.0f, 2), 0.0f, 8.0f, 0.0f, 0.0f, 13);
            // A slot value of 4 (bits 1-3) or 0x20 (bits 4-6) means the caller reported that
            // callback as changed, which forces a new click lambda below.
            final int changedFlags = ((n2 & 0xE) == 0x4 ? 1 : 0) | ((n2 & 0x70) == 0x20 ? 1 : unchanged);
            Object rememberedValue = composer.rememberedValue();
            if (changedFlags != 0 || rememberedValue == ComposerDefaults.empty) {
                rememberedValue = new CombinedClickLambda(function0, function2, 6);
                composer.updateRememberedValue(rememberedValue);
            }
            SwitchControl.Content((Function0) rememberedValue, modifier, false, contentColor, defaultColorsOf, null, null, ComposeHelpers.lambdaFour, composer, 100663344, 228);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final SectionRestart scopeUpdate = new SectionRestart(function0, function2, n, 6);
            endRestartGroup.block = scopeUpdate;
        }
    }

    /**
     * Shows ActionButton only when b is true.
     */
    public static final void ConditionalActionButton(final boolean b, final Function0 function0, final Function0 function2, Composer composer, final int n) {
        function0.getClass();
        function2.getClass();
        composer.startRestartGroup(-724771465);
        final int n2 = (composer.changed(b) ? 4 : 2) | n | (composer.changedInstance(function0) ? 32 : 16) | (composer.changedInstance(function2) ? 256 : 128);
        if (composer.shouldExecute(n2 & 1, (n2 & 0x93) != 146)) {
            if (b) {
                // Each branch opens its own replaceable group key, so switching b replaces the
                // group instead of reusing the other branch's remembered state. n2 >> 3 & 0x7E
                // moves both callback slots down one position.
                composer.startReplaceableGroup(-865978747);
                ActionButton(function0, function2, composer, n2 >> 3 & 0x7E);
                composer.endReplaceableGroup(false);
            }
            else {
                composer.startReplaceableGroup(-865849973);
                composer.endReplaceableGroup(false);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final ToggleRestart scopeUpdate = new ToggleRestart(b, function0, function2, n, 3);
            endRestartGroup.block = scopeUpdate;
        }
    }

    /**
     * Shows the overlay demo drawable in content whose aspect ratio comes from the image's
     * intrinsic size.
     */
    public static final void OverlayDemoImage(final Function0 function0, final Function0 function2, final Function0 function3, Composer composer, final int n) {
        function0.getClass();
        function2.getClass();
        function3.getClass();
        composer.startRestartGroup(933272904);
        int n2;
        if ((n & 0x6) == 0x0) {
            n2 = (composer.changedInstance(function0) ? 4 : 2) | n;
        }
        else {
            n2 = n;
        }
        if ((n & 0x30) == 0x0) {
            n2 |= (composer.changedInstance(function2) ? 32 : 16);
        }
        if ((n & 0x180) == 0x0) {
            n2 |= (composer.changedInstance(function3) ? 256 : 128);
        }
        if (composer.shouldExecute(n2 & 1, (n2 & 0x93) != 146)) {
            final PainterResult painterResource = painterResource(R.drawable.ic_usage_overlay_demo, 0, composer);
            // Aspect ratio of the image, with a fallback while its size is unknown
            final float n4 = painterResource.intrinsicSize() != 9205357640488583168L && Float.intBitsToFloat((int) (painterResource.intrinsicSize() & 0xFFFFFFFFL)) > 0.0f
                    ? Float.intBitsToFloat((int) (painterResource.intrinsicSize() >> 32)) / Float.intBitsToFloat((int) (painterResource.intrinsicSize() & 0xFFFFFFFFL))
                    : 3.3891625f;
            Object rememberedValue = composer.rememberedValue();
            // The SingleRemember instance is created on the first composition and kept afterwards,
            // with no keys.
            if (rememberedValue == ComposerDefaults.empty) {
                rememberedValue = new SingleRemember(8);
                composer.updateRememberedValue(rememberedValue);
            }
            ComposableHelper.showContent((Function0) rememberedValue, new ContentOptions(false, false, false), ComposableLambdas.rememberLambda(-242407151, new OverlayDemoContent(n4, painterResource, function0, function3, function2, 0), composer), composer, 438);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final ActionRestart scopeUpdate = new ActionRestart(function0, function2, function3, n, 26);
            endRestartGroup.block = scopeUpdate;
        }
    }

    public static final void ConditionalOverlayDemo(final boolean b, final Function0 function0, final Function0 function2, final Function0 function3, Composer composer, final int n) {
        function0.getClass();
        function2.getClass();
        function3.getClass();
        composer.startRestartGroup(1498707851);
        final int n2 = (composer.changed(b) ? 4 : 2) | n | (composer.changedInstance(function0) ? 32 : 16) | (composer.changedInstance(function2) ? 256 : 128) | (composer.changedInstance(function3) ? 2048 : 1024);
        if (composer.shouldExecute(n2 & 1, (n2 & 0x493) != 1170)) {
            if (b) {
                composer.startReplaceableGroup(1820727860);
                // n2 >> 3 & 0x3FE shifts the three callback slots from bits 4-12 down to bits 1-9,
                // the callee's first three parameters.
                OverlayDemoImage(function0, function2, function3, composer, n2 >> 3 & 0x3FE);
                composer.endReplaceableGroup(false);
            }
            else {
                composer.startReplaceableGroup(1820915255);
                composer.endReplaceableGroup(false);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final TextRestart scopeUpdate = new TextRestart(b, function0, function2, function3, n, 6);
            endRestartGroup.block = scopeUpdate;
        }
    }

    /**
     * Zero passes; any negative value goes to the illegal-argument check with s as the message.
     */
    public static void checkNotNegative(final long n, final String s) {
        if (n >= 0L) {
            return;
        }
        Checks.throwIllegalArgument(s);
    }

    /**
     * Shoelace formula for the triangle (x0,y0),(x1,y1),(x2,y2), taking the absolute value of half
     * the signed sum. Fewer than six values give 0, and values after the sixth are ignored. For
     * example, (0,0),(4,0),(0,3) gives 12 * 0.5 = 6.
     */
    public static float computeTriangleArea(final float[] array) {
        if (array.length < 6) {
            return 0.0f;
        }
        final float n = array[0];
        final float n2 = array[1];
        final float n3 = array[2];
        final float n4 = array[3];
        final float n5 = array[4];
        final float n6 = array[5];
        final float n7 = (n3 * n6 + (n2 * n5 + n * n4) - n4 * n5 - n2 * n3 - n * n6) * 0.5f;
        if (n7 < 0.0f) {
            return -n7;
        }
        return n7;
    }

    /**
     * Reference equality covers two nulls. A null first argument with a non-null second gives
     * false, and otherwise the first object's equals decides.
     */
    public static boolean equalsNullSafe(final Object o, final Object o2) {
        return o == o2 || (o != null && o.equals(o2));
    }

    /**
     * Returns the emoji instance only when it is configured and its load state is 1; otherwise
     * null tells callers to fall back.
     */
    public static final EmojiSupport getReadyInstance() {
        if (EmojiSupport.isConfigured()) {
            final EmojiSupport a = EmojiSupport.get();
            if (a.loadState() == 1) {
                return a;
            }
        }
        return null;
    }

    /**
     * Finds the offset after the grapheme at beginIndex. An emoji span or emoji match ending there
     * wins. Otherwise, or with no ready emoji instance, BreakIterator's character boundary
     * following beginIndex is used.
     */
    public static final int getNextGraphemeOffset(final int beginIndex, final String s) {
        final EmojiSupport readyInstance = getReadyInstance();
        Integer result = null;
        if (readyInstance != null) {
            if ((readyInstance.loadState() != 1 ? 0 : 1) == 0) {
                Checks.throwIllegalState("Not initialized yet");
                return 0;
            }
            NullChecks.requireNonNull(s, "charSequence cannot be null");
            final EmojiProcessor processor = (EmojiProcessor) readyInstance.compatInternal.processor;
            processor.getClass();
            int spanEnd;
            search: {
                // An out-of-range beginIndex yields -1, which sends the call to the BreakIterator
                // fallback.
                if (beginIndex >= 0 && beginIndex < s.length()) {
                    if ((Object) s instanceof Spanned) {
                        final Spanned spanned = (Spanned) (Object) s;
                        final EmojiSpanMarker[] spans = spanned.getSpans(beginIndex, beginIndex + 1, EmojiSpanMarker.class);
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break search;
                        }
                    }
                    // Only a window of 16 characters on each side is scanned. For example,
                    // beginIndex 5 in a 40-character string scans the range from 0 to 21.
                    spanEnd = ((EmojiEndCallback) processor.process(s, Math.max(0, beginIndex - 16), Math.min(s.length(), beginIndex + 16), Integer.MAX_VALUE, true,
                            new EmojiEndCallback(beginIndex))).end;
                } else {
                    spanEnd = -1;
                }
            }
            final Integer found = spanEnd;
            if (spanEnd != -1) {
                result = found;
            }
        }
        if (result != null) {
            return result;
        }
        final BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(s);
        return characterInstance.following(beginIndex);
    }

    /**
     * Asks the emoji instance for the start of an emoji covering n - 1, clamped to 0. -1 or no
     * ready instance falls back to BreakIterator.preceding(n).
     */
    public static final int getPrevGraphemeOffset(final int n, final String s) {
        final EmojiSupport readyInstance = getReadyInstance();
        Integer result = null;
        if (readyInstance != null) {
            final Integer b = readyInstance.getEmojiStart(s, Math.max(0, n - 1));
            if (b.intValue() != -1) {
                result = b;
            }
        }
        if (result != null) {
            return result;
        }
        final BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(s);
        return characterInstance.preceding(n);
    }

    /**
     * Builds a cursor rectangle 2 dp wide (rounded to pixels) at the transformed offset, or from
     * the zero rect when there is no layout. In RTL the span is mirrored across width. For
     * example, with width 100, left 30 and thickness 4, LTR gives 30 to 34 and RTL gives 66 to 70.
     */
    public static final BoundsRect cursorRectFor(final DensityScope density, final int i, final TextFieldState state, final TextLayoutInfo layout, final boolean rtl, final int width) {
        BoundsRect rect;
        if (layout != null) {
            rect = layout.cursorRect(state.offsetMapping.originalToTransformed(i));
        } else {
            rect = BoundsRect.zero;
        }
        final int thickness = density.roundToPx(2.0f);
        final float left = rect.left;
        return BoundsRect.copy(rect, rtl ? width - left - thickness : left, rtl ? width - left : thickness + left, 0.0f, 10);
    }

    /**
     * An InvocationTargetException is unwrapped: a RuntimeException cause is rethrown as is, and
     * other causes go to FailureUtils. Any other exception, such as a failed lookup, is only
     * logged at verbose level.
     */
    public static void handleReflectionError(final String s, final Exception ex) {
        if (ex instanceof InvocationTargetException) {
            final Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException)cause;
            }
            FailureUtils.propagate(cause);
            return;
        }
        Log.v("Trace", "Unable to call " + s + " via reflection", ex);
    }

    /**
     * Half-open range: n2 is included and n3 is not, so 5.0 with bounds 0 and 5 gives false.
     */
    public static boolean isInRange(final double n, final int n2, final int n3) {
        return n >= n2 && n < n3;
    }

    public static boolean isTraceTagEnabled() {
        // API 29 and above use TraceSupport directly. Older versions reach Trace.isTagEnabled by
        // reflection and cache both the tag and the Method in static fields.
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceSupport.isEnabled();
        }
        try {
            Method method = ComposeUtils.sIsTagEnabledMethod;
            if (method == null) {
                ComposeUtils.sTraceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class[] parameterTypes = {long.class};
                method = Trace.class.getMethod("isTagEnabled", parameterTypes);
                ComposeUtils.sIsTagEnabledMethod = method;
            }
            return (Boolean) method.invoke(null, ComposeUtils.sTraceTagApp);
        }
        catch (Exception ex) {
            // A failed reflective call counts as tracing disabled, unless handleReflectionError
            // rethrows the target's own failure.
            handleReflectionError("isTagEnabled", ex);
            return false;
        }
    }

    public static final boolean isRtlLayout(final ViewGroup viewGroup) {
        final Resources resources = viewGroup.getResources();
        resources.getClass();
        final Configuration configuration = resources.getConfiguration();
        configuration.getClass();
        // 1 is View.LAYOUT_DIRECTION_RTL, so any other configured direction reports false.
        return configuration.getLayoutDirection() == 1;
    }

    /**
     * 0 is View.VISIBLE. A Button must also have text that is not blank after trimming; other
     * views need only be visible.
     */
    public static final boolean isVisibleWithText(final View view) {
        view.getClass();
        if (view instanceof Button) {
            return view.getVisibility() == 0 && !StringUtils.isBlank(StringUtils.trim(((Button)view).getText()));
        }
        return view.getVisibility() == 0;
    }

    /**
     * A null content lambda gives null, so optional slots stay empty. Otherwise the lambda is
     * wrapped with the style, colour n and alpha n2 into a composable content holder.
     */
    public static final ComposableContent createAlphaBrush(final ColorScheme colorScheme, final long n, final float n2, final Function2 function2) {
        if (function2 == null) {
            return null;
        }
        final TextStyledContent styledContent = new TextStyledContent(colorScheme, n, n2, function2);
        return new ComposableContent(styledContent, true, 1500300976);
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable itself is thrown. The
        // RuntimeException return type is never produced and only lets callers write throw in
        // front of the call.
        throw (T) thrown;
    }
}
