/*
 * Wraps an in-memory Bitmap so that fetching returns it at once as an image result tagged with the
 * MEMORY data source.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Fetcher for in-memory [Bitmap] objects.
 */
public final class BitmapFetcher implements ImageFetcher {
    public final Bitmap bitmap;

    public BitmapFetcher(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final Object fetch() {
        return new ImageFetchResult(new BitmapImage(bitmap), false, DataSourceRef.MEMORY);
    }
}
