/*
 * Float volume levels for playback: ducked at 0.30, full, and muted.
 */
package com.sylerio.guacamole.playback;

public class AudioConstants {

    public static final float DUCK_VOLUME_RATIO = 0.30f;
    public static final float FULL_VOLUME = 1.0f;
    public static final float NO_VOLUME = 0.0f;
}
