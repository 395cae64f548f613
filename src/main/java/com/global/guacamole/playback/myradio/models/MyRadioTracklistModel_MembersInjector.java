/*
 * Dagger members injector that sets MyRadioTracklistModel's two package-private injected fields
 * from providers. injectMembers fills both fields. The static methods each set one field from a
 * provider passed in by the caller.
 */
package com.global.guacamole.playback.myradio.models;

import com.global.guacamole.playback.tracks.models.TrackDetailsModel;
import com.sylerio.guacamole.myradio.models.MyRadioPlaylistModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRadioTracklistModel_MembersInjector
        implements MembersInjector<MyRadioTracklistModel> {
  /**
   * Both providers are kept rather than resolved once, so each injection calls get() again and
   * receives whatever instance the provider returns then.
   */
  private final Provider<TrackDetailsModel> mTrackDetailsModelProvider;
  private final Provider<MyRadioPlaylistModel> mPlaylistModelProvider;

  public MyRadioTracklistModel_MembersInjector(
      Provider<TrackDetailsModel> mTrackDetailsModelProvider,
      Provider<MyRadioPlaylistModel> mPlaylistModelProvider) {
    assert mTrackDetailsModelProvider != null;
    this.mTrackDetailsModelProvider = mTrackDetailsModelProvider;
    assert mPlaylistModelProvider != null;
    this.mPlaylistModelProvider = mPlaylistModelProvider;
  }

  public static MembersInjector<MyRadioTracklistModel> create(
      Provider<TrackDetailsModel> mTrackDetailsModelProvider,
      Provider<MyRadioPlaylistModel> mPlaylistModelProvider) {
    return new MyRadioTracklistModel_MembersInjector(
        mTrackDetailsModelProvider, mPlaylistModelProvider);
  }

  @Override
  public void injectMembers(MyRadioTracklistModel instance) {
    // Fails fast on a null target before any provider is invoked, so no dependency is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The track details model is resolved before the playlist model; if either provider throws,
    // the fields set up to that point keep their values.
    instance.mTrackDetailsModel = mTrackDetailsModelProvider.get();
    instance.mPlaylistModel = mPlaylistModelProvider.get();
  }

  /**
   * Sets only the track details field, leaving the playlist field untouched.
   */
  public static void injectMTrackDetailsModel(
      MyRadioTracklistModel instance, Provider<TrackDetailsModel> mTrackDetailsModelProvider) {
    instance.mTrackDetailsModel = mTrackDetailsModelProvider.get();
  }

  /**
   * Sets only the playlist field; unlike injectMembers, this does not check the instance for null.
   */
  public static void injectMPlaylistModel(
      MyRadioTracklistModel instance, Provider<MyRadioPlaylistModel> mPlaylistModelProvider) {
    instance.mPlaylistModel = mPlaylistModelProvider.get();
  }
}
