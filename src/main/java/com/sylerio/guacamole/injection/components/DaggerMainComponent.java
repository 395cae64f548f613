/*
 * Builds and holds the app's dependency graph as a tree of components, where each inner class
 * reads the provider fields of its enclosing instances. Builder supplies MainModule and
 * NetworkMainModule to the root. createForegroundComponent and createAudioComponent each start a
 * separate branch, and each branch creates brand-level and feature-level components on demand.
 * Every initialize wires factories, members injectors and DoubleCheck wrappers in dependency
 * order, so an object cached by DoubleCheck exists once per component instance. The foreground
 * branch gets its stream, multiplexer, tracklist and message-bus bindings from AudioGateway, while
 * the audio branch builds its own StreamMultiplexer and AudioPlayer; neither branch reads the
 * other's provider fields.
 */
package com.sylerio.guacamole.injection.components;

import android.app.Service;
import android.content.Context;

import com.gigya.socialize.android.GSAPI;
import com.global.guacamole.MessageBus;
import com.global.guacamole.MessageBus_Factory;
import com.global.guacamole.api.ApiFactory;
import com.global.guacamole.data.HeraldApi;
import com.global.guacamole.data.listenagain.ListenAgainApi;
import com.global.guacamole.data.mydownloads.FeaturedEpisodesApi;
import com.global.guacamole.data.myradio.MyRadioApi;
import com.global.guacamole.data.news.MoreNewsListApi;
import com.global.guacamole.data.news.NewsApi;
import com.global.guacamole.data.news.NewsListApi;
import com.global.guacamole.data.schedule.ScheduleApi;
import com.global.guacamole.data.tracks.TrackApi;
import com.global.guacamole.messages.IMessageBus;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.brand.BrandPreferences;
import com.global.guacamole.models.brand.BrandPreferences_Factory;
import com.global.guacamole.models.brand.BrandPreferences_MembersInjector;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.models.services.StationsModel;
import com.global.guacamole.models.services.StationsModel_Factory;
import com.global.guacamole.models.services.StationsModel_MembersInjector;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.network.IConnectivityObservable;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.myradio.models.MyRadioTracklistModel;
import com.global.guacamole.playback.myradio.models.MyRadioTracklistModel_Factory;
import com.global.guacamole.playback.myradio.models.MyRadioTracklistModel_MembersInjector;
import com.global.guacamole.playback.myradio.presenters.MyRadioPlaybarPresenter;
import com.global.guacamole.playback.myradio.presenters.MyRadioPlaybarPresenter_Factory;
import com.global.guacamole.playback.myradio.presenters.MyRadioPlaybarPresenter_MembersInjector;
import com.global.guacamole.playback.myradio.presenters.MyRadioPresenter;
import com.global.guacamole.playback.myradio.presenters.MyRadioPresenter_Factory;
import com.global.guacamole.playback.myradio.presenters.MyRadioPresenter_MembersInjector;
import com.global.guacamole.playback.playbar.views.IPlaybarView;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.tracks.models.ITracklistObservableProvider;
import com.global.guacamole.playback.tracks.models.TrackDetailsModel;
import com.global.guacamole.playback.tracks.views.IUpcomingTracksView;
import com.global.guacamole.schedule.utils.EpisodeTrackInfoFactory;
import com.global.guacamole.schedule.utils.EpisodeTrackInfoFactory_Factory;
import com.global.guacamole.storage.BackgroundPreferences;
import com.global.guacamole.storage.BackgroundPreferences_Factory;
import com.global.guacamole.storage.IPersistentStorageFactory;
import com.global.guacamole.storage.Preferences;
import com.global.guacamole.storage.Preferences_Factory;
import com.global.guacamole.storage.Preferences_MembersInjector;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.google.gson.Gson;
import com.sylerio.guacamole.ApplicationStateModel;
import com.sylerio.guacamole.BackgroundWatcher;
import com.sylerio.guacamole.ads.AdModel;
import com.sylerio.guacamole.ads.AdModel_Factory;
import com.sylerio.guacamole.ads.AdModel_MembersInjector;
import com.sylerio.guacamole.ads.interstitial.presenters.InterstitialAdPresenter;
import com.sylerio.guacamole.ads.interstitial.presenters.InterstitialAdPresenter_Factory;
import com.sylerio.guacamole.ads.interstitial.presenters.InterstitialAdPresenter_MembersInjector;
import com.sylerio.guacamole.ads.interstitial.views.InterstitialAdActivity;
import com.sylerio.guacamole.ads.interstitial.views.InterstitialAdActivity_MembersInjector;
import com.sylerio.guacamole.ads.startup.presenters.AdVideoPresenter;
import com.sylerio.guacamole.ads.startup.presenters.AdVideoPresenter_Factory;
import com.sylerio.guacamole.ads.startup.presenters.AdVideoPresenter_MembersInjector;
import com.sylerio.guacamole.ads.startup.views.AdVideoView;
import com.sylerio.guacamole.ads.startup.views.AdVideoView_MembersInjector;
import com.sylerio.guacamole.ads.startup.views.StartupAdActivity;
import com.sylerio.guacamole.analytics.AnalyticsInfoProvider;
import com.sylerio.guacamole.analytics.AnalyticsInfoProvider_Factory;
import com.sylerio.guacamole.analytics.AnalyticsInfoProvider_MembersInjector;
import com.sylerio.guacamole.analytics.BackgroundAnalytics;
import com.sylerio.guacamole.analytics.BackgroundAnalytics_Factory;
import com.sylerio.guacamole.analytics.BackgroundAnalytics_MembersInjector;
import com.sylerio.guacamole.analytics.ForegroundAnalytics;
import com.sylerio.guacamole.analytics.ForegroundAnalytics_Factory;
import com.sylerio.guacamole.analytics.ForegroundAnalytics_MembersInjector;
import com.sylerio.guacamole.analytics.IAnalyticsInfoProvider;
import com.sylerio.guacamole.analytics.IBackgroundAnalytics;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.analytics.Krux;
import com.sylerio.guacamole.analytics.Krux_Factory;
import com.sylerio.guacamole.analytics.Krux_MembersInjector;
import com.sylerio.guacamole.analytics.swrve.Analytics;
import com.sylerio.guacamole.analytics.swrve.Analytics_Factory;
import com.sylerio.guacamole.analytics.swrve.Swrve;
import com.sylerio.guacamole.analytics.swrve.SwrveIdentifierGcmReceiver;
import com.sylerio.guacamole.analytics.swrve.SwrveIdentifierGcmReceiver_MembersInjector;
import com.sylerio.guacamole.audio.AudioFocusCoordinator;
import com.sylerio.guacamole.audio.AudioFocusCoordinator_Factory;
import com.sylerio.guacamole.audio.HeadsetPlugChangedMonitor;
import com.sylerio.guacamole.audio.HeadsetPlugChangedMonitor_Factory;
import com.sylerio.guacamole.behavioral.activity.behaviors.FeedbackBehavior;
import com.sylerio.guacamole.behavioral.activity.behaviors.FeedbackBehavior_MembersInjector;
import com.sylerio.guacamole.brand.BrandActivity;
import com.sylerio.guacamole.brand.BrandActivity_MembersInjector;
import com.sylerio.guacamole.brand.host.menu.models.NavigationModel;
import com.sylerio.guacamole.brand.host.menu.models.NavigationModel_Factory;
import com.sylerio.guacamole.brand.host.menu.models.NavigationModel_MembersInjector;
import com.sylerio.guacamole.brand.host.presenters.BrandHostPresenter;
import com.sylerio.guacamole.brand.host.presenters.BrandHostPresenter_Factory;
import com.sylerio.guacamole.brand.host.presenters.BrandHostPresenter_MembersInjector;
import com.sylerio.guacamole.brand.host.presenters.BrandPresenter;
import com.sylerio.guacamole.brand.host.presenters.BrandPresenter_Factory;
import com.sylerio.guacamole.brand.host.presenters.BrandPresenter_MembersInjector;
import com.sylerio.guacamole.brand.host.views.BrandHostActivity;
import com.sylerio.guacamole.brand.host.views.BrandHostActivity_MembersInjector;
import com.sylerio.guacamole.brand.main.presenters.StationPickerPresenter;
import com.sylerio.guacamole.brand.main.presenters.StationPickerPresenter_Factory;
import com.sylerio.guacamole.brand.main.presenters.StationPickerPresenter_MembersInjector;
import com.sylerio.guacamole.brand.main.views.StationPickerFragment;
import com.sylerio.guacamole.brand.main.views.StationPickerFragment_MembersInjector;
import com.sylerio.guacamole.carmode.main.presenters.CarModePresenter_Factory;
import com.sylerio.guacamole.carmode.main.views.CarModeFragment;
import com.sylerio.guacamole.carmode.main.views.CarModeFragment_MembersInjector;
import com.sylerio.guacamole.changebrand.presenters.ChangeBrandPresenter;
import com.sylerio.guacamole.changebrand.presenters.ChangeBrandPresenter_Factory;
import com.sylerio.guacamole.changebrand.presenters.ChangeBrandPresenter_MembersInjector;
import com.sylerio.guacamole.changebrand.views.ChangeBrandActivity;
import com.sylerio.guacamole.changebrand.views.ChangeBrandActivity_MembersInjector;
import com.sylerio.guacamole.deeplink.DeepLinkModel;
import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.error.ErrorHandler_Factory;
import com.sylerio.guacamole.error.ErrorHandler_MembersInjector;
import com.sylerio.guacamole.error.rx2.RetryHandler;
import com.sylerio.guacamole.error.rx2.RetryHandler_Factory;
import com.sylerio.guacamole.error.rx2.RetryHandler_MembersInjector;
import com.sylerio.guacamole.hdaudio.models.HdModel;
import com.sylerio.guacamole.hdaudio.models.HdModel_Factory;
import com.sylerio.guacamole.injection.modules.AudioBackgroundModule;
import com.sylerio.guacamole.injection.modules.AudioBackgroundModule_ProvideAnalyticsFactory;
import com.sylerio.guacamole.injection.modules.AudioBackgroundModule_ProvideAnalyticsInfoProviderFactory;
import com.sylerio.guacamole.injection.modules.AudioBackgroundModule_ProvideAudioServiceFactory;
import com.sylerio.guacamole.injection.modules.AudioBackgroundModule_ProvideServiceFactory;
import com.sylerio.guacamole.injection.modules.AudioBackgroundModule_ProvideStreamMultiplexerFactory;
import com.sylerio.guacamole.injection.modules.AudioBackgroundModule_ProvideStreamObservableFactory;
import com.sylerio.guacamole.injection.modules.AudioBackgroundModule_ProvideStreamProgressObservableFactory;
import com.sylerio.guacamole.injection.modules.AudioBackgroundModule_ProvideTracklistObservableFactory;
import com.sylerio.guacamole.injection.modules.AudioBackgroundModule_ProvideTracklistObservableProviderFactory;
import com.sylerio.guacamole.injection.modules.AudioForegroundModule;
import com.sylerio.guacamole.injection.modules.AudioForegroundModule_ProvideListenAgainSeekModelFactory;
import com.sylerio.guacamole.injection.modules.AudioForegroundModule_ProvideStreamMultiplexerFactory;
import com.sylerio.guacamole.injection.modules.AudioForegroundModule_ProvideStreamObservableFactory;
import com.sylerio.guacamole.injection.modules.AudioForegroundModule_ProvideStreamProgressObservableFactory;
import com.sylerio.guacamole.injection.modules.AudioForegroundModule_ProvideTracklistObservableProviderFactory;
import com.sylerio.guacamole.injection.modules.BrandAudioBackgroundModule;
import com.sylerio.guacamole.injection.modules.BrandAudioBackgroundModule_ProvideLiveEpisodeObservableFactory;
import com.sylerio.guacamole.injection.modules.BrandAudioBackgroundModule_ProvideLiveTracklistObservableFactory;
import com.sylerio.guacamole.injection.modules.BrandAudioBackgroundModule_ProvideMyRadioTracklistObservableFactory;
import com.sylerio.guacamole.injection.modules.BrandAudioBackgroundModule_ProvideScheduleObservableFactory;
import com.sylerio.guacamole.injection.modules.BrandAudioForegroundModule;
import com.sylerio.guacamole.injection.modules.BrandAudioForegroundModule_ProvideLiveEpisodeObservableFactory;
import com.sylerio.guacamole.injection.modules.BrandAudioForegroundModule_ProvideScheduleObservableFactory;
import com.sylerio.guacamole.injection.modules.BrandBackgroundModule;
import com.sylerio.guacamole.injection.modules.BrandBackgroundModule_ProvideBrandFactory;
import com.sylerio.guacamole.injection.modules.BrandBackgroundModule_ProvideMyRadioResponseValidatorFactory;
import com.sylerio.guacamole.injection.modules.BrandModule;
import com.sylerio.guacamole.injection.modules.BrandModule_ProvideBrandFactory;
import com.sylerio.guacamole.injection.modules.BrandModule_ProvideColorPickerProviderFactory;
import com.sylerio.guacamole.injection.modules.ForegroundModule;
import com.sylerio.guacamole.injection.modules.ForegroundModule_ProvideAnalyticsFactory;
import com.sylerio.guacamole.injection.modules.ForegroundModule_ProvideGSAPIFactory;
import com.sylerio.guacamole.injection.modules.ForegroundModule_ProvideMessageBusFactory;
import com.sylerio.guacamole.injection.modules.ForegroundModule_ProvideProvideEmailFactory;
import com.sylerio.guacamole.injection.modules.ForegroundModule_ProvideRemoteSignOutFactory;
import com.sylerio.guacamole.injection.modules.ForegroundModule_ProvideServiceMessageSenderFactory;
import com.sylerio.guacamole.injection.modules.ForegroundModule_ProvideSignInWithEmailFactory;
import com.sylerio.guacamole.injection.modules.ForegroundModule_ProvideSocialLoginFactory;
import com.sylerio.guacamole.injection.modules.MainModule;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideApplicationStateModelFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideBackgroundWatcherFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideContextFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideDeepLinkModelFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideGsonFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvidePersistentStorageFactoryFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideSwrveFactory;
import com.sylerio.guacamole.injection.modules.NetworkBrandBackgroundModule;
import com.sylerio.guacamole.injection.modules.NetworkBrandBackgroundModule_ProvideLocalizationModelFactory;
import com.sylerio.guacamole.injection.modules.NetworkBrandBackgroundModule_ProvideMyRadioApiObservableFactory;
import com.sylerio.guacamole.injection.modules.NetworkBrandBackgroundModule_ProvideTrackApiObservableFactory;
import com.sylerio.guacamole.injection.modules.NetworkBrandBackgroundModule_ProvideTrackDetailsModelFactory;
import com.sylerio.guacamole.injection.modules.NetworkBrandModule;
import com.sylerio.guacamole.injection.modules.NetworkBrandModule_ProvideListenAgainApiObservableFactory;
import com.sylerio.guacamole.injection.modules.NetworkBrandModule_ProvideLocalizationModelFactory;
import com.sylerio.guacamole.injection.modules.NetworkBrandModule_ProvideMoreNewsListApiObservableFactory;
import com.sylerio.guacamole.injection.modules.NetworkBrandModule_ProvideNewsApiObservableFactory;
import com.sylerio.guacamole.injection.modules.NetworkBrandModule_ProvideNewsListApiObservableFactory;
import com.sylerio.guacamole.injection.modules.NetworkBrandModule_ProvideVideoFactoryFactory;
import com.sylerio.guacamole.injection.modules.NetworkMainModule;
import com.sylerio.guacamole.injection.modules.NetworkMainModule_ProvideApiFactoryFactory;
import com.sylerio.guacamole.injection.modules.NetworkMainModule_ProvideConnectivityObservableFactory;
import com.sylerio.guacamole.injection.modules.NetworkMainModule_ProvideHeraldApiFactory;
import com.sylerio.guacamole.injection.modules.NetworkMainModule_ProvideRetryHandlerFactory;
import com.sylerio.guacamole.injection.modules.NetworkMainModule_ProvideRetryHandlerOldFactory;
import com.sylerio.guacamole.injection.modules.NetworkMainModule_ProvideScheduleApiFactory;
import com.sylerio.guacamole.injection.modules.NetworkMainModule_ProvideTrendingApiFactory;
import com.sylerio.guacamole.legal.presenters.LegalPresenter;
import com.sylerio.guacamole.legal.presenters.LegalPresenter_Factory;
import com.sylerio.guacamole.legal.presenters.LegalPresenter_MembersInjector;
import com.sylerio.guacamole.legal.views.LegalFragment;
import com.sylerio.guacamole.legal.views.LegalFragment_MembersInjector;
import com.sylerio.guacamole.listenagain.injection.ListenAgainForegroundComponent;
import com.sylerio.guacamole.listenagain.injection.ListenAgainForegroundModule;
import com.sylerio.guacamole.listenagain.injection.ListenAgainForegroundModule_ProvidePlaybarPresenterFactory;
import com.sylerio.guacamole.listenagain.models.ListenAgainModel;
import com.sylerio.guacamole.listenagain.models.ListenAgainModel_Factory;
import com.sylerio.guacamole.listenagain.models.ListenAgainModel_MembersInjector;
import com.sylerio.guacamole.live.injection.LiveForegroundComponent;
import com.sylerio.guacamole.live.injection.LiveForegroundModule;
import com.sylerio.guacamole.live.injection.LiveForegroundModule_ProvideLiveTracklistObservableFactory;
import com.sylerio.guacamole.live.injection.LiveForegroundModule_ProvidePlaybarPresenterFactory;
import com.sylerio.guacamole.live.injection.LiveForegroundModule_ProvideUpcomingTracksPresenterFactory;
import com.sylerio.guacamole.live.injection.LiveRadioViewComponent;
import com.sylerio.guacamole.live.injection.LiveRadioViewModule;
import com.sylerio.guacamole.live.injection.LiveRadioViewModule_ProvideFilmstripListPresenterFactory;
import com.sylerio.guacamole.live.models.LiveTrackInfoModel;
import com.sylerio.guacamole.live.models.LiveTrackInfoModel_Factory;
import com.sylerio.guacamole.live.models.LiveTrackInfoModel_MembersInjector;
import com.sylerio.guacamole.live.presenters.LiveRadioFilmstripListPresenter;
import com.sylerio.guacamole.live.presenters.LiveRadioFilmstripListPresenter_Factory;
import com.sylerio.guacamole.live.presenters.LiveRadioFilmstripListPresenter_MembersInjector;
import com.sylerio.guacamole.live.presenters.LiveRadioPresenter;
import com.sylerio.guacamole.live.presenters.LiveRadioPresenter_Factory;
import com.sylerio.guacamole.live.presenters.LiveRadioPresenter_MembersInjector;
import com.sylerio.guacamole.live.views.LiveRadioFragment;
import com.sylerio.guacamole.live.views.LiveRadioFragment_MembersInjector;
import com.sylerio.guacamole.localization.models.BackgroundLocalizationModel;
import com.sylerio.guacamole.localization.models.BackgroundLocalizationModel_Factory;
import com.sylerio.guacamole.localization.models.BackgroundLocalizationModel_MembersInjector;
import com.sylerio.guacamole.localization.models.ForegroundLocalizationModel;
import com.sylerio.guacamole.localization.models.ForegroundLocalizationModel_Factory;
import com.sylerio.guacamole.localization.models.ForegroundLocalizationModel_MembersInjector;
import com.sylerio.guacamole.localization.presenters.LocalizationPresenter;
import com.sylerio.guacamole.localization.presenters.LocalizationPresenter_Factory;
import com.sylerio.guacamole.localization.presenters.LocalizationPresenter_MembersInjector;
import com.sylerio.guacamole.localization.views.LocalizationFragment;
import com.sylerio.guacamole.localization.views.LocalizationFragment_MembersInjector;
import com.sylerio.guacamole.main.models.GlobalConfigModel;
import com.sylerio.guacamole.main.models.GlobalConfigModel_Factory;
import com.sylerio.guacamole.main.models.GlobalConfigModel_MembersInjector;
import com.sylerio.guacamole.main.presenters.MainPresenter;
import com.sylerio.guacamole.main.presenters.MainPresenter_Factory;
import com.sylerio.guacamole.main.presenters.MainPresenter_MembersInjector;
import com.sylerio.guacamole.main.views.MainActivity;
import com.sylerio.guacamole.main.views.MainActivity_MembersInjector;
import com.sylerio.guacamole.messages.MessageBehaviour;
import com.sylerio.guacamole.messages.MessageBehaviour_MembersInjector;
import com.sylerio.guacamole.mood.injection.MoodForegroundComponent;
import com.sylerio.guacamole.mood.injection.MoodForegroundModule;
import com.sylerio.guacamole.mood.injection.MoodForegroundModule_ProvideColorPickerFactory;
import com.sylerio.guacamole.mood.injection.MoodForegroundModule_ProvideMoodLocalizationModelFactory;
import com.sylerio.guacamole.mood.injection.MoodForegroundModule_ProvideMoodStationIdFactory;
import com.sylerio.guacamole.mood.injection.MoodForegroundModule_ProvidePlaybarPresenterFactory;
import com.sylerio.guacamole.mood.injection.MoodForegroundModule_ProvideTracklistObservableFactory;
import com.sylerio.guacamole.mood.injection.MoodForegroundModule_ProvideUpcomingTracksPresenterFactory;
import com.sylerio.guacamole.mood.models.MoodLocalizationModel;
import com.sylerio.guacamole.mood.models.MoodTrackInfoModel;
import com.sylerio.guacamole.mood.models.MoodTrackInfoModel_Factory;
import com.sylerio.guacamole.mood.models.MoodTrackInfoModel_MembersInjector;
import com.sylerio.guacamole.mood.models.MoodsModel;
import com.sylerio.guacamole.mood.models.MoodsModel_Factory;
import com.sylerio.guacamole.mood.models.MoodsModel_MembersInjector;
import com.sylerio.guacamole.mood.presenters.MoodPlaybackPresenter;
import com.sylerio.guacamole.mood.presenters.MoodPlaybackPresenter_Factory;
import com.sylerio.guacamole.mood.presenters.MoodPlaybackPresenter_MembersInjector;
import com.sylerio.guacamole.mood.presenters.MoodPlaybarPresenter;
import com.sylerio.guacamole.mood.presenters.MoodPlaybarPresenter_Factory;
import com.sylerio.guacamole.mood.presenters.MoodPlaybarPresenter_MembersInjector;
import com.sylerio.guacamole.mood.presenters.MoodSelectionPresenter;
import com.sylerio.guacamole.mood.presenters.MoodSelectionPresenter_Factory;
import com.sylerio.guacamole.mood.presenters.MoodSelectionPresenter_MembersInjector;
import com.sylerio.guacamole.mood.presenters.MoodStationSelectionPresenter;
import com.sylerio.guacamole.mood.presenters.MoodStationSelectionPresenter_Factory;
import com.sylerio.guacamole.mood.presenters.MoodStationSelectionPresenter_MembersInjector;
import com.sylerio.guacamole.mood.views.MoodPlaybackActivity;
import com.sylerio.guacamole.mood.views.MoodPlaybackActivity_MembersInjector;
import com.sylerio.guacamole.mood.views.MoodSelectionFragment;
import com.sylerio.guacamole.mood.views.MoodSelectionFragment_MembersInjector;
import com.sylerio.guacamole.mood.views.MoodStationSelectionActivity;
import com.sylerio.guacamole.mood.views.MoodStationSelectionActivity_MembersInjector;
import com.sylerio.guacamole.mydownloads.listing.presenters.MyDownloadsShowPresenter;
import com.sylerio.guacamole.mydownloads.listing.presenters.MyDownloadsShowPresenter_Factory;
import com.sylerio.guacamole.mydownloads.listing.presenters.MyDownloadsShowPresenter_MembersInjector;
import com.sylerio.guacamole.mydownloads.listing.views.MyDownloadsShowActivity;
import com.sylerio.guacamole.mydownloads.listing.views.MyDownloadsShowActivity_MembersInjector;
import com.sylerio.guacamole.mydownloads.main.presenters.MyDownloadsPresenter;
import com.sylerio.guacamole.mydownloads.main.presenters.MyDownloadsPresenter_Factory;
import com.sylerio.guacamole.mydownloads.main.presenters.MyDownloadsPresenter_MembersInjector;
import com.sylerio.guacamole.mydownloads.main.views.MyDownloadsFragment;
import com.sylerio.guacamole.mydownloads.main.views.MyDownloadsFragment_MembersInjector;
import com.sylerio.guacamole.mydownloads.models.DownloadSubscriptionCommand;
import com.sylerio.guacamole.mydownloads.models.DownloadSubscriptionCommand_MembersInjector;
import com.sylerio.guacamole.mydownloads.models.MyDownloadsDatabaseModel;
import com.sylerio.guacamole.mydownloads.models.MyDownloadsDatabaseModel_Factory;
import com.sylerio.guacamole.mydownloads.models.MyDownloadsModel;
import com.sylerio.guacamole.mydownloads.models.MyDownloadsModel_Factory;
import com.sylerio.guacamole.mydownloads.models.MyDownloadsModel_MembersInjector;
import com.sylerio.guacamole.mydownloads.models.ShowSubscriptionsDatabaseModel;
import com.sylerio.guacamole.mydownloads.models.ShowSubscriptionsDatabaseModel_Factory;
import com.sylerio.guacamole.mydownloads.models.ShowSubscriptionsModel;
import com.sylerio.guacamole.mydownloads.models.ShowSubscriptionsModel_Factory;
import com.sylerio.guacamole.mydownloads.models.ShowSubscriptionsModel_MembersInjector;
import com.sylerio.guacamole.mydownloads.services.MyDownloadsExpireEpisodeBroadcastReceiver;
import com.sylerio.guacamole.mydownloads.services.MyDownloadsExpireEpisodeBroadcastReceiver_MembersInjector;
import com.sylerio.guacamole.myradio.injection.MyRadioForegroundComponent;
import com.sylerio.guacamole.myradio.injection.MyRadioForegroundModule;
import com.sylerio.guacamole.myradio.injection.MyRadioForegroundModule_ProvidePlaybarPresenterFactory;
import com.sylerio.guacamole.myradio.injection.MyRadioForegroundModule_ProvideTracklistObservableFactory;
import com.sylerio.guacamole.myradio.injection.MyRadioForegroundModule_ProvideUpcomingTracksPresenterFactory;
import com.sylerio.guacamole.myradio.models.IMyRadioResponseValidator;
import com.sylerio.guacamole.myradio.models.MyRadioAuthenticationModel;
import com.sylerio.guacamole.myradio.models.MyRadioAuthenticationModel_Factory;
import com.sylerio.guacamole.myradio.models.MyRadioAuthenticationModel_MembersInjector;
import com.sylerio.guacamole.myradio.models.MyRadioEventModel;
import com.sylerio.guacamole.myradio.models.MyRadioEventModel_Factory;
import com.sylerio.guacamole.myradio.models.MyRadioEventModel_MembersInjector;
import com.sylerio.guacamole.myradio.models.MyRadioHashModel_Factory;
import com.sylerio.guacamole.myradio.models.MyRadioKeepAliveService;
import com.sylerio.guacamole.myradio.models.MyRadioKeepAliveService_Factory;
import com.sylerio.guacamole.myradio.models.MyRadioKeepAliveService_MembersInjector;
import com.sylerio.guacamole.myradio.models.MyRadioKeepPlaylistReplenishedService;
import com.sylerio.guacamole.myradio.models.MyRadioKeepPlaylistReplenishedService_Factory;
import com.sylerio.guacamole.myradio.models.MyRadioKeepPlaylistReplenishedService_MembersInjector;
import com.sylerio.guacamole.myradio.models.MyRadioMessageModel;
import com.sylerio.guacamole.myradio.models.MyRadioMessageModel_Factory;
import com.sylerio.guacamole.myradio.models.MyRadioMessageModel_MembersInjector;
import com.sylerio.guacamole.myradio.models.MyRadioPlaylistModel;
import com.sylerio.guacamole.myradio.models.MyRadioPlaylistModel_Factory;
import com.sylerio.guacamole.myradio.models.MyRadioPlaylistModel_MembersInjector;
import com.sylerio.guacamole.myradio.models.MyRadioPlaylist_Factory;
import com.sylerio.guacamole.myradio.models.MyRadioSessionModel;
import com.sylerio.guacamole.myradio.models.MyRadioSessionModel_Factory;
import com.sylerio.guacamole.myradio.models.MyRadioSessionModel_MembersInjector;
import com.sylerio.guacamole.myradio.models.MyRadioStationModel_Factory;
import com.sylerio.guacamole.myradio.models.MyRadioStationModel_MembersInjector;
import com.sylerio.guacamole.myradio.streams.MyRadioPlayerModel;
import com.sylerio.guacamole.myradio.streams.MyRadioPlayerModel_Factory;
import com.sylerio.guacamole.myradio.streams.MyRadioPlayerModel_MembersInjector;
import com.sylerio.guacamole.myradio.views.MyRadioFragment;
import com.sylerio.guacamole.myradio.views.MyRadioFragment_MembersInjector;
import com.sylerio.guacamole.network.ConnectivityObservable;
import com.sylerio.guacamole.network.ConnectivityObservable_Factory;
import com.sylerio.guacamole.network.ConnectivityObservable_MembersInjector;
import com.sylerio.guacamole.news.allnews.models.AllNewsFeedViewModel;
import com.sylerio.guacamole.news.allnews.models.AllNewsFeedViewModel_Factory;
import com.sylerio.guacamole.news.allnews.models.AllNewsFeedViewModel_MembersInjector;
import com.sylerio.guacamole.news.allnews.presenters.AllNewsPresenter;
import com.sylerio.guacamole.news.allnews.presenters.AllNewsPresenter_Factory;
import com.sylerio.guacamole.news.allnews.presenters.AllNewsPresenter_MembersInjector;
import com.sylerio.guacamole.news.allnews.views.AllNewsActivity;
import com.sylerio.guacamole.news.allnews.views.AllNewsActivity_MembersInjector;
import com.sylerio.guacamole.news.allnews.views.AllNewsFeedFragment;
import com.sylerio.guacamole.news.allnews.views.AllNewsFeedFragment_MembersInjector;
import com.sylerio.guacamole.news.article.presenters.ArticlePresenter;
import com.sylerio.guacamole.news.article.presenters.ArticlePresenter_Factory;
import com.sylerio.guacamole.news.article.presenters.ArticlePresenter_MembersInjector;
import com.sylerio.guacamole.news.article.views.ArticleActivity;
import com.sylerio.guacamole.news.article.views.ArticleActivity_MembersInjector;
import com.sylerio.guacamole.news.carousel.presenters.CarouselPresenter;
import com.sylerio.guacamole.news.carousel.presenters.CarouselPresenter_Factory;
import com.sylerio.guacamole.news.carousel.presenters.CarouselPresenter_MembersInjector;
import com.sylerio.guacamole.news.carousel.views.CarouselView;
import com.sylerio.guacamole.news.carousel.views.CarouselView_MembersInjector;
import com.sylerio.guacamole.news.filmstrip.presenters.FilmstripListPresenter;
import com.sylerio.guacamole.news.filmstrip.presenters.FilmstripListPresenter_Factory;
import com.sylerio.guacamole.news.filmstrip.presenters.FilmstripListPresenter_MembersInjector;
import com.sylerio.guacamole.news.filmstrip.views.FilmstripsListView;
import com.sylerio.guacamole.news.filmstrip.views.FilmstripsListView_MembersInjector;
import com.sylerio.guacamole.news.filmstrip.views.IFilmstripListView;
import com.sylerio.guacamole.news.gallery.models.GalleryViewModel;
import com.sylerio.guacamole.news.gallery.models.GalleryViewModel_Factory;
import com.sylerio.guacamole.news.gallery.models.GalleryViewModel_MembersInjector;
import com.sylerio.guacamole.news.gallery.presenters.GalleryDescriptionPresenter;
import com.sylerio.guacamole.news.gallery.presenters.GalleryDescriptionPresenter_Factory;
import com.sylerio.guacamole.news.gallery.presenters.GalleryDescriptionPresenter_MembersInjector;
import com.sylerio.guacamole.news.gallery.presenters.GalleryPresenter;
import com.sylerio.guacamole.news.gallery.presenters.GalleryPresenter_Factory;
import com.sylerio.guacamole.news.gallery.presenters.GalleryPresenter_MembersInjector;
import com.sylerio.guacamole.news.gallery.views.GalleryActivity;
import com.sylerio.guacamole.news.gallery.views.GalleryActivity_MembersInjector;
import com.sylerio.guacamole.news.gallery.views.GalleryDescriptionActivity;
import com.sylerio.guacamole.news.gallery.views.GalleryDescriptionActivity_MembersInjector;
import com.sylerio.guacamole.news.gallery.views.GalleryFeedFragment;
import com.sylerio.guacamole.news.gallery.views.GalleryFeedFragment_MembersInjector;
import com.sylerio.guacamole.news.injection.NewsComponent;
import com.sylerio.guacamole.news.injection.NewsModule;
import com.sylerio.guacamole.news.injection.NewsModule_ProvideFilmstripListPresenterFactory;
import com.sylerio.guacamole.news.models.NewsFeedViewModel;
import com.sylerio.guacamole.news.models.NewsFeedViewModel_Factory;
import com.sylerio.guacamole.news.models.NewsFeedViewModel_MembersInjector;
import com.sylerio.guacamole.news.models.NewsModel;
import com.sylerio.guacamole.news.models.NewsModel_Factory;
import com.sylerio.guacamole.news.models.NewsModel_MembersInjector;
import com.sylerio.guacamole.news.presenters.NewsPresenter;
import com.sylerio.guacamole.news.presenters.NewsPresenter_Factory;
import com.sylerio.guacamole.news.presenters.NewsPresenter_MembersInjector;
import com.sylerio.guacamole.news.views.NewsFeedFragment;
import com.sylerio.guacamole.news.views.NewsFeedFragment_MembersInjector;
import com.sylerio.guacamole.news.views.NewsFragment;
import com.sylerio.guacamole.news.views.NewsFragment_MembersInjector;
import com.sylerio.guacamole.playback.IStreamProgressObservable;
import com.sylerio.guacamole.playback.StreamProgressModel;
import com.sylerio.guacamole.playback.StreamProgressModel_Factory;
import com.sylerio.guacamole.playback.StreamProgressModel_MembersInjector;
import com.sylerio.guacamole.playback.listenagain.models.IListenAgainSeekModel;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainPlayerModel;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainPlayerModelFactory_Factory;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainPlayerModel_MembersInjector;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainSeekModel;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainSeekModel_Factory;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainSeekModel_MembersInjector;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainTracklistModel;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainTracklistModel_Factory;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainTracklistModel_MembersInjector;
import com.sylerio.guacamole.playback.listenagain.presenters.ListenAgainExpandedPlaybarPresenter;
import com.sylerio.guacamole.playback.listenagain.presenters.ListenAgainExpandedPlaybarPresenter_Factory;
import com.sylerio.guacamole.playback.listenagain.presenters.ListenAgainExpandedPlaybarPresenter_MembersInjector;
import com.sylerio.guacamole.playback.listenagain.presenters.ListenAgainPlaybarPresenter;
import com.sylerio.guacamole.playback.listenagain.presenters.ListenAgainPlaybarPresenter_Factory;
import com.sylerio.guacamole.playback.listenagain.presenters.ListenAgainPlaybarPresenter_MembersInjector;
import com.sylerio.guacamole.playback.listenagain.views.ListenAgainExpandedPlaybarActivity;
import com.sylerio.guacamole.playback.listenagain.views.ListenAgainExpandedPlaybarActivity_MembersInjector;
import com.sylerio.guacamole.playback.live.models.IScheduleObservable;
import com.sylerio.guacamole.playback.live.models.LivePlayerModel;
import com.sylerio.guacamole.playback.live.models.LivePlayerModel_Factory;
import com.sylerio.guacamole.playback.live.models.LivePlayerModel_MembersInjector;
import com.sylerio.guacamole.playback.live.models.LiveTracklistModel;
import com.sylerio.guacamole.playback.live.models.LiveTracklistModel_Factory;
import com.sylerio.guacamole.playback.live.models.LiveTracklistModel_MembersInjector;
import com.sylerio.guacamole.playback.live.models.MetadataModel;
import com.sylerio.guacamole.playback.live.models.MetadataModel_Factory;
import com.sylerio.guacamole.playback.live.models.MetadataModel_MembersInjector;
import com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter;
import com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter_Factory;
import com.sylerio.guacamole.playback.live.presenters.LivePlaybarPresenter_MembersInjector;
import com.sylerio.guacamole.playback.live.utils.MetadataTrackInfoDecoder;
import com.sylerio.guacamole.playback.live.utils.MetadataTrackInfoDecoder_Factory;
import com.sylerio.guacamole.playback.mood.injection.MoodBackgroundComponent;
import com.sylerio.guacamole.playback.mood.injection.MoodBackgroundModule;
import com.sylerio.guacamole.playback.mood.injection.MoodBackgroundModule_ProvideMoodLocalizationModelFactory;
import com.sylerio.guacamole.playback.mood.injection.MoodBackgroundModule_ProvideMoodStationIdFactory;
import com.sylerio.guacamole.playback.mood.injection.MoodBackgroundModule_ProvideTrackApiObservableFactory;
import com.sylerio.guacamole.playback.mood.injection.MoodBackgroundModule_ProvideTrackDetailsModelFactory;
import com.sylerio.guacamole.playback.mood.models.MoodPlayerModel;
import com.sylerio.guacamole.playback.mood.models.MoodPlayerModel_Factory;
import com.sylerio.guacamole.playback.mood.models.MoodPlayerModel_MembersInjector;
import com.sylerio.guacamole.playback.mood.models.MoodTracklistModel;
import com.sylerio.guacamole.playback.mood.models.MoodTracklistModel_Factory;
import com.sylerio.guacamole.playback.mood.models.MoodTracklistModel_MembersInjector;
import com.sylerio.guacamole.playback.notification.AudioNotificationHelper;
import com.sylerio.guacamole.playback.notification.AudioNotificationHelper_Factory;
import com.sylerio.guacamole.playback.notification.AudioNotificationHelper_MembersInjector;
import com.sylerio.guacamole.playback.notification.MediaSessionModel;
import com.sylerio.guacamole.playback.notification.MediaSessionModel_Factory;
import com.sylerio.guacamole.playback.notification.MediaSessionModel_MembersInjector;
import com.sylerio.guacamole.playback.playbar.presenters.ConnectivityPlaybarPresenter;
import com.sylerio.guacamole.playback.playbar.presenters.ConnectivityPlaybarPresenter_Factory;
import com.sylerio.guacamole.playback.playbar.presenters.ConnectivityPlaybarPresenter_MembersInjector;
import com.sylerio.guacamole.playback.playbar.presenters.PlaybarContainerPresenter;
import com.sylerio.guacamole.playback.playbar.presenters.PlaybarContainerPresenter_Factory;
import com.sylerio.guacamole.playback.playbar.presenters.PlaybarContainerPresenter_MembersInjector;
import com.sylerio.guacamole.playback.playbar.views.PlaybarContainerHelper;
import com.sylerio.guacamole.playback.playbar.views.PlaybarContainerHelper_MembersInjector;
import com.sylerio.guacamole.playback.playbar.views.PlaybarFragment;
import com.sylerio.guacamole.playback.playbar.views.PlaybarFragment_MembersInjector;
import com.sylerio.guacamole.playback.players.AudioPlayer;
import com.sylerio.guacamole.playback.players.AudioPlayer_Factory;
import com.sylerio.guacamole.playback.players.datasource.IceCastStreamDataSource;
import com.sylerio.guacamole.playback.players.datasource.IceCastStreamDataSource_MembersInjector;
import com.sylerio.guacamole.playback.players.datasource.VariableUrlDataSource;
import com.sylerio.guacamole.playback.players.datasource.VariableUrlDataSource_MembersInjector;
import com.sylerio.guacamole.playback.players.models.IceCastMetadataModel;
import com.sylerio.guacamole.playback.players.models.IceCastMetadataModel_Factory;
import com.sylerio.guacamole.playback.players.models.VariableUrlsProvider;
import com.sylerio.guacamole.playback.players.models.VariableUrlsProvider_Factory;
import com.sylerio.guacamole.playback.service.AudioGateway;
import com.sylerio.guacamole.playback.service.AudioGateway_Factory;
import com.sylerio.guacamole.playback.service.AudioGateway_MembersInjector;
import com.sylerio.guacamole.playback.service.AudioKeepAliveService;
import com.sylerio.guacamole.playback.service.AudioKeepAliveService_Factory;
import com.sylerio.guacamole.playback.service.AudioKeepAliveService_MembersInjector;
import com.sylerio.guacamole.playback.service.AudioService;
import com.sylerio.guacamole.playback.service.AudioServiceBinder;
import com.sylerio.guacamole.playback.service.AudioServiceBinder_Factory;
import com.sylerio.guacamole.playback.service.AudioServiceBinder_MembersInjector;
import com.sylerio.guacamole.playback.service.AudioService_MembersInjector;
import com.sylerio.guacamole.playback.service.BrandedServiceObservables;
import com.sylerio.guacamole.playback.service.BrandedServiceObservablesProvider_Factory;
import com.sylerio.guacamole.playback.service.BrandedServiceObservables_MembersInjector;
import com.sylerio.guacamole.playback.service.IServiceMessageSender;
import com.sylerio.guacamole.playback.service.TracklistFactory;
import com.sylerio.guacamole.playback.service.TracklistFactory_BrandTracklists_MembersInjector;
import com.sylerio.guacamole.playback.service.TracklistFactory_Factory;
import com.sylerio.guacamole.playback.service.TracklistFactory_MembersInjector;
import com.sylerio.guacamole.playback.service.TracklistFactory_MoodTracklists_MembersInjector;
import com.sylerio.guacamole.playback.streams.StreamMultiplexer;
import com.sylerio.guacamole.playback.streams.StreamMultiplexer_BrandPlayerModelProvider_MembersInjector;
import com.sylerio.guacamole.playback.streams.StreamMultiplexer_Factory;
import com.sylerio.guacamole.playback.streams.StreamMultiplexer_MembersInjector;
import com.sylerio.guacamole.playback.streams.StreamMultiplexer_MoodPlayerModelProvider_MembersInjector;
import com.sylerio.guacamole.schedule.models.LiveEpisodeModel;
import com.sylerio.guacamole.schedule.models.LiveEpisodeModel_Factory;
import com.sylerio.guacamole.schedule.models.LiveEpisodeModel_MembersInjector;
import com.sylerio.guacamole.schedule.models.ScheduleApiAdapter;
import com.sylerio.guacamole.schedule.models.ScheduleApiAdapter_Factory;
import com.sylerio.guacamole.schedule.models.ScheduleApiAdapter_MembersInjector;
import com.sylerio.guacamole.schedule.models.ScheduleModel;
import com.sylerio.guacamole.schedule.models.ScheduleModel_Factory;
import com.sylerio.guacamole.schedule.models.ScheduleModel_MembersInjector;
import com.sylerio.guacamole.schedule.presenters.EpisodePresenter;
import com.sylerio.guacamole.schedule.presenters.EpisodePresenter_Factory;
import com.sylerio.guacamole.schedule.presenters.EpisodePresenter_MembersInjector;
import com.sylerio.guacamole.schedule.presenters.ScheduleDayPresenter;
import com.sylerio.guacamole.schedule.presenters.ScheduleDayPresenter_Factory;
import com.sylerio.guacamole.schedule.presenters.ScheduleDayPresenter_MembersInjector;
import com.sylerio.guacamole.schedule.presenters.SchedulePresenter;
import com.sylerio.guacamole.schedule.presenters.SchedulePresenter_Factory;
import com.sylerio.guacamole.schedule.presenters.SchedulePresenter_MembersInjector;
import com.sylerio.guacamole.schedule.views.EpisodeActivity;
import com.sylerio.guacamole.schedule.views.EpisodeActivity_MembersInjector;
import com.sylerio.guacamole.schedule.views.ScheduleDayActivity;
import com.sylerio.guacamole.schedule.views.ScheduleDayActivity_MembersInjector;
import com.sylerio.guacamole.schedule.views.ScheduleFragment;
import com.sylerio.guacamole.schedule.views.ScheduleFragment_MembersInjector;
import com.sylerio.guacamole.settings.presenters.BrandSettingsPresenter;
import com.sylerio.guacamole.settings.presenters.BrandSettingsPresenter_Factory;
import com.sylerio.guacamole.settings.presenters.BrandSettingsPresenter_MembersInjector;
import com.sylerio.guacamole.settings.presenters.SettingsPresenter;
import com.sylerio.guacamole.settings.presenters.SettingsPresenter_Factory;
import com.sylerio.guacamole.settings.views.BrandSettingsFragment;
import com.sylerio.guacamole.settings.views.BrandSettingsFragment_MembersInjector;
import com.sylerio.guacamole.settings.views.SettingsActivity;
import com.sylerio.guacamole.settings.views.SettingsActivity_MembersInjector;
import com.sylerio.guacamole.signin.behaviors.SignInBehavior;
import com.sylerio.guacamole.signin.behaviors.SignInBehavior_MembersInjector;
import com.sylerio.guacamole.signin.behaviors.SignOutBehavior;
import com.sylerio.guacamole.signin.behaviors.SignOutBehavior_MembersInjector;
import com.sylerio.guacamole.signin.gigya.GigyaErrorCodeConverter;
import com.sylerio.guacamole.signin.gigya.GigyaErrorCodeConverter_Factory;
import com.sylerio.guacamole.signin.gigya.GigyaErrorCodeConverter_MembersInjector;
import com.sylerio.guacamole.signin.gigya.GigyaInstanceFacade;
import com.sylerio.guacamole.signin.gigya.GigyaInstanceFacade_Factory;
import com.sylerio.guacamole.signin.gigya.GigyaInstanceFacade_MembersInjector;
import com.sylerio.guacamole.signin.gigya.GigyaProvideEmail;
import com.sylerio.guacamole.signin.gigya.GigyaProvideEmail_Factory;
import com.sylerio.guacamole.signin.gigya.GigyaProvideEmail_MembersInjector;
import com.sylerio.guacamole.signin.gigya.GigyaRemoteSignOut;
import com.sylerio.guacamole.signin.gigya.GigyaRemoteSignOut_Factory;
import com.sylerio.guacamole.signin.gigya.GigyaRemoteSignOut_MembersInjector;
import com.sylerio.guacamole.signin.gigya.GigyaSignInWithEmail;
import com.sylerio.guacamole.signin.gigya.GigyaSignInWithEmail_Factory;
import com.sylerio.guacamole.signin.gigya.GigyaSignInWithEmail_MembersInjector;
import com.sylerio.guacamole.signin.gigya.GigyaSocialLogin;
import com.sylerio.guacamole.signin.gigya.GigyaSocialLogin_Factory;
import com.sylerio.guacamole.signin.gigya.GigyaSocialLogin_MembersInjector;
import com.sylerio.guacamole.signin.models.IRemoteSignOut;
import com.sylerio.guacamole.signin.models.SignInUserModel;
import com.sylerio.guacamole.signin.models.SignInUserModel_Factory;
import com.sylerio.guacamole.signin.models.SignInUserModel_MembersInjector;
import com.sylerio.guacamole.signin.presenters.IProvideEmail;
import com.sylerio.guacamole.signin.presenters.ISignInWithEmail;
import com.sylerio.guacamole.signin.presenters.ISocialLogin;
import com.sylerio.guacamole.signin.presenters.SignInGatePresenter;
import com.sylerio.guacamole.signin.presenters.SignInGatePresenter_Factory;
import com.sylerio.guacamole.signin.presenters.SignInGatePresenter_MembersInjector;
import com.sylerio.guacamole.signin.presenters.SignInPresenter;
import com.sylerio.guacamole.signin.presenters.SignInPresenter_Factory;
import com.sylerio.guacamole.signin.presenters.SignInPresenter_MembersInjector;
import com.sylerio.guacamole.signin.presenters.SignInRequireEmailPresenter;
import com.sylerio.guacamole.signin.presenters.SignInRequireEmailPresenter_Factory;
import com.sylerio.guacamole.signin.presenters.SignInRequireEmailPresenter_MembersInjector;
import com.sylerio.guacamole.signin.presenters.SignInWithEmailPresenter;
import com.sylerio.guacamole.signin.presenters.SignInWithEmailPresenter_Factory;
import com.sylerio.guacamole.signin.presenters.SignInWithEmailPresenter_MembersInjector;
import com.sylerio.guacamole.signin.views.SignInActivity;
import com.sylerio.guacamole.signin.views.SignInActivity_MembersInjector;
import com.sylerio.guacamole.signin.views.SignInGateFragment;
import com.sylerio.guacamole.signin.views.SignInGateFragment_MembersInjector;
import com.sylerio.guacamole.signin.views.SignInRequireEmailFragment;
import com.sylerio.guacamole.signin.views.SignInRequireEmailFragment_MembersInjector;
import com.sylerio.guacamole.signin.views.SignInWithEmailFragment;
import com.sylerio.guacamole.signin.views.SignInWithEmailFragment_MembersInjector;
import com.sylerio.guacamole.startup.AutoPlayModel;
import com.sylerio.guacamole.startup.AutoPlayModel_Factory;
import com.sylerio.guacamole.startup.AutoPlayModel_MembersInjector;
import com.sylerio.guacamole.storage.DownloadManagerHelper;
import com.sylerio.guacamole.storage.DownloadManagerHelper_Factory;
import com.sylerio.guacamole.storage.DownloadManagerHelper_MembersInjector;
import com.sylerio.guacamole.storage.StorageModel;
import com.sylerio.guacamole.storage.StorageModel_Factory;
import com.sylerio.guacamole.storage.StorageModel_MembersInjector;
import com.sylerio.guacamole.utils.DeviceUtils;
import com.sylerio.guacamole.utils.DeviceUtils_Factory;
import com.sylerio.guacamole.utils.DeviceUtils_MembersInjector;
import com.sylerio.guacamole.utils.FileUtils;
import com.sylerio.guacamole.utils.FileUtils_Factory;
import com.sylerio.guacamole.utils.FileUtils_MembersInjector;
import com.sylerio.guacamole.utils.ResourceProvider;
import com.sylerio.guacamole.utils.ResourceProvider_Factory;
import com.sylerio.guacamole.utils.ResourceProvider_MembersInjector;
import com.sylerio.guacamole.utils.color.PaletteCache;
import com.sylerio.guacamole.utils.color.PaletteCache_Factory;
import com.sylerio.guacamole.utils.color.pickers.DarkenVibrantColorPicker;
import com.sylerio.guacamole.utils.color.pickers.DarkenVibrantColorPicker_MembersInjector;
import com.sylerio.guacamole.utils.color.pickers.IColorPicker;
import com.sylerio.guacamole.utils.uri.UrlParameterizer;
import com.sylerio.guacamole.utils.uri.UrlParameterizer_Factory;
import com.sylerio.guacamole.video.NativeVideoFactory;
import com.sylerio.guacamole.video.VideoPlayer;
import com.sylerio.guacamole.video.VideoPlayer_MembersInjector;
import com.sylerio.guacamole.views.KeyboardManager;
import com.sylerio.guacamole.views.KeyboardManager_Factory;
import com.sylerio.guacamole.webpage.presenters.WebPagePresenter;
import com.sylerio.guacamole.webpage.presenters.WebPagePresenter_Factory;
import com.sylerio.guacamole.webpage.presenters.WebPagePresenter_MembersInjector;
import com.sylerio.guacamole.webpage.views.WebPageActivity;
import com.sylerio.guacamole.webpage.views.WebPageActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

