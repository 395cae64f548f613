package com.sylerio.guacamole.injection.components;

import android.content.Context;
import com.global.guacamole.api.ApiFactory;
import com.global.guacamole.data.HeraldApi;
import com.global.guacamole.models.brand.BrandPreferences;
import com.global.guacamole.models.brand.BrandPreferences_Factory;
import com.global.guacamole.models.brand.BrandPreferences_MembersInjector;
import com.global.guacamole.models.services.StationsModel;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.storage.IPersistentStorageFactory;
import com.global.guacamole.storage.Preferences;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.ApplicationStateModel;
import com.sylerio.guacamole.ads.AdModel;
import com.sylerio.guacamole.ads.AdModel_Factory;
import com.sylerio.guacamole.ads.AdModel_MembersInjector;
import com.sylerio.guacamole.ads.interstitial.presenters.InterstitialAdPresenter_Factory;
import com.sylerio.guacamole.ads.interstitial.presenters.InterstitialAdPresenter_MembersInjector;
import com.sylerio.guacamole.ads.interstitial.views.InterstitialAdActivity_MembersInjector;
import com.sylerio.guacamole.ads.startup.presenters.AdVideoPresenter;
import com.sylerio.guacamole.ads.startup.presenters.AdVideoPresenter_Factory;
import com.sylerio.guacamole.ads.startup.presenters.AdVideoPresenter_MembersInjector;
import com.sylerio.guacamole.ads.startup.views.AdVideoView;
import com.sylerio.guacamole.ads.startup.views.AdVideoView_MembersInjector;
import com.sylerio.guacamole.analytics.AnalyticsInfoProvider;
import com.sylerio.guacamole.analytics.ForegroundAnalytics;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.analytics.swrve.SwrveIdentifierGcmReceiver_MembersInjector;
import com.sylerio.guacamole.audio.AudioFocusCoordinator;
import com.sylerio.guacamole.brand.BrandActivity;
import com.sylerio.guacamole.brand.BrandActivity_MembersInjector;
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
import com.sylerio.guacamole.changebrand.presenters.ChangeBrandPresenter;
import com.sylerio.guacamole.changebrand.presenters.ChangeBrandPresenter_Factory;
import com.sylerio.guacamole.changebrand.presenters.ChangeBrandPresenter_MembersInjector;
import com.sylerio.guacamole.changebrand.views.ChangeBrandActivity;
import com.sylerio.guacamole.changebrand.views.ChangeBrandActivity_MembersInjector;
import com.sylerio.guacamole.deeplink.DeepLinkModel;
import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.injection.modules.BrandAudioForegroundModule_ProvideLiveEpisodeObservableFactory;
import com.sylerio.guacamole.injection.modules.BrandAudioForegroundModule_ProvideScheduleObservableFactory;
import com.sylerio.guacamole.injection.modules.BrandModule_ProvideBrandFactory;
import com.sylerio.guacamole.injection.modules.BrandModule_ProvideColorPickerProviderFactory;
import com.sylerio.guacamole.injection.modules.NetworkBrandModule_ProvideListenAgainApiObservableFactory;
import com.sylerio.guacamole.injection.modules.NetworkBrandModule_ProvideLocalizationModelFactory;
import com.sylerio.guacamole.injection.modules.NetworkBrandModule_ProvideMoreNewsListApiObservableFactory;
import com.sylerio.guacamole.injection.modules.NetworkBrandModule_ProvideNewsApiObservableFactory;
import com.sylerio.guacamole.injection.modules.NetworkBrandModule_ProvideNewsListApiObservableFactory;
import com.sylerio.guacamole.injection.modules.NetworkBrandModule_ProvideVideoFactoryFactory;
import com.sylerio.guacamole.legal.presenters.LegalPresenter_Factory;
import com.sylerio.guacamole.legal.presenters.LegalPresenter_MembersInjector;
import com.sylerio.guacamole.legal.views.LegalFragment_MembersInjector;
import com.sylerio.guacamole.listenagain.models.ListenAgainModel_Factory;
import com.sylerio.guacamole.listenagain.models.ListenAgainModel_MembersInjector;
import com.sylerio.guacamole.localization.models.ForegroundLocalizationModel;
import com.sylerio.guacamole.localization.models.ForegroundLocalizationModel_Factory;
import com.sylerio.guacamole.localization.models.ForegroundLocalizationModel_MembersInjector;
import com.sylerio.guacamole.localization.presenters.LocalizationPresenter_Factory;
import com.sylerio.guacamole.localization.presenters.LocalizationPresenter_MembersInjector;
import com.sylerio.guacamole.localization.views.LocalizationFragment_MembersInjector;
import com.sylerio.guacamole.mydownloads.listing.presenters.MyDownloadsShowPresenter;
import com.sylerio.guacamole.mydownloads.listing.views.MyDownloadsShowActivity_MembersInjector;
import com.sylerio.guacamole.mydownloads.models.MyDownloadsModel;
import com.sylerio.guacamole.mydownloads.models.ShowSubscriptionsModel;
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
import com.sylerio.guacamole.news.gallery.models.GalleryViewModel_Factory;
import com.sylerio.guacamole.news.gallery.models.GalleryViewModel_MembersInjector;
import com.sylerio.guacamole.news.gallery.presenters.GalleryDescriptionPresenter_Factory;
import com.sylerio.guacamole.news.gallery.presenters.GalleryDescriptionPresenter_MembersInjector;
import com.sylerio.guacamole.news.gallery.presenters.GalleryPresenter_Factory;
import com.sylerio.guacamole.news.gallery.presenters.GalleryPresenter_MembersInjector;
import com.sylerio.guacamole.news.gallery.views.GalleryActivity_MembersInjector;
import com.sylerio.guacamole.news.gallery.views.GalleryDescriptionActivity_MembersInjector;
import com.sylerio.guacamole.news.gallery.views.GalleryFeedFragment_MembersInjector;
import com.sylerio.guacamole.news.models.NewsFeedViewModel_Factory;
import com.sylerio.guacamole.news.models.NewsFeedViewModel_MembersInjector;
import com.sylerio.guacamole.news.models.NewsModel_Factory;
import com.sylerio.guacamole.news.models.NewsModel_MembersInjector;
import com.sylerio.guacamole.news.presenters.NewsPresenter_Factory;
import com.sylerio.guacamole.news.presenters.NewsPresenter_MembersInjector;
import com.sylerio.guacamole.news.views.NewsFeedFragment_MembersInjector;
import com.sylerio.guacamole.news.views.NewsFragment_MembersInjector;
import com.sylerio.guacamole.playback.service.AudioGateway;
import com.sylerio.guacamole.schedule.models.ScheduleApiAdapter;
import com.sylerio.guacamole.schedule.models.ScheduleModel_Factory;
import com.sylerio.guacamole.schedule.models.ScheduleModel_MembersInjector;
import com.sylerio.guacamole.schedule.presenters.EpisodePresenter;
import com.sylerio.guacamole.schedule.presenters.EpisodePresenter_Factory;
import com.sylerio.guacamole.schedule.presenters.EpisodePresenter_MembersInjector;
import com.sylerio.guacamole.schedule.presenters.ScheduleDayPresenter_Factory;
import com.sylerio.guacamole.schedule.presenters.ScheduleDayPresenter_MembersInjector;
import com.sylerio.guacamole.schedule.presenters.SchedulePresenter_Factory;
import com.sylerio.guacamole.schedule.presenters.SchedulePresenter_MembersInjector;
import com.sylerio.guacamole.schedule.views.EpisodeActivity;
import com.sylerio.guacamole.schedule.views.EpisodeActivity_MembersInjector;
import com.sylerio.guacamole.schedule.views.ScheduleDayActivity_MembersInjector;
import com.sylerio.guacamole.schedule.views.ScheduleFragment_MembersInjector;
import com.sylerio.guacamole.settings.presenters.BrandSettingsPresenter;
import com.sylerio.guacamole.settings.presenters.BrandSettingsPresenter_Factory;
import com.sylerio.guacamole.settings.presenters.BrandSettingsPresenter_MembersInjector;
import com.sylerio.guacamole.settings.views.BrandSettingsFragment;
import com.sylerio.guacamole.settings.views.BrandSettingsFragment_MembersInjector;
import com.sylerio.guacamole.startup.AutoPlayModel;
import com.sylerio.guacamole.startup.AutoPlayModel_Factory;
import com.sylerio.guacamole.startup.AutoPlayModel_MembersInjector;
import com.sylerio.guacamole.utils.FileUtils;
import com.sylerio.guacamole.utils.ResourceProvider;
import com.sylerio.guacamole.utils.uri.UrlParameterizer;
import com.sylerio.guacamole.video.VideoPlayer_MembersInjector;
import com.sylerio.guacamole.webpage.presenters.WebPagePresenter_Factory;
import com.sylerio.guacamole.webpage.presenters.WebPagePresenter_MembersInjector;
import com.sylerio.guacamole.webpage.views.WebPageActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root object graph. Its provider fields are held for the component's lifetime and read by the
 * nested foreground and brand components through DaggerMainComponent.this. Every nested component
 * built from this object therefore shares these same provider objects.
 */
