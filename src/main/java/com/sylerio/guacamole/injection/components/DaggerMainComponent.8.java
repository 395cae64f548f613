package com.sylerio.guacamole.injection.components;

import com.global.guacamole.data.listenagain.ListenAgainApi;
import com.global.guacamole.data.news.MoreNewsListApi;
import com.global.guacamole.data.news.NewsApi;
import com.global.guacamole.data.news.NewsListApi;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.sylerio.guacamole.ads.interstitial.presenters.InterstitialAdPresenter;
import com.sylerio.guacamole.ads.interstitial.views.InterstitialAdActivity;
import com.sylerio.guacamole.analytics.swrve.SwrveIdentifierGcmReceiver;
import com.sylerio.guacamole.brand.host.menu.models.NavigationModel;
import com.sylerio.guacamole.changebrand.presenters.ChangeBrandPresenter;
import com.sylerio.guacamole.injection.modules.BrandAudioForegroundModule;
import com.sylerio.guacamole.injection.modules.BrandModule;
import com.sylerio.guacamole.injection.modules.NetworkBrandModule;
import com.sylerio.guacamole.legal.presenters.LegalPresenter;
import com.sylerio.guacamole.legal.views.LegalFragment;
import com.sylerio.guacamole.listenagain.models.ListenAgainModel;
import com.sylerio.guacamole.localization.models.ForegroundLocalizationModel;
import com.sylerio.guacamole.localization.presenters.LocalizationPresenter;
import com.sylerio.guacamole.localization.views.LocalizationFragment;
import com.sylerio.guacamole.mydownloads.listing.views.MyDownloadsShowActivity;
import com.sylerio.guacamole.news.gallery.models.GalleryViewModel;
import com.sylerio.guacamole.news.gallery.presenters.GalleryDescriptionPresenter;
import com.sylerio.guacamole.news.gallery.presenters.GalleryPresenter;
import com.sylerio.guacamole.news.gallery.views.GalleryActivity;
import com.sylerio.guacamole.news.gallery.views.GalleryDescriptionActivity;
import com.sylerio.guacamole.news.gallery.views.GalleryFeedFragment;
import com.sylerio.guacamole.news.models.NewsFeedViewModel;
import com.sylerio.guacamole.news.models.NewsModel;
import com.sylerio.guacamole.news.presenters.NewsPresenter;
import com.sylerio.guacamole.news.views.NewsFeedFragment;
import com.sylerio.guacamole.news.views.NewsFragment;
import com.sylerio.guacamole.playback.live.models.IScheduleObservable;
import com.sylerio.guacamole.schedule.models.ScheduleModel;
import com.sylerio.guacamole.schedule.presenters.EpisodePresenter;
import com.sylerio.guacamole.schedule.presenters.ScheduleDayPresenter;
import com.sylerio.guacamole.schedule.presenters.SchedulePresenter;
import com.sylerio.guacamole.schedule.views.EpisodeActivity;
import com.sylerio.guacamole.schedule.views.ScheduleDayActivity;
import com.sylerio.guacamole.schedule.views.ScheduleFragment;
import com.sylerio.guacamole.utils.color.pickers.IColorPicker;
import com.sylerio.guacamole.video.NativeVideoFactory;
import com.sylerio.guacamole.video.VideoPlayer;
import com.sylerio.guacamole.webpage.presenters.WebPagePresenter;
import com.sylerio.guacamole.webpage.views.WebPageActivity;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

/*
 * Wires the main component's dependency graph. The brand component implementation
 * nested in the foreground component holds its injector and provider fields; its
 * constructor stores the brand modules and then runs setup.
 */
public final class DaggerMainComponent implements MainComponent {

  /**
   * Inner (non-static) class, so every instance keeps a reference to its enclosing
   * DaggerMainComponent and keeps it reachable for as long as the instance lives.
   */
  private final class ForegroundComponentImpl implements ForegroundComponent {

    /**
     * Also an inner class: each brand component holds its ForegroundComponentImpl, and through it
     * the main component, so its bindings can reach both.
     */
    private final class BrandComponentImpl implements BrandComponent {
      /**
       * The three module fields are final and are assigned only in the constructor after a null
       * check, so they are never null once construction ends.
       */
      private final BrandModule brandModule;

      private final NetworkBrandModule networkBrandModule;

      private final BrandAudioForegroundModule brandAudioForegroundModule;

      /**
       * These provider and injector fields are not final so that initialize() can assign them
       * after the constructor body starts. Until then they hold null, so nothing may read them
       * before initialize() returns.
       */
      private Provider<Brand> provideBrandProvider;

      private Provider<NewsPresenter> newsPresenterProvider;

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

      private Provider<ILocalizationModel> provideLocalizationModelProvider;

      private Provider<LocalizationPresenter> localizationPresenterProvider;

      private Provider<InterstitialAdPresenter> interstitialAdPresenterProvider;

      private Provider<IColorPicker> provideColorPickerProvider;

      private Provider<ScheduleDayPresenter> scheduleDayPresenterProvider;

      private Provider<LegalPresenter> legalPresenterProvider;

      private Provider<Observable<NewsApi>> provideNewsApiObservableProvider;

      private Provider<Observable<MoreNewsListApi>> provideMoreNewsListApiObservableProvider;

      /**
       * The fully qualified name is required because rx.Observable is already imported under the
       * simple name Observable. This provider uses the io.reactivex type while the news API
       * providers use the rx type, and the two are not interchangeable.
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
       * Private, but Java still lets the enclosing classes call it. All three modules must be
       * non-null, or construction fails before any binding is set up.
       */
      private BrandComponentImpl(
          BrandModule brandModule,
          NetworkBrandModule networkBrandModule,
          BrandAudioForegroundModule brandAudioForegroundModule) {

        // Preconditions.checkNotNull throws NullPointerException on null. A missing module
        // therefore fails here, at construction, rather than later when a provider first uses it.
        this.brandModule =
            Preconditions.<BrandModule>checkNotNull(brandModule);
        this.networkBrandModule =
            Preconditions.<NetworkBrandModule>checkNotNull(networkBrandModule);
        this.brandAudioForegroundModule =
            Preconditions.<BrandAudioForegroundModule>checkNotNull(brandAudioForegroundModule);
        // Runs last so that setup sees all three module fields already assigned. Moving it above
        // the assignments would let setup read null modules. Calling it anywhere else would leave
        // the non-final provider and injector fields null.
        initialize();
      }

    }
  }
}