/**
 * The component owns one memoized provider per binding and a members injector for each class that
 * needs field injection. Objects the component cannot construct itself are filled through the
 * inject methods below.
 *
 * Dagger-generated main component.
 *
 * Root component. Its providers are shared by every nested component built from it, so an instance
 * memoized at this level is common to all of them.
 *
 * Top-level MainComponent holding providers shared by every nested component. Inner classes read
 * these fields directly, so they must be assigned before any nested component initializes.
 *
 * Root component. The nested component classes are inner (non-static) classes, so each instance
 * keeps a reference to the enclosing component and can reach its bindings.
 *
 * Outer-level providers. ForegroundComponentImpl reads them through its implicit outer reference,
 * so each must be assigned before a foreground graph's initialize runs. A field that is still null
 * at that point is captured as null by the factories built there, and is not picked up later.
 *
 * Root component. Its providers for connectivity, moods, retry handling and resources are read
 * directly by nested components when they initialize.
 *
 * Wires the main component's dependency graph. The brand component implementation
 * nested in the foreground component holds its injector and provider fields; its
 * constructor stores the brand modules and then runs setup.
 *
 * Root object graph. Its provider fields are held for the component's lifetime and read by the
 * nested foreground and brand components through DaggerMainComponent.this. Every nested component
 * built from this object therefore shares these same provider objects.
 *
 * Root of the component tree. Inner components are non-static inner classes, so each one reads the
 * providers of every enclosing instance directly. Any object built at a deeper level can therefore
 * depend on bindings held by any outer level.
 *
 * Top-level component. Nested component classes read these providers through their enclosing
 * instances, so each one must be assigned before any nested component is created. A nested
 * initialize() passes the field's current value on, and later reassignment would not reach it.
 */
public final class DaggerMainComponent implements MainComponent {
    /**
     * Used once, by the DeviceUtils factory two statements from the end of initialize, to fill the
     * Context field on the DeviceUtils it builds. Only LiveRadioPresenter, several levels down,
     * receives DeviceUtils through deviceUtilsProvider.
     */
    private MembersInjector<DeviceUtils> deviceUtilsMembersInjector;
    private Provider<DeviceUtils> deviceUtilsProvider;
    /**
     * Root-scoped, so StreamMultiplexer in the audio branch and VideoPlayer in the brand branch
     * are fed from this one memoized provider. Within one DaggerMainComponent they therefore share
     * a single AudioFocusCoordinator.
     */
    private Provider<AudioFocusCoordinator> audioFocusCoordinatorProvider;

