package com.sylerio.guacamole.injection.components;
import android.content.Context;
import com.global.guacamole.api.ApiFactory;
import com.global.guacamole.data.HeraldApi;
import com.global.guacamole.data.mydownloads.FeaturedEpisodesApi;
import com.global.guacamole.data.schedule.ScheduleApi;
import com.global.guacamole.models.services.StationsModel;
import com.global.guacamole.models.services.StationsModel_Factory;
import com.global.guacamole.models.services.StationsModel_MembersInjector;
import com.global.guacamole.network.IConnectivityObservable;
import com.global.guacamole.schedule.utils.EpisodeTrackInfoFactory;
import com.global.guacamole.schedule.utils.EpisodeTrackInfoFactory_Factory;
import com.global.guacamole.storage.IPersistentStorageFactory;
import com.global.guacamole.storage.Preferences;
import com.global.guacamole.storage.Preferences_Factory;
import com.global.guacamole.storage.Preferences_MembersInjector;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.google.gson.Gson;
import com.sylerio.guacamole.ApplicationStateModel;
import com.sylerio.guacamole.BackgroundWatcher;
import com.sylerio.guacamole.analytics.AnalyticsInfoProvider;
import com.sylerio.guacamole.analytics.AnalyticsInfoProvider_Factory;
import com.sylerio.guacamole.analytics.AnalyticsInfoProvider_MembersInjector;
import com.sylerio.guacamole.analytics.Krux;
import com.sylerio.guacamole.analytics.Krux_Factory;
import com.sylerio.guacamole.analytics.Krux_MembersInjector;
import com.sylerio.guacamole.analytics.swrve.Analytics;
import com.sylerio.guacamole.analytics.swrve.Analytics_Factory;
import com.sylerio.guacamole.analytics.swrve.Swrve;
import com.sylerio.guacamole.audio.AudioFocusCoordinator;
import com.sylerio.guacamole.audio.AudioFocusCoordinator_Factory;
import com.sylerio.guacamole.deeplink.DeepLinkModel;
import com.sylerio.guacamole.error.rx2.RetryHandler;
import com.sylerio.guacamole.error.rx2.RetryHandler_Factory;
import com.sylerio.guacamole.error.rx2.RetryHandler_MembersInjector;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideApplicationStateModelFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideBackgroundWatcherFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideContextFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideDeepLinkModelFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideGsonFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvidePersistentStorageFactoryFactory;
import com.sylerio.guacamole.injection.modules.MainModule_ProvideSwrveFactory;
import com.sylerio.guacamole.injection.modules.NetworkMainModule_ProvideApiFactoryFactory;
import com.sylerio.guacamole.injection.modules.NetworkMainModule_ProvideConnectivityObservableFactory;
import com.sylerio.guacamole.injection.modules.NetworkMainModule_ProvideHeraldApiFactory;
import com.sylerio.guacamole.injection.modules.NetworkMainModule_ProvideRetryHandlerFactory;
import com.sylerio.guacamole.injection.modules.NetworkMainModule_ProvideRetryHandlerOldFactory;
import com.sylerio.guacamole.injection.modules.NetworkMainModule_ProvideScheduleApiFactory;
import com.sylerio.guacamole.injection.modules.NetworkMainModule_ProvideTrendingApiFactory;
import com.sylerio.guacamole.main.models.GlobalConfigModel;
import com.sylerio.guacamole.main.models.GlobalConfigModel_Factory;
import com.sylerio.guacamole.main.models.GlobalConfigModel_MembersInjector;
import com.sylerio.guacamole.mood.models.MoodsModel;
import com.sylerio.guacamole.mood.models.MoodsModel_Factory;
import com.sylerio.guacamole.mood.models.MoodsModel_MembersInjector;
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
import com.sylerio.guacamole.network.ConnectivityObservable;
import com.sylerio.guacamole.network.ConnectivityObservable_Factory;
import com.sylerio.guacamole.network.ConnectivityObservable_MembersInjector;
import com.sylerio.guacamole.schedule.models.ScheduleApiAdapter;
import com.sylerio.guacamole.schedule.models.ScheduleApiAdapter_Factory;
import com.sylerio.guacamole.schedule.models.ScheduleApiAdapter_MembersInjector;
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
import com.sylerio.guacamole.utils.uri.UrlParameterizer;
import com.sylerio.guacamole.utils.uri.UrlParameterizer_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * The component owns one memoized provider per binding and a members injector for each class that
 * needs field injection. Objects the component cannot construct itself are filled through the
 * inject methods below.
 */
