/*
 * Frame layout holding the video area and its error view. Each constructor inflates
 * R.layout.video_container into itself and binds mErrorView, so showError works as soon as the
 * view exists. show only makes the container visible; showError reveals the error view inside it,
 * so callers use both to surface a failure.
 */
package com.sylerio.guacamole.video;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.error.VideoErrorView;

public class VideoContainer extends FrameLayout
{
    @BindView(R.id.video_error)
    VideoErrorView mErrorView;

    public VideoContainer(@NonNull Context context)
    {
        super(context);
        init();
    }

    public VideoContainer(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public VideoContainer(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflating with this as root attaches the layout's children here; that must happen before
     * ButterKnife.bind searches for R.id.video_error, or the required lookup fails.
     */
    private void init()
    {
        inflate(getContext(), R.layout.video_container, this);
        ButterKnife.bind(this);
    }

    public void showError()
    {
        mErrorView.show();
    }

    public void show()
    {
        setVisibility(View.VISIBLE);
    }
}
