/*
 * Fills the six dependency fields of a MyRadioKeepPlaylistReplenishedService from Dagger
 * providers. The providers are captured once at construction, directly or through the static
 * create method. Every injectMembers call asks each provider for a value and writes it straight
 * into the matching field of the given instance. The static inject methods set one field at a time
 * from a provider passed in, so they need no injector object.
 */
package com.sylerio.guacamole.myradio.models;

import com.global.guacamole.data.myradio.MyRadioApi;
import com.global.guacamole.utils.rx.IRetryHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;

public final class MyRadioKeepPlaylistReplenishedService_MembersInjector implements MembersInjector<MyRadioKeepPlaylistReplenishedService> {
  /**
   * Each provider is kept for the injector's lifetime and queried again on every injection, so
   * whether two services share a value depends on how that provider is scoped.
   */
  private final Provider<MyRadioPlaylist> mPlaylistProvider;
  private final Provider<Observable<MyRadioApi>> mApiObservableProvider;
  private final Provider<MyRadioSessionModel> mSessionModelProvider;
  private final Provider<MyRadioStationModel> mStationModelProvider;
  private final Provider<IMyRadioResponseValidator> mValidatorProvider;
  private final Provider<IRetryHandler> mRetryHandlerProvider;

  public MyRadioKeepPlaylistReplenishedService_MembersInjector(Provider<MyRadioPlaylist> mPlaylistProvider, Provider<Observable<MyRadioApi>> mApiObservableProvider, Provider<MyRadioSessionModel> mSessionModelProvider, Provider<MyRadioStationModel> mStationModelProvider, Provider<IMyRadioResponseValidator> mValidatorProvider, Provider<IRetryHandler> mRetryHandlerProvider) {
    // These asserts reject a null provider only when the JVM runs with assertions enabled;
    // otherwise a null provider shows up later as a NullPointerException inside injectMembers.
    assert mPlaylistProvider != null;
    this.mPlaylistProvider = mPlaylistProvider;
    assert mApiObservableProvider != null;
    this.mApiObservableProvider = mApiObservableProvider;
    assert mSessionModelProvider != null;
    this.mSessionModelProvider = mSessionModelProvider;
    assert mStationModelProvider != null;
    this.mStationModelProvider = mStationModelProvider;
    assert mValidatorProvider != null;
    this.mValidatorProvider = mValidatorProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
  }

  public static MembersInjector<MyRadioKeepPlaylistReplenishedService> create(Provider<MyRadioPlaylist> mPlaylistProvider, Provider<Observable<MyRadioApi>> mApiObservableProvider, Provider<MyRadioSessionModel> mSessionModelProvider, Provider<MyRadioStationModel> mStationModelProvider, Provider<IMyRadioResponseValidator> mValidatorProvider, Provider<IRetryHandler> mRetryHandlerProvider) {
    // Static entry point for wiring the injector; it does nothing beyond the constructor.
    return new MyRadioKeepPlaylistReplenishedService_MembersInjector(mPlaylistProvider, mApiObservableProvider, mSessionModelProvider, mStationModelProvider, mValidatorProvider, mRetryHandlerProvider);
  }

  @Override
  public void injectMembers(MyRadioKeepPlaylistReplenishedService instance) {
    // Rejecting null up front gives a clear message instead of failing on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in a fixed order with one provider call each, so if a provider throws,
    // the earlier fields stay set and the later ones are left untouched.
    instance.mPlaylist = mPlaylistProvider.get();
    instance.mApiObservable = mApiObservableProvider.get();
    instance.mSessionModel = mSessionModelProvider.get();
    instance.mStationModel = mStationModelProvider.get();
    instance.mValidator = mValidatorProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  /**
   * Sets only mPlaylist with a single call to the supplied provider; there is no null check, so a
   * null instance throws on the assignment.
   */
  public static void injectMPlaylist(MyRadioKeepPlaylistReplenishedService instance, Provider<MyRadioPlaylist> mPlaylistProvider) {
    instance.mPlaylist = mPlaylistProvider.get();
  }

  public static void injectMApiObservable(MyRadioKeepPlaylistReplenishedService instance, Provider<Observable<MyRadioApi>> mApiObservableProvider) {
    instance.mApiObservable = mApiObservableProvider.get();
  }

  public static void injectMSessionModel(MyRadioKeepPlaylistReplenishedService instance, Provider<MyRadioSessionModel> mSessionModelProvider) {
    instance.mSessionModel = mSessionModelProvider.get();
  }

  public static void injectMStationModel(MyRadioKeepPlaylistReplenishedService instance, Provider<MyRadioStationModel> mStationModelProvider) {
    instance.mStationModel = mStationModelProvider.get();
  }

  public static void injectMValidator(MyRadioKeepPlaylistReplenishedService instance, Provider<IMyRadioResponseValidator> mValidatorProvider) {
    instance.mValidator = mValidatorProvider.get();
  }

  public static void injectMRetryHandler(MyRadioKeepPlaylistReplenishedService instance, Provider<IRetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }
}
