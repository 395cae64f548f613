/*
 * Volume read and write interface that effects such as FaderEffect act on.
 */
package com.sylerio.guacamole.playback.players.effects;

public interface IEffectTarget {
    float getVolume();

    void setVolume(float volume);
}
