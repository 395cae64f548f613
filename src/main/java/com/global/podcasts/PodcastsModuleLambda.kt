/*
 * Bundles many small one-argument functions into one class, picking which body runs from an
 * integer index fixed when the instance is created. Indices 0 and 25 fill Koin modules for
 * podcasts and settings. Indices 1 to 3 are reused inside index 0 as definition options that add
 * an extra bound type. The remaining indices are mappers, error loggers, intent-to-action
 * converters for the search and schedules blocks, and Compose list helpers. Every branch first
 * casts its input to the type it expects, so the caller must pair each index with the right input
 * type.
 */
package com.global.podcasts

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.global.core.behavioral.behaviors.MyLibraryTabsAnalytics
import com.global.corecontracts.home.IPodcastsRepo
import com.global.guacamole.data.bff.podcasts.EpisodeDTO
import com.global.guacamole.data.bff.podcasts.EpisodesApi
import com.global.guacamole.data.services.FeatureListDTO
import com.global.guacamole.data.services.LegalLinkDTO
import com.global.guacamole.data.services.LegalLinksFeatureDTO
import com.global.guacamole.mvp.Presenter
import com.global.guacamole.playback.playbar.ExtendedPlaybarStrategy
import com.global.logger.api.crashlytics.CrashlyticsLogger
import com.global.navigation.LinkMapper
import com.global.navigation.ModuleDefinitions
import com.global.playback.api.domain.PlayUseCase
import com.global.podcasts.api.PodcastSubscriptionsModel
import com.global.podcasts.api.domain.FetchPodcastEpisodeDataUseCase
import com.global.podcasts.api.domain.PodcastEpisodesRepository
import com.global.podcasts.api.models.PodcastEpisode
import com.global.podcasts.api.models.PodcastPlayerModel
import com.global.podcasts.api.network.Api
import com.global.podcasts.data.PodcastSubscriptionModelImpl
import com.global.podcasts.domain.FetchPodcastEpisodeDataUseCaseImpl
import com.global.podcasts.domain.toDomain
import com.global.podcasts.domain.GetLocalEpisodeDataUseCase
import com.global.podcasts.domain.GetLocalPodcastDataUseCase
import com.global.podcasts.domain.GetNextEpisodeDataUseCase
import com.global.podcasts.playback.player.PodcastPlayerModelImpl
import com.global.podcasts.playback.player.PodcastUrlBuilder
import com.global.podcasts.sync.PodcastRevisionUpdating
import com.global.podcasts.views.IEpisodeProgressbarViewModel
import com.global.podcasts.views.episodedetail.PodcastEpisodePresenter
import com.global.podcasts.views.showdetail.PodcastSubscriptionInteractor
import com.global.podcasts.views.showdetail.ShowAdapterItem
import com.global.podcasts.views.showdetail.ShowDetailAdapter
import com.global.podcasts.views.showdetail.ShowHeaderItem
import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockActions
import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockIntents
import com.global.search.data.SearchFilter
import com.global.search.data.SearchItem
import com.global.search.data.SearchListItem
import com.global.search.ui.SearchAction
import com.global.search.ui.SearchIntent
import com.global.search.ui.components.LoadingMaskItem
import com.global.settings.SettingsAnalytics
import com.global.settings.alexa.GetAlexaExternalLinkUseCase
import com.global.settings.brand.WebPageAsset
import com.global.settings.brand.presenters.BrandSettingsPresenter
import com.global.settings.domain.BrandSettingsDetailRepository
import com.global.settings.domain.FetchBrandSettingsDetailUseCase
import com.global.settings.domain.FetchSettingsUseCase
import com.global.settings.domain.LinkingAnalytics
import com.global.settings.domain.LinkingRepository
import com.global.settings.domain.SettingsRepository
import com.global.settings.qrcode.NotificationQRInteractor
import com.global.settings.qrcode.NotificationQRPresenter
import com.global.settings.qrcode.QRBitmapFactory
import com.global.settings.ui.SettingsPresenter
import com.global.settings.ui.linking.LinkingViewModel
import com.global.userconsent.GetSourcePointParamsInteractor

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.DefinitionOptions
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.core.qualifier.qualifier

