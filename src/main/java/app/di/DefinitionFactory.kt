/*
 * Builds the objects behind a set of Koin definitions, with one DefinitionFactory instance per
 * definition and the branch picked by the id given at construction. Koin calls invoke with the
 * resolving Scope as p0. For parameterised definitions, p1 carries the caller's ParametersHolder.
 * Most branches pull their collaborators from that scope with scope.get, so resolving one
 * definition can resolve others first, such as the store and DAO behind the revision manager.
 * Branch 3 is the exception: its two arguments are plain values rather than a scope. Any id
 * outside 0 to 28 falls through to the download request creator.
 */
package app.di

import android.app.DownloadManager
import android.content.Context
import androidx.media3.cast.CastPlayer
import androidx.media3.cast.MediaItemConverter
import com.global.analytics.api.AnalyticsLogger
import com.global.catchup.api.domain.CatchUpEpisodesRepository
import com.global.choose_audience.domain.AudienceRepository
import com.global.configuration.endpoints.LocalUrlConfigSource
import com.global.continue_listening.domain.GetUnfinishedEpisodesUseCase
import com.global.continue_listening.platform.PlayableBlockTransformer
import com.global.continue_listening.ui.PlayableBlockRenderer
import com.global.core.IFileUtils
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.corecontracts.share.ShareAnalytics
import com.global.db.dao.RevisionsDao
import com.global.debug_menu.feature_flags.domain.ApplyFeatureFlagsChangesUseCase
import com.global.debug_menu.feature_flags.domain.GetFeatureFlagsUseCase
import com.global.downloads.mydownloads.DownloadManagerHelper
import com.global.downloads.mydownloads.DownloadManagerHelperImpl
import com.global.downloads.mydownloads.DownloadManagerRequestCreator
import com.global.downloads.mydownloads.DownloadManagerRequestCreatorImpl
import com.global.downloads.mydownloads.RedirectRepository
import com.global.downloads.mydownloads.StorageModel
import com.global.feature_toggle.api.DebugFeatureFlagProvider
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.feature_toggle.api.FeatureFlagsDebugMenuProvider
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.guacamole.data.bff.config.GlobalConfigApi
import com.global.guacamole.data.bff.playlists.PlaylistsApi
import com.global.guacamole.data.bff.settings.AmazonDTO
import com.global.guacamole.data.menu.GlobalFeaturesDTO
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.storage.DataStore
import com.global.guacamole.storage.DataStoreFactory
import com.global.guacamole.storage.Preferences
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.ui.block.BlockRenderer
import com.global.playback.api.domain.GetPlayStateUseCase
import com.global.playback_progress.domain.EpisodePositionsRepository
import com.global.playback_progress.domain.GetEpisodeProgressUseCase
import com.global.podcasts.api.domain.PodcastEpisodesRepository
import com.global.search.platform.Api
import com.global.search.platform.SearchApi
import com.global.search.platform.SearchRepositoryImpl
import com.global.sharecontent.NativeShareUtil
import com.global.sharecontent.ShareAnalyticsImpl
import com.global.sharecontent.ShareContent
import com.global.social_block.domain.SocialBlockTransformer
import com.global.social_block.ui.RedesignedSocialBlockRenderer
import com.global.social_block.ui.view_model.SocialBlockViewModel
import com.global.stack_block.data.StackBlockTransformer
import com.global.stack_block.ui.StackBlockRenderer
import com.global.stations.domain.GetBrandDataUseCase
import com.global.stations_selector.platform.StationsSelectorApi
import com.global.stations_selector.platform.StationsSelectorRepositoryImpl
import com.global.stations_selector.ui.StationsSelectorStateImpl
import com.global.subsync.api.SyncModel
import com.global.subsync.revision.RevisionDispatchManager
import com.global.subsync.revision.RevisionUpdatingStore
import com.global.subsync.sync.SyncWorkerManager
import com.global.user.models.ISignInUserModel
import com.google.android.gms.cast.framework.CastContext
import kotlin.enums.EnumEntries
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition bodies of several modules, the one to run chosen by [id]. */
class DefinitionFactory(private val id: Int) : (Any?, Any?) -> Any? {

