/*
 * Full-screen error panel with a title and a description that fades in and out. Every constructor
 * runs init, which inflates the layout into this view, binds the two text fields and starts the
 * panel hidden. The show overloads resolve string resources, set both texts and fade in only when
 * the panel is not already shown, so repeated calls just swap the text. hide always starts a
 * fade-out.
 */
package com.sylerio.guacamole.error;

import android.content.Context;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylerio.guacamole.R;

public class FullscreenErrorView extends FrameLayout {
    @BindView(R.id.error_title) TextView mTitle;
    @BindView(R.id.error_description) TextView mDescription;

    /**
     * Tracks the requested state; it is set when a fade starts, not when it ends.
     */
    private boolean isDisplayed = false;

    public FullscreenErrorView(Context context) {
        super(context);
        init();
    }

    public FullscreenErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FullscreenErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void show(@StringRes int titleResId) {
        show(getContext().getString(titleResId));
    }

    public void show(@StringRes int titleResId, @StringRes int descriptionResId) {
        show(getContext().getString(titleResId), getContext().getString(descriptionResId));
    }

    public void show(String title, String description) {
        mTitle.setText(title);
        mDescription.setText(description);
        if (!isDisplayed) {
            fadeIn();
        }
    }

    /**
     * A title-only show clears the description to an empty string.
     */
    public void show(String title) {
        show(title, "");
    }

    public void hide() {
        fadeOut();
    }

    private void fadeIn() {
        isDisplayed = true;
        animate().withStartAction(() -> {
            setVisibility(VISIBLE);
        }).alpha(1.0f).start();
    }

    private void fadeOut() {
        isDisplayed = false;
        animate().withEndAction(() -> {
            setVisibility(GONE);
        }).alpha(0.0f).start();
    }

    private void init() {
        // Inflating with this as the root adds the layout as children, so the bind below can find
        // both text views.
        inflate(getContext(), R.layout.error_fullscreen, this);
        ButterKnife.bind(this);
        setVisibility(GONE);
    }

}
