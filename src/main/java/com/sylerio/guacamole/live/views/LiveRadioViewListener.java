/*
 * Callbacks a live radio view raises for stop, play, the three donate buttons and the donation
 * terms, on top of the inherited social callbacks.
 */
package com.sylerio.guacamole.live.views;

public interface LiveRadioViewListener extends ISocialViewListener {

  void onStopClicked();

  void onPlayClicked();

  void onDonate5ButtonClicked();

  void onDonate10ButtonClicked();

  void onDonate20ButtonClicked();

  void onDonateTermsButtonClicked();
}
