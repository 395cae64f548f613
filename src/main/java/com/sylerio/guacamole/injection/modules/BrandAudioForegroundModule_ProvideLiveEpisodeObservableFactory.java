/*
 * Supplies ILiveEpisodeObservable to Dagger from
 * BrandAudioForegroundModule.provideLiveEpisodeObservable. It stores the module, an AudioGateway
 * provider and a Brand provider. Each get() resolves the gateway and then the brand, passes both
 * to the module and throws if the result is null. The static proxy accepts both objects directly
 * and skips that check.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.sylerio.guacamole.playback.service.AudioGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrandAudioForegroundModule_ProvideLiveEpisodeObservableFactory
		implements Factory<ILiveEpisodeObservable> {
	private final BrandAudioForegroundModule module;

	/**
	 * Gateway source; the resulting lambda holds the gateway obtained here, so later changes to
	 * this provider's output do not reach an observable already built.
	 */
	private final Provider<AudioGateway> audioGatewayProvider;

	/**
	 * Brand source; the brand read during get() is captured by the lambda and stays fixed for that
	 * observable's lifetime.
	 */
	private final Provider<Brand> brandProvider;

	public BrandAudioForegroundModule_ProvideLiveEpisodeObservableFactory(
			BrandAudioForegroundModule module,
			Provider<AudioGateway> audioGatewayProvider,
			Provider<Brand> brandProvider) {
		assert module != null;
		this.module = module;
		assert audioGatewayProvider != null;
		this.audioGatewayProvider = audioGatewayProvider;
		assert brandProvider != null;
		this.brandProvider = brandProvider;
	}

	@Override
	public ILiveEpisodeObservable get() {
		// Both providers are called on each get(), gateway first. With a Brand-scoped component,
		// the module result is reused anyway, so this runs once per scope.
		return Preconditions.checkNotNull(
				module.provideLiveEpisodeObservable(
						audioGatewayProvider.get(), brandProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ILiveEpisodeObservable> create(
			BrandAudioForegroundModule module,
			Provider<AudioGateway> audioGatewayProvider,
			Provider<Brand> brandProvider) {
		return new BrandAudioForegroundModule_ProvideLiveEpisodeObservableFactory(
				module, audioGatewayProvider, brandProvider);
	}

	/**
	 * Proxies {@link BrandAudioForegroundModule#provideLiveEpisodeObservable}.
	 */
	public static ILiveEpisodeObservable proxyProvideLiveEpisodeObservable(
			BrandAudioForegroundModule instance, AudioGateway audioGateway, Brand brand) {
		// Returns the module's lambda as is, with no null check and no provider involvement.
		return instance.provideLiveEpisodeObservable(audioGateway, brand);
	}
}
