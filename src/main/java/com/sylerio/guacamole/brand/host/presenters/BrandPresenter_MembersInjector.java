/*
 * Fills the three injectable fields of a BrandPresenter, the localization model, retry handler and
 * ad model, from providers held since construction. injectMembers rejects a null presenter and
 * then calls get on each provider in turn at every injection. The static inject methods each set a
 * single field from a provider passed in by the caller, without any null check on the presenter.
 */
package com.sylerio.guacamole.brand.host.presenters;

import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.ads.AdModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandPresenter_MembersInjector implements MembersInjector<BrandPresenter> {
  private final Provider<ILocalizationModel> mLocalizationModelProvider;

  private final Provider<IRetryHandler> mRetryHandlerProvider;

  private final Provider<AdModel> mAdModelProvider;

  public BrandPresenter_MembersInjector(
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<AdModel> mAdModelProvider) {
    assert mLocalizationModelProvider != null;
    this.mLocalizationModelProvider = mLocalizationModelProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
    assert mAdModelProvider != null;
    this.mAdModelProvider = mAdModelProvider;
  }

  /**
   * Static factory with the same effect as the constructor, so callers can obtain the injector as
   * a MembersInjector.
   */
  public static MembersInjector<BrandPresenter> create(
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<AdModel> mAdModelProvider) {
    return new BrandPresenter_MembersInjector(
        mLocalizationModelProvider, mRetryHandlerProvider, mAdModelProvider);
  }

  @Override
  public void injectMembers(BrandPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLocalizationModel = mLocalizationModelProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
    instance.mAdModel = mAdModelProvider.get();
  }

  public static void injectMLocalizationModel(
      BrandPresenter instance, Provider<ILocalizationModel> mLocalizationModelProvider) {
    instance.mLocalizationModel = mLocalizationModelProvider.get();
  }

  public static void injectMRetryHandler(
      BrandPresenter instance, Provider<IRetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  public static void injectMAdModel(BrandPresenter instance, Provider<AdModel> mAdModelProvider) {
    instance.mAdModel = mAdModelProvider.get();
  }
}
