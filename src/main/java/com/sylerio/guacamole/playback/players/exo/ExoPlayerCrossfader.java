/*
 * Lowers an ExoPlayerWrapper's volume linearly from a given start volume toward 0 over one second,
 * then runs an end listener. start schedules a task every 30 ms on a private single-thread
 * executor. Once a second has passed, the task cancels its schedule, shuts the executor down and
 * calls the listener.
 */
package com.sylerio.guacamole.playback.players.exo;

import com.global.guacamole.utils.time.TimeProxy;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExoPlayerCrossfader {
    public static final int FADE_OUT_MS = 1000;

    private final ScheduledExecutorService mTimer = new ScheduledThreadPoolExecutor(1);
    private final ExoPlayerWrapper mExoPlayer;
    private ScheduledFuture mTimerTask;
    private float mStartVolume;

    public ExoPlayerCrossfader(ExoPlayerWrapper exoPlayer, float startVolume) {
        mExoPlayer = exoPlayer;
        mStartVolume = startVolume;
    }

    public void start(Runnable onEndListener) {
        mTimerTask = mTimer.scheduleAtFixedRate(new FaderTask(onEndListener), 30, 30, TimeUnit.MILLISECONDS);
    }

    public void cancel() {
        if(mTimerTask != null) {
            mTimerTask.cancel(false);
            mTimerTask = null;
        }
        // Shutting the executor down makes the crossfader single-use: after cancel, a new start
        // would be rejected by the executor.
        mTimer.shutdown();
    }

    private class FaderTask implements Runnable {
        /**
         * The start time is taken when start builds the task, not when the crossfader is
         * constructed.
         */
        private final long mStartTime = TimeProxy.currentTimeMillis();
        private final Runnable mOnEndListener;

        private FaderTask(Runnable onEndListener) {
            this.mOnEndListener = onEndListener;
        }

        @Override
        public void run() {
            int deltaTime = (int)(TimeProxy.currentTimeMillis() - mStartTime);

            if (deltaTime < FADE_OUT_MS) {
                float x = (float) deltaTime / FADE_OUT_MS;
                // For example, with start volume 0.8 at 250 ms, x is 0.25 and the volume is 0.6.
                float volume = (1f - x) * mStartVolume;
                mExoPlayer.setVolume(volume);
            } else {
                // Cancelling before running the listener stops further ticks from calling the
                // listener again.
                cancel();
                mOnEndListener.run();
            }
        }
    }
}
