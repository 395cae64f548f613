/*
 * Supplies the more-news list API Observable by pulling an ILocalizationModel and an ApiFactory
 * from their providers and handing them to NetworkBrandModule.provideMoreNewsListApiObservable.
 * get() rejects a null result, while the static proxy calls the module method directly with
 * caller-supplied arguments and no check.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.api.ApiFactory;
import com.global.guacamole.data.news.MoreNewsListApi;
import com.global.guacamole.models.localization.ILocalizationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class NetworkBrandModule_ProvideMoreNewsListApiObservableFactory implements Factory<Observable<MoreNewsListApi>> {
  private final NetworkBrandModule module;

  private final Provider<ILocalizationModel> localizationModelProvider;

  private final Provider<ApiFactory> apiFactoryProvider;

  public NetworkBrandModule_ProvideMoreNewsListApiObservableFactory(
      NetworkBrandModule module,
      Provider<ILocalizationModel> localizationModelProvider,
      Provider<ApiFactory> apiFactoryProvider) {
    // The asserts only run with JVM assertions enabled; without them a null provider is stored and
    // fails with a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert localizationModelProvider != null;
    this.localizationModelProvider = localizationModelProvider;
    assert apiFactoryProvider != null;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public Observable<MoreNewsListApi> get() {
    // Each call builds a new chain over the news feature's base URL, because nothing here holds on
    // to an earlier result. A null from the module becomes a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideMoreNewsListApiObservable(
            localizationModelProvider.get(), apiFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<MoreNewsListApi>> create(
      NetworkBrandModule module,
      Provider<ILocalizationModel> localizationModelProvider,
      Provider<ApiFactory> apiFactoryProvider) {
    return new NetworkBrandModule_ProvideMoreNewsListApiObservableFactory(
        module, localizationModelProvider, apiFactoryProvider);
  }

  /** Proxies {@link NetworkBrandModule#provideMoreNewsListApiObservable(ILocalizationModel, ApiFactory)}. */
  public static Observable<MoreNewsListApi> proxyProvideMoreNewsListApiObservable(
      NetworkBrandModule instance,
      ILocalizationModel localizationModel,
      ApiFactory apiFactory) {
    return instance.provideMoreNewsListApiObservable(localizationModel, apiFactory);
  }
}
