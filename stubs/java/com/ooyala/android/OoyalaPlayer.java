// Stand-in for the Ooyala player SDK (not served by any registry). A player is a device: this one
// decodes and shows nothing, but keeps the state its calls lead to and notifies its observers of
// each change.
package com.ooyala.android;

import android.os.Handler;
import android.os.Looper;

import com.ooyala.android.configuration.Options;
import com.ooyala.android.item.Video;

import java.util.Observable;

public class OoyalaPlayer extends Observable {

    public enum State {
        INIT, LOADING, READY, PLAYING, PAUSED, COMPLETED, SUSPENDED, ERROR
    }

    private State mState = State.INIT;
    private Video mCurrentItem;
    private boolean mFullscreen;

    public OoyalaPlayer(String pcode, PlayerDomain domain, Options options) {
    }

    /**
     * Loads the video of an embed code: the player starts over (INIT) and is READY, both later, on
     * the main looper; false for an empty code.
     */
    public boolean setEmbedCode(String embedCode) {
        if (embedCode == null || embedCode.isEmpty()) {
            return false;
        }
        mCurrentItem = new Video("");
        new Handler(Looper.getMainLooper()).post(() -> {
            setState(State.INIT);
            setState(State.READY);
        });
        return true;
    }

    public Video getCurrentItem() {
        return mCurrentItem;
    }

    public State getState() {
        return mState;
    }

    public boolean isPlaying() {
        return mState == State.PLAYING;
    }

    public void resume() {
        if (mCurrentItem != null) {
            setState(State.PLAYING);
        }
    }

    public void pause() {
        if (mState == State.PLAYING) {
            setState(State.PAUSED);
        }
    }

    public void suspend() {
        setState(State.SUSPENDED);
    }

    public void setFullscreen(boolean fullscreen) {
        mFullscreen = fullscreen;
    }

    public boolean isFullscreen() {
        return mFullscreen;
    }

    private void setState(State state) {
        mState = state;
        setChanged();
        notifyObservers(state);
    }
}
