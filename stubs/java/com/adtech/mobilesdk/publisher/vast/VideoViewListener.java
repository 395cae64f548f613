// Stand-in for the ADTECH mobile SDK (not served by any registry): what a video ad view reports;
// every method does nothing unless overridden.
package com.adtech.mobilesdk.publisher.vast;

import java.util.Map;

public class VideoViewListener {
    public void onAdsPrepared() {
    }

    public void onLinearAdStarted(AdType adType, Map<String, Object> metadata) {
    }

    public void onLinearAdStopped(AdType adType) {
    }

    public void onLinearAdError(AdType adType) {
    }

    public void onLinearSkipped(AdType adType) {
    }

    public void onAdProgressChanged(AdType adType, int currentVideoPosition, int duration) {
    }
}
