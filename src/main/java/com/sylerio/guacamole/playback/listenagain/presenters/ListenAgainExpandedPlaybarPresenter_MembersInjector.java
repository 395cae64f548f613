/*
 * Fills the injected fields of a ListenAgainExpandedPlaybarPresenter, each from its own held
 * provider. The constructor and create take the providers in one fixed order, and injectMembers
 * reads them in that same order. It calls get on each provider per injection, so the presenter
 * receives whatever its bindings yield at that moment. A null presenter is refused before any
 * field is touched.
 */
package com.sylerio.guacamole.playback.listenagain.presenters;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.tracks.models.ITracklistObservableProvider;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.playback.IStreamProgressObservable;
import com.sylerio.guacamole.playback.listenagain.models.IListenAgainSeekModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListenAgainExpandedPlaybarPresenter_MembersInjector implements MembersInjector<ListenAgainExpandedPlaybarPresenter> {
  /**
   * One provider per injected field; each is read only inside injectMembers.
   */
  private final Provider<Brand> mBrandProvider;

  private final Provider<IStreamObservable> mStreamObservableProvider;

  private final Provider<ITracklistObservableProvider> mTracklistObservableProviderProvider;

  private final Provider<IRetryHandler> mRetryHandlerProvider;

  private final Provider<IStreamMultiplexer> mStreamMultiplexerProvider;

  private final Provider<IStreamProgressObservable> mStreamProgressObservableProvider;

  private final Provider<IForegroundAnalytics> mAnalyticsProvider;

  private final Provider<IListenAgainSeekModel> mListenAgainSeekModelProvider;

  /**
   * Each parameter has its own provider type, so passing two in the wrong order fails to compile
   * instead of filling the wrong field.
   */
  public ListenAgainExpandedPlaybarPresenter_MembersInjector(
      Provider<Brand> mBrandProvider,
      Provider<IStreamObservable> mStreamObservableProvider,
      Provider<ITracklistObservableProvider> mTracklistObservableProviderProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider,
      Provider<IStreamProgressObservable> mStreamProgressObservableProvider,
      Provider<IForegroundAnalytics> mAnalyticsProvider,
      Provider<IListenAgainSeekModel> mListenAgainSeekModelProvider) {
    // The asserts check only with assertions enabled; without them a null provider is stored and
    // throws NullPointerException when injectMembers calls its get.
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
    assert mStreamObservableProvider != null;
    this.mStreamObservableProvider = mStreamObservableProvider;
    assert mTracklistObservableProviderProvider != null;
    this.mTracklistObservableProviderProvider = mTracklistObservableProviderProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
    assert mStreamMultiplexerProvider != null;
    this.mStreamMultiplexerProvider = mStreamMultiplexerProvider;
    assert mStreamProgressObservableProvider != null;
    this.mStreamProgressObservableProvider = mStreamProgressObservableProvider;
    assert mAnalyticsProvider != null;
    this.mAnalyticsProvider = mAnalyticsProvider;
    assert mListenAgainSeekModelProvider != null;
    this.mListenAgainSeekModelProvider = mListenAgainSeekModelProvider;
  }

  /**
   * Builds the injector from the same eight providers, in the constructor's order.
   */
  public static MembersInjector<ListenAgainExpandedPlaybarPresenter> create(
      Provider<Brand> mBrandProvider,
      Provider<IStreamObservable> mStreamObservableProvider,
      Provider<ITracklistObservableProvider> mTracklistObservableProviderProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider,
      Provider<IStreamProgressObservable> mStreamProgressObservableProvider,
      Provider<IForegroundAnalytics> mAnalyticsProvider,
      Provider<IListenAgainSeekModel> mListenAgainSeekModelProvider) {
    return new ListenAgainExpandedPlaybarPresenter_MembersInjector(mBrandProvider, mStreamObservableProvider, mTracklistObservableProviderProvider, mRetryHandlerProvider, mStreamMultiplexerProvider, mStreamProgressObservableProvider, mAnalyticsProvider, mListenAgainSeekModelProvider);
  }

  @Override
  public void injectMembers(ListenAgainExpandedPlaybarPresenter instance) {
    // Checked first, so a null presenter never gets a partial injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in this order. If a provider throws, the fields before it are already set on
    // the instance and the ones after it keep their previous values.
    instance.mBrand = mBrandProvider.get();
    instance.mStreamObservable = mStreamObservableProvider.get();
    instance.mTracklistObservableProvider = mTracklistObservableProviderProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
    instance.mStreamProgressObservable = mStreamProgressObservableProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
    // This is the last field written, so once this returns all eight injected fields hold provider
    // values.
    instance.mListenAgainSeekModel = mListenAgainSeekModelProvider.get();
  }
}
