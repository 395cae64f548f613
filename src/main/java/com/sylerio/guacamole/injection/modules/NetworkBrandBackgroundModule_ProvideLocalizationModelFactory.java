/*
 * Produces the ILocalizationModel binding. It first gets a BackgroundLocalizationModel from its
 * provider, then passes it to NetworkBrandBackgroundModule.provideLocalizationModel, which returns
 * it as is. The constructor stores the module and provider, and get repeats the lookup on every
 * call. create builds the factory, and the static proxy calls the module method directly without
 * the null check.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.models.localization.ILocalizationModel;
import com.sylerio.guacamole.localization.models.BackgroundLocalizationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkBrandBackgroundModule_ProvideLocalizationModelFactory implements Factory<ILocalizationModel> {
  private final NetworkBrandBackgroundModule module;
  private final Provider<BackgroundLocalizationModel> backgroundLocalizationModelProvider;

  public NetworkBrandBackgroundModule_ProvideLocalizationModelFactory(NetworkBrandBackgroundModule module, Provider<BackgroundLocalizationModel> backgroundLocalizationModelProvider) {  
    // These asserts only run when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails only later, inside get.
    assert module != null;
    this.module = module;
    assert backgroundLocalizationModelProvider != null;
    this.backgroundLocalizationModelProvider = backgroundLocalizationModelProvider;
  }

  @Override
  public ILocalizationModel get() {  
    // The provider is consulted before the module method runs, so the dependency is resolved
    // first. A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideLocalizationModel(backgroundLocalizationModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILocalizationModel> create(NetworkBrandBackgroundModule module, Provider<BackgroundLocalizationModel> backgroundLocalizationModelProvider) {  
    return new NetworkBrandBackgroundModule_ProvideLocalizationModelFactory(module, backgroundLocalizationModelProvider);
  }

  /** Proxies {@link NetworkBrandBackgroundModule#provideLocalizationModel(BackgroundLocalizationModel)}. */
  public static ILocalizationModel proxyProvideLocalizationModel(NetworkBrandBackgroundModule instance, BackgroundLocalizationModel backgroundLocalizationModel) {  
    return instance.provideLocalizationModel(backgroundLocalizationModel);
  }
}
