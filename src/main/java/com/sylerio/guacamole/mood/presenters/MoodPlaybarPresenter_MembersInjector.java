/*
 * Fills the dependency fields of an existing MoodPlaybarPresenter from seven providers held since
 * construction. injectMembers sets all seven fields in one pass, and the presenter's factory calls
 * it after creating the object. The static inject methods each set a single field from a provider
 * the caller passes in. Each call asks the providers again, so whether two presenters share
 * objects depends on how each provider was bound.
 */
package com.sylerio.guacamole.mood.presenters;

import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.mood.models.MoodLocalizationModel;
import com.sylerio.guacamole.mood.models.MoodTrackInfoModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoodPlaybarPresenter_MembersInjector
    implements MembersInjector<MoodPlaybarPresenter> {
  /**
   * There is one provider per injected presenter field, and the constructor and create() take them
   * in the same order as they are declared here.
   */
  private final Provider<IStreamObservable> mStreamObservableProvider;
  private final Provider<IStreamMultiplexer> mStreamMultiplexerProvider;
  private final Provider<ITracklistObservable> mTracklistObservableProvider;
  /**
   * Unlike the others, this supplies a plain Integer value rather than a service object, and
   * injectMembers assigns it to mStationId.
   */
  private final Provider<Integer> mStationIdProvider;
  private final Provider<MoodLocalizationModel> mLocalizationModelProvider;
  private final Provider<MoodTrackInfoModel> mTrackInfoModelProvider;
  private final Provider<IRetryHandler> mRetryHandlerProvider;

  public MoodPlaybarPresenter_MembersInjector(
      Provider<IStreamObservable> mStreamObservableProvider,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider,
      Provider<ITracklistObservable> mTracklistObservableProvider,
      Provider<Integer> mStationIdProvider,
      Provider<MoodLocalizationModel> mLocalizationModelProvider,
      Provider<MoodTrackInfoModel> mTrackInfoModelProvider,
      Provider<IRetryHandler> mRetryHandlerProvider) {
    // Each assert guards one provider, but only when assertions are enabled; otherwise a null
    // provider is stored and surfaces as a NullPointerException at the first injectMembers call.
    assert mStreamObservableProvider != null;
    this.mStreamObservableProvider = mStreamObservableProvider;
    assert mStreamMultiplexerProvider != null;
    this.mStreamMultiplexerProvider = mStreamMultiplexerProvider;
    assert mTracklistObservableProvider != null;
    this.mTracklistObservableProvider = mTracklistObservableProvider;
    assert mStationIdProvider != null;
    this.mStationIdProvider = mStationIdProvider;
    assert mLocalizationModelProvider != null;
    this.mLocalizationModelProvider = mLocalizationModelProvider;
    assert mTrackInfoModelProvider != null;
    this.mTrackInfoModelProvider = mTrackInfoModelProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
  }

  /**
   * Static equivalent of the constructor, returned as the MembersInjector interface so callers
   * depend only on that type.
   */
  public static MembersInjector<MoodPlaybarPresenter> create(
      Provider<IStreamObservable> mStreamObservableProvider,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider,
      Provider<ITracklistObservable> mTracklistObservableProvider,
      Provider<Integer> mStationIdProvider,
      Provider<MoodLocalizationModel> mLocalizationModelProvider,
      Provider<MoodTrackInfoModel> mTrackInfoModelProvider,
      Provider<IRetryHandler> mRetryHandlerProvider) {
    return new MoodPlaybarPresenter_MembersInjector(
        mStreamObservableProvider,
        mStreamMultiplexerProvider,
        mTracklistObservableProvider,
        mStationIdProvider,
        mLocalizationModelProvider,
        mTrackInfoModelProvider,
        mRetryHandlerProvider);
  }

  @Override
  public void injectMembers(MoodPlaybarPresenter instance) {
    // A null presenter is rejected up front with an explicit message instead of failing on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried in declaration order with one get() each, so a provider with side
    // effects runs once per injected presenter.
    instance.mStreamObservable = mStreamObservableProvider.get();
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
    instance.mTracklistObservable = mTracklistObservableProvider.get();
    instance.mStationId = mStationIdProvider.get();
    instance.mLocalizationModel = mLocalizationModelProvider.get();
    instance.mTrackInfoModel = mTrackInfoModelProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  /**
   * The static single-field setters skip the null check on instance, so a null presenter throws
   * NullPointerException at the assignment; they also take the provider per call instead of using
   * this injector's fields.
   */
  public static void injectMStreamObservable(
      MoodPlaybarPresenter instance, Provider<IStreamObservable> mStreamObservableProvider) {
    instance.mStreamObservable = mStreamObservableProvider.get();
  }

  public static void injectMStreamMultiplexer(
      MoodPlaybarPresenter instance, Provider<IStreamMultiplexer> mStreamMultiplexerProvider) {
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
  }

  public static void injectMTracklistObservable(
      MoodPlaybarPresenter instance, Provider<ITracklistObservable> mTracklistObservableProvider) {
    instance.mTracklistObservable = mTracklistObservableProvider.get();
  }

  public static void injectMStationId(
      MoodPlaybarPresenter instance, Provider<Integer> mStationIdProvider) {
    instance.mStationId = mStationIdProvider.get();
  }

  public static void injectMLocalizationModel(
      MoodPlaybarPresenter instance, Provider<MoodLocalizationModel> mLocalizationModelProvider) {
    instance.mLocalizationModel = mLocalizationModelProvider.get();
  }

  public static void injectMTrackInfoModel(
      MoodPlaybarPresenter instance, Provider<MoodTrackInfoModel> mTrackInfoModelProvider) {
    instance.mTrackInfoModel = mTrackInfoModelProvider.get();
  }

  public static void injectMRetryHandler(
      MoodPlaybarPresenter instance, Provider<IRetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }
}
