/*
 * Supplies IStreamObservable to Dagger through AudioForegroundModule.provideStreamObservable. It
 * keeps the module and a provider of AudioGateway. Each get() resolves a gateway, lets the module
 * return it as the observable interface and throws if that result is null.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.playback.service.IStreamObservable;
import com.sylerio.guacamole.playback.service.AudioGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioForegroundModule_ProvideStreamObservableFactory
		implements Factory<IStreamObservable> {
	private final AudioForegroundModule module;

	/**
	 * Read only inside get() and never at construction, so the gateway is not resolved until the
	 * first request for the observable.
	 */
	private final Provider<AudioGateway> audioGatewayProvider;

	public AudioForegroundModule_ProvideStreamObservableFactory(
			AudioForegroundModule module,
			Provider<AudioGateway> audioGatewayProvider) {
		assert module != null;
		this.module = module;
		assert audioGatewayProvider != null;
		this.audioGatewayProvider = audioGatewayProvider;
	}

	@Override
	public IStreamObservable get() {
		return Preconditions.checkNotNull(
				module.provideStreamObservable(audioGatewayProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Builds the same factory the constructor does; it adds no caching of its own, and each call
	 * returns a new, unscoped factory.
	 */
	public static Factory<IStreamObservable> create(AudioForegroundModule module,
	                                                Provider<AudioGateway> audioGatewayProvider) {
		return new AudioForegroundModule_ProvideStreamObservableFactory(
				module, audioGatewayProvider);
	}

	/**
	 * Proxies {@link AudioForegroundModule#provideStreamObservable}.
	 */
	public static IStreamObservable proxyProvideStreamObservable(
			AudioForegroundModule instance, AudioGateway audioGateway) {
		return instance.provideStreamObservable(audioGateway);
	}
}
