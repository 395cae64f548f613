/*
 * Playback controls that the focus coordinator invokes on whichever player currently holds audio
 * focus.
 */
package com.sylerio.guacamole.audio;

public interface IAudioPlayer {
	void pause();
	void resume();
	void duck();
	void unduck();
}
