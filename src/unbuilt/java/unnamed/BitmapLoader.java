/*
 * Loads an icon named by the string in source and returns it as a Bitmap, or null when source is
 * blank, loading throws, or no drawable comes back. invoke takes a Context, an int and a
 * continuation, builds a new loader with the same source, stores the Context on it and runs
 * invokeSuspend with UnitValue.INSTANCE. The context field must be set before invokeSuspend runs,
 * because loading reads it. The type byte picks a switch branch, and both branches run the same
 * steps.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapLoader extends SuspendLambdaBase implements ComposableContent {
    public Context context;
    public final byte type;
    public final String source;

    /**
     * super receives arity 3, matching the three arguments invoke takes.
     */
    public BitmapLoader(String iconUrl, CoroutineContinuation continuation, byte b) {
        super(3, continuation);
        this.type = b;
        this.source = iconUrl;
    }

    /**
     * Each call makes a fresh loader instead of reusing this one, so the Context stored on it
     * belongs to that call alone; the int argument is only unboxed, then dropped.
     */
    @Override
    public final Object invoke(Object object, Object n, Object object2) {
        Context context = (Context) object;
        ((Number) n).intValue();
        CoroutineContinuation continuation = (CoroutineContinuation) object2;
        switch (this.type) {
            case 0: {
                BitmapLoader bitmapLoader = new BitmapLoader(source, continuation, (byte) 0);
                bitmapLoader.context = context;
                return bitmapLoader.invokeSuspend(UnitValue.INSTANCE);
            }
            default: {
                BitmapLoader bitmapLoader = new BitmapLoader(source, continuation, (byte) 1);
                bitmapLoader.context = context;
                return bitmapLoader.invokeSuspend(UnitValue.INSTANCE);
            }
        }
    }

    /**
     * The resume value goes through ResultUtils.throwOnFailure before any loading. A blank source
     * skips loading and yields null, any Exception from IconLoader becomes null rather than
     * propagating, and a returned drawable is converted with toBitmap using 0, 0 and 7.
     */
    @Override
    public final Object invokeSuspend(Object iconData) {
        switch (this.type) {
            case 0: {
                ResultUtils.throwOnFailure(iconData);
                Bitmap bitmap = null;
                if ((!StringChecks.isBlank(source))) {
                    BitmapDrawable bitmapDrawable = null;
                    if ((!StringChecks.isBlank(source))) {
                        try {
                            bitmapDrawable = IconLoader.get(context).loadIcon(context, source);
                        } catch (Exception e) {
                            bitmapDrawable = null;
                        }
                    }
                    if (bitmapDrawable != null) {
                        bitmap = DrawableUtils.toBitmap(bitmapDrawable, 0, 0, 7);
                    }
                }
                return bitmap;
            }
            default: {
                ResultUtils.throwOnFailure(iconData);
                Bitmap bitmap2 = null;
                if ((!StringChecks.isBlank(source))) {
                    BitmapDrawable bitmapDrawable2 = null;
                    if ((!StringChecks.isBlank(source))) {
                        try {
                            bitmapDrawable2 = IconLoader.get(context).loadIcon(context, source);
                        } catch (Exception e2) {
                            bitmapDrawable2 = null;
                        }
                    }
                    if (bitmapDrawable2 != null) {
                        bitmap2 = DrawableUtils.toBitmap(bitmapDrawable2, 0, 0, 7);
                    }
                }
                return bitmap2;
            }
        }
    }
}
