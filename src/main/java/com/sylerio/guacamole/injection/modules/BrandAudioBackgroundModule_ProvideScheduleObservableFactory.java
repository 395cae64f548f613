/*
 * Supplies IScheduleObservable to Dagger from
 * BrandAudioBackgroundModule.provideScheduleObservable, which needs two inputs. The localization
 * model and the schedule API adapter come from separate providers stored at construction. Each
 * get() resolves both, hands them to the module and rejects a null result. The static proxy covers
 * callers that already hold both objects.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.models.localization.ILocalizationModel;
import com.sylerio.guacamole.playback.live.models.IScheduleObservable;
import com.sylerio.guacamole.schedule.models.ScheduleApiAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrandAudioBackgroundModule_ProvideScheduleObservableFactory
		implements Factory<IScheduleObservable> {
	private final BrandAudioBackgroundModule module;

	private final Provider<ILocalizationModel> localizationModelProvider;

	private final Provider<ScheduleApiAdapter> scheduleApiAdapterProvider;

	public BrandAudioBackgroundModule_ProvideScheduleObservableFactory(
			BrandAudioBackgroundModule module,
			Provider<ILocalizationModel> localizationModelProvider,
			Provider<ScheduleApiAdapter> scheduleApiAdapterProvider) {
		// All three asserts take effect only with assertions enabled; otherwise a null provider is
		// kept and fails later, during get().
		assert module != null;
		this.module = module;
		assert localizationModelProvider != null;
		this.localizationModelProvider = localizationModelProvider;
		assert scheduleApiAdapterProvider != null;
		this.scheduleApiAdapterProvider = scheduleApiAdapterProvider;
	}

	@Override
	public IScheduleObservable get() {
		// Java evaluates arguments left to right, so the localization provider is called before
		// the adapter provider on each get(). This matters only if building one has side effects
		// the other relies on.
		return Preconditions.checkNotNull(
				module.provideScheduleObservable(
						localizationModelProvider.get(), scheduleApiAdapterProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Parameter order matches the constructor: module first, then localization, then adapter
	 * provider.
	 */
	public static Factory<IScheduleObservable> create(
			BrandAudioBackgroundModule module,
			Provider<ILocalizationModel> localizationModelProvider,
			Provider<ScheduleApiAdapter> scheduleApiAdapterProvider) {
		return new BrandAudioBackgroundModule_ProvideScheduleObservableFactory(
				module, localizationModelProvider, scheduleApiAdapterProvider);
	}

	/**
	 * Proxies {@link BrandAudioBackgroundModule#provideScheduleObservable}.
	 */
	public static IScheduleObservable proxyProvideScheduleObservable(
			BrandAudioBackgroundModule instance,
			ILocalizationModel localizationModel,
			ScheduleApiAdapter scheduleApiAdapter) {
		return instance.provideScheduleObservable(localizationModel, scheduleApiAdapter);
	}
}
