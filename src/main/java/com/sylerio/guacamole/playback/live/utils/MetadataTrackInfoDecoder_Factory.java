/*
 * Dagger factory for MetadataTrackInfoDecoder: get() builds a new decoder on every call, and
 * create() hands out one shared factory because the factory holds no state.
 */
package com.sylerio.guacamole.playback.live.utils;

import dagger.internal.Factory;

public final class MetadataTrackInfoDecoder_Factory implements Factory<MetadataTrackInfoDecoder> {
  private static final MetadataTrackInfoDecoder_Factory INSTANCE = new MetadataTrackInfoDecoder_Factory();

  @Override
  public MetadataTrackInfoDecoder get() {
    return new MetadataTrackInfoDecoder();
  }

  public static Factory<MetadataTrackInfoDecoder> create() {
    return INSTANCE;
  }
}
