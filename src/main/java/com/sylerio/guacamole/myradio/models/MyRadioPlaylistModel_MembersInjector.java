/*
 * Sets the playlist, keep-replenished service and keep-alive service fields of a
 * MyRadioPlaylistModel from providers captured at construction. injectMembers pulls one value from
 * each provider per call and assigns them in order. The static methods set a single field from a
 * provider passed in and keep no state of their own.
 */
package com.sylerio.guacamole.myradio.models;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRadioPlaylistModel_MembersInjector implements MembersInjector<MyRadioPlaylistModel> {
  private final Provider<MyRadioPlaylist> mPlaylistProvider;
  /**
   * The two service fields are read when the playlist stream is first built, so they must be
   * injected before getPlaylistObservable is first called.
   */
  private final Provider<MyRadioKeepPlaylistReplenishedService> mKeepPlaylistReplenishedServiceProvider;
  private final Provider<MyRadioKeepAliveService> mKeepAliveServiceProvider;

  public MyRadioPlaylistModel_MembersInjector(Provider<MyRadioPlaylist> mPlaylistProvider, Provider<MyRadioKeepPlaylistReplenishedService> mKeepPlaylistReplenishedServiceProvider, Provider<MyRadioKeepAliveService> mKeepAliveServiceProvider) {
    assert mPlaylistProvider != null;
    this.mPlaylistProvider = mPlaylistProvider;
    assert mKeepPlaylistReplenishedServiceProvider != null;
    this.mKeepPlaylistReplenishedServiceProvider = mKeepPlaylistReplenishedServiceProvider;
    assert mKeepAliveServiceProvider != null;
    this.mKeepAliveServiceProvider = mKeepAliveServiceProvider;
  }

  public static MembersInjector<MyRadioPlaylistModel> create(Provider<MyRadioPlaylist> mPlaylistProvider, Provider<MyRadioKeepPlaylistReplenishedService> mKeepPlaylistReplenishedServiceProvider, Provider<MyRadioKeepAliveService> mKeepAliveServiceProvider) {
    return new MyRadioPlaylistModel_MembersInjector(mPlaylistProvider, mKeepPlaylistReplenishedServiceProvider, mKeepAliveServiceProvider);
  }

  @Override
  public void injectMembers(MyRadioPlaylistModel instance) {
    // A null model is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPlaylist = mPlaylistProvider.get();
    instance.mKeepPlaylistReplenishedService = mKeepPlaylistReplenishedServiceProvider.get();
    instance.mKeepAliveService = mKeepAliveServiceProvider.get();
  }

  /**
   * Sets only mPlaylist with a single call to the supplied provider; a null instance throws on the
   * assignment.
   */
  public static void injectMPlaylist(MyRadioPlaylistModel instance, Provider<MyRadioPlaylist> mPlaylistProvider) {
    instance.mPlaylist = mPlaylistProvider.get();
  }

  public static void injectMKeepPlaylistReplenishedService(MyRadioPlaylistModel instance, Provider<MyRadioKeepPlaylistReplenishedService> mKeepPlaylistReplenishedServiceProvider) {
    instance.mKeepPlaylistReplenishedService = mKeepPlaylistReplenishedServiceProvider.get();
  }

  public static void injectMKeepAliveService(MyRadioPlaylistModel instance, Provider<MyRadioKeepAliveService> mKeepAliveServiceProvider) {
    instance.mKeepAliveService = mKeepAliveServiceProvider.get();
  }
}
