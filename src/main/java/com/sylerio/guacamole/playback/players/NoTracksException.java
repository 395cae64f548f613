package com.sylerio.guacamole.playback.players;

/**
 * Exception indicating that no track was available to play
 */
public class NoTracksException extends RuntimeException {
}