    /**
     * Concrete AnalyticsInfoProvider. The audio branch re-exposes it through AudioBackgroundModule
     * as IAnalyticsInfoProvider for LivePlayerModel. InterstitialAdPresenter and AdVideoPresenter
     * take it directly. All three are fed from this one memoized provider.
     */
    private Provider<AnalyticsInfoProvider> analyticsInfoProvider;
    private MembersInjector<AnalyticsInfoProvider> analyticsInfoProviderMembersInjector;
    private MembersInjector<FileUtils> fileUtilsMembersInjector;
    private Provider<FileUtils> fileUtilsProvider;
    /**
     * Has no dependencies. ListenAgainTracklistModel, LiveTracklistModel, LiveTrackInfoModel,
     * LivePlaybarPresenter and MyRadioPlaybarPresenter all read this provider, so both branches
     * share one EpisodeTrackInfoFactory.
     */
    private Provider<EpisodeTrackInfoFactory> episodeTrackInfoFactoryProvider;
    /**
     * Comes straight from MainModule with no inputs. AdModel and AutoPlayModel in the brand
     * component read it.
     */
    private Provider<ApplicationStateModel> provideApplicationStateModelProvider;
    /**
     * MainModule binding with no inputs; in this graph only BrandHostPresenter receives it.
     */
    private Provider<DeepLinkModel> provideDeepLinkModelProvider;
    private MembersInjector<ScheduleApiAdapter> scheduleApiAdapterMembersInjector;
    /**
     * Dependency-free. ScheduleApiAdapter and NewsModel share this one memoized UrlParameterizer.
     */
    private Provider<UrlParameterizer> urlParameterizerProvider;
    private Provider<ScheduleApi> provideScheduleApiProvider;
    /**
     * BrandComponentImpl and BrandBackgroundComponentImpl both build their schedule observables on
     * this adapter. Within one root component, screen-side and background schedule code therefore
     * go through the same ScheduleApiAdapter.
     */
    private Provider<ScheduleApiAdapter> scheduleApiAdapterProvider;
    private MembersInjector<ShowSubscriptionsModel> showSubscriptionsModelMembersInjector;
    /**
     * Shared by DownloadSubscriptionCommand and ShowSubscriptionsModel, so both work against one
     * database model object.
     */
    private Provider<ShowSubscriptionsDatabaseModel> showSubscriptionsDatabaseModelProvider;
    private Provider<ShowSubscriptionsModel> showSubscriptionsModelProvider;
    /**
     * BackgroundWatcher from MainModule; in this graph only SignInBehavior receives it.
     */
    private Provider<BackgroundWatcher> provideBackgroundWatcherProvider;
    /**
     * Krux takes Context in its constructor and ResourceProvider in its fields. It feeds
     * AnalyticsInfoProvider, BackgroundAnalytics and ForegroundAnalytics, which therefore share
     * one Krux.
     */
    private Provider<Krux> kruxProvider;
    private MembersInjector<Krux> kruxMembersInjector;
    private MembersInjector<ResourceProvider> resourceProviderMembersInjector;
    /**
     * Shared ResourceProvider built from Context. It is read by Krux, FeedbackBehavior,
     * GigyaErrorCodeConverter, GigyaSignInWithEmail, ListenAgainPlayerModel, MoodTrackInfoModel,
     * LivePlaybarPresenter and LegalPresenter.
     */
    private Provider<ResourceProvider> resourceProvider;
    /**
     * Injector for the error.rx2 RetryHandler; it sets that handler's connectivity field from
     * provideConnectivityObservableProvider.
     */
    private MembersInjector<RetryHandler> retryHandlerMembersInjector;
    /**
     * Concrete error.rx2 RetryHandler. Its only reader here is the NetworkMainModule method that
     * re-exposes it as the utils.rx2 IRetryHandler held in provideRetryHandlerProvider.
     */
    private Provider<RetryHandler> retryHandlerProvider;
    /**
     * Injector for the error.rx RetryHandler. Like the rx2 injector it receives
     * provideConnectivityObservableProvider, so both retry handlers are fed from one connectivity
     * binding.
     */
    private MembersInjector<com.sylerio.guacamole.error.rx.RetryHandler> retryHandlerMembersInjector2;

    /**
     * This retry handler is a different type from provideRetryHandlerOldProvider.
     * BackgroundAnalytics receives this one, while MediaSessionModel receives the IRetryHandler
     * one.
     *
     * This provider is typed to the concrete RetryHandler from error.rx rather than to either
     * interface. In the brand graph it goes to AdModel, CarouselPresenter, LegalPresenter,
     * WebPagePresenter and ChangeBrandPresenter.
     */
    private Provider<com.sylerio.guacamole.error.rx.RetryHandler> retryHandlerProvider2;
    /**
     * Sets the Herald API on the MoodsModel built by moodsModelProvider.
     */
    private MembersInjector<MoodsModel> moodsModelMembersInjector;
    /**
     * Root-scoped MoodsModel. The mood components in both branches, PlaybarContainerPresenter,
     * both mood selection presenters, MoodPlaybackPresenter and BackgroundAnalytics all read this
     * one provider.
     */
    private Provider<MoodsModel> moodsModelProvider;
    /**
     * Yields FeaturedEpisodesApi built from the shared ApiFactory; only MyDownloadsPresenter takes
     * it.
     */
    private Provider<FeaturedEpisodesApi> provideTrendingApiProvider;

    /**
     * Retry handler from the utils.rx package. It has the same simple name as the utils.rx2 one
     * below, but the two types are not interchangeable. ErrorHandler and PlaybarContainerPresenter
     * take this one.
     *
     * Two retry handler types exist side by side, IRetryHandler from utils.rx and the one from
     * utils.rx2. Each injector's create method is typed to one of them, so a consumer cannot be
     * handed the other provider without changing its injected type.
     */
    private Provider<IRetryHandler> provideRetryHandlerOldProvider;
    /**
     * Sets the Herald API on StationsModel.
     */
    private MembersInjector<StationsModel> stationsModelMembersInjector;
    /**
     * StationsModel is read by BackgroundAnalytics, both localization models,
     * StationPickerPresenter and ChangeBrandPresenter, which share this memoized instance.
     */
    private Provider<StationsModel> stationsModelProvider;
    /**
     * Comes from MainModule; only ForegroundAnalytics receives it.
     */
    private Provider<Swrve> provideSwrveProvider;
    /**
     * The swrve-package Analytics, built from Context. DownloadSubscriptionCommand,
     * BackgroundAnalytics and ForegroundAnalytics each receive this same memoized object.
     */
    private Provider<Analytics> analyticsProvider;
    /**
     * No provider builds DownloadSubscriptionCommand here; its fields are set only when a caller
     * passes an instance to inject(DownloadSubscriptionCommand).
     */
    private MembersInjector<DownloadSubscriptionCommand> downloadSubscriptionCommandMembersInjector;
    /**
     * Context from MainModule, memoized on the first get(). It is the most widely read root
     * binding, reaching the database models, ApiFactory, connectivity, the Gigya facade,
     * AudioPlayer and more, so all of them share whatever MainModule returned that first time.
     */
    private Provider<Context> provideContextProvider;
    /**
     * One database model shared by MyDownloadsModel, MyDownloadsPresenter and
     * ListenAgainPlayerModel.
     */
    private Provider<MyDownloadsDatabaseModel> myDownloadsDatabaseModelProvider;
    private MembersInjector<GlobalConfigModel> globalConfigModelMembersInjector;
    /**
     * GlobalConfigModel gets Preferences through its constructor and the Herald API and rx2 retry
     * handler through its fields. DownloadSubscriptionCommand, MainPresenter,
     * MyDownloadsPresenter, SignInGatePresenter and SignInWithEmailPresenter read it.
     */
    private Provider<GlobalConfigModel> globalConfigModelProvider;
    /**
     * Gson from MainModule; Preferences and MyRadioMessageModel share it.
     */
    private Provider<Gson> provideGsonProvider;
    /**
     * Built from Context by NetworkMainModule. Every network API binding in the tree comes from
     * it: Herald, schedule and trending APIs at this level, and the news, listen-again, MyRadio
     * and track API observables in the brand and mood components.
     */
    private Provider<ApiFactory> provideApiFactoryProvider;

    /**
     * Herald API, built from Context and the ApiFactory. GlobalConfigModel, StationsModel,
     * MoodsModel, MyDownloadsPresenter and both localization models read it.
     */
    private Provider<HeraldApi> provideHeraldApiProvider;

    /**
     * The utils.rx2 IRetryHandler, built over retryHandlerProvider. GlobalConfigModel,
     * MyDownloadsPresenter, the rx2 ErrorHandler, ScheduleDayPresenter and EpisodePresenter take
     * this one; the utils.rx provider is a separate binding.
     */
    private Provider<com.global.guacamole.utils.rx2.IRetryHandler> provideRetryHandlerProvider;
    /**
     * MyDownloadsModel with StorageModel and the database model in its fields. The expire-episode
     * receiver, DownloadSubscriptionCommand, MyDownloadsShowPresenter and EpisodePresenter share
     * it.
     */
    private Provider<MyDownloadsModel> myDownloadsModelProvider;
    private MembersInjector<MyDownloadsModel> myDownloadsModelMembersInjector;
    /**
     * StorageModel depends only on DownloadManagerHelper; its only reader here is
     * MyDownloadsModel.
     */
    private Provider<StorageModel> storageModelProvider;
    private MembersInjector<StorageModel> storageModelMembersInjector;
    /**
     * DownloadManagerHelper takes Context in its constructor and Preferences in its fields;
     * StorageModel is its only reader.
     */
    private Provider<DownloadManagerHelper> downloadManagerHelperProvider;
    /**
     * Preferences gets the persistent storage factory through its constructor and Gson through its
     * fields. Being root-scoped, it is shared by MainPresenter, GlobalConfigModel,
     * SignInUserModel, SignInGatePresenter, SettingsPresenter and AdModel.
     */
    private Provider<Preferences> preferencesProvider;
    private MembersInjector<DownloadManagerHelper> downloadManagerHelperMembersInjector;
    private MembersInjector<Preferences> preferencesMembersInjector;
    /**
     * Interface view of connectivity, obtained from NetworkMainModule by passing it the concrete
     * provider below. Both retry handlers, MediaSessionModel and every
     * ConnectivityPlaybarPresenter injector read this one.
     */
    private Provider<IConnectivityObservable> provideConnectivityObservableProvider;
    private MembersInjector<ConnectivityObservable> connectivityObservableMembersInjector;
    /**
     * Concrete ConnectivityObservable whose fields hold Context; only the NetworkMainModule method
     * above reads it directly.
     */
    private Provider<ConnectivityObservable> connectivityObservableProvider;

    /**
     * Persistent storage factory from MainModule. Preferences, BackgroundPreferences and the
     * BrandPreferences of both brand components are built from this one object.
     */
    private Provider<IPersistentStorageFactory> providePersistentStorageFactoryProvider;
    /**
     * Used only by inject(MyDownloadsExpireEpisodeBroadcastReceiver), where it sets the receiver's
     * MyDownloadsModel.
     */
    private MembersInjector<MyDownloadsExpireEpisodeBroadcastReceiver> myDownloadsExpireEpisodeBroadcastReceiverMembersInjector;

    /**
     * Private, so build() is the only way to get an instance. The assert is checked only when the
     * JVM runs with assertions enabled; otherwise a null builder fails on the first builder field
     * read in initialize.
     */
    private DaggerMainComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Entry point: returns an empty Builder, on which MainModule must be set before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Copies the two builder modules into module factories and keeps no reference to the Builder
     * itself, so changing the Builder after build() does not alter this graph.
     */
    private void initialize(final Builder builder) {
        // Gson comes first because the Preferences injector on the next statement reads it.
        this.provideGsonProvider = DoubleCheck.provider(MainModule_ProvideGsonFactory.create(builder.mainModule));
        // Fills the Gson field on each Preferences built by preferencesProvider.
        this.preferencesMembersInjector = Preferences_MembersInjector.create(provideGsonProvider);
        this.providePersistentStorageFactoryProvider = DoubleCheck.provider(MainModule_ProvidePersistentStorageFactoryFactory.create(builder.mainModule));
        // The factory constructs Preferences with the storage factory and then applies the
        // injector above. DoubleCheck means a second get() returns the first Preferences.
        this.preferencesProvider = DoubleCheck.provider(Preferences_Factory.create(preferencesMembersInjector, providePersistentStorageFactoryProvider));
        // DownloadManagerHelper's only field is Preferences, so this injector can be built right
        // after preferencesProvider.
        this.downloadManagerHelperMembersInjector = DownloadManagerHelper_MembersInjector.create(preferencesProvider);
        // Context becomes available here. DownloadManagerHelper on the next statement and most
        // later statements read it.
        this.provideContextProvider = DoubleCheck.provider(MainModule_ProvideContextFactory.create(builder.mainModule));
        // DownloadManagerHelper needs Preferences and Context, so it follows both.
        this.downloadManagerHelperProvider = DoubleCheck.provider(DownloadManagerHelper_Factory.create(downloadManagerHelperMembersInjector, provideContextProvider));
        this.storageModelMembersInjector = StorageModel_MembersInjector.create(downloadManagerHelperProvider);
        // StorageModel is constructed with no arguments and then receives DownloadManagerHelper
        // through its injector.
        this.storageModelProvider = DoubleCheck.provider(StorageModel_Factory.create(storageModelMembersInjector));
        // The downloads database model takes only Context.
        this.myDownloadsDatabaseModelProvider = DoubleCheck.provider(MyDownloadsDatabaseModel_Factory.create(provideContextProvider));
        this.myDownloadsModelMembersInjector = MyDownloadsModel_MembersInjector.create(storageModelProvider, myDownloadsDatabaseModelProvider);
        // MyDownloadsModel can only be wired once StorageModel and the database model exist.
        this.myDownloadsModelProvider = DoubleCheck.provider(MyDownloadsModel_Factory.create(myDownloadsModelMembersInjector));
        // The receiver injector has to wait for MyDownloadsModel.
        this.myDownloadsExpireEpisodeBroadcastReceiverMembersInjector = MyDownloadsExpireEpisodeBroadcastReceiver_MembersInjector.create(myDownloadsModelProvider);
        // ApiFactory needs Context; every API provider after this statement depends on it.
        this.provideApiFactoryProvider = DoubleCheck.provider(NetworkMainModule_ProvideApiFactoryFactory.create(builder.networkMainModule, provideContextProvider));
        // The Herald API takes both Context and the ApiFactory.
        this.provideHeraldApiProvider = DoubleCheck.provider(NetworkMainModule_ProvideHeraldApiFactory.create(builder.networkMainModule, provideContextProvider, provideApiFactoryProvider));
        this.connectivityObservableMembersInjector = ConnectivityObservable_MembersInjector.create(provideContextProvider);
        this.connectivityObservableProvider = DoubleCheck.provider(ConnectivityObservable_Factory.create(connectivityObservableMembersInjector));
        // Two-step binding: the concrete ConnectivityObservable is memoized, then
        // NetworkMainModule turns it into IConnectivityObservable, and that result is memoized as
        // well.
        this.provideConnectivityObservableProvider = DoubleCheck.provider(NetworkMainModule_ProvideConnectivityObservableFactory.create(builder.networkMainModule, connectivityObservableProvider));
        this.retryHandlerMembersInjector = RetryHandler_MembersInjector.create(provideConnectivityObservableProvider);
        this.retryHandlerProvider = DoubleCheck.provider(RetryHandler_Factory.create(retryHandlerMembersInjector));
        // Completes the rx2 retry chain: the concrete handler with the connectivity binding,
        // exposed through NetworkMainModule as the utils.rx2 interface.
        this.provideRetryHandlerProvider = DoubleCheck.provider(NetworkMainModule_ProvideRetryHandlerFactory.create(builder.networkMainModule, retryHandlerProvider));
        // GlobalConfigModel's fields take the Herald API and the rx2 retry handler, so this
        // follows both.
        this.globalConfigModelMembersInjector = GlobalConfigModel_MembersInjector.create(provideHeraldApiProvider, provideRetryHandlerProvider);
        // The constructor argument is Preferences; with the injector above, GlobalConfigModel has
        // all three of its inputs.
        this.globalConfigModelProvider = DoubleCheck.provider(GlobalConfigModel_Factory.create(globalConfigModelMembersInjector, preferencesProvider));
        // Built from Context alone; DownloadSubscriptionCommand and ShowSubscriptionsModel read
        // it.
        this.showSubscriptionsDatabaseModelProvider = DoubleCheck.provider(ShowSubscriptionsDatabaseModel_Factory.create(provideContextProvider));
        // Analytics is built here because the DownloadSubscriptionCommand injector on the next
        // statement reads it.
        this.analyticsProvider = DoubleCheck.provider(Analytics_Factory.create(provideContextProvider));
        // Five providers for DownloadSubscriptionCommand: Context, GlobalConfigModel,
        // MyDownloadsModel, the subscriptions database model and Analytics, all assigned above.
        this.downloadSubscriptionCommandMembersInjector = DownloadSubscriptionCommand_MembersInjector.create(provideContextProvider, globalConfigModelProvider, myDownloadsModelProvider, showSubscriptionsDatabaseModelProvider, analyticsProvider);
        this.stationsModelMembersInjector = StationsModel_MembersInjector.create(provideHeraldApiProvider);
        // StationsModel is wired after the Herald API it reads.
        this.stationsModelProvider = DoubleCheck.provider(StationsModel_Factory.create(stationsModelMembersInjector));
        this.retryHandlerMembersInjector2 = com.sylerio.guacamole.error.rx.RetryHandler_MembersInjector.create(provideConnectivityObservableProvider);
        this.retryHandlerProvider2 = DoubleCheck.provider(com.sylerio.guacamole.error.rx.RetryHandler_Factory.create(retryHandlerMembersInjector2));
        // Second retry chain, for the older rx types: the error.rx RetryHandler is memoized as
        // retryHandlerProvider2, then NetworkMainModule exposes it as the utils.rx IRetryHandler.
        // Both chains start from the same connectivity provider.
        this.provideRetryHandlerOldProvider = DoubleCheck.provider(NetworkMainModule_ProvideRetryHandlerOldFactory.create(builder.networkMainModule, retryHandlerProvider2));
        // Trending API from the shared ApiFactory.
        this.provideTrendingApiProvider = DoubleCheck.provider(NetworkMainModule_ProvideTrendingApiFactory.create(builder.networkMainModule, provideApiFactoryProvider));
        this.moodsModelMembersInjector = MoodsModel_MembersInjector.create(provideHeraldApiProvider);
        // MoodsModel reads the Herald API through its fields.
        this.moodsModelProvider = DoubleCheck.provider(MoodsModel_Factory.create(moodsModelMembersInjector));
        this.resourceProviderMembersInjector = ResourceProvider_MembersInjector.create(provideContextProvider);
        // ResourceProvider is built before Krux, whose injector on the next statement reads it.
        this.resourceProvider = DoubleCheck.provider(ResourceProvider_Factory.create(resourceProviderMembersInjector));
        this.kruxMembersInjector = Krux_MembersInjector.create(resourceProvider);
        // Krux takes Context in its constructor and ResourceProvider through its fields.
        this.kruxProvider = DoubleCheck.provider(Krux_Factory.create(kruxMembersInjector, provideContextProvider));
        // This and the next three statements take nothing but MainModule, so they can sit anywhere
        // before their first reader.
        this.provideSwrveProvider = DoubleCheck.provider(MainModule_ProvideSwrveFactory.create(builder.mainModule));
        this.provideBackgroundWatcherProvider = DoubleCheck.provider(MainModule_ProvideBackgroundWatcherFactory.create(builder.mainModule));
        this.provideApplicationStateModelProvider = DoubleCheck.provider(MainModule_ProvideApplicationStateModelFactory.create(builder.mainModule));
        this.provideDeepLinkModelProvider = DoubleCheck.provider(MainModule_ProvideDeepLinkModelFactory.create(builder.mainModule));
        // Dependency-free; assigned here because the ScheduleApiAdapter injector below reads it.
        this.urlParameterizerProvider = DoubleCheck.provider(UrlParameterizer_Factory.create());
        // Schedule API from the shared ApiFactory.
        this.provideScheduleApiProvider = DoubleCheck.provider(NetworkMainModule_ProvideScheduleApiFactory.create(builder.networkMainModule, provideApiFactoryProvider));
        this.scheduleApiAdapterMembersInjector = ScheduleApiAdapter_MembersInjector.create(urlParameterizerProvider, provideScheduleApiProvider);
        // ScheduleApiAdapter gets UrlParameterizer and the schedule API through its fields.
        this.scheduleApiAdapterProvider = DoubleCheck.provider(ScheduleApiAdapter_Factory.create(scheduleApiAdapterMembersInjector));
        this.showSubscriptionsModelMembersInjector = ShowSubscriptionsModel_MembersInjector.create(showSubscriptionsDatabaseModelProvider);
        // ShowSubscriptionsModel wraps the subscriptions database model; EpisodePresenter is its
        // reader in the brand component.
        this.showSubscriptionsModelProvider = DoubleCheck.provider(ShowSubscriptionsModel_Factory.create(showSubscriptionsModelMembersInjector));
        // AudioFocusCoordinator takes only Context.
        this.audioFocusCoordinatorProvider = DoubleCheck.provider(AudioFocusCoordinator_Factory.create(provideContextProvider));
        this.analyticsInfoProviderMembersInjector = AnalyticsInfoProvider_MembersInjector.create(kruxProvider);
        // AnalyticsInfoProvider follows Krux because its injector reads kruxProvider; its
        // constructor takes Context.
        this.analyticsInfoProvider = DoubleCheck.provider(AnalyticsInfoProvider_Factory.create(analyticsInfoProviderMembersInjector, provideContextProvider));
        this.fileUtilsMembersInjector = FileUtils_MembersInjector.create(provideContextProvider);
        // FileUtils gets Context through its fields; AdVideoPresenter is its only reader.
        this.fileUtilsProvider = DoubleCheck.provider(FileUtils_Factory.create(fileUtilsMembersInjector));
        // Dependency-free factory for episode track info.
        this.episodeTrackInfoFactoryProvider = DoubleCheck.provider(EpisodeTrackInfoFactory_Factory.create());
        this.deviceUtilsMembersInjector = DeviceUtils_MembersInjector.create(provideContextProvider);
        // DeviceUtils is wired last; only a live-radio presenter several levels down reads it.
        this.deviceUtilsProvider = DoubleCheck.provider(DeviceUtils_Factory.create(deviceUtilsMembersInjector));
    }

    @Override
    public void inject(ApplicationStateModel applicationStateModel) {
        // The no-op injector leaves the passed ApplicationStateModel unchanged.
        MembersInjectors.<ApplicationStateModel>noOp().injectMembers(applicationStateModel);
    }

    @Override
    public void inject(MyDownloadsExpireEpisodeBroadcastReceiver myDownloadsExpireEpisodeBroadcastReceiver) {
        // Sets the receiver's MyDownloadsModel from the root-scoped provider, so it works on the
        // same model as the rest of the app.
        myDownloadsExpireEpisodeBroadcastReceiverMembersInjector.injectMembers(myDownloadsExpireEpisodeBroadcastReceiver);
    }

    @Override
    public void inject(DownloadSubscriptionCommand downloadSubscriptionCommand) {
        // Fills Context, GlobalConfigModel, MyDownloadsModel, the subscriptions database model and
        // Analytics on a command created elsewhere.
        downloadSubscriptionCommandMembersInjector.injectMembers(downloadSubscriptionCommand);
    }

    /**
     * The module argument is checked for null in the constructor, which throws
     * NullPointerException before any foreground wiring happens.
     */
    @Override
    public ForegroundComponent createForegroundComponent(AudioForegroundModule audioForegroundModule) {
        // Each call builds a new foreground graph; memoized foreground objects are not carried
        // over from an earlier one.
        return new ForegroundComponentImpl(audioForegroundModule);
    }

    /**
     * Each call builds a separate audio graph with its own StreamMultiplexer, AudioPlayer and
     * MessageBus.
     */
    @Override
    public AudioComponent createAudioComponent(AudioBackgroundModule audioBackgroundModule) {
        // The constructor null-checks the module and then wires every audio-level provider at
        // once.
        return new AudioComponentImpl(audioBackgroundModule);
    }

    /**
     * Child graph for audio playback. It reads the outer component's providers through
     * DaggerMainComponent.this and adds its own cached objects on top of them.
     *
     * Inner class, so every instance is bound to one DaggerMainComponent and reads its providers
     * directly rather than through copies.
     *
     * Non-static inner class, so it reads the providers of the enclosing DaggerMainComponent. Its
     * own providers are shared by every brand component nested inside it.
     *
     * Audio-scoped component. It nests the brand background component so that the brand component's
     * bindings can reach both the audio component and the root component.
     */
    private final class AudioComponentImpl implements AudioComponent {
        private MembersInjector<AudioNotificationHelper> audioNotificationHelperMembersInjector;
        /**
         * Memoized AudioNotificationHelper; AudioService receives it through its injector.
         */
        private Provider<AudioNotificationHelper> audioNotificationHelperProvider;
        /**
         * One AudioPlayer per audio component. StreamMultiplexer takes it in its constructor and
         * StreamProgressModel in its fields, so progress is read from the same player the
         * multiplexer was built with.
         */
        private Provider<AudioPlayer> audioPlayerProvider;
        /**
         * AudioService is not constructed here; this injector fills a service created elsewhere,
         * through inject(AudioService).
         */
        private MembersInjector<AudioService> audioServiceMembersInjector;
        private MembersInjector<BackgroundAnalytics> backgroundAnalyticsMembersInjector;
        /**
         * Concrete BackgroundAnalytics. ListenAgainPlayerModel takes it directly;
         * AudioNotificationHelper and AudioService take the IBackgroundAnalytics view in
         * provideAnalyticsProvider.
         */
        private Provider<BackgroundAnalytics> backgroundAnalyticsProvider;
        /**
         * BackgroundPreferences is built from the root storage factory; in this graph only
         * MediaSessionModel reads it.
         */
        private Provider<BackgroundPreferences> backgroundPreferencesProvider;
        /**
         * Not wrapped in DoubleCheck, so the component itself does not cache a
         * HeadsetPlugChangedMonitor; each get() goes back to the factory.
         */
        private Provider<HeadsetPlugChangedMonitor> headsetPlugChangedMonitorProvider;
        /**
         * One IceCastMetadataModel per audio component. IceCastStreamDataSource instances receive
         * it through inject, and MetadataModel receives it in its constructor, so both work on the
         * same object.
         */
        private Provider<IceCastMetadataModel> iceCastMetadataModelProvider;
        private MembersInjector<IceCastStreamDataSource> iceCastStreamDataSourceMembersInjector;
        private MembersInjector<ListenAgainPlayerModel> listenAgainPlayerModelMembersInjector;
        private MembersInjector<ListenAgainSeekModel> listenAgainSeekModelMembersInjector;
        /**
         * ListenAgainSeekModel memoized per audio component; MediaSessionModel and AudioService
         * share it.
         */
        private Provider<ListenAgainSeekModel> listenAgainSeekModelProvider;
        private MembersInjector<ListenAgainTracklistModel> listenAgainTracklistModelMembersInjector;
        /**
         * Memoized listen-again tracklist model; TracklistFactory is its only reader.
         */
        private Provider<ListenAgainTracklistModel> listenAgainTracklistModelProvider;
        private MembersInjector<MediaSessionModel> mediaSessionModelMembersInjector;
        /**
         * MediaSessionModel is shared by AudioNotificationHelper and AudioService.
         */
        private Provider<MediaSessionModel> mediaSessionModelProvider;
        /**
         * Concrete MessageBus built here, not taken from ForegroundModule.
         * AudioNotificationHelper, AudioService and ListenAgainPlayerModel share this instance
         * within one audio component.
         */
        private Provider<MessageBus> messageBusProvider;
        private MembersInjector<MetadataModel> metadataModelMembersInjector;
        /**
         * No statement in this class's initialize reads MetadataModel; only the mood and brand
         * background components below use it.
         */
        private Provider<MetadataModel> metadataModelProvider;
        private Provider<MetadataTrackInfoDecoder> metadataTrackInfoDecoderProvider;
        /**
         * Also unread in this class; LivePlayerModel in the brand background component takes it.
         */
        private Provider<IAnalyticsInfoProvider> provideAnalyticsInfoProvider;
        /**
         * IBackgroundAnalytics view from AudioBackgroundModule over the memoized
         * BackgroundAnalytics.
         */
        private Provider<IBackgroundAnalytics> provideAnalyticsProvider;
        /**
         * AudioService comes from AudioBackgroundModule with no inputs; it is the source of the
         * tracklist observable provider below.
         */
        private Provider<AudioService> provideAudioServiceProvider;
        /**
         * Plain Service from AudioBackgroundModule with no inputs; AudioNotificationHelper
         * receives it.
         */
        private Provider<Service> provideServiceProvider;
        /**
         * Interface view built from the same memoized streamMultiplexerProvider.
         * ListenAgainSeekModel, MediaSessionModel, MyRadioPlayerModel and LivePlayerModel use this
         * one, while AudioService and ListenAgainPlayerModel take the concrete provider.
         */
        private Provider<IStreamMultiplexer> provideStreamMultiplexerProvider;
        /**
         * Stream observable built from the concrete multiplexer. MediaSessionModel,
         * BackgroundAnalytics, AudioNotificationHelper, ListenAgainTracklistModel, AudioService
         * and the mood and live tracklist models read it.
         */
        private Provider<IStreamObservable> provideStreamObservableProvider;
        private Provider<IStreamProgressObservable> provideStreamProgressObservableProvider;
        /**
         * Typed ITracklistObservableProvider, not ITracklistObservable; the field after it has the
         * other type and differs only by its numeric suffix.
         */
        private Provider<ITracklistObservableProvider> provideTracklistObservableProvider;

