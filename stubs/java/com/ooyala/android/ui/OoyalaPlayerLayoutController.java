// Stand-in for the Ooyala player SDK (not served by any registry): ties a player to its layout and
// holds the player's on-screen controls. The stand-in player shows no picture, so its layout shows
// only the play control: a button that plays and pauses the player and names what a press does.
package com.ooyala.android.ui;

import android.widget.Button;

import com.ooyala.android.OoyalaPlayer;
import com.ooyala.android.OoyalaPlayerLayout;

public class OoyalaPlayerLayoutController {

    private final Controls mControls = new Controls();

    public OoyalaPlayerLayoutController(OoyalaPlayerLayout layout, OoyalaPlayer player) {
        Button control = new Button(layout.getContext());
        control.setText("Play");
        control.setOnClickListener(view -> {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.resume();
            }
        });
        player.addObserver((observable, state) -> control.setText(player.isPlaying() ? "Pause" : "Play"));
        layout.removeAllViews();
        layout.addView(control);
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
