// Stand-in for the ADTECH mobile SDK (not served by any registry): what an interstitial view reports.
package com.adtech.mobilesdk.publisher.view;

import com.adtech.mobilesdk.publisher.ErrorCause;

public interface AdtechInterstitialViewCallback {
    void onAdSuccess();

    void onAdDismiss();

    void onAdLeave();

    void onAdFailure(ErrorCause errorCause);

    void onAdFailureWithSignal(ErrorCause errorCause, int... signals);

    void onAdSuccessWithSignal(int... signals);
}
