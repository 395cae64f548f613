/*
 * Callbacks through which a player drives a volume effect: attach and detach, start and stop
 * commands, and the actual start and stop of audio.
 */
package com.sylerio.guacamole.playback.players.effects;

public interface IEffect {
    IEffect EMPTY = new IEffect() {
        @Override
        public void onPlayerAttached(IEffectTarget player) {
        }

        @Override
        public void onPlayerDetached(IEffectTarget player) {
        }

        @Override
        public void onStartCommand(IEffectTarget player) {
        }

        @Override
        public void onAudioStarted(IEffectTarget player) {
        }

        @Override
        public void onStopCommand(IEffectTarget player, Runnable onEndListener) {
            // Even the no-op effect runs the end listener, here immediately because there is no
            // fade. FaderEffect instead runs it when its fade-out ends or is cut short.
            onEndListener.run();
        }

        @Override
        public void onAudioStopped(IEffectTarget player) {
        }
    };

    void onPlayerAttached(IEffectTarget player);

    void onPlayerDetached(IEffectTarget player);

    void onStartCommand(IEffectTarget player);

    void onAudioStarted(IEffectTarget player);

    void onStopCommand(IEffectTarget player, Runnable onEndListener);

    void onAudioStopped(IEffectTarget player);
}
