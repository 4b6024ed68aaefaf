/*
 * Static wrappers that call platform APIs with fixed arguments: three register broadcast receivers
 * on a Context, and four seek a MediaPlayer to a time using one of its seek modes.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.MediaPlayer;

import com.google.android.gms.internal.measurement.zzql;

public abstract class ReceiverRegistry {

    public static void registerBillingReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        // Only senders holding the Play Billing broadcast permission can reach this receiver; the
        // null handler means delivery on the main thread.
        context.registerReceiver(broadcastReceiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }

    public static void registerExportedReceiver(Context context, zzql broadcastReceiver, IntentFilter intentFilter) {
        // Flag 2 is Context.RECEIVER_EXPORTED, so other apps may send to this receiver.
        context.registerReceiver(broadcastReceiver, intentFilter, 2);
    }

    public static void registerReceiverWithFlags(Context context, GenericReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        context.registerReceiver(broadcastReceiver, intentFilter, flags);
    }

    public static void seekPreviousSync(MediaPlayer player, long timeMs) {
        // Modes 0 to 3 in these four methods are SEEK_PREVIOUS_SYNC, SEEK_NEXT_SYNC,
        // SEEK_CLOSEST_SYNC and SEEK_CLOSEST.
        player.seekTo(timeMs, 0);
    }

    public static void seekNextSync(MediaPlayer player, long timeMs) {
        player.seekTo(timeMs, 1);
    }

    public static void seekClosestSync(MediaPlayer player, long timeMs) {
        player.seekTo(timeMs, 2);
    }

    public static void seekClosest(MediaPlayer player, long timeMs) {
        player.seekTo(timeMs, 3);
    }
}
