// Stand-in for the old ExoPlayer 2 API (no served version has it): reads file URIs itself and hands every other URI to the base source.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.C;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Reads file and scheme-less URIs itself, handing all others, asset and content too, to the base
 * source; ExoPlayer's DefaultDataSource reads those two itself.
 */
public final class DefaultDataSource implements DataSource {

    private final TransferListener<? super DataSource> mListener;
    private final DataSource mBaseDataSource;
    private RandomAccessFile mFile;
    private Uri mFileUri;
    private boolean mBaseOpen;

    public DefaultDataSource(Context context, TransferListener<? super DataSource> listener, DataSource baseDataSource) {
        mListener = listener;
        mBaseDataSource = baseDataSource;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        long length;
        String scheme = dataSpec.uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            mFile = new RandomAccessFile(dataSpec.uri.getPath(), "r");
            mFileUri = dataSpec.uri;
            mFile.seek(dataSpec.position);
            length = dataSpec.length == C.LENGTH_UNSET ? mFile.length() - dataSpec.position : dataSpec.length;
        } else {
            length = mBaseDataSource.open(dataSpec);
            mBaseOpen = true;
        }
        if (mListener != null) {
            mListener.onTransferStart(this, dataSpec);
        }
        return length;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        // File reads run to the file's end whatever length the spec set, unlike ExoPlayer.
        int read = mFile != null ? mFile.read(buffer, offset, readLength) : mBaseDataSource.read(buffer, offset, readLength);
        if (mListener != null && read > 0) {
            mListener.onBytesTransferred(this, read);
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return mFile != null ? mFileUri : mBaseDataSource.getUri();
    }

    @Override
    public void close() throws IOException {
        boolean wasOpen = mFile != null || mBaseOpen;
        try {
            if (mFile != null) {
                mFile.close();
            } else if (mBaseOpen) {
                mBaseDataSource.close();
            }
        } finally {
            mFile = null;
            mBaseOpen = false;
            if (wasOpen && mListener != null) {
                mListener.onTransferEnd(this);
            }
        }
    }
}