public final class DaggerMainComponent implements MainComponent {

    /**
     * Each app-level field must be assigned before any nested component runs its initialize. A
     * factory's create call keeps the value the field holds at that moment, so a null stored now
     * stays null in that factory and only fails when the dependency is first requested.
     */
    private Provider<HeraldApi> provideHeraldApiProvider;
    private Provider<StationsModel> stationsModelProvider;
    private Provider<ShowSubscriptionsModel> showSubscriptionsModelProvider;
    private Provider<MyDownloadsModel> myDownloadsModelProvider;
    private Provider<Context> provideContextProvider;
    private Provider<ScheduleApiAdapter> scheduleApiAdapterProvider;
    private Provider<AudioFocusCoordinator> audioFocusCoordinatorProvider;
    private Provider<AnalyticsInfoProvider> analyticsInfoProvider;
    private Provider<Preferences> preferencesProvider;
    private Provider<FileUtils> fileUtilsProvider;
    private Provider<ResourceProvider> resourceProvider;
    private Provider<UrlParameterizer> urlParameterizerProvider;

    private Provider<ApiFactory> provideApiFactoryProvider;
    private Provider<DeepLinkModel> provideDeepLinkModelProvider;
    /**
     * Two retry handler types exist side by side, IRetryHandler from utils.rx and the one from
     * utils.rx2. Each injector's create method is typed to one of them, so a consumer cannot be
     * handed the other provider without changing its injected type.
     */
    private Provider<IRetryHandler> provideRetryHandlerOldProvider;
    private Provider<com.global.guacamole.utils.rx2.IRetryHandler> provideRetryHandlerProvider;


