/*
 * Dagger factory for IceCastMetadataModel: create returns one shared factory instance, and each
 * get call builds a fresh model with no arguments.
 */
package com.sylerio.guacamole.playback.players.models;

import dagger.internal.Factory;

public final class IceCastMetadataModel_Factory implements Factory<IceCastMetadataModel> {
  private static final IceCastMetadataModel_Factory INSTANCE = new IceCastMetadataModel_Factory();

  @Override
  public IceCastMetadataModel get() {
    return new IceCastMetadataModel();
  }

  public static Factory<IceCastMetadataModel> create() {
    return INSTANCE;
  }
}
