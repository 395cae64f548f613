/*
 * Supplies IListenAgainSeekModel instances to Dagger by delegating to
 * AudioForegroundModule.provideListenAgainSeekModel. The module and an AudioGateway provider are
 * stored at construction. Each get() pulls a gateway from the provider, passes it to the module
 * and rejects a null result.
 */
package com.sylerio.guacamole.injection.modules;

import com.sylerio.guacamole.playback.listenagain.models.IListenAgainSeekModel;
import com.sylerio.guacamole.playback.service.AudioGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioForegroundModule_ProvideListenAgainSeekModelFactory
		implements Factory<IListenAgainSeekModel> {
	private final AudioForegroundModule module;

	private final Provider<AudioGateway> audioGatewayProvider;

	public AudioForegroundModule_ProvideListenAgainSeekModelFactory(
			AudioForegroundModule module,
			Provider<AudioGateway> audioGatewayProvider) {
		// These asserts run only when the JVM has assertions enabled; otherwise a null argument is
		// stored and only fails later, inside get().
		assert module != null;
		this.module = module;
		assert audioGatewayProvider != null;
		this.audioGatewayProvider = audioGatewayProvider;
	}

	@Override
	public IListenAgainSeekModel get() {
		// The gateway provider is consulted on every call, so whether the same gateway comes back
		// each time depends on that provider's scoping.
		return Preconditions.checkNotNull(
				module.provideListenAgainSeekModel(audioGatewayProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<IListenAgainSeekModel> create(
			AudioForegroundModule module,
			Provider<AudioGateway> audioGatewayProvider) {
		return new AudioForegroundModule_ProvideListenAgainSeekModelFactory(
				module, audioGatewayProvider);
	}

	/**
	 * Proxies {@link AudioForegroundModule#provideListenAgainSeekModel}.
	 */
	public static IListenAgainSeekModel proxyProvideListenAgainSeekModel(
			AudioForegroundModule instance, AudioGateway audioGateway) {
		return instance.provideListenAgainSeekModel(audioGateway);
	}
}