        /**
         * ITracklistObservable combining the stream observable with the provider above;
         * MediaSessionModel is its only reader here.
         */
        private Provider<ITracklistObservable> provideTracklistObservableProvider2;
        private MembersInjector<StreamMultiplexer> streamMultiplexerMembersInjector;
        /**
         * Concrete StreamMultiplexer, built with AudioPlayer and then injected with focus,
         * listen-again factory and headset monitor.
         */
        private Provider<StreamMultiplexer> streamMultiplexerProvider;
        private MembersInjector<StreamProgressModel> streamProgressModelMembersInjector;
        private Provider<StreamProgressModel> streamProgressModelProvider;
        private MembersInjector<TracklistFactory> tracklistFactoryMembersInjector;
        /**
         * TracklistFactory with ListenAgainTracklistModel in its fields; AudioService receives it.
         */
        private Provider<TracklistFactory> tracklistFactoryProvider;
        private MembersInjector<VariableUrlDataSource> variableUrlDataSourceMembersInjector;
        /**
         * One VariableUrlsProvider per audio component. VariableUrlDataSource,
         * ListenAgainPlayerModel, MoodPlayerModel, MyRadioPlayerModel and LivePlayerModel all read
         * this provider.
         */
        private Provider<VariableUrlsProvider> variableUrlsProvider;
        /**
         * Held because most bindings of this component call a method on it through their
         * factories.
         */
        private final AudioBackgroundModule audioBackgroundModule;

        /**
         * A null module throws NullPointerException before any provider is wired, so no half-built
         * audio component is returned.
         */
        private AudioComponentImpl(AudioBackgroundModule audioBackgroundModule) {
            this.audioBackgroundModule = Preconditions.checkNotNull(audioBackgroundModule);
            initialize();
        }

        /**
         * Main-level fields come through DaggerMainComponent.this; they are set before this runs
         * because the root wires them in its own constructor.
         */
        private void initialize() {
            // Headset monitor from Context, not memoized.
            this.headsetPlugChangedMonitorProvider =
                    HeadsetPlugChangedMonitor_Factory.create(DaggerMainComponent.this.provideContextProvider);
            // StreamMultiplexer's fields get the root AudioFocusCoordinator, a
            // ListenAgainPlayerModelFactory factory created inline and held nowhere else, and the
            // headset monitor.
            this.streamMultiplexerMembersInjector =
                    StreamMultiplexer_MembersInjector.create(
                            DaggerMainComponent.this.audioFocusCoordinatorProvider,
                            ListenAgainPlayerModelFactory_Factory.create(),
                            headsetPlugChangedMonitorProvider);
            // AudioPlayer has to exist before the multiplexer, which takes it in its constructor.
            this.audioPlayerProvider =
                    DoubleCheck.provider(
                            AudioPlayer_Factory.create(DaggerMainComponent.this.provideContextProvider));
            // The factory builds the multiplexer with AudioPlayer, then applies the injector from
            // the statement above.
            this.streamMultiplexerProvider =
                    DoubleCheck.provider(
                            StreamMultiplexer_Factory.create(
                                    streamMultiplexerMembersInjector,
                                    audioPlayerProvider));
            // Stream observable derived from the multiplexer through AudioBackgroundModule; every
            // later binding that reads stream state follows this statement.
            this.provideStreamObservableProvider =
                    DoubleCheck.provider(
                            AudioBackgroundModule_ProvideStreamObservableFactory.create(
                                    audioBackgroundModule, streamMultiplexerProvider));
            // StreamProgressModel reads the shared AudioPlayer through its fields.
            this.streamProgressModelMembersInjector =
                    StreamProgressModel_MembersInjector.create(audioPlayerProvider);
            this.streamProgressModelProvider =
                    DoubleCheck.provider(StreamProgressModel_Factory.create(streamProgressModelMembersInjector));
            // AudioBackgroundModule exposes StreamProgressModel as IStreamProgressObservable;
            // ListenAgainSeekModel and AudioService read this view.
            this.provideStreamProgressObservableProvider =
                    DoubleCheck.provider(
                            AudioBackgroundModule_ProvideStreamProgressObservableFactory.create(
                                    audioBackgroundModule,
                                    streamProgressModelProvider));
            // Service and AudioService come from the module alone, so their position only matters
            // for their readers further down.
            this.provideServiceProvider =
                    DoubleCheck.provider(
                            AudioBackgroundModule_ProvideServiceFactory.create(audioBackgroundModule));
            this.provideAudioServiceProvider =
                    DoubleCheck.provider(
                            AudioBackgroundModule_ProvideAudioServiceFactory.create(audioBackgroundModule));
            // Built from the AudioService binding, so tracklists are obtained through the service
            // object.
            this.provideTracklistObservableProvider =
                    DoubleCheck.provider(
                            AudioBackgroundModule_ProvideTracklistObservableProviderFactory.create(
                                    audioBackgroundModule, provideAudioServiceProvider));
            // Needs both the stream observable and the tracklist provider, hence it follows both.
            this.provideTracklistObservableProvider2 =
                    DoubleCheck.provider(
                            AudioBackgroundModule_ProvideTracklistObservableFactory.create(
                                    audioBackgroundModule,
                                    provideStreamObservableProvider,
                                    provideTracklistObservableProvider));
            // Interface view over the concrete multiplexer; it must precede ListenAgainSeekModel
            // on the next statement.
            this.provideStreamMultiplexerProvider =
                    DoubleCheck.provider(
                            AudioBackgroundModule_ProvideStreamMultiplexerFactory.create(
                                    audioBackgroundModule, streamMultiplexerProvider));
            // The seek model reads the progress observable and the multiplexer interface.
            this.listenAgainSeekModelMembersInjector =
                    ListenAgainSeekModel_MembersInjector.create(
                            provideStreamProgressObservableProvider, provideStreamMultiplexerProvider);
            this.listenAgainSeekModelProvider =
                    DoubleCheck.provider(ListenAgainSeekModel_Factory.create(listenAgainSeekModelMembersInjector));
            // BackgroundPreferences has no injector; its constructor takes the root storage
            // factory.
            this.backgroundPreferencesProvider =
                    DoubleCheck.provider(
                            BackgroundPreferences_Factory.create(
                                    DaggerMainComponent.this.providePersistentStorageFactoryProvider));
            // MediaSessionModel draws eight providers from both levels. Its retry handler is
            // provideRetryHandlerOldProvider, the utils.rx one, not the rx2 binding.
            this.mediaSessionModelMembersInjector =
                    MediaSessionModel_MembersInjector.create(
                            DaggerMainComponent.this.provideContextProvider,
                            provideStreamObservableProvider,
                            provideTracklistObservableProvider2,
                            DaggerMainComponent.this.provideConnectivityObservableProvider,
                            provideStreamMultiplexerProvider,
                            DaggerMainComponent.this.provideRetryHandlerOldProvider,
                            listenAgainSeekModelProvider,
                            backgroundPreferencesProvider);
            // Memoized, so AudioNotificationHelper and AudioService end up with one
            // MediaSessionModel.
            this.mediaSessionModelProvider =
                    DoubleCheck.provider(
                            MediaSessionModel_Factory.create(
                                    mediaSessionModelMembersInjector));
            // BackgroundAnalytics reads root StationsModel, MoodsModel, Krux and Analytics, plus
            // retryHandlerProvider2 as the concrete error.rx handler. The
            // BrandedServiceObservables factory is created inline here and again for AudioService,
            // so the two consumers hold separate factory objects.
            this.backgroundAnalyticsMembersInjector =
                    BackgroundAnalytics_MembersInjector.create(
                            provideStreamObservableProvider,
                            DaggerMainComponent.this.stationsModelProvider,
                            DaggerMainComponent.this.moodsModelProvider,
                            BrandedServiceObservablesProvider_Factory.create(),
                            DaggerMainComponent.this.retryHandlerProvider2,
                            DaggerMainComponent.this.kruxProvider,
                            DaggerMainComponent.this.analyticsProvider);
            this.backgroundAnalyticsProvider =
                    DoubleCheck.provider(BackgroundAnalytics_Factory.create(backgroundAnalyticsMembersInjector));
            // IBackgroundAnalytics view over the concrete BackgroundAnalytics above.
            this.provideAnalyticsProvider =
                    DoubleCheck.provider(
                            AudioBackgroundModule_ProvideAnalyticsFactory.create(
                                    audioBackgroundModule,
                                    backgroundAnalyticsProvider));
            // MessageBus is assigned just before the notification helper, its first reader.
            this.messageBusProvider =
                    DoubleCheck.provider(MessageBus_Factory.create());
            // Six providers, including this component's Service and MediaSessionModel, all
            // assigned above.
            this.audioNotificationHelperMembersInjector =
                    AudioNotificationHelper_MembersInjector.create(
                            DaggerMainComponent.this.provideContextProvider,
                            provideServiceProvider,
                            provideStreamObservableProvider,
                            mediaSessionModelProvider,
                            provideAnalyticsProvider,
                            messageBusProvider);
            // Context goes to the constructor here as well as to the fields through the injector.
            this.audioNotificationHelperProvider =
                    DoubleCheck.provider(
                            AudioNotificationHelper_Factory.create(
                                    audioNotificationHelperMembersInjector,
                                    DaggerMainComponent.this.provideContextProvider));
            // The listen-again tracklist model reads the root EpisodeTrackInfoFactory and the
            // stream observable.
            this.listenAgainTracklistModelMembersInjector =
                    ListenAgainTracklistModel_MembersInjector.create(
                            DaggerMainComponent.this.episodeTrackInfoFactoryProvider,
                            provideStreamObservableProvider);
            this.listenAgainTracklistModelProvider =
                    DoubleCheck.provider(
                            ListenAgainTracklistModel_Factory.create(
                                    listenAgainTracklistModelMembersInjector));
            // TracklistFactory depends only on the listen-again tracklist model; brand and mood
            // tracklists are filled into its nested holder classes by the child components.
            this.tracklistFactoryMembersInjector =
                    TracklistFactory_MembersInjector.create(listenAgainTracklistModelProvider);
            this.tracklistFactoryProvider =
                    DoubleCheck.provider(TracklistFactory_Factory.create(tracklistFactoryMembersInjector));
            // AudioService receives ten providers and is filled only through inject(AudioService).
            // It gets the concrete multiplexer, not the interface view.
            this.audioServiceMembersInjector =
                    AudioService_MembersInjector.create(
                            provideStreamObservableProvider,
                            streamMultiplexerProvider,
                            provideStreamProgressObservableProvider,
                            audioNotificationHelperProvider,
                            tracklistFactoryProvider,
                            provideAnalyticsProvider,
                            BrandedServiceObservablesProvider_Factory.create(),
                            mediaSessionModelProvider,
                            listenAgainSeekModelProvider,
                            messageBusProvider);
            // Dependency-free metadata model shared by the IceCast data source and MetadataModel.
            this.iceCastMetadataModelProvider =
                    DoubleCheck.provider(IceCastMetadataModel_Factory.create());
            // IceCastStreamDataSource is filled only through inject, with the shared metadata
            // model.
            this.iceCastStreamDataSourceMembersInjector =
                    IceCastStreamDataSource_MembersInjector.create(iceCastMetadataModelProvider);
            // Dependency-free; every player model and VariableUrlDataSource share it.
            this.variableUrlsProvider =
                    DoubleCheck.provider(VariableUrlsProvider_Factory.create());
            // VariableUrlDataSource is filled only through inject.
            this.variableUrlDataSourceMembersInjector =
                    VariableUrlDataSource_MembersInjector.create(variableUrlsProvider);
            // ListenAgainPlayerModel is filled only through inject. Its six providers span root
            // (ResourceProvider, downloads database) and audio level (URLs, BackgroundAnalytics,
            // concrete multiplexer, MessageBus).
            this.listenAgainPlayerModelMembersInjector =
                    ListenAgainPlayerModel_MembersInjector.create(
                            DaggerMainComponent.this.resourceProvider,
                            variableUrlsProvider,
                            DaggerMainComponent.this.myDownloadsDatabaseModelProvider,
                            backgroundAnalyticsProvider,
                            streamMultiplexerProvider,
                            messageBusProvider);
            // Re-exposes the root AnalyticsInfoProvider as IAnalyticsInfoProvider for the brand
            // background component.
            this.provideAnalyticsInfoProvider =
                    DoubleCheck.provider(
                            AudioBackgroundModule_ProvideAnalyticsInfoProviderFactory.create(
                                    audioBackgroundModule,
                                    DaggerMainComponent.this.analyticsInfoProvider));
            // Dependency-free decoder, read only by the MetadataModel injector.
            this.metadataTrackInfoDecoderProvider =
                    DoubleCheck.provider(MetadataTrackInfoDecoder_Factory.create());
            this.metadataModelMembersInjector =
                    MetadataModel_MembersInjector.create(metadataTrackInfoDecoderProvider);
            // MetadataModel takes IceCastMetadataModel in its constructor and the decoder in its
            // fields. It comes last because only nested components read it.
            this.metadataModelProvider =
                    DoubleCheck.provider(
                            MetadataModel_Factory.create(
                                    metadataModelMembersInjector,
                                    iceCastMetadataModelProvider));
        }

        /**
         * The inject methods each hand one externally created object to its injector; the object
         * is not stored or cached by the component.
         */
        @Override
        public void inject(AudioService audioService) {
            audioServiceMembersInjector.injectMembers(audioService);
        }

        @Override
        public void inject(IceCastStreamDataSource iceCastStreamDataSource) {
            iceCastStreamDataSourceMembersInjector.injectMembers(iceCastStreamDataSource);
        }

        @Override
        public void inject(VariableUrlDataSource variableUrlDataSource) {
            variableUrlDataSourceMembersInjector.injectMembers(variableUrlDataSource);
        }

        @Override
        public void inject(ListenAgainPlayerModel listenAgainPlayerModel) {
            // ListenAgainPlayerModel has no provider here, so this is the only way it gets its six
            // dependencies.
            listenAgainPlayerModelMembersInjector.injectMembers(listenAgainPlayerModel);
        }

        /**
         * Builds a per-brand background graph. All three modules are required, and each call
         * yields a fresh component with its own memoized Brand and brand-level models, sharing
         * only this audio component's and the root's providers.
         */
        @Override
        public BrandBackgroundComponent createBrandBackgroundComponent(
                BrandBackgroundModule brandBackgroundModule,
                NetworkBrandBackgroundModule networkBrandBackgroundModule,
                BrandAudioBackgroundModule brandAudioBackgroundModule) {
            return new BrandBackgroundComponentImpl(
                    brandBackgroundModule, networkBrandBackgroundModule, brandAudioBackgroundModule);
        }

        /**
         * Each call builds a new mood graph with its own memoized station id and mood models.
         */
        @Override
        public MoodBackgroundComponent createMoodBackgroundComponent(MoodBackgroundModule module) {
            return new MoodBackgroundComponentImpl(module);
        }

        /**
         * Mood background graph under one audio component. It supplies a MoodPlayerModel to
         * StreamMultiplexer.MoodPlayerModelProvider and a MoodTracklistModel to
         * TracklistFactory.MoodTracklists. Its models read this audio component's URL provider,
         * metadata and stream observable, and the root MoodsModel, ApiFactory and utils.rx retry
         * handler.
         */
        private final class MoodBackgroundComponentImpl implements MoodBackgroundComponent {
            private MembersInjector<MoodPlayerModel> moodPlayerModelMembersInjector;
            /**
             * Mood station id from the module; DoubleCheck keeps the first Integer returned for
             * this component's lifetime.
             */
            private Provider<Integer> provideMoodStationIdProvider;
            private Provider<MoodLocalizationModel> provideMoodLocalizationModelProvider;
            /**
             * This mood graph's own track API observable, separate from the brand background one,
             * built from the root ApiFactory and the mood localization model.
             */
            private Provider<Observable<TrackApi>> provideTrackApiObservableProvider;
            private Provider<TrackDetailsModel> provideTrackDetailsModelProvider;
            private Provider<MoodTracklistModel> moodTracklistModelProvider;
            private MembersInjector<StreamMultiplexer.MoodPlayerModelProvider> moodPlayerModelProviderMembersInjector;
            private MembersInjector<TracklistFactory.MoodTracklists> moodTracklistsMembersInjector;
            private Provider<MoodPlayerModel> moodPlayerModelProvider;
            private MembersInjector<MoodTracklistModel> moodTracklistModelMembersInjector;
            private final MoodBackgroundModule moodBackgroundModule;

            /**
             * A null module throws NullPointerException before initialize runs.
             */
            private MoodBackgroundComponentImpl(MoodBackgroundModule moodBackgroundModuleParam) {
                this.moodBackgroundModule = Preconditions.checkNotNull(moodBackgroundModuleParam);
                initialize();
            }

            /**
             * Localization and station id are wired first, since the player, track API and
             * tracklist models read them.
             */
            private void initialize() {
                this.provideMoodLocalizationModelProvider = DoubleCheck.provider(MoodBackgroundModule_ProvideMoodLocalizationModelFactory.create(moodBackgroundModule, DaggerMainComponent.this.moodsModelProvider));
                this.provideMoodStationIdProvider = DoubleCheck.provider(MoodBackgroundModule_ProvideMoodStationIdFactory.create(moodBackgroundModule));
                // The player model takes mood localization, station id, the audio component's
                // VariableUrlsProvider and the root utils.rx retry handler.
                this.moodPlayerModelMembersInjector = MoodPlayerModel_MembersInjector.create(provideMoodLocalizationModelProvider, provideMoodStationIdProvider, AudioComponentImpl.this.variableUrlsProvider, DaggerMainComponent.this.provideRetryHandlerOldProvider);
                this.moodPlayerModelProvider = DoubleCheck.provider(MoodPlayerModel_Factory.create(moodPlayerModelMembersInjector));
                // The holder injector depends on the memoized MoodPlayerModel, so it follows it.
                this.moodPlayerModelProviderMembersInjector = StreamMultiplexer_MoodPlayerModelProvider_MembersInjector.create(moodPlayerModelProvider);
                this.provideTrackApiObservableProvider = DoubleCheck.provider(MoodBackgroundModule_ProvideTrackApiObservableFactory.create(moodBackgroundModule, DaggerMainComponent.this.provideApiFactoryProvider, provideMoodLocalizationModelProvider));
                // Track details come from this component's track API observable.
                this.provideTrackDetailsModelProvider = DoubleCheck.provider(MoodBackgroundModule_ProvideTrackDetailsModelFactory.create(moodBackgroundModule, provideTrackApiObservableProvider));
                // The tracklist model combines mood track details with the audio component's
                // MetadataModel and stream observable.
                this.moodTracklistModelMembersInjector = MoodTracklistModel_MembersInjector.create(provideTrackDetailsModelProvider, AudioComponentImpl.this.metadataModelProvider, AudioComponentImpl.this.provideStreamObservableProvider, DaggerMainComponent.this.provideRetryHandlerOldProvider, provideMoodStationIdProvider);
                this.moodTracklistModelProvider = DoubleCheck.provider(MoodTracklistModel_Factory.create(moodTracklistModelMembersInjector));
                // MoodTracklists gets the memoized tracklist model, so repeated injections share
                // it.
                this.moodTracklistsMembersInjector = TracklistFactory_MoodTracklists_MembersInjector.create(moodTracklistModelProvider);
            }

            /**
             * Fills a MoodPlayerModelProvider holder created elsewhere with this component's
             * MoodPlayerModel.
             */
            @Override
            public void inject(StreamMultiplexer.MoodPlayerModelProvider moodPlayerModelProvider) {
                moodPlayerModelProviderMembersInjector.injectMembers(moodPlayerModelProvider);
            }

            /**
             * Fills a MoodTracklists holder created elsewhere with this component's
             * MoodTracklistModel.
             */
            @Override
            public void inject(TracklistFactory.MoodTracklists moodTracklistModel) {
                moodTracklistsMembersInjector.injectMembers(moodTracklistModel);
            }
        }

        /**
         * Also an inner class of AudioComponentImpl. Its bindings are held per instance, so separate
         * instances do not share memoized models.
         *
         * Per-brand component nested in AudioComponentImpl. Providers declared here are scoped to
         * one instance, while it also reads the audio-level and main-level providers of its
         * enclosing instances.
         *
         * Background component for brand playback objects. It only fills in fields on instances that
         * already exist. Each inject method forwards to the members injector for that exact type.
         */
        private final class BrandBackgroundComponentImpl implements BrandBackgroundComponent {
            private MembersInjector<BackgroundLocalizationModel> backgroundLocalizationModelMembersInjector;
            /**
             * Memoized BackgroundLocalizationModel; consumers read it through the
             * ILocalizationModel view in provideLocalizationModelProvider.
             */
            private Provider<BackgroundLocalizationModel> backgroundLocalizationModelProvider;
            private MembersInjector<StreamMultiplexer.BrandPlayerModelProvider> brandPlayerModelProviderMembersInjector;
            private MembersInjector<BrandPreferences> brandPreferencesMembersInjector;
            /**
             * Not memoized, so BackgroundLocalizationModel, MyRadioHashModel and
             * MyRadioMessageModel each get BrandPreferences through separate factory calls.
             */
            private Provider<BrandPreferences> brandPreferencesProvider;
            private MembersInjector<TracklistFactory.BrandTracklists> brandTracklistsMembersInjector;
            private MembersInjector<BrandedServiceObservables> brandedServiceObservablesMembersInjector;
            /**
             * HdModel receives no fields from this component; LivePlayerModel is its only reader.
             */
            private Provider<HdModel> hdModelProvider;
            private MembersInjector<LiveEpisodeModel> liveEpisodeModelMembersInjector;
            /**
             * LiveEpisodeModel built from the schedule observable; exposed as
             * ILiveEpisodeObservable for BrandedServiceObservables and LiveTracklistModel.
             */
            private Provider<LiveEpisodeModel> liveEpisodeModelProvider;
            private MembersInjector<LivePlayerModel> livePlayerModelMembersInjector;
            private Provider<LivePlayerModel> livePlayerModelProvider;
            private MembersInjector<LiveTracklistModel> liveTracklistModelMembersInjector;
            private Provider<LiveTracklistModel> liveTracklistModelProvider;
            private MembersInjector<MyRadioAuthenticationModel> myRadioAuthenticationModelMembersInjector;
            private Provider<MyRadioAuthenticationModel> myRadioAuthenticationModelProvider;
            private MembersInjector<MyRadioEventModel> myRadioEventModelMembersInjector;
            private Provider<MyRadioEventModel> myRadioEventModelProvider;
            /**
             * Raw Provider; what it yields goes only into MyRadioAuthenticationModel's injector.
             */
            private Provider myRadioHashModelProvider;
            private MembersInjector<MyRadioKeepAliveService> myRadioKeepAliveServiceMembersInjector;
            private Provider<MyRadioKeepAliveService> myRadioKeepAliveServiceProvider;
            private MembersInjector<MyRadioKeepPlaylistReplenishedService> myRadioKeepPlaylistReplenishedServiceMembersInjector;
            private Provider<MyRadioKeepPlaylistReplenishedService> myRadioKeepPlaylistReplenishedServiceProvider;
            private MembersInjector<MyRadioMessageModel> myRadioMessageModelMembersInjector;
            private Provider<MyRadioMessageModel> myRadioMessageModelProvider;
            private MembersInjector<MyRadioPlayerModel> myRadioPlayerModelMembersInjector;
            private Provider<MyRadioPlayerModel> myRadioPlayerModelProvider;
            private MembersInjector<MyRadioPlaylistModel> myRadioPlaylistModelMembersInjector;
            private Provider<MyRadioPlaylistModel> myRadioPlaylistModelProvider;
            /**
             * Raw Provider for the MyRadio playlist. It is memoized, so the authentication model,
             * keep-alive service, station model, replenish service and playlist model share one
             * playlist object.
             */
            private Provider myRadioPlaylistProvider;
            private MembersInjector<MyRadioSessionModel> myRadioSessionModelMembersInjector;
            private Provider<MyRadioSessionModel> myRadioSessionModelProvider;
            /**
             * Raw types; the station model reaches only the replenish service's injector.
             */
            private MembersInjector myRadioStationModelMembersInjector;
            private Provider myRadioStationModelProvider;
            private MembersInjector<MyRadioTracklistModel> myRadioTracklistModelMembersInjector;
            private Provider<MyRadioTracklistModel> myRadioTracklistModelProvider;
            /**
             * Brand from BrandBackgroundModule, memoized, so every brand-level model here sees the
             * same Brand.
             */
            private Provider<Brand> provideBrandProvider;
            private Provider<ILiveEpisodeObservable> provideLiveEpisodeObservableProvider;
            private Provider<ITracklistObservable> provideLiveTracklistObservableProvider;
            private Provider<ILocalizationModel> provideLocalizationModelProvider;
            private Provider<Observable<MyRadioApi>> provideMyRadioApiObservableProvider;
            /**
             * Validator produced from the authentication model; keep-alive, station and replenish
             * code read it.
             */
            private Provider<IMyRadioResponseValidator> provideMyRadioResponseValidatorProvider;
            private Provider<ITracklistObservable> provideMyRadioTracklistObservableProvider;
            private Provider<IScheduleObservable> provideScheduleObservableProvider;
            private Provider<Observable<TrackApi>> provideTrackApiObservableProvider;
            /**
             * Track details for this brand; LiveTracklistModel and MyRadioTracklistModel share
             * them.
             */
            private Provider<TrackDetailsModel> provideTrackDetailsModelProvider;

            private final BrandBackgroundModule brandBackgroundModule;
            private final NetworkBrandBackgroundModule networkBrandBackgroundModule;
            private final BrandAudioBackgroundModule brandAudioBackgroundModule;

