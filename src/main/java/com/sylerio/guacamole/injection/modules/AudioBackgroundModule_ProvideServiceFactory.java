/*
 * Hands the Service from AudioBackgroundModule to the dependency graph: get() asks the module on
 * each call and rejects null, while proxyProvideService calls the module directly, without that
 * check.
 */
package com.sylerio.guacamole.injection.modules;

import android.app.Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioBackgroundModule_ProvideServiceFactory implements Factory<Service> {
  private final AudioBackgroundModule module;

  public AudioBackgroundModule_ProvideServiceFactory(AudioBackgroundModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Service get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message when
    // provideService returns null.
    return Preconditions.checkNotNull(
        module.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Service> create(AudioBackgroundModule module) {
    return new AudioBackgroundModule_ProvideServiceFactory(module);
  }

  /** Proxies {@link AudioBackgroundModule#provideService()}. */
  public static Service proxyProvideService(AudioBackgroundModule instance) {
    return instance.provideService();
  }
}
