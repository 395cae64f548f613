/*
 * Wires a ScheduleDayPresenter to nine collaborators: the ScheduleModel, stream and live-episode
 * observables, localization, error and retry handlers, the stream multiplexer, brand data and the
 * listen-again model. The constructor only stores one provider per field. injectMembers resolves
 * every provider when it runs and writes the results directly into the presenter, which is why
 * those fields must stay visible to this package. The per-field static helpers and create give
 * callers other ways to reach the same assignments.
 */
package com.sylerio.guacamole.schedule.presenters;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.utils.rx2.IRetryHandler;
import com.sylerio.guacamole.error.rx2.ErrorHandler;
import com.sylerio.guacamole.listenagain.models.ListenAgainModel;
import com.sylerio.guacamole.schedule.models.ScheduleModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleDayPresenter_MembersInjector
    implements MembersInjector<ScheduleDayPresenter> {
  /**
   * Each field holds a provider, not a value, so the dependency is looked up at injection time and
   * its scoping decides whether presenters share it.
   */
  private final Provider<ScheduleModel> mScheduleModelProvider;

  private final Provider<IStreamObservable> mStreamObservableProvider;

  private final Provider<ILiveEpisodeObservable> mLiveEpisodeObservableProvider;

  private final Provider<ILocalizationModel> mLocalizationModelProvider;

  private final Provider<ErrorHandler> mErrorHandlerProvider;

  private final Provider<IRetryHandler> mRetryHandlerProvider;

  private final Provider<IStreamMultiplexer> mStreamMultiplexerProvider;

  private final Provider<Brand> mBrandProvider;

  private final Provider<ListenAgainModel> mListenAgainModelProvider;

  /**
   * Nothing is resolved in the constructor; the providers are kept for every later injection this
   * object performs.
   */
  public ScheduleDayPresenter_MembersInjector(
      Provider<ScheduleModel> mScheduleModelProvider,
      Provider<IStreamObservable> mStreamObservableProvider,
      Provider<ILiveEpisodeObservable> mLiveEpisodeObservableProvider,
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider,
      Provider<Brand> mBrandProvider,
      Provider<ListenAgainModel> mListenAgainModelProvider) {
    // These asserts guard against null providers only when assertions are enabled. In a normal run
    // a null provider is stored silently, and the NullPointerException appears at the first
    // injectMembers call.
    assert mScheduleModelProvider != null;
    this.mScheduleModelProvider = mScheduleModelProvider;
    assert mStreamObservableProvider != null;
    this.mStreamObservableProvider = mStreamObservableProvider;
    assert mLiveEpisodeObservableProvider != null;
    this.mLiveEpisodeObservableProvider = mLiveEpisodeObservableProvider;
    assert mLocalizationModelProvider != null;
    this.mLocalizationModelProvider = mLocalizationModelProvider;
    assert mErrorHandlerProvider != null;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
    assert mStreamMultiplexerProvider != null;
    this.mStreamMultiplexerProvider = mStreamMultiplexerProvider;
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
    assert mListenAgainModelProvider != null;
    this.mListenAgainModelProvider = mListenAgainModelProvider;
  }

  @Override
  public void injectMembers(ScheduleDayPresenter instance) {
    // A null instance is refused with an explicit message before any provider is asked for a
    // value, so no get() side effects happen for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in this fixed order. A provider that throws leaves the earlier fields set
    // and the later ones untouched, so the presenter can be left partly injected.
    instance.mScheduleModel = mScheduleModelProvider.get();
    instance.mStreamObservable = mStreamObservableProvider.get();
    instance.mLiveEpisodeObservable = mLiveEpisodeObservableProvider.get();
    instance.mLocalizationModel = mLocalizationModelProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
    instance.mBrand = mBrandProvider.get();
    instance.mListenAgainModel = mListenAgainModelProvider.get();
  }

  /**
   * Static factory matching the constructor's parameter order; it returns the injector typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<ScheduleDayPresenter> create(
      Provider<ScheduleModel> mScheduleModelProvider,
      Provider<IStreamObservable> mStreamObservableProvider,
      Provider<ILiveEpisodeObservable> mLiveEpisodeObservableProvider,
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<ErrorHandler> mErrorHandlerProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider,
      Provider<Brand> mBrandProvider,
      Provider<ListenAgainModel> mListenAgainModelProvider) {
    return new ScheduleDayPresenter_MembersInjector(
        mScheduleModelProvider,
        mStreamObservableProvider,
        mLiveEpisodeObservableProvider,
        mLocalizationModelProvider,
        mErrorHandlerProvider,
        mRetryHandlerProvider,
        mStreamMultiplexerProvider,
        mBrandProvider,
        mListenAgainModelProvider);
  }

  /**
   * Sets only the schedule model. Unlike injectMembers there is no null check, so a null instance
   * fails on the field write.
   */
  public static void injectMScheduleModel(
      ScheduleDayPresenter instance, Provider<ScheduleModel> mScheduleModelProvider) {
    instance.mScheduleModel = mScheduleModelProvider.get();
  }

  public static void injectMStreamObservable(
      ScheduleDayPresenter instance, Provider<IStreamObservable> mStreamObservableProvider) {
    instance.mStreamObservable = mStreamObservableProvider.get();
  }

  /**
   * Like the other helpers, this resolves the provider on every call. Calling it twice may swap in
   * a different live-episode observable if the binding is unscoped.
   */
  public static void injectMLiveEpisodeObservable(
      ScheduleDayPresenter instance,
      Provider<ILiveEpisodeObservable> mLiveEpisodeObservableProvider) {
    instance.mLiveEpisodeObservable = mLiveEpisodeObservableProvider.get();
  }

  public static void injectMLocalizationModel(
      ScheduleDayPresenter instance, Provider<ILocalizationModel> mLocalizationModelProvider) {
    instance.mLocalizationModel = mLocalizationModelProvider.get();
  }

  public static void injectMErrorHandler(
      ScheduleDayPresenter instance, Provider<ErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMRetryHandler(
      ScheduleDayPresenter instance, Provider<IRetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  public static void injectMStreamMultiplexer(
      ScheduleDayPresenter instance, Provider<IStreamMultiplexer> mStreamMultiplexerProvider) {
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
  }

  public static void injectMBrand(ScheduleDayPresenter instance, Provider<Brand> mBrandProvider) {
    instance.mBrand = mBrandProvider.get();
  }

  /**
   * This helper mirrors the last assignment in injectMembers. Adding a field means updating the
   * constructor, injectMembers, create and a matching helper together.
   */
  public static void injectMListenAgainModel(
      ScheduleDayPresenter instance, Provider<ListenAgainModel> mListenAgainModelProvider) {
    instance.mListenAgainModel = mListenAgainModelProvider.get();
  }
}
