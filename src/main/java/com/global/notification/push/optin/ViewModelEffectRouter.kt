/*
 * Performs one-off setup for several screens, chosen by kind, using six untyped dependencies that
 * each branch casts to the types it needs. Kind 0 builds the push opt-in subscription stream and
 * returns an Observable. Kinds 1 and 2 wire the on-air and the schedules and catch-up blocks into
 * an mvi3 core. Every other kind wires the account-linking processors. The setup branches register
 * intent resolvers, append processors to the core's processorStreamList and return Unit; a
 * dependency of the wrong type fails at its cast.
 */
package com.global.notification.push.optin

import com.global.brandhub.nowplaying.ArtworkRepository
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.brand.AppBrand
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvi.MviCore
import com.global.guacamole.mvi.MviPublishFunction
import com.global.guacamole.utils.rx3.toRx2Scheduler
import com.global.guacamole.utils.rx3.toRx2Single
import com.global.layout.domain.handlers.BlocksActionsHandler
import com.global.catchup.db.migration.workers.FunctionWrapper
import com.global.account_access.ui.account_gate.IntentResolversRegistrar
import com.global.notification.push.NotificationsAnalytics
import com.global.on_air_block.domain.GetBrandLiveMetadataUseCase
import com.global.on_air_block.domain.IsLiveStreamPlayingUseCase
import com.global.on_air_block.domain.OnAirBlock
import com.global.on_air_block.ui.OnAirBlockActionsProcessor
import com.global.on_air_block.ui.OnAirBlockMetadataProcessor
import com.global.on_air_block.ui.OnAirBlockRxProcessorOne
import com.global.on_air_block.ui.OnAirBlockRxProcessorTwo
import com.global.schedules_and_catch_up_block.domain.GetBrandLiveShowMetadataUseCase
import com.global.schedules_and_catch_up_block.domain.GetBrandStationConfigUseCase
import com.global.schedules_and_catch_up_block.domain.SchedulesAndCatchUpBlock
import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockActionsProcessor
import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockMetadataProcessor
import com.global.schedules_and_catch_up_block.ui.SchedulesRxProcessorOne
import com.global.schedules_and_catch_up_block.ui.SchedulesRxProcessorTwo
import com.global.settings.alexa.GetAlexaExternalLinkUseCase
import com.global.settings.domain.LinkingAnalytics
import com.global.settings.domain.LinkingRepository
import com.global.settings.ui.linking.AlexaLinkingProcessor
import com.global.settings.ui.linking.FeatureFlaggedLinkingProcessor
import com.global.settings.ui.linking.LinkingIntentResolver
import com.global.settings.ui.linking.LinkingRepositoryProcessor
import com.global.settings.ui.linking.LinkingRxProcessorOne
import com.global.settings.ui.linking.LinkingRxProcessorTwo
import com.global.settings.ui.linking.LinkingRxProcessorThree
import com.global.settings.ui.linking.LinkingRxProcessorFour
import com.global.settings.ui.linking.LinkingRxProcessorFive
import com.global.stations.StationsModel
import com.global.stations.domain.GetBrandDataUseCase
import com.global.podcasts.PodcastModuleDefinition

import io.reactivex.Observable

