/*
 * Fills the dependency fields of an already constructed LivePlaybarPresenter from ten javax.inject
 * providers. The constructor, or the static create() that wraps it, captures one provider per
 * field. injectMembers then asks every provider for a value and writes it straight into the
 * matching presenter field, so those fields must be reachable from this package. The static
 * injectX methods set one field each from a provider passed in, without using any stored state.
 * Values are fetched at injection time, so a later change to what a provider returns does not
 * reach a presenter that was already injected.
 */
package com.sylerio.guacamole.playback.live.presenters;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.schedule.utils.EpisodeTrackInfoFactory;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.live.models.LiveTrackInfoModel;
import com.sylerio.guacamole.utils.ResourceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePlaybarPresenter_MembersInjector implements MembersInjector<LivePlaybarPresenter> {
  /**
   * The injector holds one provider per presenter field for its whole lifetime and queries each
   * once per injectMembers call, so whether presenters share an instance depends on how each
   * provider supplies values.
   */
  private final Provider<EpisodeTrackInfoFactory> mEpisodeTrackInfoFactoryProvider;
  private final Provider<IStreamObservable> mStreamObservableProvider;
  private final Provider<IStreamMultiplexer> mStreamMultiplexerProvider;
  private final Provider<ITracklistObservable> mTracklistProvider;
  private final Provider<ILiveEpisodeObservable> mLiveEpisodeObservableProvider;
  private final Provider<ILocalizationModel> mLocalizationModelProvider;
  private final Provider<Brand> mBrandProvider;
  private final Provider<ResourceProvider> mResourceProvider;
  private final Provider<LiveTrackInfoModel> mTrackInfoModelProvider;
  private final Provider<IRetryHandler> mRetryHandlerProvider;

  public LivePlaybarPresenter_MembersInjector(
      Provider<EpisodeTrackInfoFactory> mEpisodeTrackInfoFactoryProvider, 
      Provider<IStreamObservable> mStreamObservableProvider, 
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider, 
      Provider<ITracklistObservable> mTracklistProvider, 
      Provider<ILiveEpisodeObservable> mLiveEpisodeObservableProvider, 
      Provider<ILocalizationModel> mLocalizationModelProvider, 
      Provider<Brand> mBrandProvider, 
      Provider<ResourceProvider> mResourceProvider, 
      Provider<LiveTrackInfoModel> mTrackInfoModelProvider, 
      Provider<IRetryHandler> mRetryHandlerProvider) {  
    // The null checks run only when the JVM has assertions enabled; without them a null provider
    // is stored and fails with a NullPointerException only when injectMembers calls get() on it.
    assert mEpisodeTrackInfoFactoryProvider != null;
    this.mEpisodeTrackInfoFactoryProvider = mEpisodeTrackInfoFactoryProvider;
    assert mStreamObservableProvider != null;
    this.mStreamObservableProvider = mStreamObservableProvider;
    assert mStreamMultiplexerProvider != null;
    this.mStreamMultiplexerProvider = mStreamMultiplexerProvider;
    assert mTracklistProvider != null;
    this.mTracklistProvider = mTracklistProvider;
    assert mLiveEpisodeObservableProvider != null;
    this.mLiveEpisodeObservableProvider = mLiveEpisodeObservableProvider;
    assert mLocalizationModelProvider != null;
    this.mLocalizationModelProvider = mLocalizationModelProvider;
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
    assert mResourceProvider != null;
    this.mResourceProvider = mResourceProvider;
    assert mTrackInfoModelProvider != null;
    this.mTrackInfoModelProvider = mTrackInfoModelProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
  }

  /**
   * Static entry point used in place of the constructor; it takes the same ten providers in the
   * same order and returns them wrapped as a MembersInjector.
   */
  public static MembersInjector<LivePlaybarPresenter> create(
      Provider<EpisodeTrackInfoFactory> mEpisodeTrackInfoFactoryProvider, 
      Provider<IStreamObservable> mStreamObservableProvider, 
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider, 
      Provider<ITracklistObservable> mTracklistProvider, 
      Provider<ILiveEpisodeObservable> mLiveEpisodeObservableProvider, 
      Provider<ILocalizationModel> mLocalizationModelProvider, 
      Provider<Brand> mBrandProvider, 
      Provider<ResourceProvider> mResourceProvider, 
      Provider<LiveTrackInfoModel> mTrackInfoModelProvider, 
      Provider<IRetryHandler> mRetryHandlerProvider) {    
    return new LivePlaybarPresenter_MembersInjector(
        mEpisodeTrackInfoFactoryProvider, 
        mStreamObservableProvider, 
        mStreamMultiplexerProvider, 
        mTracklistProvider, 
        mLiveEpisodeObservableProvider, 
        mLocalizationModelProvider, 
        mBrandProvider, 
        mResourceProvider, 
        mTrackInfoModelProvider, 
        mRetryHandlerProvider);
  }

  @Override
  public void injectMembers(LivePlaybarPresenter instance) {  
    // A null presenter is rejected with an explicit message before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, one provider call each; if any get() throws, the
    // fields before it are already written and the ones after it stay unset.
    instance.mEpisodeTrackInfoFactory = mEpisodeTrackInfoFactoryProvider.get();
    instance.mStreamObservable = mStreamObservableProvider.get();
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
    // The presenter field named mTracklistProvider receives the ITracklistObservable instance
    // itself, not a provider.
    instance.mTracklistProvider = mTracklistProvider.get();
    instance.mLiveEpisodeObservable = mLiveEpisodeObservableProvider.get();
    instance.mLocalizationModel = mLocalizationModelProvider.get();
    instance.mBrand = mBrandProvider.get();
    instance.mResourceProvider = mResourceProvider.get();
    instance.mTrackInfoModel = mTrackInfoModelProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  /**
   * Each static injectX method sets exactly one presenter field from the given provider and leaves
   * the others untouched; unlike injectMembers, it does not check the instance for null, so a null
   * presenter fails with a NullPointerException.
   */
  public static void injectMEpisodeTrackInfoFactory(
      LivePlaybarPresenter instance, Provider<EpisodeTrackInfoFactory> mEpisodeTrackInfoFactoryProvider) {
    instance.mEpisodeTrackInfoFactory = mEpisodeTrackInfoFactoryProvider.get();
  }

  public static void injectMStreamObservable(
      LivePlaybarPresenter instance, Provider<IStreamObservable> mStreamObservableProvider) {
    instance.mStreamObservable = mStreamObservableProvider.get();
  }

  public static void injectMStreamMultiplexer(
      LivePlaybarPresenter instance, Provider<IStreamMultiplexer> mStreamMultiplexerProvider) {
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
  }

  public static void injectMTracklistProvider(
      LivePlaybarPresenter instance, Provider<ITracklistObservable> mTracklistProvider) {
    instance.mTracklistProvider = mTracklistProvider.get();
  }

  public static void injectMLiveEpisodeObservable(
      LivePlaybarPresenter instance, Provider<ILiveEpisodeObservable> mLiveEpisodeObservableProvider) {
    instance.mLiveEpisodeObservable = mLiveEpisodeObservableProvider.get();
  }

  public static void injectMLocalizationModel(
      LivePlaybarPresenter instance, Provider<ILocalizationModel> mLocalizationModelProvider) {
    instance.mLocalizationModel = mLocalizationModelProvider.get();
  }

  /**
   * The Brand is read from its provider at call time, so repeating the call may replace the field
   * with a different Brand object, depending on how the provider supplies values.
   */
  public static void injectMBrand(LivePlaybarPresenter instance, Provider<Brand> mBrandProvider) {
    instance.mBrand = mBrandProvider.get();
  }

  public static void injectMResourceProvider(
      LivePlaybarPresenter instance, Provider<ResourceProvider> mResourceProvider) {
    instance.mResourceProvider = mResourceProvider.get();
  }

  public static void injectMTrackInfoModel(
      LivePlaybarPresenter instance, Provider<LiveTrackInfoModel> mTrackInfoModelProvider) {
    instance.mTrackInfoModel = mTrackInfoModelProvider.get();
  }

  /**
   * Setting only some fields this way leaves the rest null, so a presenter prepared field by field
   * needs every injectX call that its own code relies on.
   */
  public static void injectMRetryHandler(
      LivePlaybarPresenter instance, Provider<IRetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }
}
