/*
 * Supplies Koin definitions, plus a few small comparison, selection and reducer functions, through
 * one function object whose fixed integer `kind` picks the branch to run. Most kinds treat the
 * first argument as the resolving `Scope` and the second as the call's `ParametersHolder`. They
 * pull collaborators from the scope, take caller-supplied values from the holder, and return a
 * newly built object. Kinds 7 and 8 compare two values, 12 picks a string, and 23 and 24 return
 * reducer streams. Kind 26 builds the Room database, and kinds 25, 27, 28 and the fallback fetch
 * DAOs from whatever `GlobalPlayerDb` the scope resolves.
 */
package app.di.definitions

import android.app.Application
import android.content.Context
import androidx.room.Room
import com.global.account_access.accountAccessModule
import com.global.account_access.analytics.AccountAccessAnalytics
import com.global.account_access.domain.CreateAccountUseCase
import com.global.account_access.domain.GetGlobalIdConfigurationUseCase
import com.global.account_access.domain.ShouldShowLocationPermissionUseCase
import com.global.account_access.ui.account_gate.AccountGateViewModel
import com.global.account_access.ui.registration.RegistrationViewModel
import com.global.analytics.RudderStackAnalyticsFacade
import com.global.analytics.api.AnalyticsLogger
import com.global.analytics.api.IForegroundAnalytics
import com.global.catchup.CatchUpAnalytics
import com.global.catchup.ScheduleLinkTransformer
import com.global.catchup.api.Api
import com.global.catchup.api.CatchUpInteractor
import com.global.catchup.api.domain.GetCatchUpEpisodeUsecase
import com.global.catchup.catchupModule
import com.global.catchup.domain.PlayCatchUpEpisodeUseCase
import com.global.catchup.expire.ExpireWorkerManager
import com.global.catchup.platform.NetworkCatchUpEpisodesRepository
import com.global.catchup.playback.playbar.CatchUpPlaybarStrategy
import com.global.catchup.views.episodedetail.EpisodeAction
import com.global.catchup.views.episodedetail.EpisodePresenter
import com.global.catchup.views.episodedetail.EpisodeReducers
import com.global.catchup.views.episodedetail.EpisodeSideEffects
import com.global.catchup.views.episodedetail.EpisodeState
import com.global.catchup.views.schedule.SchedulePresenter
import com.global.catchup.views.scheduleday.ScheduleDayPresenter
import com.global.choose_audience.ui.model.ManageAudienceAction
import com.global.choose_audience.ui.model.ManageAudiencesReducers
import com.global.core.ConnectivityManagerWrapper
import com.global.core.SignInGateOrigin
import com.global.core.analytics.data.ReferrerParameters
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.error.rx3.MviErrorHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.corecontracts.stations.ILocalizationModel
import com.global.database.GlobalPlayerDb
import com.global.database.databaseModule
import com.global.db.migrations.GLOBAL_DB_MIGRATION_10_11
import com.global.db.migrations.GLOBAL_DB_MIGRATION_11_12
import com.global.db.migrations.GLOBAL_DB_MIGRATION_12_13
import com.global.db.migrations.GLOBAL_DB_MIGRATION_13_14
import com.global.db.migrations.GLOBAL_DB_MIGRATION_14_15
import com.global.db.migrations.GLOBAL_DB_MIGRATION_15_16
import com.global.db.migrations.GLOBAL_DB_MIGRATION_16_17
import com.global.db.migrations.GLOBAL_DB_MIGRATION_17_18
import com.global.db.migrations.GLOBAL_DB_MIGRATION_19_20
import com.global.db.migrations.GLOBAL_DB_MIGRATION_1_4
import com.global.db.migrations.GLOBAL_DB_MIGRATION_21_22
import com.global.db.migrations.GLOBAL_DB_MIGRATION_22_23
import com.global.db.migrations.GLOBAL_DB_MIGRATION_23_24
import com.global.db.migrations.GLOBAL_DB_MIGRATION_24_25
import com.global.db.migrations.GLOBAL_DB_MIGRATION_25_26
import com.global.db.migrations.GLOBAL_DB_MIGRATION_2_4
import com.global.db.migrations.GLOBAL_DB_MIGRATION_3_4
import com.global.db.migrations.GLOBAL_DB_MIGRATION_4_5
import com.global.db.migrations.GLOBAL_DB_MIGRATION_5_6
import com.global.db.migrations.GLOBAL_DB_MIGRATION_6_7
import com.global.db.migrations.GLOBAL_DB_MIGRATION_7_8
import com.global.db.migrations.GLOBAL_DB_MIGRATION_8_9
import com.global.db.migrations.GLOBAL_DB_MIGRATION_9_10
import com.global.downloads.mydownloads.DownloadsModel
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.bff.catchup.CatchUpApi
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.playback.tracks.data.IImageUrl
import com.global.guacamole.storage.Preferences
import com.global.guacamole.storage.UserPreferences
import com.global.guacamole.utils.time.TimeUtils
import com.global.layout.LayoutsAnalytics
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.settings.qrcode.data.BrazeConfigDTO
import com.global.stations.StationsModel
import com.global.user.userModule
import com.global.user.UserAnalytics
import com.global.user.api.AccountApiFactory
import com.global.user.gigya.GigyaInitialiser
import com.global.user.gigya.domain.GigyaIsEmailAlreadyRegisteredUseCase
import com.global.user.gigya.error.GigyaToastMessageConverter
import com.global.user.gigya.network.IGigyaApi
import com.global.user.models.IRemoteLogoutHandler
import com.global.user.presenters.CreateAccountTabPresenter
import com.global.user.presenters.FormValidatorRules
import com.global.user.presenters.TooltipsPresenter
import com.global.user.presenters.UserAccountFormValidator
import com.global.user.utils.SignInGateManager
import com.global.userconsent.repository.ConsentRepository
import com.rudderstack.android.sdk.core.RudderClient
import io.reactivex.rxjava3.core.Observable
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

