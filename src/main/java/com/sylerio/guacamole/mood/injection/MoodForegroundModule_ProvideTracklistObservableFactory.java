/*
 * Provider for the station's ITracklistObservable. get fetches an ITracklistObservableProvider and
 * passes it to the module, which returns a lambda bound to that provider and the module's station
 * id. The tracklist lookup itself happens later, when that lambda is invoked, not during get.
 */
package com.sylerio.guacamole.mood.injection;

import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.tracks.models.ITracklistObservableProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoodForegroundModule_ProvideTracklistObservableFactory
    implements Factory<ITracklistObservable> {
  private final MoodForegroundModule module;

  private final Provider<ITracklistObservableProvider> tracklistObservableProvider;

  public MoodForegroundModule_ProvideTracklistObservableFactory(
      MoodForegroundModule module,
      Provider<ITracklistObservableProvider> tracklistObservableProvider) {
    assert module != null;
    this.module = module;
    assert tracklistObservableProvider != null;
    this.tracklistObservableProvider = tracklistObservableProvider;
  }

  @Override
  public ITracklistObservable get() {
    // The module always returns a lambda, so this check cannot fail. A null
    // ITracklistObservableProvider is not caught here; the lambda captures it and only fails when
    // it is invoked.
    return Preconditions.checkNotNull(
        module.provideTracklistObservable(tracklistObservableProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ITracklistObservable> create(
      MoodForegroundModule module,
      Provider<ITracklistObservableProvider> tracklistObservableProvider) {
    return new MoodForegroundModule_ProvideTracklistObservableFactory(
        module, tracklistObservableProvider);
  }

  public static ITracklistObservable proxyProvideTracklistObservable(
      MoodForegroundModule instance,
      ITracklistObservableProvider tracklistObservableProvider) {
    return instance.provideTracklistObservable(tracklistObservableProvider);
  }
}
