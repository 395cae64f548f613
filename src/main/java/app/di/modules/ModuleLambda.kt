/*
 * Supplies the bodies of Koin dependency-injection modules, the options that add extra lookup
 * types to single definitions, and a few small mapping and serializer-lookup functions, all behind
 * one function object. The integer given at construction picks the behaviour, and invoke casts its
 * single argument to whatever that case expects: a Module, a BeanDefinition, a KClass, an
 * Optional, a DownloadState or a DownloadingStatus. Module cases register definitions and
 * sometimes create further ModuleLambda instances as DefinitionOptions, so one index can hand work
 * to another. Mapping cases return a value, while module and option cases return Unit.
 */
package app.di.modules

import app.di.DefinitionFactory
import app.dependencies.modules.DefinitionDispatcher
import com.global.continue_listening.domain.GetUnfinishedEpisodesUseCase
import com.global.continue_listening.domain.PlayableBlock
import com.global.core.download.DownloadViewListener
import com.global.corecontracts.error.rx3.IErrorHandler
import com.global.corecontracts.error.rx3.IErrorLimitReachedModel
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.error.rx3.MviErrorHandler
import com.global.corecontracts.share.IShareContent
import com.global.corecontracts.share.ShareAnalytics
import com.global.darkmode.ui.DarkModeViewModel
import com.global.db.DownloadState
import com.global.debug_menu.api.domain.AlexaConfigurationHelper
import com.global.debug_menu.api.domain.BffConfigurationHelper
import com.global.debug_menu.api.domain.BrazeLoggingHelper
import com.global.debug_menu.api.domain.CrashIfErrorHelper
import com.global.debug_menu.api.domain.DisplayAnalyticsConfigurationHelper
import com.global.debug_menu.api.domain.GigyaSessionExpirationHelper
import com.global.debug_menu.api.domain.ThrowExceptionConfigurationHelper
import com.global.debug_menu.feature_flags.domain.ApplyFeatureFlagsChangesUseCase
import com.global.debug_menu.feature_flags.domain.GetFeatureFlagsUseCase
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuPresenter
import com.global.debug_menu.main_screen.domain.AlexaConfigurationHelperImpl
import com.global.debug_menu.main_screen.domain.BffConfigurationHelperImpl
import com.global.debug_menu.main_screen.domain.BrazeLoggingHelperImpl
import com.global.debug_menu.main_screen.domain.CrashIfErrorHelperImpl
import com.global.debug_menu.main_screen.domain.DisplayAnalyticsConfigurationHelperImpl
import com.global.debug_menu.main_screen.domain.GigyaSessionExpirationHelperImpl
import com.global.debug_menu.main_screen.domain.ThrowExceptionConfigurationHelperImpl
import com.global.downloads.mydownloads.DownloadManagerHelper
import com.global.downloads.mydownloads.DownloadManagerRequestCreator
import com.global.downloads.mydownloads.DownloadProgressIndication
import com.global.downloads.mydownloads.DownloadProgressIndicationImpl
import com.global.downloads.mydownloads.DownloadingStatus
import com.global.downloads.mydownloads.DownloadingStatusBuilder
import com.global.downloads.mydownloads.DownloadsAnalytics
import com.global.downloads.mydownloads.DownloadsAnalyticsImpl
import com.global.downloads.mydownloads.DownloadsModel
import com.global.downloads.mydownloads.DownloadsModelImpl
import com.global.downloads.mydownloads.NotificationStateManager
import com.global.downloads.mydownloads.NotificationStateManagerImpl
import com.global.downloads.mydownloads.RedirectRepository
import com.global.downloads.mydownloads.RedirectRepositoryImpl
import com.global.downloads.mydownloads.StorageModel
import com.global.error_block.domain.ErrorBlock
import com.global.error_block.ui.mapper.ErrorLayoutMapper
import com.global.guacamole.data.bff.layout.BlockType
import com.global.guacamole.playback.ISyncWorkerManager
import com.global.guacamole.utils.algorithm.expressions.NameSpace
import com.global.guacamole.utils.algorithm.expressions.NamespaceLookup
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.ui.block.BlockRenderer
import com.global.layout.ui.block.NoFrameBlockRenderer
import com.global.settings.text_size.ui.TextSizeViewModel
import com.global.sharecontent.NativeShareUtil
import com.global.social_block.data.RedesignedSocialBlock
import com.global.social_block.domain.SocialBlockTransformer
import com.global.social_block.ui.RedesignedSocialBlockRenderer
import com.global.social_block.ui.SocialBlockTransformerImpl
import com.global.social_block.ui.view_model.SocialBlockViewModel
import com.global.stack_block.data.StackBlock
import com.global.stack_block.ui.StackBlockRenderer
import com.global.stations_selector.api.GetSelectedStationsUniversalIdsUseCase
import com.global.stations_selector.api.HideStationsSelectorUseCase
import com.global.stations_selector.api.ShowStationsSelectorUseCase
import com.global.stations_selector.api.StationsSelectorState
import com.global.stations_selector.api.VisibleBrandHubStationInteractor
import com.global.stations_selector.api.VisibleBrandHubStationInteractorImpl
import com.global.stations_selector.domain.DeleteMyStationsChoicesUseCase
import com.global.stations_selector.domain.GetSelectedStationsUniversalIdsUseCaseImpl
import com.global.stations_selector.domain.GetStationsByTypeUseCase
import com.global.stations_selector.domain.GetStationsMetadataUseCase
import com.global.stations_selector.domain.HideStationsSelectorUseCaseImpl
import com.global.stations_selector.domain.SaveMyStationsUseCase
import com.global.stations_selector.domain.ShowStationsSelectorUseCaseImpl
import com.global.stations_selector.domain.StationsSelectorRepository
import com.global.stations_selector.platform.Api
import com.global.stations_selector.ui.StationsSelectorStateImpl
import com.global.stations_selector.ui.StationsSelectorViewModel
import com.global.stations_selector.utils.MyStationsAnalytics
import com.global.subsync.api.SyncModel
import com.global.subsync.revision.RevisionDispatchManager
import com.global.subsync.revision.RevisionUpdatingStore
import com.global.subsync.sync.SyncManager
import com.global.topic_selector.analytics.TopicSelectorAnalytics
import com.global.topic_selector.domain.GetSelectedTopicsUseCase
import com.global.topic_selector.domain.GetSelectedTopicsUseCaseImpl
import com.global.topic_selector.domain.GetTopicSelectionUseCase
import com.global.topic_selector.domain.IsTopicSelectionEnabledUseCase
import com.global.topic_selector.domain.IsTopicSelectionEnabledUseCaseImpl
import com.global.topic_selector.domain.ResetTopicSelectionUseCase
import com.global.topic_selector.domain.SaveTopicSelectionUseCase
import com.global.topic_selector.domain.TopicSelectionRepository
import com.global.topic_selector.platform.TopicSelectionRepositoryImpl
import com.global.topic_selector.ui.TopicSelectorViewModel
import java8.util.Optional
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializerOrNull
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.DefinitionOptions
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.ext.getFullName

