/*
 * Supplies the IScheduleObservable binding by calling BrandAudioForegroundModule's
 * provideScheduleObservable with a localization model and a schedule API adapter taken from two
 * providers. Callers build an instance through create or the constructor, then call get whenever a
 * value is needed. get resolves the localization provider first and the adapter provider second,
 * passes both to the module, and rejects a null result. The static proxy method reaches the same
 * module method with dependencies the caller already holds, skipping the providers.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.models.localization.ILocalizationModel;
import com.sylerio.guacamole.playback.live.models.IScheduleObservable;
import com.sylerio.guacamole.schedule.models.ScheduleApiAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrandAudioForegroundModule_ProvideScheduleObservableFactory
        implements Factory<IScheduleObservable> {
    /**
     * The module and providers are fixed at construction, but get reads the providers again on
     * every call instead of keeping earlier values.
     */
    private final BrandAudioForegroundModule module;
    private final Provider<ILocalizationModel> localizationModelProvider;
    private final Provider<ScheduleApiAdapter> scheduleApiAdapterProvider;

    public BrandAudioForegroundModule_ProvideScheduleObservableFactory(BrandAudioForegroundModule module,
                                                                       Provider<ILocalizationModel> localizationModelProvider,
                                                                       Provider<ScheduleApiAdapter> scheduleApiAdapterProvider) {
        // These null checks run only when the JVM has assertions enabled; otherwise a null
        // argument is stored and fails later as a NullPointerException inside get.
        assert module != null;
        this.module = module;
        assert localizationModelProvider != null;
        this.localizationModelProvider = localizationModelProvider;
        assert scheduleApiAdapterProvider != null;
        this.scheduleApiAdapterProvider = scheduleApiAdapterProvider;
    }

    @Override
    public IScheduleObservable get() {
        // Preconditions.checkNotNull turns a null from the module into a NullPointerException
        // carrying this message, so an injected IScheduleObservable is never null.
        return Preconditions.checkNotNull(
                module.provideScheduleObservable(
                        localizationModelProvider.get(), scheduleApiAdapterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IScheduleObservable> create(BrandAudioForegroundModule module,
                                                      Provider<ILocalizationModel> localizationModelProvider,
                                                      Provider<ScheduleApiAdapter> scheduleApiAdapterProvider) {
        return new BrandAudioForegroundModule_ProvideScheduleObservableFactory(
                module, localizationModelProvider, scheduleApiAdapterProvider);
    }

    /**
     * This method simply does the same as call the {@link
     * BrandAudioForegroundModule#provideScheduleObservable(ILocalizationModel, ScheduleApiAdapter)}
     * method, except keeps the module interface unaware of the Factory object. This allows
     * providing an inlined Factory, without having to make the module public.
     */
    public static IScheduleObservable proxyProvideScheduleObservable(
            BrandAudioForegroundModule instance,
            ILocalizationModel localizationModel,
            ScheduleApiAdapter scheduleApiAdapter) {
        return instance.provideScheduleObservable(localizationModel, scheduleApiAdapter);
    }
}
