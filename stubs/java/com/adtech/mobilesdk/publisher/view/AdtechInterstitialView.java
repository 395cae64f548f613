// Stand-in for the ADTECH mobile SDK (not served by any registry): an interstitial ad view. No ad
// server is reachable, so a load of a configured view reports a failure (no ad) to its callback on
// the main thread; stop cancels a load not yet reported.
package com.adtech.mobilesdk.publisher.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.adtech.mobilesdk.publisher.ErrorCause;
import com.adtech.mobilesdk.publisher.configuration.AdtechAdConfiguration;

public class AdtechInterstitialView extends FrameLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AdtechAdConfiguration mAdConfiguration;
    private AdtechInterstitialViewCallback mViewCallback;

    public AdtechInterstitialView(Context context) {
        super(context);
    }

    public AdtechInterstitialView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdConfiguration(AdtechAdConfiguration adConfiguration) {
        mAdConfiguration = adConfiguration;
    }

    public void setViewCallback(AdtechInterstitialViewCallback viewCallback) {
        mViewCallback = viewCallback;
    }

    public void load() {
        if (mAdConfiguration == null || mViewCallback == null) {
            return;
        }
        final AdtechInterstitialViewCallback callback = mViewCallback;
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(() -> callback.onAdFailure(ErrorCause.NO_AD));
    }

    public void stop() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
