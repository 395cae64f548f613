/*
 * Fills the two injected fields of a ListenAgainTracklistModel, one from each held provider.
 * Providers are kept rather than values, so every injectMembers call asks them again. A null
 * instance is rejected before any field is written.
 */
package com.sylerio.guacamole.playback.listenagain.models;

import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.schedule.utils.EpisodeTrackInfoFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListenAgainTracklistModel_MembersInjector implements MembersInjector<ListenAgainTracklistModel> {
  private final Provider<EpisodeTrackInfoFactory> mEpisodeTrackInfoFactoryProvider;

  private final Provider<IStreamObservable> mStreamObservableProvider;

  /**
   * Both providers are required; the asserts check this only when assertions are enabled.
   */
  public ListenAgainTracklistModel_MembersInjector(
      Provider<EpisodeTrackInfoFactory> mEpisodeTrackInfoFactoryProvider,
      Provider<IStreamObservable> mStreamObservableProvider) {
    assert mEpisodeTrackInfoFactoryProvider != null;
    this.mEpisodeTrackInfoFactoryProvider = mEpisodeTrackInfoFactoryProvider;
    assert mStreamObservableProvider != null;
    this.mStreamObservableProvider = mStreamObservableProvider;
  }

  /**
   * A static entry point that does the same as the constructor.
   */
  public static MembersInjector<ListenAgainTracklistModel> create(
      Provider<EpisodeTrackInfoFactory> mEpisodeTrackInfoFactoryProvider,
      Provider<IStreamObservable> mStreamObservableProvider) {
    return new ListenAgainTracklistModel_MembersInjector(mEpisodeTrackInfoFactoryProvider, mStreamObservableProvider);
  }

  @Override
  public void injectMembers(ListenAgainTracklistModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, so if the first provider throws, the stream observable is left
    // unset.
    instance.mEpisodeTrackInfoFactory = mEpisodeTrackInfoFactoryProvider.get();
    instance.mStreamObservable = mStreamObservableProvider.get();
  }
}
