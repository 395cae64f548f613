/*
 * Dagger factory for VariableUrlsProvider, whose constructor is package-private; create hands out
 * one shared factory, while get and newVariableUrlsProvider each build a new provider.
 */
package com.sylerio.guacamole.playback.players.models;

import dagger.internal.Factory;

public final class VariableUrlsProvider_Factory implements Factory<VariableUrlsProvider> {
  private static final VariableUrlsProvider_Factory INSTANCE = new VariableUrlsProvider_Factory();

  @Override
  public VariableUrlsProvider get() {
    return new VariableUrlsProvider();
  }

  public static Factory<VariableUrlsProvider> create() {
    return INSTANCE;
  }

  public static VariableUrlsProvider newVariableUrlsProvider() {
    return new VariableUrlsProvider();
  }
}
