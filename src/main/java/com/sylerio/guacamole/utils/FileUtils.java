/*
 * Reads bundled assets as text or copies them once into the app cache directory, exposing the
 * cached file through an Observable. The static helpers take an explicit context; the injected
 * singleton instance supplies its own context and delegates to them. Also formats byte counts for
 * display.
 */
package com.sylerio.guacamole.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * File utils.
 */
@Singleton
public class FileUtils {
    public static String readAssetFile(Context context, String assetName) throws IOException {
        try (InputStream is = context.getAssets().open(assetName)) {
            return IOStreamUtils.readStreamToString(is);
        }
    }

    /**
     * Each call builds a new Observable; replay(1).refCount() lets its subscribers share one
     * check-and-copy run and its single result or error.
     */
    public static Observable<File> cacheAssetFile(final Context context, final String assetName) {
        return Observable.just(new File(context.getCacheDir(), assetName))
                .flatMap(cacheFile -> {
                    try {
                        // Check for our cache file - if not, create it by copying from the assets
                        if (!cacheFile.exists()) {
                            // The copy goes to a temp file in the same directory and is then
                            // renamed, so the cache file never appears half-written.
                            File tmpFile = File.createTempFile("asset", ".tmp", context.getCacheDir());
                            try {
                                try (InputStream in = context.getAssets().open(assetName);
                                     OutputStream out = new FileOutputStream(tmpFile)) {
                                    IOStreamUtils.copyStream(in, out);
                                }
                                // A failed rename is tolerated if the cache file now exists, for
                                // example when another copy finished first.
                                if (!tmpFile.renameTo(cacheFile) && !cacheFile.exists()) {
                                    throw new IOException("Could not rename " + tmpFile + " to " + cacheFile);
                                }
                            } finally {
                                // Removes the temp file after a failed copy; after a successful
                                // rename nothing remains at that path.
                                tmpFile.delete();
                            }
                        }
                        return Observable.just(cacheFile);
                    } catch (IOException e) {
                        return Observable.error(e);
                    }
                })
                .replay(1)
                .refCount();
    }

    /**
     * Picks the unit by base-1024 magnitude: 1536 gives log ratio about 1.06, group 1, 1536/1024 =
     * 1.5, so "1.5 KB". Zero or negative returns "0".
     */
    public static String getFileSize(long size) {
        if(size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size)/Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size/Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    @Inject
    Context mContext;

    @Inject
    FileUtils() {}

    public Observable<File> cacheAssetFile(final String assetName) {
        return cacheAssetFile(mContext, assetName);
    }
}
