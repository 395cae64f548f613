/*
 * Supplies the news API Observable by taking an ILocalizationModel and an ApiFactory from their
 * providers and passing them to NetworkBrandModule.provideNewsApiObservable. get() adds a non-null
 * check, whereas the static proxy calls the module method with caller-held arguments and no check.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.api.ApiFactory;
import com.global.guacamole.data.news.NewsApi;
import com.global.guacamole.models.localization.ILocalizationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class NetworkBrandModule_ProvideNewsApiObservableFactory
    implements Factory<Observable<NewsApi>> {
  private final NetworkBrandModule module;

  private final Provider<ILocalizationModel> localizationModelProvider;

  private final Provider<ApiFactory> apiFactoryProvider;

  public NetworkBrandModule_ProvideNewsApiObservableFactory(
      NetworkBrandModule module,
      Provider<ILocalizationModel> localizationModelProvider,
      Provider<ApiFactory> apiFactoryProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is accepted here and
    // throws at the first get().
    assert module != null;
    this.module = module;
    assert localizationModelProvider != null;
    this.localizationModelProvider = localizationModelProvider;
    assert apiFactoryProvider != null;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public Observable<NewsApi> get() {
    // Each call queries both providers and builds a new chain over the news API URL, since no
    // result is cached here. A null return throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideNewsApiObservable(localizationModelProvider.get(), apiFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<NewsApi>> create(
      NetworkBrandModule module,
      Provider<ILocalizationModel> localizationModelProvider,
      Provider<ApiFactory> apiFactoryProvider) {
    return new NetworkBrandModule_ProvideNewsApiObservableFactory(
        module, localizationModelProvider, apiFactoryProvider);
  }

  /** Proxies {@link NetworkBrandModule#provideNewsApiObservable(ILocalizationModel, ApiFactory)}. */
  public static Observable<NewsApi> proxyProvideNewsApiObservable(
      NetworkBrandModule instance,
      ILocalizationModel localizationModel,
      ApiFactory apiFactory) {
    return instance.provideNewsApiObservable(localizationModel, apiFactory);
  }
}
