/*
 * Creates OnDemandVideoPlayerModel through its two-argument constructor, fetching the URL provider
 * and the stream multiplexer from providers on each get(). Unlike the field-injected models, the
 * object is complete when returned, so no separate injection step follows.
 */
package com.global.videos.domain;

import com.global.core.player.models.VariableUrlsProvider;
import com.global.guacamole.playback.streams.IStreamMultiplexer;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnDemandVideoPlayerModel_Factory implements Factory<OnDemandVideoPlayerModel> {
  private final Provider<VariableUrlsProvider> variableUrlsProvider;

  private final Provider<IStreamMultiplexer> streamMultiplexerProvider;

  public OnDemandVideoPlayerModel_Factory(Provider<VariableUrlsProvider> variableUrlsProvider,
      Provider<IStreamMultiplexer> streamMultiplexerProvider) {
    this.variableUrlsProvider = variableUrlsProvider;
    this.streamMultiplexerProvider = streamMultiplexerProvider;
  }

  // Resolves variableUrlsProvider before streamMultiplexerProvider and passes them in that
  // constructor order.
  @Override
  public OnDemandVideoPlayerModel get() {
    return newInstance(variableUrlsProvider.get(), streamMultiplexerProvider.get());
  }

  public static OnDemandVideoPlayerModel_Factory create(
      Provider<VariableUrlsProvider> variableUrlsProvider,
      Provider<IStreamMultiplexer> streamMultiplexerProvider) {
    return new OnDemandVideoPlayerModel_Factory(variableUrlsProvider, streamMultiplexerProvider);
  }

  // Lets callers build the model from objects they already hold, bypassing the providers.
  public static OnDemandVideoPlayerModel newInstance(VariableUrlsProvider variableUrlsProvider,
      IStreamMultiplexer streamMultiplexer) {
    return new OnDemandVideoPlayerModel(variableUrlsProvider, streamMultiplexer);
  }
}
