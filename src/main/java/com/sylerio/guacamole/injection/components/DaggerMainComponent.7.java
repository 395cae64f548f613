package com.sylerio.guacamole.injection.components;
import com.global.guacamole.models.brand.BrandPreferences;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.network.IConnectivityObservable;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.playbar.views.IPlaybarView;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.tracks.models.ITracklistObservableProvider;
import com.global.guacamole.playback.tracks.views.IUpcomingTracksView;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.ads.AdModel;
import com.sylerio.guacamole.ads.startup.presenters.AdVideoPresenter;
import com.sylerio.guacamole.ads.startup.views.AdVideoView;
import com.sylerio.guacamole.analytics.ForegroundAnalytics;
import com.sylerio.guacamole.behavioral.activity.behaviors.FeedbackBehavior;
import com.sylerio.guacamole.brand.BrandActivity;
import com.sylerio.guacamole.brand.host.presenters.BrandHostPresenter;
import com.sylerio.guacamole.brand.host.presenters.BrandPresenter;
import com.sylerio.guacamole.brand.host.views.BrandHostActivity;
import com.sylerio.guacamole.brand.main.views.StationPickerFragment;
import com.sylerio.guacamole.carmode.main.views.CarModeFragment;
import com.sylerio.guacamole.changebrand.presenters.ChangeBrandPresenter;
import com.sylerio.guacamole.changebrand.views.ChangeBrandActivity;
import com.sylerio.guacamole.injection.modules.BrandAudioForegroundModule;
import com.sylerio.guacamole.injection.modules.BrandModule;
import com.sylerio.guacamole.injection.modules.NetworkBrandModule;
import com.sylerio.guacamole.main.views.MainActivity;
import com.sylerio.guacamole.messages.MessageBehaviour;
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
import com.sylerio.guacamole.mood.presenters.MoodPlaybackPresenter;
import com.sylerio.guacamole.mood.presenters.MoodPlaybackPresenter_Factory;
import com.sylerio.guacamole.mood.presenters.MoodPlaybackPresenter_MembersInjector;
import com.sylerio.guacamole.mood.presenters.MoodPlaybarPresenter;
import com.sylerio.guacamole.mood.presenters.MoodPlaybarPresenter_Factory;
import com.sylerio.guacamole.mood.presenters.MoodPlaybarPresenter_MembersInjector;
import com.sylerio.guacamole.mood.views.MoodPlaybackActivity;
import com.sylerio.guacamole.mood.views.MoodPlaybackActivity_MembersInjector;
import com.sylerio.guacamole.mood.views.MoodSelectionFragment;
import com.sylerio.guacamole.mood.views.MoodStationSelectionActivity;
import com.sylerio.guacamole.mydownloads.main.views.MyDownloadsFragment;
import com.sylerio.guacamole.news.allnews.models.AllNewsFeedViewModel;
import com.sylerio.guacamole.news.allnews.presenters.AllNewsPresenter;
import com.sylerio.guacamole.news.allnews.views.AllNewsActivity;
import com.sylerio.guacamole.news.allnews.views.AllNewsFeedFragment;
import com.sylerio.guacamole.news.article.presenters.ArticlePresenter;
import com.sylerio.guacamole.news.article.views.ArticleActivity;
import com.sylerio.guacamole.news.carousel.presenters.CarouselPresenter;
import com.sylerio.guacamole.news.carousel.views.CarouselView;
import com.sylerio.guacamole.playback.playbar.presenters.ConnectivityPlaybarPresenter;
import com.sylerio.guacamole.playback.playbar.presenters.ConnectivityPlaybarPresenter_Factory;
import com.sylerio.guacamole.playback.playbar.presenters.ConnectivityPlaybarPresenter_MembersInjector;
import com.sylerio.guacamole.playback.playbar.views.PlaybarContainerHelper;
import com.sylerio.guacamole.playback.playbar.views.PlaybarFragment;
import com.sylerio.guacamole.playback.playbar.views.PlaybarFragment_MembersInjector;
import com.sylerio.guacamole.settings.presenters.BrandSettingsPresenter;
import com.sylerio.guacamole.settings.views.BrandSettingsFragment;
import com.sylerio.guacamole.settings.views.SettingsActivity;
import com.sylerio.guacamole.signin.behaviors.SignInBehavior;
import com.sylerio.guacamole.signin.behaviors.SignOutBehavior;
import com.sylerio.guacamole.signin.views.SignInActivity;
import com.sylerio.guacamole.signin.views.SignInGateFragment;
import com.sylerio.guacamole.signin.views.SignInRequireEmailFragment;
import com.sylerio.guacamole.signin.views.SignInWithEmailFragment;
import com.sylerio.guacamole.startup.AutoPlayModel;
import com.sylerio.guacamole.utils.ResourceProvider;
import com.sylerio.guacamole.utils.color.pickers.DarkenVibrantColorPicker;
import com.sylerio.guacamole.utils.color.pickers.IColorPicker;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Its providers for connectivity, moods, retry handling and resources are read
 * directly by nested components when they initialize.
 */
