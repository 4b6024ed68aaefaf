/*
 * Static helpers that forward to Android framework calls, many passing fixed argument values such
 * as flags, zero or null. The largest helper maps a ColorSpaceSpec to a framework ColorSpace. It
 * checks the named ids first, then the HLG and PQ ids on API 34 and up, and otherwise builds a
 * custom RGB space from the spec's data. The channel helper deletes an older channel id before it
 * creates the current one, so only one display channel is left.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.autofill.AutofillId;

import com.cylano.app.notification_organizer.MyApplication;
import com.cylano.app.notification_organizer.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

public abstract class AndroidCompat {
    /**
     * Each ColorSpaceIds constant is compared in turn through ObjectChecks.areEqual, and the first
     * match returns its framework named space. A spec that matches no id and is not an
     * RgbColorSpaceSpec falls back to sRGB, so the method never returns null.
     */
    public static final ColorSpace toAndroidColorSpace(ColorSpaceSpec colorSpaceSpec) {
        ColorSpace colorSpace = null;

        if (ObjectChecks.areEqual(colorSpaceSpec, ColorSpaceIds.SRGB)) {
            return ColorSpace.get(ColorSpace.Named.SRGB);
        }
        if (ObjectChecks.areEqual(colorSpaceSpec, ColorSpaceIds.ACES)) {
            return ColorSpace.get(ColorSpace.Named.ACES);
        }
        if (ObjectChecks.areEqual(colorSpaceSpec, ColorSpaceIds.ACESCG)) {
            return ColorSpace.get(ColorSpace.Named.ACESCG);
        }
        if (ObjectChecks.areEqual(colorSpaceSpec, ColorSpaceIds.ADOBE_RGB)) {
            return ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
        }
        if (ObjectChecks.areEqual(colorSpaceSpec, ColorSpaceIds.BT2020)) {
            return ColorSpace.get(ColorSpace.Named.BT2020);
        }
        if (ObjectChecks.areEqual(colorSpaceSpec, ColorSpaceIds.BT709)) {
            return ColorSpace.get(ColorSpace.Named.BT709);
        }
        if (ObjectChecks.areEqual(colorSpaceSpec, ColorSpaceIds.CIE_LAB)) {
            return ColorSpace.get(ColorSpace.Named.CIE_LAB);
        }
        if (ObjectChecks.areEqual(colorSpaceSpec, ColorSpaceIds.CIE_XYZ)) {
            return ColorSpace.get(ColorSpace.Named.CIE_XYZ);
        }
        if (ObjectChecks.areEqual(colorSpaceSpec, ColorSpaceIds.DCI_P3)) {
            return ColorSpace.get(ColorSpace.Named.DCI_P3);
        }
        if (ObjectChecks.areEqual(colorSpaceSpec, ColorSpaceIds.DISPLAY_P3)) {
            return ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        }
        if (ObjectChecks.areEqual(colorSpaceSpec, ColorSpaceIds.EXTENDED_SRGB)) {
            return ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        }
        if (ObjectChecks.areEqual(colorSpaceSpec, ColorSpaceIds.LINEAR_EXTENDED_SRGB)) {
            return ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        }
        if (ObjectChecks.areEqual(colorSpaceSpec, ColorSpaceIds.LINEAR_SRGB)) {
            return ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
        }
        if (ObjectChecks.areEqual(colorSpaceSpec, ColorSpaceIds.NTSC_1953)) {
            return ColorSpace.get(ColorSpace.Named.NTSC_1953);
        }
        if (ObjectChecks.areEqual(colorSpaceSpec, ColorSpaceIds.PRO_PHOTO_RGB)) {
            return ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
        }
        if (ObjectChecks.areEqual(colorSpaceSpec, ColorSpaceIds.SMPTE_C)) {
            return ColorSpace.get(ColorSpace.Named.SMPTE_C);
        }
        // The BT2020_HLG and BT2020_PQ named spaces exist only from API 34. On older devices these
        // specs skip this block and take the RGB or sRGB paths below.
        if (Build.VERSION.SDK_INT >= 34) {
            if (ObjectChecks.areEqual(colorSpaceSpec, ColorSpaceIds.BT2020_HLG)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
            } else if (ObjectChecks.areEqual(colorSpaceSpec, ColorSpaceIds.BT2020_PQ)) {
                colorSpace = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
            }
            if (colorSpace != null) {
                return colorSpace;
            }
        }
        // Specs that are neither a known id nor an RGB spec end up here, for example a Lab-like
        // spec that is not one of the named ids.
        if (!(colorSpaceSpec instanceof RgbColorSpaceSpec)) {
            return ColorSpace.get(ColorSpace.Named.SRGB);
        }
        RgbColorSpaceSpec rgbColorSpaceSpec = (RgbColorSpaceSpec) colorSpaceSpec;
        float[] whitePoint = rgbColorSpaceSpec.whitePoint.toXyz();
        TransferParams transferParams = rgbColorSpaceSpec.transferParameters;
        // Parametric transfer values are copied field by field (a to f, then gamma) into the
        // framework type. Null means the spec defines its curves as functions instead, which
        // selects the last branch.
        ColorSpace.Rgb.TransferParameters transferParameters = transferParams != null ? new ColorSpace.Rgb.TransferParameters(transferParams.a, transferParams.b, transferParams.c, transferParams.d, transferParams.e, transferParams.f, transferParams.gamma) : null;
        float[] transform = rgbColorSpaceSpec.transform;
        if (transferParameters != null) {
            ApiChecks.verify();
            float[] primaries = rgbColorSpaceSpec.primaries;
            // The space is built from primaries and white point first so that its computed
            // RGB-to-XYZ matrix can be compared with the spec's own transform.
            ColorSpace.Rgb rgb = new ColorSpace.Rgb(colorSpaceSpec.name, primaries, whitePoint, transferParameters);
            // An unset transform or one matching the computed one keeps the primaries-based space
            if (Float.isNaN(transform[0]) || Arrays.equals(rgb.getTransform(), transform)) {
                return rgb;
            }
            ApiChecks.verify();
            // A transform that differs from the computed one wins. This constructor takes only the
            // matrix, so the primaries and white point are not passed to it.
            return new ColorSpace.Rgb(colorSpaceSpec.name, transform, transferParameters);
        }
        ApiChecks.verify();
        String str = colorSpaceSpec.name;
        float[] primaries = rgbColorSpaceSpec.primaries;
        // The spec's OETF and EOTF are each wrapped in an adapter, tagged 0 and 1, so that the
        // framework can call them. The min and max values bound the valid component range of the
        // space.
        TransferFunctionAdapter oetf = new TransferFunctionAdapter(0, rgbColorSpaceSpec.oetf);
        return new ColorSpace.Rgb(str, primaries, whitePoint, oetf, new TransferFunctionAdapter(1, rgbColorSpaceSpec.eotf), rgbColorSpaceSpec.min, rgbColorSpaceSpec.max);
    }

    public static Notification.Builder createNotificationBuilder(Context context, String channelId) {
        // The constructor that takes a channel id needs API 26 or later.
        return new Notification.Builder(context, channelId);
    }

    public static void createDisplayNotificationChannel(MyApplication application) {
        // Notification channels exist only from API 26, so on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            String name = application.getString(R.string.notification_channel_name_display);
            // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT. Because the vibration
            // pattern and sound are cleared below, posts on this channel make no sound and do not
            // vibrate.
            NotificationChannel channel = new NotificationChannel("notification_display_ver_20210115", name, 3);
            channel.setVibrationPattern(null);
            channel.setSound(null, null);
            channel.setDescription(application.getString(R.string.notification_channel_description_display));
            // The string "notification" is the value of Context.NOTIFICATION_SERVICE.
            NotificationManager manager = (NotificationManager) application.getSystemService("notification");
            // Replaces the older channel with the current one
            manager.deleteNotificationChannel("notification_display");
            manager.createNotificationChannel(channel);
        }
    }

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    public static AutofillId getAutofillId(View view) {
        return view.getAutofillId();
    }

    public static float getHorizontalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledHorizontalScrollFactor();
    }

    /**
     * This calls the same framework method as getHorizontalScrollFactor, so both return the same
     * value.
     */
    public static float getScaledHorizontalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledVerticalScrollFactor();
    }

    /**
     * This calls the same framework method as getVerticalScrollFactor, so both return the same
     * value.
     */
    public static float getScaledVerticalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledVerticalScrollFactor();
    }

    /**
     * An existing target is overwritten. An IOException becomes a false return, while unchecked
     * exceptions such as SecurityException still propagate.
     */
    public static boolean moveReplacing(File source, File target) {
        try {
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission) {
        // Flag 0 sets neither the exported nor the not-exported flag. A null scheduler runs
        // onReceive on the main thread.
        return context.registerReceiver(receiver, filter, permission, null, 0);
    }

    public static Intent registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission) {
        // Flag 2 is Context.RECEIVER_EXPORTED, so other apps holding the permission can send to
        // this receiver.
        return context.registerReceiver(receiver, filter, permission, null, 2);
    }

    public static void setAlphabeticShortcut(MenuItem item, char shortcut, int modifiers) {
        item.setAlphabeticShortcut(shortcut, modifiers);
    }

    public static void clearBadgeIconType(Notification.Builder builder) {
        // The value 0 is Notification.BADGE_ICON_NONE.
        builder.setBadgeIconType(0);
    }

    public static void setContentDescription(MenuItem item, CharSequence description) {
        item.setContentDescription(description);
    }

    public static void setGroupAlertAll(Notification.Builder builder) {
        // The value 0 is Notification.GROUP_ALERT_ALL, so both the summary and the child
        // notifications alert.
        builder.setGroupAlertBehavior(0);
    }

    public static void setIconTintList(MenuItem item, ColorStateList list) {
        item.setIconTintList(list);
    }

    public static void setIconTintMode(MenuItem item, PorterDuff.Mode mode) {
        item.setIconTintMode(mode);
    }

    public static void setNumericShortcut(MenuItem item, char shortcut, int modifiers) {
        item.setNumericShortcut(shortcut, modifiers);
    }

    public static void clearSettingsText(Notification.Builder builder) {
        builder.setSettingsText(null);
    }

    public static void clearShortcutId(Notification.Builder builder) {
        builder.setShortcutId(null);
    }

    public static void clearTimeoutAfter(Notification.Builder builder) {
        // A timeout of 0 leaves the notification without an automatic cancel time.
        builder.setTimeoutAfter(0L);
    }

    public static void setTooltipText(MenuItem item, CharSequence text) {
        item.setTooltipText(text);
    }

    public static void startForegroundService(Context context, Intent intent) {
        // A service started this way must call startForeground soon after it starts, or the system
        // stops it.
        context.startForegroundService(intent);
    }
}
