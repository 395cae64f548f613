/*
 * Dagger members injector for MyDownloadsPresenter that keeps five providers: the downloads
 * database model, the global config model, the featured-episodes API, the Herald API and a retry
 * handler. injectMembers writes each provider's result into the matching field of the presenter.
 * The static inject methods each set a single field from a single provider, leaving the other
 * fields untouched. MyDownloadsPresenter_Factory uses this class to complete a presenter right
 * after its constructor runs.
 */
package com.sylerio.guacamole.mydownloads.main.presenters;

import com.global.guacamole.data.HeraldApi;
import com.global.guacamole.data.mydownloads.FeaturedEpisodesApi;
import com.global.guacamole.utils.rx2.IRetryHandler;
import com.sylerio.guacamole.main.models.GlobalConfigModel;
import com.sylerio.guacamole.mydownloads.models.MyDownloadsDatabaseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDownloadsPresenter_MembersInjector
    implements MembersInjector<MyDownloadsPresenter> {
  private final Provider<MyDownloadsDatabaseModel> mMyDownloadsDatabaseModelProvider;

  private final Provider<GlobalConfigModel> mGlobalConfigModelProvider;

  /**
   * Holds a FeaturedEpisodesApi provider whose value goes into the presenter's mTrendingApi field.
   */
  private final Provider<FeaturedEpisodesApi> mTrendingApiProvider;

  private final Provider<HeraldApi> mHeraldApiProvider;

  private final Provider<IRetryHandler> mRetryHandlerProvider;

  public MyDownloadsPresenter_MembersInjector(
      Provider<MyDownloadsDatabaseModel> mMyDownloadsDatabaseModelProvider,
      Provider<GlobalConfigModel> mGlobalConfigModelProvider,
      Provider<FeaturedEpisodesApi> mTrendingApiProvider,
      Provider<HeraldApi> mHeraldApiProvider,
      Provider<IRetryHandler> mRetryHandlerProvider) {
    // Enforced only when assertions are enabled; a null provider otherwise gets through here and
    // fails with a NullPointerException at injection time.
    assert mMyDownloadsDatabaseModelProvider != null;
    this.mMyDownloadsDatabaseModelProvider = mMyDownloadsDatabaseModelProvider;
    assert mGlobalConfigModelProvider != null;
    this.mGlobalConfigModelProvider = mGlobalConfigModelProvider;
    assert mTrendingApiProvider != null;
    this.mTrendingApiProvider = mTrendingApiProvider;
    assert mHeraldApiProvider != null;
    this.mHeraldApiProvider = mHeraldApiProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
  }

  public static MembersInjector<MyDownloadsPresenter> create(
      Provider<MyDownloadsDatabaseModel> mMyDownloadsDatabaseModelProvider,
      Provider<GlobalConfigModel> mGlobalConfigModelProvider,
      Provider<FeaturedEpisodesApi> mTrendingApiProvider,
      Provider<HeraldApi> mHeraldApiProvider,
      Provider<IRetryHandler> mRetryHandlerProvider) {
    return new MyDownloadsPresenter_MembersInjector(
        mMyDownloadsDatabaseModelProvider,
        mGlobalConfigModelProvider,
        mTrendingApiProvider,
        mHeraldApiProvider,
        mRetryHandlerProvider);
  }

  @Override
  public void injectMembers(MyDownloadsPresenter instance) {
    // Fails fast with a descriptive message rather than later on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every provider for each injection, so each presenter receives fresh
    // instances unless a provider is scoped to return the same one.
    instance.mMyDownloadsDatabaseModel = mMyDownloadsDatabaseModelProvider.get();
    instance.mGlobalConfigModel = mGlobalConfigModelProvider.get();
    instance.mTrendingApi = mTrendingApiProvider.get();
    instance.mHeraldApi = mHeraldApiProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  /**
   * Like the rest of the static injectors below, this sets a single field and does no null check
   * on the instance, so a null instance fails with a plain NullPointerException.
   */
  public static void injectMMyDownloadsDatabaseModel(
      MyDownloadsPresenter instance,
      Provider<MyDownloadsDatabaseModel> mMyDownloadsDatabaseModelProvider) {
    instance.mMyDownloadsDatabaseModel = mMyDownloadsDatabaseModelProvider.get();
  }

  public static void injectMGlobalConfigModel(
      MyDownloadsPresenter instance, Provider<GlobalConfigModel> mGlobalConfigModelProvider) {
    instance.mGlobalConfigModel = mGlobalConfigModelProvider.get();
  }

  public static void injectMTrendingApi(
      MyDownloadsPresenter instance, Provider<FeaturedEpisodesApi> mTrendingApiProvider) {
    instance.mTrendingApi = mTrendingApiProvider.get();
  }

  public static void injectMHeraldApi(
      MyDownloadsPresenter instance, Provider<HeraldApi> mHeraldApiProvider) {
    instance.mHeraldApi = mHeraldApiProvider.get();
  }

  public static void injectMRetryHandler(
      MyDownloadsPresenter instance, Provider<IRetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }
}
