/*
 * Builds the TrackApi observable binding by fetching the localization model and the ApiFactory
 * from their providers, then passing both to
 * NetworkBrandBackgroundModule.provideTrackApiObservable. The constructor only stores the module
 * and the two providers, and get does the work on every call. create gives an equivalent factory,
 * and the static proxy calls the module method directly.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.api.ApiFactory;
import com.global.guacamole.data.tracks.TrackApi;
import com.global.guacamole.models.localization.ILocalizationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class NetworkBrandBackgroundModule_ProvideTrackApiObservableFactory implements Factory<Observable<TrackApi>> {
  private final NetworkBrandBackgroundModule module;
  private final Provider<ILocalizationModel> localizationModelProvider;
  private final Provider<ApiFactory> apiFactoryProvider;

  public NetworkBrandBackgroundModule_ProvideTrackApiObservableFactory(NetworkBrandBackgroundModule module, Provider<ILocalizationModel> localizationModelProvider, Provider<ApiFactory> apiFactoryProvider) {  
    // Checked only when the JVM has assertions enabled. Without them, a null slips through and
    // fails later, in get.
    assert module != null;
    this.module = module;
    assert localizationModelProvider != null;
    this.localizationModelProvider = localizationModelProvider;
    assert apiFactoryProvider != null;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public Observable<TrackApi> get() {  
    // The localization model is obtained before the ApiFactory, matching the module method's
    // parameter order. A null Observable throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTrackApiObservable(localizationModelProvider.get(), apiFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<TrackApi>> create(NetworkBrandBackgroundModule module, Provider<ILocalizationModel> localizationModelProvider, Provider<ApiFactory> apiFactoryProvider) {  
    return new NetworkBrandBackgroundModule_ProvideTrackApiObservableFactory(module, localizationModelProvider, apiFactoryProvider);
  }

  /** Proxies {@link NetworkBrandBackgroundModule#provideTrackApiObservable(ILocalizationModel, ApiFactory)}. */
  public static Observable<TrackApi> proxyProvideTrackApiObservable(NetworkBrandBackgroundModule instance, ILocalizationModel localizationModel, ApiFactory apiFactory) {  
    // Unlike get, this path returns the module's result without checking it for null.
    return instance.provideTrackApiObservable(localizationModel, apiFactory);
  }
}
