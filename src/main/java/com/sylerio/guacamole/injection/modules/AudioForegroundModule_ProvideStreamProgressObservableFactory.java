/*
 * Supplies IStreamProgressObservable to Dagger via
 * AudioForegroundModule.provideStreamProgressObservable. Construction stores the module and an
 * AudioGateway provider. Each get() asks the provider for a gateway, passes it through the module
 * and guards against a null return. The static proxy performs the same module call for callers
 * that already hold a gateway.
 */
package com.sylerio.guacamole.injection.modules;

import com.sylerio.guacamole.playback.IStreamProgressObservable;
import com.sylerio.guacamole.playback.service.AudioGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioForegroundModule_ProvideStreamProgressObservableFactory
		implements Factory<IStreamProgressObservable> {
	private final AudioForegroundModule module;

	private final Provider<AudioGateway> audioGatewayProvider;

	public AudioForegroundModule_ProvideStreamProgressObservableFactory(
			AudioForegroundModule module,
			Provider<AudioGateway> audioGatewayProvider) {
		// Checked only when assertions are enabled; without them, a null here surfaces as an
		// exception on the first get().
		assert module != null;
		this.module = module;
		assert audioGatewayProvider != null;
		this.audioGatewayProvider = audioGatewayProvider;
	}

	@Override
	public IStreamProgressObservable get() {
		// Throws rather than returning null, so every consumer of the progress observable can rely
		// on a non-null instance.
		return Preconditions.checkNotNull(
				module.provideStreamProgressObservable(audioGatewayProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<IStreamProgressObservable> create(
			AudioForegroundModule module,
			Provider<AudioGateway> audioGatewayProvider) {
		return new AudioForegroundModule_ProvideStreamProgressObservableFactory(
				module, audioGatewayProvider);
	}

	/**
	 * Proxies {@link AudioForegroundModule#provideStreamProgressObservable}.
	 */
	public static IStreamProgressObservable proxyProvideStreamProgressObservable(
			AudioForegroundModule instance, AudioGateway audioGateway) {
		return instance.provideStreamProgressObservable(audioGateway);
	}
}