public final class DaggerMainComponent implements MainComponent {
    private Provider<IConnectivityObservable> provideConnectivityObservableProvider;

    private Provider<MoodsModel> moodsModelProvider;

    private Provider<IRetryHandler> provideRetryHandlerOldProvider;

    private Provider<ResourceProvider> resourceProvider;

    /**
     * Inner component, so its child components can reach both its own providers and
     * DaggerMainComponent's through the enclosing-instance references.
     */
    private final class ForegroundComponentImpl implements ForegroundComponent {
        private MembersInjector<CarModeFragment> carModeFragmentMembersInjector;

        private MembersInjector<DarkenVibrantColorPicker> darkenVibrantColorPickerMembersInjector;

        private MembersInjector<FeedbackBehavior> feedbackBehaviorMembersInjector;

        private Provider<ForegroundAnalytics> foregroundAnalyticsProvider;

        private MembersInjector<MainActivity> mainActivityMembersInjector;

        private MembersInjector<MessageBehaviour> messageBehaviourMembersInjector;

        private MembersInjector<MoodSelectionFragment> moodSelectionFragmentMembersInjector;

        private MembersInjector<MoodStationSelectionActivity> moodStationSelectionActivityMembersInjector;

        private MembersInjector<MyDownloadsFragment> myDownloadsFragmentMembersInjector;

        private MembersInjector<PlaybarContainerHelper> playbarContainerHelperMembersInjector;

        private Provider<IStreamMultiplexer> provideStreamMultiplexerProvider;

        private Provider<IStreamObservable> provideStreamObservableProvider;

        private Provider<ITracklistObservableProvider> provideTracklistObservableProvider;

        private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

        private MembersInjector<SignInActivity> signInActivityMembersInjector;

        private MembersInjector<SignInBehavior> signInBehaviorMembersInjector;

        private MembersInjector<SignInGateFragment> signInGateFragmentMembersInjector;

        private MembersInjector<SignInRequireEmailFragment> signInRequireEmailFragmentMembersInjector;

        private MembersInjector<SignInWithEmailFragment> signInWithEmailFragmentMembersInjector;

        private MembersInjector<SignOutBehavior> signOutBehaviorMembersInjector;

        private MembersInjector<StationPickerFragment> stationPickerFragmentMembersInjector;

        /**
         * Each inject method only delegates to the matching members injector. The field must be
         * set before any screen is injected.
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

        @Override
        public void inject(CarModeFragment carModeFragment) {
            carModeFragmentMembersInjector.injectMembers(carModeFragment);
        }

        @Override
        public void inject(DarkenVibrantColorPicker darkenVibrantColorPicker) {
            darkenVibrantColorPickerMembersInjector.injectMembers(darkenVibrantColorPicker);
        }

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
         * Each call builds a separate BrandComponentImpl from the three modules given. Nothing
         * memoized in one brand component is shared with another.
         */
        @Override
        public BrandComponent createBrandComponent(BrandModule brandModule,
                NetworkBrandModule networkBrandModule,
                BrandAudioForegroundModule brandAudioForegroundModule) {
            return new BrandComponentImpl(brandModule, networkBrandModule,
                    brandAudioForegroundModule);
        }

        /**
         * Each call returns a new component. Instances memoized inside one MoodForegroundComponent
         * are never shared with another created by a later call.
         */
        @Override
        public MoodForegroundComponent createMoodForegroundComponent(
                MoodForegroundModule moodForegroundModule) {
            return new MoodForegroundComponentImpl(moodForegroundModule);
        }

