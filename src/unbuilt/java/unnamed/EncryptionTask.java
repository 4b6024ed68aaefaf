/*
 * Callable that returns owner.d transformed by owner.b's a method and encoded with
 * android.util.Base64. The path depends on mode. Mode 0 builds a fresh dramerex.ci from
 * ByteStrings.ofLength(24) and calls a with its c() result, the value and true. Every other mode
 * first uses the key from owner.e and falls back to the mode-0 call on IllegalArgumentException.
 * Only that second path is timed by a ResolveRegistry built from EVENT_ID_ENCRYPTION and owner.g's
 * fields.
 */
package unnamed;

import android.util.Base64;

import java.util.concurrent.Callable;

public final class EncryptionTask implements Callable {

    public final byte mode;
    public final dramerex.rp3 owner;

    public EncryptionTask(dramerex.rp3 owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        byte mode = this.mode;
        dramerex.rp3 owner = this.owner;
        // Only 0 is matched explicitly; every other byte value takes the default branch.
        switch (mode) {
            case 0: {
                dramerex.a cipher = owner.b;
                String value = owner.d;
                cipher.getClass();
                MessageBuilder keyBuilder = dramerex.ci.D();
                keyBuilder.setValue(ByteStrings.ofLength(24));
                return Base64.encodeToString(cipher.a(((dramerex.ci) keyBuilder.build()).c(), value, true), 11);
            }
            default: {
                dramerex.b34 config = owner.g;
                dramerex.is0 event = dramerex.is0.EVENT_ID_ENCRYPTION;
                // The registry is created per call, so each run of this path is tracked on its
                // own.
                ResolveRegistry tracker = new ResolveRegistry(event, config.b, config.a);
                String value;
                try {
                    // begin is inside the try, so a failure while beginning is also recorded and
                    // followed by end.
                    tracker.begin();
                    dramerex.a cipher = owner.b;
                    dramerex.f key = (dramerex.ci) owner.e.b();
                    value = owner.d;
                    cipher.getClass();
                    try {
                        // If a throws here, the assignment never completes, so the fallback below
                        // still sees value equal to owner.d.
                        value = Base64.encodeToString(((dramerex.yi) cipher.a(value, key.c()).b()).c(), 11);
                    } catch (IllegalArgumentException e) {
                        // Fall back to a freshly generated key when the stored one is rejected
                        MessageBuilder keyBuilder = dramerex.ci.D();
                        keyBuilder.setValue(ByteStrings.ofLength(24));
                        value = Base64.encodeToString(cipher.a(((dramerex.ci) keyBuilder.build()).c(), value, true), 11);
                    }
                } catch (Throwable e) {
                    try {
                        tracker.recordError(e);
                        throw e;
                    } finally {
                        tracker.end();
                    }
                }
                // Reached only on success; the throwing path has already called end in its finally
                // block.
                tracker.end();
                return value;
            }
        }
    }
}
