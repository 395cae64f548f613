/*
 * Fills the four injected fields of FilmstripListPresenter from their providers. injectMembers
 * sets all of them at once, while the static helpers each set a single field. Every assignment
 * calls the provider's get, so whether presenters share an instance depends on how that provider
 * is scoped.
 */
package com.sylerio.guacamole.news.filmstrip.presenters;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.news.models.NewsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilmstripListPresenter_MembersInjector implements MembersInjector<FilmstripListPresenter> {
  /**
   * One provider per injected presenter field, fixed at construction.
   */
  private final Provider<NewsModel> mNewsModelProvider;

  private final Provider<IRetryHandler> mRetryHandlerProvider;

  private final Provider<IForegroundAnalytics> mAnalyticsProvider;

  private final Provider<Brand> mBrandProvider;

  public FilmstripListPresenter_MembersInjector(Provider<NewsModel> mNewsModelProvider, Provider<IRetryHandler> mRetryHandlerProvider, Provider<IForegroundAnalytics> mAnalyticsProvider, Provider<Brand> mBrandProvider) {  
    // As in the factory, these null checks only run with assertions enabled.
    assert mNewsModelProvider != null;
    this.mNewsModelProvider = mNewsModelProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
    assert mAnalyticsProvider != null;
    this.mAnalyticsProvider = mAnalyticsProvider;
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
  }

  public static MembersInjector<FilmstripListPresenter> create(Provider<NewsModel> mNewsModelProvider, Provider<IRetryHandler> mRetryHandlerProvider, Provider<IForegroundAnalytics> mAnalyticsProvider, Provider<Brand> mBrandProvider) {  
      return new FilmstripListPresenter_MembersInjector(mNewsModelProvider, mRetryHandlerProvider, mAnalyticsProvider, mBrandProvider);
  }

  @Override
  public void injectMembers(FilmstripListPresenter instance) {  
    // An explicit check gives a clear message instead of failing at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order; if a provider's get throws, the fields after it stay
    // unset.
    instance.mNewsModel = mNewsModelProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mBrand = mBrandProvider.get();
  }

  /**
   * The single-field helpers do no null check on instance, unlike injectMembers.
   */
  public static void injectMNewsModel(FilmstripListPresenter instance, Provider<NewsModel> mNewsModelProvider) {  
    instance.mNewsModel = mNewsModelProvider.get();
  }

  public static void injectMRetryHandler(FilmstripListPresenter instance, Provider<IRetryHandler> mRetryHandlerProvider) {  
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  public static void injectMAnalytics(FilmstripListPresenter instance, Provider<IForegroundAnalytics> mAnalyticsProvider) {  
    instance.mAnalytics = mAnalyticsProvider.get();
  }

  public static void injectMBrand(FilmstripListPresenter instance, Provider<Brand> mBrandProvider) {  
    instance.mBrand = mBrandProvider.get();
  }
}
