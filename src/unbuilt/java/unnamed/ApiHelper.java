/*
 * Static helpers that each wrap one platform call: registering a broadcast receiver as exported,
 * setting a bitmap decode color space, enabling StrictMode unbuffered-I/O detection, and marking a
 * view structure as password text. There are also two no-op methods and a builder factory.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.StrictMode;
import android.text.InputType;
import android.view.ViewStructure;
import android.view.autofill.AutofillManager;

public abstract class ApiHelper {
    public static void noOp() {
    }

    public static ApiBuilder newBuilder() {
        return new ApiBuilder();
    }

    public static void noOpCompat() {
    }

    /**
     * This is an unchecked cast, so an argument that is not a callback fails with
     * ClassCastException.
     */
    public static AutofillManager.AutofillCallback asCallback(Object o) {
        return (AutofillManager.AutofillCallback) o;
    }

    public static void registerExportedReceiver(Context ctx, SystemEventReceiver receiver, IntentFilter intentFilter) {
        // RECEIVER_EXPORTED lets broadcasts sent by other apps reach this receiver.
        ctx.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    public static void registerExportedBroadcastReceiver(Context ctx, BroadcastReceiver receiver, IntentFilter filter) {
        ctx.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void setPasswordInputType(ViewStructure structure) {
        // Combining the text class with the password variation marks the node as a password text
        // field for autofill.
        structure.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
