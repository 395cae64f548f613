/*
 * Fills the injected fields of a MyRadioPlaybarPresenter from eight providers held for the
 * injector's lifetime. The constructor or create() receives the providers in a fixed order
 * matching the fields; injectMembers() then reads each provider once per call and writes the
 * result straight into the presenter's fields, which therefore must be visible from this package.
 * The static inject methods set one field at a time from a provider the caller passes in, without
 * the null check that injectMembers() performs.
 */
package com.global.guacamole.playback.myradio.presenters;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.schedule.utils.EpisodeTrackInfoFactory;
import com.global.guacamole.utils.rx.IRetryHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRadioPlaybarPresenter_MembersInjector
    implements MembersInjector<MyRadioPlaybarPresenter> {
  /**
   * Each provider is asked for a value on every injection, so whether two presenters share an
   * object depends on the provider, not on this class.
   */
  private final Provider<EpisodeTrackInfoFactory> mEpisodeTrackInfoFactoryProvider;

  private final Provider<Brand> mBrandProvider;

  private final Provider<ITracklistObservable> mTracklistObservableProvider;

  private final Provider<IStreamMultiplexer> mStreamMultiplexerProvider;

  private final Provider<IStreamObservable> mStreamObservableProvider;

  private final Provider<ILocalizationModel> mLocalizationModelProvider;

  private final Provider<IRetryHandler> mRetryHandlerProvider;

  private final Provider<ILiveEpisodeObservable> mLiveEpisodeObservableProvider;

  /**
   * Takes one provider per injected field; because every parameter has a distinct generic type,
   * passing them in the wrong order fails to compile rather than mixing up fields.
   */
  public MyRadioPlaybarPresenter_MembersInjector(
      Provider<EpisodeTrackInfoFactory> mEpisodeTrackInfoFactoryProvider,
      Provider<Brand> mBrandProvider,
      Provider<ITracklistObservable> mTracklistObservableProvider,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider,
      Provider<IStreamObservable> mStreamObservableProvider,
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<ILiveEpisodeObservable> mLiveEpisodeObservableProvider) {
    // These asserts only run when the JVM has assertions enabled; without them a null provider is
    // stored and only surfaces as a NullPointerException when injectMembers() calls get() on it.
    assert mEpisodeTrackInfoFactoryProvider != null;
    this.mEpisodeTrackInfoFactoryProvider = mEpisodeTrackInfoFactoryProvider;
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
    assert mTracklistObservableProvider != null;
    this.mTracklistObservableProvider = mTracklistObservableProvider;
    assert mStreamMultiplexerProvider != null;
    this.mStreamMultiplexerProvider = mStreamMultiplexerProvider;
    assert mStreamObservableProvider != null;
    this.mStreamObservableProvider = mStreamObservableProvider;
    assert mLocalizationModelProvider != null;
    this.mLocalizationModelProvider = mLocalizationModelProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
    assert mLiveEpisodeObservableProvider != null;
    this.mLiveEpisodeObservableProvider = mLiveEpisodeObservableProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it adds no checks of its own.
   */
  public static MembersInjector<MyRadioPlaybarPresenter> create(
      Provider<EpisodeTrackInfoFactory> mEpisodeTrackInfoFactoryProvider,
      Provider<Brand> mBrandProvider,
      Provider<ITracklistObservable> mTracklistObservableProvider,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider,
      Provider<IStreamObservable> mStreamObservableProvider,
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<ILiveEpisodeObservable> mLiveEpisodeObservableProvider) {
    return new MyRadioPlaybarPresenter_MembersInjector(
        mEpisodeTrackInfoFactoryProvider,
        mBrandProvider,
        mTracklistObservableProvider,
        mStreamMultiplexerProvider,
        mStreamObservableProvider,
        mLocalizationModelProvider,
        mRetryHandlerProvider,
        mLiveEpisodeObservableProvider);
  }

  @Override
  public void injectMembers(MyRadioPlaybarPresenter instance) {
    // A null presenter is rejected up front with an explicit message, before any provider is
    // touched, so no provider's get() runs for a failed injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in declaration order; if a provider's get() throws, the fields after it
    // stay unset and the presenter is left partly injected.
    instance.mEpisodeTrackInfoFactory = mEpisodeTrackInfoFactoryProvider.get();
    instance.mBrand = mBrandProvider.get();
    instance.mTracklistObservable = mTracklistObservableProvider.get();
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
    instance.mStreamObservable = mStreamObservableProvider.get();
    instance.mLocalizationModel = mLocalizationModelProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
    instance.mLiveEpisodeObservable = mLiveEpisodeObservableProvider.get();
  }

  /**
   * Sets only mEpisodeTrackInfoFactory; with no null check, a null instance gives a
   * NullPointerException, and by Java's assignment order that happens after the provider's get()
   * has already run.
   */
  public static void injectMEpisodeTrackInfoFactory(
      MyRadioPlaybarPresenter instance,
      Provider<EpisodeTrackInfoFactory> mEpisodeTrackInfoFactoryProvider) {
    instance.mEpisodeTrackInfoFactory = mEpisodeTrackInfoFactoryProvider.get();
  }

  public static void injectMTracklistObservable(
      MyRadioPlaybarPresenter instance,
      Provider<ITracklistObservable> mTracklistObservableProvider) {
    instance.mTracklistObservable = mTracklistObservableProvider.get();
  }

  public static void injectMStreamMultiplexer(
      MyRadioPlaybarPresenter instance,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider) {
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
  }

  public static void injectMStreamObservable(
      MyRadioPlaybarPresenter instance,
      Provider<IStreamObservable> mStreamObservableProvider) {
    instance.mStreamObservable = mStreamObservableProvider.get();
  }

  public static void injectMLocalizationModel(
      MyRadioPlaybarPresenter instance,
      Provider<ILocalizationModel> mLocalizationModelProvider) {
    instance.mLocalizationModel = mLocalizationModelProvider.get();
  }

  public static void injectMRetryHandler(
      MyRadioPlaybarPresenter instance,
      Provider<IRetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  /**
   * Like the other single-field helpers, this reads the provider once and overwrites any value the
   * field already held.
   */
  public static void injectMLiveEpisodeObservable(
      MyRadioPlaybarPresenter instance,
      Provider<ILiveEpisodeObservable> mLiveEpisodeObservableProvider) {
    instance.mLiveEpisodeObservable = mLiveEpisodeObservableProvider.get();
  }
}