        /**
         * Child of ForegroundComponentImpl that can read its parent's providers and
         * DaggerMainComponent's. Bindings drawn from the MoodForegroundModule it was built with
         * are scoped to this instance.
         */
        private final class MoodForegroundComponentImpl implements MoodForegroundComponent {
            private final MoodForegroundModule moodForegroundModule;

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
             * A null module fails here with a NullPointerException, before initialize runs and
             * before any provider is built.
             */
            private MoodForegroundComponentImpl(MoodForegroundModule moodForegroundModule) {
                this.moodForegroundModule = Preconditions.checkNotNull(moodForegroundModule);
                initialize();
            }

            /**
             * Order matters in this method. Each create call captures the provider objects it is
             * given at that moment. A field must therefore be assigned before any later line
             * passes it on, or the later binding keeps a null reference. Wrapping in
             * DoubleCheck.provider memoizes the first value, so each wrapped binding yields one
             * instance per MoodForegroundComponentImpl.
             */
            @SuppressWarnings("unchecked")
            private void initialize() {
                // Uses ForegroundComponentImpl.this because the parent's field of the same name
                // (an ITracklistObservableProvider) is shadowed here by this class's
                // ITracklistObservable provider. Dropping the qualifier would pass this class's
                // own field, which is still null at this point, into its own factory.
                this.provideTracklistObservableProvider = DoubleCheck.provider(
                        MoodForegroundModule_ProvideTracklistObservableFactory.create(
                                moodForegroundModule,
                                ForegroundComponentImpl.this.provideTracklistObservableProvider));

                // The station id is computed once and then fixed for the life of this component. A
                // different station needs a new component built from a new module.
                this.provideMoodStationIdProvider =
                        DoubleCheck.provider(MoodForegroundModule_ProvideMoodStationIdFactory
                                .create(moodForegroundModule));

                // Depends on moodsModelProvider from DaggerMainComponent. The localization model
                // is created at most once per component instance.
                this.provideMoodLocalizationModelProvider =
                        DoubleCheck.provider(MoodForegroundModule_ProvideMoodLocalizationModelFactory
                                .create(moodForegroundModule, moodsModelProvider));

                // Needs the localization model and station id providers assigned on the lines
                // above, plus resourceProvider from DaggerMainComponent.
                this.moodTrackInfoModelMembersInjector =
                        MoodTrackInfoModel_MembersInjector.create(provideMoodLocalizationModelProvider, provideMoodStationIdProvider, resourceProvider);

                // Memoized, so the playbar presenter and the playback presenter share one
                // MoodTrackInfoModel per component instance. Its members injector must already
                // hold the localization model and station id providers assigned above.
                this.moodTrackInfoModelProvider =
                        DoubleCheck.provider(MoodTrackInfoModel_Factory.create(moodTrackInfoModelMembersInjector));

                // Mixes providers from three levels: stream providers from
                // ForegroundComponentImpl, mood-specific ones from this class, and the retry
                // handler from DaggerMainComponent. The tracklist provider here is this class's
                // ITracklistObservable, not the parent's.
                this.moodPlaybarPresenterMembersInjector =
                        MoodPlaybarPresenter_MembersInjector.create(ForegroundComponentImpl.this.provideStreamObservableProvider, ForegroundComponentImpl.this.provideStreamMultiplexerProvider, provideTracklistObservableProvider, provideMoodStationIdProvider, provideMoodLocalizationModelProvider, moodTrackInfoModelProvider, provideRetryHandlerOldProvider);

                this.moodPlaybarPresenterProvider =
                        DoubleCheck.provider(MoodPlaybarPresenter_Factory.create(moodPlaybarPresenterMembersInjector));

                // Takes moodPlaybarPresenterProvider and moodTrackInfoModelProvider, so both must
                // be assigned before this line. It also reads moodsModelProvider and
                // provideRetryHandlerOldProvider from DaggerMainComponent, and
                // foregroundAnalyticsProvider from ForegroundComponentImpl, as they stand when
                // this runs.
                this.moodPlaybackPresenterMembersInjector =
                        MoodPlaybackPresenter_MembersInjector.create(provideTracklistObservableProvider, ForegroundComponentImpl.this.provideStreamMultiplexerProvider, ForegroundComponentImpl.this.provideStreamObservableProvider, provideMoodStationIdProvider, moodTrackInfoModelProvider, moodPlaybarPresenterProvider, provideRetryHandlerOldProvider, moodsModelProvider, foregroundAnalyticsProvider);

                this.moodPlaybackPresenterProvider = DoubleCheck.provider(
                        MoodPlaybackPresenter_Factory.create(moodPlaybackPresenterMembersInjector));

                // Shares the memoized tracklist observable with both mood presenters, so upcoming
                // tracks and playback read the same stream within one component.
                this.provideUpcomingTracksPresenterProvider = DoubleCheck.provider(
                        MoodForegroundModule_ProvideUpcomingTracksPresenterFactory.create(
                                moodForegroundModule, provideTracklistObservableProvider,
                                provideRetryHandlerOldProvider));

                this.provideColorPickerProvider =
                        DoubleCheck.provider(MoodForegroundModule_ProvideColorPickerFactory.create(
                                moodForegroundModule));

                // Combines the memoized playback presenter, upcoming tracks presenter and color
                // picker. Repeated injections of MoodPlaybackActivity through the same component
                // receive the same instances.
                this.moodPlaybackActivityMembersInjector =
                        MoodPlaybackActivity_MembersInjector.create(moodPlaybackPresenterProvider,
                                provideUpcomingTracksPresenterProvider, provideColorPickerProvider);

                // Wraps the same memoized moodPlaybarPresenterProvider that MoodPlaybackPresenter
                // receives. The playbar presenter seen by PlaybarFragment is therefore the same
                // MoodPlaybarPresenter instance the playback presenter holds, within one component
                // instance.
                this.providePlaybarPresenterProvider =
                        DoubleCheck.provider(MoodForegroundModule_ProvidePlaybarPresenterFactory
                                .create(moodForegroundModule, moodPlaybarPresenterProvider));

                // Draws connectivity from DaggerMainComponent and the stream observable from
                // ForegroundComponentImpl. Nothing mood-specific is passed in.
                this.connectivityPlaybarPresenterMembersInjector =
                        ConnectivityPlaybarPresenter_MembersInjector.create(
                                provideConnectivityObservableProvider,
                                ForegroundComponentImpl.this.provideStreamObservableProvider);

                // Not wrapped in DoubleCheck, unlike the other presenters here. Every
                // PlaybarFragment injected through this component gets a fresh
                // ConnectivityPlaybarPresenter rather than a shared one.
                this.connectivityPlaybarPresenterProvider = ConnectivityPlaybarPresenter_Factory
                        .create(connectivityPlaybarPresenterMembersInjector);

                // Must come after both providers it wraps are assigned. Moving it earlier would
                // capture null providers.
                this.playbarFragmentMembersInjector = PlaybarFragment_MembersInjector
                        .create(providePlaybarPresenterProvider, connectivityPlaybarPresenterProvider);
            }

