package unnamed;

import android.os.Looper;

public abstract class MainThreadHolder {
    public static final long mainThreadId;

    static {
        // Stays -1 when the main looper is unavailable
        long id = -1L;

        try {
            // Resolved once at class initialization. Any exception from the lookup is swallowed.
            id = Looper.getMainLooper().getThread().getId();
        } catch (Exception e) {
        }

        mainThreadId = id;
    }
}
