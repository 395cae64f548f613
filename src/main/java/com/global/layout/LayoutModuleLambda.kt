/*
 * Implements one Function1 whose atRuntime value picks a branch. Branch 0 fills a KoinModule with
 * the layout definitions. Branches 1, 2, 4, 28 and else add a secondary type to a
 * DefinitionContext, and branch 3 fills the PageKoinScope scope. The remaining branches check,
 * convert or act on a single page, block, semantics or location value. Branch 0 builds further
 * instances with 1, 2, 3 and 4 and passes them to withOptions or scope, so a definition's extra
 * type binding also runs through this invoke. Apart from atRuntime there is no state, and each
 * branch casts its argument first.
 */
package com.global.layout

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.media3.common.audio.bindType

import com.global.action.ActionHandlerFactory
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.database.KoinDefinitionFactory
import com.global.event_sync.domain.TopicSpec
import com.global.guacamole.blocks.BlocksDependencies
import com.global.guacamole.blocks.BlocksDeserializer
import com.global.guacamole.data.bff.layout.BlockType
import com.global.guacamole.data.location.LocationData
import com.global.guacamole.mvi3.Lce
import com.global.layout.api.Api
import com.global.layout.api.BlockDeserializer
import com.global.layout.api.BlockDeserializerFactory
import com.global.layout.api.BlocksDeserializerImpl
import com.global.layout.api.DeserializeBlockUseCase
import com.global.layout.domain.BlocksRepository
import com.global.layout.domain.PageRepository
import com.global.layout.domain.ReferrerState
import com.global.layout.domain.handlers.BlocksActionsHandler
import com.global.layout.domain.handlers.BlocksActionsHandlerImpl
import com.global.layout.domain.handlers.BlocksAnalyticsHandler
import com.global.layout.domain.liveradio.FavouriteBrand
import com.global.layout.domain.liveradio.GetPlayableFavouriteBrandsUseCase
import com.global.layout.domain.liveradio.GetPrimaryBrandUseCase
import com.global.layout.domain.sync.UpdateBlockDependenciesPullStrategyUseCase
import com.global.layout.domain.sync.UpdateBlockDependenciesUseCase
import com.global.layout.domain.use_cases.GetLinkingToFeaturePageEnabledHeaderUseCase
import com.global.layout.domain.use_cases.GetNextGroupOfBlocksUseCase
import com.global.layout.domain.use_cases.GetPageUseCase
import com.global.layout.domain.use_cases.GetPersonalisationIdUseCase
import com.global.layout.domain.use_cases.GetStreamStatusUseCase
import com.global.layout.domain.use_cases.RefreshBlocksUseCase
import com.global.layout.domain.use_cases.ReplaceBlocksHelper
import com.global.layout.domain.use_cases.ShouldFetchBlockBeforePresentingUseCase
import com.global.layout.domain.use_cases.SortBlocksUseCase
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.platform.block.BlockTransformerFactory
import com.global.layout.platform.liveradio.BlockTypeLiveRadio
import com.global.layout.platform.repositories.TransformBlocksToDomain
import com.global.layout.ui.block.BlockRenderer
import com.global.layout.ui.block.NoFrameBlockRenderer
import com.global.layout.views.page.PageAction
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.PageReducer
import com.global.layout.views.page.PageViewModel
import com.global.layout.views.page.block.Banner
import com.global.layout.views.page.block.Carousel
import com.global.layout.views.page.block.HiddenBlock
import com.global.layout.views.page.block.LiveRadioBlock
import com.global.layout.views.page.block.LoadingMoreBlock
import com.global.layout.views.page.block.PromoBanner
import com.global.layout.views.page.block.QuadBlock
import com.global.layout.views.page.block.SingleBlock
import com.global.layout.views.page.block.compose.model.ClickType
import com.global.layout.views.page.block.compose.views.current_date_block.domain.GetCurrentDateUseCase
import com.global.layout.views.page.block.compose.views.current_date_block.platform.DateObserver
import com.global.layout.views.page.block.compose.views.current_date_block.platform.DateObserverImpl
import com.global.layout.views.page.block.compose.views.current_date_block.ui.CurrentBlockViewModel
import com.global.layout.views.page.block.compose.views.current_date_block.ui.CurrentDateBlockAction
import com.global.layout.views.page.block.compose.views.current_date_block.ui.CurrentDateBlockIntent
import com.global.layout.views.page.item.BlockItem
import com.global.layout.views.page.item.FlagType
import com.global.layout.views.page.search.ISearchController
import com.global.layout.views.page.search.SearchController
import com.global.media_service.api.notification.NotificationStrategyFactory
import com.global.media_service.api.notification.SleepTimer
import com.global.navigation.LinkMapper
import com.global.playback.api.domain.PlayUseCase
import com.global.user.gigya.domain.GetGigyaIdUseCase

import definition.DefinitionBinder
import definition.DefinitionContext
import definition.DefinitionKind

import helpers.bindTypes
import helpers.factory
import helpers.single

