/*
 * Supplies IStreamObservable, the status source that the module's default tracklist observable
 * reads. It resolves a StreamMultiplexer and returns it unchanged through
 * AudioBackgroundModule.provideStreamObservable.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.playback.service.IStreamObservable;
import com.sylerio.guacamole.playback.streams.StreamMultiplexer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioBackgroundModule_ProvideStreamObservableFactory implements Factory<IStreamObservable> {
  private final AudioBackgroundModule module;
  /**
   * Same provided type as the IStreamMultiplexer factory's provider, but each factory calls its
   * own provider.
   */
  private final Provider<StreamMultiplexer> streamMultiplexerProvider;

  public AudioBackgroundModule_ProvideStreamObservableFactory(AudioBackgroundModule module, Provider<StreamMultiplexer> streamMultiplexerProvider) {
    assert module != null;
    this.module = module;
    assert streamMultiplexerProvider != null;
    this.streamMultiplexerProvider = streamMultiplexerProvider;
  }

  @Override
  public IStreamObservable get() {
    // Resolves the multiplexer on each call. A null returned by the module method throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideStreamObservable(streamMultiplexerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IStreamObservable> create(AudioBackgroundModule module, Provider<StreamMultiplexer> streamMultiplexerProvider) {
    return new AudioBackgroundModule_ProvideStreamObservableFactory(module, streamMultiplexerProvider);
  }

  /**
   * Proxies {@link AudioBackgroundModule#provideStreamObservable(StreamMultiplexer)}.
   */
  public static IStreamObservable proxyProvideStreamObservable(AudioBackgroundModule instance, StreamMultiplexer streamMultiplexer) {
    // Bypasses the null check and the stored provider; the caller supplies both module and
    // multiplexer.
    return instance.provideStreamObservable(streamMultiplexer);
  }
}