            /**
             * Fills the activity's injected members from the memoized presenters and color picker
             * built in initialize.
             */
            @Override
            public void inject(MoodPlaybackActivity moodPlaybackActivity) {
                moodPlaybackActivityMembersInjector.injectMembers(moodPlaybackActivity);
            }

            /**
             * The fragment receives the shared playbar presenter and a new
             * ConnectivityPlaybarPresenter on each call.
             */
            @Override
            public void inject(PlaybarFragment playbarFragment) {
                playbarFragmentMembersInjector.injectMembers(playbarFragment);
            }
        }

        /**
         * Child of ForegroundComponentImpl for brand-level screens and models. It pairs a members
         * injector with a provider for each injected type.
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

            private Provider<AdModel> adModelProvider;

            private MembersInjector<BrandSettingsFragment> brandSettingsFragmentMembersInjector;

            private MembersInjector<CarouselView> carouselViewMembersInjector;

            private MembersInjector<CarouselPresenter> carouselPresenterMembersInjector;

            private Provider<CarouselPresenter> carouselPresenterProvider;

            private MembersInjector<ChangeBrandActivity> changeBrandActivityMembersInjector;

            private MembersInjector<ChangeBrandPresenter> changeBrandPresenterMembersInjector;

            private MembersInjector<BrandSettingsPresenter> brandSettingsPresenterMembersInjector;

            private Provider<BrandSettingsPresenter> brandSettingsPresenterProvider;

            private MembersInjector<BrandPreferences> brandPreferencesMembersInjector;

            private Provider<BrandPreferences> brandPreferencesProvider;
        }
    }
}
