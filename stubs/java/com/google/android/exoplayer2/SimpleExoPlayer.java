// Stand-in for the old ExoPlayer 2 API (no served version has it). A player is a device here: it reads the
// prepared stream through the program's own data sources, one chunk per chunk's play time at a nominal
// 128 kbit/s, and reports the states and errors an ExoPlayer reports, later, on its looper; it decodes
// nothing and makes no sound. The state it reports is its playback state (buffering, ready, ended, idle):
// setPlayWhenReady only starts or holds the reading, which its caller knows of already.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements ExoPlayer {

    static final int BYTES_PER_SECOND = 16000;
    private static final int CHUNK_BYTES = 4096;

    /** Listeners are called on the thread that created the player, as ExoPlayer does. */
    private final Handler mHandler;
    private final CopyOnWriteArrayList<EventListener> mListeners = new CopyOnWriteArrayList<>();
    private final Object mLock = new Object();
    private volatile boolean mPlayWhenReady;
    private int mPlaybackState = STATE_IDLE;
    private float mVolume = 1f;
    private ExtractorMediaSource mMediaSource;
    private Loader mLoader;

    SimpleExoPlayer() {
        Looper looper = Looper.myLooper();
        mHandler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    @Override
    public void addListener(EventListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public int getPlaybackState() {
        return mPlaybackState;
    }

    @Override
    public void prepare(MediaSource mediaSource) {
        mMediaSource = (ExtractorMediaSource) mediaSource;
        startLoader(0);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (mPlayWhenReady != playWhenReady) {
            mPlayWhenReady = playWhenReady;
            synchronized (mLock) {
                mLock.notifyAll();
            }
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return mPlayWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        if (mLoader != null) {
            startLoader(positionMs);
        }
    }

    @Override
    public void stop() {
        cancelLoader();
        setPlaybackState(STATE_IDLE);
    }

    @Override
    public void release() {
        cancelLoader();
        mListeners.clear();
    }

    @Override
    public long getDuration() {
        return mLoader != null && mLoader.mEndByte != C.LENGTH_UNSET ? mLoader.mEndByte * 1000 / BYTES_PER_SECOND : C.TIME_UNSET;
    }

    @Override
    public long getCurrentPosition() {
        return mLoader != null ? mLoader.mPlayedByte * 1000 / BYTES_PER_SECOND : 0;
    }

    public void setVolume(float volume) {
        mVolume = volume;
    }

    public float getVolume() {
        return mVolume;
    }

    private void startLoader(long positionMs) {
        cancelLoader();
        mLoader = new Loader(mMediaSource, positionMs * BYTES_PER_SECOND / 1000);
        setPlaybackState(STATE_BUFFERING);
        mLoader.start();
    }

    private void cancelLoader() {
        if (mLoader != null) {
            mLoader.mCanceled = true;
            mLoader.interrupt();
            mLoader = null;
        }
    }

    /** A change of state is reported later, on the player's looper, not inside the call that made it. */
    private void setPlaybackState(int playbackState) {
        if (mPlaybackState != playbackState) {
            mPlaybackState = playbackState;
            boolean playWhenReady = mPlayWhenReady;
            mHandler.post(() -> {
                for (EventListener listener : mListeners) {
                    listener.onPlayerStateChanged(playWhenReady, playbackState);
                }
            });
        }
    }

    /** Reports a state from the loading thread, unless that loader has been replaced meanwhile. */
    private void post(Loader loader, int playbackState, ExoPlaybackException error) {
        mHandler.post(() -> {
            if (mLoader == loader) {
                if (error != null) {
                    mLoader = null;
                    for (EventListener listener : mListeners) {
                        listener.onPlayerError(error);
                    }
                }
                setPlaybackState(playbackState);
            }
        });
    }

    private final class Loader extends Thread {
        private final ExtractorMediaSource mSource;
        volatile boolean mCanceled;
        volatile long mPlayedByte;
        volatile long mEndByte = C.LENGTH_UNSET;

        Loader(ExtractorMediaSource source, long startByte) {
            super("SimpleExoPlayer loader");
            setDaemon(true);
            mSource = source;
            mPlayedByte = startByte;
        }

        @Override
        public void run() {
            DataSource dataSource = mSource.dataSourceFactory.createDataSource();
            byte[] chunk = new byte[CHUNK_BYTES];
            int errorCount = 0;
            while (!mCanceled) {
                try {
                    long available = dataSource.open(new DataSpec(mSource.uri, mPlayedByte, C.LENGTH_UNSET, null, 0));
                    mEndByte = available == C.LENGTH_UNSET ? C.LENGTH_UNSET : mPlayedByte + available;
                    boolean ready = false;
                    while (!mCanceled) {
                        if (!mPlayWhenReady) {
                            synchronized (mLock) {
                                mLock.wait(100);
                            }
                            continue;
                        }
                        int read = dataSource.read(chunk, 0, CHUNK_BYTES);
                        if (read == C.RESULT_END_OF_INPUT) {
                            post(this, STATE_ENDED, null);
                            return;
                        }
                        errorCount = 0;
                        if (!ready) {
                            ready = true;
                            post(this, STATE_READY, null);
                        }
                        // the chunk plays for its length at the nominal rate
                        Thread.sleep(read * 1000L / BYTES_PER_SECOND);
                        mPlayedByte += read;
                    }
                } catch (InterruptedException e) {
                    return;
                } catch (IOException e) {
                    if (++errorCount > mSource.minLoadableRetryCount) {
                        post(this, STATE_IDLE, ExoPlaybackException.createForSource(e));
                        return;
                    }
                    post(this, STATE_BUFFERING, null);
                    try {
                        Thread.sleep(Math.min((errorCount - 1) * 1000L, 5000L));
                    } catch (InterruptedException interrupted) {
                        return;
                    }
                } finally {
                    try {
                        dataSource.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }
}
