/*
 * Prefetches up to the first 128 KiB of a Uri on a background thread, so playback can start from
 * memory. start launches a BufferTrackThread that reads from the DataSource in 1 KiB steps into
 * its own array and, when it ends, stores a TrackBuffer in mBuffer. stop asks the thread to end
 * and joins it. The public methods are synchronized, and getBuffer stops buffering first, so it
 * returns the bytes loaded so far.
 */
package com.sylerio.guacamole.playback.players.utils;

import android.net.Uri;

import com.global.guacamole.types.Logger;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

public class TrackBufferer {
    private final static Logger LOG = Logger.FACTORY.create(TrackBufferer.class);
    final private static int PREBUFFER_SIZE_BYTES = 128 * 1024;
    final private DataSource mDataSource;
    final private Uri mUri;
    /**
     * Null until a thread that opened the source has ended; once it is set, start no longer
     * launches threads.
     */
    private TrackBuffer mBuffer = null;
    private BufferTrackThread mDownloaderThread = null;

    public TrackBufferer(DataSource dataSource, Uri uri) {
        mDataSource = dataSource;
        mUri = uri;
    }

    public synchronized TrackBuffer getBuffer() {
        stop();
        return mBuffer;
    }

    public synchronized void start() {
        // A thread that ended by itself is joined and cleared here, so if the source failed to
        // open and left mBuffer null, calling start again retries.
        if (mDownloaderThread != null && mDownloaderThread.isFinished()) {
            waitForThreadFinished();
        }
        if (mDownloaderThread == null && mBuffer == null) {
            mDownloaderThread = new BufferTrackThread();
            mDownloaderThread.start();
        }
    }

    public synchronized void stop() {
        // Blocks until the thread notices the flag, which happens after its current read returns.
        if (mDownloaderThread != null) {
            mDownloaderThread.flagToFinish();
            waitForThreadFinished();
        }
    }

    private void waitForThreadFinished() {
        try {
            mDownloaderThread.join();
        } catch (InterruptedException e) {
        }
        // Clearing the reference is what lets start launch a new thread while mBuffer is still
        // null.
        mDownloaderThread = null;
    }

    private class BufferTrackThread extends Thread {
        private static final int SEGMENT_SIZE = 1024;
        private final byte[] mBufferedBytes = new byte[PREBUFFER_SIZE_BYTES];
        private volatile boolean mFinished = false;
        private volatile boolean mFlaggedToFinish = false;

        @Override
        public void run() {
            try {
                buffer();
            } catch (IOException e) {
                LOG.e("Error buffering track " + mUri, e);
            }
            mFinished = true;
        }

        public boolean isFinished() {
            return mFinished;
        }

        public void flagToFinish() {
            mFlaggedToFinish = true;
        }

        private void buffer() throws IOException {
            DataSpec dataSpec = new DataSpec(mUri);
            LOG.i("Buffering track " + mUri);
            long availableBytes;
            try {
                availableBytes = mDataSource.open(dataSpec);
            } catch (IOException e) {
                try {
                    mDataSource.close();
                } catch (IOException closeException) {
                }
                throw e;
            }
            int totalLoadedSize = 0;
            try {
                int loadedSize = 0;
                do {
                    // Caps each read at 1024 bytes and at the space left; after 128 reads of 1024
                    // bytes the 131072-byte array is full, the request size becomes 0 and the loop
                    // ends once read returns no positive count.
                    final int sizeToLoad = Math.min(PREBUFFER_SIZE_BYTES - totalLoadedSize, SEGMENT_SIZE);
                    loadedSize = mDataSource.read(mBufferedBytes, totalLoadedSize, sizeToLoad);
                    // a negative result marks the end of input and is no byte count
                    if (loadedSize > 0) {
                        totalLoadedSize += loadedSize;
                    }
                }
                while ((loadedSize > 0) && !mFlaggedToFinish);
            } finally {
                // Runs even when a read throws, so bytes loaded before the error are kept; the
                // array is wrapped, not copied, and the join in stop or start makes this write
                // visible to the calling thread.
                mBuffer = new TrackBuffer(mBufferedBytes, totalLoadedSize, availableBytes);
                LOG.i("Buffered track " + mUri + " " + totalLoadedSize + "B");
                try {
                    mDataSource.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