            /**
             * All three modules are null-checked before initialize; a null throws
             * NullPointerException.
             */
            private BrandBackgroundComponentImpl(BrandBackgroundModule brandBackgroundModuleParam,
                    NetworkBrandBackgroundModule networkBrandBackgroundModuleParam,
                    BrandAudioBackgroundModule brandAudioBackgroundModuleParam) {
                this.brandBackgroundModule = Preconditions.checkNotNull(brandBackgroundModuleParam);
                this.networkBrandBackgroundModule = Preconditions.checkNotNull(networkBrandBackgroundModuleParam);
                this.brandAudioBackgroundModule = Preconditions.checkNotNull(brandAudioBackgroundModuleParam);
                initialize();
            }

            /**
             * Unqualified names resolve to the nearest enclosing class that declares them:
             * provideStreamMultiplexerProvider and variableUrlsProvider come from
             * AudioComponentImpl, providePersistentStorageFactoryProvider and
             * provideApiFactoryProvider from the root. Adding a field with one of these names here
             * would change what these statements read.
             */
            private void initialize() {
                // Brand comes first because most statements below read it.
                provideBrandProvider = DoubleCheck.provider(BrandBackgroundModule_ProvideBrandFactory.create(brandBackgroundModule));
                brandPreferencesMembersInjector = BrandPreferences_MembersInjector.create(provideBrandProvider);
                // BrandPreferences is built from the root storage factory and this Brand.
                brandPreferencesProvider = BrandPreferences_Factory.create(brandPreferencesMembersInjector, providePersistentStorageFactoryProvider, provideBrandProvider);
                // The localization model reads the root Herald API and StationsModel plus this
                // component's BrandPreferences and Brand.
                backgroundLocalizationModelMembersInjector = BackgroundLocalizationModel_MembersInjector.create(provideHeraldApiProvider, stationsModelProvider, brandPreferencesProvider, provideBrandProvider);
                backgroundLocalizationModelProvider = DoubleCheck.provider(BackgroundLocalizationModel_Factory.create(backgroundLocalizationModelMembersInjector));
                // Interface view read by the schedule, MyRadio API, track API, live player, live
                // tracklist and BrandedServiceObservables bindings.
                provideLocalizationModelProvider = DoubleCheck.provider(NetworkBrandBackgroundModule_ProvideLocalizationModelFactory.create(networkBrandBackgroundModule, backgroundLocalizationModelProvider));
                // Schedule observable from the localization model and the root ScheduleApiAdapter.
                provideScheduleObservableProvider = DoubleCheck.provider(BrandAudioBackgroundModule_ProvideScheduleObservableFactory.create(brandAudioBackgroundModule, provideLocalizationModelProvider, scheduleApiAdapterProvider));
                liveEpisodeModelMembersInjector = LiveEpisodeModel_MembersInjector.create(provideScheduleObservableProvider);
                liveEpisodeModelProvider = DoubleCheck.provider(LiveEpisodeModel_Factory.create(liveEpisodeModelMembersInjector));
                // Exposes LiveEpisodeModel as ILiveEpisodeObservable through the audio module.
                provideLiveEpisodeObservableProvider = DoubleCheck.provider(BrandAudioBackgroundModule_ProvideLiveEpisodeObservableFactory.create(brandAudioBackgroundModule, liveEpisodeModelProvider));
                // BrandedServiceObservables receives the live episode and localization bindings.
                brandedServiceObservablesMembersInjector = BrandedServiceObservables_MembersInjector.create(provideLiveEpisodeObservableProvider, provideLocalizationModelProvider);
                myRadioPlaylistProvider = DoubleCheck.provider(MyRadioPlaylist_Factory.create());
                // The MyRadio API observable depends on localization and the root ApiFactory.
                provideMyRadioApiObservableProvider = DoubleCheck.provider(NetworkBrandBackgroundModule_ProvideMyRadioApiObservableFactory.create(networkBrandBackgroundModule, provideLocalizationModelProvider, provideApiFactoryProvider));
                // The hash model is built from BrandPreferences.
                myRadioHashModelProvider = DoubleCheck.provider(MyRadioHashModel_Factory.create(brandPreferencesProvider));
                // Authentication needs the hash model, playlist and API, all assigned above.
                myRadioAuthenticationModelMembersInjector = MyRadioAuthenticationModel_MembersInjector.create(myRadioHashModelProvider, myRadioPlaylistProvider, provideMyRadioApiObservableProvider);
                myRadioAuthenticationModelProvider = DoubleCheck.provider(MyRadioAuthenticationModel_Factory.create(myRadioAuthenticationModelMembersInjector));
                // The response validator is produced from the authentication model, so
                // authentication is wired first.
                provideMyRadioResponseValidatorProvider = DoubleCheck.provider(BrandBackgroundModule_ProvideMyRadioResponseValidatorFactory.create(brandBackgroundModule, myRadioAuthenticationModelProvider));
                // The message model reads root Gson and BrandPreferences.
                myRadioMessageModelMembersInjector = MyRadioMessageModel_MembersInjector.create(provideGsonProvider, brandPreferencesProvider);
                myRadioMessageModelProvider = DoubleCheck.provider(MyRadioMessageModel_Factory.create(myRadioMessageModelMembersInjector));
                // The keep-alive service takes six providers: API, authentication, validator,
                // utils.rx retry handler, playlist and message model.
                myRadioKeepAliveServiceMembersInjector = MyRadioKeepAliveService_MembersInjector.create(provideMyRadioApiObservableProvider, myRadioAuthenticationModelProvider, provideMyRadioResponseValidatorProvider, provideRetryHandlerOldProvider, myRadioPlaylistProvider, myRadioMessageModelProvider);
                myRadioKeepAliveServiceProvider = DoubleCheck.provider(MyRadioKeepAliveService_Factory.create(myRadioKeepAliveServiceMembersInjector));
                // The session model needs keep-alive, which is why keep-alive precedes it.
                myRadioSessionModelMembersInjector = MyRadioSessionModel_MembersInjector.create(myRadioAuthenticationModelProvider, myRadioKeepAliveServiceProvider);
                myRadioSessionModelProvider = DoubleCheck.provider(MyRadioSessionModel_Factory.create(myRadioSessionModelMembersInjector));
                // The station model reads playlist, localization, API, session and validator.
                myRadioStationModelMembersInjector = MyRadioStationModel_MembersInjector.create(myRadioPlaylistProvider, provideLocalizationModelProvider, provideMyRadioApiObservableProvider, myRadioSessionModelProvider, provideMyRadioResponseValidatorProvider);
                myRadioStationModelProvider = DoubleCheck.provider(MyRadioStationModel_Factory.create(myRadioStationModelMembersInjector));
                // The replenish service needs the session and station models, so it follows both.
                myRadioKeepPlaylistReplenishedServiceMembersInjector = MyRadioKeepPlaylistReplenishedService_MembersInjector.create(myRadioPlaylistProvider, provideMyRadioApiObservableProvider, myRadioSessionModelProvider, myRadioStationModelProvider, provideMyRadioResponseValidatorProvider, provideRetryHandlerOldProvider);
                myRadioKeepPlaylistReplenishedServiceProvider = DoubleCheck.provider(MyRadioKeepPlaylistReplenishedService_Factory.create(myRadioKeepPlaylistReplenishedServiceMembersInjector));
                // The playlist model ties the playlist to the replenish and keep-alive services.
                myRadioPlaylistModelMembersInjector = MyRadioPlaylistModel_MembersInjector.create(myRadioPlaylistProvider, myRadioKeepPlaylistReplenishedServiceProvider, myRadioKeepAliveServiceProvider);
                myRadioPlaylistModelProvider = DoubleCheck.provider(MyRadioPlaylistModel_Factory.create(myRadioPlaylistModelMembersInjector));
                // The event model wraps the message model.
                myRadioEventModelMembersInjector = MyRadioEventModel_MembersInjector.create(myRadioMessageModelProvider);
                myRadioEventModelProvider = DoubleCheck.provider(MyRadioEventModel_Factory.create(myRadioEventModelMembersInjector));
                // The MyRadio player reads the playlist model, the audio-level URLs and
                // multiplexer interface, the utils.rx retry handler, Brand and the event model.
                myRadioPlayerModelMembersInjector = MyRadioPlayerModel_MembersInjector.create(myRadioPlaylistModelProvider, variableUrlsProvider, provideRetryHandlerOldProvider, provideStreamMultiplexerProvider, provideBrandProvider, myRadioEventModelProvider);
                myRadioPlayerModelProvider = DoubleCheck.provider(MyRadioPlayerModel_Factory.create(myRadioPlayerModelMembersInjector));
                // The no-op injector means HdModel receives no field values from this component.
                hdModelProvider = DoubleCheck.provider(HdModel_Factory.create(MembersInjectors.noOp()));
                // The live player reads localization, HdModel, audio URLs, the audio-level
                // IAnalyticsInfoProvider, the retry handler, the multiplexer interface and Brand.
                livePlayerModelMembersInjector = LivePlayerModel_MembersInjector.create(provideLocalizationModelProvider, hdModelProvider, variableUrlsProvider, provideAnalyticsInfoProvider, provideRetryHandlerOldProvider, provideStreamMultiplexerProvider, provideBrandProvider);
                livePlayerModelProvider = DoubleCheck.provider(LivePlayerModel_Factory.create(livePlayerModelMembersInjector));
                // StreamMultiplexer.BrandPlayerModelProvider gets both the MyRadio and live player
                // models from this component.
                brandPlayerModelProviderMembersInjector = StreamMultiplexer_BrandPlayerModelProvider_MembersInjector.create(myRadioPlayerModelProvider, livePlayerModelProvider);
                // Track API for this brand, from localization and the root ApiFactory.
                provideTrackApiObservableProvider = DoubleCheck.provider(NetworkBrandBackgroundModule_ProvideTrackApiObservableFactory.create(networkBrandBackgroundModule, provideLocalizationModelProvider, provideApiFactoryProvider));
                provideTrackDetailsModelProvider = DoubleCheck.provider(NetworkBrandBackgroundModule_ProvideTrackDetailsModelFactory.create(networkBrandBackgroundModule, provideTrackApiObservableProvider));
                // The live tracklist model mixes the root EpisodeTrackInfoFactory, the audio-level
                // stream observable and MetadataModel, and this component's Brand, track details,
                // live episode and localization.
                liveTracklistModelMembersInjector = LiveTracklistModel_MembersInjector.create(episodeTrackInfoFactoryProvider, provideTrackDetailsModelProvider, provideBrandProvider, provideStreamObservableProvider, metadataModelProvider, provideLiveEpisodeObservableProvider, provideLocalizationModelProvider, provideRetryHandlerOldProvider);
                liveTracklistModelProvider = DoubleCheck.provider(LiveTracklistModel_Factory.create(liveTracklistModelMembersInjector));
                // Exposes the live tracklist as ITracklistObservable.
                provideLiveTracklistObservableProvider = DoubleCheck.provider(BrandAudioBackgroundModule_ProvideLiveTracklistObservableFactory.create(brandAudioBackgroundModule, liveTracklistModelProvider));
                // The MyRadio tracklist reads track details and the playlist model.
                myRadioTracklistModelMembersInjector = MyRadioTracklistModel_MembersInjector.create(provideTrackDetailsModelProvider, myRadioPlaylistModelProvider);
                myRadioTracklistModelProvider = DoubleCheck.provider(MyRadioTracklistModel_Factory.create(myRadioTracklistModelMembersInjector));
                provideMyRadioTracklistObservableProvider = DoubleCheck.provider(BrandAudioBackgroundModule_ProvideMyRadioTracklistObservableFactory.create(brandAudioBackgroundModule, myRadioTracklistModelProvider));
                // BrandTracklists receives the live and MyRadio tracklist observables, both
                // assigned above.
                brandTracklistsMembersInjector = TracklistFactory_BrandTracklists_MembersInjector.create(provideLiveTracklistObservableProvider, provideMyRadioTracklistObservableProvider);
            }

            @Override
            public void inject(
                    final BrandedServiceObservables brandedServiceObservablesInstance) {
                // Fills live-episode and localization fields on a holder created elsewhere.
                brandedServiceObservablesMembersInjector.injectMembers(brandedServiceObservablesInstance);
            }

            @Override
            public void inject(final StreamMultiplexer.BrandPlayerModelProvider brandStreamModelProvider) {
                // Gives the holder this brand's MyRadio and live player models.
                brandPlayerModelProviderMembersInjector.injectMembers(brandStreamModelProvider);
            }

            @Override
            public void inject(final TracklistFactory.BrandTracklists liveTracklistModel) {
                // Gives the holder this brand's live and MyRadio tracklist observables.
                brandTracklistsMembersInjector.injectMembers(liveTracklistModel);
            }
        }
    }

    /**
     * Foreground component. For most types it holds two things. The MembersInjector fills fields on
     * an instance created elsewhere, such as an activity or fragment. The Provider hands out an
     * instance for constructor injection into other objects.
     *
     * Non-static inner class, so it can read the outer component's providers directly. Every
     * DoubleCheck provider is an instance field assigned in initialize. Each ForegroundComponentImpl
     * therefore holds its own single instances, and two foreground components never share them.
     *
     * Inner component, so its child components can reach both its own providers and
     * DaggerMainComponent's through the enclosing-instance references.
     *
     * Inner (non-static) class, so every instance keeps a reference to its enclosing
     * DaggerMainComponent and keeps it reachable for as long as the instance lives.
     *
     * Foreground-level component. As a non-static inner class each instance is bound to one
     * DaggerMainComponent and reads its providers directly. Its own fields are read in turn by
     * BrandComponentImpl through ForegroundComponentImpl.this, so they must be assigned before a
     * brand component initializes.
     *
     * Holds playback and analytics providers that every brand-level and feature-level component
     * below it reads through the enclosing instance.
     *
     * Foreground-level providers, read by the brand and playback components nested below through
     * ForegroundComponentImpl.this.
     */
    private final class ForegroundComponentImpl implements ForegroundComponent {
        private MembersInjector<AudioGateway> audioGatewayMembersInjector;
        /**
         * AudioGateway, memoized per foreground component. This component's stream observable,
         * multiplexer, message bus, tracklist provider, progress observable and seek model are all
         * obtained from it through the two foreground modules.
         */
        private Provider<AudioGateway> audioGatewayProvider;
        private MembersInjector<AudioKeepAliveService> audioKeepAliveServiceMembersInjector;
        /**
         * Not memoized; AudioGateway's injector asks it for an AudioKeepAliveService, so that
         * service comes from the factory rather than a cached copy.
         */
        private Provider<AudioKeepAliveService> audioKeepAliveServiceProvider;
        private MembersInjector<AudioServiceBinder> audioServiceBinderMembersInjector;
        /**
         * AudioServiceBinder built with Context; the keep-alive service and the service message
         * sender share it.
         */
        private Provider<AudioServiceBinder> audioServiceBinderProvider;
        private MembersInjector<CarModeFragment> carModeFragmentMembersInjector;
        private MembersInjector<DarkenVibrantColorPicker> darkenVibrantColorPickerMembersInjector;
        private MembersInjector<ErrorHandler> errorHandlerMembersInjector;

        /**
         * This ErrorHandler is in a different package from the imported one and has the same simple
         * name. The full name and the "2" suffix keep the two bindings apart. Do not swap them when
         * editing.
         *
         * The suffix 2 keeps these apart from the fields for the ErrorHandler in
         * com.sylerio.guacamole.error, which has the same simple name.
         */
        private MembersInjector<com.sylerio.guacamole.error.rx2.ErrorHandler>
                errorHandlerMembersInjector2;
        /**
         * error.rx ErrorHandler built over the utils.rx retry handler. Most presenters and feed
         * fragments in the brand component read this one.
         */
        private Provider<ErrorHandler> errorHandlerProvider;

        /**
         * Pairs with errorHandlerMembersInjector2 and serves the rx2 ErrorHandler, not the imported
         * one.
         *
         * This rx2 ErrorHandler sits beside the error.rx ErrorHandler above. In the brand graph
         * only ScheduleDayPresenter receives this one; every other presenter and fragment takes
         * errorHandlerProvider.
         */
        private Provider<com.sylerio.guacamole.error.rx2.ErrorHandler> errorHandlerProvider2;
        private MembersInjector<FeedbackBehavior> feedbackBehaviorMembersInjector;
        private MembersInjector<ForegroundAnalytics> foregroundAnalyticsMembersInjector;
        /**
         * Concrete ForegroundAnalytics; MoodPlaybackPresenter and BrandSettingsPresenter take it
         * directly.
         */
        private Provider<ForegroundAnalytics> foregroundAnalyticsProvider;
        private MembersInjector<GigyaErrorCodeConverter> gigyaErrorCodeConverterMembersInjector;
        private Provider<GigyaErrorCodeConverter> gigyaErrorCodeConverterProvider;
        private MembersInjector<GigyaInstanceFacade> gigyaInstanceFacadeMembersInjector;
        /**
         * Gigya facade built with Context and GSAPI; remote sign-out, social login, email and
         * sign-in-with-email all read it.
         */
        private Provider<GigyaInstanceFacade> gigyaInstanceFacadeProvider;
        private MembersInjector<GigyaProvideEmail> gigyaProvideEmailMembersInjector;
        private Provider<GigyaProvideEmail> gigyaProvideEmailProvider;
        private MembersInjector<GigyaRemoteSignOut> gigyaRemoteSignOutMembersInjector;
        private Provider<GigyaRemoteSignOut> gigyaRemoteSignOutProvider;
        private MembersInjector<GigyaSignInWithEmail> gigyaSignInWithEmailMembersInjector;
        private Provider<GigyaSignInWithEmail> gigyaSignInWithEmailProvider;
        private MembersInjector<GigyaSocialLogin> gigyaSocialLoginMembersInjector;
        private Provider<GigyaSocialLogin> gigyaSocialLoginProvider;
        /**
         * Memoized KeyboardManager, so both email fragments injected from one foreground component
         * get the same instance.
         */
        private Provider<KeyboardManager> keyboardManagerProvider;
        private MembersInjector<MainActivity> mainActivityMembersInjector;
        private MembersInjector<MainPresenter> mainPresenterMembersInjector;
        /**
         * Not wrapped in DoubleCheck, so each MainActivity injection asks MainPresenter_Factory
         * again instead of reusing a cached presenter.
         */
        private Provider<MainPresenter> mainPresenterProvider;
        private MembersInjector<MessageBehaviour> messageBehaviourMembersInjector;
        private MembersInjector<MoodSelectionFragment> moodSelectionFragmentMembersInjector;
        private MembersInjector<MoodSelectionPresenter> moodSelectionPresenterMembersInjector;
        private Provider<MoodSelectionPresenter> moodSelectionPresenterProvider;
        private MembersInjector<MoodStationSelectionActivity>
                moodStationSelectionActivityMembersInjector;
        private MembersInjector<MoodStationSelectionPresenter>
                moodStationSelectionPresenterMembersInjector;
        private Provider<MoodStationSelectionPresenter> moodStationSelectionPresenterProvider;
        private MembersInjector<MyDownloadsFragment> myDownloadsFragmentMembersInjector;
        private MembersInjector<MyDownloadsPresenter> myDownloadsPresenterMembersInjector;
        /**
         * Also not memoized, like stationPickerPresenterProvider, so each fragment injection
         * reaches its factory afresh.
         */
        private Provider<MyDownloadsPresenter> myDownloadsPresenterProvider;
        private MembersInjector<MyDownloadsShowPresenter> myDownloadsShowPresenterMembersInjector;

        private Provider<MyDownloadsShowPresenter> myDownloadsShowPresenterProvider;
        /**
         * One PaletteCache per foreground component; DarkenVibrantColorPicker instances injected
         * here share it.
         */
        private Provider<PaletteCache> paletteCacheProvider;
        private MembersInjector<PlaybarContainerHelper> playbarContainerHelperMembersInjector;
        private MembersInjector<PlaybarContainerPresenter> playbarContainerPresenterMembersInjector;
        /**
         * Memoized, so every PlaybarContainerHelper injected from this component shares one
         * PlaybarContainerPresenter.
         */
        private Provider<PlaybarContainerPresenter> playbarContainerPresenterProvider;

        /**
         * IForegroundAnalytics view of ForegroundAnalytics; most presenters at brand level and
         * below read this one.
         */
        private Provider<IForegroundAnalytics> provideAnalyticsProvider;
        /**
         * GSAPI from ForegroundModule with no inputs; only GigyaInstanceFacade's factory reads it.
         */
        private Provider<GSAPI> provideGSAPIProvider;
        private Provider<IListenAgainSeekModel> provideListenAgainSeekModelProvider;
        /**
         * IMessageBus from ForegroundModule over AudioGateway; it is unrelated to the audio
         * component's MessageBus field.
         */
        private Provider<IMessageBus> provideMessageBusProvider;
        private Provider<IProvideEmail> provideProvideEmailProvider;
        private Provider<IRemoteSignOut> provideRemoteSignOutProvider;
        /**
         * Built by ForegroundModule from AudioServiceBinder; AudioGateway is its only reader.
         */
        private Provider<IServiceMessageSender> provideServiceMessageSenderProvider;
        private Provider<ISignInWithEmail> provideSignInWithEmailProvider;
        private Provider<ISocialLogin> provideSocialLoginProvider;
        /**
         * These four gateway-derived providers hold the foreground view of playback; the nested
         * feature components read them through this class.
         */
        private Provider<IStreamMultiplexer> provideStreamMultiplexerProvider;
        private Provider<IStreamObservable> provideStreamObservableProvider;
        private Provider<IStreamProgressObservable> provideStreamProgressObservableProvider;
        private Provider<ITracklistObservableProvider> provideTracklistObservableProvider;
        private MembersInjector<SettingsActivity> settingsActivityMembersInjector;
        /**
         * SettingsPresenter is built from Preferences alone and has no members injector.
         */
        private Provider<SettingsPresenter> settingsPresenterProvider;
        private MembersInjector<SignInActivity> signInActivityMembersInjector;
        private MembersInjector<SignInBehavior> signInBehaviorMembersInjector;
        private MembersInjector<SignInGateFragment> signInGateFragmentMembersInjector;
        private MembersInjector<SignInGatePresenter> signInGatePresenterMembersInjector;
        private Provider<SignInGatePresenter> signInGatePresenterProvider;
        private MembersInjector<SignInPresenter> signInPresenterMembersInjector;
        private Provider<SignInPresenter> signInPresenterProvider;
        private MembersInjector<SignInRequireEmailFragment> signInRequireEmailFragmentMembersInjector;
        private MembersInjector<SignInRequireEmailPresenter>
                signInRequireEmailPresenterMembersInjector;
        private Provider<SignInRequireEmailPresenter> signInRequireEmailPresenterProvider;
        private MembersInjector<SignInUserModel> signInUserModelMembersInjector;
        /**
         * The sign-in hub: social login, email, sign-in-with-email, gate and sign-in presenters
         * and both sign-in behaviours share this memoized SignInUserModel.
         */
        private Provider<SignInUserModel> signInUserModelProvider;
        private MembersInjector<SignInWithEmailFragment> signInWithEmailFragmentMembersInjector;
        private MembersInjector<SignInWithEmailPresenter> signInWithEmailPresenterMembersInjector;
        private Provider<SignInWithEmailPresenter> signInWithEmailPresenterProvider;
        private MembersInjector<SignOutBehavior> signOutBehaviorMembersInjector;
        private MembersInjector<StationPickerFragment> stationPickerFragmentMembersInjector;
        private MembersInjector<StationPickerPresenter> stationPickerPresenterMembersInjector;
        /**
         * Not memoized; each StationPickerFragment injection gets a presenter from the factory.
         */
        private Provider<StationPickerPresenter> stationPickerPresenterProvider;

        private final AudioForegroundModule audioForegroundModule;
        /**
         * Created by this component, not passed in, so each foreground component has its own
         * ForegroundModule.
         */
        private final ForegroundModule foregroundModule;

        /**
         * ForegroundModule is set before initialize because the gateway-derived and sign-in
         * providers call it.
         */
        private ForegroundComponentImpl(final AudioForegroundModule audioForegroundModule) {
            this.audioForegroundModule = Preconditions.checkNotNull(audioForegroundModule);
            this.foregroundModule = new ForegroundModule();
            initialize();
        }

