package com.sylerio.guacamole.playback.players;

/**
 * Exception indicating that a stream which never ends, such as a radio stream, was told it completed
 */
public class NotCompletableException extends RuntimeException {
}
