package com.sylerio.guacamole.injection.components;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.network.IConnectivityObservable;
import com.global.guacamole.playback.playbar.views.IPlaybarView;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.tracks.models.ITracklistObservableProvider;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.ads.interstitial.views.InterstitialAdActivity;
import com.sylerio.guacamole.ads.startup.views.AdVideoView;
import com.sylerio.guacamole.ads.startup.views.StartupAdActivity;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.analytics.swrve.SwrveIdentifierGcmReceiver;
import com.sylerio.guacamole.brand.BrandActivity;
import com.sylerio.guacamole.brand.host.views.BrandHostActivity;
import com.sylerio.guacamole.changebrand.views.ChangeBrandActivity;
import com.sylerio.guacamole.legal.views.LegalFragment;
import com.sylerio.guacamole.listenagain.injection.ListenAgainForegroundComponent;
import com.sylerio.guacamole.listenagain.injection.ListenAgainForegroundModule;
import com.sylerio.guacamole.listenagain.injection.ListenAgainForegroundModule_ProvidePlaybarPresenterFactory;
import com.sylerio.guacamole.live.injection.LiveForegroundComponent;
import com.sylerio.guacamole.live.injection.LiveForegroundModule;
import com.sylerio.guacamole.localization.views.LocalizationFragment;
import com.sylerio.guacamole.mydownloads.listing.views.MyDownloadsShowActivity;
import com.sylerio.guacamole.myradio.injection.MyRadioForegroundComponent;
import com.sylerio.guacamole.myradio.injection.MyRadioForegroundModule;
import com.sylerio.guacamole.myradio.views.MyRadioFragment;
import com.sylerio.guacamole.news.allnews.views.AllNewsActivity;
import com.sylerio.guacamole.news.allnews.views.AllNewsFeedFragment;
import com.sylerio.guacamole.news.article.views.ArticleActivity;
import com.sylerio.guacamole.news.carousel.views.CarouselView;
import com.sylerio.guacamole.news.filmstrip.presenters.FilmstripListPresenter;
import com.sylerio.guacamole.news.filmstrip.presenters.FilmstripListPresenter_Factory;
import com.sylerio.guacamole.news.filmstrip.presenters.FilmstripListPresenter_MembersInjector;
import com.sylerio.guacamole.news.filmstrip.views.FilmstripsListView;
import com.sylerio.guacamole.news.filmstrip.views.FilmstripsListView_MembersInjector;
import com.sylerio.guacamole.news.filmstrip.views.IFilmstripListView;
import com.sylerio.guacamole.news.gallery.views.GalleryActivity;
import com.sylerio.guacamole.news.gallery.views.GalleryDescriptionActivity;
import com.sylerio.guacamole.news.gallery.views.GalleryFeedFragment;
import com.sylerio.guacamole.news.injection.NewsComponent;
import com.sylerio.guacamole.news.injection.NewsModule;
import com.sylerio.guacamole.news.injection.NewsModule_ProvideFilmstripListPresenterFactory;
import com.sylerio.guacamole.news.models.NewsModel;
import com.sylerio.guacamole.news.views.NewsFeedFragment;
import com.sylerio.guacamole.news.views.NewsFragment;
import com.sylerio.guacamole.playback.IStreamProgressObservable;
import com.sylerio.guacamole.playback.listenagain.models.IListenAgainSeekModel;
import com.sylerio.guacamole.playback.listenagain.presenters.ListenAgainExpandedPlaybarPresenter;
import com.sylerio.guacamole.playback.listenagain.presenters.ListenAgainExpandedPlaybarPresenter_Factory;
import com.sylerio.guacamole.playback.listenagain.presenters.ListenAgainExpandedPlaybarPresenter_MembersInjector;
import com.sylerio.guacamole.playback.listenagain.presenters.ListenAgainPlaybarPresenter;
import com.sylerio.guacamole.playback.listenagain.presenters.ListenAgainPlaybarPresenter_Factory;
import com.sylerio.guacamole.playback.listenagain.presenters.ListenAgainPlaybarPresenter_MembersInjector;
import com.sylerio.guacamole.playback.listenagain.views.ListenAgainExpandedPlaybarActivity;
import com.sylerio.guacamole.playback.listenagain.views.ListenAgainExpandedPlaybarActivity_MembersInjector;
import com.sylerio.guacamole.playback.playbar.presenters.ConnectivityPlaybarPresenter;
import com.sylerio.guacamole.playback.playbar.presenters.ConnectivityPlaybarPresenter_Factory;
import com.sylerio.guacamole.playback.playbar.presenters.ConnectivityPlaybarPresenter_MembersInjector;
import com.sylerio.guacamole.playback.playbar.views.PlaybarFragment;
import com.sylerio.guacamole.playback.playbar.views.PlaybarFragment_MembersInjector;
import com.sylerio.guacamole.schedule.models.ScheduleModel;
import com.sylerio.guacamole.schedule.views.EpisodeActivity;
import com.sylerio.guacamole.schedule.views.ScheduleDayActivity;
import com.sylerio.guacamole.schedule.views.ScheduleFragment;
import com.sylerio.guacamole.settings.views.BrandSettingsFragment;
import com.sylerio.guacamole.video.VideoPlayer;
import com.sylerio.guacamole.webpage.views.WebPageActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the component tree. Inner components are non-static inner classes, so each one reads the
 * providers of every enclosing instance directly. Any object built at a deeper level can therefore
 * depend on bindings held by any outer level.
 */
