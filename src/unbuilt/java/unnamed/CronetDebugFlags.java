/*
 * Reads the debug.cronet.trace_netlog system property and turns it into a capture mode from 0 to
 * 3, storing the result in cachedTraceMode so later calls return it directly. A nonzero mode is
 * kept only when the build type is userdebug or eng or the app's debuggable flag is set; that
 * check is cached separately in cachedDebuggable.
 */
package unnamed;

import android.os.Build;
import android.os.SystemProperties;
import android.util.Log;

import java.util.Locale;

public abstract class CronetDebugFlags {
    public static Integer cachedTraceMode;
    public static Boolean cachedDebuggable;

    public static int getTraceNetlogMode() {
        Integer num = cachedTraceMode;
        if (num == null) {
            int intMode = 0;
            // A missing property defaults to heavily_redacted, which maps to 0; an unrecognized
            // value logs a warning and also yields 0.
            String traceMode = SystemProperties.get("debug.cronet.trace_netlog", "heavily_redacted");
            int i = 0;
            if (!traceMode.equals("heavily_redacted")) {
                if (traceMode.equals("on")) {
                    intMode = 1;
                } else if (traceMode.equals("include_sensitive")) {
                    intMode = 2;
                } else if (traceMode.equals("everything")) {
                    intMode = 3;
                } else {
                    Locale locale = Locale.US;
                    Log.w("cn_DebugFlags", "Unknown value for debug.cronet.trace_netlog system property, ignoring: ".concat(traceMode));
                    intMode = 0;
                }
            }
            if (intMode > 0) {
                Boolean debuggable = cachedDebuggable;
                if (debuggable == null) {
                    String buildType = Build.TYPE;
                    // Bit 2 of ApplicationInfo.flags is FLAG_DEBUGGABLE;
                    // AppContextHolder.applicationContext must be set before the first nonzero
                    // request reaches this line.
                    debuggable = buildType.equals("userdebug") || buildType.equals("eng") || (2 & AppContextHolder.applicationContext.getApplicationInfo().flags) != 0;
                    cachedDebuggable = debuggable;
                }
                // Example: everything on a user build with a non-debuggable app logs a warning and
                // caches 0.
                if (!debuggable) {
                    Locale locale2 = Locale.US;
                    Log.w("cn_DebugFlags", "Ignoring requested Cronet trace netlog capture mode (debug.cronet.trace_netlog=" + traceMode + ") because neither the device nor app are debuggable");
                } else {
                    i = intMode;
                }
            } else {
                i = intMode;
            }
            Integer valueOf = Integer.valueOf(i);
            cachedTraceMode = valueOf;
            return valueOf.intValue();
        }
        return num.intValue();
    }
}
