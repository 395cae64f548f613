/*
 * Fills the six injectable fields of a MyRadioKeepAliveService from a set of javax.inject
 * Providers that this injector holds. The injector is built with one Provider per field, through
 * create or the constructor. injectMembers then asks each Provider for a value and writes it
 * straight into the matching field, so those fields must be reachable from this package. The
 * static inject methods each set one field from a Provider the caller passes in, without needing
 * an injector instance.
 */
package com.sylerio.guacamole.myradio.models;

import com.global.guacamole.data.myradio.MyRadioApi;
import com.global.guacamole.utils.rx.IRetryHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;

public final class MyRadioKeepAliveService_MembersInjector implements MembersInjector<MyRadioKeepAliveService> {
  private final Provider<Observable<MyRadioApi>> mApiObservableProvider;

  private final Provider<MyRadioAuthenticationModel> mAuthenticationModelProvider;

  private final Provider<IMyRadioResponseValidator> mValidatorProvider;

  private final Provider<IRetryHandler> mRetryHandlerProvider;

  private final Provider<MyRadioPlaylist> mPlaylistProvider;

  private final Provider<MyRadioMessageModel> mMessageModelProvider;

  public MyRadioKeepAliveService_MembersInjector(
      Provider<Observable<MyRadioApi>> mApiObservableProvider,
      Provider<MyRadioAuthenticationModel> mAuthenticationModelProvider,
      Provider<IMyRadioResponseValidator> mValidatorProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<MyRadioPlaylist> mPlaylistProvider,
      Provider<MyRadioMessageModel> mMessageModelProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null Provider is
    // stored here and fails later, at injection time, when get() is called on it.
    assert mApiObservableProvider != null;
    this.mApiObservableProvider = mApiObservableProvider;
    assert mAuthenticationModelProvider != null;
    this.mAuthenticationModelProvider = mAuthenticationModelProvider;
    assert mValidatorProvider != null;
    this.mValidatorProvider = mValidatorProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
    assert mPlaylistProvider != null;
    this.mPlaylistProvider = mPlaylistProvider;
    assert mMessageModelProvider != null;
    this.mMessageModelProvider = mMessageModelProvider;
  }

  /**
   * Does the same as calling the constructor, but returns the interface type so callers depend
   * only on MembersInjector.
   */
  public static MembersInjector<MyRadioKeepAliveService> create(
      Provider<Observable<MyRadioApi>> mApiObservableProvider,
      Provider<MyRadioAuthenticationModel> mAuthenticationModelProvider,
      Provider<IMyRadioResponseValidator> mValidatorProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<MyRadioPlaylist> mPlaylistProvider,
      Provider<MyRadioMessageModel> mMessageModelProvider) {
    return new MyRadioKeepAliveService_MembersInjector(
        mApiObservableProvider,
        mAuthenticationModelProvider,
        mValidatorProvider,
        mRetryHandlerProvider,
        mPlaylistProvider,
        mMessageModelProvider);
  }

  @Override
  public void injectMembers(MyRadioKeepAliveService instance) {
    // A null target is rejected before any Provider is asked for a value, so no Provider runs for
    // an injection that fails.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() once per field, in this fixed order; whether two services end up
    // sharing an object depends on how the Provider behind that field is bound.
    instance.mApiObservable = mApiObservableProvider.get();
    instance.mAuthenticationModel = mAuthenticationModelProvider.get();
    instance.mValidator = mValidatorProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
    instance.mPlaylist = mPlaylistProvider.get();
    instance.mMessageModel = mMessageModelProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check the instance for null before writing to it.
   */
  public static void injectMApiObservable(
      MyRadioKeepAliveService instance, Provider<Observable<MyRadioApi>> mApiObservableProvider) {
    instance.mApiObservable = mApiObservableProvider.get();
  }

  public static void injectMAuthenticationModel(
      MyRadioKeepAliveService instance,
      Provider<MyRadioAuthenticationModel> mAuthenticationModelProvider) {
    instance.mAuthenticationModel = mAuthenticationModelProvider.get();
  }

  public static void injectMValidator(
      MyRadioKeepAliveService instance, Provider<IMyRadioResponseValidator> mValidatorProvider) {
    instance.mValidator = mValidatorProvider.get();
  }

  public static void injectMRetryHandler(
      MyRadioKeepAliveService instance, Provider<IRetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  public static void injectMPlaylist(
      MyRadioKeepAliveService instance, Provider<MyRadioPlaylist> mPlaylistProvider) {
    instance.mPlaylist = mPlaylistProvider.get();
  }

  public static void injectMMessageModel(
      MyRadioKeepAliveService instance, Provider<MyRadioMessageModel> mMessageModelProvider) {
    instance.mMessageModel = mMessageModelProvider.get();
  }
}
