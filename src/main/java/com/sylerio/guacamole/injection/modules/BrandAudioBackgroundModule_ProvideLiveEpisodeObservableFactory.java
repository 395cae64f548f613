/*
 * Supplies ILiveEpisodeObservable to Dagger from BrandAudioBackgroundModule, whose provider method
 * takes a LiveEpisodeModel rather than an AudioGateway. get() obtains a LiveEpisodeModel from its
 * provider, passes it to the module and throws if the module returns null. The static proxy makes
 * the same module call without that check.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.sylerio.guacamole.schedule.models.LiveEpisodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrandAudioBackgroundModule_ProvideLiveEpisodeObservableFactory
		implements Factory<ILiveEpisodeObservable> {
	private final BrandAudioBackgroundModule module;

	/**
	 * Supplies the LiveEpisodeModel argument and is read again on every get(), so instance reuse
	 * depends on how this provider is scoped.
	 */
	private final Provider<LiveEpisodeModel> liveEpisodeModelProvider;

	public BrandAudioBackgroundModule_ProvideLiveEpisodeObservableFactory(
			BrandAudioBackgroundModule module,
			Provider<LiveEpisodeModel> liveEpisodeModelProvider) {
		assert module != null;
		this.module = module;
		assert liveEpisodeModelProvider != null;
		this.liveEpisodeModelProvider = liveEpisodeModelProvider;
	}

	@Override
	public ILiveEpisodeObservable get() {
		// A null from the module triggers checkNotNull, which throws with the message below rather
		// than letting null reach an injection site.
		return Preconditions.checkNotNull(
				module.provideLiveEpisodeObservable(liveEpisodeModelProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ILiveEpisodeObservable> create(
			BrandAudioBackgroundModule module,
			Provider<LiveEpisodeModel> liveEpisodeModelProvider) {
		return new BrandAudioBackgroundModule_ProvideLiveEpisodeObservableFactory(
				module, liveEpisodeModelProvider);
	}

	/**
	 * Proxies {@link BrandAudioBackgroundModule#provideLiveEpisodeObservable}.
	 */
	public static ILiveEpisodeObservable proxyProvideLiveEpisodeObservable(
			BrandAudioBackgroundModule instance, LiveEpisodeModel liveEpisodeModel) {
		return instance.provideLiveEpisodeObservable(liveEpisodeModel);
	}
}
