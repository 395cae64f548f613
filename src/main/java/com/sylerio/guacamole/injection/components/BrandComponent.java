/*
 * Dagger subcomponent holding the graph of one brand's screens, built from the brand,
 * network-brand and brand-audio-foreground modules. Its inject methods fill the injected fields of
 * that brand's activities, fragments and views, and of a few models and receivers. Its factory
 * methods start child graphs for the live, My Radio, news and listen-again features, which can use
 * this component's bindings.
 */
package com.sylerio.guacamole.injection.components;

import com.sylerio.guacamole.ads.interstitial.views.InterstitialAdActivity;
import com.sylerio.guacamole.ads.startup.views.AdVideoView;
import com.sylerio.guacamole.ads.startup.views.StartupAdActivity;
import com.sylerio.guacamole.analytics.swrve.SwrveIdentifierGcmReceiver;
import com.sylerio.guacamole.brand.BrandActivity;
import com.sylerio.guacamole.brand.host.views.BrandHostActivity;
import com.sylerio.guacamole.changebrand.views.ChangeBrandActivity;
import com.sylerio.guacamole.injection.modules.BrandAudioForegroundModule;
import com.sylerio.guacamole.injection.modules.BrandModule;
import com.sylerio.guacamole.injection.modules.NetworkBrandModule;
import com.sylerio.guacamole.injection.scope.BrandScope;
import com.sylerio.guacamole.legal.views.LegalFragment;
import com.sylerio.guacamole.listenagain.injection.ListenAgainForegroundComponent;
import com.sylerio.guacamole.listenagain.injection.ListenAgainForegroundModule;
import com.sylerio.guacamole.live.injection.LiveForegroundComponent;
import com.sylerio.guacamole.live.injection.LiveForegroundModule;
import com.sylerio.guacamole.localization.views.LocalizationFragment;
import com.sylerio.guacamole.mydownloads.listing.views.MyDownloadsShowActivity;
import com.sylerio.guacamole.myradio.injection.MyRadioForegroundComponent;
import com.sylerio.guacamole.myradio.injection.MyRadioForegroundModule;
import com.sylerio.guacamole.news.allnews.views.AllNewsActivity;
import com.sylerio.guacamole.news.allnews.views.AllNewsFeedFragment;
import com.sylerio.guacamole.news.article.views.ArticleActivity;
import com.sylerio.guacamole.news.carousel.views.CarouselView;
import com.sylerio.guacamole.news.gallery.views.GalleryActivity;
import com.sylerio.guacamole.news.gallery.views.GalleryDescriptionActivity;
import com.sylerio.guacamole.news.gallery.views.GalleryFeedFragment;
import com.sylerio.guacamole.news.injection.NewsComponent;
import com.sylerio.guacamole.news.injection.NewsModule;
import com.sylerio.guacamole.news.views.NewsFeedFragment;
import com.sylerio.guacamole.news.views.NewsFragment;
import com.sylerio.guacamole.schedule.models.ScheduleModel;
import com.sylerio.guacamole.schedule.views.EpisodeActivity;
import com.sylerio.guacamole.schedule.views.ScheduleDayActivity;
import com.sylerio.guacamole.schedule.views.ScheduleFragment;
import com.sylerio.guacamole.settings.views.BrandSettingsFragment;
import com.sylerio.guacamole.video.VideoPlayer;
import com.sylerio.guacamole.webpage.views.WebPageActivity;

import dagger.Subcomponent;

/**
 * Child of ForegroundComponent for one brand's screens, created by its createBrandComponent.
 * Objects bound with BrandScope live as long as this instance.
 */
@BrandScope
@Subcomponent(modules = { BrandModule.class, NetworkBrandModule.class, BrandAudioForegroundModule.class })
public interface BrandComponent {
    // Dagger injects only the fields declared up to the parameter's type, so a subclass needs its
    // own method here to get its own fields filled.
    void inject(BrandActivity brandActivity);
    void inject(BrandHostActivity brandHostActivity);
    void inject(ChangeBrandActivity changeBrandActivity);
    void inject(LocalizationFragment localizationFragment);
    void inject(BrandSettingsFragment brandSettingsFragment);
    void inject(LegalFragment legalFragment);
    void inject(WebPageActivity webPageActivity);
    // The receiver reaches this component through InjectorProvider's activity brand injector and
    // returns early when none is set.
    void inject(SwrveIdentifierGcmReceiver swrveIdentifierGcmReceiver);

    void inject(InterstitialAdActivity interstitialAdActivity);
    void inject(StartupAdActivity startupAdActivity);
    void inject(AdVideoView adVideoView);
    void inject(VideoPlayer videoPlayer);

    void inject(NewsFragment newsFragment);
    void inject(NewsFeedFragment newsFeedFragment);
    void inject(AllNewsActivity allNewsActivity);
    void inject(AllNewsFeedFragment allNewsFeedFragment);
    void inject(ArticleActivity articleActivity);
    void inject(CarouselView carouselView);
    void inject(GalleryActivity galleryActivity);
    void inject(GalleryDescriptionActivity galleryDescriptionActivity);
    void inject(GalleryFeedFragment galleryFeedFragment);

    void inject(ScheduleFragment scheduleFragment);
    // ScheduleModel is a model, not a screen, yet it takes this brand's bindings through the same
    // kind of inject call.
    void inject(ScheduleModel scheduleModel);
    void inject(ScheduleDayActivity scheduleDayActivity);
    void inject(EpisodeActivity episodeActivity);
    void inject(MyDownloadsShowActivity myDownloadsShowActivity);

    // Feature graphs built on this brand's one.
    LiveForegroundComponent createLiveForegroundComponent(LiveForegroundModule liveForegroundModule);
    // Each call builds a new child component from the module instance passed in; any BrandScope
    // object the child uses is the same one this component holds.
    MyRadioForegroundComponent createMyRadioForegroundComponent(MyRadioForegroundModule myRadioForegroundModule);
    NewsComponent createNewsComponent(NewsModule newsModule);
    ListenAgainForegroundComponent createListenAgainForegroundComponent(ListenAgainForegroundModule listenAgainForegroundModule);
}
