/*
 * Video error overlay that fades in on show and fades out to GONE on hide. It keeps no flag of its
 * own: its shown state is read from the view, so show does nothing while the overlay is visible
 * with nonzero alpha.
 */
package com.sylerio.guacamole.error;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.sylerio.guacamole.R;

public class VideoErrorView extends FrameLayout {

    public VideoErrorView(Context context) {
        super(context);
        init();
    }

    public VideoErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void show() {
        if (!isDisplayed()) {
            fadeIn();
        }
    }

    public void hide() {
        fadeOut();
    }

    private boolean isDisplayed() {
        return getAlpha() > 0.0f && getVisibility() == VISIBLE;
    }

    private void fadeIn() {
        animate().withStartAction(() -> {
            // Alpha is reset to zero when the animation starts, so the fade always runs from fully
            // transparent, even on the first show when alpha still holds its default of one.
            setAlpha(0.0f);
            setVisibility(VISIBLE);
        }).alpha(1.0f).start();
    }

    private void fadeOut() {
        animate().withEndAction(() -> {
            setVisibility(GONE);
        }).alpha(0.0f).start();
    }

    private void init() {
        inflate(getContext(), R.layout.error_video, this);
        ButterKnife.bind(this);
        setVisibility(GONE);
    }

}
