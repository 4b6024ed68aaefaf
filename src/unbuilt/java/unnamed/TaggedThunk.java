/*
 * Runs one of 29 short bodies, chosen by a byte tag fixed at construction, against a single
 * payload object that each body casts to the type it expects. Most bodies make one or two calls
 * and return either a value or UnitValue.INSTANCE. Tag 12 is the large one: it decodes an image in
 * stages, with a bounds-only pass, an EXIF orientation read, sample-size and density scaling, a
 * full decode, then a rotate or flip onto a new bitmap. Tag 17 works out a window size in pixels
 * and dp from a view's context. Any Throwable a body raises, checked or not, leaves invoke
 * unwrapped through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;

import com.cylano.app.notification_organizer.compose.ui.HelpActivity;
import com.cylano.app.notification_organizer.compose.ui.settings.AppWidgetSettingActivity;
import com.cylano.app.notification_organizer.compose.ui.settings.DebugNotificationListActivity;

import java.io.File;
import java.util.Objects;

/**
 * A {@link Thunk} that runs one of several small bodies, selected by a byte tag.
 */
public final class TaggedThunk implements Thunk {
    /**
     * Picks the body in invoke: values 0 through 28 each have a case, and every other value,
     * negatives included, runs the default body.
     */
    public final byte tag;
    /**
     * The only input any body sees; its runtime type must match the cast in the case the tag
     * selects, or invoke fails with ClassCastException.
     */
    public final Object payload;

    /**
     * Stores both values without checking them, so a tag and payload that don't match only fail
     * when invoke runs.
     */
    public TaggedThunk(Object payload, byte tag) {
        this.tag = tag;
        this.payload = payload;
    }