import instance.FactoryDefinition
import instance.ScopedInstanceDefinition
import instance.SingleInstanceDefinition

import io.reactivex.rxjava3.core.Single

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

import module.KoinModule

import naming.named
import naming.qualifier

import options.withOptions

import qualifiers.TypeQualifier

import registry.CoreQualifiers

import koin.scope.ScopeQualifierModule

import semantics.applySemantics

/**
 * Shared body of several one-argument lambdas of the layout and media service modules;
 * [atRuntime] selects which one runs.
 */
class LayoutModuleLambda(@JvmField val atRuntime: Int) : Function1<Any?, Any?> {

    /**
     * The static return type is Any?, so a caller must know which index the instance was built
     * with. Registration, binding and check-only branches return Unit. Other branches return a
     * PageAction, a Single, a reducer result, a flag value, a CurrentDateBlockAction, or a
     * LocationData or null. For example, LayoutModuleLambda(10) given PageIntent.UnknownBlock with
     * blockId b returns PageAction.UnknownBlock(b). A null argument, or one of the wrong type,
     * throws at the cast before the branch does anything else.
     */
    override fun invoke(obj: Any?): Any? {
        return when (atRuntime) {
            0 -> {
                // The cast comes first, so an argument that is not a KoinModule throws before any
                // definition below is created or added.
                val koinModule = obj as KoinModule
                // The Api singleton gets its instance from KoinDefinitionFactory(27). Each root
                // definition in this branch uses the same DefinitionContext shape: root qualifier,
                // registered class, optional qualifier, instance factory, kind, and an empty
                // secondary type list.
                val apiFactory = KoinDefinitionFactory(27)
                val rootQualifier = CoreQualifiers.rootQualifier
                val singletonKind = DefinitionKind.Singleton
                // This empty list is shared by most root contexts. Any extra type a definition
                // needs is added afterwards by a withOptions lambda, not here.
                val emptyTypes = emptyList<KClass<*>>()
                val singleDefinition = single(DefinitionContext(rootQualifier, Api::class, null, apiFactory, singletonKind, emptyTypes), koinModule)
                // createdAtStart is read once and reused for each singleton up to the
                // SearchController one, which reads the property again. Factory definitions never
                // consult it, so only singletons are prepared for creation at start.
                val createdAtStart = koinModule.createdAtStart
                if (createdAtStart) {
                    koinModule.prepareForCreationAtStart(singleDefinition)
                }
                // The DefinitionBinder result is not kept here. It is kept only where withOptions
                // is chained onto it.
                DefinitionBinder(koinModule, singleDefinition)
                // SchedulerProvider is a root singleton, following the same eager-creation check
                // and binder steps as Api.
                val schedulerProviderFactory = KoinDefinitionFactory(19)
                val singleDefinition2 = single(DefinitionContext(rootQualifier, SchedulerProvider::class, null, schedulerProviderFactory, singletonKind, emptyTypes), koinModule)
                if (createdAtStart) {
                    koinModule.prepareForCreationAtStart(singleDefinition2)
                }
                DefinitionBinder(koinModule, singleDefinition2)
                // Each of these oddly named constructor-reference classes is instantiated once and
                // paired with exactly one registered type. None of them is shared between
                // definitions.
                val getGigyaIdConstructor = `DependenciesKt$layoutModule$lambda$66$$inlined$factoryOf$default$1`()
                val factoryKind = DefinitionKind.Factory
                // GetGigyaIdUseCase and the use cases after it are registered with the Factory
                // kind. Unlike the singletons, they skip the prepareForCreationAtStart step.
                val factoryDefinition = factory(DefinitionContext(rootQualifier, GetGigyaIdUseCase::class, null, getGigyaIdConstructor, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition)
                val getLinkingConstructor = `DependenciesKt$layoutModule$lambda$66$$inlined$factoryOf$default$2`()
                val factoryDefinition2 = factory(DefinitionContext(rootQualifier, GetLinkingToFeaturePageEnabledHeaderUseCase::class, null, getLinkingConstructor, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition2)
                val getPersonalisationIdConstructor = `DependenciesKt$layoutModule$lambda$66$$inlined$factoryOf$default$3`()
                val factoryDefinition3 = factory(DefinitionContext(rootQualifier, GetPersonalisationIdUseCase::class, null, getPersonalisationIdConstructor, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition3)
                val getPlayableFavouriteBrandsConstructor = `DependenciesKt$layoutModule$lambda$66$$inlined$factoryOf$default$4`()
                val factoryDefinition4 = factory(DefinitionContext(rootQualifier, GetPlayableFavouriteBrandsUseCase::class, null, getPlayableFavouriteBrandsConstructor, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition4)
                val getPrimaryBrandConstructor = `DependenciesKt$layoutModule$lambda$66$$inlined$factoryOf$default$5`()
                val factoryDefinition5 = factory(DefinitionContext(rootQualifier, GetPrimaryBrandUseCase::class, null, getPrimaryBrandConstructor, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition5)
                val getStreamStatusConstructor = `DependenciesKt$layoutModule$lambda$66$$inlined$factoryOf$default$6`()
                val factoryDefinition6 = factory(DefinitionContext(rootQualifier, GetStreamStatusUseCase::class, null, getStreamStatusConstructor, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition6)
                val sortBlocksConstructor = `DependenciesKt$layoutModule$lambda$66$$inlined$factoryOf$default$7`()
                val factoryDefinition7 = factory(DefinitionContext(rootQualifier, SortBlocksUseCase::class, null, sortBlocksConstructor, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition7)
                // BlocksDependencies is built as a SingleInstanceDefinition directly instead of
                // through single. That is why indexPrimaryType is called by hand before the
                // eager-creation check and the binder. Keep this order of steps when editing this
                // block.
                val blocksDependenciesFactory = LayoutDefinitionLambda(1)
                val singleInstanceDefinition = SingleInstanceDefinition(DefinitionContext(rootQualifier, BlocksDependencies::class, null, blocksDependenciesFactory, singletonKind, emptyTypes))
                koinModule.indexPrimaryType(singleInstanceDefinition)
                if (createdAtStart) {
                    koinModule.prepareForCreationAtStart(singleInstanceDefinition)
                }
                DefinitionBinder(koinModule, singleInstanceDefinition)
                // LayoutModuleLambda(4) is created before the singleton it configures. It then
                // runs as that singleton's options, so branch 4 binds BlocksDeserializer as an
                // extra type of the BlocksDeserializerImpl singleton.
                val layoutModuleLambda = LayoutModuleLambda(4)
                val blocksDeserializerConstructor = `DependenciesKt$layoutModule$lambda$66$$inlined$singleOf$1`()
                val singleDefinition3 = single(DefinitionContext(rootQualifier, BlocksDeserializerImpl::class, null, blocksDeserializerConstructor, singletonKind, emptyTypes), koinModule)
                if (createdAtStart) {
                    koinModule.prepareForCreationAtStart(singleDefinition3)
                }
                DefinitionBinder(koinModule, singleDefinition3).withOptions(layoutModuleLambda)
                // BlockDeserializerFactory is a factory built by LayoutDefinitionLambda(7).
                // DeserializeBlockUseCase, registered next, comes from a constructor reference
                // instead.
                val blockDeserializerFactoryFactory = LayoutDefinitionLambda(7)
                val factoryDefinition8 = factory(DefinitionContext(rootQualifier, BlockDeserializerFactory::class, null, blockDeserializerFactoryFactory, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition8)
                val deserializeBlockConstructor = `DependenciesKt$layoutModule$lambda$66$$inlined$factoryOf$default$8`()
                val factoryDefinition9 = factory(DefinitionContext(rootQualifier, DeserializeBlockUseCase::class, null, deserializeBlockConstructor, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition9)
                // Three LinkMapper singletons share one type and are told apart only by their
                // named qualifiers: LayoutLinkInfo, AdditionalLink and ClickedListItemData. Each
                // name must stay distinct, or two definitions would carry the same type and
                // qualifier.
                val layoutLinkInfoQualifier = named("LayoutLinkInfo")
                val layoutLinkInfoFactory = LayoutDefinitionLambda(8)
                val singleDefinition4 = single(DefinitionContext(rootQualifier, LinkMapper::class, layoutLinkInfoQualifier, layoutLinkInfoFactory, singletonKind, emptyTypes), koinModule)
                if (createdAtStart) {
                    koinModule.prepareForCreationAtStart(singleDefinition4)
                }
                DefinitionBinder(koinModule, singleDefinition4)
                val additionalLinkQualifier = named("AdditionalLink")
                val additionalLinkFactory = LayoutDefinitionLambda(9)
                // This is the second LinkMapper singleton, with the same steps as the first and
                // only a different name and factory.
                val singleDefinition5 = single(DefinitionContext(rootQualifier, LinkMapper::class, additionalLinkQualifier, additionalLinkFactory, singletonKind, emptyTypes), koinModule)
                if (createdAtStart) {
                    koinModule.prepareForCreationAtStart(singleDefinition5)
                }
                DefinitionBinder(koinModule, singleDefinition5)
                val clickedListItemDataQualifier = named("ClickedListItemData")
                val clickedListItemDataFactory = LayoutDefinitionLambda(10)
                // This is the third LinkMapper singleton, also eagerly prepared when the module is
                // created at start.
                val singleDefinition6 = single(DefinitionContext(rootQualifier, LinkMapper::class, clickedListItemDataQualifier, clickedListItemDataFactory, singletonKind, emptyTypes), koinModule)
                if (createdAtStart) {
                    koinModule.prepareForCreationAtStart(singleDefinition6)
                }
                DefinitionBinder(koinModule, singleDefinition6)
                // LayoutsAnalytics is a root singleton built by LayoutDefinitionLambda(11).
                val layoutsAnalyticsFactory = LayoutDefinitionLambda(11)
                val singleDefinition7 = single(DefinitionContext(rootQualifier, LayoutsAnalytics::class, null, layoutsAnalyticsFactory, singletonKind, emptyTypes), koinModule)
                if (createdAtStart) {
                    koinModule.prepareForCreationAtStart(singleDefinition7)
                }
                DefinitionBinder(koinModule, singleDefinition7)
                // BlockTransformerFactory and ActionHandlerFactory use the Factory kind, unlike
                // the singletons above. Each is built by its own LayoutDefinitionLambda index.
                val blockTransformerFactoryFactory = LayoutDefinitionLambda(12)
                val factoryDefinition10 = factory(DefinitionContext(rootQualifier, BlockTransformerFactory::class, null, blockTransformerFactoryFactory, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition10)
                val actionHandlerFactoryFactory = LayoutDefinitionLambda(6)
                val factoryDefinition11 = factory(DefinitionContext(rootQualifier, ActionHandlerFactory::class, null, actionHandlerFactoryFactory, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition11)
                // Every block transformer is registered as BlockTransformer and keyed by qualifier
                // of a block type string. HERO, CAROUSEL, ARTICLES_CAROUSEL, PROMO_BANNER,
                // PLACEHOLDER, SINGLE, QUAD and HIDDEN from BlockType, plus LIVE_RADIO from
                // BlockTypeLiveRadio, each appear once, which keeps the transformer keys distinct.
                val heroQualifier = qualifier(BlockType.HERO.type)
                val heroTransformerFactory = LayoutDefinitionLambda(14)
                val factoryDefinition12 = factory(DefinitionContext(rootQualifier, BlockTransformer::class, heroQualifier, heroTransformerFactory, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition12)
                val carouselQualifier = qualifier(BlockType.CAROUSEL.type)
                val carouselTransformerFactory = LayoutDefinitionLambda(15)
                val factoryDefinition13 = factory(DefinitionContext(rootQualifier, BlockTransformer::class, carouselQualifier, carouselTransformerFactory, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition13)
                val articlesCarouselQualifier = qualifier(BlockType.ARTICLES_CAROUSEL.type)
                val articlesCarouselTransformerFactory = LayoutDefinitionLambda(16)
                val factoryDefinition14 = factory(DefinitionContext(rootQualifier, BlockTransformer::class, articlesCarouselQualifier, articlesCarouselTransformerFactory, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition14)
                // Renderers are keyed differently from transformers.
                // named(Carousel::class.hashCode().toString()) turns the block class's KClass hash
                // into decimal text, so the qualifier exists only at run time. Any code resolving
                // a renderer has to build the name from the same class in the same way.
                val carouselRendererQualifier = named(Carousel::class.hashCode().toString())
                val carouselRendererFactory = LayoutDefinitionLambda(17)
                val factoryDefinition15 = factory(DefinitionContext(rootQualifier, BlockRenderer::class, carouselRendererQualifier, carouselRendererFactory, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition15)
                val promoBannerQualifier = qualifier(BlockType.PROMO_BANNER.type)
                val promoBannerTransformerFactory = LayoutDefinitionLambda(18)
                val factoryDefinition16 = factory(DefinitionContext(rootQualifier, BlockTransformer::class, promoBannerQualifier, promoBannerTransformerFactory, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition16)
                val placeholderQualifier = qualifier(BlockType.PLACEHOLDER.type)
                val placeholderTransformerFactory = LayoutDefinitionLambda(19)
                val factoryDefinition17 = factory(DefinitionContext(rootQualifier, BlockTransformer::class, placeholderQualifier, placeholderTransformerFactory, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition17)
                // The LoadingMoreBlock, Banner, PromoBanner and HiddenBlock renderers are
                // registered as NoFrameBlockRenderer. The Carousel, SingleBlock, QuadBlock and
                // LiveRadioBlock renderers are registered as BlockRenderer. Both sets use
                // class-hash names but are separate registered types.
                val loadingMoreQualifier = named(LoadingMoreBlock::class.hashCode().toString())
                val loadingMoreRendererFactory = LayoutDefinitionLambda(20)
                val factoryDefinition18 = factory(DefinitionContext(rootQualifier, NoFrameBlockRenderer::class, loadingMoreQualifier, loadingMoreRendererFactory, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition18)
                val singleQualifier = qualifier(BlockType.SINGLE.type)
                // From the SINGLE transformer onward, most factories come from
                // KoinDefinitionFactory with different arguments instead of
                // LayoutDefinitionLambda. The argument is the only thing that differs between
                // these factory instances.
                val singleTransformerFactory = KoinDefinitionFactory(17)
                val factoryDefinition19 = factory(DefinitionContext(rootQualifier, BlockTransformer::class, singleQualifier, singleTransformerFactory, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition19)
                // SINGLE has a transformer keyed by its type string and a renderer keyed by
                // SingleBlock's class hash. QUAD and LIVE_RADIO follow the same pairing, and
                // HIDDEN pairs its transformer with a NoFrameBlockRenderer keyed by HiddenBlock.
                val singleBlockQualifier = named(SingleBlock::class.hashCode().toString())
                val singleRendererFactory = KoinDefinitionFactory(18)
                val factoryDefinition20 = factory(DefinitionContext(rootQualifier, BlockRenderer::class, singleBlockQualifier, singleRendererFactory, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition20)
                val quadQualifier = qualifier(BlockType.QUAD.type)
                val quadTransformerFactory = KoinDefinitionFactory(20)
                val factoryDefinition21 = factory(DefinitionContext(rootQualifier, BlockTransformer::class, quadQualifier, quadTransformerFactory, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition21)
                val quadBlockQualifier = named(QuadBlock::class.hashCode().toString())
                val quadRendererFactory = KoinDefinitionFactory(21)
                val factoryDefinition22 = factory(DefinitionContext(rootQualifier, BlockRenderer::class, quadBlockQualifier, quadRendererFactory, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition22)
                val hiddenQualifier = qualifier(BlockType.HIDDEN.type)
                val hiddenTransformerFactory = KoinDefinitionFactory(22)
                val factoryDefinition23 = factory(DefinitionContext(rootQualifier, BlockTransformer::class, hiddenQualifier, hiddenTransformerFactory, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition23)
                // The LIVE_RADIO type string keys both a BlockDeserializer and a BlockTransformer.
                // They do not clash because the registered types differ. This is the only
                // BlockDeserializer registered in this branch.
                val blockTypeLiveRadio = BlockTypeLiveRadio.LIVE_RADIO
                val liveRadioDeserializerQualifier = qualifier(blockTypeLiveRadio.type)
                val liveRadioDeserializerFactory = KoinDefinitionFactory(23)
                // This is built as a FactoryDefinition directly, so indexPrimaryType is called by
                // hand. No eager-creation check follows because it is a factory.
                val liveRadioDeserializerDefinition = FactoryDefinition(DefinitionContext(rootQualifier, BlockDeserializer::class, liveRadioDeserializerQualifier, liveRadioDeserializerFactory, factoryKind, emptyTypes))
                koinModule.indexPrimaryType(liveRadioDeserializerDefinition)
                DefinitionBinder(koinModule, liveRadioDeserializerDefinition)
                val liveRadioTransformerQualifier = qualifier(blockTypeLiveRadio.type)
                val liveRadioTransformerFactory = KoinDefinitionFactory(24)
                val factoryDefinition24 = factory(DefinitionContext(rootQualifier, BlockTransformer::class, liveRadioTransformerQualifier, liveRadioTransformerFactory, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition24)
                val liveRadioBlockQualifier = named(LiveRadioBlock::class.hashCode().toString())
                val liveRadioRendererFactory = KoinDefinitionFactory(25)
                val factoryDefinition25 = factory(DefinitionContext(rootQualifier, BlockRenderer::class, liveRadioBlockQualifier, liveRadioRendererFactory, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition25)
                // This PlayUseCase is keyed by TypeQualifier(FavouriteBrand::class), a type-based
                // qualifier, rather than by a string name.
                val favouriteBrandQualifier = TypeQualifier(FavouriteBrand::class)
                val playUseCaseFactory = KoinDefinitionFactory(26)
                val factoryDefinition26 = factory(DefinitionContext(rootQualifier, PlayUseCase::class, favouriteBrandQualifier, playUseCaseFactory, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition26)
                val bannerQualifier = named(Banner::class.hashCode().toString())
                val bannerRendererFactory = KoinDefinitionFactory(28)
                val factoryDefinition27 = factory(DefinitionContext(rootQualifier, NoFrameBlockRenderer::class, bannerQualifier, bannerRendererFactory, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition27)
                val promoBannerBlockQualifier = named(PromoBanner::class.hashCode().toString())
                val promoBannerRendererFactory = KoinDefinitionFactory(29)
                val factoryDefinition28 = factory(DefinitionContext(rootQualifier, NoFrameBlockRenderer::class, promoBannerBlockQualifier, promoBannerRendererFactory, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition28)
                val hiddenBlockQualifier = named(HiddenBlock::class.hashCode().toString())
                val hiddenRendererFactory = LayoutDefinitionLambda(0)
                val factoryDefinition29 = factory(DefinitionContext(rootQualifier, NoFrameBlockRenderer::class, hiddenBlockQualifier, hiddenRendererFactory, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition29)
                // UpdateBlockDependenciesUseCase comes from a constructor reference. Its
                // pull-strategy variant, registered next, is built by LayoutDefinitionLambda(2).
                val updateBlockDependenciesConstructor = `DependenciesKt$layoutModule$lambda$66$$inlined$factoryOf$default$9`()
                val factoryDefinition30 = factory(DefinitionContext(rootQualifier, UpdateBlockDependenciesUseCase::class, null, updateBlockDependenciesConstructor, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition30)
                val pullStrategyFactory = LayoutDefinitionLambda(2)
                val factoryDefinition31 = factory(DefinitionContext(rootQualifier, UpdateBlockDependenciesPullStrategyUseCase::class, null, pullStrategyFactory, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition31)
                // The qualifier is the literal text "DependencyKeys.Changes". It is not a value
                // read from any object, so a lookup must use exactly this string.
                val changesQualifier = named("DependencyKeys.Changes")
                val topicSpecFactory = LayoutDefinitionLambda(3)
                val factoryDefinition32 = factory(DefinitionContext(rootQualifier, TopicSpec::class, changesQualifier, topicSpecFactory, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition32)
                // GetPageUseCase, RefreshBlocksUseCase, ReferrerState and
                // GetNextGroupOfBlocksUseCase are plain root factories, each built from its own
                // constructor reference.
                val getPageConstructor = `DependenciesKt$layoutModule$lambda$66$$inlined$factoryOf$default$10`()
                val factoryDefinition33 = factory(DefinitionContext(rootQualifier, GetPageUseCase::class, null, getPageConstructor, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition33)
                val refreshBlocksConstructor = `DependenciesKt$layoutModule$lambda$66$$inlined$factoryOf$default$11`()
                val factoryDefinition34 = factory(DefinitionContext(rootQualifier, RefreshBlocksUseCase::class, null, refreshBlocksConstructor, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition34)
                val referrerStateConstructor = `DependenciesKt$layoutModule$lambda$66$$inlined$factoryOf$default$12`()
                val factoryDefinition35 = factory(DefinitionContext(rootQualifier, ReferrerState::class, null, referrerStateConstructor, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition35)
                val getNextGroupOfBlocksConstructor = `DependenciesKt$layoutModule$lambda$66$$inlined$factoryOf$default$13`()
                val factoryDefinition36 = factory(DefinitionContext(rootQualifier, GetNextGroupOfBlocksUseCase::class, null, getNextGroupOfBlocksConstructor, factoryKind, emptyTypes), koinModule)
                DefinitionBinder(koinModule, factoryDefinition36)
                val blocksAnalyticsHandlerConstructor = `DependenciesKt$layoutModule$lambda$66$$inlined$factoryOf$default$14`()
                val factoryDefinition37 = factory(DefinitionContext(rootQualifier, BlocksAnalyticsHandler::class, null, blocksAnalyticsHandlerConstructor, factoryKind, emptyTypes), koinModule)
                // withOptions(null) passes no options lambda. None of this class's binding
                // branches runs for these definitions, unlike the calls that are given a
                // LayoutModuleLambda.
                DefinitionBinder(koinModule, factoryDefinition37).withOptions(null)
                val shouldFetchBlockConstructor = `DependenciesKt$layoutModule$lambda$66$$inlined$factoryOf$default$15`()
                val factoryDefinition38 = factory(DefinitionContext(CoreQualifiers.rootQualifier, ShouldFetchBlockBeforePresentingUseCase::class, null, shouldFetchBlockConstructor, factoryKind, emptyList()), koinModule)
                DefinitionBinder(koinModule, factoryDefinition38).withOptions(null)
                // PageRepository and BlocksRepository are root factories built by
                // LayoutDefinitionLambda(4) and (5). Those are instances of that class, not of
                // this one, despite the matching numbers.
                val pageRepositoryFactory = LayoutDefinitionLambda(4)
                val factoryDefinition39 = factory(DefinitionContext(CoreQualifiers.rootQualifier, PageRepository::class, null, pageRepositoryFactory, factoryKind, emptyList()), koinModule)
                DefinitionBinder(koinModule, factoryDefinition39)
                val blocksRepositoryFactory = LayoutDefinitionLambda(5)
                val factoryDefinition40 = factory(DefinitionContext(CoreQualifiers.rootQualifier, BlocksRepository::class, null, blocksRepositoryFactory, factoryKind, emptyList()), koinModule)
                DefinitionBinder(koinModule, factoryDefinition40)
                val transformBlocksConstructor = `DependenciesKt$layoutModule$lambda$66$$inlined$factoryOf$default$16`()
                val factoryDefinition41 = factory(DefinitionContext(CoreQualifiers.rootQualifier, TransformBlocksToDomain::class, null, transformBlocksConstructor, factoryKind, emptyList()), koinModule)
                DefinitionBinder(koinModule, factoryDefinition41).withOptions(null)
                val replaceBlocksHelperConstructor = `DependenciesKt$layoutModule$lambda$66$$inlined$factoryOf$default$17`()
                val factoryDefinition42 = factory(DefinitionContext(CoreQualifiers.rootQualifier, ReplaceBlocksHelper::class, null, replaceBlocksHelperConstructor, factoryKind, emptyList()), koinModule)
                DefinitionBinder(koinModule, factoryDefinition42).withOptions(null)
                // LayoutModuleLambda(1) becomes the SearchController singleton's options, so
                // branch 1 adds ISearchController. Here koinModule.createdAtStart is read again
                // instead of using the earlier local.
                val layoutModuleLambda2 = LayoutModuleLambda(1)
                val searchControllerConstructor = `DependenciesKt$layoutModule$lambda$66$$inlined$singleOf$2`()
                val singleDefinition8 = single(DefinitionContext(CoreQualifiers.rootQualifier, SearchController::class, null, searchControllerConstructor, singletonKind, emptyList()), koinModule)
                if (koinModule.createdAtStart) {
                    koinModule.prepareForCreationAtStart(singleDefinition8)
                }
                DefinitionBinder(koinModule, singleDefinition8).withOptions(layoutModuleLambda2)
                // CurrentBlockViewModel and GetCurrentDateUseCase are root factories for the
                // current-date block. DateObserverImpl follows them.
                val currentBlockViewModelConstructor = `DependenciesKt$layoutModule$lambda$66$$inlined$factoryOf$default$18`()
                val factoryDefinition43 = factory(DefinitionContext(CoreQualifiers.rootQualifier, CurrentBlockViewModel::class, null, currentBlockViewModelConstructor, factoryKind, emptyList()), koinModule)
                DefinitionBinder(koinModule, factoryDefinition43).withOptions(null)
                val getCurrentDateConstructor = `DependenciesKt$layoutModule$lambda$66$$inlined$factoryOf$default$19`()
                val factoryDefinition44 = factory(DefinitionContext(CoreQualifiers.rootQualifier, GetCurrentDateUseCase::class, null, getCurrentDateConstructor, factoryKind, emptyList()), koinModule)
                DefinitionBinder(koinModule, factoryDefinition44).withOptions(null)
                // DateObserverImpl is a factory, and LayoutModuleLambda(2) binds DateObserver to
                // it through branch 2. No eager-creation check is made because it is not a
                // singleton.
                val layoutModuleLambda3 = LayoutModuleLambda(2)
                val dateObserverConstructor = `DependenciesKt$layoutModule$lambda$66$$inlined$factoryOf$1`()
                val factoryDefinition45 = factory(DefinitionContext(CoreQualifiers.rootQualifier, DateObserverImpl::class, null, dateObserverConstructor, factoryKind, emptyList()), koinModule)
                DefinitionBinder(koinModule, factoryDefinition45).withOptions(layoutModuleLambda3)
                // As the last step, this opens a scope named PageKoinScope and lets branch 3 fill
                // it.
                koinModule.scope(named("PageKoinScope"), LayoutModuleLambda(3))
                // Branch 0 returns Unit because the module is changed in place.
                Unit
            }
            1 -> {
                // Options lambda for SearchController: it passes Reflection.factory, the
                // ISearchController class and the context's current types() to bindTypes.
                val definitionContext = obj as DefinitionContext
                bindTypes(Reflection.factory, ISearchController::class.java, definitionContext.types(), definitionContext)
                Unit
            }
            2 -> {
                // This has the same shape as branch 1, binding DateObserver onto the
                // DateObserverImpl factory's context.
                val definitionContext2 = obj as DefinitionContext
                bindTypes(Reflection.factory, DateObserver::class.java, definitionContext2.types(), definitionContext2)
                Unit
            }
            3 -> {
                // This runs inside the PageKoinScope scope. Its definitions take the scope's
                // qualifier instead of the root one and go into scopeQualifierModule.module,
                // separate from the root definitions of branch 0.
                val scopeQualifierModule = obj as ScopeQualifierModule
                val blocksActionsHandlerConstructor = `DependenciesKt$layoutModule$lambda$66$lambda$65$$inlined$scopedOf$default$1`()
                val scopeQualifier = scopeQualifierModule.qualifier
                val scopedKind = DefinitionKind.Scoped
                val emptyTypes = emptyList<KClass<*>>()
                // BlocksActionsHandlerImpl uses the Scoped kind. Like the direct definitions in
                // branch 0, it is indexed by hand before its binder is made.
                val scopedInstanceDefinition = ScopedInstanceDefinition(DefinitionContext(scopeQualifier, BlocksActionsHandlerImpl::class, null, blocksActionsHandlerConstructor, scopedKind, emptyTypes))
                val module = scopeQualifierModule.module
                module.indexPrimaryType(scopedInstanceDefinition)
                val definitionBinder = DefinitionBinder(module, scopedInstanceDefinition)
                // BlocksActionsHandler is added through bindType on the binder, in place of a
                // withOptions lambda as used in the root branch.
                definitionBinder.bindType(BlocksActionsHandler::class)
                val pageViewModelFactory = LayoutDefinitionLambda(13)
                // PageViewModel is a factory in the same scope, built by
                // LayoutDefinitionLambda(13). Here DefinitionKind.Factory is read inline rather
                // than through a local.
                val factoryDefinition = factory(DefinitionContext(scopeQualifierModule.qualifier, PageViewModel::class, null, pageViewModelFactory, DefinitionKind.Factory, emptyTypes), module)
                DefinitionBinder(module, factoryDefinition)
                Unit
            }
            4 -> {
                val definitionContext3 = obj as DefinitionContext
                // Options lambda for the BlocksDeserializerImpl singleton created in branch 0. It
                // binds BlocksDeserializer in the same way branch 1 binds ISearchController.
                bindTypes(Reflection.factory, BlocksDeserializer::class.java, definitionContext3.types(), definitionContext3)
                Unit
            }
            5 -> {
                // Branches 5, 17 to 21, 23 and 26 only check the argument's type and return Unit
                // without reading the value. A null or wrongly typed argument throws.
                obj as PageIntent
                Unit
            }
            // Returns the Lce unchanged once it passes the cast. The star projection means only
            // the Lce class is checked, never its type argument.
            6 -> obj as Lce<*>
            // Wraps the list in Single.just, which emits that same list as its only value. A list
            // of any element type passes because the cast is to List<*>.
            7 -> Single.just(obj as List<*>)
            8 -> {
                // Branches 8 to 15 map page intents to page actions, carrying across the intent's
                // one field where there is one. LoadPageIntent and ScrollToTopIntent have no field
                // read, so they map to object actions.
                obj as PageIntent.LoadPageIntent
                PageAction.LoadPageAction
            }
            9 -> {
                // Example: a UserClickIntent with action a gives UserClickAction(a), with the
                // action passed through unchanged.
                val userClickIntent = obj as PageIntent.UserClickIntent
                PageAction.UserClickAction(userClickIntent.action)
            }
            10 -> {
                val unknownBlock = obj as PageIntent.UnknownBlock
                PageAction.UnknownBlock(unknownBlock.blockId)
            }
            11 -> {
                // The title goes from intent to action here. Branch 16 then takes that action and
                // turns its title into a reducer.
                val onTitleChangedIntent = obj as PageIntent.OnTitleChangedIntent
                PageAction.OnTitleChangedAction(onTitleChangedIntent.title)
            }
            12 -> {
                // The pageScrollEvent is passed into the action as it is; nothing here filters or
                // merges scroll events.
                val carouselScrollEventIntent = obj as PageIntent.CarouselScrollEventIntent
                PageAction.CarouselScrollEventAction(carouselScrollEventIntent.pageScrollEvent)
            }
            13 -> {
                // The query is forwarded without trimming or an empty check, so an empty query
                // still yields a SearchQueryChangedAction.
                val searchQueryChangedIntent = obj as PageIntent.SearchQueryChangedIntent
                PageAction.SearchQueryChangedAction(searchQueryChangedIntent.query)
            }
            14 -> {
                // Example: an OnLastVisibleItemIntent with index 24 gives
                // OnLastVisibleItemAction(24). The index is passed on with no bounds check here.
                val onLastVisibleItemIntent = obj as PageIntent.OnLastVisibleItemIntent
                PageAction.OnLastVisibleItemAction(onLastVisibleItemIntent.index)
            }
            15 -> {
                obj as PageIntent.ScrollToTopIntent
                PageAction.ScrollToTopAction
            }
            16 -> {
                // Returns whatever PageReducer.changeTitleReducer builds for the action's title,
                // not an action.
                val onTitleChangedAction = obj as PageAction.OnTitleChangedAction
                PageReducer.changeTitleReducer(onTitleChangedAction.title)
            }
            17, 18, 19, 20, 21 -> {
                obj as ClickType
                Unit
            }
            22 -> {
                // Calls applySemantics on the receiver and returns Unit, which matches a
                // SemanticsPropertyReceiver block with a Unit result.
                val semanticsPropertyReceiver = obj as SemanticsPropertyReceiver
                applySemantics(semanticsPropertyReceiver)
                Unit
            }
            23 -> {
                obj as BlockItem
                Unit
            }
            24 -> {
                // Returns FlagType.value unchanged, typed here only as Any?.
                val flagType = obj as FlagType
                flagType.value
            }
            25 -> {
                // InitialIntent maps to the object InitialAction; the intent's content is not
                // read.
                obj as CurrentDateBlockIntent.InitialIntent
                CurrentDateBlockAction.InitialAction
            }
            26 -> {
                obj as FavouriteBrand
                Unit
            }
            27 -> {
                // LocationData.INVALID_LOCATION becomes null, while any other LocationData comes
                // back unchanged. The test uses ==, so equals decides, and a null argument throws
                // before the comparison.
                val locationData = obj as LocationData
                if (locationData == LocationData.INVALID_LOCATION) null else locationData
            }
            28 -> {
                val definitionContext4 = obj as DefinitionContext
                // Binds NotificationStrategyFactory onto the given context in the same way branch
                // 1 binds ISearchController.
                bindTypes(Reflection.factory, NotificationStrategyFactory::class.java, definitionContext4.types(), definitionContext4)
                Unit
            }
            else -> {
                // Any index not listed falls through to here, including 29 and above and any
                // negative value, and binds SleepTimer. An instance built with an unlisted index
                // therefore throws if given anything other than a DefinitionContext.
                val definitionContext5 = obj as DefinitionContext
                bindTypes(Reflection.factory, SleepTimer::class.java, definitionContext5.types(), definitionContext5)
                Unit
            }
        }
    }
}