    /**
     * This provider is typed to the concrete RetryHandler from error.rx rather than to either
     * interface. In the brand graph it goes to AdModel, CarouselPresenter, LegalPresenter,
     * WebPagePresenter and ChangeBrandPresenter.
     */
    private Provider<com.sylerio.guacamole.error.rx.RetryHandler> retryHandlerProvider2;


    /**
     * BrandPreferences_Factory reads this storage factory, so every brand component's preferences
     * are built on the same app-level provider.
     */
    private Provider<IPersistentStorageFactory> providePersistentStorageFactoryProvider;
    private Provider<ApplicationStateModel> provideApplicationStateModelProvider;
    /**
     * Foreground-level component. As a non-static inner class each instance is bound to one
     * DaggerMainComponent and reads its providers directly. Its own fields are read in turn by
     * BrandComponentImpl through ForegroundComponentImpl.this, so they must be assigned before a
     * brand component initializes.
     */
    private final class ForegroundComponentImpl implements ForegroundComponent {
        private Provider<AudioGateway> audioGatewayProvider;
        private Provider<IStreamMultiplexer> provideStreamMultiplexerProvider;
        private Provider<IStreamObservable> provideStreamObservableProvider;
        private Provider<IForegroundAnalytics> provideAnalyticsProvider;
        private Provider<ForegroundAnalytics> foregroundAnalyticsProvider;
        private Provider<ErrorHandler> errorHandlerProvider;
        /**
         * This rx2 ErrorHandler sits beside the error.rx ErrorHandler above. In the brand graph
         * only ScheduleDayPresenter receives this one; every other presenter and fragment takes
         * errorHandlerProvider.
         */
        private Provider<com.sylerio.guacamole.error.rx2.ErrorHandler> errorHandlerProvider2;
        /**
         * Only MyDownloadsShowActivity's injector reads this provider. That activity gets its show
         * presenter from the foreground scope and its BrandPresenter from the brand scope.
         */
        private Provider<MyDownloadsShowPresenter> myDownloadsShowPresenterProvider;


