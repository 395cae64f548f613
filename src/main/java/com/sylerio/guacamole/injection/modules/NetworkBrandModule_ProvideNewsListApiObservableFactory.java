/*
 * Supplies an Observable of NewsListApi by calling NetworkBrandModule's
 * provideNewsListApiObservable with an ILocalizationModel and an ApiFactory taken from their
 * providers. get() builds the value on each call. The static create() is an alternative to the
 * constructor, and the proxy calls the module directly with arguments the caller already holds.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.api.ApiFactory;
import com.global.guacamole.data.news.NewsListApi;
import com.global.guacamole.models.localization.ILocalizationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class NetworkBrandModule_ProvideNewsListApiObservableFactory implements Factory<Observable<NewsListApi>> {
  private final NetworkBrandModule module;

  private final Provider<ILocalizationModel> localizationModelProvider;

  private final Provider<ApiFactory> apiFactoryProvider;

  public NetworkBrandModule_ProvideNewsListApiObservableFactory(
      NetworkBrandModule module,
      Provider<ILocalizationModel> localizationModelProvider,
      Provider<ApiFactory> apiFactoryProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider
    // passes construction and fails later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert localizationModelProvider != null;
    this.localizationModelProvider = localizationModelProvider;
    assert apiFactoryProvider != null;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public Observable<NewsListApi> get() {
    // Both providers are asked again on every call and this class keeps no result. A null from the
    // module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideNewsListApiObservable(localizationModelProvider.get(), apiFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<NewsListApi>> create(
      NetworkBrandModule module,
      Provider<ILocalizationModel> localizationModelProvider,
      Provider<ApiFactory> apiFactoryProvider) {
    return new NetworkBrandModule_ProvideNewsListApiObservableFactory(module, localizationModelProvider, apiFactoryProvider);
  }

  /** Proxies {@link NetworkBrandModule#provideNewsListApiObservable(ILocalizationModel, ApiFactory)}. */
  public static Observable<NewsListApi> proxyProvideNewsListApiObservable(
      NetworkBrandModule instance, ILocalizationModel localizationModel, ApiFactory apiFactory) {
    return instance.provideNewsListApiObservable(localizationModel, apiFactory);
  }
}
