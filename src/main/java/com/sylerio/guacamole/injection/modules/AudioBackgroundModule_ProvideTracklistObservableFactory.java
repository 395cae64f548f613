/*
 * Supplies the unqualified ITracklistObservable by resolving an IStreamObservable and an
 * ITracklistObservableProvider and passing both to
 * AudioBackgroundModule.provideTracklistObservable. The module combines them into an observable
 * that follows stream status and switches to the current stream's tracklist. The module binds
 * these two inputs to StreamMultiplexer and AudioService, and each comes from its own provider.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.tracks.models.ITracklistObservableProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioBackgroundModule_ProvideTracklistObservableFactory implements Factory<ITracklistObservable> {
  private final AudioBackgroundModule module;
  private final Provider<IStreamObservable> streamObservableProvider;
  private final Provider<ITracklistObservableProvider> tracklistObservableProvider;

  /**
   * Each assert runs only with JVM assertions enabled. A null stored here otherwise surfaces as
   * NullPointerException in get.
   */
  public AudioBackgroundModule_ProvideTracklistObservableFactory(AudioBackgroundModule module, Provider<IStreamObservable> streamObservableProvider, Provider<ITracklistObservableProvider> tracklistObservableProvider) {
    assert module != null;
    this.module = module;
    assert streamObservableProvider != null;
    this.streamObservableProvider = streamObservableProvider;
    assert tracklistObservableProvider != null;
    this.tracklistObservableProvider = tracklistObservableProvider;
  }

  @Override
  public ITracklistObservable get() {
    // Both providers are read on every get, and the module method returns a new lambda each time.
    // Without caching elsewhere, each call yields a distinct ITracklistObservable object. Because
    // the result is a lambda, it is never null, so this check cannot trigger for this method.
    return Preconditions.checkNotNull(
        module.provideTracklistObservable(streamObservableProvider.get(), tracklistObservableProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ITracklistObservable> create(AudioBackgroundModule module, Provider<IStreamObservable> streamObservableProvider, Provider<ITracklistObservableProvider> tracklistObservableProvider) {
    return new AudioBackgroundModule_ProvideTracklistObservableFactory(module, streamObservableProvider, tracklistObservableProvider);
  }

  /**
   * Proxies {@link AudioBackgroundModule#provideTracklistObservable(IStreamObservable, ITracklistObservableProvider)}.
   */
  public static ITracklistObservable proxyProvideTracklistObservable(AudioBackgroundModule instance, IStreamObservable streamObservable, ITracklistObservableProvider tracklistObservableProvider) {
    // Passes the caller's arguments straight to the module method with no null check on the
    // result.
    return instance.provideTracklistObservable(streamObservable, tracklistObservableProvider);
  }
}
