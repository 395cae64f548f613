/*
 * Fills a MyRadioPresenter's six injected fields from providers supplied at construction.
 * injectMembers() rejects a null presenter, then calls each provider's get() and writes the result
 * directly into the field, which works because the fields are public or package-private in this
 * same package. The static inject methods set a single field from a caller-supplied provider and
 * skip the null check.
 */
package com.global.guacamole.playback.myradio.presenters;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.utils.rx.IRetryHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRadioPresenter_MembersInjector implements MembersInjector<MyRadioPresenter> {
  private final Provider<Brand> mBrandProvider;

  private final Provider<ITracklistObservable> mTracklistProvider;

  private final Provider<IStreamMultiplexer> mStreamMultiplexerProvider;

  private final Provider<IStreamObservable> mStreamObservableProvider;

  private final Provider<IRetryHandler> mRetryHandlerProvider;

  /**
   * Yields the playbar presenter that MyRadioPresenter drives in onAttach() and onDetach();
   * whatever object this provider returns is the one those calls reach.
   */
  private final Provider<MyRadioPlaybarPresenter> mPlaybarPresenterProvider;

  /**
   * Each parameter has its own generic type, so a misordered argument list does not compile.
   */
  public MyRadioPresenter_MembersInjector(
      Provider<Brand> mBrandProvider,
      Provider<ITracklistObservable> mTracklistProvider,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider,
      Provider<IStreamObservable> mStreamObservableProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<MyRadioPlaybarPresenter> mPlaybarPresenterProvider) {
    // Asserts run only with assertions enabled; otherwise a null provider is kept and fails with a
    // NullPointerException on the first injectMembers() call.
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
    assert mTracklistProvider != null;
    this.mTracklistProvider = mTracklistProvider;
    assert mStreamMultiplexerProvider != null;
    this.mStreamMultiplexerProvider = mStreamMultiplexerProvider;
    assert mStreamObservableProvider != null;
    this.mStreamObservableProvider = mStreamObservableProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
    assert mPlaybarPresenterProvider != null;
    this.mPlaybarPresenterProvider = mPlaybarPresenterProvider;
  }

  /**
   * Same parameter order as the constructor.
   */
  public static MembersInjector<MyRadioPresenter> create(
      Provider<Brand> mBrandProvider,
      Provider<ITracklistObservable> mTracklistProvider,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider,
      Provider<IStreamObservable> mStreamObservableProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<MyRadioPlaybarPresenter> mPlaybarPresenterProvider) {
    return new MyRadioPresenter_MembersInjector(
        mBrandProvider,
        mTracklistProvider,
        mStreamMultiplexerProvider,
        mStreamObservableProvider,
        mRetryHandlerProvider,
        mPlaybarPresenterProvider);
  }

  @Override
  public void injectMembers(MyRadioPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are called in field order; an exception from one leaves the later fields,
    // including mPlaybarPresenter, unset.
    instance.mBrand = mBrandProvider.get();
    instance.mTracklistProvider = mTracklistProvider.get();
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
    instance.mStreamObservable = mStreamObservableProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
    instance.mPlaybarPresenter = mPlaybarPresenterProvider.get();
  }

  /**
   * As in the other single-field helpers, the provider's get() runs before a null instance is
   * detected, so any side effect of get() still happens when the assignment throws.
   */
  public static void injectMTracklistProvider(
      MyRadioPresenter instance, Provider<ITracklistObservable> mTracklistProvider) {
    instance.mTracklistProvider = mTracklistProvider.get();
  }

  public static void injectMStreamMultiplexer(
      MyRadioPresenter instance, Provider<IStreamMultiplexer> mStreamMultiplexerProvider) {
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
  }

  public static void injectMStreamObservable(
      MyRadioPresenter instance, Provider<IStreamObservable> mStreamObservableProvider) {
    instance.mStreamObservable = mStreamObservableProvider.get();
  }

  public static void injectMRetryHandler(
      MyRadioPresenter instance, Provider<IRetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  public static void injectMPlaybarPresenter(
      MyRadioPresenter instance, Provider<MyRadioPlaybarPresenter> mPlaybarPresenterProvider) {
    instance.mPlaybarPresenter = mPlaybarPresenterProvider.get();
  }
}
