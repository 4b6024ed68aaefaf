/*
 * One class answers many small interfaces: codec creation and startup with tracing, map merging,
 * code lookup with a fallback, node and modifier callbacks, wall-clock time, empty
 * speculative-loading parameters, profile-install result logging, byte slicing, and building a
 * localized context while the shared locale is temporarily switched. Only copyBytes and toString
 * branch on mode; the other methods ignore it. The constructors fix mode: the JSON one sets 6 and
 * the config one sets 8. DEFAULT uses mode 29, which falls into the default branch of both
 * switches.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Trace;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.base.zaq;
import com.google.android.gms.internal.measurement.zzaew;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import org.chromium.support_lib_boundary.SpeculativeLoadingParametersBoundaryInterface;
import org.json.JSONObject;

public class MultiInterfaceHelper implements ScopeFactory, CodeMapper, NodeFilter, Resettable, CodecFactory, SpeculativeLoadingParametersBoundaryInterface, Clock, ActionHandler, ContextKey, LogSink, ByteSlicer, NodeUpdater, EngineFactory, Releasable, zaq, DiagnosticListener {
    public static final MultiInterfaceHelper DEFAULT = new MultiInterfaceHelper(29);
    public final int mode;

    public MultiInterfaceHelper(int i) {
        this.mode = i;
    }

    public MultiInterfaceHelper(JSONObject jSONObject) {
        this.mode = 6;
        jSONObject.optString("billingPeriod");
        jSONObject.optString("priceCurrencyCode");
        jSONObject.optString("formattedPrice");
        jSONObject.optLong("priceAmountMicros");
        jSONObject.optInt("recurrenceMode");
        jSONObject.optInt("billingCycleCount");
    }

    public MultiInterfaceHelper(HelperConfig config, int i) {
        this.mode = 8;
    }

    /**
     * Codec creation by name is wrapped in a trace section labelled with that name.
     */
    public static MediaCodec createCodec(CodecInfo codecInfo) throws IOException {
        MediaCodec createByCodecName;
        String str = codecInfo.identity.name;
        Trace.beginSection("createCodec:" + str);
        createByCodecName = MediaCodec.createByCodecName(str);
        Trace.endSection();
        return createByCodecName;
    }

    /**
     * Returns target untouched when source is empty. Otherwise, when its a field is false, target
     * is replaced by the result of a(); then c() is called and source is copied in with putAll.
     * Callers must use the returned value, since it may be a different instance from the argument.
     */
    public static final zzaew mergeMaps(Object obj, Object obj2) {
        zzaew target = (zzaew) obj;
        zzaew source = (zzaew) obj2;
        if (!source.isEmpty()) {
            if (!target.a) {
                target = target.a();
            }
            target.c();
            if (!source.isEmpty()) {
                target.putAll(source);
            }
        }
        return target;
    }

    @Override
    public ComposeScope createScope(ScopeOptions scopeOptions) {
        return new ScopeImpl(8, scopeOptions);
    }

    @Override
    public Object fromCode(int i) {
        // A null lookup result is replaced by USER_POPULATION_UNSPECIFIED.
        dramerex.gc2 userPopulation = dramerex.gc2.a(i);
        return userPopulation == null ? dramerex.gc2.USER_POPULATION_UNSPECIFIED : userPopulation;
    }

    @Override
    public boolean accepts(ModifierNode modifierNode) {
        return false;
    }

    @Override
    public void reset() {
    }

    @Override
    public CodecHandle openCodec(CodecInfo codecInfo) throws IOException {
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = createCodec(codecInfo);
            Trace.beginSection("configureCodec");
            mediaCodec.configure(codecInfo.format, codecInfo.surface, codecInfo.crypto, 0);
            Trace.endSection();
            Trace.beginSection("startCodec");
            mediaCodec.start();
            Trace.endSection();
            return new NotificationRepository(mediaCodec);
        } catch (IOException | RuntimeException e) {
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
    }

    @Override
    public int priority() {
        return 8;
    }

    @Override
    public boolean isTracked(ModifierNode modifierNode) {
        // Resolves the node's coordinator with false as the second argument and reports whether
        // that result is true.
        return BitmapUtils.isTrue(TraceUtil.resolve(BillingComposeKt.getNodeCoordinator(modifierNode), false));
    }

    @Override
    public long now() {
        // Returns wall-clock milliseconds, so values follow any change to the system clock.
        return System.currentTimeMillis();
    }

    @Override
    public Map getAdditionalHeaders() {
        // A new empty map is built on each call, so a caller filling it does not affect other
        // callers.
        return new HashMap();
    }

    @Override
    public InvocationHandler getNoVarySearchData() {
        return null;
    }

    @Override
    public void updateNode(NodeCoordinator nodeCoordinator, long j, NodeEvent nodeEvent, int i, boolean z) {
        NodeOwner nodeOwner = nodeCoordinator.owner;
        LayoutCoordinates coordinates = (LayoutCoordinates) nodeOwner.node;
        LayoutKey key = LayoutCoordinates.ATTACH_KEY;
        // The position forked from j is written back to the same owner node under DATA_KEY,
        // together with the event and flag that were passed in.
        long position = coordinates.fork(j);
        ((LayoutCoordinates) nodeOwner.node).setValue(LayoutCoordinates.DATA_KEY, position, 1, nodeEvent, z);
    }

    @Override
    public void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public boolean isJavaScriptEnabled() {
        return false;
    }

    @Override
    public void logResult(int i, Object obj) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    @Override
    public boolean isPersistent(NodeEvent nodeEvent, NodeCoordinator nodeCoordinator) {
        return false;
    }

    @Override
    public boolean isRemovable(NodeCoordinator nodeCoordinator) {
        NodeStateEntry stateEntry = nodeCoordinator.getStateEntry();
        // A node is removable unless a state entry exists and is marked detached; a missing entry
        // counts as removable.
        return !(stateEntry != null ? stateEntry.detached : false);
    }

    @Override
    public byte[] copyBytes(int i, int i2, byte[] bArr) {
        switch (this.mode) {
            case 24:
                return Arrays.copyOfRange(bArr, i, i2 + i);
            default:
                byte[] bArr2 = new byte[i2];
                System.arraycopy(bArr, i, bArr2, 0, i2);
                return bArr2;
        }
    }

    @Override
    public void close() {
    }

    @Override
    public LocaleEngine createEngine(LocaleParams localeParams) {
        Context context = localeParams.context;
        NotificationRepository notificationLocaleInitializer = NotificationDatabases.ioDispatcher;
        Function1 function1 = (Function1) notificationLocaleInitializer.localeSetter;
        ReentrantLock reentrantLock = (ReentrantLock) notificationLocaleInitializer.lock;
        reentrantLock.lock();
        try {
            Locale locale = (Locale) ((Function0) notificationLocaleInitializer.localeGetter).invoke();
            try {
                Locale locale2 = Locale.ROOT;
                function1.invoke(locale2);
                return new LocalizedContext(context, localeParams.resources, localeParams.config, localeParams.flags, localeParams.mode);
            } catch (Exception unused) {
                Locale locale3 = Locale.US;
                function1.invoke(locale3);
                return new LocalizedContext(context, localeParams.resources, localeParams.config, localeParams.flags, localeParams.mode);
            } finally {
                function1.invoke(locale);
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public Object resolve(ResolveRequest resolveRequest) {
        return AnalyticsConnectorRegistrar.zza(resolveRequest);
    }

    public void fillScreenRect(View view, Rect rect) {
        // Fills rect with the full display size taken from the view's resources, with its origin
        // at 0,0, regardless of the view's own bounds.
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public void onViewportChanged(ViewportEvent viewportEvent, int i, int i2) {
    }

    @Override
    public String toString() {
        // Mode 10 prints the hash in base 16 with the simple name of Bundle, so hash 255 gives
        // CreationExtras.Key@ff<Bundle>. Modes 13 and 14 return fixed labels, and every other mode
        // uses Object.toString.
        switch (this.mode) {
            case 10: {
                int hashCode = hashCode();
                CharUtils.checkRadix(16);
                String num = Integer.toString(hashCode, 16);
                return "CreationExtras.Key@" + num + "<" + Reflection.getOrCreateKotlinClass(Bundle.class).getSimpleName() + ">";
            }
            case 13:
                return "SharingStarted.Lazily";
            case 14:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }
}
