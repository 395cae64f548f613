// Stand-in for the ADTECH mobile SDK (not served by any registry): the button that closes an ad.
package com.adtech.mobilesdk.publisher.configuration;

import android.widget.Button;

public class CloseButtonConfiguration {

    private Button mCloseButton;

    public void setCloseButton(Button closeButton) {
        if (closeButton == null) {
            throw new IllegalArgumentException("closeButton");
        }
        mCloseButton = closeButton;
    }
}
