/*
 * Supplies the Context held by MainModule to the graph: get() calls provideContext each time and
 * throws a NullPointerException if it returns null, while proxyProvideContext returns it
 * unchecked.
 */
package com.sylerio.guacamole.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideContextFactory implements Factory<Context> {
  private final MainModule module;

  public MainModule_ProvideContextFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same module.
   */
  public static Factory<Context> create(MainModule module) {
    return new MainModule_ProvideContextFactory(module);
  }

  /** Proxies {@link MainModule#provideContext()}. */
  public static Context proxyProvideContext(MainModule instance) {
    return instance.provideContext();
  }
}