public final class DaggerMainComponent implements MainComponent {

	private Provider<IRetryHandler> provideRetryHandlerOldProvider;
	private Provider<IConnectivityObservable> provideConnectivityObservableProvider;

	/**
	 * Holds playback and analytics providers that every brand-level and feature-level component
	 * below it reads through the enclosing instance.
	 */
	private final class ForegroundComponentImpl implements ForegroundComponent {

		private Provider<IStreamObservable> provideStreamObservableProvider;
		private Provider<IStreamProgressObservable> provideStreamProgressObservableProvider;
		private Provider<ITracklistObservableProvider> provideTracklistObservableProvider;
		private Provider<IForegroundAnalytics> provideAnalyticsProvider;
		private Provider<IStreamMultiplexer> provideStreamMultiplexerProvider;
		private Provider<IListenAgainSeekModel> provideListenAgainSeekModelProvider;

		/**
		 * Scope tied to one Brand binding. Each feature component created from here injects that
		 * same provideBrandProvider, so recreating this component is what switches the brand seen
		 * by its children.
		 */
		private final class BrandComponentImpl implements BrandComponent {

			private Provider<Brand> provideBrandProvider;
			private Provider<NewsModel> newsModelProvider;

			private MembersInjector<BrandActivity> brandActivityMembersInjector;
			private MembersInjector<LegalFragment> legalFragmentMembersInjector;
			private MembersInjector<LocalizationFragment> localizationFragmentMembersInjector;
			private MembersInjector<BrandSettingsFragment> brandSettingsFragmentMembersInjector;
			private MembersInjector<ScheduleFragment> scheduleFragmentMembersInjector;
			private MembersInjector<ScheduleModel> scheduleModelMembersInjector;
			private MembersInjector<NewsFragment> newsFragmentMembersInjector;
			private MembersInjector<AdVideoView> adVideoViewMembersInjector;
			private MembersInjector<VideoPlayer> videoPlayerMembersInjector;
			private MembersInjector<ScheduleDayActivity> scheduleDayActivityMembersInjector;
			private MembersInjector<CarouselView> carouselViewMembersInjector;
			private MembersInjector<AllNewsActivity> allNewsActivityMembersInjector;
			private MembersInjector<AllNewsFeedFragment> allNewsFeedFragmentMembersInjector;
			private MembersInjector<GalleryFeedFragment> galleryFeedFragmentMembersInjector;
			private MembersInjector<GalleryActivity> galleryActivityMembersInjector;
			private MembersInjector<ArticleActivity> articleActivityMembersInjector;
			private MembersInjector<EpisodeActivity> episodeActivityMembersInjector;
			private MembersInjector<WebPageActivity> webPageActivityMembersInjector;
			private MembersInjector<GalleryDescriptionActivity> galleryDescriptionActivityMembersInjector;
			private MembersInjector<BrandHostActivity> brandHostActivityMembersInjector;
			private MembersInjector<NewsFeedFragment> newsFeedFragmentMembersInjector;
			private MembersInjector<InterstitialAdActivity> interstitialAdActivityMembersInjector;
			private MembersInjector<SwrveIdentifierGcmReceiver> swrveIdentifierGcmReceiverMembersInjector;
			private MembersInjector<ChangeBrandActivity> changeBrandActivityMembersInjector;
			private MembersInjector<MyDownloadsShowActivity> myDownloadsShowActivityMembersInjector;

