/*
 * Keeps one process-wide image loader that is created lazily on first request. A loader or a
 * factory can be installed ahead of time, and installing either clears the other. Creation is
 * synchronized on the singleton instance. It tries the installed factory first, then the
 * application context if that context is itself a factory, and finally a default loader built from
 * the given context.
 */
package unnamed;
import coil.ImageLoader;
import coil.ImageLoaderFactory;
import coil.ImageLoaders;

import android.content.Context;

public final class ImageLoaderSingleton {
    public static ImageLoader imageLoader;

    public static ImageLoaderFactory imageLoaderFactory;

    public static final ImageLoaderSingleton INSTANCE = new ImageLoaderSingleton();

    public static final ImageLoader getImageLoader(Context context) {
        // Unsynchronized fast path; on a miss it falls through to newImageLoader, which checks the
        // cached loader again before building one.
        ImageLoader imageLoader = ImageLoaderSingleton.imageLoader;
        if (imageLoader == null) {
            return INSTANCE.newImageLoader(context);
        }
        return imageLoader;
    }

    public static final synchronized void setImageLoader(ImageLoader imageLoader) {
        // Dropping the pending factory makes later lookups return this loader rather than build
        // one from the factory.
        imageLoaderFactory = null;
        ImageLoaderSingleton.imageLoader = imageLoader;
    }

    public static final synchronized void setImageLoaderFactory(ImageLoaderFactory factory) {
        imageLoaderFactory = factory;
        // Clearing the cached loader makes the next lookup build a fresh loader through this
        // factory.
        imageLoader = null;
    }

    public final synchronized ImageLoader newImageLoader(Context context) {
        ImageLoader imageLoader = ImageLoaderSingleton.imageLoader;
        if (imageLoader != null) {
            return imageLoader;
        }
        ImageLoaderFactory factory = imageLoaderFactory;
        ImageLoader newLoader;
        // A missing factory, or one that returns null, falls back to the application context or
        // the default loader.
        if (factory == null || (newLoader = factory.newImageLoader()) == null) {
            Context applicationContext = context.getApplicationContext();
            ImageLoaderFactory appFactory;
            if (applicationContext instanceof ImageLoaderFactory) {
                appFactory = (ImageLoaderFactory) applicationContext;
            } else {
                appFactory = null;
            }
            if (appFactory != null) {
                newLoader = appFactory.newImageLoader();
            } else {
                newLoader = ImageLoaders.create(context);
            }
        }
        // The factory is consumed once: it is cleared and the built loader is cached for every
        // later call.
        imageLoaderFactory = null;
        ImageLoaderSingleton.imageLoader = newLoader;
        return newLoader;
    }
}