    // Builds the foreground graph: providers and members injectors wired to each other.
        @SuppressWarnings("unchecked")
    private void initialize() {
      // MainPresenter reads the root GlobalConfigModel and Preferences; this component adds
      // nothing of its own to it.
      this.mainPresenterMembersInjector =
          MainPresenter_MembersInjector.create(
              globalConfigModelProvider, preferencesProvider);

      this.mainPresenterProvider = MainPresenter_Factory.create(mainPresenterMembersInjector);

      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(mainPresenterProvider);

      // ErrorHandler is wired early because the station picker and many later presenters read it.
      this.errorHandlerMembersInjector = ErrorHandler_MembersInjector.create(provideRetryHandlerOldProvider);

      this.errorHandlerProvider = DoubleCheck.provider(ErrorHandler_Factory.create(errorHandlerMembersInjector));

      // The station picker presenter reads root StationsModel and Context plus this ErrorHandler.
      this.stationPickerPresenterMembersInjector =
          StationPickerPresenter_MembersInjector.create(
              stationsModelProvider, provideContextProvider, errorHandlerProvider);

      this.stationPickerPresenterProvider =
          StationPickerPresenter_Factory.create(stationPickerPresenterMembersInjector);

      this.stationPickerFragmentMembersInjector =
          StationPickerFragment_MembersInjector.create(stationPickerPresenterProvider);

      // MyDownloadsPresenter mixes the root database model, config, trending and Herald APIs with
      // the rx2 retry handler.
      this.myDownloadsPresenterMembersInjector =
          MyDownloadsPresenter_MembersInjector.create(
              myDownloadsDatabaseModelProvider,
              globalConfigModelProvider,
              provideTrendingApiProvider,
              provideHeraldApiProvider,
              provideRetryHandlerProvider);

      this.myDownloadsPresenterProvider =
          MyDownloadsPresenter_Factory.create(myDownloadsPresenterMembersInjector);

      this.myDownloadsFragmentMembersInjector =
          MyDownloadsFragment_MembersInjector.create(myDownloadsPresenterProvider);

      // CarModeFragment gets a CarModePresenter factory created inline with no inputs and no
      // DoubleCheck, so its presenter is not cached by this component.
      this.carModeFragmentMembersInjector = CarModeFragment_MembersInjector.create(CarModePresenter_Factory.create());

      // Dependency-free cache, read by the colour-picker injector on the next statement.
      this.paletteCacheProvider = DoubleCheck.provider(PaletteCache_Factory.create());

      this.darkenVibrantColorPickerMembersInjector = DarkenVibrantColorPicker_MembersInjector.create(paletteCacheProvider);

      // The binder reads Context through its fields.
      this.audioServiceBinderMembersInjector = AudioServiceBinder_MembersInjector.create(provideContextProvider);

      this.audioServiceBinderProvider = DoubleCheck.provider(AudioServiceBinder_Factory.create(audioServiceBinderMembersInjector));

      // The keep-alive service depends on the memoized binder.
      this.audioKeepAliveServiceMembersInjector = AudioKeepAliveService_MembersInjector.create(audioServiceBinderProvider);

      this.audioKeepAliveServiceProvider = AudioKeepAliveService_Factory.create(audioKeepAliveServiceMembersInjector);

      // ForegroundModule turns the binder into an IServiceMessageSender.
      this.provideServiceMessageSenderProvider =
          DoubleCheck.provider(ForegroundModule_ProvideServiceMessageSenderFactory.create(
              foregroundModule, audioServiceBinderProvider));

      // AudioGateway's fields are the keep-alive service and the message sender, both built on the
      // same AudioServiceBinder.
      this.audioGatewayMembersInjector =
          AudioGateway_MembersInjector.create(audioKeepAliveServiceProvider, provideServiceMessageSenderProvider);

      this.audioGatewayProvider =
          DoubleCheck.provider(AudioGateway_Factory.create(audioGatewayMembersInjector));

      // First gateway-derived binding; PlaybarContainerPresenter on the next statement needs it.
      this.provideStreamObservableProvider =
          DoubleCheck.provider(AudioForegroundModule_ProvideStreamObservableFactory.create(
              audioForegroundModule, audioGatewayProvider));

      // The container presenter also reads root MoodsModel and the utils.rx retry handler.
      this.playbarContainerPresenterMembersInjector =
          PlaybarContainerPresenter_MembersInjector.create(
              provideStreamObservableProvider,
              moodsModelProvider,
              provideRetryHandlerOldProvider);

      this.playbarContainerPresenterProvider =
          DoubleCheck.provider(
              PlaybarContainerPresenter_Factory.create(playbarContainerPresenterMembersInjector));

      this.playbarContainerHelperMembersInjector =
          PlaybarContainerHelper_MembersInjector.create(playbarContainerPresenterProvider);

      // ForegroundAnalytics combines root Krux, Swrve and Analytics.
      this.foregroundAnalyticsMembersInjector =
          ForegroundAnalytics_MembersInjector.create(kruxProvider, provideSwrveProvider, analyticsProvider);

      this.foregroundAnalyticsProvider =
          DoubleCheck.provider(ForegroundAnalytics_Factory.create(foregroundAnalyticsMembersInjector));

      // IForegroundAnalytics view; the mood selection presenters below read it.
      this.provideAnalyticsProvider =
          DoubleCheck.provider(ForegroundModule_ProvideAnalyticsFactory.create(
              foregroundModule, foregroundAnalyticsProvider));

      // The mood station selection presenter reads MoodsModel and IForegroundAnalytics.
      this.moodStationSelectionPresenterMembersInjector =
          MoodStationSelectionPresenter_MembersInjector.create(
              moodsModelProvider, provideAnalyticsProvider);

      this.moodStationSelectionPresenterProvider =
          DoubleCheck.provider(
              MoodStationSelectionPresenter_Factory.create(
                  moodStationSelectionPresenterMembersInjector));

      this.moodStationSelectionActivityMembersInjector =
          MoodStationSelectionActivity_MembersInjector.create(moodStationSelectionPresenterProvider);

      // Same inputs as the station selection presenter, plus ErrorHandler.
      this.moodSelectionPresenterMembersInjector =
          MoodSelectionPresenter_MembersInjector.create(
              moodsModelProvider, provideAnalyticsProvider, errorHandlerProvider);

      this.moodSelectionPresenterProvider =
          DoubleCheck.provider(MoodSelectionPresenter_Factory.create(moodSelectionPresenterMembersInjector));

      this.moodSelectionFragmentMembersInjector =
          MoodSelectionFragment_MembersInjector.create(moodSelectionPresenterProvider);

      // FeedbackBehavior only needs the root ResourceProvider.
      this.feedbackBehaviorMembersInjector = FeedbackBehavior_MembersInjector.create(resourceProvider);

      // Built over AudioGateway; MessageBehaviour is its only reader here.
      this.provideMessageBusProvider =
          DoubleCheck.provider(ForegroundModule_ProvideMessageBusFactory.create(
              foregroundModule, audioGatewayProvider));

      this.messageBehaviourMembersInjector =
          MessageBehaviour_MembersInjector.create(provideMessageBusProvider);

      // The Gigya error-code converter reads ResourceProvider and feeds the facade's injector.
      this.gigyaErrorCodeConverterMembersInjector = GigyaErrorCodeConverter_MembersInjector.create(resourceProvider);

      this.gigyaErrorCodeConverterProvider =
          DoubleCheck.provider(GigyaErrorCodeConverter_Factory.create(gigyaErrorCodeConverterMembersInjector));

      this.gigyaInstanceFacadeMembersInjector =
          GigyaInstanceFacade_MembersInjector.create(gigyaErrorCodeConverterProvider);

      // GSAPI has to be assigned before the facade, whose constructor takes it.
      this.provideGSAPIProvider =
          DoubleCheck.provider(ForegroundModule_ProvideGSAPIFactory.create(foregroundModule));

      // The facade takes Context and GSAPI in its constructor and the error converter in its
      // fields.
      this.gigyaInstanceFacadeProvider =
          DoubleCheck.provider(GigyaInstanceFacade_Factory.create(
              gigyaInstanceFacadeMembersInjector, provideContextProvider, provideGSAPIProvider));

      // Remote sign-out wraps the facade; ForegroundModule then exposes it as IRemoteSignOut.
      this.gigyaRemoteSignOutMembersInjector = GigyaRemoteSignOut_MembersInjector.create(gigyaInstanceFacadeProvider);

      this.gigyaRemoteSignOutProvider =
          DoubleCheck.provider(GigyaRemoteSignOut_Factory.create(gigyaRemoteSignOutMembersInjector));

      this.provideRemoteSignOutProvider =
          DoubleCheck.provider(ForegroundModule_ProvideRemoteSignOutFactory.create(
              foregroundModule, gigyaRemoteSignOutProvider));

      // Multiplexer view from the gateway; it must be assigned before SignInUserModel on the next
      // statement, which reads it.
      this.provideStreamMultiplexerProvider =
          DoubleCheck.provider(AudioForegroundModule_ProvideStreamMultiplexerFactory.create(
              audioForegroundModule, audioGatewayProvider));

      // SignInUserModel reads remote sign-out, the multiplexer view and root Preferences.
      this.signInUserModelMembersInjector =
          SignInUserModel_MembersInjector.create(
              provideRemoteSignOutProvider, provideStreamMultiplexerProvider, preferencesProvider);

      this.signInUserModelProvider =
          DoubleCheck.provider(SignInUserModel_Factory.create(signInUserModelMembersInjector));

      this.gigyaSocialLoginMembersInjector =
          GigyaSocialLogin_MembersInjector.create(gigyaInstanceFacadeProvider, signInUserModelProvider);

      // Not memoized itself, but the ISocialLogin binding on the next statement is, so consumers
      // through that path share one result.
      this.gigyaSocialLoginProvider =
          GigyaSocialLogin_Factory.create(gigyaSocialLoginMembersInjector);

      this.provideSocialLoginProvider =
          DoubleCheck.provider(ForegroundModule_ProvideSocialLoginFactory.create(
              foregroundModule, gigyaSocialLoginProvider));

      // The gate presenter reads Preferences, GlobalConfigModel, ISocialLogin and SignInUserModel.
      this.signInGatePresenterMembersInjector =
          SignInGatePresenter_MembersInjector.create(
              preferencesProvider,
              globalConfigModelProvider,
              provideSocialLoginProvider,
              signInUserModelProvider);

      this.signInGatePresenterProvider =
          DoubleCheck.provider(
              SignInGatePresenter_Factory.create(signInGatePresenterMembersInjector));

      this.signInGateFragmentMembersInjector =
          SignInGateFragment_MembersInjector.create(signInGatePresenterProvider);

      this.gigyaProvideEmailMembersInjector =
          GigyaProvideEmail_MembersInjector.create(gigyaInstanceFacadeProvider, signInUserModelProvider);

      // Same pattern as social login: an unmemoized factory wrapped by a memoized ForegroundModule
      // binding.
      this.gigyaProvideEmailProvider =
          GigyaProvideEmail_Factory.create(gigyaProvideEmailMembersInjector);

      this.provideProvideEmailProvider =
          DoubleCheck.provider(ForegroundModule_ProvideProvideEmailFactory.create(
              foregroundModule, gigyaProvideEmailProvider));

      // The require-email presenter only needs IProvideEmail.
      this.signInRequireEmailPresenterMembersInjector =
          SignInRequireEmailPresenter_MembersInjector.create(provideProvideEmailProvider);

      this.signInRequireEmailPresenterProvider =
          DoubleCheck.provider(SignInRequireEmailPresenter_Factory.create(signInRequireEmailPresenterMembersInjector));

      // Dependency-free; both email fragments read it.
      this.keyboardManagerProvider = DoubleCheck.provider(KeyboardManager_Factory.create());

      this.signInRequireEmailFragmentMembersInjector =
          SignInRequireEmailFragment_MembersInjector.create(
              signInRequireEmailPresenterProvider, keyboardManagerProvider);

      // Both sign-in behaviours read the shared SignInUserModel; SignInBehavior also gets the root
      // BackgroundWatcher.
      this.signOutBehaviorMembersInjector =
          SignOutBehavior_MembersInjector.create(signInUserModelProvider);

      this.signInBehaviorMembersInjector =
          SignInBehavior_MembersInjector.create(provideBackgroundWatcherProvider, signInUserModelProvider);

      // The memoized settings presenter is shared by every SettingsActivity injected here.
      this.settingsPresenterProvider =
          DoubleCheck.provider(SettingsPresenter_Factory.create(preferencesProvider));

      this.settingsActivityMembersInjector =
          SettingsActivity_MembersInjector.create(settingsPresenterProvider);

      // SignInPresenter reads only SignInUserModel.
      this.signInPresenterMembersInjector =
          SignInPresenter_MembersInjector.create(signInUserModelProvider);

      this.signInPresenterProvider =
          DoubleCheck.provider(SignInPresenter_Factory.create(signInPresenterMembersInjector));

      this.signInActivityMembersInjector =
          SignInActivity_MembersInjector.create(signInPresenterProvider);

      // Email sign-in reads the facade, SignInUserModel and ResourceProvider.
      this.gigyaSignInWithEmailMembersInjector =
          GigyaSignInWithEmail_MembersInjector.create(
              gigyaInstanceFacadeProvider, signInUserModelProvider, resourceProvider);

      this.gigyaSignInWithEmailProvider =
          GigyaSignInWithEmail_Factory.create(gigyaSignInWithEmailMembersInjector);

      this.provideSignInWithEmailProvider =
          DoubleCheck.provider(ForegroundModule_ProvideSignInWithEmailFactory.create(
              foregroundModule, gigyaSignInWithEmailProvider));

      // The presenter reads ISignInWithEmail and GlobalConfigModel.
      this.signInWithEmailPresenterMembersInjector =
          SignInWithEmailPresenter_MembersInjector.create(
              provideSignInWithEmailProvider, globalConfigModelProvider);

      this.signInWithEmailPresenterProvider =
          DoubleCheck.provider(SignInWithEmailPresenter_Factory.create(signInWithEmailPresenterMembersInjector));

      this.signInWithEmailFragmentMembersInjector =
          SignInWithEmailFragment_MembersInjector.create(
              signInWithEmailPresenterProvider, keyboardManagerProvider);

      // The rx2 ErrorHandler is wired to the rx2 IRetryHandler, keeping the rx2 types together.
      this.errorHandlerMembersInjector2 =
          com.sylerio.guacamole.error.rx2.ErrorHandler_MembersInjector.create(provideRetryHandlerProvider);

      this.errorHandlerProvider2 =
          DoubleCheck.provider(
              com.sylerio.guacamole.error.rx2.ErrorHandler_Factory.create(errorHandlerMembersInjector2));

      // MyDownloadsShowPresenter is memoized here at foreground level but read only by
      // BrandComponentImpl, so brand components under one foreground component share it.
      this.myDownloadsShowPresenterMembersInjector =
          MyDownloadsShowPresenter_MembersInjector.create(
              myDownloadsModelProvider,
              provideStreamMultiplexerProvider,
              provideAnalyticsProvider,
              provideStreamObservableProvider);

      this.myDownloadsShowPresenterProvider =
          DoubleCheck.provider(MyDownloadsShowPresenter_Factory.create(myDownloadsShowPresenterMembersInjector));

      // No statement in this initialize reads these last three gateway-derived bindings; the mood,
      // live, MyRadio and listen-again components do, so they only need to exist before those are
      // created.
      this.provideTracklistObservableProvider =
          DoubleCheck.provider(AudioForegroundModule_ProvideTracklistObservableProviderFactory.create(
              audioForegroundModule, audioGatewayProvider));

      this.provideStreamProgressObservableProvider =
          DoubleCheck.provider(
              AudioForegroundModule_ProvideStreamProgressObservableFactory.create(
                  audioForegroundModule, audioGatewayProvider));

      this.provideListenAgainSeekModelProvider =
          DoubleCheck.provider(
              AudioForegroundModule_ProvideListenAgainSeekModelFactory.create(
                  audioForegroundModule, audioGatewayProvider));
    }

        /**
         * MainActivity receives a MainPresenter from an uncached provider, so each activity
         * injected here gets one from the factory.
         */
        @Override
        public void inject(MainActivity mainActivity) {
            mainActivityMembersInjector.injectMembers(mainActivity);
        }

        @Override
        public void inject(StationPickerFragment stationPickerFragment) {
            stationPickerFragmentMembersInjector.injectMembers(stationPickerFragment);
        }

        @Override
        public void inject(MyDownloadsFragment myDownloadsFragment) {
            myDownloadsFragmentMembersInjector.injectMembers(myDownloadsFragment);
        }

        /**
         * Supplies the inline CarModePresenter factory to the fragment.
         */
        @Override
        public void inject(CarModeFragment carModeFragment) {
            carModeFragmentMembersInjector.injectMembers(carModeFragment);
        }

        /**
         * Every picker injected from one foreground component shares one PaletteCache.
         */
        @Override
        public void inject(DarkenVibrantColorPicker darkenVibrantColorPicker) {
            darkenVibrantColorPickerMembersInjector.injectMembers(darkenVibrantColorPicker);
        }

        /**
         * Helpers share the memoized PlaybarContainerPresenter.
         */
        @Override
        public void inject(PlaybarContainerHelper playbarContainerHelper) {
            playbarContainerHelperMembersInjector.injectMembers(playbarContainerHelper);
        }

        @Override
        public void inject(MoodStationSelectionActivity moodStationSelectionActivity) {
            moodStationSelectionActivityMembersInjector.injectMembers(moodStationSelectionActivity);
        }

        @Override
        public void inject(MoodSelectionFragment moodSelectionFragment) {
            moodSelectionFragmentMembersInjector.injectMembers(moodSelectionFragment);
        }

        @Override
        public void inject(FeedbackBehavior feedbackBehavior) {
            feedbackBehaviorMembersInjector.injectMembers(feedbackBehavior);
        }

        @Override
        public void inject(MessageBehaviour messageBehaviour) {
            messageBehaviourMembersInjector.injectMembers(messageBehaviour);
        }

        @Override
        public void inject(SignInGateFragment signInGateFragment) {
            signInGateFragmentMembersInjector.injectMembers(signInGateFragment);
        }

        @Override
        public void inject(SignInRequireEmailFragment signInRequireEmailFragment) {
            signInRequireEmailFragmentMembersInjector.injectMembers(signInRequireEmailFragment);
        }

        /**
         * Sign-out and sign-in behaviours act on the same SignInUserModel.
         */
        @Override
        public void inject(SignOutBehavior signOutBehavior) {
            signOutBehaviorMembersInjector.injectMembers(signOutBehavior);
        }

        @Override
        public void inject(SignInBehavior signInBehavior) {
            signInBehaviorMembersInjector.injectMembers(signInBehavior);
        }

        @Override
        public void inject(SettingsActivity settingsActivity) {
            settingsActivityMembersInjector.injectMembers(settingsActivity);
        }

        @Override
        public void inject(SignInActivity signInActivity) {
            signInActivityMembersInjector.injectMembers(signInActivity);
        }

        @Override
        public void inject(SignInWithEmailFragment signInWithEmailFragment) {
            signInWithEmailFragmentMembersInjector.injectMembers(signInWithEmailFragment);
        }

        /**
         * Creates a brand graph bound to this foreground component; the three modules are
         * null-checked and a new Brand binding is memoized per call.
         */
        @Override
        public BrandComponent createBrandComponent(BrandModule brandModule,
                NetworkBrandModule networkBrandModule,
                BrandAudioForegroundModule brandAudioForegroundModule) {
            return new BrandComponentImpl(brandModule, networkBrandModule,
                    brandAudioForegroundModule);
        }

        /**
         * Each call creates a mood screen graph with its own memoized presenters.
         */
        @Override
        public MoodForegroundComponent createMoodForegroundComponent(
                MoodForegroundModule moodForegroundModule) {
            return new MoodForegroundComponentImpl(moodForegroundModule);
        }

        /**
         * Mood screen graph: turns the foreground tracklist provider into a mood
         * ITracklistObservable and builds the mood playbar and playback presenters over it, plus
         * an upcoming-tracks presenter and a colour picker. MoodPlaybackActivity and
         * PlaybarFragment are the objects it fills.
         */
        private final class MoodForegroundComponentImpl implements MoodForegroundComponent {
            private final MoodForegroundModule moodForegroundModule;
            /**
             * Same name as ForegroundComponentImpl's field but another type; that is why
             * initialize reaches the parent one through ForegroundComponentImpl.this.
             */
            private Provider<ITracklistObservable> provideTracklistObservableProvider;
            private Provider<Integer> provideMoodStationIdProvider;
            private Provider<MoodLocalizationModel> provideMoodLocalizationModelProvider;
            private MembersInjector<MoodTrackInfoModel> moodTrackInfoModelMembersInjector;
            private Provider<MoodTrackInfoModel> moodTrackInfoModelProvider;
            private MembersInjector<MoodPlaybarPresenter> moodPlaybarPresenterMembersInjector;
            private Provider<MoodPlaybarPresenter> moodPlaybarPresenterProvider;
            private MembersInjector<MoodPlaybackPresenter> moodPlaybackPresenterMembersInjector;
            private Provider<MoodPlaybackPresenter> moodPlaybackPresenterProvider;
            private Provider<IPresenter<IUpcomingTracksView>> provideUpcomingTracksPresenterProvider;
            private Provider<IColorPicker> provideColorPickerProvider;
            private MembersInjector<MoodPlaybackActivity> moodPlaybackActivityMembersInjector;
            private MembersInjector<PlaybarFragment> playbarFragmentMembersInjector;
            private Provider<IPresenter<IPlaybarView>> providePlaybarPresenterProvider;
            private MembersInjector<ConnectivityPlaybarPresenter> connectivityPlaybarPresenterMembersInjector;
            private Provider<ConnectivityPlaybarPresenter> connectivityPlaybarPresenterProvider;

            /**
             * A null module throws NullPointerException before initialize.
             */
            private MoodForegroundComponentImpl(MoodForegroundModule moodForegroundModule) {
                this.moodForegroundModule = Preconditions.checkNotNull(moodForegroundModule);
                initialize();
            }

            @SuppressWarnings("unchecked")
            private void initialize() {
                // The mood tracklist is derived from the parent's tracklist provider.
                this.provideTracklistObservableProvider = DoubleCheck.provider(
                        MoodForegroundModule_ProvideTracklistObservableFactory.create(
                                moodForegroundModule,
                                ForegroundComponentImpl.this.provideTracklistObservableProvider));

                this.provideMoodStationIdProvider =
                        DoubleCheck.provider(MoodForegroundModule_ProvideMoodStationIdFactory
                                .create(moodForegroundModule));

                // Mood localization from the module and the root MoodsModel.
                this.provideMoodLocalizationModelProvider =
                        DoubleCheck.provider(MoodForegroundModule_ProvideMoodLocalizationModelFactory
                                .create(moodForegroundModule, moodsModelProvider));

                // MoodTrackInfoModel reads mood localization, station id and the root
                // ResourceProvider.
                this.moodTrackInfoModelMembersInjector =
                        MoodTrackInfoModel_MembersInjector.create(provideMoodLocalizationModelProvider, provideMoodStationIdProvider, resourceProvider);

                this.moodTrackInfoModelProvider =
                        DoubleCheck.provider(MoodTrackInfoModel_Factory.create(moodTrackInfoModelMembersInjector));

                // The playbar presenter takes seven providers from this component, the foreground
                // component and the root.
                this.moodPlaybarPresenterMembersInjector =
                        MoodPlaybarPresenter_MembersInjector.create(ForegroundComponentImpl.this.provideStreamObservableProvider, ForegroundComponentImpl.this.provideStreamMultiplexerProvider, provideTracklistObservableProvider, provideMoodStationIdProvider, provideMoodLocalizationModelProvider, moodTrackInfoModelProvider, provideRetryHandlerOldProvider);

                this.moodPlaybarPresenterProvider =
                        DoubleCheck.provider(MoodPlaybarPresenter_Factory.create(moodPlaybarPresenterMembersInjector));

                // The playback presenter gets the memoized moodPlaybarPresenterProvider, the same
                // provider providePlaybarPresenterProvider wraps for PlaybarFragment, plus
                // MoodsModel and the concrete ForegroundAnalytics.
                this.moodPlaybackPresenterMembersInjector =
                        MoodPlaybackPresenter_MembersInjector.create(provideTracklistObservableProvider, ForegroundComponentImpl.this.provideStreamMultiplexerProvider, ForegroundComponentImpl.this.provideStreamObservableProvider, provideMoodStationIdProvider, moodTrackInfoModelProvider, moodPlaybarPresenterProvider, provideRetryHandlerOldProvider, moodsModelProvider, foregroundAnalyticsProvider);

                this.moodPlaybackPresenterProvider = DoubleCheck.provider(
                        MoodPlaybackPresenter_Factory.create(moodPlaybackPresenterMembersInjector));

                // Upcoming tracks are built from this mood tracklist and the utils.rx retry
                // handler.
                this.provideUpcomingTracksPresenterProvider = DoubleCheck.provider(
                        MoodForegroundModule_ProvideUpcomingTracksPresenterFactory.create(
                                moodForegroundModule, provideTracklistObservableProvider,
                                provideRetryHandlerOldProvider));

                // Colour picker from the module alone.
                this.provideColorPickerProvider =
                        DoubleCheck.provider(MoodForegroundModule_ProvideColorPickerFactory.create(
                                moodForegroundModule));

                // The activity gets the playback presenter, upcoming-tracks presenter and colour
                // picker.
                this.moodPlaybackActivityMembersInjector =
                        MoodPlaybackActivity_MembersInjector.create(moodPlaybackPresenterProvider,
                                provideUpcomingTracksPresenterProvider, provideColorPickerProvider);

                // IPresenter view over the mood playbar presenter, for PlaybarFragment.
                this.providePlaybarPresenterProvider =
                        DoubleCheck.provider(MoodForegroundModule_ProvidePlaybarPresenterFactory
                                .create(moodForegroundModule, moodPlaybarPresenterProvider));

                // The connectivity presenter reads the root connectivity binding and the
                // foreground stream observable.
                this.connectivityPlaybarPresenterMembersInjector =
                        ConnectivityPlaybarPresenter_MembersInjector.create(
                                provideConnectivityObservableProvider,
                                ForegroundComponentImpl.this.provideStreamObservableProvider);

                // Not memoized, so each injection reaches the factory again.
                this.connectivityPlaybarPresenterProvider = ConnectivityPlaybarPresenter_Factory
                        .create(connectivityPlaybarPresenterMembersInjector);

                this.playbarFragmentMembersInjector = PlaybarFragment_MembersInjector
                        .create(providePlaybarPresenterProvider, connectivityPlaybarPresenterProvider);
            }

            @Override
            public void inject(MoodPlaybackActivity moodPlaybackActivity) {
                // Fills the activity with this mood graph's presenters and colour picker.
                moodPlaybackActivityMembersInjector.injectMembers(moodPlaybackActivity);
            }

            @Override
            public void inject(PlaybarFragment playbarFragment) {
                // The fragment gets the mood playbar view and a connectivity presenter.
                playbarFragmentMembersInjector.injectMembers(playbarFragment);
            }
        }

        /**
         * Child of ForegroundComponentImpl for brand-level screens and models. It pairs a members
         * injector with a provider for each injected type.
         *
         * Also an inner class: each brand component holds its ForegroundComponentImpl, and through it
         * the main component, so its bindings can reach both.
         *
         * Brand-level component, nested inside the foreground one. Each instance builds its own
         * DoubleCheck providers. A value cached here is shared by everything injected from the
         * same brand component, but never across two brand components.
         *
         * Scope tied to one Brand binding. Each feature component created from here injects that
         * same provideBrandProvider, so recreating this component is what switches the brand seen
         * by its children.
         *
         * Brand-level providers, shared by every playback component created under one
         * BrandComponentImpl.
         */
        private final class BrandComponentImpl implements BrandComponent {
            private MembersInjector<AllNewsActivity> allNewsActivityMembersInjector;
            private MembersInjector<AllNewsFeedViewModel> allNewsFeedViewModelMembersInjector;
            private Provider<AllNewsFeedViewModel> allNewsFeedViewModelProvider;
            private MembersInjector<AllNewsPresenter> allNewsPresenterMembersInjector;
            private Provider<AllNewsPresenter> allNewsPresenterProvider;
            private MembersInjector<AllNewsFeedFragment> allNewsFeedFragmentMembersInjector;
            private MembersInjector<ArticleActivity> articleActivityMembersInjector;
            private MembersInjector<ArticlePresenter> articlePresenterMembersInjector;
            private Provider<ArticlePresenter> articlePresenterProvider;
            private MembersInjector<BrandActivity> brandActivityMembersInjector;
            private MembersInjector<AutoPlayModel> autoPlayModelMembersInjector;
            /**
             * AutoPlayModel reads AdModel, the multiplexer view, ApplicationStateModel and Brand;
             * BrandHostPresenter is its only reader.
             */
            private Provider<AutoPlayModel> autoPlayModelProvider;

            private MembersInjector<BrandPresenter> brandPresenterMembersInjector;
            private Provider<BrandPresenter> brandPresenterProvider;
            private MembersInjector<BrandHostActivity> brandHostActivityMembersInjector;
            private MembersInjector<BrandHostPresenter> brandHostPresenterMembersInjector;
            private Provider<BrandHostPresenter> brandHostPresenterProvider;
            private MembersInjector<AdVideoView> adVideoViewMembersInjector;
            private MembersInjector<AdVideoPresenter> adVideoPresenterMembersInjector;
            private Provider<AdVideoPresenter> adVideoPresenterProvider;
            private MembersInjector<AdModel> adModelMembersInjector;
            /**
             * AdModel memoized per brand component; BrandPresenter, AutoPlayModel and
             * AdVideoPresenter share it.
             */
            private Provider<AdModel> adModelProvider;
            private MembersInjector<BrandSettingsFragment> brandSettingsFragmentMembersInjector;
            private MembersInjector<CarouselView> carouselViewMembersInjector;
            private MembersInjector<CarouselPresenter> carouselPresenterMembersInjector;
            /**
             * Not memoized, so each CarouselView injection gets a presenter from the factory.
             */
            private Provider<CarouselPresenter> carouselPresenterProvider;
            private MembersInjector<ChangeBrandActivity> changeBrandActivityMembersInjector;
            private MembersInjector<ChangeBrandPresenter> changeBrandPresenterMembersInjector;
            private MembersInjector<BrandSettingsPresenter> brandSettingsPresenterMembersInjector;
            private Provider<BrandSettingsPresenter> brandSettingsPresenterProvider;
            private MembersInjector<BrandPreferences> brandPreferencesMembersInjector;
            /**
             * Not memoized; ForegroundLocalizationModel, BrandHostActivity, BrandSettingsPresenter
             * and SwrveIdentifierGcmReceiver each reach the factory separately.
             */
            private Provider<BrandPreferences> brandPreferencesProvider;

            private final BrandModule brandModule;
            private final NetworkBrandModule networkBrandModule;
            private final BrandAudioForegroundModule brandAudioForegroundModule;

