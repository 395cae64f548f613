/*
 * Supplies ListenAgainPlayerModelFactory objects: create returns one shared, stateless instance of
 * this factory, while get and newListenAgainPlayerModelFactory each build a new
 * ListenAgainPlayerModelFactory.
 */
package com.sylerio.guacamole.playback.listenagain.models;

import dagger.internal.Factory;

public final class ListenAgainPlayerModelFactory_Factory
    implements Factory<ListenAgainPlayerModelFactory> {
  private static final ListenAgainPlayerModelFactory_Factory INSTANCE =
      new ListenAgainPlayerModelFactory_Factory();

  @Override
  public ListenAgainPlayerModelFactory get() {
    return new ListenAgainPlayerModelFactory();
  }

  public static Factory<ListenAgainPlayerModelFactory> create() {
    return INSTANCE;
  }

  public static ListenAgainPlayerModelFactory newListenAgainPlayerModelFactory() {
    return new ListenAgainPlayerModelFactory();
  }
}
