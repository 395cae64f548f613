/*
 * Fades a player's volume in when audio starts and out when a stop is requested, adjusting it
 * every 50 ms on one scheduled thread. A start command records the volume to reach and mutes the
 * player. The next audio-start event then ramps from silence to that volume over 3 s. A stop
 * command ramps to 0 over 500 ms and then runs the caller's end listener. Each command and audio
 * event first finishes the current fade in mFadeTask, which snaps the volume to that fade's target
 * and runs its listener; every entry point and every tick lock the effect.
 */
package com.sylerio.guacamole.playback.players.effects;

import com.global.guacamole.Constants;
import com.global.guacamole.utils.time.TimeProxy;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class FaderEffect implements IEffect {
    private static final long FADE_DELTA_TIME_MS = 50;
    private static final long FADE_IN_TIME_MS = 3000;
    public static final long FADE_OUT_TIME_MS = 500;
    /**
     * The fade now running, or null. FadeTask.run compares against it to recognise a stale tick.
     */
    private FadeTask mFadeTask;
    /**
     * Fade-in prepared by onStartCommand and consumed by the next onAudioStarted.
     */
    private FadeTask mPendingFadeInTask;
    ScheduledExecutorService mFadeTimer = Executors.newScheduledThreadPool(1);
    private ScheduledFuture mFadeTaskController;

    @Override
    public void onPlayerAttached(IEffectTarget player) {
    }

    @Override
    public synchronized void onPlayerDetached(IEffectTarget player) {
        stopFadeTasks();
        // A start command prepared before detaching is forgotten. A later onAudioStarted builds a
        // fresh fade-in from the volume at that time.
        mPendingFadeInTask = null;
    }

    /**
     * Captures the current volume as the fade-in target, or during a stop's fade-out the volume it
     * started from, and mutes at once, so audio that starts later begins silent.
     */
    @Override
    public synchronized void onStartCommand(IEffectTarget player) {
        // A running fade-out has target 0, so the volume it began from is used instead of the
        // partly lowered current one. For example, fading out from 0.8 and now at 0.3, the fade-in
        // will aim for 0.8.
        float volume = (mFadeTask != null && mFadeTask.mTargetVolume == 0f) ? mFadeTask.mStartVolume : player.getVolume();
        stopFadeTasks();
        // stopFadeTasks has just snapped the volume to the old task's target, which is 0 for a
        // fade-out. Restoring the chosen volume here lets createFadeInTask read it as the goal.
        player.setVolume(volume);
        mPendingFadeInTask = createFadeInTask(player);
    }

    @Override
    public synchronized void onAudioStarted(IEffectTarget player) {
        stopFadeTasks();

        if(mPendingFadeInTask == null) {
            // With no preceding start command, the current volume becomes the target and the
            // player is muted at this point.
            mFadeTask = createFadeInTask(player);
        } else {
            // The pending task's target is the volume captured at the start command. Its start
            // volume is 0, because it was read after muting.
            mFadeTask = mPendingFadeInTask;
            mPendingFadeInTask = null;
        }

        startFadeTask();
    }

    @Override
    public synchronized void onStopCommand(IEffectTarget player, Runnable onEndListener) {
        stopFadeTasks();
        mFadeTask = new FadeTask(player, 0, FADE_OUT_TIME_MS, onEndListener);
        startFadeTask();
    }

    @Override
    public synchronized void onAudioStopped(IEffectTarget player) {
        stopFadeTasks();
    }

    private FadeTask createFadeInTask(IEffectTarget audioPlayer) {
        float volume = audioPlayer.getVolume();
        // Muting happens after reading, so the FadeTask built next starts from 0 and climbs to the
        // captured volume.
        audioPlayer.setVolume(0f);
        return new FadeTask(audioPlayer, volume, FADE_IN_TIME_MS, Constants.EMPTY_RUNNABLE);
    }

    private void startFadeTask() {
        // start() records the time just before scheduling. Elapsed time is therefore measured from
        // the audio start, not from when a pending task was built.
        mFadeTask.start();
        // The first tick fires 50 ms later, and ticks continue until cleanUp cancels this future.
        mFadeTaskController = mFadeTimer.scheduleAtFixedRate(mFadeTask, FADE_DELTA_TIME_MS, FADE_DELTA_TIME_MS, TimeUnit.MILLISECONDS);
    }

    private void stopFadeTasks() {
        if(mFadeTask != null) {
            // Finishing rather than merely cancelling means an interrupted fade-out still runs its
            // end listener, and the volume jumps straight to the task's target.
            mFadeTask.onEffectFinish();
        }
    }

    private class FadeTask implements Runnable {

        private final IEffectTarget mTarget;
        private long mFadeStartMs;
        private float mStartVolume;
        private float mTargetVolume;
        private float mFadeTimeMs;
        private final Runnable mOnEndListener;

        public FadeTask(IEffectTarget mTarget, float targetVolume, long fadeTimeMs, Runnable onEndListener) {
            this.mTarget = mTarget;
            this.mOnEndListener = onEndListener;
            mStartVolume = mTarget.getVolume();
            mTargetVolume = targetVolume;
            mFadeTimeMs = fadeTimeMs;
        }

        public void start() {
            mFadeStartMs = TimeProxy.currentTimeMillis();
            mTarget.setVolume(mStartVolume);
        }

        @Override
        public void run() {
            synchronized (FaderEffect.this) {
                // A tick belonging to a task that was replaced or finished returns without
                // touching the volume. Cancelling does not stop a tick that is already waiting on
                // the lock.
                if(mFadeTask != this) {
                    return;
                }
                // Fraction of the fade elapsed. For example, 1500 ms into a 3000 ms fade-in gives
                // 0.5, putting the volume halfway from start to target.
                float duration = (float)(TimeProxy.currentTimeMillis() - mFadeStartMs) / mFadeTimeMs;

                // Once past 1 the task finishes and sets the exact target. At exactly 1 the
                // interpolation already yields the target, and the task finishes on the next tick.
                if(duration > 1f) {
                    onEffectFinish();
                } else {
                    float volume = mStartVolume + (mTargetVolume - mStartVolume) * duration;
                    mTarget.setVolume(volume);
                }
            }
        }

        private void onEffectFinish() {
            cleanUp();
            mOnEndListener.run();
        }

        public void cleanUp() {
            mTarget.setVolume(mTargetVolume);
            if(mFadeTaskController != null) {
                mFadeTaskController.cancel(true);
            }
            // Clearing the shared fields marks the fade as over, so any further ticks from this
            // task return early.
            mFadeTask = null;
            mFadeTaskController = null;
        }
    }
}
