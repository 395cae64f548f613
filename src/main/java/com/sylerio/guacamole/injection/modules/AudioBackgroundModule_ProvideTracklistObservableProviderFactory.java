/*
 * Supplies ITracklistObservableProvider by resolving an AudioService and returning it through
 * AudioBackgroundModule.provideTracklistObservableProvider. The service object itself thus answers
 * the tracklist requests made by the default ITracklistObservable.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.playback.tracks.models.ITracklistObservableProvider;
import com.sylerio.guacamole.playback.service.AudioService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioBackgroundModule_ProvideTracklistObservableProviderFactory implements Factory<ITracklistObservableProvider> {
  private final AudioBackgroundModule module;
  /**
   * Yields the AudioService, whose binding in the module returns the service given to the module's
   * constructor.
   */
  private final Provider<AudioService> audioServiceProvider;

  public AudioBackgroundModule_ProvideTracklistObservableProviderFactory(AudioBackgroundModule module, Provider<AudioService> audioServiceProvider) {
    assert module != null;
    this.module = module;
    assert audioServiceProvider != null;
    this.audioServiceProvider = audioServiceProvider;
  }

  @Override
  public ITracklistObservableProvider get() {
    // Resolves the service on each call. A null from the module method throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideTracklistObservableProvider(audioServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ITracklistObservableProvider> create(AudioBackgroundModule module, Provider<AudioService> audioServiceProvider) {
    return new AudioBackgroundModule_ProvideTracklistObservableProviderFactory(module, audioServiceProvider);
  }

  /**
   * Proxies {@link AudioBackgroundModule#provideTracklistObservableProvider(AudioService)}.
   */
  public static ITracklistObservableProvider proxyProvideTracklistObservableProvider(AudioBackgroundModule instance, AudioService audioService) {
    // Uses the caller's module and service and skips the null check.
    return instance.provideTracklistObservableProvider(audioService);
  }
}