public final class DaggerMainComponent implements MainComponent {

    /**
     * Fields come in pairs: a MembersInjector sets injected fields after construction, and a
     * Provider creates the object and then applies that injector.
     */
    private MembersInjector<DeviceUtils> deviceUtilsMembersInjector;
    private Provider<DeviceUtils> deviceUtilsProvider;

    private Provider<AudioFocusCoordinator> audioFocusCoordinatorProvider;

    private Provider<AnalyticsInfoProvider> analyticsInfoProvider;
    private MembersInjector<AnalyticsInfoProvider> analyticsInfoProviderMembersInjector;

    private MembersInjector<FileUtils> fileUtilsMembersInjector;
    private Provider<FileUtils> fileUtilsProvider;
    private Provider<EpisodeTrackInfoFactory> episodeTrackInfoFactoryProvider;

    private Provider<ApplicationStateModel> provideApplicationStateModelProvider;

    private Provider<DeepLinkModel> provideDeepLinkModelProvider;

    private MembersInjector<ScheduleApiAdapter> scheduleApiAdapterMembersInjector;
    private Provider<UrlParameterizer> urlParameterizerProvider;
    private Provider<ScheduleApi> provideScheduleApiProvider;
    private Provider<ScheduleApiAdapter> scheduleApiAdapterProvider;

    private MembersInjector<ShowSubscriptionsModel> showSubscriptionsModelMembersInjector;
    private Provider<ShowSubscriptionsDatabaseModel> showSubscriptionsDatabaseModelProvider;
    private Provider<ShowSubscriptionsModel> showSubscriptionsModelProvider;

    private Provider<BackgroundWatcher> provideBackgroundWatcherProvider;

    private Provider<Krux> kruxProvider;
    private MembersInjector<Krux> kruxMembersInjector;
    private MembersInjector<ResourceProvider> resourceProviderMembersInjector;
    private Provider<ResourceProvider> resourceProvider;

    private MembersInjector<RetryHandler> retryHandlerMembersInjector;
    private Provider<RetryHandler> retryHandlerProvider;
    private MembersInjector<com.sylerio.guacamole.error.rx.RetryHandler> retryHandlerMembersInjector2;
    private Provider<com.sylerio.guacamole.error.rx.RetryHandler> retryHandlerProvider2;

    private MembersInjector<MoodsModel> moodsModelMembersInjector;
    private Provider<MoodsModel> moodsModelProvider;

    private Provider<FeaturedEpisodesApi> provideTrendingApiProvider;
    private Provider<IRetryHandler> provideRetryHandlerOldProvider;

    private MembersInjector<StationsModel> stationsModelMembersInjector;
    private Provider<StationsModel> stationsModelProvider;
    private Provider<Swrve> provideSwrveProvider;


    private Provider<Analytics> analyticsProvider;
    private MembersInjector<DownloadSubscriptionCommand> downloadSubscriptionCommandMembersInjector;

    private Provider<Context> provideContextProvider;
    private Provider<MyDownloadsDatabaseModel> myDownloadsDatabaseModelProvider;
    private MembersInjector<GlobalConfigModel> globalConfigModelMembersInjector;
    private Provider<GlobalConfigModel> globalConfigModelProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<ApiFactory> provideApiFactoryProvider;
    private Provider<HeraldApi> provideHeraldApiProvider;
    private Provider<com.global.guacamole.utils.rx2.IRetryHandler> provideRetryHandlerProvider;


