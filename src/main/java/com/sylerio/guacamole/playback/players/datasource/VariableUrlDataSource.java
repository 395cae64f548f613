/*
 * Resolves the requested URI to a VariableUrl through the injected provider, then opens the
 * wrapped source on whatever URL that VariableUrl currently yields. Before each read it compares
 * that URL with the one it opened. If they differ, it closes and reopens at the byte position
 * reached so far, so reading carries on from the same offset at the new address. open must be
 * called before read, because read dereferences the VariableUrl and DataSpec that open stores.
 */
package com.sylerio.guacamole.playback.players.datasource;

import android.net.Uri;

import com.global.guacamole.types.Logger;
import com.global.guacamole.types.Mapper;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.playback.players.models.VariableUrlsProvider;
import com.sylerio.guacamole.playback.players.types.VariableUrl;

import java.io.IOException;

import javax.inject.Inject;

// Used to remap Urls for one track playback to another Urls at specific moments
// Reopens current Url for each url variable change.
public class VariableUrlDataSource implements DataSource {
    private static final Logger LOG = Logger.FACTORY.create(VariableUrlDataSource.class);

    @Inject VariableUrlsProvider mVariableUrlsProvider;
    private final Mapper<String, Uri> mUriMapper = new Mapper<String, Uri>() {
        @Override
        public Uri map(String url) {
            return Uri.parse(url);
        }
    };
    private final DataSource mDataSource;
    private VariableUrl mVariableUrl = null;
    private DataSpec mDataSpec;
    private String mCurrentUrl = null;
    private long mTotalBytesRead = 0;

    VariableUrlDataSource(DataSource dataSource) {
        // Injection runs first so that mVariableUrlsProvider is already set when open is called.
        InjectorProvider.getBackgroundInjector().inject(this);
        mDataSource = dataSource;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // The lookup uses the caller's URI. A null result means there is no mapping, and open
        // fails without touching the wrapped source.
        mVariableUrl = mVariableUrlsProvider.fromUri(dataSpec.uri);

        if(mVariableUrl == null) {
            throw new IOException("No URL is not mapped to " + dataSpec.uri);
        }

        mDataSpec = dataSpec;
        return openInternal(0);
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        // get() is polled on every call, so a URL change takes effect at the next read, never in
        // the middle of one.
        if (!mVariableUrl.get().equals(mCurrentUrl)) {
            LOG.i("URL changed to " + mVariableUrl.get() + " at " + (mDataSpec.position + mTotalBytesRead));
            close();
            // openInternal rebases the spec to absoluteStreamPosition plus the bytes read, then
            // resets the counter. For example, opened at 1000 with 500 bytes read, a change
            // reopens at 1500 with the counter at 0. Any later change adds on from 1500.
            openInternal(mTotalBytesRead);
        }

        int bytesRead = mDataSource.read(buffer, offset, readLength);
        // Only positive counts are added, so a negative result such as end of input leaves the
        // offset unchanged.
        if (bytesRead > 0) mTotalBytesRead += bytesRead;

        return  bytesRead;
    }

    @Override
    public Uri getUri() {
        // Null until the first open. After that it is the URL last opened, which may differ from
        // the URI the caller asked for.
        return mCurrentUrl != null ? mUriMapper.map(mCurrentUrl) : null;
    }

    @Override
    public void close() throws IOException {
        LOG.v("Total read: " + mTotalBytesRead + "B");
        mDataSource.close();
    }

    private long openInternal(long offset) throws IOException {
        mCurrentUrl = mVariableUrl.get();

        // Fix URIs
        mDataSpec = new DataSpec(mUriMapper.map(mCurrentUrl), mDataSpec.absoluteStreamPosition + offset,
                mDataSpec.length, mDataSpec.key, mDataSpec.flags);

        // The counter restarts because it measures bytes read since this spec's position, and that
        // position already includes the earlier offset.
        mTotalBytesRead = 0;

        return mDataSource.open(mDataSpec);
    }
}
