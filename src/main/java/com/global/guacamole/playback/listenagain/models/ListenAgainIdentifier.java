/*
 * Immutable, serializable wrapper around one ListenAgainEpisode, with value equality from Lombok.
 */
package com.global.guacamole.playback.listenagain.models;

import java.io.Serializable;

import lombok.Value;

@Value
public class ListenAgainIdentifier implements Serializable {
    ListenAgainEpisode mEpisode;
}