    private Provider<MyDownloadsModel> myDownloadsModelProvider;
    private MembersInjector<MyDownloadsModel> myDownloadsModelMembersInjector;
    private Provider<StorageModel> storageModelProvider;
    private MembersInjector<StorageModel> storageModelMembersInjector;
    private Provider<DownloadManagerHelper> downloadManagerHelperProvider;
    private Provider<Preferences> preferencesProvider;
    private MembersInjector<DownloadManagerHelper> downloadManagerHelperMembersInjector;
    private MembersInjector<Preferences> preferencesMembersInjector;
    private Provider<IConnectivityObservable> provideConnectivityObservableProvider;
    private MembersInjector<ConnectivityObservable> connectivityObservableMembersInjector;
    private Provider<ConnectivityObservable> connectivityObservableProvider;
    private Provider<IPersistentStorageFactory> providePersistentStorageFactoryProvider;
    private MembersInjector<MyDownloadsExpireEpisodeBroadcastReceiver> myDownloadsExpireEpisodeBroadcastReceiverMembersInjector;

    private DaggerMainComponent(Builder builder) {
        // The assert only runs when assertions are enabled. Otherwise a null builder fails in
        // initialize at the first builder.mainModule access.
        assert builder != null;
        initialize(builder);
    }

    /**
     * The constructor is private; callers start from this builder, which supplies the modules read
     * in initialize.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each create call captures the current value of the provider fields
     * passed to it. Every provider used as an argument must therefore be assigned on an earlier
     * line. Moving a line above its dependencies would hand that factory a null reference, which
     * surfaces only when the object is first requested.
     */
    private void initialize(final Builder builder) {
        // DoubleCheck.provider memoizes the first instance under a lock. Every provider wrapped
        // this way yields one shared object per component, built lazily on first get().
        this.provideGsonProvider = DoubleCheck.provider(MainModule_ProvideGsonFactory.create(builder.mainModule));
        this.preferencesMembersInjector = Preferences_MembersInjector.create(provideGsonProvider);
        this.providePersistentStorageFactoryProvider = DoubleCheck.provider(MainModule_ProvidePersistentStorageFactoryFactory.create(builder.mainModule));
        // Preferences receives the storage factory through its constructor and the shared Gson
        // through field injection. The members injector on the line above must therefore exist
        // first.
        this.preferencesProvider = DoubleCheck.provider(Preferences_Factory.create(preferencesMembersInjector, providePersistentStorageFactoryProvider));
        this.downloadManagerHelperMembersInjector = DownloadManagerHelper_MembersInjector.create(preferencesProvider);
        this.provideContextProvider = DoubleCheck.provider(MainModule_ProvideContextFactory.create(builder.mainModule));
        // The Context goes in through the constructor, and Preferences arrives afterwards through
        // the members injector.
        this.downloadManagerHelperProvider = DoubleCheck.provider(DownloadManagerHelper_Factory.create(downloadManagerHelperMembersInjector, provideContextProvider));
        this.storageModelMembersInjector = StorageModel_MembersInjector.create(downloadManagerHelperProvider);
        this.storageModelProvider = DoubleCheck.provider(StorageModel_Factory.create(storageModelMembersInjector));
        this.myDownloadsDatabaseModelProvider = DoubleCheck.provider(MyDownloadsDatabaseModel_Factory.create(provideContextProvider));
        this.myDownloadsModelMembersInjector = MyDownloadsModel_MembersInjector.create(storageModelProvider, myDownloadsDatabaseModelProvider);
        // MyDownloadsModel gets both the StorageModel chain and the downloads database through
        // fields. Both must be assigned before this injector is created.
        this.myDownloadsModelProvider = DoubleCheck.provider(MyDownloadsModel_Factory.create(myDownloadsModelMembersInjector));
        this.myDownloadsExpireEpisodeBroadcastReceiverMembersInjector = MyDownloadsExpireEpisodeBroadcastReceiver_MembersInjector.create(myDownloadsModelProvider);
        this.provideApiFactoryProvider = DoubleCheck.provider(NetworkMainModule_ProvideApiFactoryFactory.create(builder.networkMainModule, provideContextProvider));
        // HeraldApi depends on both Context and ApiFactory. The single instance is shared by
        // GlobalConfigModel, StationsModel and MoodsModel.
        this.provideHeraldApiProvider = DoubleCheck.provider(NetworkMainModule_ProvideHeraldApiFactory.create(builder.networkMainModule, provideContextProvider, provideApiFactoryProvider));
        this.connectivityObservableMembersInjector = ConnectivityObservable_MembersInjector.create(provideContextProvider);
        this.connectivityObservableProvider = DoubleCheck.provider(ConnectivityObservable_Factory.create(connectivityObservableMembersInjector));
        // The interface binding delegates to the concrete ConnectivityObservable provider. Both
        // are memoized, so the module method runs at most once and every IConnectivityObservable
        // consumer sees the same instance.
        this.provideConnectivityObservableProvider = DoubleCheck.provider(NetworkMainModule_ProvideConnectivityObservableFactory.create(builder.networkMainModule, connectivityObservableProvider));
        this.retryHandlerMembersInjector = RetryHandler_MembersInjector.create(provideConnectivityObservableProvider);
        this.retryHandlerProvider = DoubleCheck.provider(RetryHandler_Factory.create(retryHandlerMembersInjector));
        // The rx2 IRetryHandler binding wraps the concrete RetryHandler. Consumers of the
        // interface and of the class share one object.
        this.provideRetryHandlerProvider = DoubleCheck.provider(NetworkMainModule_ProvideRetryHandlerFactory.create(builder.networkMainModule, retryHandlerProvider));
        this.globalConfigModelMembersInjector = GlobalConfigModel_MembersInjector.create(provideHeraldApiProvider, provideRetryHandlerProvider);
        // GlobalConfigModel takes Preferences in its constructor, while HeraldApi and the rx2
        // retry handler are field-injected. All three must be built before this line.
        this.globalConfigModelProvider = DoubleCheck.provider(GlobalConfigModel_Factory.create(globalConfigModelMembersInjector, preferencesProvider));
        this.showSubscriptionsDatabaseModelProvider = DoubleCheck.provider(ShowSubscriptionsDatabaseModel_Factory.create(provideContextProvider));
        this.analyticsProvider = DoubleCheck.provider(Analytics_Factory.create(provideContextProvider));
        // DownloadSubscriptionCommand is never constructed here; only its fields are filled
        // through inject(). The five providers must match the parameter order of the injector's
        // create method. They reuse the singletons built above, so every command sees the same
        // config, downloads model, subscriptions database and analytics.
        this.downloadSubscriptionCommandMembersInjector = DownloadSubscriptionCommand_MembersInjector.create(provideContextProvider, globalConfigModelProvider, myDownloadsModelProvider, showSubscriptionsDatabaseModelProvider, analyticsProvider);
        this.stationsModelMembersInjector = StationsModel_MembersInjector.create(provideHeraldApiProvider);
        this.stationsModelProvider = DoubleCheck.provider(StationsModel_Factory.create(stationsModelMembersInjector));
        // This is a second RetryHandler from the rx package, distinct from the rx2 one above. It
        // is wired the same way and shares the same connectivity observable, but it feeds the
        // IRetryHandler binding instead.
        this.retryHandlerMembersInjector2 = com.sylerio.guacamole.error.rx.RetryHandler_MembersInjector.create(provideConnectivityObservableProvider);
        this.retryHandlerProvider2 = DoubleCheck.provider(com.sylerio.guacamole.error.rx.RetryHandler_Factory.create(retryHandlerMembersInjector2));
        this.provideRetryHandlerOldProvider = DoubleCheck.provider(NetworkMainModule_ProvideRetryHandlerOldFactory.create(builder.networkMainModule, retryHandlerProvider2));
        // The trending and schedule APIs are built from ApiFactory alone, without a direct Context
        // argument.
        this.provideTrendingApiProvider = DoubleCheck.provider(NetworkMainModule_ProvideTrendingApiFactory.create(builder.networkMainModule, provideApiFactoryProvider));
        this.moodsModelMembersInjector = MoodsModel_MembersInjector.create(provideHeraldApiProvider);
        this.moodsModelProvider = DoubleCheck.provider(MoodsModel_Factory.create(moodsModelMembersInjector));
        this.resourceProviderMembersInjector = ResourceProvider_MembersInjector.create(provideContextProvider);
        this.resourceProvider = DoubleCheck.provider(ResourceProvider_Factory.create(resourceProviderMembersInjector));
        this.kruxMembersInjector = Krux_MembersInjector.create(resourceProvider);
        // Krux gets Context through its constructor and ResourceProvider through fields.
        // ResourceProvider must be assigned on an earlier line.
        this.kruxProvider = DoubleCheck.provider(Krux_Factory.create(kruxMembersInjector, provideContextProvider));
        this.provideSwrveProvider = DoubleCheck.provider(MainModule_ProvideSwrveFactory.create(builder.mainModule));
        this.provideBackgroundWatcherProvider = DoubleCheck.provider(MainModule_ProvideBackgroundWatcherFactory.create(builder.mainModule));
        this.provideApplicationStateModelProvider = DoubleCheck.provider(MainModule_ProvideApplicationStateModelFactory.create(builder.mainModule));
        this.provideDeepLinkModelProvider = DoubleCheck.provider(MainModule_ProvideDeepLinkModelFactory.create(builder.mainModule));
        // This factory takes no dependencies but is still memoized, so all schedule adapters share
        // one UrlParameterizer.
        this.urlParameterizerProvider = DoubleCheck.provider(UrlParameterizer_Factory.create());
        this.provideScheduleApiProvider = DoubleCheck.provider(NetworkMainModule_ProvideScheduleApiFactory.create(builder.networkMainModule, provideApiFactoryProvider));
        this.scheduleApiAdapterMembersInjector = ScheduleApiAdapter_MembersInjector.create(urlParameterizerProvider, provideScheduleApiProvider);
        // ScheduleApiAdapter gets both the parameterizer and ScheduleApi through field injection
        // only.
        this.scheduleApiAdapterProvider = DoubleCheck.provider(ScheduleApiAdapter_Factory.create(scheduleApiAdapterMembersInjector));
        this.showSubscriptionsModelMembersInjector = ShowSubscriptionsModel_MembersInjector.create(showSubscriptionsDatabaseModelProvider);
        this.showSubscriptionsModelProvider = DoubleCheck.provider(ShowSubscriptionsModel_Factory.create(showSubscriptionsModelMembersInjector));
        this.audioFocusCoordinatorProvider = DoubleCheck.provider(AudioFocusCoordinator_Factory.create(provideContextProvider));
        this.analyticsInfoProviderMembersInjector = AnalyticsInfoProvider_MembersInjector.create(kruxProvider);
        // AnalyticsInfoProvider depends on Krux. Krux must be initialized before this injector,
        // which pulls in ResourceProvider and Context transitively.
        this.analyticsInfoProvider = DoubleCheck.provider(AnalyticsInfoProvider_Factory.create(analyticsInfoProviderMembersInjector, provideContextProvider));
        this.fileUtilsMembersInjector = FileUtils_MembersInjector.create(provideContextProvider);
        this.fileUtilsProvider = DoubleCheck.provider(FileUtils_Factory.create(fileUtilsMembersInjector));
        // This factory also has no dependencies; the wrapper still makes it a single shared
        // instance.
        this.episodeTrackInfoFactoryProvider = DoubleCheck.provider(EpisodeTrackInfoFactory_Factory.create());
        this.deviceUtilsMembersInjector = DeviceUtils_MembersInjector.create(provideContextProvider);
        this.deviceUtilsProvider = DoubleCheck.provider(DeviceUtils_Factory.create(deviceUtilsMembersInjector));
    }

    @Override
    public void inject(ApplicationStateModel applicationStateModel) {
        // The injector used here leaves the instance unchanged; the call has no effect on
        // applicationStateModel.
        MembersInjectors.<ApplicationStateModel>noOp().injectMembers(applicationStateModel);
    }

    @Override
    public void inject(MyDownloadsExpireEpisodeBroadcastReceiver myDownloadsExpireEpisodeBroadcastReceiver) {
        // Broadcast receivers are instantiated by the Android system, not by this component. Their
        // dependencies arrive through field injection on each call, and every receiver gets the
        // same memoized MyDownloadsModel.
        myDownloadsExpireEpisodeBroadcastReceiverMembersInjector.injectMembers(myDownloadsExpireEpisodeBroadcastReceiver);
    }

    @Override
    public void inject(DownloadSubscriptionCommand downloadSubscriptionCommand) {
        downloadSubscriptionCommandMembersInjector.injectMembers(downloadSubscriptionCommand);
    }
}