/**
 * A two-argument function whose behaviour is fixed by `kind` at construction; no other state is
 * kept, so one instance can be invoked any number of times, each call building or computing
 * afresh.
 */
class KoinDefinitionFactory(private val kind: Int) :
    (Any?, Any?) -> Any? {

    /**
     * Returns `Any?` because the branches yield unrelated types; callers must cast the result to
     * what they expect. Each `p1 as …; p2 as …` statement is a checked cast that throws
     * `ClassCastException` on a wrong argument type and smart-casts the rest of the branch.
     */
    override fun invoke(p1: Any?, p2: Any?) = when (kind) {
        // Resolves `IGigyaApi` from the scope and casts it to `IRemoteLogoutHandler`, so the
        // instance bound to `IGigyaApi` must also implement that interface or this throws
        // `ClassCastException`.
        0 -> with(userModule) { p1 as Scope; p2 as ParametersHolder;
            p1.get<IGigyaApi>() as IRemoteLogoutHandler }
        // Needs an `Application` bound in the scope; a plain `Context` binding does not satisfy
        // this lookup.
        1 -> with(userModule) { p1 as Scope; p2 as ParametersHolder;
            val application: Application = p1.get(); GigyaInitialiser.Impl(application) }
        // Builds a fresh `AccountApiFactory.Impl` around the scope's `BffApiFactory` on every call
        // and returns only the account API it produces, not the factory.
        2 -> with(userModule) { p1 as Scope; p2 as ParametersHolder;
            p1.get<BffApiFactory>()
                .let { factory -> AccountApiFactory
                    .Impl(factory)
                    .getAccountApi() }
        }
        // The rules take their resources from `IResourceProvider`; kind 4 then resolves
        // `FormValidatorRules` from the scope to build the validator.
        3 -> with(userModule) { p1 as Scope; p2 as ParametersHolder;
            val resourceProvider: IResourceProvider = p1.get()
            FormValidatorRules(resourceProvider) }
        4 -> with(userModule) { p1 as Scope; p2 as ParametersHolder;
            val rules: FormValidatorRules = p1.get()
            UserAccountFormValidator(rules) }
        // Mixes two sources: the two callbacks come from the caller by position, terms-and-privacy
        // at index 0 and create-account link at index 1, and the other five come from the scope.
        // Swapping the callbacks at the call site silently swaps their behaviour, since both have
        // the same type.
        5 -> with(userModule) { p1 as Scope; p2 as ParametersHolder;
            val onCreateAccountTermsAndPrivacyClicked: Function0<Unit> = p2.elementAt(0, Function0::class)
            val onCreateAccountLinkClicked: Function0<Unit> = p2.elementAt(1, Function0::class)
            val signInGateManager: SignInGateManager = p1.get()
            val resourceProvider: IResourceProvider = p1.get()
            val globalConfigInteractor: GlobalConfigInteractor = p1.get()
            val userAnalytics: UserAnalytics = p1.get()
            val schedulerProvider: SchedulerProvider = p1.get()
            CreateAccountTabPresenter(
                onCreateAccountTermsAndPrivacyClicked,
                onCreateAccountLinkClicked,
                signInGateManager,
                resourceProvider,
                globalConfigInteractor,
                userAnalytics,
                schedulerProvider,
            ) }
        // Only one caller value is read, the toast callback at index 0; the other two constructor
        // arguments are resolved from the scope.
        6 -> with(userModule) { p1 as Scope; p2 as ParametersHolder;
            val onToastReceived: Function0<Unit> = p2.elementAt(0, Function0::class)
            val globalConfigInteractor: GlobalConfigInteractor = p1.get()
            val userAnalytics: UserAnalytics = p1.get()
            TooltipsPresenter(
                onToastReceived,
                globalConfigInteractor,
                userAnalytics,
            ) }
        // Treats two image holders as equal when their `getImageUrl(0)` results are equal. A null
        // holder gives null on its side through the safe call, so two null holders compare as
        // equal (null == null is true).
        7 -> (p1 as IImageUrl?)?.getImageUrl(0) == (p2 as IImageUrl?)?.getImageUrl(0)
        // Plain `==` equality, which calls `equals` on a non-null `p1` and is true for two nulls.
        8 -> p1 == p2
        9 -> with(accountAccessModule) { p1 as Scope; p2 as ParametersHolder;
            // Unlike `elementAt`, `getOrNull` finds the `SignInGateOrigin` by type anywhere in the
            // parameters, so its position does not matter. A missing origin throws
            // `DefinitionParameterException` naming the type's full class name.
            val origin = p2.getOrNull<SignInGateOrigin>() ?: throw DefinitionParameterException("No value found for type '${SignInGateOrigin::class.getFullName()}'");
            val globalConfigInteractor: GlobalConfigInteractor = p1.get();
            val signInGateManager: SignInGateManager = p1.get();
            val analytics: AccountAccessAnalytics = p1.get();
            val shouldShowLocationPermissionUseCase: ShouldShowLocationPermissionUseCase = p1.get();
            AccountGateViewModel(
                origin = origin,
                globalConfigInteractor = globalConfigInteractor,
                signInGateManager = signInGateManager,
                analytics = analytics,
                shouldShowLocationPermissionUseCase = shouldShowLocationPermissionUseCase,
            ) }
        // Takes the sign-in origin the same way as kind 9, by type and with the same exception
        // when absent; the other nine dependencies are resolved from the scope.
        10 -> with(accountAccessModule) { p1 as Scope; p2 as ParametersHolder;
            val origin = p2.getOrNull<SignInGateOrigin>() ?: throw DefinitionParameterException("No value found for type '${SignInGateOrigin::class.getFullName()}'");
            val schedulerProvider: SchedulerProvider = p1.get();
            val shouldShowLocationPermissionUseCase: ShouldShowLocationPermissionUseCase = p1.get();
            val createAccountUseCase: CreateAccountUseCase = p1.get();
            val analyticsLogger: AnalyticsLogger = p1.get();
            val gigyaToastMessageConverter: GigyaToastMessageConverter = p1.get();
            val analytics: AccountAccessAnalytics = p1.get();
            val globalConfigInteractor: GlobalConfigInteractor = p1.get();
            val gigyaIsEmailAlreadyRegisteredUseCase: GigyaIsEmailAlreadyRegisteredUseCase = p1.get();
            val getGlobalIdConfigurationUseCase: GetGlobalIdConfigurationUseCase = p1.get();
            RegistrationViewModel(
                origin = origin,
                schedulerProvider = schedulerProvider,
                shouldShowLocationPermissionUseCase = shouldShowLocationPermissionUseCase,
                createAccountUseCase = createAccountUseCase,
                analyticsLogger = analyticsLogger,
                gigyaToastMessageConverter = gigyaToastMessageConverter,
                analytics = analytics,
                globalConfigInteractor = globalConfigInteractor,
                gigyaIsEmailAlreadyRegisteredUseCase = gigyaIsEmailAlreadyRegisteredUseCase,
                getGlobalIdConfigurationUseCase = getGlobalIdConfigurationUseCase,
            ) }
        // Does not run inside a module receiver like the other scope-based branches. All six
        // collaborators, including the `RudderClient`, come from the scope, so the caller passes
        // no parameters.
        11 -> { p1 as Scope; p2 as ParametersHolder;
            val context: Context = p1.get();
            val rudderClient: RudderClient = p1.get();
            val consentRepository: ConsentRepository = p1.get();
            val schedulerProvider: SchedulerProvider = p1.get();
            val userPreferences: UserPreferences = p1.get();
            val featureFlagProvider: FeatureFlagProvider = p1.get();
            RudderStackAnalyticsFacade(
                context = context,
                rudderClient = rudderClient,
                consentRepository = consentRepository,
                schedulerProvider = schedulerProvider,
                userPreferences = userPreferences,
                featureFlagProvider = featureFlagProvider,
            ) }
        // Here both arguments are strings rather than a scope and parameters, and a non-string
        // argument throws on the cast.
        12 -> { p1 as String;
            p2 as String;
            // The DTO's message is chosen only when `p1` has some non-whitespace text and `p2` is
            // empty. For example, ("abc", "") returns `BrazeConfigDTO().message`, (" ", "")
            // returns "" because whitespace counts as blank, and ("abc", "x") returns "x". The
            // non-short-circuit `and` evaluates both checks, which is harmless here because
            // neither has side effects.
            if (p1.isNotBlank().and(p2.length == 0)) {
                val brazePromoConfig = BrazeConfigDTO();
                brazePromoConfig.message;
            } else p2 
        }
        // Returns the `catchup` property of whatever `Api` the scope resolves; kind 22 is the
        // branch in this class that constructs an `Api`.
        13 -> with(catchupModule) { p1 as Scope; p2 as ParametersHolder;
            p1.get<Api>().catchup }
        // Wraps the scope's `CatchUpApi` in a new network repository on each call.
        14 -> with(catchupModule) { p1 as Scope; p2 as ParametersHolder;
            val catchUpApi: CatchUpApi = p1.get();
            NetworkCatchUpEpisodesRepository(catchUpApi) }
        // The caller must pass an `Int` station id at index 0 and a callback at index 1. A boxed
        // `Int` is required, so a `Long` or `String` id fails the lookup.
        15 -> with(catchupModule) { p1 as Scope; p2 as ParametersHolder;
            val stationId: Int = p2.elementAt(0, Int::class);
            val onGotoToProgramSchedule: Function0<Unit> = p2.elementAt(1, Function0::class);
            val stationsModel: StationsModel = p1.get();
            val stringsModel: ILocalizationModel = p1.get();
            val interactor: CatchUpInteractor = p1.get();
            val schedulerProvider: SchedulerProvider = p1.get();
            val errorHandler: MviErrorHandler = p1.get();
            SchedulePresenter(
                stationId = stationId,
                onGotoToProgramSchedule = onGotoToProgramSchedule,
                stationsModel = stationsModel,
                stringsModel = stringsModel,
                interactor = interactor,
                schedulerProvider = schedulerProvider,
                errorHandler = errorHandler,
            ) }
        // Four values come from the caller strictly by position: the brand data at index 0, then
        // open-brand, clear-message and sign-in-gate callbacks at indices 1 to 3. The three
        // callbacks share a type, so only their order tells them apart.
        16 -> with(catchupModule) { p1 as Scope; p2 as ParametersHolder;
            val brandData: BrandData = p2.elementAt(0, BrandData::class);
            val openBrand: () -> Unit = p2.elementAt(1, Function0::class);
            val clearMessage: () -> Unit = p2.elementAt(2, Function0::class);
            val signInGateCallback: () -> Unit = p2.elementAt(3, Function0::class);
            val analyticsManager: AnalyticsLogger = p1.get();
            val interactor: CatchUpInteractor = p1.get();
            val retryHandler: IRetryHandler = p1.get();
            val mviRetryHandler: MviErrorHandler = p1.get();
            val schedulerProvider: SchedulerProvider = p1.get();
            ScheduleDayPresenter(
                brandData = brandData,
                openBrand = openBrand,
                clearMessage = clearMessage,
                signInGateCallback = signInGateCallback,
                analyticsManager = analyticsManager,
                interactor = interactor,
                retryHandler = retryHandler,
                mviRetryHandler = mviRetryHandler,
                schedulerProvider = schedulerProvider,
            ) }
        // Three callbacks at indices 0 to 2, then side effects at 3 and referrer parameters at 4,
        // must be supplied in this order. The remaining thirteen dependencies come from the scope.
        17 -> with(catchupModule) { p1 as Scope; p2 as ParametersHolder;
            val onToastReceived: Function0<Unit> = p2.elementAt(0, Function0::class);
            val onMessageCleared: Function0<Unit> = p2.elementAt(1, Function0::class);
            val onEpisodePlayed: Function0<Unit> = p2.elementAt(2, Function0::class);
            // The side effects come from the caller rather than the scope, so each presenter can
            // be given its own handler.
            val episodeSideEffects: EpisodeSideEffects = p2.elementAt(3, EpisodeSideEffects::class);
            val referrerParameters: ReferrerParameters = p2.elementAt(4, ReferrerParameters::class);
            val localizationModel: ILocalizationModel = p1.get();
            val interactor: CatchUpInteractor = p1.get();
            val getCatchUpEpisodeUsecase: GetCatchUpEpisodeUsecase = p1.get();
            val foregroundAnalytics: IForegroundAnalytics = p1.get();
            val catchUpAnalytics: CatchUpAnalytics = p1.get();
            val preferences: Preferences = p1.get();
            val connectivityManagerWrapper: ConnectivityManagerWrapper = p1.get();
            val errorHandler: MviErrorHandler = p1.get();
            val schedulerProvider: SchedulerProvider = p1.get();
            val messageBus: IMessageBus = p1.get();
            val resourceProvider: IResourceProvider = p1.get();
            val stationsModel: StationsModel = p1.get();
            val timeUtils: TimeUtils = p1.get();
            val layoutsAnalytics: LayoutsAnalytics = p1.get();
            EpisodePresenter(
                onToastReceived = onToastReceived,
                onMessageCleared = onMessageCleared,
                onEpisodePlayed = onEpisodePlayed,
                localizationModel = localizationModel,
                interactor = interactor,
                getCatchUpEpisodeUsecase = getCatchUpEpisodeUsecase,
                foregroundAnalytics = foregroundAnalytics,
                catchUpAnalytics = catchUpAnalytics,
                preferences = preferences,
                connectivityManagerWrapper = connectivityManagerWrapper,
                errorHandler = errorHandler,
                schedulerProvider = schedulerProvider,
                messageBus = messageBus,
                resourceProvider = resourceProvider,
                episodeSideEffects = episodeSideEffects,
                stationsModel = stationsModel,
                timeUtils = timeUtils,
                layoutsAnalytics = layoutsAnalytics,
                referrerParameters = referrerParameters, 
            ) }
        // Builds a new `ExpireWorkerManager.Impl` from the scope's `Context` on every call.
        18 -> with(catchupModule) { p1 as Scope; p2 as ParametersHolder;
            p1.get<Context>().let { context -> ExpireWorkerManager.Impl(context) } }
        // Has no dependencies; each call returns a new transformer.
        19 -> with(catchupModule) { p1 as Scope; p2 as ParametersHolder;
            ScheduleLinkTransformer() }
        20 -> with(catchupModule) { p1 as Scope; p2 as ParametersHolder;
            // no values are handed in, so every dependency falls back to the scope
            val values = mutableListOf<Any>()
            // A matched value would be removed from `values` after use, so one supplied object
            // could not fill two fields. Each dependency then falls back to a scope lookup, which
            // throws if the type is not bound.
            val downloadsModel: DownloadsModel = values.firstOrNull { it is DownloadsModel }?.also { values.remove(it) } as DownloadsModel? ?: p1.get()
            val multiplexer: IStreamMultiplexer = values.firstOrNull { it is IStreamMultiplexer }?.also { values.remove(it) } as IStreamMultiplexer? ?: p1.get()
            val schedulerProvider: SchedulerProvider = values.firstOrNull { it is SchedulerProvider }?.also { values.remove(it) } as SchedulerProvider? ?: p1.get()
            val stationsModel: StationsModel = values.firstOrNull { it is StationsModel }?.also { values.remove(it) } as StationsModel? ?: p1.get()
            PlayCatchUpEpisodeUseCase(
                downloadsModel = downloadsModel,
                multiplexer =  multiplexer,
                schedulerProvider = schedulerProvider,
                stationsModel = stationsModel,
            ) }
        // Has no dependencies; each call returns a new playbar strategy.
        21 -> with(catchupModule) { p1 as Scope; p2 as ParametersHolder;
            CatchUpPlaybarStrategy() }
        // Builds the `Api` that kind 13 reads `catchup` from, constructed over the scope's
        // `BffApiFactory`.
        22 -> with(catchupModule) { p1 as Scope; p2 as ParametersHolder;
            p1.get<BffApiFactory>().let { factory ->
                Api.Impl(factory)
            } }
        // Both arguments are only type-checked by the casts; the returned stream emits a single
        // sign-in-gate reducer and then completes.
        23 -> { p1 as EpisodeAction.SignInDisplayedAction; p2 as EpisodeState;
            Observable.just(EpisodeReducers.signInGateReducer()) }
        // Like kind 23 but for the audience screen: the action and the `Lce` state are cast only
        // to check them, and a one-item stream of the snackbar-shown reducer is returned.
        24 -> { p1 as ManageAudienceAction.SnackbarShownAction; p2 as Lce<*>;
            Observable.just(ManageAudiencesReducers.snackbarShownReducer()) }
        // Returns the sync history DAO of the database resolved from the scope, the one kind 26
        // builds when that is the bound definition.
        25 -> with(databaseModule) { p1 as Scope; p2 as ParametersHolder;
            p1.get<GlobalPlayerDb>().let { globalPlayerDb ->
                globalPlayerDb.syncHistoryDao()
            } }
        // Builds the Room database file named "globalplayer" from the scope's `Context`. Each call
        // creates a new builder and database object, so sharing one instance depends on how this
        // definition is registered.
        26 -> with(databaseModule) { p1 as Scope; p2 as ParametersHolder;
            val context: Context = p1.get();
            // Room chains the registered migrations to walk from the stored schema version up to
            // the current one. Versions 1, 2 and 3 each jump straight to 4, and a database at
            // version 22 runs 22→23, 23→24, 24→25 and 25→26 in turn.
            Room.databaseBuilder(context, GlobalPlayerDb::class.java, "globalplayer")
                .addMigrations(
                    GLOBAL_DB_MIGRATION_1_4, GLOBAL_DB_MIGRATION_2_4, GLOBAL_DB_MIGRATION_3_4,
                    GLOBAL_DB_MIGRATION_4_5, GLOBAL_DB_MIGRATION_5_6, GLOBAL_DB_MIGRATION_6_7,
                    GLOBAL_DB_MIGRATION_7_8, GLOBAL_DB_MIGRATION_8_9, GLOBAL_DB_MIGRATION_9_10,
                    GLOBAL_DB_MIGRATION_10_11, GLOBAL_DB_MIGRATION_11_12,
                    GLOBAL_DB_MIGRATION_12_13, GLOBAL_DB_MIGRATION_13_14,
                    GLOBAL_DB_MIGRATION_14_15, GLOBAL_DB_MIGRATION_15_16,
                    GLOBAL_DB_MIGRATION_16_17, GLOBAL_DB_MIGRATION_17_18,
                    GLOBAL_DB_MIGRATION_19_20, GLOBAL_DB_MIGRATION_21_22,
                    GLOBAL_DB_MIGRATION_22_23, GLOBAL_DB_MIGRATION_23_24,
                    GLOBAL_DB_MIGRATION_24_25, GLOBAL_DB_MIGRATION_25_26,
                )
                .build() }
        // Returns the podcasts DAO from the scope's database.
        27 -> with(databaseModule) { p1 as Scope; p2 as ParametersHolder;
            p1.get<GlobalPlayerDb>().let { globalPlayerDb ->
                globalPlayerDb.podcastsDao()
            } }
        // Returns the episode positions DAO from the scope's database.
        28 -> with(databaseModule) { p1 as Scope; p2 as ParametersHolder;
            p1.get<GlobalPlayerDb>().let { globalPlayerDb ->
                globalPlayerDb.episodePositionsDao()
            } }
        else -> with(databaseModule) { p1 as Scope; p2 as ParametersHolder;
            // Reached for every kind not matched above, including negative values and anything
            // above 28. Any such kind therefore returns the radio show subscriptions DAO instead
            // of failing, so adding a new kind needs its own branch before this one.
            p1.get<GlobalPlayerDb>().let { globalPlayerDb ->
                globalPlayerDb.radioShowSubscriptionsDao()
            } }
    }
}