			/**
			 * Each inject call only fills annotated fields and methods of the given instance. It
			 * creates nothing new unless a provider it uses is unscoped.
			 */
			@Override
			public void inject(InterstitialAdActivity interstitialAdActivity) {
				interstitialAdActivityMembersInjector.injectMembers(interstitialAdActivity);
			}

			@Override
			public void inject(StartupAdActivity startupAdActivity) {
				// StartupAdActivity has an inject entry point, but nothing is injected into it;
				// the call returns without touching the activity.
				MembersInjectors.<StartupAdActivity>noOp().injectMembers(startupAdActivity);
			}

			@Override
			public void inject(BrandHostActivity brandHostActivity) {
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
				myDownloadsShowActivityMembersInjector.injectMembers(myDownloadsShowActivity);
			}

			/**
			 * Every call builds a fresh child component. Scoped presenters inside it are not
			 * shared with earlier children from this brand component.
			 */
			@Override
			public LiveForegroundComponent createLiveForegroundComponent(LiveForegroundModule liveForegroundModule) {
				return new LiveForegroundComponentImpl(liveForegroundModule);
			}

			@Override
			public MyRadioForegroundComponent createMyRadioForegroundComponent(MyRadioForegroundModule myRadioForegroundModule) {
				return new MyRadioForegroundComponentImpl(myRadioForegroundModule);
			}

			@Override
			public NewsComponent createNewsComponent(NewsModule newsModule) {
				return new NewsComponentImpl(newsModule);
			}

			/**
			 * A new child holds its own presenter singletons. Two playbar screens share a
			 * presenter only if they are injected from the same returned component.
			 */
			@Override
			public ListenAgainForegroundComponent createListenAgainForegroundComponent(ListenAgainForegroundModule listenAgainForegroundModule) {
				return new ListenAgainForegroundComponentImpl(listenAgainForegroundModule);
			}

			/**
			 * Listen-again playback screens. Presenters come from the enclosing brand and
			 * foreground scopes plus the given module.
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
				 * A null module throws NullPointerException here, before any provider is built.
				 * That way no injector can hold a half-initialised graph.
				 */
				private ListenAgainForegroundComponentImpl(ListenAgainForegroundModule listenAgainForegroundModule) {
					this.listenAgainForegroundModule = Preconditions.checkNotNull(listenAgainForegroundModule);
					initialize();
				}

