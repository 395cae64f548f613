package com.sylerio.guacamole.injection.components;

import android.content.Context;

import com.global.guacamole.data.HeraldApi;
import com.global.guacamole.data.mydownloads.FeaturedEpisodesApi;
import com.global.guacamole.models.services.StationsModel;
import com.global.guacamole.storage.Preferences;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.BackgroundWatcher;
import com.sylerio.guacamole.analytics.ForegroundAnalytics;
import com.sylerio.guacamole.analytics.ForegroundAnalytics_Factory;
import com.sylerio.guacamole.analytics.ForegroundAnalytics_MembersInjector;
import com.sylerio.guacamole.analytics.Krux;
import com.sylerio.guacamole.analytics.swrve.Analytics;
import com.sylerio.guacamole.analytics.swrve.Swrve;
import com.sylerio.guacamole.behavioral.activity.behaviors.FeedbackBehavior;
import com.sylerio.guacamole.behavioral.activity.behaviors.FeedbackBehavior_MembersInjector;
import com.sylerio.guacamole.brand.main.presenters.StationPickerPresenter_Factory;
import com.sylerio.guacamole.brand.main.presenters.StationPickerPresenter_MembersInjector;
import com.sylerio.guacamole.brand.main.views.StationPickerFragment_MembersInjector;
import com.sylerio.guacamole.carmode.main.presenters.CarModePresenter_Factory;
import com.sylerio.guacamole.carmode.main.views.CarModeFragment;
import com.sylerio.guacamole.carmode.main.views.CarModeFragment_MembersInjector;
import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.error.ErrorHandler_Factory;
import com.sylerio.guacamole.error.ErrorHandler_MembersInjector;
import com.sylerio.guacamole.injection.modules.AudioForegroundModule_ProvideListenAgainSeekModelFactory;
import com.sylerio.guacamole.injection.modules.AudioForegroundModule_ProvideStreamMultiplexerFactory;
import com.sylerio.guacamole.injection.modules.AudioForegroundModule_ProvideStreamObservableFactory;
import com.sylerio.guacamole.injection.modules.AudioForegroundModule_ProvideStreamProgressObservableFactory;
import com.sylerio.guacamole.injection.modules.AudioForegroundModule_ProvideTracklistObservableProviderFactory;
import com.sylerio.guacamole.injection.modules.ForegroundModule_ProvideAnalyticsFactory;
import com.sylerio.guacamole.injection.modules.ForegroundModule_ProvideGSAPIFactory;
import com.sylerio.guacamole.injection.modules.ForegroundModule_ProvideMessageBusFactory;
import com.sylerio.guacamole.injection.modules.ForegroundModule_ProvideProvideEmailFactory;
import com.sylerio.guacamole.injection.modules.ForegroundModule_ProvideRemoteSignOutFactory;
import com.sylerio.guacamole.injection.modules.ForegroundModule_ProvideServiceMessageSenderFactory;
import com.sylerio.guacamole.injection.modules.ForegroundModule_ProvideSignInWithEmailFactory;
import com.sylerio.guacamole.injection.modules.ForegroundModule_ProvideSocialLoginFactory;
import com.sylerio.guacamole.main.models.GlobalConfigModel;
import com.sylerio.guacamole.main.presenters.MainPresenter;
import com.sylerio.guacamole.main.presenters.MainPresenter_Factory;
import com.sylerio.guacamole.main.presenters.MainPresenter_MembersInjector;
import com.sylerio.guacamole.main.views.MainActivity;
import com.sylerio.guacamole.main.views.MainActivity_MembersInjector;
import com.sylerio.guacamole.messages.MessageBehaviour;
import com.sylerio.guacamole.messages.MessageBehaviour_MembersInjector;
import com.sylerio.guacamole.mood.models.MoodsModel;
import com.sylerio.guacamole.mood.presenters.MoodSelectionPresenter;
import com.sylerio.guacamole.mood.presenters.MoodSelectionPresenter_Factory;
import com.sylerio.guacamole.mood.presenters.MoodSelectionPresenter_MembersInjector;
import com.sylerio.guacamole.mood.presenters.MoodStationSelectionPresenter;
import com.sylerio.guacamole.mood.presenters.MoodStationSelectionPresenter_Factory;
import com.sylerio.guacamole.mood.presenters.MoodStationSelectionPresenter_MembersInjector;
import com.sylerio.guacamole.mood.views.MoodSelectionFragment;
import com.sylerio.guacamole.mood.views.MoodSelectionFragment_MembersInjector;
import com.sylerio.guacamole.mood.views.MoodStationSelectionActivity;
import com.sylerio.guacamole.mood.views.MoodStationSelectionActivity_MembersInjector;
import com.sylerio.guacamole.mydownloads.listing.presenters.MyDownloadsShowPresenter;
import com.sylerio.guacamole.mydownloads.listing.presenters.MyDownloadsShowPresenter_Factory;
import com.sylerio.guacamole.mydownloads.listing.presenters.MyDownloadsShowPresenter_MembersInjector;
import com.sylerio.guacamole.mydownloads.main.presenters.MyDownloadsPresenter;
import com.sylerio.guacamole.mydownloads.main.presenters.MyDownloadsPresenter_Factory;
import com.sylerio.guacamole.mydownloads.main.presenters.MyDownloadsPresenter_MembersInjector;
import com.sylerio.guacamole.mydownloads.main.views.MyDownloadsFragment;
import com.sylerio.guacamole.mydownloads.main.views.MyDownloadsFragment_MembersInjector;
import com.sylerio.guacamole.mydownloads.models.MyDownloadsDatabaseModel;
import com.sylerio.guacamole.mydownloads.models.MyDownloadsModel;
import com.sylerio.guacamole.playback.playbar.presenters.PlaybarContainerPresenter_Factory;
import com.sylerio.guacamole.playback.playbar.presenters.PlaybarContainerPresenter_MembersInjector;
import com.sylerio.guacamole.playback.playbar.views.PlaybarContainerHelper_MembersInjector;
import com.sylerio.guacamole.playback.service.AudioGateway;
import com.sylerio.guacamole.playback.service.AudioGateway_Factory;
import com.sylerio.guacamole.playback.service.AudioGateway_MembersInjector;
import com.sylerio.guacamole.playback.service.AudioKeepAliveService;
import com.sylerio.guacamole.playback.service.AudioKeepAliveService_Factory;
import com.sylerio.guacamole.playback.service.AudioKeepAliveService_MembersInjector;
import com.sylerio.guacamole.playback.service.AudioServiceBinder;
import com.sylerio.guacamole.playback.service.AudioServiceBinder_Factory;
import com.sylerio.guacamole.playback.service.AudioServiceBinder_MembersInjector;
import com.sylerio.guacamole.settings.presenters.SettingsPresenter_Factory;
import com.sylerio.guacamole.settings.views.SettingsActivity_MembersInjector;
import com.sylerio.guacamole.signin.behaviors.SignInBehavior_MembersInjector;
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
import com.sylerio.guacamole.signin.models.SignInUserModel_Factory;
import com.sylerio.guacamole.signin.models.SignInUserModel_MembersInjector;
import com.sylerio.guacamole.signin.presenters.SignInGatePresenter_Factory;
import com.sylerio.guacamole.signin.presenters.SignInGatePresenter_MembersInjector;
import com.sylerio.guacamole.signin.presenters.SignInPresenter_Factory;
import com.sylerio.guacamole.signin.presenters.SignInPresenter_MembersInjector;
import com.sylerio.guacamole.signin.presenters.SignInRequireEmailPresenter_Factory;
import com.sylerio.guacamole.signin.presenters.SignInRequireEmailPresenter_MembersInjector;
import com.sylerio.guacamole.signin.presenters.SignInWithEmailPresenter_Factory;
import com.sylerio.guacamole.signin.presenters.SignInWithEmailPresenter_MembersInjector;
import com.sylerio.guacamole.signin.views.SignInActivity_MembersInjector;
import com.sylerio.guacamole.signin.views.SignInGateFragment_MembersInjector;
import com.sylerio.guacamole.signin.views.SignInRequireEmailFragment_MembersInjector;
import com.sylerio.guacamole.signin.views.SignInWithEmailFragment_MembersInjector;
import com.sylerio.guacamole.utils.ResourceProvider;
import com.sylerio.guacamole.utils.color.PaletteCache;
import com.sylerio.guacamole.utils.color.PaletteCache_Factory;
import com.sylerio.guacamole.utils.color.pickers.DarkenVibrantColorPicker;
import com.sylerio.guacamole.utils.color.pickers.DarkenVibrantColorPicker_MembersInjector;
import com.sylerio.guacamole.views.KeyboardManager;
import com.sylerio.guacamole.views.KeyboardManager_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Outer-level providers. ForegroundComponentImpl reads them through its implicit outer reference,
 * so each must be assigned before a foreground graph's initialize runs. A field that is still null
 * at that point is captured as null by the factories built there, and is not picked up later.
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<Context> provideContextProvider;

  private Provider<BackgroundWatcher> provideBackgroundWatcherProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<Swrve> provideSwrveProvider;

  private Provider<Krux> kruxProvider;

  private Provider<ResourceProvider> resourceProvider;

  private Provider<GlobalConfigModel> globalConfigModelProvider;

  private Provider<Preferences> preferencesProvider;

  private Provider<StationsModel> stationsModelProvider;

  private Provider<MyDownloadsDatabaseModel> myDownloadsDatabaseModelProvider;

  private Provider<FeaturedEpisodesApi> provideTrendingApiProvider;

  private Provider<HeraldApi> provideHeraldApiProvider;

  /**
   * Retry handler from the utils.rx package. It has the same simple name as the utils.rx2 one
   * below, but the two types are not interchangeable. ErrorHandler and PlaybarContainerPresenter
   * take this one.
   */
  private Provider<IRetryHandler> provideRetryHandlerOldProvider;

  /**
   * Retry handler from the utils.rx2 package. MyDownloadsPresenter and the rx2 ErrorHandler take
   * this one instead of the older type.
   */
  private Provider<com.global.guacamole.utils.rx2.IRetryHandler> provideRetryHandlerProvider;

  private Provider<MoodsModel> moodsModelProvider;

  private Provider<MyDownloadsModel> myDownloadsModelProvider;

  /**
   * Non-static inner class, so it can read the outer component's providers directly. Every
   * DoubleCheck provider is an instance field assigned in initialize. Each ForegroundComponentImpl
   * therefore holds its own single instances, and two foreground components never share them.
   */
  private final class ForegroundComponentImpl implements ForegroundComponent {
    private MembersInjector<AudioServiceBinder> audioServiceBinderMembersInjector;

    private Provider<AudioServiceBinder> audioServiceBinderProvider;

    private MembersInjector<AudioKeepAliveService> audioKeepAliveServiceMembersInjector;

    private Provider<AudioKeepAliveService> audioKeepAliveServiceProvider;

    private MembersInjector<AudioGateway> audioGatewayMembersInjector;

    private Provider<AudioGateway> audioGatewayProvider;

    private MembersInjector<ForegroundAnalytics> foregroundAnalyticsMembersInjector;

    private Provider<ForegroundAnalytics> foregroundAnalyticsProvider;

    private MembersInjector<MoodStationSelectionPresenter> moodStationSelectionPresenterMembersInjector;

    private Provider<MoodStationSelectionPresenter> moodStationSelectionPresenterProvider;

    private MembersInjector<MoodStationSelectionActivity> moodStationSelectionActivityMembersInjector;

    private MembersInjector<MoodSelectionPresenter> moodSelectionPresenterMembersInjector;

    private Provider<MoodSelectionPresenter> moodSelectionPresenterProvider;

    private MembersInjector<MoodSelectionFragment> moodSelectionFragmentMembersInjector;

    private MembersInjector<MainPresenter> mainPresenterMembersInjector;

    private Provider<MainPresenter> mainPresenterProvider;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MembersInjector<ErrorHandler> errorHandlerMembersInjector;

    private Provider<ErrorHandler> errorHandlerProvider;

    private MembersInjector<MyDownloadsPresenter> myDownloadsPresenterMembersInjector;

    private Provider<MyDownloadsPresenter> myDownloadsPresenterProvider;

    private MembersInjector<MyDownloadsFragment> myDownloadsFragmentMembersInjector;

    private MembersInjector<CarModeFragment> carModeFragmentMembersInjector;

    private Provider<PaletteCache> paletteCacheProvider;

    private MembersInjector<DarkenVibrantColorPicker> darkenVibrantColorPickerMembersInjector;

    private MembersInjector<FeedbackBehavior> feedbackBehaviorMembersInjector;

    private MembersInjector<MessageBehaviour> messageBehaviourMembersInjector;

    private MembersInjector<GigyaErrorCodeConverter> gigyaErrorCodeConverterMembersInjector;

    private Provider<GigyaErrorCodeConverter> gigyaErrorCodeConverterProvider;

    private MembersInjector<GigyaInstanceFacade> gigyaInstanceFacadeMembersInjector;

    private Provider<GigyaInstanceFacade> gigyaInstanceFacadeProvider;

    private MembersInjector<GigyaRemoteSignOut> gigyaRemoteSignOutMembersInjector;

    private Provider<GigyaRemoteSignOut> gigyaRemoteSignOutProvider;

    private MembersInjector<GigyaSocialLogin> gigyaSocialLoginMembersInjector;

    private Provider<GigyaSocialLogin> gigyaSocialLoginProvider;

    private MembersInjector<GigyaProvideEmail> gigyaProvideEmailMembersInjector;

    private Provider<GigyaProvideEmail> gigyaProvideEmailProvider;

    private Provider<KeyboardManager> keyboardManagerProvider;

    private MembersInjector<GigyaSignInWithEmail> gigyaSignInWithEmailMembersInjector;

    private Provider<GigyaSignInWithEmail> gigyaSignInWithEmailProvider;

    /**
     * The suffix 2 keeps these apart from the fields for the ErrorHandler in
     * com.sylerio.guacamole.error, which has the same simple name.
     */
    private MembersInjector<com.sylerio.guacamole.error.rx2.ErrorHandler> errorHandlerMembersInjector2;

    private Provider<com.sylerio.guacamole.error.rx2.ErrorHandler> errorHandlerProvider2;

    private MembersInjector<MyDownloadsShowPresenter> myDownloadsShowPresenterMembersInjector;

    private Provider<MyDownloadsShowPresenter> myDownloadsShowPresenterProvider;

    // Builds the foreground graph: providers and members injectors wired to each other.
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Statement order here is a rule, not style. Each create call receives a field's current
      // value, so a provider must be assigned before any later line passes it on. For example,
      // errorHandlerProvider is set on 268 and first passed on 270. Swapping those two would leave
      // every station picker presenter holding a null provider.
      this.mainPresenterMembersInjector =
          MainPresenter_MembersInjector.create(
              globalConfigModelProvider, preferencesProvider);

      // Not wrapped in DoubleCheck, so every get builds a new MainPresenter. Each MainActivity
      // injection gets its own presenter.
      this.mainPresenterProvider = MainPresenter_Factory.create(mainPresenterMembersInjector);

      this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(mainPresenterProvider);

      this.errorHandlerMembersInjector = ErrorHandler_MembersInjector.create(provideRetryHandlerOldProvider);

      // DoubleCheck keeps one ErrorHandler per foreground component. The station picker and mood
      // selection presenters share that instance.
      this.errorHandlerProvider = DoubleCheck.provider(ErrorHandler_Factory.create(errorHandlerMembersInjector));

      this.stationPickerPresenterMembersInjector =
          StationPickerPresenter_MembersInjector.create(
              stationsModelProvider, provideContextProvider, errorHandlerProvider);

      // Unscoped, so each station picker fragment injection creates a fresh presenter.
      this.stationPickerPresenterProvider =
          StationPickerPresenter_Factory.create(stationPickerPresenterMembersInjector);

      this.stationPickerFragmentMembersInjector =
          StationPickerFragment_MembersInjector.create(stationPickerPresenterProvider);

      // Takes the rx2 retry handler, unlike the ErrorHandler on 266, which takes the older one.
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

      // The car mode presenter factory takes no dependencies and is passed in unscoped. Each
      // fragment injection creates a new presenter.
      this.carModeFragmentMembersInjector = CarModeFragment_MembersInjector.create(CarModePresenter_Factory.create());

      // One PaletteCache per component, so every DarkenVibrantColorPicker injected here shares the
      // same cache.
      this.paletteCacheProvider = DoubleCheck.provider(PaletteCache_Factory.create());

      this.darkenVibrantColorPickerMembersInjector = DarkenVibrantColorPicker_MembersInjector.create(paletteCacheProvider);

      this.audioServiceBinderMembersInjector = AudioServiceBinder_MembersInjector.create(provideContextProvider);

      // One AudioServiceBinder per component. It is shared by every keep-alive service and by the
      // service message sender on 308.
      this.audioServiceBinderProvider = DoubleCheck.provider(AudioServiceBinder_Factory.create(audioServiceBinderMembersInjector));

      this.audioKeepAliveServiceMembersInjector = AudioKeepAliveService_MembersInjector.create(audioServiceBinderProvider);

      // Unscoped, so each get builds a new keep-alive service, but all of them are injected with
      // the same binder.
      this.audioKeepAliveServiceProvider = AudioKeepAliveService_Factory.create(audioKeepAliveServiceMembersInjector);

      this.provideServiceMessageSenderProvider =
          DoubleCheck.provider(ForegroundModule_ProvideServiceMessageSenderFactory.create(
              foregroundModule, audioServiceBinderProvider));

      this.audioGatewayMembersInjector =
          AudioGateway_MembersInjector.create(audioKeepAliveServiceProvider, provideServiceMessageSenderProvider);

      // One AudioGateway per component. The stream observable, message bus, stream multiplexer,
      // tracklist, progress and listen-again seek model providers are all built from it. This
      // assignment must stay ahead of 318, 369, 400 and 517 to 526.
      this.audioGatewayProvider =
          DoubleCheck.provider(AudioGateway_Factory.create(audioGatewayMembersInjector));

      this.provideStreamObservableProvider =
          DoubleCheck.provider(AudioForegroundModule_ProvideStreamObservableFactory.create(
              audioForegroundModule, audioGatewayProvider));

      // Mixes the stream observable from this component with the outer moods model and the older
      // retry handler.
      this.playbarContainerPresenterMembersInjector =
          PlaybarContainerPresenter_MembersInjector.create(
              provideStreamObservableProvider,
              moodsModelProvider,
              provideRetryHandlerOldProvider);

      // Scoped, so every PlaybarContainerHelper injected from this component drives the same
      // presenter.
      this.playbarContainerPresenterProvider =
          DoubleCheck.provider(
              PlaybarContainerPresenter_Factory.create(playbarContainerPresenterMembersInjector));

      this.playbarContainerHelperMembersInjector =
          PlaybarContainerHelper_MembersInjector.create(playbarContainerPresenterProvider);

      this.foregroundAnalyticsMembersInjector =
          ForegroundAnalytics_MembersInjector.create(kruxProvider, provideSwrveProvider, analyticsProvider);

      this.foregroundAnalyticsProvider =
          DoubleCheck.provider(ForegroundAnalytics_Factory.create(foregroundAnalyticsMembersInjector));

      // The module's analytics wraps the single ForegroundAnalytics. The mood presenters and the
      // downloads show presenter take this provider, not foregroundAnalyticsProvider.
      this.provideAnalyticsProvider =
          DoubleCheck.provider(ForegroundModule_ProvideAnalyticsFactory.create(
              foregroundModule, foregroundAnalyticsProvider));

      this.moodStationSelectionPresenterMembersInjector =
          MoodStationSelectionPresenter_MembersInjector.create(
              moodsModelProvider, provideAnalyticsProvider);

      this.moodStationSelectionPresenterProvider =
          DoubleCheck.provider(
              MoodStationSelectionPresenter_Factory.create(
                  moodStationSelectionPresenterMembersInjector));

      this.moodStationSelectionActivityMembersInjector =
          MoodStationSelectionActivity_MembersInjector.create(moodStationSelectionPresenterProvider);

      this.moodSelectionPresenterMembersInjector =
          MoodSelectionPresenter_MembersInjector.create(
              moodsModelProvider, provideAnalyticsProvider, errorHandlerProvider);

      this.moodSelectionPresenterProvider =
          DoubleCheck.provider(MoodSelectionPresenter_Factory.create(moodSelectionPresenterMembersInjector));

      this.moodSelectionFragmentMembersInjector =
          MoodSelectionFragment_MembersInjector.create(moodSelectionPresenterProvider);

      // Takes only the outer ResourceProvider and nothing built in this component.
      this.feedbackBehaviorMembersInjector = FeedbackBehavior_MembersInjector.create(resourceProvider);

      this.provideMessageBusProvider =
          DoubleCheck.provider(ForegroundModule_ProvideMessageBusFactory.create(
              foregroundModule, audioGatewayProvider));

      this.messageBehaviourMembersInjector =
          MessageBehaviour_MembersInjector.create(provideMessageBusProvider);

      this.gigyaErrorCodeConverterMembersInjector = GigyaErrorCodeConverter_MembersInjector.create(resourceProvider);

      this.gigyaErrorCodeConverterProvider =
          DoubleCheck.provider(GigyaErrorCodeConverter_Factory.create(gigyaErrorCodeConverterMembersInjector));

      this.gigyaInstanceFacadeMembersInjector =
          GigyaInstanceFacade_MembersInjector.create(gigyaErrorCodeConverterProvider);

      // Must be assigned before 387, which passes it to the GigyaInstanceFacade factory.
      this.provideGSAPIProvider =
          DoubleCheck.provider(ForegroundModule_ProvideGSAPIFactory.create(foregroundModule));

      // The facade receives context and GSAPI as factory arguments and then gets field injection
      // through its members injector. One facade is shared by remote sign-out, social login,
      // provide-email and sign-in-with-email.
      this.gigyaInstanceFacadeProvider =
          DoubleCheck.provider(GigyaInstanceFacade_Factory.create(
              gigyaInstanceFacadeMembersInjector, provideContextProvider, provideGSAPIProvider));

      this.gigyaRemoteSignOutMembersInjector = GigyaRemoteSignOut_MembersInjector.create(gigyaInstanceFacadeProvider);

      // One GigyaRemoteSignOut per component. The module provider on 396 is the one handed to
      // SignInUserModel.
      this.gigyaRemoteSignOutProvider =
          DoubleCheck.provider(GigyaRemoteSignOut_Factory.create(gigyaRemoteSignOutMembersInjector));

      this.provideRemoteSignOutProvider =
          DoubleCheck.provider(ForegroundModule_ProvideRemoteSignOutFactory.create(
              foregroundModule, gigyaRemoteSignOutProvider));

      this.provideStreamMultiplexerProvider =
          DoubleCheck.provider(AudioForegroundModule_ProvideStreamMultiplexerFactory.create(
              audioForegroundModule, audioGatewayProvider));

      this.signInUserModelMembersInjector =
          SignInUserModel_MembersInjector.create(
              provideRemoteSignOutProvider, provideStreamMultiplexerProvider, preferencesProvider);

      // One SignInUserModel per component. The gate, sign-in and email flows, sign-in and sign-out
      // behaviors, and the Gigya social and email logins all share it. It must be assigned before
      // 411, the first line that uses it.
      this.signInUserModelProvider =
          DoubleCheck.provider(SignInUserModel_Factory.create(signInUserModelMembersInjector));

      this.gigyaSocialLoginMembersInjector =
          GigyaSocialLogin_MembersInjector.create(gigyaInstanceFacadeProvider, signInUserModelProvider);

      // Unscoped factory. The DoubleCheck on 417 wraps the module provision that consumes it, so
      // that provision runs at most once per component.
      this.gigyaSocialLoginProvider =
          GigyaSocialLogin_Factory.create(gigyaSocialLoginMembersInjector);

      this.provideSocialLoginProvider =
          DoubleCheck.provider(ForegroundModule_ProvideSocialLoginFactory.create(
              foregroundModule, gigyaSocialLoginProvider));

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

      // Unscoped, like the social login factory. The DoubleCheck on 441 wraps the module
      // provision.
      this.gigyaProvideEmailProvider =
          GigyaProvideEmail_Factory.create(gigyaProvideEmailMembersInjector);

      this.provideProvideEmailProvider =
          DoubleCheck.provider(ForegroundModule_ProvideProvideEmailFactory.create(
              foregroundModule, gigyaProvideEmailProvider));

      this.signInRequireEmailPresenterMembersInjector =
          SignInRequireEmailPresenter_MembersInjector.create(provideProvideEmailProvider);

      // Scoped, so the require-email fragment gets the same presenter on each injection within
      // this component.
      this.signInRequireEmailPresenterProvider =
          DoubleCheck.provider(SignInRequireEmailPresenter_Factory.create(signInRequireEmailPresenterMembersInjector));

      // One KeyboardManager shared by the require-email and sign-in-with-email fragments.
      this.keyboardManagerProvider = DoubleCheck.provider(KeyboardManager_Factory.create());

      this.signInRequireEmailFragmentMembersInjector =
          SignInRequireEmailFragment_MembersInjector.create(
              signInRequireEmailPresenterProvider, keyboardManagerProvider);

      this.signOutBehaviorMembersInjector =
          SignOutBehavior_MembersInjector.create(signInUserModelProvider);

      // Also takes the outer BackgroundWatcher, which is assigned outside this method and must be
      // set before initialize runs.
      this.signInBehaviorMembersInjector =
          SignInBehavior_MembersInjector.create(provideBackgroundWatcherProvider, signInUserModelProvider);

      // The factory takes preferences directly and has no members injector step.
      this.settingsPresenterProvider =
          DoubleCheck.provider(SettingsPresenter_Factory.create(preferencesProvider));

      this.settingsActivityMembersInjector =
          SettingsActivity_MembersInjector.create(settingsPresenterProvider);

      this.signInPresenterMembersInjector =
          SignInPresenter_MembersInjector.create(signInUserModelProvider);

      this.signInPresenterProvider =
          DoubleCheck.provider(SignInPresenter_Factory.create(signInPresenterMembersInjector));

      this.signInActivityMembersInjector =
          SignInActivity_MembersInjector.create(signInPresenterProvider);

      this.gigyaSignInWithEmailMembersInjector =
          GigyaSignInWithEmail_MembersInjector.create(
              gigyaInstanceFacadeProvider, signInUserModelProvider, resourceProvider);

      // Unscoped. The module provision on 485 is scoped with DoubleCheck.
      this.gigyaSignInWithEmailProvider =
          GigyaSignInWithEmail_Factory.create(gigyaSignInWithEmailMembersInjector);

      this.provideSignInWithEmailProvider =
          DoubleCheck.provider(ForegroundModule_ProvideSignInWithEmailFactory.create(
              foregroundModule, gigyaSignInWithEmailProvider));

      this.signInWithEmailPresenterMembersInjector =
          SignInWithEmailPresenter_MembersInjector.create(
              provideSignInWithEmailProvider, globalConfigModelProvider);

      // Scoped, so repeated injections of the with-email fragment reuse one presenter.
      this.signInWithEmailPresenterProvider =
          DoubleCheck.provider(SignInWithEmailPresenter_Factory.create(signInWithEmailPresenterMembersInjector));

      this.signInWithEmailFragmentMembersInjector =
          SignInWithEmailFragment_MembersInjector.create(
              signInWithEmailPresenterProvider, keyboardManagerProvider);

      this.errorHandlerMembersInjector2 =
          com.sylerio.guacamole.error.rx2.ErrorHandler_MembersInjector.create(provideRetryHandlerProvider);

      // One rx2 ErrorHandler per component. It is separate from the ErrorHandler on 268, which is
      // built on the older retry handler type.
      this.errorHandlerProvider2 =
          DoubleCheck.provider(
              com.sylerio.guacamole.error.rx2.ErrorHandler_Factory.create(errorHandlerMembersInjector2));

      // Depends on the multiplexer, analytics and stream observable, so it must follow 341, 400
      // and 318.
      this.myDownloadsShowPresenterMembersInjector =
          MyDownloadsShowPresenter_MembersInjector.create(
              myDownloadsModelProvider,
              provideStreamMultiplexerProvider,
              provideAnalyticsProvider,
              provideStreamObservableProvider);

      this.myDownloadsShowPresenterProvider =
          DoubleCheck.provider(MyDownloadsShowPresenter_Factory.create(myDownloadsShowPresenterMembersInjector));

      // Tracklist, progress and listen-again seek model are each held once per component, all
      // built on the same AudioGateway as the stream observable.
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

  }
}
