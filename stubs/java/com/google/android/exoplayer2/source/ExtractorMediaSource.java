// Stand-in for the old ExoPlayer 2 API (no served version has it): one stream at a URI, read through a DataSource.Factory.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ExtractorMediaSource implements MediaSource {

    public interface EventListener {
    }

    public final Uri uri;
    public final DataSource.Factory dataSourceFactory;
    /** Failed loads are retried this many times before the player reports an error. */
    public final int minLoadableRetryCount;

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
            int minLoadableRetryCount, Handler eventHandler, EventListener eventListener, String customCacheKey) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.minLoadableRetryCount = minLoadableRetryCount;
    }
}
