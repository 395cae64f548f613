/*
 * Lifecycle contract for a playable stream: a player is attached, playback starts with play or
 * continues with resume, and detach releases it. EMPTY implements every method as a no-op, for use
 * when nothing is attached.
 */
package com.sylerio.guacamole.playback;

import com.sylerio.guacamole.playback.players.IStreamPlayer;

public interface IStreamModel {

    IStreamModel EMPTY = new IStreamModel() {

        @Override
        public void attach(IStreamPlayer streamPlayer) { }

        @Override
        public void play() { }

        @Override
        public void resume() { }

        @Override
        public void detach() { }

        @Override
        public void skip() { }

        @Override
        public void complete(int currentTimeMs) { }

    };

    void attach(IStreamPlayer streamPlayer);

    void play();

    void resume();

    void detach();

    void skip();

    void complete(int currentTimeMs);
}