// kind selects which screen's setup this instance performs; the dependencies are interpreted per kind
class ViewModelEffectRouter(
    val first: Any,
    val second: Any,
    val third: Any,
    val fourth: Any,
    val fifth: Any,
    val sixth: Any,
    val kind: Int,
) : (Any, Any) -> Any {
    /**
     * input1 is read only by kinds other than 0, where it must be a
     * com.global.guacamole.mvi3.MviCore. Kind 0 takes everything it needs from the constructor
     * fields.
     */
    override fun invoke(input1: Any, input2: Any): Any {
        when (kind) {
            // Slot layout here: first is AppBrand, second the mvi MviCore, third StationsModel,
            // fourth SchedulerProvider, fifth PushOptinInteractor and sixth
            // NotificationsAnalytics.
            0 -> {
                val brand = first as AppBrand
                val observable: Observable<*>
                // Unbranded apps skip the brand lookup and emit a single dummy reducer, which the
                // two publish selectors run through the NotifyMe and NotifyMeFollowUp side
                // effects.
                if (brand !is AppBrand.Branded) {
                    observable = Observable.just(PushOptInMainReducer.dummyReducer())
                        .publish(MviPublishFunction(NotifyMeSideEffect()))
                        .publish(MviPublishFunction(NotifyMeFollowUpSideEffect()))
                } else {
                    // Branded apps resolve the brand data first, and SubscribeToBrandFunction then
                    // produces the loading, result or error reducers. The lookup and request are
                    // subscribed on the background scheduler and their emissions delivered on
                    // main.
                    val single = getBrandSingle(third as StationsModel, brand.brandId).toRx2Single()
                    val analytics = sixth as NotificationsAnalytics
                    val mviCore = second as MviCore
                    val interactor = fifth as PushOptinInteractor
                    val subscribeToBrand = SubscribeToBrandFunction(interactor, analytics, brand, mviCore)
                    val schedulerProvider = fourth as SchedulerProvider
                    observable = single.flatMapObservable(FunctionWrapper(subscribeToBrand, 29))
                        .subscribeOn(schedulerProvider.getBackground().toRx2Scheduler())
                        .observeOn(schedulerProvider.getMain().toRx2Scheduler())
                }
                return observable
            }
            // Slot layout for the on-air block: first is GetBrandDataUseCase, second OnAirBlock,
            // third ArtworkRepository, fourth GetBrandLiveMetadataUseCase, fifth
            // IsLiveStreamPlayingUseCase and sixth BlocksActionsHandler.
            1 -> {
                val core = input1 as com.global.guacamole.mvi3.MviCore
                // The intent resolver is registered before any processor is added to the core.
                core.registerIntentResolvers(IntentResolversRegistrar(core, 15))
                val getBrandLiveMetadata = fourth as GetBrandLiveMetadataUseCase
                val isLiveStreamPlaying = fifth as IsLiveStreamPlayingUseCase
                val getBrandData = first as GetBrandDataUseCase
                val block = second as OnAirBlock
                val artworkRepository = third as ArtworkRepository
                val metadataProcessor = OnAirBlockMetadataProcessor(
                    getBrandData,
                    block,
                    artworkRepository,
                    getBrandLiveMetadata,
                    isLiveStreamPlaying,
                )
                // The metadata processor is appended before the actions processor, so
                // processorStreamList gains them in that order.
                core.processorStreamList.add(OnAirBlockRxProcessorOne(core, metadataProcessor))
                val blocksActionsHandler = sixth as BlocksActionsHandler
                val actionsProcessor = OnAirBlockActionsProcessor(blocksActionsHandler, block)
                core.processorStreamList.add(OnAirBlockRxProcessorTwo(core, actionsProcessor))
                return Unit
            }
            // This branch uses the same slot pattern as kind 1, except that second is
            // SchedulesAndCatchUpBlock, fourth GetBrandStationConfigUseCase and fifth
            // GetBrandLiveShowMetadataUseCase.
            2 -> {
                val core = input1 as com.global.guacamole.mvi3.MviCore
                core.registerIntentResolvers(IntentResolversRegistrar(core, 18))
                val getBrandStationConfig = fourth as GetBrandStationConfigUseCase
                val getBrandLiveShowMetadata = fifth as GetBrandLiveShowMetadataUseCase
                val getBrandData = first as GetBrandDataUseCase
                val block = second as SchedulesAndCatchUpBlock
                val artworkRepository = third as ArtworkRepository
                val metadataProcessor = SchedulesAndCatchUpBlockMetadataProcessor(
                    getBrandData,
                    block,
                    artworkRepository,
                    getBrandStationConfig,
                    getBrandLiveShowMetadata,
                )
                // As in the on-air branch, the metadata processor goes into processorStreamList
                // before the actions processor.
                core.processorStreamList.add(SchedulesRxProcessorOne(core, metadataProcessor))
                val blocksActionsHandler = sixth as BlocksActionsHandler
                val actionsProcessor = SchedulesAndCatchUpBlockActionsProcessor(blocksActionsHandler, block)
                core.processorStreamList.add(SchedulesRxProcessorTwo(core, actionsProcessor))
                return Unit
            }
            else -> {
                val core = input1 as com.global.guacamole.mvi3.MviCore
                // LinkingIntentResolver indexes 0 to 4 are each registered just before one
                // processor is added, so resolvers and processors go in interleaved. Keep that
                // pairing when inserting a step.
                core.registerIntentResolvers(LinkingIntentResolver(core, 0))
                // The first two linking processors are built from PodcastModuleDefinition values
                // and not from the constructor slots.
                core.processorStreamList.add(LinkingRxProcessorOne(core, PodcastModuleDefinition(18)))
                core.registerIntentResolvers(LinkingIntentResolver(core, 1))
                core.processorStreamList.add(LinkingRxProcessorTwo(core, PodcastModuleDefinition(19)))
                core.registerIntentResolvers(LinkingIntentResolver(core, 2))
                val linkingAnalytics = first as LinkingAnalytics
                val getAlexaExternalLink = second as GetAlexaExternalLinkUseCase
                val messageBus = third as IMessageBus
                val resourceProvider = fourth as IResourceProvider
                // Unlike the other linking processors here, the Alexa processor also receives the
                // core itself.
                val alexaLinkingProcessor = AlexaLinkingProcessor(
                    linkingAnalytics,
                    core,
                    getAlexaExternalLink,
                    messageBus,
                    resourceProvider,
                )
                core.processorStreamList.add(LinkingRxProcessorThree(core, alexaLinkingProcessor))
                core.registerIntentResolvers(LinkingIntentResolver(core, 3))
                val linkingRepository = fifth as LinkingRepository
                // The repository processor and the feature-flagged processor both receive the same
                // linkingRepository and resourceProvider instances.
                val repositoryProcessor = LinkingRepositoryProcessor(linkingRepository, resourceProvider)
                core.processorStreamList.add(LinkingRxProcessorFour(core, repositoryProcessor))
                core.registerIntentResolvers(LinkingIntentResolver(core, 4))
                val featureFlagProvider = sixth as FeatureFlagProvider
                val featureFlaggedProcessor = FeatureFlaggedLinkingProcessor(featureFlagProvider, linkingRepository, resourceProvider)
                core.processorStreamList.add(LinkingRxProcessorFive(core, featureFlaggedProcessor))
                // Like the other setup branches this returns Unit, while only kind 0 returns a
                // stream.
                return Unit
            }
        }
    }
}
