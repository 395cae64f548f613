package com.sylerio.guacamole.injection.components;

import com.gigya.socialize.android.GSAPI;
import com.global.guacamole.messages.IMessageBus;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.tracks.models.ITracklistObservableProvider;
import com.sylerio.guacamole.analytics.ForegroundAnalytics;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.behavioral.activity.behaviors.FeedbackBehavior;
import com.sylerio.guacamole.brand.main.presenters.StationPickerPresenter;
import com.sylerio.guacamole.brand.main.views.StationPickerFragment;
import com.sylerio.guacamole.carmode.main.views.CarModeFragment;
import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.injection.modules.AudioForegroundModule;
import com.sylerio.guacamole.injection.modules.ForegroundModule;
import com.sylerio.guacamole.main.presenters.MainPresenter;
import com.sylerio.guacamole.main.views.MainActivity;
import com.sylerio.guacamole.messages.MessageBehaviour;
import com.sylerio.guacamole.mood.presenters.MoodSelectionPresenter;
import com.sylerio.guacamole.mood.presenters.MoodStationSelectionPresenter;
import com.sylerio.guacamole.mood.views.MoodSelectionFragment;
import com.sylerio.guacamole.mood.views.MoodStationSelectionActivity;
import com.sylerio.guacamole.mydownloads.listing.presenters.MyDownloadsShowPresenter;
import com.sylerio.guacamole.mydownloads.main.presenters.MyDownloadsPresenter;
import com.sylerio.guacamole.mydownloads.main.views.MyDownloadsFragment;
import com.sylerio.guacamole.playback.IStreamProgressObservable;
import com.sylerio.guacamole.playback.listenagain.models.IListenAgainSeekModel;
import com.sylerio.guacamole.playback.playbar.presenters.PlaybarContainerPresenter;
import com.sylerio.guacamole.playback.playbar.views.PlaybarContainerHelper;
import com.sylerio.guacamole.playback.service.AudioGateway;
import com.sylerio.guacamole.playback.service.AudioKeepAliveService;
import com.sylerio.guacamole.playback.service.AudioServiceBinder;
import com.sylerio.guacamole.playback.service.BrandedServiceObservables;
import com.sylerio.guacamole.playback.service.IServiceMessageSender;
import com.sylerio.guacamole.playback.service.TracklistFactory;
import com.sylerio.guacamole.playback.streams.StreamMultiplexer;
import com.sylerio.guacamole.settings.presenters.SettingsPresenter;
import com.sylerio.guacamole.settings.views.SettingsActivity;
import com.sylerio.guacamole.signin.behaviors.SignInBehavior;
import com.sylerio.guacamole.signin.behaviors.SignOutBehavior;
import com.sylerio.guacamole.signin.gigya.GigyaErrorCodeConverter;
import com.sylerio.guacamole.signin.gigya.GigyaInstanceFacade;
import com.sylerio.guacamole.signin.gigya.GigyaProvideEmail;
import com.sylerio.guacamole.signin.gigya.GigyaRemoteSignOut;
import com.sylerio.guacamole.signin.gigya.GigyaSignInWithEmail;
import com.sylerio.guacamole.signin.gigya.GigyaSocialLogin;
import com.sylerio.guacamole.signin.models.IRemoteSignOut;
import com.sylerio.guacamole.signin.models.SignInUserModel;
import com.sylerio.guacamole.signin.presenters.IProvideEmail;
import com.sylerio.guacamole.signin.presenters.ISignInWithEmail;
import com.sylerio.guacamole.signin.presenters.ISocialLogin;
import com.sylerio.guacamole.signin.presenters.SignInGatePresenter;
import com.sylerio.guacamole.signin.presenters.SignInPresenter;
import com.sylerio.guacamole.signin.presenters.SignInRequireEmailPresenter;
import com.sylerio.guacamole.signin.presenters.SignInWithEmailPresenter;
import com.sylerio.guacamole.signin.views.SignInActivity;
import com.sylerio.guacamole.signin.views.SignInGateFragment;
import com.sylerio.guacamole.signin.views.SignInRequireEmailFragment;
import com.sylerio.guacamole.signin.views.SignInWithEmailFragment;
import com.sylerio.guacamole.utils.color.PaletteCache;
import com.sylerio.guacamole.utils.color.pickers.DarkenVibrantColorPicker;
import com.sylerio.guacamole.views.KeyboardManager;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. The nested component classes are inner (non-static) classes, so each instance
 * keeps a reference to the enclosing component and can reach its bindings.
 */
