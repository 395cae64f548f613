/*
 * Builds a chain of ExoPlayer data sources and forwards every DataSource call to the outermost
 * link of that chain. The constructor nests the links from the inside out. An OkHttp source sits
 * inside a default source. That is wrapped by the URL-remapping source, then by a buffering source
 * fed from the given buffer provider, and finally by the IceCast stream source.
 */
package com.sylerio.guacamole.playback.players.datasource;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.sylerio.guacamole.playback.players.utils.TrackBuffer;

import java.io.IOException;

import rx.functions.Func1;

public class UniversalDataSource implements DataSource {

    private final IceCastStreamDataSource mDataSource;

    @Override
    public void close() throws IOException {
        mDataSource.close();
    }

    @Override
    public Uri getUri() {
        return mDataSource.getUri();
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        return mDataSource.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        return mDataSource.read(buffer, offset, readLength);
    }

    UniversalDataSource(Context context, Func1<Uri, TrackBuffer> bufferProvider) {
        OkHttpDataSource okHttpDataSource = new DefaultOkHttpDataSource();
        DefaultDataSource defaultDataSource =  new DefaultDataSource(context, null, okHttpDataSource);
        VariableUrlDataSource variableUrlDataSource = new VariableUrlDataSource(defaultDataSource);
        BufferedDataSource bufferedDataSource = new BufferedDataSource(variableUrlDataSource, bufferProvider);
        // The same OkHttp instance appears twice: at the bottom of the chain, and as a direct
        // argument to the IceCast layer. Both layers therefore reach one shared instance.
        mDataSource = new IceCastStreamDataSource(bufferedDataSource, okHttpDataSource);
    }
}
