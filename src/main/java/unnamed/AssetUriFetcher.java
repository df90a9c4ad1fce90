/*
 * Serves images from the app's assets for URIs that UriExtensions.isAssetUri accepts; the factory
 * returns null for other URIs so another fetcher can be tried. fetch builds the asset path, opens
 * it through the context's AssetManager, wraps the stream in an Okio buffered source and returns
 * it with a MIME type guessed from the path and DataOrigin.DISK.
 */
package unnamed;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import okio.Okio;

public final class AssetUriFetcher implements ImageFetcher {
    public final Uri uri;
    public final FetchOptions context;

    public AssetUriFetcher(Uri uri, FetchOptions context) {
        this.uri = uri;
        this.context = context;
    }

    @Override
    public Object fetch(CoroutineContinuation continuation) {
        try {
            // The first path segment is dropped and the rest joined with "/", so segments [x, img,
            // a.png] give "img/a.png".
            String onlyPath = CollectionExtensions.joinToString((Iterable) CollectionExtensions.drop((Iterable) uri.getPathSegments(), 1), "/", null, null, 0, null, null, 62, null);
            return new FetchSourceResult(ImageSourceFactory.create(Okio.buffer(Okio.source(context.getContext().getAssets().open(onlyPath))), context.getContext(), new AssetSourceMetadata(onlyPath)), UriExtensions.getMimeTypeFromPath(MimeTypeMap.getSingleton(), onlyPath), DataOrigin.DISK);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    public static final class AssetUriFetcherFactory implements ImageFetcher.Factory {
        @Override
        public ImageFetcher createFetcher(Object data, FetchOptions options, ImagePipeline imageLoader) {
            // The cast is unconditional, so data that is not a Uri throws ClassCastException.
            return createAssetFetcher((Uri) data, options, imageLoader);
        }

        public ImageFetcher createAssetFetcher(Uri data, FetchOptions options, ImagePipeline imageLoader) {
            if (!UriExtensions.isAssetUri(data)) {
                return null;
            } else {
                return new AssetUriFetcher(data, options);
            }
        }
    }
}
