package com.global.guacamole.playback.streams;

/**
 * The kinds of audio stream the app plays. The ordinal is stored to resume the last stream.
 */
public enum StreamType {
    LIVE,
    LISTEN_AGAIN,
    MYRADIO,
    MOOD
}
