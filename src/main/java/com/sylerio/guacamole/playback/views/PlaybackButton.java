/*
 * Sets up a state-animated button for stream playback states, where each state gets an icon and a
 * content description, and animated drawables are registered for playing↔paused and
 * playing↔stopped changes. All three constructors call the matching superclass constructor and
 * then run the same setup, so every way of creating the view registers the same actions. A
 * buffering state is refused: it is reported as a logged exception and never reaches the
 * superclass.
 */
package com.sylerio.guacamole.playback.views;

import android.content.Context;
import android.util.AttributeSet;

import com.global.guacamole.playback.streams.StreamStatus;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.analytics.swrve.Analytics;
import com.sylerio.guacamole.views.StateAnimatedButton;

/**
 * Subclass of StateAnimatedButton for playback control.
 * This class handles the logic of
 * each state of a stream and the animation drawables associated with the same
 **/
public class PlaybackButton extends StateAnimatedButton<StreamStatus.State> {

    public PlaybackButton(Context context) {
        super(context);
        init();
    }

    public PlaybackButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlaybackButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setActions(StreamStatus.State.values());
        addAction(StreamStatus.State.PLAYING, R.drawable.ic_play, R.string.resume_content_description);
        addAction(StreamStatus.State.PAUSED, R.drawable.ic_pause, R.string.pause_content_description);
        addAction(StreamStatus.State.STOPPED, R.drawable.ic_stop, R.string.stop_content_description);

        addTransition(StreamStatus.State.PLAYING, StreamStatus.State.PAUSED, R.drawable.avd_play_to_pause);
        addTransition(StreamStatus.State.PAUSED, StreamStatus.State.PLAYING, R.drawable.avd_pause_to_play);

        // No transition is registered between PAUSED and STOPPED in either direction; only changes
        // to or from PLAYING have an animated drawable here.
        addTransition(StreamStatus.State.PLAYING, StreamStatus.State.STOPPED, R.drawable.avd_play_to_stop);
        addTransition(StreamStatus.State.STOPPED, StreamStatus.State.PLAYING, R.drawable.avd_stop_to_play);

    }

    @Override
    public void setAction(StreamStatus.State action) {
        // BUFFERING is logged rather than thrown, so callers do not crash, and since
        // super.setAction is skipped the button keeps whatever action it last showed.
        if (action == StreamStatus.State.BUFFERING) {
            Analytics.logException(new RuntimeException("Playback action cannot be buffering"));
        } else {
            super.setAction(action);
        }
    }
}