            /**
             * Brand from BrandModule, memoized; every feature component below reads this provider.
             */
            private Provider<Brand> provideBrandProvider;
            private Provider<NewsPresenter> newsPresenterProvider;
            /**
             * NewsModel shared by the news, carousel, article, gallery, web page and filmstrip
             * presenters of this brand.
             */
            private Provider<NewsModel> newsModelProvider;
            private MembersInjector<NewsModel> newsModelMembersInjector;
            private Provider<WebPagePresenter> webPagePresenterProvider;
            private Provider<EpisodePresenter> episodePresenterProvider;
            private MembersInjector<EpisodePresenter> episodePresenterMembersInjector;
            private Provider<SchedulePresenter> schedulePresenterProvider;
            private MembersInjector<SchedulePresenter> schedulePresenterMembersInjector;
            private Provider<IScheduleObservable> provideScheduleObservableProvider;
            private Provider<ILiveEpisodeObservable> provideLiveEpisodeObservableProvider;
            private Provider<ScheduleModel> scheduleModelProvider;
            private MembersInjector<ScheduleModel> scheduleModelMembersInjector;
            private Provider<GalleryPresenter> galleryPresenterProvider;
            private Provider<Observable<NewsListApi>> provideNewsListApiObservableProvider;
            private Provider<NewsFeedViewModel> newsFeedViewModelProvider;
            private MembersInjector<NewsFeedViewModel> newsFeedViewModelMembersInjector;
            private Provider<GalleryViewModel> galleryViewModelProvider;
            private MembersInjector<GalleryViewModel> galleryViewModelMembersInjector;
            private Provider<ListenAgainModel> listenAgainModelProvider;
            private MembersInjector<ListenAgainModel> listenAgainModelMembersInjector;
            private Provider<GalleryDescriptionPresenter> galleryDescriptionPresenterProvider;
            private Provider<ForegroundLocalizationModel> foregroundLocalizationModelProvider;
            private MembersInjector<ForegroundLocalizationModel> foregroundLocalizationModelMembersInjector;
            /**
             * ILocalizationModel view read by most brand models; LocalizationPresenter takes the
             * concrete model instead.
             */
            private Provider<ILocalizationModel> provideLocalizationModelProvider;
            private Provider<LocalizationPresenter> localizationPresenterProvider;
            private Provider<InterstitialAdPresenter> interstitialAdPresenterProvider;
            /**
             * Colour picker for LiveRadioFragment; assigned last in initialize and read only by
             * LiveRadioViewComponentImpl.
             */
            private Provider<IColorPicker> provideColorPickerProvider;
            private Provider<ScheduleDayPresenter> scheduleDayPresenterProvider;
            private Provider<LegalPresenter> legalPresenterProvider;
            private Provider<Observable<NewsApi>> provideNewsApiObservableProvider;
            private Provider<Observable<MoreNewsListApi>> provideMoreNewsListApiObservableProvider;

            /**
             * io.reactivex Observable, unlike the rx.Observable used for the other API observables
             * here.
             */
            private Provider<io.reactivex.Observable<ListenAgainApi>>
                    provideListenAgainApiObservableProvider;
            private Provider<NativeVideoFactory> provideVideoFactoryProvider;
            private Provider<NavigationModel> navigationModelProvider;
            private MembersInjector<NavigationModel> navigationModelMembersInjector;
            private MembersInjector<NewsFragment> newsFragmentMembersInjector;
            private MembersInjector<WebPagePresenter> webPagePresenterMembersInjector;
            private MembersInjector<WebPageActivity> webPageActivityMembersInjector;
            private MembersInjector<NewsPresenter> newsPresenterMembersInjector;
            private MembersInjector<NewsFeedFragment> newsFeedFragmentMembersInjector;
            private MembersInjector<GalleryDescriptionPresenter> galleryDescriptionPresenterMembersInjector;
            private MembersInjector<GalleryPresenter> galleryPresenterMembersInjector;
            private MembersInjector<GalleryDescriptionActivity> galleryDescriptionActivityMembersInjector;
            private MembersInjector<GalleryActivity> galleryActivityMembersInjector;
            private MembersInjector<GalleryFeedFragment> galleryFeedFragmentMembersInjector;
            /**
             * Not memoized, like the legal and web page presenter providers.
             */
            private Provider<ChangeBrandPresenter> changeBrandPresenterProvider;
            private MembersInjector<ScheduleFragment> scheduleFragmentMembersInjector;
            private MembersInjector<ScheduleDayPresenter> scheduleDayPresenterMembersInjector;
            private MembersInjector<EpisodeActivity> episodeActivityMembersInjector;
            private MembersInjector<LegalFragment> legalFragmentMembersInjector;
            private MembersInjector<LegalPresenter> legalPresenterMembersInjector;
            private MembersInjector<VideoPlayer> videoPlayerMembersInjector;
            private MembersInjector<MyDownloadsShowActivity> myDownloadsShowActivityMembersInjector;
            private MembersInjector<SwrveIdentifierGcmReceiver> swrveIdentifierGcmReceiverMembersInjector;
            private MembersInjector<ScheduleDayActivity> scheduleDayActivityMembersInjector;
            private MembersInjector<LocalizationPresenter> localizationPresenterMembersInjector;
            private MembersInjector<LocalizationFragment> localizationFragmentMembersInjector;
            private MembersInjector<InterstitialAdPresenter> interstitialAdPresenterMembersInjector;
            private MembersInjector<InterstitialAdActivity> interstitialAdActivityMembersInjector;

            /**
             * All three modules are null-checked before initialize; a null throws
             * NullPointerException.
             */
            private BrandComponentImpl(
                    BrandModule brandModule,
                    NetworkBrandModule networkBrandModule,
                    BrandAudioForegroundModule brandAudioForegroundModule) {

                this.brandModule =
                        Preconditions.<BrandModule>checkNotNull(brandModule);
                this.networkBrandModule =
                        Preconditions.<NetworkBrandModule>checkNotNull(networkBrandModule);
                this.brandAudioForegroundModule =
                        Preconditions.<BrandAudioForegroundModule>checkNotNull(brandAudioForegroundModule);
                initialize();
            }

            // Builds the brand-scoped providers and members injectors; each one is created after those it depends on.
            private void initialize() {
                // Brand first; nearly every later statement reads it.
                provideBrandProvider = DoubleCheck.provider(BrandModule_ProvideBrandFactory.create(brandModule));
                brandPreferencesMembersInjector = BrandPreferences_MembersInjector.create(provideBrandProvider);
                // BrandPreferences from the root storage factory and this Brand.
                brandPreferencesProvider = BrandPreferences_Factory.create(brandPreferencesMembersInjector, DaggerMainComponent.this.providePersistentStorageFactoryProvider, provideBrandProvider);
                // The foreground localization model also gets the foreground AudioGateway, which
                // the background variant does not.
                foregroundLocalizationModelMembersInjector = ForegroundLocalizationModel_MembersInjector.create(DaggerMainComponent.this.provideHeraldApiProvider, DaggerMainComponent.this.stationsModelProvider, brandPreferencesProvider, provideBrandProvider, ForegroundComponentImpl.this.audioGatewayProvider);
                foregroundLocalizationModelProvider = DoubleCheck.provider(ForegroundLocalizationModel_Factory.create(foregroundLocalizationModelMembersInjector));
                // NetworkBrandModule builds the ILocalizationModel view from Brand and the
                // foreground model.
                provideLocalizationModelProvider = DoubleCheck.provider(NetworkBrandModule_ProvideLocalizationModelFactory.create(networkBrandModule, provideBrandProvider, foregroundLocalizationModelProvider));
                // AdModel reads root Preferences, ApplicationStateModel and the concrete error.rx
                // RetryHandler, plus localization and the foreground stream observable.
                adModelMembersInjector = AdModel_MembersInjector.create(DaggerMainComponent.this.preferencesProvider, provideLocalizationModelProvider, DaggerMainComponent.this.provideApplicationStateModelProvider, ForegroundComponentImpl.this.provideStreamObservableProvider, DaggerMainComponent.this.retryHandlerProvider2);
                adModelProvider = DoubleCheck.provider(AdModel_Factory.create(adModelMembersInjector));
                // BrandPresenter gets AdModel; most activities injected by this component receive
                // BrandPresenter.
                brandPresenterMembersInjector = BrandPresenter_MembersInjector.create(provideLocalizationModelProvider, DaggerMainComponent.this.provideRetryHandlerOldProvider, adModelProvider);
                brandPresenterProvider = DoubleCheck.provider(BrandPresenter_Factory.create(brandPresenterMembersInjector));
                // Navigation depends only on localization.
                navigationModelMembersInjector = NavigationModel_MembersInjector.create(provideLocalizationModelProvider);
                navigationModelProvider = DoubleCheck.provider(NavigationModel_Factory.create(navigationModelMembersInjector));
                // AutoPlayModel must follow AdModel and the navigation model precedes the host
                // presenter that reads both.
                autoPlayModelMembersInjector = AutoPlayModel_MembersInjector.create(adModelProvider, ForegroundComponentImpl.this.provideStreamMultiplexerProvider, DaggerMainComponent.this.provideApplicationStateModelProvider, provideBrandProvider);
                autoPlayModelProvider = DoubleCheck.provider(AutoPlayModel_Factory.create(autoPlayModelMembersInjector));
                // The host presenter takes six providers from all three levels.
                brandHostPresenterMembersInjector = BrandHostPresenter_MembersInjector.create(navigationModelProvider, provideBrandProvider, ForegroundComponentImpl.this.provideAnalyticsProvider, autoPlayModelProvider, DaggerMainComponent.this.provideDeepLinkModelProvider, DaggerMainComponent.this.provideRetryHandlerOldProvider);
                brandHostPresenterProvider = DoubleCheck.provider(BrandHostPresenter_Factory.create(brandHostPresenterMembersInjector));
                // BrandHostActivity gets both presenters, Brand, IForegroundAnalytics and
                // BrandPreferences.
                brandHostActivityMembersInjector = BrandHostActivity_MembersInjector.create(brandPresenterProvider, brandHostPresenterProvider, provideBrandProvider, ForegroundComponentImpl.this.provideAnalyticsProvider, brandPreferencesProvider);
                brandSettingsPresenterMembersInjector = BrandSettingsPresenter_MembersInjector.create(ForegroundComponentImpl.this.foregroundAnalyticsProvider, provideBrandProvider);
                // BrandSettingsPresenter takes BrandPreferences in its constructor and analytics
                // and Brand in its fields.
                brandSettingsPresenterProvider = DoubleCheck.provider(BrandSettingsPresenter_Factory.create(brandSettingsPresenterMembersInjector, brandPreferencesProvider));
                brandSettingsFragmentMembersInjector = BrandSettingsFragment_MembersInjector.create(brandSettingsPresenterProvider);
                // News API observable from localization and the root ApiFactory.
                provideNewsApiObservableProvider = DoubleCheck.provider(NetworkBrandModule_ProvideNewsApiObservableFactory.create(networkBrandModule, provideLocalizationModelProvider, DaggerMainComponent.this.provideApiFactoryProvider));
                provideMoreNewsListApiObservableProvider = DoubleCheck.provider(NetworkBrandModule_ProvideMoreNewsListApiObservableFactory.create(networkBrandModule, provideLocalizationModelProvider, DaggerMainComponent.this.provideApiFactoryProvider));
                // NewsModel's fields take the news and more-news observables, UrlParameterizer and
                // the utils.rx retry handler.
                newsModelMembersInjector = NewsModel_MembersInjector.create(provideNewsApiObservableProvider, provideMoreNewsListApiObservableProvider, DaggerMainComponent.this.urlParameterizerProvider, DaggerMainComponent.this.provideRetryHandlerOldProvider);
                provideNewsListApiObservableProvider = DoubleCheck.provider(NetworkBrandModule_ProvideNewsListApiObservableFactory.create(networkBrandModule, provideLocalizationModelProvider, DaggerMainComponent.this.provideApiFactoryProvider));
                // The news-list observable goes to NewsModel's constructor, so it is assigned just
                // before.
                newsModelProvider = DoubleCheck.provider(NewsModel_Factory.create(newsModelMembersInjector, provideNewsListApiObservableProvider));
                newsFeedViewModelMembersInjector = NewsFeedViewModel_MembersInjector.create(newsModelProvider);
                newsFeedViewModelProvider = DoubleCheck.provider(NewsFeedViewModel_Factory.create(newsFeedViewModelMembersInjector));
                // NewsPresenter reads NewsModel, the feed view model and ErrorHandler.
                newsPresenterMembersInjector = NewsPresenter_MembersInjector.create(newsModelProvider, newsFeedViewModelProvider, ForegroundComponentImpl.this.errorHandlerProvider);
                newsPresenterProvider = DoubleCheck.provider(NewsPresenter_Factory.create(newsPresenterMembersInjector));
                newsFragmentMembersInjector = NewsFragment_MembersInjector.create(newsPresenterProvider, provideBrandProvider);
                // The carousel presenter uses the concrete error.rx RetryHandler rather than an
                // interface view.
                carouselPresenterMembersInjector = CarouselPresenter_MembersInjector.create(newsModelProvider, DaggerMainComponent.this.retryHandlerProvider2);
                carouselPresenterProvider = CarouselPresenter_Factory.create(carouselPresenterMembersInjector);
                carouselViewMembersInjector = CarouselView_MembersInjector.create(carouselPresenterProvider, provideBrandProvider);
                allNewsFeedViewModelMembersInjector = AllNewsFeedViewModel_MembersInjector.create(newsModelProvider);
                allNewsFeedViewModelProvider = DoubleCheck.provider(AllNewsFeedViewModel_Factory.create(allNewsFeedViewModelMembersInjector));
                // AllNewsPresenter reads only its feed view model.
                allNewsPresenterMembersInjector = AllNewsPresenter_MembersInjector.create(allNewsFeedViewModelProvider);
                allNewsPresenterProvider = DoubleCheck.provider(AllNewsPresenter_Factory.create(allNewsPresenterMembersInjector));
                allNewsActivityMembersInjector = AllNewsActivity_MembersInjector.create(brandPresenterProvider, allNewsPresenterProvider);
                // ArticlePresenter gets six providers: NewsModel, localization, ErrorHandler,
                // retry handler, IForegroundAnalytics and Brand.
                articlePresenterMembersInjector = ArticlePresenter_MembersInjector.create(newsModelProvider, provideLocalizationModelProvider, ForegroundComponentImpl.this.errorHandlerProvider, DaggerMainComponent.this.provideRetryHandlerOldProvider, ForegroundComponentImpl.this.provideAnalyticsProvider, provideBrandProvider);
                articlePresenterProvider = DoubleCheck.provider(ArticlePresenter_Factory.create(articlePresenterMembersInjector));
                articleActivityMembersInjector = ArticleActivity_MembersInjector.create(brandPresenterProvider, articlePresenterProvider);
                // The gallery view model reads NewsModel, analytics and Brand.
                galleryViewModelMembersInjector = GalleryViewModel_MembersInjector.create(newsModelProvider, ForegroundComponentImpl.this.provideAnalyticsProvider, provideBrandProvider);
                galleryViewModelProvider = DoubleCheck.provider(GalleryViewModel_Factory.create(galleryViewModelMembersInjector));
                galleryPresenterMembersInjector = GalleryPresenter_MembersInjector.create(provideLocalizationModelProvider, galleryViewModelProvider, ForegroundComponentImpl.this.provideAnalyticsProvider, newsModelProvider, ForegroundComponentImpl.this.errorHandlerProvider);
                galleryPresenterProvider = DoubleCheck.provider(GalleryPresenter_Factory.create(galleryPresenterMembersInjector));
                galleryActivityMembersInjector = GalleryActivity_MembersInjector.create(brandPresenterProvider, galleryPresenterProvider);
                // These three feed fragments share one pattern: their view model, the utils.rx
                // retry handler and ErrorHandler.
                galleryFeedFragmentMembersInjector = GalleryFeedFragment_MembersInjector.create(galleryViewModelProvider, DaggerMainComponent.this.provideRetryHandlerOldProvider, ForegroundComponentImpl.this.errorHandlerProvider);
                allNewsFeedFragmentMembersInjector = AllNewsFeedFragment_MembersInjector.create(allNewsFeedViewModelProvider, DaggerMainComponent.this.provideRetryHandlerOldProvider, ForegroundComponentImpl.this.errorHandlerProvider);
                newsFeedFragmentMembersInjector = NewsFeedFragment_MembersInjector.create(newsFeedViewModelProvider, DaggerMainComponent.this.provideRetryHandlerOldProvider, ForegroundComponentImpl.this.errorHandlerProvider);
                // Screen-side schedule observable over the root adapter;
                // BrandBackgroundComponentImpl builds its own, separate one.
                provideScheduleObservableProvider = DoubleCheck.provider(BrandAudioForegroundModule_ProvideScheduleObservableFactory.create(brandAudioForegroundModule, provideLocalizationModelProvider, DaggerMainComponent.this.scheduleApiAdapterProvider));
                scheduleModelMembersInjector = ScheduleModel_MembersInjector.create(provideLocalizationModelProvider, provideScheduleObservableProvider);
                scheduleModelProvider = DoubleCheck.provider(ScheduleModel_Factory.create(scheduleModelMembersInjector));
                schedulePresenterMembersInjector = SchedulePresenter_MembersInjector.create(scheduleModelProvider, ForegroundComponentImpl.this.errorHandlerProvider);
                schedulePresenterProvider = DoubleCheck.provider(SchedulePresenter_Factory.create(schedulePresenterMembersInjector));
                scheduleFragmentMembersInjector = ScheduleFragment_MembersInjector.create(schedulePresenterProvider, provideBrandProvider);
                // Here the live episode comes from AudioGateway and Brand, not from the schedule
                // as on the background side.
                provideLiveEpisodeObservableProvider = DoubleCheck.provider(BrandAudioForegroundModule_ProvideLiveEpisodeObservableFactory.create(brandAudioForegroundModule, ForegroundComponentImpl.this.audioGatewayProvider, provideBrandProvider));
                // Listen-again API uses the io.reactivex observable type.
                provideListenAgainApiObservableProvider = DoubleCheck.provider(NetworkBrandModule_ProvideListenAgainApiObservableFactory.create(networkBrandModule, provideLocalizationModelProvider, DaggerMainComponent.this.provideApiFactoryProvider));
                // The listen-again model reads localization, that API and Brand.
                listenAgainModelMembersInjector = ListenAgainModel_MembersInjector.create(provideLocalizationModelProvider, provideListenAgainApiObservableProvider, provideBrandProvider);
                listenAgainModelProvider = DoubleCheck.provider(ListenAgainModel_Factory.create(listenAgainModelMembersInjector));
                // ScheduleDayPresenter takes nine providers, among them the schedule and
                // listen-again models, live episode, and the rx2 IRetryHandler to match its rx2
                // ErrorHandler.
                scheduleDayPresenterMembersInjector = ScheduleDayPresenter_MembersInjector.create(scheduleModelProvider, ForegroundComponentImpl.this.provideStreamObservableProvider, provideLiveEpisodeObservableProvider, provideLocalizationModelProvider, ForegroundComponentImpl.this.errorHandlerProvider2, DaggerMainComponent.this.provideRetryHandlerProvider, ForegroundComponentImpl.this.provideStreamMultiplexerProvider, provideBrandProvider, listenAgainModelProvider);
                scheduleDayPresenterProvider = DoubleCheck.provider(ScheduleDayPresenter_Factory.create(scheduleDayPresenterMembersInjector));
                scheduleDayActivityMembersInjector = ScheduleDayActivity_MembersInjector.create(brandPresenterProvider, scheduleDayPresenterProvider);
                // EpisodePresenter takes nine providers spanning all three levels, including the
                // root MyDownloadsModel and ShowSubscriptionsModel.
                episodePresenterMembersInjector = EpisodePresenter_MembersInjector.create(provideBrandProvider, listenAgainModelProvider, ForegroundComponentImpl.this.provideStreamMultiplexerProvider, ForegroundComponentImpl.this.provideStreamObservableProvider, DaggerMainComponent.this.provideRetryHandlerProvider, DaggerMainComponent.this.myDownloadsModelProvider, DaggerMainComponent.this.provideContextProvider, ForegroundComponentImpl.this.provideAnalyticsProvider, DaggerMainComponent.this.showSubscriptionsModelProvider);
                episodePresenterProvider = DoubleCheck.provider(EpisodePresenter_Factory.create(episodePresenterMembersInjector));
                episodeActivityMembersInjector = EpisodeActivity_MembersInjector.create(brandPresenterProvider, episodePresenterProvider);
                // Video factory from NetworkBrandModule alone.
                provideVideoFactoryProvider = DoubleCheck.provider(NetworkBrandModule_ProvideVideoFactoryFactory.create(networkBrandModule));
                // VideoPlayer's root AudioFocusCoordinator is the same one StreamMultiplexer gets
                // in the audio branch.
                videoPlayerMembersInjector = VideoPlayer_MembersInjector.create(provideVideoFactoryProvider, DaggerMainComponent.this.audioFocusCoordinatorProvider, ForegroundComponentImpl.this.provideStreamMultiplexerProvider, provideLocalizationModelProvider);
                // LocalizationPresenter takes the concrete foreground localization model.
                localizationPresenterMembersInjector = LocalizationPresenter_MembersInjector.create(foregroundLocalizationModelProvider, ForegroundComponentImpl.this.errorHandlerProvider, ForegroundComponentImpl.this.provideAnalyticsProvider);
                localizationPresenterProvider = DoubleCheck.provider(LocalizationPresenter_Factory.create(localizationPresenterMembersInjector));
                localizationFragmentMembersInjector = LocalizationFragment_MembersInjector.create(localizationPresenterProvider);
                brandActivityMembersInjector = BrandActivity_MembersInjector.create(brandPresenterProvider);
                galleryDescriptionPresenterMembersInjector = GalleryDescriptionPresenter_MembersInjector.create(ForegroundComponentImpl.this.provideAnalyticsProvider, provideBrandProvider);
                galleryDescriptionPresenterProvider = DoubleCheck.provider(GalleryDescriptionPresenter_Factory.create(galleryDescriptionPresenterMembersInjector));
                galleryDescriptionActivityMembersInjector = GalleryDescriptionActivity_MembersInjector.create(brandPresenterProvider, galleryDescriptionPresenterProvider);
                legalPresenterMembersInjector = LegalPresenter_MembersInjector.create(provideLocalizationModelProvider, DaggerMainComponent.this.resourceProvider, DaggerMainComponent.this.retryHandlerProvider2, ForegroundComponentImpl.this.errorHandlerProvider);
                // Not memoized; each LegalFragment injection reaches the factory.
                legalPresenterProvider = LegalPresenter_Factory.create(legalPresenterMembersInjector);
                legalFragmentMembersInjector = LegalFragment_MembersInjector.create(legalPresenterProvider, provideBrandProvider);
                // WebPagePresenter reads NewsModel, Context, localization, the concrete error.rx
                // RetryHandler and ErrorHandler.
                webPagePresenterMembersInjector = WebPagePresenter_MembersInjector.create(newsModelProvider, DaggerMainComponent.this.provideContextProvider, provideLocalizationModelProvider, DaggerMainComponent.this.retryHandlerProvider2, ForegroundComponentImpl.this.errorHandlerProvider);
                webPagePresenterProvider = WebPagePresenter_Factory.create(webPagePresenterMembersInjector);
                webPageActivityMembersInjector = WebPageActivity_MembersInjector.create(brandPresenterProvider, webPagePresenterProvider);
                // The interstitial presenter reads localization and the root
                // AnalyticsInfoProvider.
                interstitialAdPresenterMembersInjector = InterstitialAdPresenter_MembersInjector.create(provideLocalizationModelProvider, DaggerMainComponent.this.analyticsInfoProvider);
                interstitialAdPresenterProvider = DoubleCheck.provider(InterstitialAdPresenter_Factory.create(interstitialAdPresenterMembersInjector));
                interstitialAdActivityMembersInjector = InterstitialAdActivity_MembersInjector.create(interstitialAdPresenterProvider);
                // The receiver gets only BrandPreferences, through the unmemoized provider.
                swrveIdentifierGcmReceiverMembersInjector = SwrveIdentifierGcmReceiver_MembersInjector.create(brandPreferencesProvider);
                // AdVideoPresenter shares AdModel with BrandPresenter and AutoPlayModel.
                adVideoPresenterMembersInjector = AdVideoPresenter_MembersInjector.create(DaggerMainComponent.this.fileUtilsProvider, provideLocalizationModelProvider, DaggerMainComponent.this.analyticsInfoProvider, provideBrandProvider, DaggerMainComponent.this.provideRetryHandlerOldProvider, adModelProvider);
                adVideoPresenterProvider = DoubleCheck.provider(AdVideoPresenter_Factory.create(adVideoPresenterMembersInjector));
                adVideoViewMembersInjector = AdVideoView_MembersInjector.create(adVideoPresenterProvider);
                // ChangeBrandPresenter reads StationsModel, the concrete error.rx RetryHandler,
                // ErrorHandler, Context and Brand.
                changeBrandPresenterMembersInjector = ChangeBrandPresenter_MembersInjector.create(DaggerMainComponent.this.stationsModelProvider, DaggerMainComponent.this.retryHandlerProvider2, ForegroundComponentImpl.this.errorHandlerProvider, DaggerMainComponent.this.provideContextProvider, provideBrandProvider);
                changeBrandPresenterProvider = ChangeBrandPresenter_Factory.create(changeBrandPresenterMembersInjector);
                changeBrandActivityMembersInjector = ChangeBrandActivity_MembersInjector.create(brandPresenterProvider, changeBrandPresenterProvider);
                // Reads ForegroundComponentImpl's memoized MyDownloadsShowPresenter.
                myDownloadsShowActivityMembersInjector = MyDownloadsShowActivity_MembersInjector.create(brandPresenterProvider, ForegroundComponentImpl.this.myDownloadsShowPresenterProvider);
                // Colour picker from BrandModule and Context.
                provideColorPickerProvider = DoubleCheck.provider(BrandModule_ProvideColorPickerProviderFactory.create(brandModule, DaggerMainComponent.this.provideContextProvider));
            }

            @Override
            public void inject(InterstitialAdActivity interstitialAdActivity) {
                interstitialAdActivityMembersInjector.injectMembers(interstitialAdActivity);
            }

            @Override
            public void inject(StartupAdActivity startupAdActivity) {
                // The no-op injector leaves the activity unchanged.
                MembersInjectors.<StartupAdActivity>noOp().injectMembers(startupAdActivity);
            }

            @Override
            public void inject(BrandHostActivity brandHostActivity) {
                // The same injector is reused by LiveForegroundComponentImpl's
                // inject(BrandHostActivity).
                brandHostActivityMembersInjector.injectMembers(brandHostActivity);
            }

            @Override
            public void inject(NewsFeedFragment newsFeedFragment) {
                newsFeedFragmentMembersInjector.injectMembers(newsFeedFragment);
            }

            @Override
            public void inject(WebPageActivity webPageActivity) {
                webPageActivityMembersInjector.injectMembers(webPageActivity);
            }

            @Override
            public void inject(BrandActivity brandActivity) {
                brandActivityMembersInjector.injectMembers(brandActivity);
            }

            @Override
            public void inject(LocalizationFragment localizationFragment) {
                localizationFragmentMembersInjector.injectMembers(localizationFragment);
            }

            @Override
            public void inject(BrandSettingsFragment settingsFragment) {
                brandSettingsFragmentMembersInjector.injectMembers(settingsFragment);
            }