        /**
         * Brand-level component, nested inside the foreground one. Each instance builds its own
         * DoubleCheck providers. A value cached here is shared by everything injected from the
         * same brand component, but never across two brand components.
         */
        private final class BrandComponentImpl implements BrandComponent {
            /**
             * Each MembersInjector fills the injected fields of an object after it is constructed.
             * The paired Provider is a factory built from that injector, so the object it returns
             * has already had those fields set.
             */
            private MembersInjector<BrandPresenter> brandPresenterMembersInjector;
            private Provider<BrandPresenter> brandPresenterProvider;
            private MembersInjector<AutoPlayModel> autoPlayModelMembersInjector;
            private Provider<AutoPlayModel> autoPlayModelProvider;
            private MembersInjector<BrandPreferences> brandPreferencesMembersInjector;
            private Provider<BrandPreferences> brandPreferencesProvider;
            private MembersInjector<BrandHostPresenter> brandHostPresenterMembersInjector;
            private Provider<BrandHostPresenter> brandHostPresenterProvider;
            private MembersInjector<BrandHostActivity> brandHostActivityMembersInjector;
            private MembersInjector<BrandSettingsPresenter> brandSettingsPresenterMembersInjector;
            private Provider<BrandSettingsPresenter> brandSettingsPresenterProvider;
            private MembersInjector<BrandSettingsFragment> brandSettingsFragmentMembersInjector;
            private MembersInjector<CarouselPresenter> carouselPresenterMembersInjector;
            private Provider<CarouselPresenter> carouselPresenterProvider;
            private MembersInjector<CarouselView> carouselViewMembersInjector;
            private MembersInjector<AllNewsFeedViewModel> allNewsFeedViewModelMembersInjector;
            private Provider<AllNewsFeedViewModel> allNewsFeedViewModelProvider;
            private MembersInjector<AllNewsPresenter> allNewsPresenterMembersInjector;
            private Provider<AllNewsPresenter> allNewsPresenterProvider;
            private MembersInjector<AllNewsActivity> allNewsActivityMembersInjector;
            private MembersInjector<ArticlePresenter> articlePresenterMembersInjector;
            private Provider<ArticlePresenter> articlePresenterProvider;
            private MembersInjector<ArticleActivity> articleActivityMembersInjector;
            private MembersInjector<AllNewsFeedFragment> allNewsFeedFragmentMembersInjector;
            private MembersInjector<ForegroundLocalizationModel> foregroundLocalizationModelMembersInjector;
            private MembersInjector<AdModel> adModelMembersInjector;
            private Provider<AdModel> adModelProvider;
            private MembersInjector<EpisodePresenter> episodePresenterMembersInjector;
            private Provider<EpisodePresenter> episodePresenterProvider;
            private MembersInjector<EpisodeActivity> episodeActivityMembersInjector;
            private MembersInjector<BrandActivity> brandActivityMembersInjector;
            private MembersInjector<AdVideoPresenter> adVideoPresenterMembersInjector;
            private Provider<AdVideoPresenter> adVideoPresenterProvider;
            private MembersInjector<AdVideoView> adVideoViewMembersInjector;
            private MembersInjector<ChangeBrandPresenter> changeBrandPresenterMembersInjector;
            private Provider<ChangeBrandPresenter> changeBrandPresenterProvider;
            private MembersInjector<ChangeBrandActivity> changeBrandActivityMembersInjector;