public final class DaggerMainComponent implements MainComponent {

  /**
   * Audio-scoped component. It nests the brand background component so that the brand component's
   * bindings can reach both the audio component and the root component.
   */
  private final class AudioComponentImpl implements AudioComponent {

    /**
     * Background component for brand playback objects. It only fills in fields on instances that
     * already exist. Each inject method forwards to the members injector for that exact type.
     */
    private final class BrandBackgroundComponentImpl implements BrandBackgroundComponent {
      private MembersInjector<StreamMultiplexer.BrandPlayerModelProvider>
          brandPlayerModelProviderMembersInjector;

      private MembersInjector<TracklistFactory.BrandTracklists> brandTracklistsMembersInjector;

      private MembersInjector<BrandedServiceObservables> brandedServiceObservablesMembersInjector;

      /**
       * Overloads are chosen by the static type of the argument. Passing a subclass that is typed
       * as its parent will only get the parent's injected members.
       */
      @Override
      public void inject(
          final BrandedServiceObservables brandedServiceObservablesInstance) {
        // injectMembers never creates an object. It sets the @Inject fields and methods on the
        // instance the caller built, so the caller keeps ownership of that instance.
        brandedServiceObservablesMembersInjector.injectMembers(brandedServiceObservablesInstance);
      }

      @Override
      public void inject(final StreamMultiplexer.BrandPlayerModelProvider brandStreamModelProvider) {
        brandPlayerModelProviderMembersInjector.injectMembers(brandStreamModelProvider);
      }

      @Override
      public void inject(final TracklistFactory.BrandTracklists liveTracklistModel) {
        brandTracklistsMembersInjector.injectMembers(liveTracklistModel);
      }
    }
  }

  /**
   * Foreground component. For most types it holds two things. The MembersInjector fills fields on
   * an instance created elsewhere, such as an activity or fragment. The Provider hands out an
   * instance for constructor injection into other objects.
   */
  private final class ForegroundComponentImpl implements ForegroundComponent {
    private MembersInjector<AudioGateway> audioGatewayMembersInjector;

    private Provider<AudioGateway> audioGatewayProvider;

    private MembersInjector<AudioKeepAliveService> audioKeepAliveServiceMembersInjector;

    private Provider<AudioKeepAliveService> audioKeepAliveServiceProvider;

    private MembersInjector<AudioServiceBinder> audioServiceBinderMembersInjector;

    private Provider<AudioServiceBinder> audioServiceBinderProvider;

    private MembersInjector<CarModeFragment> carModeFragmentMembersInjector;

    private MembersInjector<DarkenVibrantColorPicker> darkenVibrantColorPickerMembersInjector;

    private MembersInjector<ErrorHandler> errorHandlerMembersInjector;

    /**
     * This ErrorHandler is in a different package from the imported one and has the same simple
     * name. The full name and the "2" suffix keep the two bindings apart. Do not swap them when
     * editing.
     */
    private MembersInjector<com.sylerio.guacamole.error.rx2.ErrorHandler>
        errorHandlerMembersInjector2;

    private Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Pairs with errorHandlerMembersInjector2 and serves the rx2 ErrorHandler, not the imported
     * one.
     */
    private Provider<com.sylerio.guacamole.error.rx2.ErrorHandler> errorHandlerProvider2;

    private MembersInjector<FeedbackBehavior> feedbackBehaviorMembersInjector;

    private MembersInjector<ForegroundAnalytics> foregroundAnalyticsMembersInjector;

    private Provider<ForegroundAnalytics> foregroundAnalyticsProvider;

    private MembersInjector<GigyaErrorCodeConverter> gigyaErrorCodeConverterMembersInjector;

    private Provider<GigyaErrorCodeConverter> gigyaErrorCodeConverterProvider;

    private MembersInjector<GigyaInstanceFacade> gigyaInstanceFacadeMembersInjector;

    private Provider<GigyaInstanceFacade> gigyaInstanceFacadeProvider;

    private MembersInjector<GigyaProvideEmail> gigyaProvideEmailMembersInjector;

