/*
 * Supplies the DeepLinkModel from MainModule: get() calls provideDeepLinkModel on every request,
 * so any sharing depends on the module method or on the component's scoping. A null result throws
 * a NullPointerException.
 */
package com.sylerio.guacamole.injection.modules;

import com.sylerio.guacamole.deeplink.DeepLinkModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideDeepLinkModelFactory implements Factory<DeepLinkModel> {
  private final MainModule module;

  public MainModule_ProvideDeepLinkModelFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DeepLinkModel get() {
    return Preconditions.checkNotNull(
        module.provideDeepLinkModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeepLinkModel> create(MainModule module) {
    return new MainModule_ProvideDeepLinkModelFactory(module);
  }

  /** Proxies {@link MainModule#provideDeepLinkModel()}. */
  public static DeepLinkModel proxyProvideDeepLinkModel(MainModule instance) {
    // Unlike get(), this returns whatever the module gives, null included.
    return instance.provideDeepLinkModel();
  }
}
