/*
 * Gives the dependency graph the Brand held by BrandBackgroundModule: get() asks the module each
 * time and refuses null, while proxyProvideBrand returns the module's value unchecked.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.models.brand.Brand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandBackgroundModule_ProvideBrandFactory implements Factory<Brand> {
  private final BrandBackgroundModule module;

  public BrandBackgroundModule_ProvideBrandFactory(BrandBackgroundModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Brand get() {
    // A module built with a null brand fails here with a NullPointerException, not at
    // construction.
    return Preconditions.checkNotNull(
        module.provideBrand(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Brand> create(BrandBackgroundModule module) {
    return new BrandBackgroundModule_ProvideBrandFactory(module);
  }

  /** Proxies {@link BrandBackgroundModule#provideBrand()}. */
  public static Brand proxyProvideBrand(BrandBackgroundModule instance) {
    return instance.provideBrand();
  }
}