    /**
     * Each call runs the selected body again from the start; apart from tag 13, which caches a
     * layer on its node, nothing is remembered between calls on this object.
     */
    @Override
    public final Object invoke() {
        // The single try around the switch sends every failure, including the checked exceptions
        // that tag 12 rethrows, through sneakyThrow.
        try {
            switch (tag) {
                case 0: {
                    // Reads the configuration first and then the context through LocalReader,
                    // storing each into its matching state holder on the payload.
                    ConfigState configState = (ConfigState) payload;
                    Configuration configuration =
                            (Configuration) LocalReader.read(configState, StateKeys.CONFIGURATION);
                    configState.configuration.setValue(configuration);
                    Context context = (Context) LocalReader.read(configState, StateKeys.CONTEXT);
                    configState.context.setValue(context);
                    return UnitValue.INSTANCE;
                }

                case 1: {
                    // Returns the holder currently held in the view's result flow, as is.
                    ResultHolder resultHolder = (ResultHolder) ((VideoViewImpl) payload).resultFlow.getValue();
                    long result = resultHolder.result;
                    return resultHolder;
                }

                case 2:
                    StreamHolder streamHolder = (StreamHolder) payload;
                    // Closes the holder's stream, with null as the cause argument.
                    AbstractMediaAttachment.closeResource(streamHolder.stream, null);
                    return UnitValue.INSTANCE;

                case 3:
                    // Passes the report holder to SharedOps.process and returns the unit value
                    // once it finishes.
                    SharedOps.process((ReportHolder) payload);
                    return UnitValue.INSTANCE;

                case 4:
                    return ((ProviderSource) payload).provide();

                case 5:
                    return UnitValue.INSTANCE;

                case 6:
                    // Reads the counter and writes back one more, so a counter at 4 becomes 5.
                    Counter counter = (Counter) payload;
                    counter.set(counter.get() + 1);
                    return UnitValue.INSTANCE;

                case 7: {
                    Context context = (Context) ((MultiModeHolder) payload).primary;
                    // Both providers are built on the application context obtained from the
                    // primary context, and differ only in their tag byte.
                    Context appContext = context.getApplicationContext();
                    ContextProvider first = new ContextProvider(appContext, (byte) 12);
                    ContextProvider second = new ContextProvider(appContext, (byte) 13);
                    return new ProviderPair(first, second);
                }

                case 8:
                    AppWidgetSettingActivity appWidgetSettingActivity = (AppWidgetSettingActivity) payload;
                    int i = AppWidgetSettingActivity.$stable;
                    Context applicationContext = appWidgetSettingActivity.getApplicationContext();
                    // requireNonNull turns a null application context into a NullPointerException
                    // before the thunk is built.
                    return new ContextBoundThunk(Objects.requireNonNull(applicationContext), (byte) 5);

                case 9:
                    int[] iArr = (int[]) payload;
                    return new IntArraySupplier(iArr, (byte) 0);

                case 10:
                    Object[] objArr = (Object[]) payload;
                    return new ValueTypeIterator(objArr);

                case 11:
                    // Returns the payload itself, checked only by the cast; case 14 does the same
                    // for RectBounds.
                    return (PathValue) payload;

                case 12: {
                    DecodeArgs decodeArgs = (DecodeArgs) payload;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    DecodeConfig decodeConfig = decodeArgs.config;
                    SourceHolder holder = (SourceHolder) decodeArgs.holder;
                    ByteSource source;
                    // Kind 0 opens the file lazily on first use and caches the buffered source on
                    // the holder; any other kind reuses the source already on the holder.
                    switch (holder.kind) {
                        case 0: {
                            CachedSource cached;
                            // The lock covers both the closed check and the read or write of
                            // holder.source, so a closed holder throws before any source is opened
                            // or returned.
                            synchronized (holder.lock) {
                                if (holder.closed) {
                                    throw new IllegalStateException("closed");
                                }
                                cached = (CachedSource) holder.source;
                                if (cached == null) {
                                    // Open the file lazily and keep the buffered source for later reads
                                    RawSource rawSource = holder.fileSystem.source((FilePath) holder.path);
                                    cached = new CachedSource(rawSource);
                                    holder.source = cached;
                                }
                            }
                            source = cached;
                            break;
                        }
                        default:
                            synchronized (holder.lock) {
                                if (holder.closed) {
                                    throw new IllegalStateException("closed");
                                }
                                source = holder.source;
                                break;
                            }
                    }
                    // CountingSource keeps an exception field that is checked after each decode
                    // pass, so a read failure it recorded is thrown as that exception rather than
                    // showing up only as a missing result.
                    CountingSource countingSource = new CountingSource(source);
                    CachedSource cachedSource = new CachedSource(countingSource);
                    // With inJustDecodeBounds set, this first pass only fills outWidth, outHeight,
                    // outMimeType and outConfig. It reads through a fresh PeekSource over
                    // cachedSource, and the EXIF pass does the same, while cachedSource itself is
                    // the stream used for the final decode.
                    options.inJustDecodeBounds = true;
                    PeekSource peekSource = new PeekSource(cachedSource);
                    CachedSource boundsSource = new CachedSource(peekSource);
                    BitmapFactory.decodeStream(new InputStreamAdapter(boundsSource, (byte) 1), null, options);
                    Exception boundsError = (Exception) countingSource.exception;
                    if (boundsError != null) {
                        throw boundsError;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = BitmapPaints.paint;
                    String str = options.outMimeType;
                    Orientation orientation;
                    // Only these four MIME types have their EXIF orientation read; any other type,
                    // or a null type when bounds decoding failed, gets Orientation.NONE.
                    if (str != null && (str.equals("image/jpeg") || str.equals("image/webp")
                            || str.equals("image/heic") || str.equals("image/heif"))) {
                        boolean verbose = ExifReader.verbose;
                        PeekSource exifPeekSource = new PeekSource(cachedSource);
                        CachedSource exifSource = new CachedSource(exifPeekSource);
                        InputStreamAdapter inputStream = new InputStreamAdapter(exifSource, (byte) 1);
                        ExifStream exifStream = new ExifStream(inputStream);
                        ExifReader exifReader = new ExifReader(exifStream);
                        ExifAttribute flipAttribute = exifReader.getAttribute("Orientation");
                        int orientationValue;
                        // A missing Orientation attribute or a value that throws
                        // NumberFormatException falls back to 1, which is neither flipped nor
                        // rotated.
                        if (flipAttribute != null) {
                            try {
                                orientationValue = flipAttribute.getIntValue(exifReader.byteOrder);
                            } catch (NumberFormatException formatError) {
                                orientationValue = 1;
                            }
                        } else {
                            orientationValue = 1;
                        }
                        // Values 2, 4, 5 and 7 mean a mirrored image, and the flip is applied
                        // before the rotation further down.
                        boolean isFlipped = orientationValue == 2 || orientationValue == 7
                                || orientationValue == 4 || orientationValue == 5;
                        ExifAttribute rotationAttribute = exifReader.getAttribute("Orientation");
                        int rotationValue;
                        if (rotationAttribute != null) {
                            try {
                                rotationValue = rotationAttribute.getIntValue(exifReader.byteOrder);
                            } catch (NumberFormatException formatError) {
                                rotationValue = 1;
                            }
                        } else {
                            rotationValue = 1;
                        }
                        int degrees;
                        // Maps 3 and 4 to 180 degrees, 5 and 8 to 270, 6 and 7 to 90, and anything
                        // else to 0. For example, value 5 gives flipped true with 270 degrees, and
                        // value 6 gives 90 degrees with no flip.
                        switch (rotationValue) {
                            case 3:
                            case 4:
                                degrees = 180;
                                break;
                            case 5:
                            case 8:
                                degrees = 270;
                                break;
                            case 6:
                            case 7:
                                degrees = 90;
                                break;
                            default:
                                degrees = 0;
                                break;
                        }
                        orientation = new Orientation(isFlipped, degrees);
                    } else {
                        orientation = Orientation.NONE;
                    }
                    int rotation = orientation.rotation;
                    boolean flipped = orientation.flipped;
                    // Read errors recorded while parsing EXIF are thrown here, before any option
                    // for the full decode is set.
                    Exception exifError = (Exception) countingSource.exception;
                    if (exifError != null) {
                        throw exifError;
                    }
                    options.inMutable = false;
                    int sdk = Build.VERSION.SDK_INT;
                    // A requested color space is applied only on API 26 and up, and only when the
                    // option is present.
                    if (sdk >= 26) {
                        OptionKey colorSpaceKey = DecodeKeys.COLOR_SPACE;
                        if ((ColorSpace) OptionLookup.get(decodeConfig, colorSpaceKey) != null) {
                            ColorSpaceCompat.apply(options, (ColorSpace) OptionLookup.get(decodeConfig, colorSpaceKey));
                        }
                    }
                    boolean premultiplied = (Boolean) OptionLookup.get(decodeConfig, DecodeKeys.PREMULTIPLIED);
                    Context context = decodeConfig.context;
                    options.inPremultiplied = premultiplied;
                    Bitmap.Config config = (Bitmap.Config) OptionLookup.get(decodeConfig, DecodeKeys.BITMAP_CONFIG);
                    // When the image needs a flip or rotation, a missing or hardware config is
                    // replaced by ARGB_8888, so the decoded bitmap is a software bitmap that the
                    // Canvas step below can draw from.
                    if ((flipped || rotation > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // RGB_565 replaces ARGB_8888 only when the option allows it and the source is
                    // JPEG, so a PNG with ALLOW_RGB565 set still decodes as ARGB_8888.
                    if ((Boolean) OptionLookup.get(decodeConfig, DecodeKeys.ALLOW_RGB565)
                            && config == Bitmap.Config.ARGB_8888
                            && Equality.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // On API 26 and up, an RGBA_F16 source keeps RGBA_F16 unless HARDWARE was
                    // requested; otherwise the config chosen above is used.
                    options.inPreferredConfig = sdk >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
                            && config != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : config;
                    int outWidth = options.outWidth;
                    int outHeight;
                    // Sampling and scaling are only worked out when the bounds pass reported
                    // positive dimensions; otherwise the image decodes at full size with no
                    // density scaling.
                    if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                        // Swap the source dimensions when the image is rotated by a quarter turn
                        int srcWidth;
                        // A 90 or 270 degree rotation swaps the axes, so a 4000x3000 image rotated
                        // 90 degrees is sized as 3000 wide and 4000 high to match how it will be
                        // shown.
                        if (rotation != 90 && rotation != 270) {
                            srcWidth = outWidth;
                        } else {
                            srcWidth = outHeight;
                        }
                        int srcHeight;
                        if (rotation != 90 && rotation != 270) {
                            srcHeight = outHeight;
                        } else {
                            srcHeight = outWidth;
                        }
                        TargetSize targetSize = decodeConfig.size;
                        ScaleMode scale = decodeConfig.scale;
                        OptionKey maxSizeKey = SizeKeys.MAX_BITMAP_SIZE;
                        // The result packs the target width into the high 32 bits and the height
                        // into the low 32 bits, and the next two lines unpack them.
                        long dstSize = SharedOps.computeDstSize(srcWidth, srcHeight, targetSize, scale,
                                (TargetSize) OptionLookup.get(decodeConfig, maxSizeKey));
                        int dstWidth = (int) (dstSize >> 32);
                        int dstHeight = (int) (dstSize & 0xffffffffL);
                        // highestOneBit rounds each ratio down to a power of two, as inSampleSize
                        // expects. For example, 3000 / 1000 = 3 becomes 2, and 4000 / 1000 = 4
                        // stays 4.
                        int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                        int scaleOrdinal = scale.ordinal();
                        int sampleSize;
                        // Scale ordinal 0 takes the smaller sample, so neither axis drops below
                        // its target, and ordinal 1 takes the larger. Any other ordinal ends in
                        // Failures.noWhenBranch.
                        if (scaleOrdinal != 0) {
                            if (scaleOrdinal != 1) {
                                Failures.noWhenBranch();
                                return null;
                            }
                            sampleSize = Math.max(widthSample, heightSample);
                        } else {
                            sampleSize = Math.min(widthSample, heightSample);
                        }
                        // A source smaller than its target gives a ratio of 0, and
                        // highestOneBit(0) is 0, so the sample size is raised to 1.
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double sample = sampleSize;
                        // The dimensions after sampling. For example, 3000 with a sample of 2
                        // becomes 1500.0, and that is the base for the finer density scaling
                        // below.
                        double sampledWidth = srcWidth / sample;
                        double sampledHeight = srcHeight / sample;
                        TargetSize maxSize = (TargetSize) OptionLookup.get(decodeConfig, maxSizeKey);
                        // The remaining scale factor per axis after sampling. The choice mirrors
                        // the sample step: ordinal 0 takes the larger factor and ordinal 1 the
                        // smaller.
                        double widthScale = dstWidth / sampledWidth;
                        double heightScale = dstHeight / sampledHeight;
                        int multiplierOrdinal = scale.ordinal();
                        double multiplier;
                        if (multiplierOrdinal != 0) {
                            if (multiplierOrdinal != 1) {
                                Failures.noWhenBranch();
                                return null;
                            }
                            multiplier = Math.min(widthScale, heightScale);
                        } else {
                            multiplier = Math.max(widthScale, heightScale);
                        }
                        // A maximum size given in pixels caps the multiplier at that limit divided
                        // by the sampled dimension. A maximum width of 1000 over a sampled width
                        // of 1500 caps it at about 0.667. Dimensions that are not PixelDimension
                        // impose no cap.
                        SizeDimension maxWidth = maxSize.width;
                        if (maxWidth instanceof PixelDimension) {
                            double limit = ((PixelDimension) maxWidth).px / sampledWidth;
                            if (multiplier > limit) {
                                multiplier = limit;
                            }
                        }
                        SizeDimension maxHeight = maxSize.height;
                        if (maxHeight instanceof PixelDimension) {
                            double limit = ((PixelDimension) maxHeight).px / sampledHeight;
                            if (multiplier > limit) {
                                multiplier = limit;
                            }
                        }
                        // In INEXACT precision the image is never scaled up; only downscaling by
                        // density is kept.
                        if (decodeConfig.precision == PrecisionMode.INEXACT && multiplier > 1.0) {
                            multiplier = 1.0;
                        }
                        boolean unscaled;
                        if (multiplier == 1.0) {
                            unscaled = true;
                        } else {
                            unscaled = false;
                        }
                        // Density scaling runs only when the multiplier is not exactly 1.0.
                        options.inScaled = !unscaled;
                        if (!unscaled) {
                            if (multiplier > 1.0) {
                                // BitmapFactory scales by inTargetDensity / inDensity, and
                                // 2.147483647E09 equals Integer.MAX_VALUE. Pinning one side at
                                // MAX_VALUE keeps the ratio as precise as an int allows. For a
                                // multiplier of 2.0, inDensity becomes 1073741824, giving a ratio
                                // of about 2; for 0.5, inTargetDensity becomes 1073741824.
                                options.inDensity = MathOps.roundToInt(2.147483647E09 / multiplier);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = MathOps.roundToInt(2.147483647E09 * multiplier);
                            }
                        }
                    } else {
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                    Bitmap bitmap;
                    try {
                        // On a throw, cachedSource is closed with that throwable as its cause and
                        // the same throwable is rethrown.
                        bitmap = BitmapFactory.decodeStream(new InputStreamAdapter(cachedSource, (byte) 1), null, options);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Closeables.closeFinally(cachedSource, e);
                        }
                    }
                    // The normal path closes cachedSource before checking for a recorded error, so
                    // the stream is closed on either outcome.
                    cachedSource.close();
                    Exception decodeError = (Exception) countingSource.exception;
                    if (decodeError != null) {
                        throw decodeError;
                    }
                    if (bitmap != null) {
                        // Tags the bitmap with the display's densityDpi from the decode config's
                        // context.
                        bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                        if (flipped || rotation > 0) {
                            // The matrix mirrors horizontally about the center, then rotates about
                            // the center, then shifts so the mapped bounds start at the origin.
                            // For a 400x300 bitmap rotated 90 degrees, the bounds map to left 50
                            // and top -50, so it is translated by (-50, 50).
                            Matrix matrix = new Matrix();
                            float centerX = bitmap.getWidth() / 2.0F;
                            float centerY = bitmap.getHeight() / 2.0F;
                            if (flipped) {
                                matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                            }
                            if (rotation > 0) {
                                matrix.postRotate(rotation, centerX, centerY);
                            }
                            float width = bitmap.getWidth();
                            float height = bitmap.getHeight();
                            RectF bounds = new RectF(0.0F, 0.0F, width, height);
                            matrix.mapRect(bounds);
                            float left = bounds.left;
                            if (left != 0.0F || bounds.top != 0.0F) {
                                matrix.postTranslate(-left, -bounds.top);
                            }
                            Bitmap transformed;
                            // For 90 or 270 degrees the output is allocated with width and height
                            // swapped; a null source config falls back to ARGB_8888.
                            if (rotation != 90 && rotation != 270) {
                                int bitmapWidth = bitmap.getWidth();
                                int bitmapHeight = bitmap.getHeight();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                transformed = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                                        bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            } else {
                                int bitmapHeight = bitmap.getHeight();
                                int bitmapWidth = bitmap.getWidth();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                transformed = Bitmap.createBitmap(bitmapHeight, bitmapWidth,
                                        bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            }
                            new Canvas(transformed).drawBitmap(bitmap, matrix, BitmapPaints.paint);
                            // After the draw the source bitmap is recycled, and only the
                            // transformed bitmap is used from here on.
                            bitmap.recycle();
                            bitmap = transformed;
                        }
                        Resources resources = context.getResources();
                        ImageHandle image = ImageFactory.fromDrawable(new BitmapDrawable(resources, bitmap));
                        // The flag is also true when the image was scaled up by density, since it
                        // only tests inScaled and the sample size.
                        boolean downsampled = options.inSampleSize > 1 || options.inScaled;
                        return new DecodeResult(image, downsampled);
                    }
                    // A null bitmap with no recorded read error ends in an illegal-state failure.
                    CoroutineChecks.illegalState("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    return null;
                }

                case 13:
                    // Creates a layer once from the owner's graphics context and caches it on the
                    // node, so later calls return the same layer.
                    GraphicsNode graphicsNode = (GraphicsNode) payload;
                    LayerHandle layer = graphicsNode.layer;
                    if (layer == null) {
                        layer = ((OwnerHost) SequenceHelper.findOwner(graphicsNode)).getGraphicsContext().createLayer();
                        graphicsNode.layer = layer;
                    }
                    return layer;

                case 14:
                    return (RectBounds) payload;

                case 15:
                    // Runs the dismiss callback only when one is set, and returns TRUE in both
                    // cases.
                    Thunk supplier = ((DialogState) payload).onDismiss;
                    if (supplier != null) {
                        supplier.invoke();
                    }
                    return Boolean.TRUE;

                case 16:
                    return ArrayUtils2.toFunctionState((AnchorResult) payload);

                case 17:
                    // Builds a SizeResult holding a packed pixel size and a dp size; the guard
                    // below chooses between window-based and configuration-based sizing.
                    ViewSource viewSource = (ViewSource) payload;
                    if (SheetMeasure.isZero(0L, 0L)) {
                        Context context2 = viewSource.view.getContext();
                        Context context3 = context2;
                        Context context4 = null;
                        // Walk the wrapper chain up to the nearest Activity, InputMethodService or Application
                        while (true) {
                            // The walk stops at the first Activity, InputMethodService or
                            // Application, at a context that is not a ContextWrapper, or at a null
                            // base context. Only the first case sets context4.
                            if (!(context3 instanceof ContextWrapper)) {
                                break;
                            }
                            if (!(context3 instanceof Activity) && !(context3 instanceof InputMethodService) &&
                                    !(context3 instanceof Application)) {
                                Context baseContext = ((ContextWrapper) context3).getBaseContext();
                                if (baseContext != null) {
                                    context3 = baseContext;
                                } else {
                                    break;
                                }
                            } else {
                                context4 = context3;
                                break;
                            }
                        }
                        if (context4 != null) {
                            DisplayHolder displayHolder = DisplayHolder.INSTANCE;
                            DisplayKey displayKey = DisplayHolder.DEFAULT_KEY;
                            int sdkInt = Build.VERSION.SDK_INT;
                            // Picks the bounds provider by API level: one for 34 and up, another
                            // for 30 to 33, and a fallback below 30.
                            WindowBoundsProvider computeBounds = (sdkInt >= 34 ? WindowMetricsApi34.INSTANCE
                                    : sdkInt >= 30 ? WindowMetricsApi30.INSTANCE : SettingsWidgetHelper.TYPE_26)
                                    .computeBounds(context4, displayKey.spec);
                            // Packs the width into the high 32 bits and the height into the low 32
                            // bits, so 1080x2400 becomes (1080 << 32) | 2400.
                            long size =
                                    ((long) computeBounds.getBounds().width() << 32) | (((long) computeBounds.getBounds().height()) & 4294967295L);
                            return new SizeResult(size, RectConverter.of(context4)
                                    .convert(EmptyPlaceholder.toDpSize(size)));
                        }
                        // With no Activity, InputMethodService or Application in the chain, the
                        // size comes from the configuration's screenWidthDp and screenHeightDp,
                        // converted to pixels with the context's density.
                        Configuration configuration = context2.getResources().getConfiguration();
                        DensityScope of = RectConverter.of(context2);
                        long dpSize =
                                DpSizes.pack(configuration.screenWidthDp, configuration.screenHeightDp);
                        long px = of.toPx(dpSize);
                        // The px value holds two float bit patterns. Each one is truncated to an
                        // int and repacked, so 1080.7f becomes 1080.
                        long px2 =
                                ((long) (int) Float.intBitsToFloat((int) (px >> 32)) << 32) | (4294967295L & (int) Float.intBitsToFloat((int) (px & 4294967295L)));
                        return new SizeResult(px2, dpSize);
                    }
                    // When the guard fails, the pixel size is 0 and only the dp conversion of a
                    // zero size is returned.
                    long dpSize2 = RectConverter.of(viewSource.view.getContext())
                            .convert(EmptyPlaceholder.toDpSize(0L));
                    return new SizeResult(0L, dpSize2);

                case 18:
                    // Opens the builder with the fixed name ":memory:" and returns what open
                    // produces.
                    return ((AnchorsBuilder) payload).open(":memory:");

                case 19:
                    return ((ConnectionFactory) payload).create();

                case 20:
                    AnimationState animationState = (AnimationState) payload;
                    return new AlphaModifier(animationState, 0.0F);

                case 21:
                    // Like case 8 and the default body, returns a tag-5 ContextBoundThunk over the
                    // activity's application context, which must not be null.
                    DebugNotificationListActivity activity = (DebugNotificationListActivity) payload;
                    int i2 = DebugNotificationListActivity.$stable;
                    Context applicationContext2 = activity.getApplicationContext();
                    return new ContextBoundThunk(Objects.requireNonNull(applicationContext2), (byte) 5);

                case 22:
                    ((ManagedResource) payload).close();
                    return UnitValue.INSTANCE;

                // Sends MARK_ALL_READ to the banner state and returns the unit value.
                case 23:
                    ((UnreadBannerState) payload).update(UnreadEvents.MARK_ALL_READ);
                    return UnitValue.INSTANCE;

                case 24:
                    LoadRequest loadRequest = (LoadRequest) payload;
                    return new LoadRequestWrapper(loadRequest);

                case 25:
                    ((ActionRunnable) payload).invoke();
                    return UnitValue.INSTANCE;

                // Blocks the calling thread until the gate's latch is released; whatever await
                // throws reaches the caller through sneakyThrow.
                case 26:
                    ((ReadyGate) payload).latch.await();
                    return UnitValue.INSTANCE;

                case 27:
                    ((LiveEventsNode) payload).dispatch();
                    return UnitValue.INSTANCE;

                case 28:
                    DatabaseParams databaseParams = (DatabaseParams) payload;
                    Context context5 = databaseParams.context;
                    String str2 = databaseParams.name;
                    // A null name, or noBackup false, uses the name as given. Only a non-null name
                    // with noBackup true is placed in the no-backup files directory, so "app.db"
                    // becomes that directory's absolute path joined with "app.db".
                    if (str2 == null || !databaseParams.noBackup) {
                        String str3 = databaseParams.name;
                        BillingHolder billingHolder = new BillingHolder((byte) 17);
                        DatabaseHelper databaseHelper =
                                new DatabaseHelper(context5, str3, billingHolder, databaseParams.policy,
                                        databaseParams.enabled);
                        // Both branches build the helper with the same policy and enabled flag,
                        // and apply the write-ahead-logging setting before returning it.
                        databaseHelper.setWriteAheadLoggingEnabled(databaseParams.writeAheadLogging);
                        return databaseHelper;
                    }
                    File noBackupFilesDir = context5.getNoBackupFilesDir();
                    String absolutePath = new File(Objects.requireNonNull(noBackupFilesDir), str2).getAbsolutePath();
                    BillingHolder billingHolder2 = new BillingHolder((byte) 17);
                    DatabaseHelper databaseHelper2 =
                            new DatabaseHelper(context5, absolutePath, billingHolder2, databaseParams.policy,
                                    databaseParams.enabled);
                    databaseHelper2.setWriteAheadLoggingEnabled(databaseParams.writeAheadLogging);
                    return databaseHelper2;

                default:
                    // Reached by every tag outside 0 to 28, so such a tag needs a HelpActivity
                    // payload.
                    HelpActivity helpActivity = (HelpActivity) payload;
                    int i3 = HelpActivity.$stable;
                    Context applicationContext3 = helpActivity.getApplicationContext();
                    return new ContextBoundThunk(Objects.requireNonNull(applicationContext3), (byte) 5);
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable as it is, so callers see, for example, an
            // IOException rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the bodies without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throw compiles without a throws clause for
        // checked types. The method never returns normally; its RuntimeException return type only
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
