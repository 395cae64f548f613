/*
 * Supplies IStreamMultiplexer by resolving a StreamMultiplexer and passing it through
 * AudioBackgroundModule.provideStreamMultiplexer. The same concrete provider type also feeds the
 * IStreamObservable factory, so StreamMultiplexer serves both interfaces.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.sylerio.guacamole.playback.streams.StreamMultiplexer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioBackgroundModule_ProvideStreamMultiplexerFactory implements Factory<IStreamMultiplexer> {
  private final AudioBackgroundModule module;
  private final Provider<StreamMultiplexer> streamMultiplexerProvider;

  public AudioBackgroundModule_ProvideStreamMultiplexerFactory(AudioBackgroundModule module, Provider<StreamMultiplexer> streamMultiplexerProvider) {
    assert module != null;
    this.module = module;
    assert streamMultiplexerProvider != null;
    this.streamMultiplexerProvider = streamMultiplexerProvider;
  }

  @Override
  public IStreamMultiplexer get() {
    // get does no caching of its own. Whether callers share one multiplexer depends on the
    // provider passed to create. A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideStreamMultiplexer(streamMultiplexerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IStreamMultiplexer> create(AudioBackgroundModule module, Provider<StreamMultiplexer> streamMultiplexerProvider) {
    return new AudioBackgroundModule_ProvideStreamMultiplexerFactory(module, streamMultiplexerProvider);
  }

  /**
   * Proxies {@link AudioBackgroundModule#provideStreamMultiplexer(StreamMultiplexer)}.
   */
  public static IStreamMultiplexer proxyProvideStreamMultiplexer(AudioBackgroundModule instance, StreamMultiplexer streamMultiplexer) {
    // Calls the module method with the caller's arguments and returns its result without a null
    // check.
    return instance.provideStreamMultiplexer(streamMultiplexer);
  }
}
