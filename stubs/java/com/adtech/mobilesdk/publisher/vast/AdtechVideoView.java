// Stand-in for the ADTECH mobile SDK (not served by any registry): a video view that plays linear
// ads around a video. No ad server is reachable and the view decodes nothing, so preparing the ads
// of a configured view reports a linear ad error (no ad) to its listener on the main thread.
package com.adtech.mobilesdk.publisher.vast;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdtechVideoView extends FrameLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private VideoViewListener mVideoViewListener = new VideoViewListener();
    private AdtechVideoConfiguration mConfiguration;

    public AdtechVideoView(Context context) {
        super(context);
    }

    public AdtechVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoURI(String videoUri) {
        // The content video is never decoded.
    }

    public void setVideoViewListener(VideoViewListener videoViewListener) {
        mVideoViewListener = videoViewListener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener onErrorListener) {
        // Nothing is decoded, so the media player never reports an error.
    }

    public void setVideoConfiguration(AdtechVideoConfiguration configuration) {
        mConfiguration = configuration;
    }

    public void prepareAds() {
        if (mConfiguration == null) {
            return;
        }
        final VideoViewListener listener = mVideoViewListener;
        final AdType adType = mConfiguration.getLinearAdTypes() == null || mConfiguration.getLinearAdTypes().isEmpty()
                ? AdType.PRE_ROLL : mConfiguration.getLinearAdTypes().get(0);
        mHandler.post(() -> listener.onLinearAdError(adType));
    }

    public void play() {
        // Nothing was prepared, so there is nothing to play.
    }

    public void pause() {
        // Nothing plays, so there is nothing to pause.
    }
}