            // Builds the brand-scoped providers and members injectors; each one is created after those it depends on.
            private void initialize() {
                // Brand is the root of this graph. DoubleCheck runs the module method once per
                // brand component, and every consumer below receives that same Brand.
                provideBrandProvider = DoubleCheck.provider(BrandModule_ProvideBrandFactory.create(brandModule));
                brandPreferencesMembersInjector = BrandPreferences_MembersInjector.create(provideBrandProvider);
                // Not wrapped in DoubleCheck, so every get() builds a new BrandPreferences.
                // ForegroundLocalizationModel, BrandHostActivity, BrandSettingsPresenter and
                // SwrveIdentifierGcmReceiver each receive their own instance, all built from the
                // same Brand and storage factory.
                brandPreferencesProvider = BrandPreferences_Factory.create(brandPreferencesMembersInjector, DaggerMainComponent.this.providePersistentStorageFactoryProvider, provideBrandProvider);
                // Needs brandPreferencesProvider and provideBrandProvider already assigned, plus
                // the foreground AudioGateway provider, so it cannot move above the two lines
                // before it.
                foregroundLocalizationModelMembersInjector = ForegroundLocalizationModel_MembersInjector.create(DaggerMainComponent.this.provideHeraldApiProvider, DaggerMainComponent.this.stationsModelProvider, brandPreferencesProvider, provideBrandProvider, ForegroundComponentImpl.this.audioGatewayProvider);
                // Cached once per brand component. Both the module-provided localization model and
                // LocalizationPresenter read this same instance.
                foregroundLocalizationModelProvider = DoubleCheck.provider(ForegroundLocalizationModel_Factory.create(foregroundLocalizationModelMembersInjector));
                // Most of the brand graph depends on this localization model: ads, news, schedule,
                // listen again, video, legal, web page, interstitial and the presenters. It has to
                // be assigned before any of those injectors or factories are created.
                provideLocalizationModelProvider = DoubleCheck.provider(NetworkBrandModule_ProvideLocalizationModelFactory.create(networkBrandModule, provideBrandProvider, foregroundLocalizationModelProvider));
                adModelMembersInjector = AdModel_MembersInjector.create(DaggerMainComponent.this.preferencesProvider, provideLocalizationModelProvider, DaggerMainComponent.this.provideApplicationStateModelProvider, ForegroundComponentImpl.this.provideStreamObservableProvider, DaggerMainComponent.this.retryHandlerProvider2);
                // One AdModel per brand component, shared by BrandPresenter, AutoPlayModel and
                // AdVideoPresenter, so any state it keeps is seen by all three. It depends on the
                // localization model and the foreground stream observable, which is why it comes
                // after them.
                adModelProvider = DoubleCheck.provider(AdModel_Factory.create(adModelMembersInjector));
                brandPresenterMembersInjector = BrandPresenter_MembersInjector.create(provideLocalizationModelProvider, DaggerMainComponent.this.provideRetryHandlerOldProvider, adModelProvider);
                // This cached BrandPresenter goes to every activity injector below that takes
                // brandPresenterProvider. Those include the host, all news, article, gallery,
                // gallery description, schedule day, episode, web page, change brand, brand and my
                // downloads screens. All of them, within one brand component, use the same
                // presenter.
                brandPresenterProvider = DoubleCheck.provider(BrandPresenter_Factory.create(brandPresenterMembersInjector));
                navigationModelMembersInjector = NavigationModel_MembersInjector.create(provideLocalizationModelProvider);
                navigationModelProvider = DoubleCheck.provider(NavigationModel_Factory.create(navigationModelMembersInjector));
                autoPlayModelMembersInjector = AutoPlayModel_MembersInjector.create(adModelProvider, ForegroundComponentImpl.this.provideStreamMultiplexerProvider, DaggerMainComponent.this.provideApplicationStateModelProvider, provideBrandProvider);
                autoPlayModelProvider = DoubleCheck.provider(AutoPlayModel_Factory.create(autoPlayModelMembersInjector));
                // BrandHostPresenter needs both the navigation model and AutoPlayModel, so it must
                // follow both of them.
                brandHostPresenterMembersInjector = BrandHostPresenter_MembersInjector.create(navigationModelProvider, provideBrandProvider, ForegroundComponentImpl.this.provideAnalyticsProvider, autoPlayModelProvider, DaggerMainComponent.this.provideDeepLinkModelProvider, DaggerMainComponent.this.provideRetryHandlerOldProvider);
                brandHostPresenterProvider = DoubleCheck.provider(BrandHostPresenter_Factory.create(brandHostPresenterMembersInjector));
                brandHostActivityMembersInjector = BrandHostActivity_MembersInjector.create(brandPresenterProvider, brandHostPresenterProvider, provideBrandProvider, ForegroundComponentImpl.this.provideAnalyticsProvider, brandPreferencesProvider);
                brandSettingsPresenterMembersInjector = BrandSettingsPresenter_MembersInjector.create(ForegroundComponentImpl.this.foregroundAnalyticsProvider, provideBrandProvider);
                // BrandPreferences is passed to the factory here rather than to the injector, so
                // the presenter receives it at construction. Because that provider is uncached,
                // the presenter gets its own BrandPreferences.
                brandSettingsPresenterProvider = DoubleCheck.provider(BrandSettingsPresenter_Factory.create(brandSettingsPresenterMembersInjector, brandPreferencesProvider));
                brandSettingsFragmentMembersInjector = BrandSettingsFragment_MembersInjector.create(brandSettingsPresenterProvider);
                provideNewsApiObservableProvider = DoubleCheck.provider(NetworkBrandModule_ProvideNewsApiObservableFactory.create(networkBrandModule, provideLocalizationModelProvider, DaggerMainComponent.this.provideApiFactoryProvider));
                provideMoreNewsListApiObservableProvider = DoubleCheck.provider(NetworkBrandModule_ProvideMoreNewsListApiObservableFactory.create(networkBrandModule, provideLocalizationModelProvider, DaggerMainComponent.this.provideApiFactoryProvider));
                // NewsModel receives the news-list observable through its factory, not its
                // injector. That provider therefore only has to exist before
                // NewsModel_Factory.create, not before this injector.
                newsModelMembersInjector = NewsModel_MembersInjector.create(provideNewsApiObservableProvider, provideMoreNewsListApiObservableProvider, DaggerMainComponent.this.urlParameterizerProvider, DaggerMainComponent.this.provideRetryHandlerOldProvider);
                provideNewsListApiObservableProvider = DoubleCheck.provider(NetworkBrandModule_ProvideNewsListApiObservableFactory.create(networkBrandModule, provideLocalizationModelProvider, DaggerMainComponent.this.provideApiFactoryProvider));
                // One NewsModel per brand component. News, carousel, all news, article, gallery
                // and web page consumers all share it, so news state loaded on one screen is
                // visible on the others.
                newsModelProvider = DoubleCheck.provider(NewsModel_Factory.create(newsModelMembersInjector, provideNewsListApiObservableProvider));
                newsFeedViewModelMembersInjector = NewsFeedViewModel_MembersInjector.create(newsModelProvider);
                newsFeedViewModelProvider = DoubleCheck.provider(NewsFeedViewModel_Factory.create(newsFeedViewModelMembersInjector));
                newsPresenterMembersInjector = NewsPresenter_MembersInjector.create(newsModelProvider, newsFeedViewModelProvider, ForegroundComponentImpl.this.errorHandlerProvider);
                newsPresenterProvider = DoubleCheck.provider(NewsPresenter_Factory.create(newsPresenterMembersInjector));
                newsFragmentMembersInjector = NewsFragment_MembersInjector.create(newsPresenterProvider, provideBrandProvider);
                carouselPresenterMembersInjector = CarouselPresenter_MembersInjector.create(newsModelProvider, DaggerMainComponent.this.retryHandlerProvider2);
                // Not wrapped in DoubleCheck: each CarouselView injection gets a new
                // CarouselPresenter, while the NewsModel behind it stays shared.
                carouselPresenterProvider = CarouselPresenter_Factory.create(carouselPresenterMembersInjector);
                carouselViewMembersInjector = CarouselView_MembersInjector.create(carouselPresenterProvider, provideBrandProvider);
                allNewsFeedViewModelMembersInjector = AllNewsFeedViewModel_MembersInjector.create(newsModelProvider);
                allNewsFeedViewModelProvider = DoubleCheck.provider(AllNewsFeedViewModel_Factory.create(allNewsFeedViewModelMembersInjector));
                allNewsPresenterMembersInjector = AllNewsPresenter_MembersInjector.create(allNewsFeedViewModelProvider);
                allNewsPresenterProvider = DoubleCheck.provider(AllNewsPresenter_Factory.create(allNewsPresenterMembersInjector));
                allNewsActivityMembersInjector = AllNewsActivity_MembersInjector.create(brandPresenterProvider, allNewsPresenterProvider);
                articlePresenterMembersInjector = ArticlePresenter_MembersInjector.create(newsModelProvider, provideLocalizationModelProvider, ForegroundComponentImpl.this.errorHandlerProvider, DaggerMainComponent.this.provideRetryHandlerOldProvider, ForegroundComponentImpl.this.provideAnalyticsProvider, provideBrandProvider);
                articlePresenterProvider = DoubleCheck.provider(ArticlePresenter_Factory.create(articlePresenterMembersInjector));
                articleActivityMembersInjector = ArticleActivity_MembersInjector.create(brandPresenterProvider, articlePresenterProvider);
                galleryViewModelMembersInjector = GalleryViewModel_MembersInjector.create(newsModelProvider, ForegroundComponentImpl.this.provideAnalyticsProvider, provideBrandProvider);
                galleryViewModelProvider = DoubleCheck.provider(GalleryViewModel_Factory.create(galleryViewModelMembersInjector));
                galleryPresenterMembersInjector = GalleryPresenter_MembersInjector.create(provideLocalizationModelProvider, galleryViewModelProvider, ForegroundComponentImpl.this.provideAnalyticsProvider, newsModelProvider, ForegroundComponentImpl.this.errorHandlerProvider);
                galleryPresenterProvider = DoubleCheck.provider(GalleryPresenter_Factory.create(galleryPresenterMembersInjector));
                galleryActivityMembersInjector = GalleryActivity_MembersInjector.create(brandPresenterProvider, galleryPresenterProvider);
                // The three feed fragments take the utils.rx retry handler and the error.rx
                // ErrorHandler, not the rx2 variants.
                galleryFeedFragmentMembersInjector = GalleryFeedFragment_MembersInjector.create(galleryViewModelProvider, DaggerMainComponent.this.provideRetryHandlerOldProvider, ForegroundComponentImpl.this.errorHandlerProvider);
                allNewsFeedFragmentMembersInjector = AllNewsFeedFragment_MembersInjector.create(allNewsFeedViewModelProvider, DaggerMainComponent.this.provideRetryHandlerOldProvider, ForegroundComponentImpl.this.errorHandlerProvider);
                newsFeedFragmentMembersInjector = NewsFeedFragment_MembersInjector.create(newsFeedViewModelProvider, DaggerMainComponent.this.provideRetryHandlerOldProvider, ForegroundComponentImpl.this.errorHandlerProvider);
                // The schedule observable combines the localization model with the app-level
                // ScheduleApiAdapter, and is cached so ScheduleModel and its presenters share one
                // source.
                provideScheduleObservableProvider = DoubleCheck.provider(BrandAudioForegroundModule_ProvideScheduleObservableFactory.create(brandAudioForegroundModule, provideLocalizationModelProvider, DaggerMainComponent.this.scheduleApiAdapterProvider));
                scheduleModelMembersInjector = ScheduleModel_MembersInjector.create(provideLocalizationModelProvider, provideScheduleObservableProvider);
                scheduleModelProvider = DoubleCheck.provider(ScheduleModel_Factory.create(scheduleModelMembersInjector));
                schedulePresenterMembersInjector = SchedulePresenter_MembersInjector.create(scheduleModelProvider, ForegroundComponentImpl.this.errorHandlerProvider);
                schedulePresenterProvider = DoubleCheck.provider(SchedulePresenter_Factory.create(schedulePresenterMembersInjector));
                scheduleFragmentMembersInjector = ScheduleFragment_MembersInjector.create(schedulePresenterProvider, provideBrandProvider);
                // The live episode observable depends only on the foreground AudioGateway and the
                // Brand, not on the localization model.
                provideLiveEpisodeObservableProvider = DoubleCheck.provider(BrandAudioForegroundModule_ProvideLiveEpisodeObservableFactory.create(brandAudioForegroundModule, ForegroundComponentImpl.this.audioGatewayProvider, provideBrandProvider));
                provideListenAgainApiObservableProvider = DoubleCheck.provider(NetworkBrandModule_ProvideListenAgainApiObservableFactory.create(networkBrandModule, provideLocalizationModelProvider, DaggerMainComponent.this.provideApiFactoryProvider));
                listenAgainModelMembersInjector = ListenAgainModel_MembersInjector.create(provideLocalizationModelProvider, provideListenAgainApiObservableProvider, provideBrandProvider);
                listenAgainModelProvider = DoubleCheck.provider(ListenAgainModel_Factory.create(listenAgainModelMembersInjector));
                // ScheduleDayPresenter is the only consumer here that takes both the rx2
                // ErrorHandler and the rx2 retry handler. It also needs ListenAgainModel, so the
                // listen-again wiring must come first.
                scheduleDayPresenterMembersInjector = ScheduleDayPresenter_MembersInjector.create(scheduleModelProvider, ForegroundComponentImpl.this.provideStreamObservableProvider, provideLiveEpisodeObservableProvider, provideLocalizationModelProvider, ForegroundComponentImpl.this.errorHandlerProvider2, DaggerMainComponent.this.provideRetryHandlerProvider, ForegroundComponentImpl.this.provideStreamMultiplexerProvider, provideBrandProvider, listenAgainModelProvider);
                scheduleDayPresenterProvider = DoubleCheck.provider(ScheduleDayPresenter_Factory.create(scheduleDayPresenterMembersInjector));
                scheduleDayActivityMembersInjector = ScheduleDayActivity_MembersInjector.create(brandPresenterProvider, scheduleDayPresenterProvider);
                // EpisodePresenter draws on all three scopes. Brand and listen again come from
                // here, stream and analytics from the foreground component, and downloads,
                // subscriptions, Context and the rx2 retry handler from the root.
                episodePresenterMembersInjector = EpisodePresenter_MembersInjector.create(provideBrandProvider, listenAgainModelProvider, ForegroundComponentImpl.this.provideStreamMultiplexerProvider, ForegroundComponentImpl.this.provideStreamObservableProvider, DaggerMainComponent.this.provideRetryHandlerProvider, DaggerMainComponent.this.myDownloadsModelProvider, DaggerMainComponent.this.provideContextProvider, ForegroundComponentImpl.this.provideAnalyticsProvider, DaggerMainComponent.this.showSubscriptionsModelProvider);
                episodePresenterProvider = DoubleCheck.provider(EpisodePresenter_Factory.create(episodePresenterMembersInjector));
                episodeActivityMembersInjector = EpisodeActivity_MembersInjector.create(brandPresenterProvider, episodePresenterProvider);
                // The video factory depends only on the module, so it could sit anywhere before
                // the VideoPlayer injector that reads it.
                provideVideoFactoryProvider = DoubleCheck.provider(NetworkBrandModule_ProvideVideoFactoryFactory.create(networkBrandModule));
                videoPlayerMembersInjector = VideoPlayer_MembersInjector.create(provideVideoFactoryProvider, DaggerMainComponent.this.audioFocusCoordinatorProvider, ForegroundComponentImpl.this.provideStreamMultiplexerProvider, provideLocalizationModelProvider);
                // LocalizationPresenter reads ForegroundLocalizationModel directly rather than the
                // module-provided localization model that the rest of the graph uses.
                localizationPresenterMembersInjector = LocalizationPresenter_MembersInjector.create(foregroundLocalizationModelProvider, ForegroundComponentImpl.this.errorHandlerProvider, ForegroundComponentImpl.this.provideAnalyticsProvider);
                localizationPresenterProvider = DoubleCheck.provider(LocalizationPresenter_Factory.create(localizationPresenterMembersInjector));
                localizationFragmentMembersInjector = LocalizationFragment_MembersInjector.create(localizationPresenterProvider);
                brandActivityMembersInjector = BrandActivity_MembersInjector.create(brandPresenterProvider);
                galleryDescriptionPresenterMembersInjector = GalleryDescriptionPresenter_MembersInjector.create(ForegroundComponentImpl.this.provideAnalyticsProvider, provideBrandProvider);
                galleryDescriptionPresenterProvider = DoubleCheck.provider(GalleryDescriptionPresenter_Factory.create(galleryDescriptionPresenterMembersInjector));
                galleryDescriptionActivityMembersInjector = GalleryDescriptionActivity_MembersInjector.create(brandPresenterProvider, galleryDescriptionPresenterProvider);
                legalPresenterMembersInjector = LegalPresenter_MembersInjector.create(provideLocalizationModelProvider, DaggerMainComponent.this.resourceProvider, DaggerMainComponent.this.retryHandlerProvider2, ForegroundComponentImpl.this.errorHandlerProvider);
                // Not cached: each LegalFragment injection creates a new LegalPresenter.
                legalPresenterProvider = LegalPresenter_Factory.create(legalPresenterMembersInjector);
                legalFragmentMembersInjector = LegalFragment_MembersInjector.create(legalPresenterProvider, provideBrandProvider);
                webPagePresenterMembersInjector = WebPagePresenter_MembersInjector.create(newsModelProvider, DaggerMainComponent.this.provideContextProvider, provideLocalizationModelProvider, DaggerMainComponent.this.retryHandlerProvider2, ForegroundComponentImpl.this.errorHandlerProvider);
                // Not cached: each WebPageActivity injection creates a new WebPagePresenter, while
                // the NewsModel it reads stays shared.
                webPagePresenterProvider = WebPagePresenter_Factory.create(webPagePresenterMembersInjector);
                webPageActivityMembersInjector = WebPageActivity_MembersInjector.create(brandPresenterProvider, webPagePresenterProvider);
                interstitialAdPresenterMembersInjector = InterstitialAdPresenter_MembersInjector.create(provideLocalizationModelProvider, DaggerMainComponent.this.analyticsInfoProvider);
                interstitialAdPresenterProvider = DoubleCheck.provider(InterstitialAdPresenter_Factory.create(interstitialAdPresenterMembersInjector));
                interstitialAdActivityMembersInjector = InterstitialAdActivity_MembersInjector.create(interstitialAdPresenterProvider);
                // The receiver gets BrandPreferences from this brand component, so it is tied to
                // whichever Brand this component was built with.
                swrveIdentifierGcmReceiverMembersInjector = SwrveIdentifierGcmReceiver_MembersInjector.create(brandPreferencesProvider);
                adVideoPresenterMembersInjector = AdVideoPresenter_MembersInjector.create(DaggerMainComponent.this.fileUtilsProvider, provideLocalizationModelProvider, DaggerMainComponent.this.analyticsInfoProvider, provideBrandProvider, DaggerMainComponent.this.provideRetryHandlerOldProvider, adModelProvider);
                adVideoPresenterProvider = DoubleCheck.provider(AdVideoPresenter_Factory.create(adVideoPresenterMembersInjector));
                adVideoViewMembersInjector = AdVideoView_MembersInjector.create(adVideoPresenterProvider);
                changeBrandPresenterMembersInjector = ChangeBrandPresenter_MembersInjector.create(DaggerMainComponent.this.stationsModelProvider, DaggerMainComponent.this.retryHandlerProvider2, ForegroundComponentImpl.this.errorHandlerProvider, DaggerMainComponent.this.provideContextProvider, provideBrandProvider);
                // Not cached: each ChangeBrandActivity injection creates a new
                // ChangeBrandPresenter.
                changeBrandPresenterProvider = ChangeBrandPresenter_Factory.create(changeBrandPresenterMembersInjector);
                changeBrandActivityMembersInjector = ChangeBrandActivity_MembersInjector.create(brandPresenterProvider, changeBrandPresenterProvider);
                myDownloadsShowActivityMembersInjector = MyDownloadsShowActivity_MembersInjector.create(brandPresenterProvider, ForegroundComponentImpl.this.myDownloadsShowPresenterProvider);
                // Nothing earlier in this method reads the colour picker provider, so its position
                // at the end is not forced by dependencies. It needs only the module and the
                // app-level Context.
                provideColorPickerProvider = DoubleCheck.provider(BrandModule_ProvideColorPickerProviderFactory.create(brandModule, DaggerMainComponent.this.provideContextProvider));
            }
        }
    }
}
