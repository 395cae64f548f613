/*
 * Fills the six injected fields of a ListenAgainPlaybarPresenter from six providers held since
 * construction. injectMembers asks each provider for a value and assigns it directly; this works
 * because the fields are package-private and this class shares their package. The static inject
 * methods each set one field from a provider passed in. Whether each get() returns a new or a
 * shared value depends on the provider.
 */
package com.sylerio.guacamole.playback.listenagain.presenters;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.tracks.models.ITracklistObservableProvider;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.playback.IStreamProgressObservable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListenAgainPlaybarPresenter_MembersInjector implements MembersInjector<ListenAgainPlaybarPresenter> {
  /**
   * Providers are stored rather than values, so every injectMembers call asks each provider again.
   */
  private final Provider<Brand> mBrandProvider;
  private final Provider<IStreamObservable> mStreamObservableProvider;
  private final Provider<IStreamMultiplexer> mStreamMultiplexerProvider;
  private final Provider<ITracklistObservableProvider> mTracklistObservableProvider;
  private final Provider<IRetryHandler> mRetryHandlerProvider;
  private final Provider<IStreamProgressObservable> mStreamProgressObservableProvider;

  public ListenAgainPlaybarPresenter_MembersInjector(Provider<Brand> mBrandProvider, Provider<IStreamObservable> mStreamObservableProvider, Provider<IStreamMultiplexer> mStreamMultiplexerProvider, Provider<ITracklistObservableProvider> mTracklistObservableProvider, Provider<IRetryHandler> mRetryHandlerProvider, Provider<IStreamProgressObservable> mStreamProgressObservableProvider) {  
    // These asserts only check when assertions are enabled; otherwise a null provider is stored
    // and fails at its first get().
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
    assert mStreamObservableProvider != null;
    this.mStreamObservableProvider = mStreamObservableProvider;
    assert mStreamMultiplexerProvider != null;
    this.mStreamMultiplexerProvider = mStreamMultiplexerProvider;
    assert mTracklistObservableProvider != null;
    this.mTracklistObservableProvider = mTracklistObservableProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
    assert mStreamProgressObservableProvider != null;
    this.mStreamProgressObservableProvider = mStreamProgressObservableProvider;
  }

  /**
   * Same as calling the constructor; the arguments must be in the same order.
   */
  public static MembersInjector<ListenAgainPlaybarPresenter> create(Provider<Brand> mBrandProvider, Provider<IStreamObservable> mStreamObservableProvider, Provider<IStreamMultiplexer> mStreamMultiplexerProvider, Provider<ITracklistObservableProvider> mTracklistObservableProvider, Provider<IRetryHandler> mRetryHandlerProvider, Provider<IStreamProgressObservable> mStreamProgressObservableProvider) {  
      return new ListenAgainPlaybarPresenter_MembersInjector(mBrandProvider, mStreamObservableProvider, mStreamMultiplexerProvider, mTracklistObservableProvider, mRetryHandlerProvider, mStreamProgressObservableProvider);
  }

  @Override
  public void injectMembers(ListenAgainPlaybarPresenter instance) {  
    // Rejects a null instance up front with a clear message, instead of failing at the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order is brand, stream observable, multiplexer, tracklist provider, retry handler, progress
    // observable. If one provider's get() throws, the fields before it are already set and the
    // ones after it stay null.
    instance.mBrand = mBrandProvider.get();    instance.mStreamObservable = mStreamObservableProvider.get();    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();    instance.mTracklistObservableProvider = mTracklistObservableProvider.get();    instance.mRetryHandler = mRetryHandlerProvider.get();    instance.mStreamProgressObservable = mStreamProgressObservableProvider.get();  }

  /**
   * These single-field setters bypass injectMembers, so they have no null check on the instance
   * and fail on the assignment itself if it is null.
   */
  public static void injectMBrand(ListenAgainPlaybarPresenter instance, Provider<Brand> mBrandProvider) {  
    instance.mBrand = mBrandProvider.get();  }

  public static void injectMStreamObservable(ListenAgainPlaybarPresenter instance, Provider<IStreamObservable> mStreamObservableProvider) {  
    instance.mStreamObservable = mStreamObservableProvider.get();  }

  public static void injectMStreamMultiplexer(ListenAgainPlaybarPresenter instance, Provider<IStreamMultiplexer> mStreamMultiplexerProvider) {  
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();  }

  public static void injectMTracklistObservableProvider(ListenAgainPlaybarPresenter instance, Provider<ITracklistObservableProvider> mTracklistObservableProvider) {  
    instance.mTracklistObservableProvider = mTracklistObservableProvider.get();  }

  public static void injectMRetryHandler(ListenAgainPlaybarPresenter instance, Provider<IRetryHandler> mRetryHandlerProvider) {  
    instance.mRetryHandler = mRetryHandlerProvider.get();  }

  public static void injectMStreamProgressObservable(ListenAgainPlaybarPresenter instance, Provider<IStreamProgressObservable> mStreamProgressObservableProvider) {  
    instance.mStreamProgressObservable = mStreamProgressObservableProvider.get();  }
}
