/*
 * Lazily creates one shared ImageLoader for the process with double-checked locking on INSTANCE;
 * the volatile field lets threads that skip the lock see a fully built loader.
 */
package app.images;

import android.content.Context;

import coil.ImageLoader;
import coil.ImageLoaderFactory;

public final class ImageLoaderHolder {

    public static volatile ImageLoader imageLoader;

    public static final ImageLoaderHolder INSTANCE = new ImageLoaderHolder();

    public static final ImageLoader getImageLoader(Context context) {
        ImageLoader loader = ImageLoaderHolder.imageLoader;
        if (loader == null) {
            synchronized (INSTANCE) {
                // Read again under the lock, since another thread may have built the loader while
                // this one waited.
                loader = ImageLoaderHolder.imageLoader;
                if (loader == null) {
                    Context applicationContext = context.getApplicationContext();
                    // Only the application context is tested for ImageLoaderFactory; otherwise a
                    // default loader is built.
                    ImageLoaderFactory imageLoaderFactory = applicationContext instanceof ImageLoaderFactory ? (ImageLoaderFactory) applicationContext : null;
                    if (imageLoaderFactory != null) {
                        loader = imageLoaderFactory.newImageLoader();
                    } else {
                        loader = new ImageLoader.Builder(context).build();
                    }
                    ImageLoaderHolder.imageLoader = loader;
                }
            }
        }
        return loader;
    }
}
