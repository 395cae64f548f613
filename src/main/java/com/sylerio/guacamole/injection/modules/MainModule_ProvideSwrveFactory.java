/*
 * Supplies a Swrve instance by asking a MainModule for it and refusing a null result. The static
 * create method and proxy let other code build this factory or call the module method directly.
 */
package com.sylerio.guacamole.injection.modules;

import com.sylerio.guacamole.analytics.swrve.Swrve;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideSwrveFactory implements Factory<Swrve> {
  private final MainModule module;

  public MainModule_ProvideSwrveFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Swrve get() {
    // Nothing is cached here, so each get call runs provideSwrve again. A null result throws
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideSwrve(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Swrve> create(MainModule module) {
    return new MainModule_ProvideSwrveFactory(module);
  }

  /** Proxies {@link MainModule#provideSwrve()}. */
  public static Swrve proxyProvideSwrve(MainModule instance) {
    return instance.provideSwrve();
  }
}