/**
 * Koin module bodies, definition options and small mapping lambdas, selected by [caseIndex].
 */
@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class)
class ModuleLambda(val caseIndex: Int): (Any?) -> Any? {
    /**
     * The cast at the start of each case is the only check on p1: passing a value of the wrong
     * type for the chosen index throws ClassCastException instead of returning.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val module = p1 as Module
                // The definition lambdas here are DefinitionFactory or DefinitionDispatcher
                // objects cast unchecked to Koin's Definition type, so a mismatch between index
                // and declared type shows up only when Koin resolves the dependency.
                module.factory(null, DefinitionFactory(7) as Definition<GetUnfinishedEpisodesUseCase>)
                // Every block transformer in this class is registered as BlockTransformer<*>, so
                // the BlockType string qualifier is what keeps this one apart from the SOCIAL,
                // STACK and ERROR ones in cases 4, 5 and 28.
                module.factory(named(BlockType.PLAYABLE.type), DefinitionFactory(8) as Definition<BlockTransformer<*>>)
                // Renderers are qualified by the string form of the block class's hashCode, so a
                // lookup only finds this renderer if it builds its qualifier the same way from
                // PlayableBlock::class.
                module.factory(named(PlayableBlock::class.hashCode().toString()), DefinitionFactory(9) as Definition<BlockRenderer<PlayableBlock>>)
            }
            1 -> {
                val module = p1 as Module
                // factoryOf with a constructor reference has Koin resolve each constructor
                // parameter with get(), and a new TextSizeViewModel is built on every resolution.
                module.factoryOf(::TextSizeViewModel)
            }
            2 -> {
                val p = p1 as KClass<*>
                // Returns Koin's full-name string for the given class; this is one of the few
                // cases whose result is not Unit.
                return p.getFullName()
            }
            3 -> {
                val module = p1 as Module
                // NativeShareUtil and ShareAnalytics are singletons shared by every caller, while
                // IShareContent is built fresh per resolution.
                module.single(definition = DefinitionFactory(10) as Definition<NativeShareUtil>)
                module.factory(null, DefinitionFactory(11) as Definition<IShareContent>)
                module.single(definition = DefinitionFactory(12) as Definition<ShareAnalytics>)
            }
            4 -> {
                val module = p1 as Module
                // bind adds SocialBlockTransformer as a secondary type, so the implementation can
                // be injected through the interface.
                module.factoryOf(::SocialBlockTransformerImpl) bind SocialBlockTransformer::class
                module.factoryOf(::RedesignedSocialBlockRenderer)
                module.viewModel(null, DefinitionFactory(13) as Definition<SocialBlockViewModel>)
                // Uses NoFrameBlockRenderer rather than BlockRenderer, so a lookup has to ask for
                // that type together with the RedesignedSocialBlock hash qualifier.
                module.factory(named(RedesignedSocialBlock::class.hashCode().toString()), DefinitionFactory(14) as Definition<NoFrameBlockRenderer<RedesignedSocialBlock>>)
                module.factory(named(BlockType.SOCIAL.type), DefinitionFactory(15) as Definition<BlockTransformer<*>>)
            }
            5 -> {
                val module = p1 as Module
                module.factoryOf(::StackBlockRenderer)
                module.factory(named(BlockType.STACK.type), DefinitionFactory(16) as Definition<BlockTransformer<*>>)
                module.factory(named(StackBlock::class.hashCode().toString()), DefinitionFactory(17) as Definition<BlockRenderer<StackBlock>>)
            }
            6 -> {
                val module = p1 as Module
                module.factoryOf(::DarkModeViewModel)
            }
            7 -> {
                val module = p1 as Module
                module.factoryOf(::FeatureFlagsMenuPresenter)
                module.factory(null, DefinitionFactory(18) as Definition<GetFeatureFlagsUseCase>)
                module.factory(null, DefinitionFactory(19) as Definition<ApplyFeatureFlagsChangesUseCase>)
                // Of the debug helpers, only the Bff configuration helper is a singleton, so its
                // state is shared; the others below are rebuilt on each resolution.
                module.singleOf(::BffConfigurationHelperImpl) bind BffConfigurationHelper::class
                module.factoryOf(::BrazeLoggingHelperImpl) bind BrazeLoggingHelper::class
                module.factoryOf(::GigyaSessionExpirationHelperImpl) bind GigyaSessionExpirationHelper::class
                module.factoryOf(::ThrowExceptionConfigurationHelperImpl) bind ThrowExceptionConfigurationHelper::class
                module.factoryOf(::DisplayAnalyticsConfigurationHelperImpl) bind DisplayAnalyticsConfigurationHelper::class
                module.factoryOf(::AlexaConfigurationHelperImpl) bind AlexaConfigurationHelper::class
                module.factoryOf(::CrashIfErrorHelperImpl) bind CrashIfErrorHelper::class
            }
            8 -> {
                val module = p1 as Module
                // binds registers the single instance under both the interface and the concrete
                // class, so both lookups return the same object.
                module.single(definition = DefinitionFactory(20) as Definition<StationsSelectorStateImpl>) binds
                    arrayOf(StationsSelectorState::class, StationsSelectorStateImpl::class)
                module.viewModelOf(::StationsSelectorViewModel)
                module.factoryOf(::ShowStationsSelectorUseCaseImpl) bind ShowStationsSelectorUseCase::class
                module.factoryOf(::HideStationsSelectorUseCaseImpl) bind HideStationsSelectorUseCase::class
                module.factoryOf(::GetSelectedStationsUniversalIdsUseCaseImpl) bind GetSelectedStationsUniversalIdsUseCase::class
                module.factoryOf(::GetStationsByTypeUseCase)
                module.factoryOf(::GetStationsMetadataUseCase)
                module.factoryOf(::SaveMyStationsUseCase)
                module.factoryOf(::DeleteMyStationsChoicesUseCase)
                module.factoryOf(::MyStationsAnalytics)
                // The options object is case 9, which adds the stations_selector Api interface as
                // a secondary type so Api.Impl can be resolved as Api.
                module.singleOf(Api::Impl, ModuleLambda(9) as DefinitionOptions<Api.Impl>)
                module.singleOf(::VisibleBrandHubStationInteractorImpl) bind VisibleBrandHubStationInteractor::class
                // The repository is a singleton, so every use case above that depends on it shares
                // the same instance.
                module.single(definition = DefinitionFactory(21) as Definition<StationsSelectorRepository>)
            }
            9 -> {
                // Definition options: adds the interface as a secondary type.
                val definition1 = p1 as BeanDefinition<*>
                // Appending keeps any secondary types already set; assigning just Api::class would
                // drop them.
                definition1.secondaryTypes = definition1.secondaryTypes + Api::class
            }
            10 -> {
                val module = p1 as Module
                // The fully qualified subsync Api is a different type from the stations_selector
                // Api imported at the top, so the two registrations do not clash.
                module.single(definition = DefinitionFactory(22) as Definition<com.global.subsync.api.Api>)
                module.single(definition = DefinitionFactory(23) as Definition<RevisionUpdatingStore>)
                module.single(definition = DefinitionFactory(24) as Definition<RevisionDispatchManager>)
                module.single(definition = DefinitionFactory(25) as Definition<SyncModel>)
                // Case 11 adds SyncManager as a secondary type, so consumers that ask for the
                // SyncManager interface get this single Impl.
                module.singleOf(SyncManager::Impl, ModuleLambda(11) as DefinitionOptions<SyncManager.Impl>)
                module.single(definition = DefinitionFactory(26) as Definition<ISyncWorkerManager>)
            }
            11 -> {
                val definition1 = p1 as BeanDefinition<*>
                // Same pattern as case 9, applied to SyncManager.Impl.
                definition1.secondaryTypes = definition1.secondaryTypes + SyncManager::class
            }
            12 -> {
                val it = p1 as Optional<DownloadState>
                // Expects a present value, because java8.util.Optional.get fails on an empty
                // Optional; case 16 is the matching presence test.
                return it.get()
            }
            13 -> {
                val it = p1 as DownloadState
                // Equality with the DONE constant, so every other download state, including
                // in-progress ones, maps to false.
                return it == DownloadState.DONE
            }
            14 -> {
                val it = p1 as DownloadingStatus
                // Maps a full DownloadingStatus down to just its DownloadState.
                return it.downloadState
            }
            15 -> {
                val it = p1 as DownloadState
                // Optional.of needs a non-null argument; the non-null DownloadState cast already
                // excludes null.
                return Optional.of(it)
            }
            16 -> {
                val it = p1 as Optional<*>
                // Uses a star projection so the test works on an Optional of any element type,
                // such as the output of case 15.
                return it.isPresent
            }
            17 -> {
                val module = p1 as Module
                module.single(definition = DefinitionFactory(27) as Definition<DownloadManagerHelper>)
                module.single(definition = DefinitionFactory(28) as Definition<StorageModel>)
                // Option indices do not follow the order of the lines: analytics uses 21,
                // notification state 18, model 19, redirect 20 and progress indication 22, each
                // adding the matching interface.
                module.singleOf(::DownloadsAnalyticsImpl, ModuleLambda(21) as DefinitionOptions<DownloadsAnalyticsImpl>)
                module.singleOf(::NotificationStateManagerImpl, ModuleLambda(18) as DefinitionOptions<NotificationStateManagerImpl>)
                module.singleOf(::DownloadsModelImpl, ModuleLambda(19) as DefinitionOptions<DownloadsModelImpl>)
                module.singleOf(::RedirectRepositoryImpl, ModuleLambda(20) as DefinitionOptions<RedirectRepositoryImpl>)
                module.single(definition = DefinitionFactory(29) as Definition<DownloadManagerRequestCreator>)
                // DefinitionDispatcher has its own numbering, separate from DefinitionFactory, so
                // index 0 here is unrelated to any DefinitionFactory index.
                module.factory(null, DefinitionDispatcher(0) as Definition<DownloadingStatusBuilder>)
                // A factory with two secondary types (case 22) builds a new object per resolution,
                // so asking for DownloadViewListener and then for DownloadProgressIndication gives
                // two distinct instances.
                module.factoryOf(::DownloadProgressIndicationImpl, ModuleLambda(22) as DefinitionOptions<DownloadProgressIndicationImpl>)
            }
            18 -> {
                val definition1 = p1 as BeanDefinition<*>
                // Each of cases 18 to 21 adds exactly one interface to a single definition
                // registered in case 17.
                definition1.secondaryTypes = definition1.secondaryTypes + NotificationStateManager::class
            }
            19 -> {
                val definition1 = p1 as BeanDefinition<*>
                definition1.secondaryTypes = definition1.secondaryTypes + DownloadsModel::class
            }
            20 -> {
                val definition1 = p1 as BeanDefinition<*>
                definition1.secondaryTypes = definition1.secondaryTypes + RedirectRepository::class
            }
            21 -> {
                val definition1 = p1 as BeanDefinition<*>
                definition1.secondaryTypes = definition1.secondaryTypes + DownloadsAnalytics::class
            }
            22 -> {
                val definition2 = p1 as BeanDefinition<*>
                definition2.secondaryTypes = definition2.secondaryTypes + DownloadViewListener::class
                // The second assignment reads the list already extended by the first, so both
                // interfaces end up appended.
                definition2.secondaryTypes = definition2.secondaryTypes + DownloadProgressIndication::class
            }
            23 -> {
                val module = p1 as Module
                module.factoryOf(::TopicSelectorAnalytics)
                // Qualified by NameSpace.TOPIC, so a NamespaceLookup consumer has to request that
                // qualifier to get this lookup.
                module.factory(named(NameSpace.TOPIC), DefinitionDispatcher(1) as Definition<NamespaceLookup>)
                // Case 24 adds the topic_selector Api interface, the same pattern the stations
                // selector uses with case 9.
                module.singleOf(
                    com.global.topic_selector.platform.Api::Impl,
                    ModuleLambda(24) as DefinitionOptions<com.global.topic_selector.platform.Api.Impl>
                )
                // The single instance is registered under its concrete type and, through bind,
                // under TopicSelectionRepository, and both return the same object.
                module.single(definition = DefinitionDispatcher(2) as Definition<TopicSelectionRepositoryImpl>) bind TopicSelectionRepository::class
                module.factoryOf(::GetTopicSelectionUseCase)
                module.factoryOf(::SaveTopicSelectionUseCase)
                module.factoryOf(::ResetTopicSelectionUseCase)
                module.factoryOf(::GetSelectedTopicsUseCaseImpl) bind GetSelectedTopicsUseCase::class
                module.factoryOf(::IsTopicSelectionEnabledUseCaseImpl) bind IsTopicSelectionEnabledUseCase::class
                module.viewModelOf(::TopicSelectorViewModel)
            }
            24 -> {
                val definition1 = p1 as BeanDefinition<*>
                // Fully qualified because the imported name Api refers to the stations_selector
                // interface.
                definition1.secondaryTypes = definition1.secondaryTypes + com.global.topic_selector.platform.Api::class
            }
            25 -> {
                val module = p1 as Module
                // All four error-handling components are singletons, so retry, error and
                // limit-reached state is shared across the app.
                module.single(definition = DefinitionDispatcher(3) as Definition<IRetryHandler>)
                module.single(definition = DefinitionDispatcher(4) as Definition<IErrorHandler>)
                module.single(definition = DefinitionDispatcher(5) as Definition<MviErrorHandler>)
                module.single(definition = DefinitionDispatcher(6) as Definition<IErrorLimitReachedModel>)
            }
            26 -> {
                // Falls back to a polymorphic serializer for interfaces.
                val clazz = p1 as KClass<*>
                // For example, a class with a generated serializer returns it, an interface
                // without one returns a PolymorphicSerializer over that interface, and a plain
                // class without one returns null.
                return clazz.serializerOrNull() ?: if (clazz.java.isInterface) PolymorphicSerializer(clazz) else null
            }
            27 -> {
                val clazz = p1 as KClass<*>
                // Uses the same lookup as case 26; only the wrapping on the next line differs.
                val serializer = clazz.serializerOrNull() ?: if (clazz.java.isInterface) PolymorphicSerializer(clazz) else null
                // The safe call keeps a failed lookup as null, while a found serializer is wrapped
                // to also accept and produce null values.
                return serializer?.nullable
            }
            28 -> {
                val module = p1 as Module
                module.factory(null, DefinitionDispatcher(9) as Definition<ErrorLayoutMapper>)
                // The ERROR qualifier keeps this transformer apart from the other
                // BlockTransformer<*> registrations, the same pattern as cases 0, 4 and 5.
                module.factory(named(BlockType.ERROR.type), DefinitionDispatcher(10) as Definition<BlockTransformer<*>>)
                module.factory(named(ErrorBlock::class.hashCode().toString()), DefinitionDispatcher(11) as Definition<BlockRenderer<ErrorBlock>>)
            }
            else -> {
            }
        }
        // Module, option and unknown indices all fall through to here, so an index outside 0 to 28
        // does nothing and returns Unit.
        return Unit
    }
}
