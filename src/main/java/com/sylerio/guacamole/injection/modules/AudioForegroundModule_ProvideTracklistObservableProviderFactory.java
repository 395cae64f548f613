/*
 * Supplies ITracklistObservableProvider to Dagger from
 * AudioForegroundModule.provideTracklistObservableProvider. The factory holds the module plus an
 * AudioGateway provider. get() fetches a gateway on each call, hands it to the module and throws
 * if the module returns null.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.playback.tracks.models.ITracklistObservableProvider;
import com.sylerio.guacamole.playback.service.AudioGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioForegroundModule_ProvideTracklistObservableProviderFactory
		implements Factory<ITracklistObservableProvider> {
	private final AudioForegroundModule module;

	/**
	 * Source of the gateway argument; it is invoked once per get() call, never cached by this
	 * factory.
	 */
	private final Provider<AudioGateway> audioGatewayProvider;

	public AudioForegroundModule_ProvideTracklistObservableProviderFactory(
			AudioForegroundModule module,
			Provider<AudioGateway> audioGatewayProvider) {
		assert module != null;
		this.module = module;
		assert audioGatewayProvider != null;
		this.audioGatewayProvider = audioGatewayProvider;
	}

	@Override
	public ITracklistObservableProvider get() {
		// The provider call happens before the module method runs, so any failure in building the
		// gateway surfaces here before the null check.
		return Preconditions.checkNotNull(
				module.provideTracklistObservableProvider(audioGatewayProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ITracklistObservableProvider> create(
			AudioForegroundModule module,
			Provider<AudioGateway> audioGatewayProvider) {
		return new AudioForegroundModule_ProvideTracklistObservableProviderFactory(
				module, audioGatewayProvider);
	}

	/**
	 * Proxies {@link AudioForegroundModule#provideTracklistObservableProvider}.
	 */
	public static ITracklistObservableProvider proxyProvideTracklistObservableProvider(
			AudioForegroundModule instance, AudioGateway audioGateway) {
		// Bypasses both the provider and the null check, returning whatever the module method
		// yields for the gateway given.
		return instance.provideTracklistObservableProvider(audioGateway);
	}
}
