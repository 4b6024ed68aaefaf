/*
 * Compose helpers that turn text or another key and a size into state filled by a coroutine. Each
 * helper reads the context and density from the composer, converts the size to at least one pixel,
 * and keeps its loader object in the composer's remembered slot. It builds a new loader only when
 * h, f or d returns true or L returns DefaultValues.EMPTY. rememberFont also looks in the shared
 * fontCache first and uses any hit as the starting value. The two text variants differ only in the
 * mode byte given to BitmapLoader.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

public abstract class ResourceLoaders {
    /**
     * Shared by all calls; its cacheMap is read under a lock on the map itself.
     */
    public static final MultiModeHolder fontCache = new MultiModeHolder((byte)1);

    public static final MutableStateValue rememberFont(String text, float size, Composer composer) {
        Context context = ((Context)composer.j(AndroidLocals.CONTEXT)).getApplicationContext();
        // Any pixel result below 1, such as 0 for a very small size, is raised to 1, so the cache
        // key and the loader never see zero.
        int i = ((PixelDensity)composer.j(DensityLocals.DENSITY)).toPixels(size);
        if(i < 1) {
            i = 1;
        }

        ObservedState observed = ComposeInt.observe(StateSources.CURRENT, composer, 3);
        MultiModeHolder cache = ResourceLoaders.fontCache;
        Object cached;
        // Look up an entry already loaded for this text and pixel size.
        synchronized ((LinkedHashMap)cache.cacheMap) {
            // The lookup key pairs the text with the clamped pixel size, so one text at two sizes
            // has two entries.
            Object entry = ((LinkedHashMap)cache.cacheMap).get(new CacheKey(text, i));
            CacheEntry cacheEntry;
            // Anything stored that is not a CacheEntry counts as a miss, and a miss gives a null
            // starting value.
            if(entry instanceof CacheEntry) {
                cacheEntry = (CacheEntry)entry;
            }
            else {
                cacheEntry = null;
            }
            cached = cacheEntry != null ? cacheEntry.value : null;
        }

        ActionData bitmap = (ActionData)cached;
        Integer pixels = Integer.valueOf(i);
        // The observed number is passed as a long key next to text and pixels.
        Long value = Long.valueOf(((Number)observed.getValue()).longValue());

        // The non-short-circuit | makes all three calls run every time, even when an earlier one
        // returns true.
        boolean changed = (composer.h(context)) | (composer.f(text)) | (composer.d(i));
        Object obj = composer.L();
        if(changed || obj == DefaultValues.EMPTY) {
            // The loader captures the context, text and pixel size; it is rebuilt exactly when the
            // checks above trigger and is handed to g0.
            obj = new BackoffRetryCoroutine(context, text, i, null);
            composer.g0(obj);
        }

        return ArrayChecks.produceWithKeys(bitmap, text, pixels, value, ((SuspendFunction2)obj), composer, 0);
    }

    /**
     * The produced state starts from null; it has no cache lookup.
     */
    public static final MutableStateValue rememberAsyncResource(Object object, float space, Object[] objs, ComposableContent composableContent, Composer composer) {
        Context context = (Context)composer.j(AndroidLocals.CONTEXT);
        int i = ((PixelDensity)composer.j(DensityLocals.DENSITY)).toPixels(space);
        if(i < 1) {
            i = 1;
        }

        // The keys are the object, the pixel size, then each extra in objs. For object abc, 24
        // pixels and no extras, the keys are [abc, 24].
        SpreadList spreadBuilder = new SpreadList(3);
        ArrayList list = (ArrayList)spreadBuilder.list;
        list.add(object);
        list.add(Integer.valueOf(i));
        spreadBuilder.addSpread(objs);
        Object[] keys = list.toArray(new Object[list.size()]);
        // A fresh copy of the key array is passed to produceWithKeyArray.
        Object[] keysCopy = Arrays.copyOf(keys, keys.length);

        // The context passed here is not turned into the application context, unlike in
        // rememberFont.
        boolean changed = (composer.h(composableContent)) | (composer.h(context)) | (composer.d(i));
        Object obj = composer.L();
        if(changed || obj == DefaultValues.EMPTY) {
            obj = new ContextStateCoroutine(composableContent, context, i, null);
            composer.g0(obj);
        }

        return ArrayChecks.produceWithKeyArray(null, keysCopy, ((SuspendFunction2)obj), composer, 6);
    }

    public static final MutableStateValue rememberFontAsync(String text, float size, Composer composer) {
        Object[] objs = new Object[0];
        boolean changed = composer.f(text);
        Object obj = composer.L();
        if(changed || obj == DefaultValues.EMPTY) {
            // Mode 0 here against mode 1 in rememberFontCached is the only difference between the
            // two helpers.
            obj = new BitmapLoader(text, null, (byte)0);
            composer.g0(obj);
        }

        // An empty extras array leaves the keys as just text and pixel size.
        return ResourceLoaders.rememberAsyncResource(text, size, objs, ((ComposableContent)obj), composer);
    }

    public static final MutableStateValue rememberFontCached(String text, float size, Composer composer) {
        Object[] objs = new Object[0];
        boolean changed = composer.f(text);
        Object obj = composer.L();
        if(changed || obj == DefaultValues.EMPTY) {
            obj = new BitmapLoader(text, null, (byte)1);
            composer.g0(obj);
        }

        return ResourceLoaders.rememberAsyncResource(text, size, objs, ((ComposableContent)obj), composer);
    }
}