            @Override
            public void inject(EpisodeActivity episodeActivity) {
                episodeActivityMembersInjector.injectMembers(episodeActivity);
            }

            @Override
            public void inject(NewsFragment newsFragment) {
                newsFragmentMembersInjector.injectMembers(newsFragment);
            }

            @Override
            public void inject(ScheduleFragment scheduleFragment) {
                scheduleFragmentMembersInjector.injectMembers(scheduleFragment);
            }

            @Override
            public void inject(ScheduleModel scheduleModel) {
                // Fills a ScheduleModel built elsewhere with the same localization and schedule
                // observable that scheduleModelProvider's instance gets; the two objects stay
                // distinct.
                scheduleModelMembersInjector.injectMembers(scheduleModel);
            }

            @Override
            public void inject(AdVideoView adVideoView) {
                adVideoViewMembersInjector.injectMembers(adVideoView);
            }

            @Override
            public void inject(VideoPlayer videoPlayer) {
                videoPlayerMembersInjector.injectMembers(videoPlayer);
            }

            @Override
            public void inject(ScheduleDayActivity scheduleDayActivity) {
                scheduleDayActivityMembersInjector.injectMembers(scheduleDayActivity);
            }

            @Override
            public void inject(ArticleActivity articleActivity) {
                articleActivityMembersInjector.injectMembers(articleActivity);
            }

            @Override
            public void inject(CarouselView carouselView) {
                carouselViewMembersInjector.injectMembers(carouselView);
            }

            @Override
            public void inject(AllNewsActivity seeAllNewsActivity) {
                allNewsActivityMembersInjector.injectMembers(seeAllNewsActivity);
            }

            @Override
            public void inject(GalleryDescriptionActivity galleryDescriptionActivity) {
                galleryDescriptionActivityMembersInjector.injectMembers(galleryDescriptionActivity);
            }

            @Override
            public void inject(GalleryFeedFragment galleryFeedFragment) {
                galleryFeedFragmentMembersInjector.injectMembers(galleryFeedFragment);
            }

            @Override
            public void inject(LegalFragment legalFragment) {
                legalFragmentMembersInjector.injectMembers(legalFragment);
            }

            @Override
            public void inject(AllNewsFeedFragment allNewsFeedFragment) {
                allNewsFeedFragmentMembersInjector.injectMembers(allNewsFeedFragment);
            }

            @Override
            public void inject(GalleryActivity galleryActivity) {
                galleryActivityMembersInjector.injectMembers(galleryActivity);
            }

            @Override
            public void inject(SwrveIdentifierGcmReceiver receiver) { swrveIdentifierGcmReceiverMembersInjector.injectMembers(receiver); }

            @Override
            public void inject(ChangeBrandActivity changeBrandActivity) { changeBrandActivityMembersInjector.injectMembers(changeBrandActivity); }

            @Override
            public void inject(MyDownloadsShowActivity myDownloadsShowActivity) {
                // The presenter comes from the foreground level, so it is shared across brand
                // components.
                myDownloadsShowActivityMembersInjector.injectMembers(myDownloadsShowActivity);
            }

            /**
             * Each live component gets its own memoized live tracklist and presenters over this
             * brand.
             */
            @Override
            public LiveForegroundComponent createLiveForegroundComponent(LiveForegroundModule liveForegroundModule) {
                return new LiveForegroundComponentImpl(liveForegroundModule);
            }

            @Override
            public MyRadioForegroundComponent createMyRadioForegroundComponent(MyRadioForegroundModule myRadioForegroundModule) {
                return new MyRadioForegroundComponentImpl(myRadioForegroundModule);
            }

            /**
             * Each news component builds its own filmstrip binding over this brand's NewsModel.
             */
            @Override
            public NewsComponent createNewsComponent(NewsModule newsModule) {
                return new NewsComponentImpl(newsModule);
            }

            @Override
            public ListenAgainForegroundComponent createListenAgainForegroundComponent(ListenAgainForegroundModule listenAgainForegroundModule) {
                return new ListenAgainForegroundComponentImpl(listenAgainForegroundModule);
            }

            /**
             * Listen-again playback screens: it builds the compact and expanded listen-again
             * playbar presenters from the foreground playback bindings and this brand's Brand, and
             * fills PlaybarFragment and ListenAgainExpandedPlaybarActivity with them.
             */
            private final class ListenAgainForegroundComponentImpl implements ListenAgainForegroundComponent {
                private final ListenAgainForegroundModule listenAgainForegroundModule;
                private Provider<IPresenter<IPlaybarView>> providePlaybarPresenterProvider;
                private Provider<ConnectivityPlaybarPresenter> connectivityPlaybarPresenterProvider;
                private Provider<ListenAgainPlaybarPresenter> listenAgainPlaybarPresenterProvider;
                private Provider<ListenAgainExpandedPlaybarPresenter> listenAgainExpandedPlaybarPresenterProvider;
                private MembersInjector<PlaybarFragment> playbarFragmentMembersInjector;
                private MembersInjector<ConnectivityPlaybarPresenter> connectivityPlaybarPresenterMembersInjector;
                private MembersInjector<ListenAgainPlaybarPresenter> listenAgainPlaybarPresenterMembersInjector;
                private MembersInjector<ListenAgainExpandedPlaybarPresenter> listenAgainExpandedPlaybarPresenterMembersInjector;
                private MembersInjector<ListenAgainExpandedPlaybarActivity> listenAgainExpandedPlaybarActivityMembersInjector;

                /**
                 * A null module throws NullPointerException before initialize.
                 */
                private ListenAgainForegroundComponentImpl(ListenAgainForegroundModule listenAgainForegroundModule) {
                    this.listenAgainForegroundModule = Preconditions.checkNotNull(listenAgainForegroundModule);
                    initialize();
                }

                @SuppressWarnings("unchecked")
                private void initialize() {
                    // Unqualified stream, multiplexer, tracklist and progress providers resolve to
                    // ForegroundComponentImpl's, since neither this class nor BrandComponentImpl
                    // declares them.
                    this.listenAgainPlaybarPresenterMembersInjector = ListenAgainPlaybarPresenter_MembersInjector.create(BrandComponentImpl.this.provideBrandProvider, provideStreamObservableProvider, provideStreamMultiplexerProvider, provideTracklistObservableProvider, provideRetryHandlerOldProvider, provideStreamProgressObservableProvider);
                    this.listenAgainPlaybarPresenterProvider = DoubleCheck.provider(ListenAgainPlaybarPresenter_Factory.create(listenAgainPlaybarPresenterMembersInjector));
                    // IPresenter view over the memoized listen-again playbar presenter.
                    this.providePlaybarPresenterProvider = DoubleCheck.provider(ListenAgainForegroundModule_ProvidePlaybarPresenterFactory.create(listenAgainForegroundModule, listenAgainPlaybarPresenterProvider));
                    this.connectivityPlaybarPresenterMembersInjector = ConnectivityPlaybarPresenter_MembersInjector.create(provideConnectivityObservableProvider, provideStreamObservableProvider);
                    // Not memoized, so the fragment and activity each get a separate connectivity
                    // presenter from the factory.
                    this.connectivityPlaybarPresenterProvider = ConnectivityPlaybarPresenter_Factory.create(connectivityPlaybarPresenterMembersInjector);
                    this.playbarFragmentMembersInjector = PlaybarFragment_MembersInjector.create(providePlaybarPresenterProvider, connectivityPlaybarPresenterProvider);
                    // The expanded presenter also gets IForegroundAnalytics and the
                    // gateway-derived seek model.
                    this.listenAgainExpandedPlaybarPresenterMembersInjector = ListenAgainExpandedPlaybarPresenter_MembersInjector.create(BrandComponentImpl.this.provideBrandProvider, provideStreamObservableProvider, provideTracklistObservableProvider, provideRetryHandlerOldProvider, provideStreamMultiplexerProvider, provideStreamProgressObservableProvider, provideAnalyticsProvider, provideListenAgainSeekModelProvider);
                    this.listenAgainExpandedPlaybarPresenterProvider = DoubleCheck.provider(ListenAgainExpandedPlaybarPresenter_Factory.create(listenAgainExpandedPlaybarPresenterMembersInjector));
                    // The activity gets the expanded presenter and a connectivity presenter.
                    this.listenAgainExpandedPlaybarActivityMembersInjector = ListenAgainExpandedPlaybarActivity_MembersInjector.create(listenAgainExpandedPlaybarPresenterProvider, connectivityPlaybarPresenterProvider);
                }

                @Override
                public void inject(ListenAgainExpandedPlaybarActivity listenAgainExpandedPlaybarActivity) {
                    listenAgainExpandedPlaybarActivityMembersInjector.injectMembers(listenAgainExpandedPlaybarActivity);
                }

                @Override
                public void inject(PlaybarFragment playbarFragment) {
                    playbarFragmentMembersInjector.injectMembers(playbarFragment);
                }
            }

            /**
             * MyRadio screens: derives a MyRadio tracklist from the foreground tracklist provider
             * and Brand, builds the MyRadio playbar and main presenters over it, and fills
             * MyRadioFragment and PlaybarFragment.
             */
            private final class MyRadioForegroundComponentImpl implements MyRadioForegroundComponent {
                private Provider<ConnectivityPlaybarPresenter> connectivityPlaybarPresenterProvider;
                private MembersInjector<ConnectivityPlaybarPresenter> connectivityPlaybarPresenterMembersInjector;
                private MembersInjector<MyRadioFragment> myRadioFragmentMembersInjector;
                private MembersInjector<MyRadioPlaybarPresenter> myRadioPlaybarPresenterMembersInjector;
                private Provider<MyRadioPlaybarPresenter> myRadioPlaybarPresenterProvider;
                private MembersInjector<MyRadioPresenter> myRadioPresenterMembersInjector;
                private Provider<MyRadioPresenter> myRadioPresenterProvider;
                private MembersInjector<PlaybarFragment> playbarFragmentMembersInjector;
                private Provider<IPresenter<IPlaybarView>> providePlaybarPresenterProvider;
                private Provider<ITracklistObservable> provideTracklistObservableProvider;
                private Provider<IPresenter<IUpcomingTracksView>> provideUpcomingTracksPresenterProvider;
                private final MyRadioForegroundModule myRadioForegroundModule;

                /**
                 * A null module throws NullPointerException before initialize.
                 */
                private MyRadioForegroundComponentImpl(MyRadioForegroundModule myRadioForegroundModule) {
                    this.myRadioForegroundModule = Preconditions.checkNotNull(myRadioForegroundModule);
                    initialize();
                }

                private void initialize() {
                    // The parent tracklist is referenced explicitly because this class declares
                    // its own provideTracklistObservableProvider of another type.
                    this.provideTracklistObservableProvider =
                            DoubleCheck.provider(
                                    MyRadioForegroundModule_ProvideTracklistObservableFactory.create(
                                            myRadioForegroundModule,
                                            ForegroundComponentImpl.this.provideTracklistObservableProvider,
                                            provideBrandProvider));
                    // The playbar presenter takes eight providers, including this brand's
                    // localization and live episode bindings.
                    this.myRadioPlaybarPresenterMembersInjector =
                            MyRadioPlaybarPresenter_MembersInjector.create(
                                    episodeTrackInfoFactoryProvider,
                                    provideBrandProvider,
                                    provideTracklistObservableProvider,
                                    ForegroundComponentImpl.this.provideStreamMultiplexerProvider,
                                    ForegroundComponentImpl.this.provideStreamObservableProvider,
                                    provideLocalizationModelProvider,
                                    provideRetryHandlerOldProvider,
                                    provideLiveEpisodeObservableProvider);
                    this.myRadioPlaybarPresenterProvider =
                            DoubleCheck.provider(
                                    MyRadioPlaybarPresenter_Factory.create(myRadioPlaybarPresenterMembersInjector));
                    // MyRadioPresenter receives the memoized playbar presenter, the same provider
                    // providePlaybarPresenterProvider later wraps for PlaybarFragment.
                    this.myRadioPresenterMembersInjector =
                            MyRadioPresenter_MembersInjector.create(
                                    provideBrandProvider,
                                    provideTracklistObservableProvider,
                                    ForegroundComponentImpl.this.provideStreamMultiplexerProvider,
                                    ForegroundComponentImpl.this.provideStreamObservableProvider,
                                    provideRetryHandlerOldProvider,
                                    myRadioPlaybarPresenterProvider);
                    this.myRadioPresenterProvider =
                            DoubleCheck.provider(
                                    MyRadioPresenter_Factory.create(myRadioPresenterMembersInjector));
                    // Upcoming tracks from the MyRadio tracklist and the utils.rx retry handler.
                    this.provideUpcomingTracksPresenterProvider =
                            DoubleCheck.provider(
                                    MyRadioForegroundModule_ProvideUpcomingTracksPresenterFactory.create(
                                            myRadioForegroundModule,
                                            provideTracklistObservableProvider,
                                            provideRetryHandlerOldProvider));
                    // The fragment gets the main and upcoming-tracks presenters.
                    this.myRadioFragmentMembersInjector =
                            MyRadioFragment_MembersInjector.create(
                                    myRadioPresenterProvider, provideUpcomingTracksPresenterProvider);
                    this.providePlaybarPresenterProvider =
                            DoubleCheck.provider(
                                    MyRadioForegroundModule_ProvidePlaybarPresenterFactory.create(
                                            myRadioForegroundModule, myRadioPlaybarPresenterProvider));
                    // Connectivity presenter over the root connectivity binding and the foreground
                    // stream observable.
                    this.connectivityPlaybarPresenterMembersInjector =
                            ConnectivityPlaybarPresenter_MembersInjector.create(
                                    provideConnectivityObservableProvider,
                                    ForegroundComponentImpl.this.provideStreamObservableProvider);
                    this.connectivityPlaybarPresenterProvider =
                            ConnectivityPlaybarPresenter_Factory.create(
                                    connectivityPlaybarPresenterMembersInjector);
                    this.playbarFragmentMembersInjector =
                            PlaybarFragment_MembersInjector.create(
                                    providePlaybarPresenterProvider, connectivityPlaybarPresenterProvider);
                }

                @Override
                public void inject(MyRadioFragment myRadioFragment) {
                    myRadioFragmentMembersInjector.injectMembers(myRadioFragment);
                }

                @Override
                public void inject(PlaybarFragment playbarFragment) {
                    playbarFragmentMembersInjector.injectMembers(playbarFragment);
                }
            }

            /**
             * News filmstrips: wraps a FilmstripListPresenter over this brand's NewsModel in a
             * NewsModule binding for FilmstripsListView, and reuses the brand component's
             * NewsFragment injector.
             */
            private final class NewsComponentImpl implements NewsComponent {
                private final NewsModule newsModule;
                private Provider<IPresenter<IFilmstripListView>> provideFilmstripListPresenterProvider;
                private Provider<FilmstripListPresenter> filmstripListPresenterProvider;
                private MembersInjector<FilmstripListPresenter> filmstripListPresenterMembersInjector;
                private MembersInjector<FilmstripsListView> filmstripsListViewMembersInjector;

                /**
                 * A null module throws NullPointerException before initialize.
                 */
                private NewsComponentImpl(NewsModule newsModule) {
                    this.newsModule = Preconditions.checkNotNull(newsModule);
                    initialize();
                }

                private void initialize() {
                    // FilmstripListPresenter reads the brand NewsModel, the root retry handler,
                    // IForegroundAnalytics and Brand.
                    this.filmstripListPresenterMembersInjector = FilmstripListPresenter_MembersInjector.create(newsModelProvider, provideRetryHandlerOldProvider, provideAnalyticsProvider, BrandComponentImpl.this.provideBrandProvider);
                    // Not memoized itself, but NewsModule's memoized binding on the next statement
                    // caches its result.
                    this.filmstripListPresenterProvider = FilmstripListPresenter_Factory.create(filmstripListPresenterMembersInjector);
                    this.provideFilmstripListPresenterProvider = DoubleCheck.provider(NewsModule_ProvideFilmstripListPresenterFactory.create(newsModule, filmstripListPresenterProvider));
                    this.filmstripsListViewMembersInjector = FilmstripsListView_MembersInjector.create(provideFilmstripListPresenterProvider, BrandComponentImpl.this.provideBrandProvider);
                }

                @Override
                public void inject(FilmstripsListView filmstripsListView) {
                    // FilmstripsListView gets the news filmstrip presenter and Brand.
                    filmstripsListViewMembersInjector.injectMembers(filmstripsListView);
                }

                @Override
                public void inject(NewsFragment newsFragment) {
                    // Delegates to the brand component's injector, so a NewsFragment gets the same
                    // bindings either way.
                    BrandComponentImpl.this.newsFragmentMembersInjector.injectMembers(newsFragment);
                }
            }

            /**
             * Live radio screens: derives a live tracklist from the foreground tracklist provider
             * and Brand, builds track info, playbar, live radio and upcoming-tracks presenters,
             * and creates view components for the live radio fragment.
             */
            private final class LiveForegroundComponentImpl implements LiveForegroundComponent {
                private Provider<ITracklistObservable> provideLiveTracklistObservableProvider;
                private Provider<LiveTrackInfoModel> liveTrackInfoModelProvider;
                private MembersInjector<LivePlaybarPresenter> livePlaybarPresenterMembersInjector;
                private Provider<LivePlaybarPresenter> livePlaybarPresenterProvider;
                private Provider<IPresenter<IPlaybarView>> providePlaybarPresenterProvider;
                private MembersInjector<ConnectivityPlaybarPresenter>
                        connectivityPlaybarPresenterMembersInjector;
                private Provider<ConnectivityPlaybarPresenter> connectivityPlaybarPresenterProvider;
                private MembersInjector<PlaybarFragment> playbarFragmentMembersInjector;
                private MembersInjector<LiveTrackInfoModel> liveTrackInfoModelMembersInjector;
                private MembersInjector<LiveRadioPresenter> liveRadioPresenterMembersInjector;
                private Provider<LiveRadioPresenter> liveRadioPresenterProvider;
                private Provider<IPresenter<IUpcomingTracksView>> provideUpcomingTracksPresenterProvider;
                private final LiveForegroundModule liveForegroundModule;

                /**
                 * A null module throws NullPointerException before initialize.
                 */
                private LiveForegroundComponentImpl(LiveForegroundModule liveForegroundModule) {
                    this.liveForegroundModule = Preconditions.checkNotNull(liveForegroundModule);
                    initialize();
                }

                private void initialize() {
                    // The live tracklist is the first binding because every presenter below reads
                    // it.
                    this.provideLiveTracklistObservableProvider =
                            DoubleCheck.provider(
                                    LiveForegroundModule_ProvideLiveTracklistObservableFactory.create(
                                            liveForegroundModule,
                                            ForegroundComponentImpl.this.provideTracklistObservableProvider,
                                            provideBrandProvider));

                    // Track info reads the root EpisodeTrackInfoFactory and this brand's
                    // localization and live episode.
                    this.liveTrackInfoModelMembersInjector =
                            LiveTrackInfoModel_MembersInjector.create(
                                    episodeTrackInfoFactoryProvider,
                                    provideLocalizationModelProvider,
                                    provideLiveEpisodeObservableProvider);
                    this.liveTrackInfoModelProvider =
                            DoubleCheck.provider(
                                    LiveTrackInfoModel_Factory.create(liveTrackInfoModelMembersInjector));
                    // The playbar presenter takes ten providers, including the track info model
                    // just built.
                    this.livePlaybarPresenterMembersInjector =
                            LivePlaybarPresenter_MembersInjector.create(
                                    episodeTrackInfoFactoryProvider,
                                    ForegroundComponentImpl.this.provideStreamObservableProvider,
                                    ForegroundComponentImpl.this.provideStreamMultiplexerProvider,
                                    provideLiveTracklistObservableProvider,
                                    provideLiveEpisodeObservableProvider,
                                    provideLocalizationModelProvider,
                                    provideBrandProvider,
                                    resourceProvider,
                                    liveTrackInfoModelProvider,
                                    provideRetryHandlerOldProvider);
                    this.livePlaybarPresenterProvider =
                            DoubleCheck.provider(
                                    LivePlaybarPresenter_Factory.create(livePlaybarPresenterMembersInjector));
                    // IPresenter view over the live playbar presenter, for PlaybarFragment.
                    this.providePlaybarPresenterProvider =
                            DoubleCheck.provider(
                                    LiveForegroundModule_ProvidePlaybarPresenterFactory.create(
                                            liveForegroundModule, livePlaybarPresenterProvider));
                    // Connectivity presenter over the root connectivity binding and the foreground
                    // stream observable.
                    this.connectivityPlaybarPresenterMembersInjector =
                            ConnectivityPlaybarPresenter_MembersInjector.create(
                                    provideConnectivityObservableProvider,
                                    ForegroundComponentImpl.this.provideStreamObservableProvider);
                    this.connectivityPlaybarPresenterProvider =
                            ConnectivityPlaybarPresenter_Factory.create(
                                    connectivityPlaybarPresenterMembersInjector);
                    this.playbarFragmentMembersInjector =
                            PlaybarFragment_MembersInjector.create(
                                    providePlaybarPresenterProvider, connectivityPlaybarPresenterProvider);
                    // LiveRadioPresenter takes ten providers, including the root DeviceUtils and
                    // the memoized live playbar presenter.
                    this.liveRadioPresenterMembersInjector =
                            LiveRadioPresenter_MembersInjector.create(
                                    provideBrandProvider,
                                    ForegroundComponentImpl.this.provideStreamMultiplexerProvider,
                                    ForegroundComponentImpl.this.provideStreamObservableProvider,
                                    provideLocalizationModelProvider,
                                    ForegroundComponentImpl.this.provideAnalyticsProvider,
                                    livePlaybarPresenterProvider,
                                    provideLiveTracklistObservableProvider,
                                    provideRetryHandlerOldProvider,
                                    provideLiveEpisodeObservableProvider,
                                    deviceUtilsProvider);
                    this.liveRadioPresenterProvider =
                            DoubleCheck.provider(
                                    LiveRadioPresenter_Factory.create(liveRadioPresenterMembersInjector));
                    // Upcoming tracks from the live tracklist and the utils.rx retry handler.
                    this.provideUpcomingTracksPresenterProvider =
                            DoubleCheck.provider(
                                    LiveForegroundModule_ProvideUpcomingTracksPresenterFactory.create(
                                            liveForegroundModule,
                                            provideLiveTracklistObservableProvider,
                                            provideRetryHandlerOldProvider));
                }

                /**
                 * Each view component shares this live component's presenters.
                 */
                @Override
                public LiveRadioViewComponent createLiveRadioComponent(
                        LiveRadioViewModule liveRadioModule) {
                    return new LiveRadioViewComponentImpl(liveRadioModule);
                }

                @Override
                public void inject(PlaybarFragment view) {
                    playbarFragmentMembersInjector.injectMembers(view);
                }

                @Override
                public void inject(BrandHostActivity brandHostActivity) {
                    // Reuses the brand component's injector, giving the activity the same brand
                    // bindings.
                    brandHostActivityMembersInjector.injectMembers(brandHostActivity);
                }

                /**
                 * Live radio view graph: builds a LiveRadioFilmstripListPresenter for
                 * FilmstripsListView and fills LiveRadioFragment with the enclosing live
                 * component's presenters and the brand colour picker.
                 */
                private final class LiveRadioViewComponentImpl implements LiveRadioViewComponent {
                    private MembersInjector<LiveRadioFilmstripListPresenter>
                            liveRadioFilmstripListPresenterMembersInjector;
                    private Provider<LiveRadioFilmstripListPresenter> liveRadioFilmstripListPresenterProvider;
                    private Provider<IPresenter<IFilmstripListView>> provideFilmstripListPresenterProvider;
                    private MembersInjector<FilmstripsListView> filmstripsListViewMembersInjector;
                    private MembersInjector<LiveRadioFragment> liveRadioFragmentMembersInjector;
                    private final LiveRadioViewModule liveRadioViewModule;

                    /**
                     * A null module throws NullPointerException before initialize.
                     */
                    private LiveRadioViewComponentImpl(LiveRadioViewModule liveRadioViewModule) {
                        this.liveRadioViewModule = Preconditions.checkNotNull(liveRadioViewModule);
                        initialize();
                    }

                    private void initialize() {
                        // The filmstrip presenter reads the brand NewsModel and localization, the
                        // root retry handler, IForegroundAnalytics and Brand.
                        this.liveRadioFilmstripListPresenterMembersInjector =
                                LiveRadioFilmstripListPresenter_MembersInjector.create(
                                        newsModelProvider,
                                        provideRetryHandlerOldProvider,
                                        provideLocalizationModelProvider,
                                        ForegroundComponentImpl.this.provideAnalyticsProvider,
                                        provideBrandProvider);
                        this.liveRadioFilmstripListPresenterProvider =
                                DoubleCheck.provider(
                                        LiveRadioFilmstripListPresenter_Factory.create(
                                                liveRadioFilmstripListPresenterMembersInjector));
                        // IPresenter view over the live-radio filmstrip presenter.
                        this.provideFilmstripListPresenterProvider =
                                DoubleCheck.provider(
                                        LiveRadioViewModule_ProvideFilmstripListPresenterFactory.create(
                                                liveRadioViewModule, liveRadioFilmstripListPresenterProvider));
                        // FilmstripsListView injected here gets the live-radio filmstrip
                        // presenter, whereas NewsComponentImpl's injector gives it the news one.
                        this.filmstripsListViewMembersInjector =
                                FilmstripsListView_MembersInjector.create(
                                        provideFilmstripListPresenterProvider, provideBrandProvider);
                        // Presenters come from LiveForegroundComponentImpl and the colour picker
                        // from BrandComponentImpl, so several view components under one live
                        // component share the same LiveRadioPresenter.
                        this.liveRadioFragmentMembersInjector =
                                LiveRadioFragment_MembersInjector.create(
                                        liveRadioPresenterProvider,
                                        provideUpcomingTracksPresenterProvider,
                                        provideColorPickerProvider);
                    }

                    @Override
                    public void inject(FilmstripsListView view) {
                        filmstripsListViewMembersInjector.injectMembers(view);
                    }

                    @Override
                    public void inject(LiveRadioFragment view) {
                        liveRadioFragmentMembersInjector.injectMembers(view);
                    }
                }
            }
        }
    }

    /**
     * Collects the two root modules; mainModule is mandatory and networkMainModule optional.
     */
    public static final class Builder {
        private MainModule mainModule;
        private NetworkMainModule networkMainModule;

        /**
         * Private, so builder() is the only way to get one.
         */
        private Builder() {}

        /**
         * A null argument throws NullPointerException at once rather than at build().
         */
        public Builder mainModule(MainModule mainModule) {
            this.mainModule = Preconditions.checkNotNull(mainModule);
            return this;
        }

        /**
         * Optional; without it build() supplies a default NetworkMainModule.
         */
        public Builder networkMainModule(NetworkMainModule networkMainModule) {
            this.networkMainModule = Preconditions.checkNotNull(networkMainModule);
            return this;
        }

        /**
         * Example: with only mainModule set, build() assigns a new NetworkMainModule and returns a
         * component. A second build() on the same Builder reuses that module and the same
         * MainModule but yields a separate component with fresh memoized providers.
         */
        public MainComponent build() {
            if (mainModule == null) {
                // The message names MainModule's canonical class name.
                throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
            }
            if (networkMainModule == null) {
                // The default is stored on the Builder, so later builds reuse it.
                this.networkMainModule = new NetworkMainModule();
            }
            // The constructor reads the modules at once and keeps no reference to this Builder.
            return new DaggerMainComponent(this);
        }
    }
}