import semantics.SemanticsSetters

/**
 * MagicNumber covers the index values and the placeholder row count. UNCHECKED_CAST covers the
 * generic casts to Definition and DefinitionOptions, which type erasure leaves unchecked at
 * runtime, so a wrong type argument only fails later, where the value is used.
 */
@Suppress("MagicNumber", "UNCHECKED_CAST")
class PodcastsModuleLambda(val index: Int) : Function1<Any?, Any?> {
    /**
     * A mismatched input type throws ClassCastException from the cast in the chosen branch.
     * Branches run only for their side effects return Unit.
     */
    override fun invoke(input: Any?): Any? {
        // Only branches 5 and 6 use the logger.
        val logger = CrashlyticsLogger
        return when (index) {
            0 -> {
                // Podcasts module definitions
                val module = input as Module
                // A factory builds a new instance on each resolution. The single and singleOf
                // calls below share one instance per Koin container.
                module.factoryOf(::PodcastSubscriptionInteractor)
                module.factory<Presenter>(definition = ModuleDefinitions(26) as Definition<Presenter>)
                module.factory<ShowDetailAdapter>(definition = ModuleDefinitions(18) as Definition<ShowDetailAdapter>)
                module.factory<EpisodesApi>(definition = ModuleDefinitions(19) as Definition<EpisodesApi>)
                module.factory<PodcastEpisodePresenter>(
                    definition = ModuleDefinitions(20) as Definition<PodcastEpisodePresenter>
                )
                module.factory<PodcastEpisodesRepository>(
                    definition = ModuleDefinitions(21) as Definition<PodcastEpisodesRepository>
                )
                module.single<Api>(definition = ModuleDefinitions(22) as Definition<Api>)
                module.single<IPodcastsRepo>(definition = ModuleDefinitions(23) as Definition<IPodcastsRepo>)
                // Koin runs PodcastsModuleLambda(1) on this BeanDefinition, which adds
                // PodcastSubscriptionsModel as a secondary type. Consumers can then inject the
                // interface and still get this same singleton.
                module.singleOf(
                    ::PodcastSubscriptionModelImpl,
                    PodcastsModuleLambda(1) as DefinitionOptions<PodcastSubscriptionModelImpl>
                )
                // This LinkMapper<*> definition and the next share the same type key and differ
                // only by their named qualifiers. Without the qualifiers the two would collide, so
                // callers must request a mapper by the matching name.
                module.factory<LinkMapper<*>>(
                    named("EpisodeInfoAnalyticsPair"),
                    ModuleDefinitions(24) as Definition<LinkMapper<*>>
                )
                module.factory<LinkMapper<*>>(
                    named("ChipItem"),
                    ModuleDefinitions(25) as Definition<LinkMapper<*>>
                )
                module.factory<ExtendedPlaybarStrategy>(
                    definition = ModuleDefinitions(27) as Definition<ExtendedPlaybarStrategy>
                )
                module.single<IEpisodeProgressbarViewModel>(
                    definition = ModuleDefinitions(28) as Definition<IEpisodeProgressbarViewModel>
                )
                module.single<PodcastsAnalytics>(definition = ModuleDefinitions(29) as Definition<PodcastsAnalytics>)
                module.single<MyLibraryTabsAnalytics>(
                    definition = DefinitionFactories(0) as Definition<MyLibraryTabsAnalytics>
                )
                module.singleOf(::PodcastRevisionUpdating)
                module.single<PodcastUrlBuilder>(definition = DefinitionFactories(1) as Definition<PodcastUrlBuilder>)
                // The qualifier is derived from the PodcastEpisode type. An unqualified request
                // for PlayUseCase will not resolve to this definition.
                module.factory<PlayUseCase>(
                    qualifier<PodcastEpisode>(),
                    DefinitionFactories(2) as Definition<PlayUseCase>
                )
                // Index 2 binds the implementation to FetchPodcastEpisodeDataUseCase, so injection
                // by the interface finds it.
                module.factoryOf(
                    ::FetchPodcastEpisodeDataUseCaseImpl,
                    PodcastsModuleLambda(2) as DefinitionOptions<FetchPodcastEpisodeDataUseCaseImpl>
                )
                module.factoryOf(::GetNextEpisodeDataUseCase)
                module.factoryOf(::GetLocalEpisodeDataUseCase)
                module.factoryOf(::GetLocalPodcastDataUseCase)
                // Index 3 binds this singleton to PodcastPlayerModel.
                module.singleOf(
                    ::PodcastPlayerModelImpl,
                    PodcastsModuleLambda(3) as DefinitionOptions<PodcastPlayerModelImpl>
                )
                Unit
            }
            // Indices 1 to 3 receive the BeanDefinition being declared and append a secondary type
            // to it. They must stay paired with the singleOf and factoryOf calls in index 0.
            1 -> {
                (input as BeanDefinition<*>).bind<PodcastSubscriptionsModel>()
                Unit
            }
            2 -> {
                (input as BeanDefinition<*>).bind<FetchPodcastEpisodeDataUseCase>()
                Unit
            }
            3 -> {
                (input as BeanDefinition<*>).bind<PodcastPlayerModel>()
                Unit
            }
            4 -> (input as EpisodeDTO).toDomain()
            5 -> {
                // If the throwable has no message, the concatenation appends the text "null"
                // rather than failing.
                val error = input as Throwable
                logger.log("Error in PodcastPlayerModel stream: Did you try playing before attaching? " + error.message)
                Unit
            }
            6 -> {
                // This is the same logging as index 5 without the attach hint. A null message is
                // again printed as "null".
                val error = input as Throwable
                logger.log("Error in PodcastPlayerModel stream: " + error.message)
                Unit
            }
            7 -> {
                // The downcast is a precondition: any ShowAdapterItem that is not a ShowHeaderItem
                // throws ClassCastException here.
                val item = input as ShowAdapterItem
                item as ShowHeaderItem
            }
            8 -> {
                val item = input as ShowAdapterItem
                item as ShowHeaderItem
            }
            9 -> {
                // This branch only checks the type of the subscription state and returns Unit, so
                // the state value is ignored.
                input as PodcastSubscriptionInteractor.SubscriptionState
                Unit
            }
            10 -> {
                // The intent carries no data, so it maps straight to the object action.
                input as SchedulesAndCatchUpBlockIntents.ObserveBrandDataIntent
                SchedulesAndCatchUpBlockActions.ObserveBrandDataAction
            }
            11 -> {
                input as SchedulesAndCatchUpBlockIntents.OpenScheduleAndCatchupIntent
                SchedulesAndCatchUpBlockActions.OpenScheduleAndCatchupAction
            }
            12 -> {
                // Indices 12 and 13 accept any SchedulesAndCatchUpBlockIntents subtype and do
                // nothing else.
                input as SchedulesAndCatchUpBlockIntents
                Unit
            }
            13 -> {
                input as SchedulesAndCatchUpBlockIntents
                Unit
            }
            14 -> {
                input as SearchIntent.Initial
                SearchAction.Initial
            }
            15 -> {
                // Indices 15 to 17 copy the single payload field from the intent onto the matching
                // action. For example, OnQueryChanged with query "abc" becomes
                // SearchAction.OnQueryChanged("abc").
                val intent = input as SearchIntent.OnQueryChanged
                SearchAction.OnQueryChanged(intent.query)
            }
            16 -> {
                val intent = input as SearchIntent.OnFilterSelected
                SearchAction.OnFilterSelected(intent.filter)
            }
            17 -> {
                val intent = input as SearchIntent.OnSearchItemClicked
                SearchAction.OnSearchItemClicked(intent.searchItem)
            }
            18 -> {
                // Indices 18, 19 and 21 are no-op callbacks that only verify the argument type.
                input as String
                Unit
            }
            19 -> {
                input as SearchFilter
                Unit
            }
            20 -> {
                // Loading placeholder rows
                val scope = input as LazyListScope
                // This always emits 25 LoadingMaskItem rows, whatever the number of results that
                // later replace them.
                scope.items(25) { LoadingMaskItem() }
                Unit
            }
            21 -> {
                input as SearchItem
                Unit
            }
            22 -> {
                val receiver = input as SemanticsPropertyReceiver
                // The shared semantics setters are applied to whatever receiver the modifier
                // supplies.
                SemanticsSetters.applyTo(receiver)
                Unit
            }
            // Indices 23 and 24 supply the key and content type for lazy list items. Compose
            // requires keys to be unique within a list, so duplicate ids throw at layout.
            23 -> (input as SearchListItem).id
            24 -> (input as SearchListItem).contentType
            25 -> {
                // Settings module definitions
                val module = input as Module
                module.factoryOf(::NotificationQRPresenter)
                module.factory<NotificationQRInteractor>(
                    definition = DefinitionFactories(8) as Definition<NotificationQRInteractor>
                )
                module.factory<QRBitmapFactory>(definition = DefinitionFactories(10) as Definition<QRBitmapFactory>)
                // The fully qualified name separates this Api from the podcasts Api imported
                // above.
                module.single<com.global.settings.platform.Api>(
                    definition = DefinitionFactories(11) as Definition<com.global.settings.platform.Api>
                )
                module.single<SettingsAnalytics>(definition = DefinitionFactories(12) as Definition<SettingsAnalytics>)
                module.single<LinkingAnalytics>(definition = DefinitionFactories(13) as Definition<LinkingAnalytics>)
                module.factoryOf(::SettingsPresenter)
                module.factory<BrandSettingsPresenter>(
                    definition = DefinitionFactories(14) as Definition<BrandSettingsPresenter>
                )
                module.factoryOf(::GetAlexaExternalLinkUseCase)
                module.factory<GetAlexaExternalLinkUseCase.AlexaAppUtil>(
                    definition = DefinitionFactories(15) as Definition<GetAlexaExternalLinkUseCase.AlexaAppUtil>
                )
                module.factoryOf(::FetchSettingsUseCase)
                module.factoryOf(::FetchBrandSettingsDetailUseCase)
                module.factoryOf(::GetSourcePointParamsInteractor)
                module.factory<SettingsRepository>(
                    definition = DefinitionFactories(16) as Definition<SettingsRepository>
                )
                module.factory<BrandSettingsDetailRepository>(
                    definition = DefinitionFactories(6) as Definition<BrandSettingsDetailRepository>
                )
                module.factory<LinkingRepository>(definition = DefinitionFactories(7) as Definition<LinkingRepository>)
                module.factory<LinkingViewModel>(definition = DefinitionFactories(9) as Definition<LinkingViewModel>)
                Unit
            }
            // This returns the links list unchanged, for index 27 to convert.
            26 -> (input as LegalLinksFeatureDTO).links
            27 -> {
                // Every element must be a LegalLinkDTO, or the cast throws mid-map. An empty list
                // yields an empty list. Each asset gets false as its third argument.
                val list = input as List<*>
                list.map {
                    val dto = it as LegalLinkDTO
                    WebPageAsset(dto.title, dto.url, false)
                }
            }
            // This reads a single flag from the feature list.
            28 -> (input as FeatureListDTO).changeLocation
            else -> (input as FeatureListDTO).radio
        }
    }
}
