/*
 * Marks a stream as a listen-again stream whose id is a ListenAgainIdentifier, and offers static
 * helpers to test or unwrap any StreamIdentifier. Both constructors end by passing
 * StreamType.LISTEN_AGAIN to the superclass.
 */
package com.sylerio.guacamole.playback.listenagain.models;

import com.global.guacamole.playback.listenagain.models.ListenAgainEpisode;
import com.global.guacamole.playback.listenagain.models.ListenAgainIdentifier;
import com.global.guacamole.playback.streams.StreamIdentifier;
import com.global.guacamole.playback.streams.StreamType;

public class ListenAgainStreamIdentifier extends StreamIdentifier<ListenAgainIdentifier> {

  /**
   * Casts without checking the class, so a StreamIdentifier of any other class throws
   * ClassCastException.
   */
  public static ListenAgainIdentifier getListenAgainIdentifier(StreamIdentifier streamIdentifier) {
    return ((ListenAgainStreamIdentifier) streamIdentifier).getId();
  }

  public static boolean matches(StreamIdentifier streamIdentifier, ListenAgainEpisode episode) {
    return matches(streamIdentifier, new ListenAgainIdentifier(episode));
  }

  /**
   * The stream type is compared first, so equals runs only for listen-again streams; equals is
   * called on listenAgainIdentifier, so that argument must not be null.
   */
  public static boolean matches(StreamIdentifier streamIdentifier, ListenAgainIdentifier listenAgainIdentifier) {
    return streamIdentifier.getStreamType() == StreamType.LISTEN_AGAIN && listenAgainIdentifier.equals(streamIdentifier.getId());
  }

  public ListenAgainStreamIdentifier(ListenAgainEpisode episode) {
    this(new ListenAgainIdentifier(episode));
  }

  public ListenAgainStreamIdentifier(ListenAgainIdentifier listenAgainIdentifier) {
    super(StreamType.LISTEN_AGAIN, listenAgainIdentifier);
  }
}
