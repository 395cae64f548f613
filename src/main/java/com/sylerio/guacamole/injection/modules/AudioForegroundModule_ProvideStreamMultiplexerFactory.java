/*
 * Supplies IStreamMultiplexer to Dagger by handing an AudioGateway from its provider to
 * AudioForegroundModule.provideStreamMultiplexer. Instances come from create() or the constructor.
 * get() may be called repeatedly and fetches a value from the gateway provider each time.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.sylerio.guacamole.playback.service.AudioGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioForegroundModule_ProvideStreamMultiplexerFactory
		implements Factory<IStreamMultiplexer> {
	private final AudioForegroundModule module;

	private final Provider<AudioGateway> audioGatewayProvider;

	public AudioForegroundModule_ProvideStreamMultiplexerFactory(
			AudioForegroundModule module,
			Provider<AudioGateway> audioGatewayProvider) {
		assert module != null;
		this.module = module;
		assert audioGatewayProvider != null;
		this.audioGatewayProvider = audioGatewayProvider;
	}

	@Override
	public IStreamMultiplexer get() {
		// A null from the module method makes checkNotNull throw with this message, instead of
		// injecting null into a dependency that is not marked nullable.
		return Preconditions.checkNotNull(
				module.provideStreamMultiplexer(audioGatewayProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<IStreamMultiplexer> create(AudioForegroundModule module,
	                                                 Provider<AudioGateway> audioGatewayProvider) {
		return new AudioForegroundModule_ProvideStreamMultiplexerFactory(
				module, audioGatewayProvider);
	}

	/**
	 * Proxies {@link AudioForegroundModule#provideStreamMultiplexer}.
	 */
	public static IStreamMultiplexer proxyProvideStreamMultiplexer(
			AudioForegroundModule instance, AudioGateway audioGateway) {
		// Unlike get(), this path calls the module directly with a gateway the caller supplies and
		// performs no null check on the result.
		return instance.provideStreamMultiplexer(audioGateway);
	}
}
