/*
 * Fills the injected fields of MyRadioAuthenticationModel from three providers. The constructor or
 * create stores the providers. injectMembers then sets the hash model, playlist and API observable
 * on a given instance, calling get on each provider at that moment, so a provider that makes new
 * objects yields fresh ones for each injection. The static inject methods set a single field the
 * same way.
 */
package com.sylerio.guacamole.myradio.models;

import com.global.guacamole.data.myradio.MyRadioApi;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;

public final class MyRadioAuthenticationModel_MembersInjector
    implements MembersInjector<MyRadioAuthenticationModel> {
  private final Provider<MyRadioHashModel> mHashModelProvider;
  private final Provider<MyRadioPlaylist> mPlaylistProvider;
  private final Provider<Observable<MyRadioApi>> mApiObservableProvider;

  public MyRadioAuthenticationModel_MembersInjector(
      Provider<MyRadioHashModel> mHashModelProvider,
      Provider<MyRadioPlaylist> mPlaylistProvider,
      Provider<Observable<MyRadioApi>> mApiObservableProvider) {  
    // These null checks run only when Java assertions are enabled. Otherwise a null provider fails
    // later, inside injectMembers.
    assert mHashModelProvider != null;
    this.mHashModelProvider = mHashModelProvider;
    assert mPlaylistProvider != null;
    this.mPlaylistProvider = mPlaylistProvider;
    assert mApiObservableProvider != null;
    this.mApiObservableProvider = mApiObservableProvider;
  }

  public static MembersInjector<MyRadioAuthenticationModel> create(
      Provider<MyRadioHashModel> mHashModelProvider,
      Provider<MyRadioPlaylist> mPlaylistProvider,
      Provider<Observable<MyRadioApi>> mApiObservableProvider) {  
    return new MyRadioAuthenticationModel_MembersInjector(
        mHashModelProvider, mPlaylistProvider, mApiObservableProvider);
  }

  @Override
  public void injectMembers(MyRadioAuthenticationModel instance) {
    // Rejects a null target up front with a clear message, rather than failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHashModel = mHashModelProvider.get();
    instance.mPlaylist = mPlaylistProvider.get();
    instance.mApiObservable = mApiObservableProvider.get();
  }

  /**
   * Unlike injectMembers, this and the other static setters do not check the instance for null, so
   * a null instance throws on the field write.
   */
  public static void injectMHashModel(
      MyRadioAuthenticationModel instance, Provider<MyRadioHashModel> mHashModelProvider) {
    instance.mHashModel = mHashModelProvider.get();
  }

  public static void injectMPlaylist(
      MyRadioAuthenticationModel instance, Provider<MyRadioPlaylist> mPlaylistProvider) {
    instance.mPlaylist = mPlaylistProvider.get();
  }

  public static void injectMApiObservable(
      MyRadioAuthenticationModel instance,
      Provider<Observable<MyRadioApi>> mApiObservableProvider) {
    instance.mApiObservable = mApiObservableProvider.get();
  }
}
