/*
 * Runs one of many small deferred actions as a no-argument callback. The kind fixed at
 * construction selects the branch of invoke, and the payload is cast to the type that branch
 * needs. Most branches are a single step, such as reading a value, bumping a counter, closing a
 * holder or building a context-bound helper. Kind 9 opens a cached source, reads bounds and EXIF
 * orientation, picks a sample size and density scale, decodes, then rotates or mirrors the bitmap.
 * Kind 26 sizes a memory cache from the device memory class.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.inmobi.media.B0;
import com.inmobi.media.D2;
import com.cylano.app.notification_organizer.compose.ui.HelpActivity;
import com.cylano.app.notification_organizer.compose.ui.settings.AppWidgetSettingActivity;
import com.cylano.app.notification_organizer.compose.ui.settings.DebugNotificationListActivity;
import com.cylano.app.notification_organizer.compose.ui.settings.IconWidgetSettingActivity;
import com.cylano.app.notification_organizer.service.ImportanceBackfillJobService;

import java.io.File;
import java.util.Objects;

public final class TaskDispatcher implements ZeroArgAction {
    public final int kind;
    public final Object payload;

    public TaskDispatcher(int kind, Object obj) {
        this.kind = kind;
        this.payload = obj;
    }

    /**
     * Fixes the kind at 2, so invoke returns the payload's shader; the long argument is dropped.
     */
    public TaskDispatcher(BrushSource brushSource, long ignored) {
        this.kind = 2;
        this.payload = brushSource;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            Object next = this.payload;
            MetricsCollector memoryCache = null;
            // A payload of the wrong type for its kind raises ClassCastException, which the outer
            // catch rethrows.
            switch (kind) {
                case 0:
                    FlowKt.invalidateIfAttached((Attachable) next);
                    return Unit.INSTANCE;
                case 1:
                    return ((DeferredValue) next).get();
                case 2:
                    // Needs the payload to be a ShaderBrush, not just any BrushSource.
                    return ((ShaderBrush) ((BrushSource) next)).shader;
                case 3:
                    Counter counter = (Counter) next;
                    counter.setValue(counter.getValue() + 1);
                    return Unit.INSTANCE;
                case 4:
                    Context context = (Context) ((ConfigHolder) next).value;
                    context.getClass();
                    Context applicationContext = context.getApplicationContext();
                    return new ItemStore(new ContextSupplier(applicationContext, 8));
                case 5:
                    // Cases 5, 17, 24 and 25 each build the same ApplicationContextProvider from
                    // the activity's application context; requireNonNull throws if that context is
                    // null.
                    AppWidgetSettingActivity appWidgetSettingActivity = (AppWidgetSettingActivity) next;
                    int appWidgetFlag = AppWidgetSettingActivity.DEFAULT_FLAG;
                    Context appWidgetContext = appWidgetSettingActivity.getApplicationContext();
                    return new ApplicationContextProvider(Objects.requireNonNull(appWidgetContext), 5);
                case 6:
                    return ArrayHelper.fromArray((Object[]) next);
                case 7:
                    return B0.b((B0) next);
                case 8:
                    return (Layout2) next;
                case 9:
                    ImageRequest imageRequest = (ImageRequest) next;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    Cursor2 cursor2 = imageRequest.source;
                    CacheHolder cacheHolder = (CacheHolder) imageRequest.cacheHolder;
                    // Kind 0 holders open their source lazily under the lock and keep it for later
                    // calls, while other holders return whatever is cached. Either way, a closed
                    // holder throws IllegalStateException.
                    int holderKind = cacheHolder.kind;
                    Object lock = cacheHolder.lock;
                    Object cachedValue;
                    switch (holderKind) {
                        case 0:
                            synchronized (lock) {
                                if (cacheHolder.closed) {
                                    throw new IllegalStateException("closed");
                                }
                                StreamWrapper cachedStream = (StreamWrapper) cacheHolder.cached;
                                if (cachedStream != null) {
                                    cachedValue = cachedStream;
                                    break;
                                }
                                // Reached only while nothing is cached; later calls return the
                                // same StreamWrapper.
                                Source createdSource = cacheHolder.factory.create((Key) cacheHolder.key);
                                createdSource.getClass();
                                StreamWrapper newStream = new StreamWrapper(createdSource);
                                cacheHolder.cached = newStream;
                                cachedValue = newStream;
                                break;
                            }
                        default:
                            synchronized (lock) {
                                if (cacheHolder.closed) {
                                    throw new IllegalStateException("closed");
                                }
                                cachedValue = cacheHolder.cached;
                                break;
                            }
                    }
                    Source openedSource = (Source) cachedValue;
                    // Reads go through errorCapture, whose recorded error is checked and rethrown
                    // after the bounds pass, after the EXIF read and after the final decode.
                    ErrorCapture errorCapture = new ErrorCapture(openedSource);
                    StreamWrapper bufferedStream = new StreamWrapper(errorCapture);
                    // First pass only reads the image bounds.
                    options.inJustDecodeBounds = true;
                    // The bounds pass and the EXIF read each go through a new ContentSource over
                    // bufferedStream, while the final decode reads bufferedStream itself.
                    StreamWrapper boundsStream = new StreamWrapper(new ContentSource(bufferedStream));
                    BitmapFactory.decodeStream(new InputStreamAdapter(boundsStream, 1), null, options);
                    // A read failure in the bounds pass stops the request before any decoding
                    // choice is made.
                    Exception boundsError = (Exception) errorCapture.error;
                    if (boundsError != null) {
                        throw boundsError;
                    }
                    options.inJustDecodeBounds = false;
                    Paint antiAliasedPaint = PaintDefaults.antiAliasedPaint;
                    String mimeType = options.outMimeType;
                    imageRequest.transform.getClass();
                    OrientationInfo orientationInfo;
                    // Orientation is read from EXIF only for JPEG, WebP, HEIC and HEIF; any other
                    // or unknown type keeps OrientationInfo.DEFAULT.
                    if (mimeType != null && (mimeType.equals("image/jpeg") || mimeType.equals("image/webp")
                            || mimeType.equals("image/heic") || mimeType.equals("image/heif"))) {
                        boolean exifEnabled = ExifReader.exifEnabled;
                        ExifReader exifReader = new ExifReader(new ExifStream(
                                new InputStreamAdapter(new StreamWrapper(new ContentSource(bufferedStream)), 1)));
                        int orientation = exifReader.readOrientation();
                        // Orientations 2, 4, 5 and 7 are mirrored. With the switch below, 7
                        // becomes a mirror plus 90 degrees and 3 a plain 180 degrees.
                        boolean flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                        int degrees;
                        switch (exifReader.readOrientation()) {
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
                        orientationInfo = new OrientationInfo(degrees, flipped);
                    } else {
                        orientationInfo = OrientationInfo.DEFAULT;
                    }
                    int rotation = orientationInfo.rotation;
                    boolean mirrored = orientationInfo.mirrored;
                    // Failures during the EXIF read surface here, before decoding.
                    Exception orientationError = (Exception) errorCapture.error;
                    if (orientationError != null) {
                        throw orientationError;
                    }
                    options.inMutable = false;
                    // A requested colour space is applied only on API 26 and up.
                    if (Build.VERSION.SDK_INT >= 26 && CertificateChainCleanerBase.getOption(cursor2, ImageOptions.COLOR_SPACE) != null) {
                        ApiHelper.setPreferredColorSpace(options, (ColorSpace) CertificateChainCleanerBase.getOption(cursor2, ImageOptions.COLOR_SPACE));
                    }
                    boolean premultiplied = ((Boolean) CertificateChainCleanerBase.getOption(cursor2, ImageOptions.PREMULTIPLIED)).booleanValue();
                    Context decodeContext = cursor2.context;
                    options.inPremultiplied = premultiplied;
                    Bitmap.Config config = (Bitmap.Config) CertificateChainCleanerBase.getOption(cursor2, ImageOptions.CONFIG);
                    // Rotation or mirroring draws the decoded bitmap onto a Canvas over a new
                    // bitmap of the same config, so a hardware or unset config is replaced by
                    // ARGB_8888.
                    if ((mirrored || rotation > 0) && (config == null || BitmapConfigUtils.isHardware(config))) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // JPEG carries no alpha, so when RGB565 is allowed an ARGB_8888 request drops
                    // to RGB_565.
                    if (((Boolean) CertificateChainCleanerBase.getOption(cursor2, ImageOptions.ALLOW_RGB565)).booleanValue() && config == Bitmap.Config.ARGB_8888 && ComposeUtilsKt.safeEquals(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    int sdkVersion = Build.VERSION.SDK_INT;
                    // On API 26 and up, an image whose bounds pass reported RGBA_F16 keeps that
                    // depth unless a hardware config was chosen.
                    if (sdkVersion >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        config = Bitmap.Config.RGBA_F16;
                    }
                    options.inPreferredConfig = config;
                    int outWidth = options.outWidth;
                    // Unknown bounds skip both sampling and scaling.
                    if (outWidth <= 0 || options.outHeight <= 0) {
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    } else {
                        // For a 90 or 270 degree turn the source sides are swapped, so the target
                        // is matched against the upright image.
                        boolean swapped = rotation == 90 || rotation == 270;
                        int srcWidth = swapped ? options.outHeight : outWidth;
                        int srcHeight = swapped ? outWidth : options.outHeight;
                        Size2 size2 = cursor2.size;
                        ScaleMode scaleMode = cursor2.scale;
                        long packedSize = BlendModeKt.packSampleSize(srcWidth, srcHeight, size2, scaleMode, (Size2) CertificateChainCleanerBase.getOption(cursor2, SizeOptions.SIZE));
                        // packSampleSize returns the target width in the high 32 bits and the
                        // height in the low 32.
                        int dstWidth = (int) (packedSize >> 32);
                        int dstHeight = (int) (packedSize & 4294967295L);
                        // Each ratio is rounded down to a power of two, and a source smaller than
                        // the target gives 0, which is raised to 1 below. A 4000x3000 source with
                        // a 1000x1000 target gives 4 and 2.
                        int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                        int sampleSize;
                        int sampleOrdinal = scaleMode.ordinal();
                        // Scale mode ordinal 0 takes the smaller sample (2 in the example) and
                        // ordinal 1 the larger (4); any other ordinal logs and returns null.
                        if (sampleOrdinal == 0) {
                            sampleSize = Math.min(widthSample, heightSample);
                        } else {
                            if (sampleOrdinal != 1) {
                                Log2.logUnsupported();
                                return null;
                            }
                            sampleSize = Math.max(widthSample, heightSample);
                        }
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double sampleDivisor = sampleSize;
                        double sampledWidth = srcWidth / sampleDivisor;
                        double sampledHeight = srcHeight / sampleDivisor;
                        Size2 maxSize = (Size2) CertificateChainCleanerBase.getOption(cursor2, SizeOptions.SIZE);
                        // Ordinal 0 with sample 2 has a 2000x1500 sampled size, giving 0.5 and
                        // about 0.667, and takes the larger. Ordinal 1 with sample 4 has 1000x750,
                        // giving 1 and about 1.333, and takes the smaller, 1.
                        double widthScale = dstWidth / sampledWidth;
                        double heightScale = dstHeight / sampledHeight;
                        double scale;
                        int scaleOrdinal = scaleMode.ordinal();
                        if (scaleOrdinal == 0) {
                            scale = Math.max(widthScale, heightScale);
                        } else if (scaleOrdinal == 1) {
                            scale = Math.min(widthScale, heightScale);
                        } else {
                            Log2.logUnsupported();
                            return null;
                        }
                        // A pixel limit on either side caps the scale so that the scaled sampled
                        // side stays within it.
                        DimensionConstraint dimensionConstraint = maxSize.widthConstraint;
                        if (dimensionConstraint instanceof PixelSize) {
                            double widthLimit = ((PixelSize) dimensionConstraint).limit / sampledWidth;
                            if (scale > widthLimit) {
                                scale = widthLimit;
                            }
                        }
                        DimensionConstraint dimensionConstraint2 = maxSize.heightConstraint;
                        if (dimensionConstraint2 instanceof PixelSize) {
                            double heightLimit = ((PixelSize) dimensionConstraint2).limit / sampledHeight;
                            if (scale > heightLimit) {
                                scale = heightLimit;
                            }
                        }
                        // Inexact precision never upscales.
                        if (cursor2.precision == Precision.INEXACT && scale > 1.0d) {
                            scale = 1.0d;
                        }
                        boolean unscaled = scale == 1.0d;
                        options.inScaled = !unscaled;
                        // BitmapFactory scales by inTargetDensity over inDensity, so one side is
                        // pinned at Integer.MAX_VALUE and the other is derived from the scale;
                        // scale 0.5 yields a target density from about 1073741823.5.
                        if (!unscaled) {
                            if (scale > 1.0d) {
                                options.inDensity = BlendModeKt.scaleToDensity(2.147483647E9d / scale);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = BlendModeKt.scaleToDensity(2.147483647E9d * scale);
                            }
                        }
                    }
                    Bitmap bitmap;
                    try {
                        // On a decode failure the stream is closed together with that failure
                        // before it is rethrown.
                        bitmap = BitmapFactory.decodeStream(new InputStreamAdapter(bufferedStream, 1), null, options);
                    } catch (Throwable decodeFailure) {
                        ResourcesCompat.closeFinally(bufferedStream, decodeFailure);
                        throw decodeFailure;
                    }
                    bufferedStream.close();
                    Exception decodeError = (Exception) errorCapture.error;
                    // Checked only after the stream is closed, so the stream is released even when
                    // the source failed during the final decode.
                    if (decodeError != null) {
                        throw decodeError;
                    }
                    if (bitmap != null) {
                        // Matching the bitmap density to the display density keeps the
                        // BitmapDrawable from rescaling it.
                        bitmap.setDensity(decodeContext.getResources().getDisplayMetrics().densityDpi);
                        if (mirrored || rotation > 0) {
                            // The matrix mirrors and rotates about the bitmap centre, then mapRect
                            // and the translate move the result back to the origin. A 400x300
                            // bitmap turned 90 degrees maps to left 50 and top -50, so it is
                            // shifted by (-50, 50) into a 300x400 bitmap.
                            Matrix matrix = new Matrix();
                            float width = bitmap.getWidth() / 2.0f;
                            float height = bitmap.getHeight() / 2.0f;
                            if (mirrored) {
                                matrix.postScale(-1.0f, 1.0f, width, height);
                            }
                            if (rotation > 0) {
                                matrix.postRotate(rotation, width, height);
                            }
                            float width2 = bitmap.getWidth();
                            float height2 = bitmap.getHeight();
                            RectF rectF = new RectF(0.0f, 0.0f, width2, height2);
                            matrix.mapRect(rectF);
                            if (rectF.left != 0.0f || rectF.top != 0.0f) {
                                matrix.postTranslate(-rectF.left, -rectF.top);
                            }
                            Bitmap transformed;
                            // A 90 or 270 degree turn swaps the new bitmap's sides, and a missing
                            // config falls back to ARGB_8888.
                            if (rotation == 90 || rotation == 270) {
                                int height3 = bitmap.getHeight();
                                int width3 = bitmap.getWidth();
                                Bitmap.Config config2 = bitmap.getConfig();
                                if (config2 == null) {
                                    config2 = Bitmap.Config.ARGB_8888;
                                }
                                transformed = Bitmap.createBitmap(height3, width3, config2);
                            } else {
                                int width4 = bitmap.getWidth();
                                int height4 = bitmap.getHeight();
                                Bitmap.Config config3 = bitmap.getConfig();
                                if (config3 == null) {
                                    config3 = Bitmap.Config.ARGB_8888;
                                }
                                transformed = Bitmap.createBitmap(width4, height4, config3);
                            }
                            Canvas canvas = new Canvas(transformed);
                            canvas.drawBitmap(bitmap, matrix, PaintDefaults.antiAliasedPaint);
                            // The source bitmap is recycled once drawn; only the transformed one
                            // is returned.
                            bitmap.recycle();
                            bitmap = transformed;
                        }
                        // The flag is true when the image was subsampled or density-scaled.
                        return new Result(BillingComposeKt.toPainterSource(new BitmapDrawable(decodeContext.getResources(), bitmap)), options.inSampleSize > 1 || options.inScaled);
                    }
                    // Reached when decoding produced no bitmap and no read error was recorded.
                    CoroutineErrors.report("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    return null;
                case 10:
                    return (Provider) next;
                case 11:
                    ZeroArgAction onDismiss = ((ModalHost) next).onDismiss;
                    // The dismiss callback is optional, and TRUE is returned whether or not it
                    // ran.
                    if (onDismiss != null) {
                        onDismiss.invoke();
                    }
                    return Boolean.TRUE;
                case 12:
                    return ListUtils.toItems((Pair) next);
                case 13:
                    // The name ":memory:" asks SQLite for an in-memory database.
                    return ((DatabaseOpener) next).open(":memory:");
                case 14:
                    return new ScrollProgress((Orientation) next, 0.0f);
                case 15:
                    return ((PageEventSink) next).getPendingEvents();
                case 16:
                    return D2.a((D2) next);
                case 17:
                    DebugNotificationListActivity debugNotificationListActivity = (DebugNotificationListActivity) next;
                    int debugListFlag = DebugNotificationListActivity.DEFAULT_FLAG;
                    Context debugListContext = debugNotificationListActivity.getApplicationContext();
                    return new ApplicationContextProvider(Objects.requireNonNull(debugListContext), 5);
                case 18:
                    ((ClosableHolder) next).close();
                    return Unit.INSTANCE;
                case 19:
                    return new ListenerDelegate((Listener) next);
                case 20:
                    SourceState sourceState = (SourceState) next;
                    // Without a source the result is LogFactory.DISABLED. With a source, API 31
                    // and up wrap the value and older versions get LogFactory.NONE.
                    if (sourceState.source != null) {
                        if (Build.VERSION.SDK_INT >= 31) {
                            return ReplyHelper.wrap(sourceState.value);
                        }
                        return LogFactory.NONE;
                    }
                    return LogFactory.DISABLED;
                case 21:
                    ((Callback) next).invoke();
                    return Unit.INSTANCE;
                case 22:
                    ((LatchHolder) next).latch.await();
                    return Unit.INSTANCE;
                case 23:
                    HelperConfig helperConfig = (HelperConfig) next;
                    Context helperContext = helperConfig.context;
                    String databaseName = helperConfig.name;
                    // Only a named database with noBackup set is placed under the no-backup files
                    // directory by absolute path; otherwise the name is passed as is.
                    SQLiteOpenHelper helper = (databaseName == null || !helperConfig.noBackup) ? new DatabaseHelper(helperContext, helperConfig.name, new DefaultErrorHandler(1), helperConfig.settings, helperConfig.allowDowngrade) : new DatabaseHelper(helperContext, new File(Objects.requireNonNull(helperContext.getNoBackupFilesDir()), databaseName).getAbsolutePath(), new DefaultErrorHandler(1), helperConfig.settings, helperConfig.allowDowngrade);
                    helper.setWriteAheadLoggingEnabled(helperConfig.walEnabled);
                    return helper;
                case 24:
                    HelpActivity helpActivity = (HelpActivity) next;
                    int helpFlag = HelpActivity.DEFAULT_FLAG;
                    Context helpContext = helpActivity.getApplicationContext();
                    return new ApplicationContextProvider(Objects.requireNonNull(helpContext), 5);
                case 25:
                    IconWidgetSettingActivity iconWidgetSettingActivity = (IconWidgetSettingActivity) next;
                    int iconWidgetFlag = IconWidgetSettingActivity.DEFAULT_FLAG;
                    Context iconWidgetContext = iconWidgetSettingActivity.getApplicationContext();
                    return new ApplicationContextProvider(Objects.requireNonNull(iconWidgetContext), 5);
                case 26:
                    Context cacheContext = (Context) ((NotificationRepository) next).context;
                    // The cache gets a fifth of the app's memory class, or 15 percent on low-RAM
                    // devices.
                    double percent = 0.2d;
                    try {
                        Object activityService = cacheContext.getSystemService(ActivityManager.class);
                        // A null service fails here and is caught, keeping the default.
                        activityService.getClass();
                        if (((ActivityManager) activityService).isLowRamDevice()) {
                            percent = 0.15d;
                        }
                    } catch (Exception ignored) {
                    }
                    // Both possible percent values pass this check, so a cache is built.
                    if (0.0d > percent || percent > 1.0d) {
                        CoroutineErrors.reject("percent must be in the range [0.0, 1.0].");
                    } else {
                        Settings settings = new Settings(11, (byte) 0);
                        // Memory class in MB, with a fallback when the service is unavailable.
                        int memoryClass = 256;
                        try {
                            Object activityService = cacheContext.getSystemService(ActivityManager.class);
                            activityService.getClass();
                            ActivityManager activityManager = (ActivityManager) activityService;
                            // When application flag bit 1048576 is set, the large memory class is
                            // used.
                            memoryClass = (cacheContext.getApplicationInfo().flags & 1048576) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
                        } catch (Exception ignored) {
                        }
                        // The budget in bytes is percent times the memory class times 1048576, so
                        // 256 MB at 0.2 gives 53687091.
                        LruBudget lruBudget = new LruBudget((long) (percent * (memoryClass * 1048576L)), settings);
                        memoryCache = new MetricsCollector(lruBudget, settings);
                    }
                    // Null only when the range check rejects percent.
                    return memoryCache;
                case 27:
                    ImportanceBackfillJobService importanceBackfillJobService = (ImportanceBackfillJobService) next;
                    int jobId = ImportanceBackfillJobService.JOB_ID;
                    Context serviceAppContext = importanceBackfillJobService.getApplicationContext();
                    serviceAppContext.getClass();
                    // Builds the same ItemStore as case 4, from the service's application context.
                    Context innerAppContext = serviceAppContext.getApplicationContext();
                    return new ItemStore(new ContextSupplier(innerAppContext, 8));
                case 28:
                    return AnimationRunner.start(((ScopeProvider2) next).getCoroutineScope());
                default:
                    // Kind 29 and any unlisted kind fetch the input method service from the view's
                    // context; a null service throws at getClass.
                    Object systemService = ((View) ((ViewHolder2) next).view).getContext().getSystemService("input_method");
                    systemService.getClass();
                    return (InputMethodManager) systemService;
            }
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged; the throw keyword only tells the compiler that
            // this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is and nothing is ever
        // returned.
        throw (T) thrown;
    }
}
