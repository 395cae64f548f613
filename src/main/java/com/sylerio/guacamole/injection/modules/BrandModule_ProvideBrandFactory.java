/*
 * Supplies the Brand held by BrandModule: get() calls provideBrand every time and throws a
 * NullPointerException with the message below if it is null; proxyProvideBrand skips that check.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.models.brand.Brand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandModule_ProvideBrandFactory implements Factory<Brand> {
  private final BrandModule module;

  public BrandModule_ProvideBrandFactory(BrandModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Brand get() {
    return Preconditions.checkNotNull(
        module.provideBrand(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same module.
   */
  public static Factory<Brand> create(BrandModule module) {
    return new BrandModule_ProvideBrandFactory(module);
  }

  /** Proxies {@link BrandModule#provideBrand()}. */
  public static Brand proxyProvideBrand(BrandModule instance) {
    return instance.provideBrand();
  }
}
