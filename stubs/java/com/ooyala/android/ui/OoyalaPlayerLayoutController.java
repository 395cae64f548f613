// Stand-in for the Ooyala player SDK (not served by any registry): ties a player to its layout and
// holds the player's on-screen controls.
package com.ooyala.android.ui;

import com.ooyala.android.OoyalaPlayer;
import com.ooyala.android.OoyalaPlayerLayout;

public class OoyalaPlayerLayoutController {

    private final Controls mControls = new Controls();

    public OoyalaPlayerLayoutController(OoyalaPlayerLayout layout, OoyalaPlayer player) {
    }

    public Controls getControls() {
        return mControls;
    }

    public static class Controls {
        private boolean mFullscreenButtonShowing = true;

        public void setFullscreenButtonShowing(boolean showing) {
            mFullscreenButtonShowing = showing;
        }
    }
}