				/**
				 * Order matters. Each factory captures the provider field value at the moment it
				 * is created. Assigning a field after a later line has already used it would leave
				 * that later binding holding null.
				 */
				@SuppressWarnings("unchecked")
				private void initialize() {
					this.listenAgainPlaybarPresenterMembersInjector = ListenAgainPlaybarPresenter_MembersInjector.create(BrandComponentImpl.this.provideBrandProvider, provideStreamObservableProvider, provideStreamMultiplexerProvider, provideTracklistObservableProvider, provideRetryHandlerOldProvider, provideStreamProgressObservableProvider);
					// DoubleCheck makes the presenter lazy and one per component instance. The
					// first get() builds it, and later gets return the same object, including
					// across threads.
					this.listenAgainPlaybarPresenterProvider = DoubleCheck.provider(ListenAgainPlaybarPresenter_Factory.create(listenAgainPlaybarPresenterMembersInjector));
					// The module decides which IPresenter<IPlaybarView> the playbar receives. It
					// is also memoised, so PlaybarFragment injections from this component see one
					// presenter.
					this.providePlaybarPresenterProvider = DoubleCheck.provider(ListenAgainForegroundModule_ProvidePlaybarPresenterFactory.create(listenAgainForegroundModule, listenAgainPlaybarPresenterProvider));
					this.connectivityPlaybarPresenterMembersInjector = ConnectivityPlaybarPresenter_MembersInjector.create(provideConnectivityObservableProvider, provideStreamObservableProvider);
					// Not wrapped in DoubleCheck, so each get() builds a new
					// ConnectivityPlaybarPresenter. PlaybarFragment and
					// ListenAgainExpandedPlaybarActivity each get their own instance.
					this.connectivityPlaybarPresenterProvider = ConnectivityPlaybarPresenter_Factory.create(connectivityPlaybarPresenterMembersInjector);
					// Needs both providers above to be assigned first; otherwise the fragment's
					// injector would capture null.
					this.playbarFragmentMembersInjector = PlaybarFragment_MembersInjector.create(providePlaybarPresenterProvider, connectivityPlaybarPresenterProvider);
					// Uses the same brand, stream and retry providers as the collapsed playbar
					// presenter, plus analytics and the seek model that only the expanded screen
					// uses.
					this.listenAgainExpandedPlaybarPresenterMembersInjector = ListenAgainExpandedPlaybarPresenter_MembersInjector.create(BrandComponentImpl.this.provideBrandProvider, provideStreamObservableProvider, provideTracklistObservableProvider, provideRetryHandlerOldProvider, provideStreamMultiplexerProvider, provideStreamProgressObservableProvider, provideAnalyticsProvider, provideListenAgainSeekModelProvider);
					// One expanded presenter per component instance. Reopening the expanded
					// activity through the same component reuses it along with its state.
					this.listenAgainExpandedPlaybarPresenterProvider = DoubleCheck.provider(ListenAgainExpandedPlaybarPresenter_Factory.create(listenAgainExpandedPlaybarPresenterMembersInjector));
					// The expanded activity gets the memoised expanded presenter but a fresh
					// connectivity presenter on every injection.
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

			private final class MyRadioForegroundComponentImpl implements MyRadioForegroundComponent {
				private Provider<ConnectivityPlaybarPresenter> connectivityPlaybarPresenterProvider;
				private MembersInjector<ConnectivityPlaybarPresenter> connectivityPlaybarPresenterMembersInjector;

				private MembersInjector<MyRadioFragment> myRadioFragmentMembersInjector;
			}

			/**
			 * News screens. Combines the brand-scope news model and brand with presenters chosen
			 * by the given module.
			 */
			private final class NewsComponentImpl implements NewsComponent {
				private final NewsModule newsModule;

				private Provider<IPresenter<IFilmstripListView>> provideFilmstripListPresenterProvider;
				private Provider<FilmstripListPresenter> filmstripListPresenterProvider;

				private MembersInjector<FilmstripListPresenter> filmstripListPresenterMembersInjector;
				private MembersInjector<FilmstripsListView> filmstripsListViewMembersInjector;

				/**
				 * A null module fails immediately, before initialize runs.
				 */
				private NewsComponentImpl(NewsModule newsModule) {
					this.newsModule = Preconditions.checkNotNull(newsModule);
					initialize();
				}

				private void initialize() {
					// The presenter reads the NewsModel and Brand providers from the enclosing
					// brand component, so it always matches the brand of the component that
					// created this one.
					this.filmstripListPresenterMembersInjector = FilmstripListPresenter_MembersInjector.create(newsModelProvider, provideRetryHandlerOldProvider, provideAnalyticsProvider, BrandComponentImpl.this.provideBrandProvider);
					// Builds the presenter and then fills its fields through the members injector.
					// Unscoped, so each get() produces a new presenter.
					this.filmstripListPresenterProvider = FilmstripListPresenter_Factory.create(filmstripListPresenterMembersInjector);
					// The module's choice is memoised, so every FilmstripsListView injected by
					// this component shares one filmstrip presenter.
					this.provideFilmstripListPresenterProvider = DoubleCheck.provider(NewsModule_ProvideFilmstripListPresenterFactory.create(newsModule, filmstripListPresenterProvider));
					// Depends on the memoised provider above, which must already be assigned.
					this.filmstripsListViewMembersInjector = FilmstripsListView_MembersInjector.create(provideFilmstripListPresenterProvider, BrandComponentImpl.this.provideBrandProvider);
				}

				@Override
				public void inject(FilmstripsListView filmstripsListView) {
					filmstripsListViewMembersInjector.injectMembers(filmstripsListView);
				}

				@Override
				public void inject(NewsFragment newsFragment) {
					// Delegates to the brand-level injector, so a NewsFragment gets identical
					// bindings whether it is injected here or through the brand component.
					BrandComponentImpl.this.newsFragmentMembersInjector.injectMembers(newsFragment);
				}
			}
		}
	}
}
