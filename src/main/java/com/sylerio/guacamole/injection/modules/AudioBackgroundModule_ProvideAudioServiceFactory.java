/*
 * Supplies AudioService by asking the stored AudioBackgroundModule for the service it was built
 * with. No provider is needed because the module already holds the instance.
 */
package com.sylerio.guacamole.injection.modules;

import com.sylerio.guacamole.playback.service.AudioService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioBackgroundModule_ProvideAudioServiceFactory implements Factory<AudioService> {
  private final AudioBackgroundModule module;

  public AudioBackgroundModule_ProvideAudioServiceFactory(AudioBackgroundModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AudioService get() {
    // Returns the same object on every call for a given module. A module built with a null service
    // makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAudioService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AudioService> create(AudioBackgroundModule module) {
    return new AudioBackgroundModule_ProvideAudioServiceFactory(module);
  }

  /**
   * Proxies {@link AudioBackgroundModule#provideAudioService()}.
   */
  public static AudioService proxyProvideAudioService(AudioBackgroundModule instance) {
    return instance.provideAudioService();
  }
}
