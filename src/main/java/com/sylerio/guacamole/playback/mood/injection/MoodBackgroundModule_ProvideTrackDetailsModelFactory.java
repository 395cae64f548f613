/*
 * Supplies a TrackDetailsModel on each get() by taking the current Observable<TrackApi> from its
 * provider and passing it to the module's provideTrackDetailsModel method. The static create
 * method wraps the constructor, and the proxy method calls the module method directly.
 */
package com.sylerio.guacamole.playback.mood.injection;

import com.global.guacamole.data.tracks.TrackApi;
import com.global.guacamole.playback.tracks.models.TrackDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class MoodBackgroundModule_ProvideTrackDetailsModelFactory
    implements Factory<TrackDetailsModel> {
  private final MoodBackgroundModule module;

  private final Provider<Observable<TrackApi>> trackApiObservableProvider;

  public MoodBackgroundModule_ProvideTrackDetailsModelFactory(
      MoodBackgroundModule module,
      Provider<Observable<TrackApi>> trackApiObservableProvider) {
    assert module != null;
    this.module = module;
    assert trackApiObservableProvider != null;
    this.trackApiObservableProvider = trackApiObservableProvider;
  }

  @Override
  public TrackDetailsModel get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so get() never hands null to its caller.
    return Preconditions.checkNotNull(
        module.provideTrackDetailsModel(trackApiObservableProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrackDetailsModel> create(
      MoodBackgroundModule module,
      Provider<Observable<TrackApi>> trackApiObservableProvider) {
    return new MoodBackgroundModule_ProvideTrackDetailsModelFactory(
        module, trackApiObservableProvider);
  }

  /** Proxies {@link MoodBackgroundModule#provideTrackDetailsModel(Observable)}. */
  public static TrackDetailsModel proxyProvideTrackDetailsModel(
      MoodBackgroundModule instance, Observable<TrackApi> trackApiObservable) {
    // Unlike get(), this returns the module's result without a null check, so a null from the
    // module reaches the caller.
    return instance.provideTrackDetailsModel(trackApiObservable);
  }
}