    /**
     * Returns a freshly built object, or the instance the scope or a Kotlin object already holds,
     * with the branch fixed by id. Each cast is unchecked until runtime: passing something other
     * than the expected Scope, ParametersHolder, GlobalFeaturesDTO or String throws a
     * ClassCastException instead of returning null.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (id) {
            0 -> {
                val scope = p0 as Scope
                // The two longs are the Media3 seek-back and seek-forward increments in
                // milliseconds, so the cast player skips back 10 seconds and forward 30 seconds.
                return CastPlayer(scope.get<CastContext>(), scope.get<MediaItemConverter>(), 10000L, 30000L)
            }
            1 -> {
                val scope = p0 as Scope
                // Only the searchApi property of the resolved Api reaches the repository, not the
                // Api object itself.
                val searchApi: SearchApi = scope.get<Api>().searchApi
                return SearchRepositoryImpl(searchApi)
            }
            2 -> {
                val scope = p0 as Scope
                // The fully qualified name keeps this Api separate from the imported search Api,
                // which has the same simple name.
                val api = scope.get<com.global.choose_audience.platform.Api>()
                // The store is opened under the fixed name "ManageAudienceDataStore"; changing
                // that string points the repository at a different store.
                val store: DataStore = scope.get<DataStoreFactory>().create("ManageAudienceDataStore")
                return AudienceRepository(api, store)
            }
            3 -> {
                // Unlike the other branches, this one receives the features DTO as p0 and a token
                // string as p1, not a scope.
                val features = p0 as GlobalFeaturesDTO
                val token = p1 as String
                val amazon: AmazonDTO? = features.accountLinking.amazon
                // A missing Amazon account-linking entry is kept as a null first element rather
                // than rejected, so consumers of the pair must handle null.
                return Pair(amazon, token)
            }
            4 -> {
                val scope = p0 as Scope
                // The factory turns the PlaylistsApi interface into a callable API instance;
                // branch 5 does the same for GlobalConfigApi.
                return scope.get<BffApiFactory>().create(PlaylistsApi::class.java)
            }
            5 -> {
                val scope = p0 as Scope
                return scope.get<BffApiFactory>().create(GlobalConfigApi::class.java)
            }
            6 -> {
                val scope = p0 as Scope
                // Each lambda defers resolution until the Impl invokes it, and every invocation
                // calls scope.get again. Each target type is inferred from the matching
                // constructor parameter of LocalUrlConfigSource.Impl.
                return LocalUrlConfigSource.Impl({ scope.get() }, { scope.get() })
            }
            7 -> {
                val scope = p0 as Scope
                val repository: EpisodePositionsRepository = scope.get()
                val repository1: CatchUpEpisodesRepository = scope.get()
                val repository2: PodcastEpisodesRepository = scope.get()
                val getBrandDataUseCase: GetBrandDataUseCase = scope.get()
                // The arguments are passed positionally, so their order must match the use case's
                // constructor: positions, catch-up, podcast episodes, then brand data.
                return GetUnfinishedEpisodesUseCase(repository, repository1, repository2, getBrandDataUseCase)
            }
            8 -> {
                val scope = p0 as Scope
                val getUnfinishedEpisodesUseCase: GetUnfinishedEpisodesUseCase = scope.get()
                val getPlayStateUseCase: GetPlayStateUseCase = scope.get()
                val getEpisodeProgressUseCase: GetEpisodeProgressUseCase = scope.get()
                val provider: SchedulerProvider = scope.get()
                return PlayableBlockTransformer(getUnfinishedEpisodesUseCase, getPlayStateUseCase, getEpisodeProgressUseCase, provider)
            }
            // This renderer needs nothing from the scope.
            9 -> return PlayableBlockRenderer()
            // Returns the NativeShareUtil object itself, so every resolution yields the same
            // instance.
            10 -> return NativeShareUtil
            11 -> {
                val scope = p0 as Scope
                val params = p1 as ParametersHolder
                // The caller must supply a Function0 as the first parameter; if that parameter is
                // missing or of another type, elementAt fails and no ShareContent is built.
                return ShareContent(params.elementAt(0, Function0::class), scope.get<ShareAnalytics>(), scope.get<NativeShareUtil>())
            }
            12 -> {
                val scope = p0 as Scope
                val logger: AnalyticsLogger = scope.get()
                return ShareAnalyticsImpl(logger)
            }
            13 -> {
                val scope = p0 as Scope
                val params = p1 as ParametersHolder
                // The first caller-supplied parameter must be a List; the navigator and logger
                // come from the scope.
                return SocialBlockViewModel(params.elementAt(0, List::class), scope.get<INavigator>(), scope.get<AnalyticsLogger>())
            }
            14 -> return RedesignedSocialBlockRenderer()
            15 -> {
                val scope = p0 as Scope
                // Builds nothing new; it returns whatever instance the scope resolves for
                // SocialBlockTransformer, viewed as a BlockTransformer.
                val transformer: BlockTransformer = scope.get<SocialBlockTransformer>()
                return transformer
            }
            16 -> {
                val scope = p0 as Scope
                val logger: AnalyticsLogger = scope.get()
                return StackBlockTransformer(logger)
            }
            17 -> {
                val scope = p0 as Scope
                // As with branch 15, this reuses the scope's StackBlockRenderer instance instead
                // of constructing one.
                val renderer: BlockRenderer = scope.get<StackBlockRenderer>()
                return renderer
            }
            18 -> {
                val scope = p0 as Scope
                // Passes every Feature constant, so a newly added enum entry reaches the use case
                // without changes here.
                val entries: EnumEntries<Feature> = Feature.entries
                val provider: FeatureFlagProvider = scope.get()
                val provider1: FeatureFlagsDebugMenuProvider = scope.get()
                val provider2: DebugFeatureFlagProvider = scope.get()
                return GetFeatureFlagsUseCase(entries, provider, provider1, provider2)
            }
            19 -> {
                val scope = p0 as Scope
                val entries: EnumEntries<Feature> = Feature.entries
                val provider: DebugFeatureFlagProvider = scope.get()
                // Uses the same full Feature list as branch 18, but writes changes only through
                // the debug provider.
                return ApplyFeatureFlagsChangesUseCase(entries, provider)
            }
            20 -> return StationsSelectorStateImpl()
            21 -> {
                val scope = p0 as Scope
                // The fully qualified Api is the stations selector one; only its
                // stationsSelectorApi property is handed on.
                val stationsSelectorApi: StationsSelectorApi =
                    scope.get<com.global.stations_selector.platform.Api>().stationsSelectorApi
                val model: ISignInUserModel = scope.get()
                val logger: AnalyticsLogger = scope.get()
                return StationsSelectorRepositoryImpl(stationsSelectorApi, model, logger)
            }
            22 -> {
                val scope = p0 as Scope
                val factory: BffApiFactory = scope.get()
                // The subsync Api is built straight from the BFF factory; branch 25 then resolves
                // it by its interface type.
                return com.global.subsync.api.Api.Impl(factory)
            }
            23 -> return RevisionUpdatingStore.Impl()
            24 -> {
                val scope = p0 as Scope
                val store: RevisionUpdatingStore = scope.get()
                val dao: RevisionsDao = scope.get()
                // The store comes from the scope rather than a new RevisionUpdatingStore.Impl(),
                // so this manager shares whichever store the scope provides.
                return RevisionDispatchManager.Impl(store, dao)
            }
            25 -> {
                val scope = p0 as Scope
                val api: com.global.subsync.api.Api = scope.get()
                val dao: RevisionsDao = scope.get()
                return SyncModel.Impl(api, dao)
            }
            26 -> {
                val scope = p0 as Scope
                return SyncWorkerManager(scope.get<Context>())
            }
            27 -> {
                val scope = p0 as Scope
                val context: Context = scope.get()
                val repository: RedirectRepository = scope.get()
                val preferences: Preferences = scope.get()
                val logger: AnalyticsLogger = scope.get()
                // The system service is fetched by its "download" name through androidContext and
                // force-cast, so a null or differently typed service throws here.
                val manager = scope.androidContext().getSystemService("download") as DownloadManager
                val creator: DownloadManagerRequestCreator = scope.get()
                // Arguments are positional; the helper receives both the resolved Context and the
                // separately obtained DownloadManager.
                return DownloadManagerHelperImpl(context, repository, preferences, logger, manager, creator)
            }
            28 -> {
                val scope = p0 as Scope
                // Resolving StorageModel also resolves the helper from branch 27, which in turn
                // needs the request creator.
                return StorageModel(scope.get<DownloadManagerHelper>(), scope.get<IFileUtils>())
            }
            else -> return DownloadManagerRequestCreatorImpl()
        }
    }
}
