/*
 * Supplies ILocalizationModel by fetching the Brand and the ForegroundLocalizationModel from their
 * providers and passing both to NetworkBrandModule.provideLocalizationModel, which returns the
 * foreground model. get() wraps that call in a non-null check, and the static proxy makes the same
 * call without providers or the check.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.sylerio.guacamole.localization.models.ForegroundLocalizationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkBrandModule_ProvideLocalizationModelFactory
    implements Factory<ILocalizationModel> {
  private final NetworkBrandModule module;

  private final Provider<Brand> brandProvider;

  private final Provider<ForegroundLocalizationModel> foregroundLocalizationModelProvider;

  public NetworkBrandModule_ProvideLocalizationModelFactory(
      NetworkBrandModule module,
      Provider<Brand> brandProvider,
      Provider<ForegroundLocalizationModel> foregroundLocalizationModelProvider) {
    // These asserts fire only with assertions enabled, so without them a null provider is kept and
    // fails at the first get().
    assert module != null;
    this.module = module;
    assert brandProvider != null;
    this.brandProvider = brandProvider;
    assert foregroundLocalizationModelProvider != null;
    this.foregroundLocalizationModelProvider = foregroundLocalizationModelProvider;
  }

  @Override
  public ILocalizationModel get() {
    // Both providers are asked on every call, brand first and then the foreground model. A null
    // result throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideLocalizationModel(
            brandProvider.get(), foregroundLocalizationModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILocalizationModel> create(
      NetworkBrandModule module,
      Provider<Brand> brandProvider,
      Provider<ForegroundLocalizationModel> foregroundLocalizationModelProvider) {
    return new NetworkBrandModule_ProvideLocalizationModelFactory(
        module, brandProvider, foregroundLocalizationModelProvider);
  }

  /** Proxies {@link NetworkBrandModule#provideLocalizationModel(Brand, ForegroundLocalizationModel)}. */
  public static ILocalizationModel proxyProvideLocalizationModel(
      NetworkBrandModule instance,
      Brand brand,
      ForegroundLocalizationModel foregroundLocalizationModel) {
    return instance.provideLocalizationModel(brand, foregroundLocalizationModel);
  }
}