    private Provider<GigyaProvideEmail> gigyaProvideEmailProvider;

    private MembersInjector<GigyaRemoteSignOut> gigyaRemoteSignOutMembersInjector;

    private Provider<GigyaRemoteSignOut> gigyaRemoteSignOutProvider;

    private MembersInjector<GigyaSignInWithEmail> gigyaSignInWithEmailMembersInjector;

    private Provider<GigyaSignInWithEmail> gigyaSignInWithEmailProvider;

    private MembersInjector<GigyaSocialLogin> gigyaSocialLoginMembersInjector;

    private Provider<GigyaSocialLogin> gigyaSocialLoginProvider;

    private Provider<KeyboardManager> keyboardManagerProvider;

    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MembersInjector<MainPresenter> mainPresenterMembersInjector;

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

    private Provider<MyDownloadsPresenter> myDownloadsPresenterProvider;

    private MembersInjector<MyDownloadsShowPresenter> myDownloadsShowPresenterMembersInjector;

    private Provider<MyDownloadsShowPresenter> myDownloadsShowPresenterProvider;

    private Provider<PaletteCache> paletteCacheProvider;

    private MembersInjector<PlaybarContainerHelper> playbarContainerHelperMembersInjector;

    private MembersInjector<PlaybarContainerPresenter> playbarContainerPresenterMembersInjector;

    private Provider<PlaybarContainerPresenter> playbarContainerPresenterProvider;

    /**
     * Providers named provideX supply an interface type. Callers depend on the interface, and the
     * module decides which concrete class backs it.
     */
    private Provider<IForegroundAnalytics> provideAnalyticsProvider;

    private Provider<GSAPI> provideGSAPIProvider;

    private Provider<IListenAgainSeekModel> provideListenAgainSeekModelProvider;

    private Provider<IMessageBus> provideMessageBusProvider;

    private Provider<IProvideEmail> provideProvideEmailProvider;

    private Provider<IRemoteSignOut> provideRemoteSignOutProvider;

    private Provider<IServiceMessageSender> provideServiceMessageSenderProvider;

    private Provider<ISignInWithEmail> provideSignInWithEmailProvider;

    private Provider<ISocialLogin> provideSocialLoginProvider;

    private Provider<IStreamMultiplexer> provideStreamMultiplexerProvider;

    private Provider<IStreamObservable> provideStreamObservableProvider;

    private Provider<IStreamProgressObservable> provideStreamProgressObservableProvider;

    private Provider<ITracklistObservableProvider> provideTracklistObservableProvider;

    private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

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

    private Provider<SignInUserModel> signInUserModelProvider;

    private MembersInjector<SignInWithEmailFragment> signInWithEmailFragmentMembersInjector;

    private MembersInjector<SignInWithEmailPresenter> signInWithEmailPresenterMembersInjector;

    private Provider<SignInWithEmailPresenter> signInWithEmailPresenterProvider;

    private MembersInjector<SignOutBehavior> signOutBehaviorMembersInjector;

    private MembersInjector<StationPickerFragment> stationPickerFragmentMembersInjector;

    private MembersInjector<StationPickerPresenter> stationPickerPresenterMembersInjector;

    private Provider<StationPickerPresenter> stationPickerPresenterProvider;

    /**
     * Modules are final and are set once in the constructor. Providers built in initialize() read
     * them for the lifetime of this component.
     */
    private final AudioForegroundModule audioForegroundModule;

    private final ForegroundModule foregroundModule;

    /**
     * Private, so only the enclosing component can create one. That ties this component to the
     * root component's bindings.
     */
    private ForegroundComponentImpl(final AudioForegroundModule audioForegroundModule) {
      // checkNotNull throws a NullPointerException here, at construction. Without it, a missing
      // module would only fail later, the first time a provider that uses it is called.
      this.audioForegroundModule = Preconditions.checkNotNull(audioForegroundModule);
      // ForegroundModule is created here rather than passed in. Each component instance therefore
      // gets its own module object, and callers only need to supply the audio module.
      this.foregroundModule = new ForegroundModule();
      // This must run after both module fields are assigned. Providers built in initialize() take
      // those modules, and calling it earlier would hand them null modules.
      initialize();
    }
  }
}
