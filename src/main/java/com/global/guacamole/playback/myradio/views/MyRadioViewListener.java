/*
 * Receives the My Radio screen's play-button clicks from its view.
 */
package com.global.guacamole.playback.myradio.views;

public interface MyRadioViewListener {
    void onPlayClicked();
}
