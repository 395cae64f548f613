/*
 * Fills the ten dependency fields of a LiveRadioPresenter from Dagger providers. The constructor,
 * or the static create that wraps it, stores one Provider per field. injectMembers then calls get
 * on each provider and writes the result into the matching field of the given presenter.
 * LiveRadioPresenter_Factory relies on this straight after constructing a presenter. The static
 * injectM methods each set a single field from a provider the caller passes in.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter;
import com.sylerio.guacamole.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRadioPresenter_MembersInjector implements MembersInjector<LiveRadioPresenter> {
    /**
     * The fields sit in alphabetical order, but the constructor and create take their providers in
     * a different order, beginning with the brand provider; every parameter type is distinct, so a
     * misordered argument fails to compile.
     */
    private final Provider<IForegroundAnalytics> mAnalyticsProvider;
    private final Provider<Brand> mBrandProvider;
    private final Provider<DeviceUtils> mDeviceUtilsProvider;
    private final Provider<ILiveEpisodeObservable> mLiveEpisodeObservableProvider;
    private final Provider<ILocalizationModel> mLocalizationModelProvider;
    private final Provider<LivePlaybarPresenter> mPlaybarPresenterProvider;
    private final Provider<IRetryHandler> mRetryHandlerProvider;
    private final Provider<IStreamMultiplexer> mStreamMultiplexerProvider;
    private final Provider<IStreamObservable> mStreamObservableProvider;
    private final Provider<ITracklistObservable> mTracklistObservableProvider;

    /**
     * Each provider is checked against null by an assert just before it is stored; with assertions
     * off the values are stored unchecked, and a null would only show up as a NullPointerException
     * once injectMembers calls get on it.
     */
    public LiveRadioPresenter_MembersInjector(Provider<Brand> brandProvider, Provider<IStreamMultiplexer> streamMultiplexerProvider, Provider<IStreamObservable> streamObservableProvider, Provider<ILocalizationModel> localizationModelProvider, Provider<IForegroundAnalytics> analyticsProvider, Provider<LivePlaybarPresenter> playbarPresenterProvider, Provider<ITracklistObservable> tracklistObservableProvider, Provider<IRetryHandler> retryHandlerProvider, Provider<ILiveEpisodeObservable> liveEpisodeObservableProvider, Provider<DeviceUtils> deviceUtilsProvider) {
        assert brandProvider != null;
        this.mBrandProvider = brandProvider;
        assert streamMultiplexerProvider != null;
        this.mStreamMultiplexerProvider = streamMultiplexerProvider;
        assert streamObservableProvider != null;
        this.mStreamObservableProvider = streamObservableProvider;
        assert localizationModelProvider != null;
        this.mLocalizationModelProvider = localizationModelProvider;
        assert analyticsProvider != null;
        this.mAnalyticsProvider = analyticsProvider;
        assert playbarPresenterProvider != null;
        this.mPlaybarPresenterProvider = playbarPresenterProvider;
        assert tracklistObservableProvider != null;
        this.mTracklistObservableProvider = tracklistObservableProvider;
        assert retryHandlerProvider != null;
        this.mRetryHandlerProvider = retryHandlerProvider;
        assert liveEpisodeObservableProvider != null;
        this.mLiveEpisodeObservableProvider = liveEpisodeObservableProvider;
        assert deviceUtilsProvider != null;
        this.mDeviceUtilsProvider = deviceUtilsProvider;
    }

    /**
     * Calls get on every provider once per injection, so whether presenters share a dependency
     * depends on each provider's own scoping, not on this class.
     */
    public void injectMembers(LiveRadioPresenter instance) {
        // A null presenter is rejected up front with an explicit NullPointerException message,
        // before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned in the constructor's parameter order; if a provider throws, the
        // fields after it stay unset and the presenter is left partly injected.
        instance.mBrand = this.mBrandProvider.get();
        instance.mStreamMultiplexer = this.mStreamMultiplexerProvider.get();
        instance.mStreamObservable = this.mStreamObservableProvider.get();
        instance.mLocalizationModel = this.mLocalizationModelProvider.get();
        instance.mAnalytics = this.mAnalyticsProvider.get();
        instance.mPlaybarPresenter = this.mPlaybarPresenterProvider.get();
        instance.mTracklistObservable = this.mTracklistObservableProvider.get();
        instance.mRetryHandler = this.mRetryHandlerProvider.get();
        instance.mLiveEpisodeObservable = this.mLiveEpisodeObservableProvider.get();
        instance.mDeviceUtils = this.mDeviceUtilsProvider.get();
    }

    /**
     * Static factory that forwards its ten providers, in the same order, to the constructor, so
     * the same assert checks apply.
     */
    public static MembersInjector<LiveRadioPresenter> create(Provider<Brand> brandProvider, Provider<IStreamMultiplexer> streamMultiplexerProvider, Provider<IStreamObservable> streamObservableProvider, Provider<ILocalizationModel> localizationModelProvider, Provider<IForegroundAnalytics> analyticsProvider, Provider<LivePlaybarPresenter> playbarPresenterProvider, Provider<ITracklistObservable> tracklistObservableProvider, Provider<IRetryHandler> retryHandlerProvider, Provider<ILiveEpisodeObservable> liveEpisodeObservableProvider, Provider<DeviceUtils> deviceUtilsProvider) {
        return new LiveRadioPresenter_MembersInjector(brandProvider, streamMultiplexerProvider, streamObservableProvider, localizationModelProvider, analyticsProvider, playbarPresenterProvider, tracklistObservableProvider, retryHandlerProvider, liveEpisodeObservableProvider, deviceUtilsProvider);
    }

    /**
     * Sets only mBrand; these single-field setters have no null check on the instance, so with a
     * null presenter the provider's get runs first and the field write then throws
     * NullPointerException.
     */
    public static void injectMBrand(LiveRadioPresenter instance, Provider<Brand> brandProvider) {
        instance.mBrand = brandProvider.get();
    }

    /**
     * Each of these setters calls get on the passed provider exactly once, so a provider that
     * creates new objects yields a fresh one per call.
     */
    public static void injectMStreamMultiplexer(LiveRadioPresenter instance, Provider<IStreamMultiplexer> streamMultiplexerProvider) {
        instance.mStreamMultiplexer = streamMultiplexerProvider.get();
    }

    public static void injectMStreamObservable(LiveRadioPresenter instance, Provider<IStreamObservable> streamObservableProvider) {
        instance.mStreamObservable = streamObservableProvider.get();
    }

    public static void injectMLocalizationModel(LiveRadioPresenter instance, Provider<ILocalizationModel> localizationModelProvider) {
        instance.mLocalizationModel = localizationModelProvider.get();
    }

    public static void injectMAnalytics(LiveRadioPresenter instance, Provider<IForegroundAnalytics> analyticsProvider) {
        instance.mAnalytics = analyticsProvider.get();
    }

    public static void injectMPlaybarPresenter(LiveRadioPresenter instance, Provider<LivePlaybarPresenter> playbarPresenterProvider) {
        instance.mPlaybarPresenter = playbarPresenterProvider.get();
    }

    public static void injectMTracklistObservable(LiveRadioPresenter instance, Provider<ITracklistObservable> tracklistObservableProvider) {
        instance.mTracklistObservable = tracklistObservableProvider.get();
    }

    public static void injectMRetryHandler(LiveRadioPresenter instance, Provider<IRetryHandler> retryHandlerProvider) {
        instance.mRetryHandler = retryHandlerProvider.get();
    }

    public static void injectMLiveEpisodeObservable(LiveRadioPresenter instance, Provider<ILiveEpisodeObservable> liveEpisodeObservableProvider) {
        instance.mLiveEpisodeObservable = liveEpisodeObservableProvider.get();
    }

    /**
     * These setters touch separate fields, so they may be called in any order, and a repeated call
     * simply overwrites the earlier value.
     */
    public static void injectMDeviceUtils(LiveRadioPresenter instance, Provider<DeviceUtils> deviceUtilsProvider) {
        instance.mDeviceUtils = deviceUtilsProvider.get();
    }
}
