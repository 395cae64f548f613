/*
 * Builds the MyRadioApi observable binding by fetching the localization model and the ApiFactory
 * from their providers, then passing both to
 * NetworkBrandBackgroundModule.provideMyRadioApiObservable. The constructor only stores the module
 * and the two providers, and all resolution happens in get. create offers construction with the
 * same arguments, and the static proxy calls the module method directly.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.api.ApiFactory;
import com.global.guacamole.data.myradio.MyRadioApi;
import com.global.guacamole.models.localization.ILocalizationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class NetworkBrandBackgroundModule_ProvideMyRadioApiObservableFactory implements Factory<Observable<MyRadioApi>> {
  private final NetworkBrandBackgroundModule module;
  private final Provider<ILocalizationModel> localizationModelProvider;
  private final Provider<ApiFactory> apiFactoryProvider;

  public NetworkBrandBackgroundModule_ProvideMyRadioApiObservableFactory(NetworkBrandBackgroundModule module, Provider<ILocalizationModel> localizationModelProvider, Provider<ApiFactory> apiFactoryProvider) {  
    // Checked only when the JVM has assertions enabled. Otherwise a null is stored and surfaces as
    // a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert localizationModelProvider != null;
    this.localizationModelProvider = localizationModelProvider;
    assert apiFactoryProvider != null;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public Observable<MyRadioApi> get() {  
    // Each call consults both providers again and builds a fresh Observable chain, so instances
    // are reused only if the providers themselves cache. A null chain throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMyRadioApiObservable(localizationModelProvider.get(), apiFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<MyRadioApi>> create(NetworkBrandBackgroundModule module, Provider<ILocalizationModel> localizationModelProvider, Provider<ApiFactory> apiFactoryProvider) {  
    return new NetworkBrandBackgroundModule_ProvideMyRadioApiObservableFactory(module, localizationModelProvider, apiFactoryProvider);
  }

  /** Proxies {@link NetworkBrandBackgroundModule#provideMyRadioApiObservable(ILocalizationModel, ApiFactory)}. */
  public static Observable<MyRadioApi> proxyProvideMyRadioApiObservable(NetworkBrandBackgroundModule instance, ILocalizationModel localizationModel, ApiFactory apiFactory) {  
    // Unlike get, this path applies no null check to the module's result.
    return instance.provideMyRadioApiObservable(localizationModel, apiFactory);
  }
}
