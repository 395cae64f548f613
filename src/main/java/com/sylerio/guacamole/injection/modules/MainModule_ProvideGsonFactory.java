/*
 * Supplies MainModule's Gson to the graph: get() calls provideGson on each request and turns a
 * null result into a NullPointerException carrying the message below.
 */
package com.sylerio.guacamole.injection.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideGsonFactory implements Factory<Gson> {
  private final MainModule module;

  public MainModule_ProvideGsonFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor, for code that builds the graph.
   */
  public static Factory<Gson> create(MainModule module) {
    return new MainModule_ProvideGsonFactory(module);
  }

  /** Proxies {@link MainModule#provideGson()}. */
  public static Gson proxyProvideGson(MainModule instance) {
    return instance.provideGson();
  }
}
