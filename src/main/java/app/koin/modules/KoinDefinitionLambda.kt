/*
 * Fills dependency-injection modules with definitions and serves as the small callbacks those
 * definitions need; the integer caseIndex picks the job. The module cases (4, 5, 8, 10 and 27)
 * cast the argument to KoinModule. For each type they build a DefinitionContext, turn it into a
 * factory or singleton through DefinitionFactory and register it with DefinitionBinder. Some of
 * them create more KoinDefinitionLambda instances with other indexes and hand these on as
 * definition options or as a scope body, so one case leads to others when the module system later
 * runs them. The remaining cases add an extra bound type, format a key/value pair, test a stream
 * status or set Json options. Every case casts its argument without checking, so the caller must
 * pass the type the chosen index expects.
 */
package app.koin.modules

import androidx.media3.common.audio.d_2
import app.di.factories.DefinitionDispatcher
import com.global.autoplay_settings.`DependenciesKt$autoplaySettingsModule$lambda$0$$inlined$viewModelOf$default$1`
import com.global.autoplay_settings.ui.AutoplaySettingsViewModel
import com.global.brandhub.`DependenciesKt$brandHubsModule$lambda$12$$inlined$factoryOf$default$1`
import com.global.brandhub.`DependenciesKt$brandHubsModule$lambda$12$$inlined$factoryOf$default$2`
import com.global.brandhub.`DependenciesKt$brandHubsModule$lambda$12$$inlined$factoryOf$default$3`
import com.global.brandhub.`DependenciesKt$brandHubsModule$lambda$12$$inlined$factoryOf$default$4`
import com.global.brandhub.`DependenciesKt$brandHubsModule$lambda$12$$inlined$singleOf$default$1`
import com.global.brandhub.`DependenciesKt$brandHubsModule$lambda$12$$inlined$singleOf$default$2`
import com.global.brandhub.`DependenciesKt$brandHubsModule$lambda$12$$inlined$singleOf$default$3`
import com.global.brandhub.`DependenciesKt$brandHubsModule$lambda$12$$inlined$singleOf$default$4`
import com.global.brandhub.`DependenciesKt$brandHubsModule$lambda$12$$inlined$singleOf$default$5`
import com.global.brandhub.`DependenciesKt$brandHubsModule$lambda$12$$inlined$singleOf$default$6`
import com.global.brandhub.`DependenciesKt$brandHubsModule$lambda$12$$inlined$singleOf$default$7`
import com.global.brandhub.GetMyStationsInSortedOrder
import com.global.brandhub.api.ApiFactory
import com.global.brandhub.api.BrandHubApiFactory
import com.global.brandhub.api.BrandHubCache
import com.global.brandhub.api.BrandHubInteractor
import com.global.brandhub.nowplaying.ArtworkRepository
import com.global.brandhub.nowplaying.NowPlayingInteractor
import com.global.brandhub.nowplaying.NowPlayingShowUseCase
import com.global.brandhub.nowplaying.NowPlayingSocketInteractor
import com.global.brandhub.nowplaying.NowStreamingInteractorFactory
import com.global.brandhub.ui.BrandHubViewModel
import com.global.car.`DependenciesKt$carModule$lambda$32$$inlined$factoryOf$1`
import com.global.car.`DependenciesKt$carModule$lambda$32$$inlined$factoryOf$10`
import com.global.car.`DependenciesKt$carModule$lambda$32$$inlined$factoryOf$11`
import com.global.car.`DependenciesKt$carModule$lambda$32$$inlined$factoryOf$12`
import com.global.car.`DependenciesKt$carModule$lambda$32$$inlined$factoryOf$2`
import com.global.car.`DependenciesKt$carModule$lambda$32$$inlined$factoryOf$3`
import com.global.car.`DependenciesKt$carModule$lambda$32$$inlined$factoryOf$4`
import com.global.car.`DependenciesKt$carModule$lambda$32$$inlined$factoryOf$5`
import com.global.car.`DependenciesKt$carModule$lambda$32$$inlined$factoryOf$6`
import com.global.car.`DependenciesKt$carModule$lambda$32$$inlined$factoryOf$7`
import com.global.car.`DependenciesKt$carModule$lambda$32$$inlined$factoryOf$8`
import com.global.car.`DependenciesKt$carModule$lambda$32$$inlined$factoryOf$9`
import com.global.car.`DependenciesKt$carModule$lambda$32$$inlined$singleOf$1`
import com.global.car.`DependenciesKt$carModule$lambda$32$$inlined$singleOf$2`
import com.global.car.`DependenciesKt$carModule$lambda$32$$inlined$singleOf$3`
import com.global.car.api.common.CarConnectionState
import com.global.car.api.common.GetMediaMetadataUseCase
import com.global.car.api.common.PlaybackSpeedManager
import com.global.car.api.common.PlaybackSpeedManagerImpl
import com.global.car.api.common.UpdateContentWithSignInStateUseCase
import com.global.car.api.data.AddEpisodeProgressUseCase
import com.global.car.api.data.CreateContinueListeningBlockUseCase
import com.global.car.api.data.GetMyLibraryEpisodesUseCase
import com.global.car.api.data.GetMyLibraryUseCase
import com.global.car.api.data.GetPersonalisedBlocksUseCase
import com.global.car.api.util.DrawableBitmapBuilder
import com.global.car.data.CarApi
import com.global.car.data.CarApiImpl
import com.global.car.data.children.AddEpisodeProgressUseCaseImpl
import com.global.car.data.children.CreateContinueListeningBlockUseCaseImpl
import com.global.car.data.children.GetChildrenUseCaseImpl
import com.global.car.data.children.GetMyLibraryEpisodesUseCaseImpl
import com.global.car.data.children.GetMyLibraryUseCaseImpl
import com.global.car.data.children.GetPersonalisedBlocksUseCaseImpl
import com.global.car.data.common.BrowserApi
import com.global.car.data.common.BrowserRepositoryImpl
import com.global.car.data.common.CarConnectionStateImpl
import com.global.car.data.common.GetMediaMetadataUseCaseImpl
import com.global.car.data.common.PersonalisedBlocksApi
import com.global.car.data.common.PersonalisedBlocksRepositoryImpl
import com.global.car.data.common.UpdateContentWithSignInStateUseCaseImpl
import com.global.car.data.root.GetRootsUseCaseImpl
import com.global.car.domain.children.GetChildrenUseCase
import com.global.car.domain.common.BrowserRepository
import com.global.car.domain.common.PersonalisedBlocksRepository
import com.global.car.domain.root.GetRootsUseCase
import com.global.car.util.DrawableBitmapBuilderImpl
import com.global.car.util.MetadataUtils
import com.global.corecontracts.nowplaying.INowPlayingInteractor
import com.global.guacamole.playback.streams.StreamStatus
import com.global.layout.api.BlockDeserializer
import com.global.layout.platform.block.BlockTransformer
import com.global.layout.ui.block.BlockRenderer
import com.global.navigation.NotificationLinkPushStack
import com.global.playback_progress.domain.EpisodePositionsRepository
import com.global.playback_progress.domain.ProgressReporter
import com.global.playback_progress.domain.duration.EpisodeDurationRepository
import com.global.playbar.`DependenciesKt$playbarModule$lambda$9$$inlined$factoryOf$1`
import com.global.playbar.`DependenciesKt$playbarModule$lambda$9$$inlined$singleOf$default$1`
import com.global.playbar.`DependenciesKt$playbarModule$lambda$9$$inlined$singleOf$default$2`
import com.global.playbar.PlaybarAnalytics
import com.global.playbar.PlaybarIntentResolver
import com.global.playbar.data.PlaybarDataFactory
import com.global.playbar.expanded.ChangePlaybackSpeedUseCase
import com.global.playbar.expanded.ExpandedPlaybarPresenter
import com.global.playbar.expanded.GetCurrentPlaybackSpeedUseCase
import com.global.playbar.expanded.PlaybarStreamIdentifierProvider
import com.global.playbar.playback.MediaStreamInteractor
import com.global.schedules_and_catch_up_block.`DependencesKt$schedulesAndCatchUpBlockModule$lambda$7$$inlined$factoryOf$default$1`
import com.global.schedules_and_catch_up_block.`DependencesKt$schedulesAndCatchUpBlockModule$lambda$7$$inlined$factoryOf$default$2`
import com.global.schedules_and_catch_up_block.domain.GetBrandLiveShowMetadataUseCase
import com.global.schedules_and_catch_up_block.domain.GetBrandStationConfigUseCase
import com.global.schedules_and_catch_up_block.domain.SchedulesAndCatchUpBlock
import com.global.schedules_and_catch_up_block.platform.BlockTypeSchedulesAndCatchUp
import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockViewModel
import com.global.webviews.ConstructFullArticleLinkInteractor
import com.global.webviews.LinkWebViewPresenter
import definition.DefinitionBinder
import definition.DefinitionContext
import definition.DefinitionKind
import helpers.DataClassHelper
import io.ktor.serialization.ContentConverter
import json.JsonSettingsBuilder
import koin.scope.ScopeQualifierModule
import kotlin.jvm.internal.Q_2
import module.KoinModule
import options.ModuleBindingExtensions
import qualifier.QualifierFactory
import registration.DefinitionFactory
import registry.CoreQualifiers

/**
 * Shared lambda for the Koin module declarations, their definition options and
 * the Json settings, selected by [caseIndex].
 */
class KoinDefinitionLambda(val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Case 3 casts to Pair<String, Any?>, and generics are erased at runtime, so only the Pair
     * class itself is checked; the suppression covers that unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        // Indexes 0 to 27 each have their own branch, and every other value, including 28 and
        // negative numbers, falls to the else branch. Registration and option cases return Unit,
        // case 3 returns a String and case 9 a Boolean, which is why the return type is Any?.
        return when (caseIndex) {
            0 -> {
                // Option callback: the argument is the DefinitionContext of the definition this
                // lambda was attached to through ModuleBindingExtensions.onOptions, and passing
                // anything else throws ClassCastException.
                val factoryType = it as DefinitionContext
                // The context's current secondaryTypes are read first and passed in with the
                // context, so the new type is added alongside any the definition already has, not
                // in place of them.
                val _secondaryTypes = factoryType.secondaryTypes
                // Adds ProgressReporter as an extra type of the definition, so a request for
                // ProgressReporter can be served by it as well as by its main type.
                DefinitionFactory.addSecondaryType(
                    Q_2.a,
                    ProgressReporter::class.java,
                    _secondaryTypes,
                    factoryType
                )
                Unit
            }

            // Same shape as case 0, but the extra type added to the attached definition is
            // EpisodePositionsRepository.
            1 -> {
                val factoryType = it as DefinitionContext
                val _secondaryTypes = factoryType.secondaryTypes
                DefinitionFactory.addSecondaryType(
                    Q_2.a,
                    EpisodePositionsRepository::class.java,
                    _secondaryTypes,
                    factoryType
                )
                Unit
            }

            // Same shape as case 0, but the extra type added to the attached definition is
            // EpisodeDurationRepository.
            2 -> {
                val factoryType = it as DefinitionContext
                val _secondaryTypes = factoryType.secondaryTypes
                DefinitionFactory.addSecondaryType(
                    Q_2.a,
                    EpisodeDurationRepository::class.java,
                    _secondaryTypes,
                    factoryType
                )
                Unit
            }

            3 -> {
                // The destructured key is declared as String, but the erased cast does not check
                // it; a key of another type only fails once it is used where a String is required.
                val (key, value) = it as Pair<String, Any?>
                // A null value gives back the key on its own, so ("page", null) returns "page".
                // Otherwise the key, the value's toString() and '=' go to
                // DataClassHelper.joinPair, so ("page", 2) passes "page", "2" and '='.
                if (value != null) DataClassHelper.joinPair(key, value.toString(), '=') else key
            }

            4 -> {
                // Registers a single definition in the module: AutoplaySettingsViewModel as a
                // factory in the root scope.
                val m = it as KoinModule
                val definition = `DependenciesKt$autoplaySettingsModule$lambda$0$$inlined$viewModelOf$default$1`()
                // The null qualifier means the definition is found by its type alone, and the
                // empty list means it has no extra types. DefinitionKind.Factory must match the
                // DefinitionFactory.factory call wrapped around the context.
                val factory = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        AutoplaySettingsViewModel::class,
                        null,
                        definition,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                // The binder is not kept and no options are attached, so AutoplaySettingsViewModel
                // is bound to its own class only.
                DefinitionBinder(m, factory)
                Unit
            }

            5 -> {
                // Builds the playbar module: two singletons (MediaStreamInteractor and
                // PlaybarIntentResolver) and five factories. Only PlaybarAnalytics.Impl gets an
                // option lambda.
                val m = it as KoinModule
                val definition = `DependenciesKt$playbarModule$lambda$9$$inlined$singleOf$default$1`()
                // Singletons pair DefinitionFactory.single with DefinitionKind.Singleton, while
                // factories pair DefinitionFactory.factory with DefinitionKind.Factory. Keep these
                // pairs matched when a definition is moved from one kind to the other.
                val single = DefinitionFactory.single(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        MediaStreamInteractor::class,
                        null,
                        definition,
                        DefinitionKind.Singleton,
                        emptyList()
                    ),
                    m
                )
                // The module's createAtStart flag is read once and reused for the second singleton
                // further down, so both singletons follow the same setting.
                val createBeanAtStart = m.createAtStart
                // Only singletons are queued for creation at start. Factories build a new instance
                // on each request, so none of them is ever passed to prepareForCreationAtStart.
                if (createBeanAtStart) {
                    m.prepareForCreationAtStart(single)
                }
                DefinitionBinder(m, single)
                // The PlaybarDataFactory instance comes from DefinitionDispatcher with index 5.
                // The dispatcher indexes in this case run 5 to 9 in order of registration.
                val definition1 = DefinitionDispatcher(5)
                val factory = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        PlaybarDataFactory::class,
                        null,
                        definition1,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                DefinitionBinder(m, factory)
                // The option lambda for index 6 is created before the definition it will be
                // applied to. Case 6 adds PlaybarAnalytics, so the Impl class also answers
                // requests for that type.
                val definition2 = KoinDefinitionLambda(6)
                val definition3 = `DependenciesKt$playbarModule$lambda$9$$inlined$factoryOf$1`()
                val factory1 = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        PlaybarAnalytics.Impl::class,
                        null,
                        definition3,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                // The definition is bound first, and onOptions then runs the index-6 lambda on
                // that binding, which is how the extra type reaches this definition's context.
                ModuleBindingExtensions.onOptions(DefinitionBinder(m, factory1), definition2)
                // DefinitionDispatcher index 6 supplies the PlaybarStreamIdentifierProvider
                // factory, with no qualifier and no extra types.
                val definition1x = DefinitionDispatcher(6)
                val factory2 = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        PlaybarStreamIdentifierProvider::class,
                        null,
                        definition1x,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                DefinitionBinder(m, factory2)
                // DefinitionDispatcher index 7 supplies the ExpandedPlaybarPresenter factory.
                val definition1xx = DefinitionDispatcher(7)
                val factory3 = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        ExpandedPlaybarPresenter::class,
                        null,
                        definition1xx,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                DefinitionBinder(m, factory3)
                // DefinitionDispatcher index 8 supplies GetCurrentPlaybackSpeedUseCase, and index
                // 9, next, supplies ChangePlaybackSpeedUseCase.
                val definition1xxx = DefinitionDispatcher(8)
                val factory4 = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        GetCurrentPlaybackSpeedUseCase::class,
                        null,
                        definition1xxx,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                DefinitionBinder(m, factory4)
                val definition1xxxx = DefinitionDispatcher(9)
                val factory5 = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        ChangePlaybackSpeedUseCase::class,
                        null,
                        definition1xxxx,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                DefinitionBinder(m, factory5)
                // The second singleton of this module is PlaybarIntentResolver, built by its own
                // inlined singleOf definition class.
                val definition3x = `DependenciesKt$playbarModule$lambda$9$$inlined$singleOf$default$2`()
                val single2 = DefinitionFactory.single(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        PlaybarIntentResolver::class,
                        null,
                        definition3x,
                        DefinitionKind.Singleton,
                        emptyList()
                    ),
                    m
                )
                // Reuses the flag read for the first singleton, so PlaybarIntentResolver is also
                // queued at start when the module asks for eager creation.
                if (createBeanAtStart) {
                    m.prepareForCreationAtStart(single2)
                }
                DefinitionBinder(m, single2)
                Unit
            }

            6 -> {
                val factoryType = it as DefinitionContext
                val _secondaryTypes = factoryType.secondaryTypes
                DefinitionFactory.addSecondaryType(
                    Q_2.a,
                    PlaybarAnalytics::class.java,
                    _secondaryTypes,
                    factoryType
                )
                Unit
            }

            7 -> {
                it as ContentConverter
                Unit
            }

            8 -> {
                // Builds the brand hub module: 13 definitions in root scope with no qualifiers.
                // Eight are singletons and five are factories (NowPlayingSocketInteractor,
                // NowPlayingInteractor, LinkWebViewPresenter, GetMyStationsInSortedOrder and
                // BrandHubViewModel).
                val m = it as KoinModule
                val definition = `DependenciesKt$brandHubsModule$lambda$12$$inlined$factoryOf$default$1`()
                val factory = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        NowPlayingSocketInteractor::class,
                        null,
                        definition,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                // Registers the NowPlayingSocketInteractor factory; it has no options, so it is
                // bound to its own class only.
                DefinitionBinder(m, factory)
                val definition2 = `DependenciesKt$brandHubsModule$lambda$12$$inlined$singleOf$default$1`()
                val single = DefinitionFactory.single(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        NowStreamingInteractorFactory::class,
                        null,
                        definition2,
                        DefinitionKind.Singleton,
                        emptyList()
                    ),
                    m
                )
                // Read once after the first singleton is built and reused for all eight singletons
                // in this case; none of the five factories checks it.
                val createBeanAtStart = m.createAtStart
                if (createBeanAtStart) {
                    m.prepareForCreationAtStart(single)
                }
                DefinitionBinder(m, single)
                val definition2x = `DependenciesKt$brandHubsModule$lambda$12$$inlined$factoryOf$default$2`()
                val factory1 = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        NowPlayingInteractor::class,
                        null,
                        definition2x,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                // Unlike most bindings here, this binder is kept so it can be passed, together
                // with INowPlayingInteractor::class, to the call on the next line.
                val binder = DefinitionBinder(m, factory1)
                d_2.j(binder, INowPlayingInteractor::class)
                val definition2xx = `DependenciesKt$brandHubsModule$lambda$12$$inlined$singleOf$default$2`()
                val single2 = DefinitionFactory.single(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        BrandHubApiFactory::class,
                        null,
                        definition2xx,
                        DefinitionKind.Singleton,
                        emptyList()
                    ),
                    m
                )
                if (createBeanAtStart) {
                    m.prepareForCreationAtStart(single2)
                }
                // Same pattern as NowPlayingInteractor: the BrandHubApiFactory singleton's binder
                // is kept and passed along with ApiFactory::class.
                val binder2 = DefinitionBinder(m, single2)
                d_2.j(binder2, ApiFactory::class)
                val definition2xxx = `DependenciesKt$brandHubsModule$lambda$12$$inlined$singleOf$default$3`()
                val single3 = DefinitionFactory.single(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        ArtworkRepository::class,
                        null,
                        definition2xxx,
                        DefinitionKind.Singleton,
                        emptyList()
                    ),
                    m
                )
                if (createBeanAtStart) {
                    m.prepareForCreationAtStart(single3)
                }
                DefinitionBinder(m, single3)
                // DefinitionDispatcher index 10 builds the NotificationLinkPushStack singleton,
                // unlike its neighbours, which use inlined singleOf classes.
                val definition1 = DefinitionDispatcher(10)
                val single4 = DefinitionFactory.single(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        NotificationLinkPushStack::class,
                        null,
                        definition1,
                        DefinitionKind.Singleton,
                        emptyList()
                    ),
                    m
                )
                if (createBeanAtStart) {
                    m.prepareForCreationAtStart(single4)
                }
                DefinitionBinder(m, single4)
                // BrandHubInteractor and, next, BrandHubCache are singletons, so when
                // createAtStart is set each is queued for creation when the module starts.
                val definition3 = `DependenciesKt$brandHubsModule$lambda$12$$inlined$singleOf$default$4`()
                val single5 = DefinitionFactory.single(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        BrandHubInteractor::class,
                        null,
                        definition3,
                        DefinitionKind.Singleton,
                        emptyList()
                    ),
                    m
                )
                if (createBeanAtStart) {
                    m.prepareForCreationAtStart(single5)
                }
                DefinitionBinder(m, single5)
                val definition4 = `DependenciesKt$brandHubsModule$lambda$12$$inlined$singleOf$default$5`()
                val single6 = DefinitionFactory.single(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        BrandHubCache::class,
                        null,
                        definition4,
                        DefinitionKind.Singleton,
                        emptyList()
                    ),
                    m
                )
                if (createBeanAtStart) {
                    m.prepareForCreationAtStart(single6)
                }
                DefinitionBinder(m, single6)
                // ConstructFullArticleLinkInteractor is a singleton, while LinkWebViewPresenter,
                // registered right after it, is a factory and gets a fresh instance on each
                // request.
                val definition5 = `DependenciesKt$brandHubsModule$lambda$12$$inlined$singleOf$default$6`()
                val single7 = DefinitionFactory.single(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        ConstructFullArticleLinkInteractor::class,
                        null,
                        definition5,
                        DefinitionKind.Singleton,
                        emptyList()
                    ),
                    m
                )
                if (createBeanAtStart) {
                    m.prepareForCreationAtStart(single7)
                }
                DefinitionBinder(m, single7)
                val definition6 = `DependenciesKt$brandHubsModule$lambda$12$$inlined$factoryOf$default$3`()
                val factory2 = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        LinkWebViewPresenter::class,
                        null,
                        definition6,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                DefinitionBinder(m, factory2)
                val definition7 = `DependenciesKt$brandHubsModule$lambda$12$$inlined$factoryOf$default$4`()
                val factory3 = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        GetMyStationsInSortedOrder::class,
                        null,
                        definition7,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                DefinitionBinder(m, factory3)
                // NowPlayingShowUseCase is the last singleton here, so it is the final one queued
                // at start when the flag is set.
                val definition2xxxx = `DependenciesKt$brandHubsModule$lambda$12$$inlined$singleOf$default$7`()
                val single8 = DefinitionFactory.single(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        NowPlayingShowUseCase::class,
                        null,
                        definition2xxxx,
                        DefinitionKind.Singleton,
                        emptyList()
                    ),
                    m
                )
                if (createBeanAtStart) {
                    m.prepareForCreationAtStart(single8)
                }
                DefinitionBinder(m, single8)
                // DefinitionDispatcher index 11 supplies the BrandHubViewModel factory, the last
                // registration in this case.
                val definition2xxxxx = DefinitionDispatcher(11)
                val factory4 = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        BrandHubViewModel::class,
                        null,
                        definition2xxxxx,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                DefinitionBinder(m, factory4)
                Unit
            }

            9 -> {
                // Predicate on a stream status: the cast fails for any argument that is not a
                // StreamStatus.
                val widgetStatus = it as StreamStatus
                // True for every state except BUFFERING. A status in BUFFERING gives false, and
                // any other state gives true.
                widgetStatus.state != StreamStatus.State.BUFFERING
            }

            10 -> {
                // Builds the car module with 18 definitions: four singletons (CarApiImpl,
                // CarConnectionStateImpl, PlaybackSpeedManagerImpl and MetadataUtils) and 14
                // factories. The 15 implementation classes each get an option lambda that adds
                // their interface, while BrowserApi, PersonalisedBlocksApi and MetadataUtils get
                // none.
                val m = it as KoinModule
                // CarApiImpl pairs with index 18, which adds CarApi. The other implementations use
                // 11 to 17 and then 19 to 25 in registration order, so index 18 is skipped further
                // down. A wrong index would bind an implementation to the wrong interface.
                val options = KoinDefinitionLambda(18)
                val definition = `DependenciesKt$carModule$lambda$32$$inlined$singleOf$1`()
                val single = DefinitionFactory.single(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        CarApiImpl::class,
                        null,
                        definition,
                        DefinitionKind.Singleton,
                        emptyList()
                    ),
                    m
                )
                // One read of createAtStart serves all four singletons of this case, the last of
                // which is MetadataUtils at the end.
                val createBeanAtStart = m.createAtStart
                if (createBeanAtStart) {
                    m.prepareForCreationAtStart(single)
                }
                ModuleBindingExtensions.onOptions(DefinitionBinder(m, single), options)
                // Index 11 adds CarConnectionState to CarConnectionStateImpl.
                val options2 = KoinDefinitionLambda(11)
                val definition2 = `DependenciesKt$carModule$lambda$32$$inlined$singleOf$2`()
                val single2 = DefinitionFactory.single(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        CarConnectionStateImpl::class,
                        null,
                        definition2,
                        DefinitionKind.Singleton,
                        emptyList()
                    ),
                    m
                )
                if (createBeanAtStart) {
                    m.prepareForCreationAtStart(single2)
                }
                ModuleBindingExtensions.onOptions(DefinitionBinder(m, single2), options2)
                // Index 12 adds PlaybackSpeedManager to PlaybackSpeedManagerImpl, which is
                // registered as a singleton, so one shared instance answers both types.
                val options3 = KoinDefinitionLambda(12)
                val definition3 = `DependenciesKt$carModule$lambda$32$$inlined$singleOf$3`()
                val single3 = DefinitionFactory.single(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        PlaybackSpeedManagerImpl::class,
                        null,
                        definition3,
                        DefinitionKind.Singleton,
                        emptyList()
                    ),
                    m
                )
                if (createBeanAtStart) {
                    m.prepareForCreationAtStart(single3)
                }
                ModuleBindingExtensions.onOptions(DefinitionBinder(m, single3), options3)
                // Index 13 adds DrawableBitmapBuilder. DrawableBitmapBuilderImpl is the first
                // factory in this case, so each request builds a new instance.
                val options4 = KoinDefinitionLambda(13)
                val definition4 = `DependenciesKt$carModule$lambda$32$$inlined$factoryOf$1`()
                val factory = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        DrawableBitmapBuilderImpl::class,
                        null,
                        definition4,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                ModuleBindingExtensions.onOptions(DefinitionBinder(m, factory), options4)
                // BrowserApi and PersonalisedBlocksApi come from DefinitionDispatcher indexes 12
                // and 13 and are registered under their own types only, with no option lambda.
                val definition1 = DefinitionDispatcher(12)
                val factory2 = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        BrowserApi::class,
                        null,
                        definition1,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                DefinitionBinder(m, factory2)
                val definition3x = DefinitionDispatcher(13)
                val factory3 = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        PersonalisedBlocksApi::class,
                        null,
                        definition3x,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                DefinitionBinder(m, factory3)
                // Index 14 adds UpdateContentWithSignInStateUseCase to its implementation.
                val options5 = KoinDefinitionLambda(14)
                val definition8 = `DependenciesKt$carModule$lambda$32$$inlined$factoryOf$2`()
                val factory4 = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        UpdateContentWithSignInStateUseCaseImpl::class,
                        null,
                        definition8,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                ModuleBindingExtensions.onOptions(DefinitionBinder(m, factory4), options5)
                // Index 15 adds GetMediaMetadataUseCase to its implementation.
                val options6 = KoinDefinitionLambda(15)
                val definition9 = `DependenciesKt$carModule$lambda$32$$inlined$factoryOf$3`()
                val factory5 = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        GetMediaMetadataUseCaseImpl::class,
                        null,
                        definition9,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                ModuleBindingExtensions.onOptions(DefinitionBinder(m, factory5), options6)
                // Index 16 adds GetRootsUseCase, and index 17, next, adds GetChildrenUseCase.
                val options7 = KoinDefinitionLambda(16)
                val definition10 = `DependenciesKt$carModule$lambda$32$$inlined$factoryOf$4`()
                val factory6 = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        GetRootsUseCaseImpl::class,
                        null,
                        definition10,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                ModuleBindingExtensions.onOptions(DefinitionBinder(m, factory6), options7)
                val options8 = KoinDefinitionLambda(17)
                val definition11 = `DependenciesKt$carModule$lambda$32$$inlined$factoryOf$5`()
                val factory7 = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        GetChildrenUseCaseImpl::class,
                        null,
                        definition11,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                ModuleBindingExtensions.onOptions(DefinitionBinder(m, factory7), options8)
                // The index jumps from 17 to 19 because 18 was already used for CarApiImpl; 19
                // adds BrowserRepository to BrowserRepositoryImpl.
                val options9 = KoinDefinitionLambda(19)
                val definition7 = `DependenciesKt$carModule$lambda$32$$inlined$factoryOf$6`()
                val factory8 = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        BrowserRepositoryImpl::class,
                        null,
                        definition7,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                ModuleBindingExtensions.onOptions(DefinitionBinder(m, factory8), options9)
                // Index 20 adds PersonalisedBlocksRepository, and index 21, next, adds
                // AddEpisodeProgressUseCase.
                val options10 = KoinDefinitionLambda(20)
                val definition7x = `DependenciesKt$carModule$lambda$32$$inlined$factoryOf$7`()
                val factory9 = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        PersonalisedBlocksRepositoryImpl::class,
                        null,
                        definition7x,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                ModuleBindingExtensions.onOptions(DefinitionBinder(m, factory9), options10)
                val options11 = KoinDefinitionLambda(21)
                val definition8x = `DependenciesKt$carModule$lambda$32$$inlined$factoryOf$8`()
                val factory10 = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        AddEpisodeProgressUseCaseImpl::class,
                        null,
                        definition8x,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                ModuleBindingExtensions.onOptions(DefinitionBinder(m, factory10), options11)
                // Indexes 22 to 25 add, in order, GetMyLibraryUseCase,
                // GetMyLibraryEpisodesUseCase, CreateContinueListeningBlockUseCase and
                // GetPersonalisedBlocksUseCase to the matching implementations.
                val options12 = KoinDefinitionLambda(22)
                val definition9x = `DependenciesKt$carModule$lambda$32$$inlined$factoryOf$9`()
                val factory11 = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        GetMyLibraryUseCaseImpl::class,
                        null,
                        definition9x,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                ModuleBindingExtensions.onOptions(DefinitionBinder(m, factory11), options12)
                val options13 = KoinDefinitionLambda(23)
                val definition10x = `DependenciesKt$carModule$lambda$32$$inlined$factoryOf$10`()
                val factory12 = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        GetMyLibraryEpisodesUseCaseImpl::class,
                        null,
                        definition10x,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                ModuleBindingExtensions.onOptions(DefinitionBinder(m, factory12), options13)
                val options14 = KoinDefinitionLambda(24)
                val definition11x = `DependenciesKt$carModule$lambda$32$$inlined$factoryOf$11`()
                val factory13 = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        CreateContinueListeningBlockUseCaseImpl::class,
                        null,
                        definition11x,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                ModuleBindingExtensions.onOptions(DefinitionBinder(m, factory13), options14)
                val options15 = KoinDefinitionLambda(25)
                val definition12 = `DependenciesKt$carModule$lambda$32$$inlined$factoryOf$12`()
                val factory14 = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        GetPersonalisedBlocksUseCaseImpl::class,
                        null,
                        definition12,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                ModuleBindingExtensions.onOptions(DefinitionBinder(m, factory14), options15)
                // DefinitionDispatcher index 14 builds the MetadataUtils singleton; it gets no
                // extra type and is queued at start only when the flag read earlier is set.
                val definition13 = DefinitionDispatcher(14)
                val single4 = DefinitionFactory.single(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        MetadataUtils::class,
                        null,
                        definition13,
                        DefinitionKind.Singleton,
                        emptyList()
                    ),
                    m
                )
                if (createBeanAtStart) {
                    m.prepareForCreationAtStart(single4)
                }
                DefinitionBinder(m, single4)
                Unit
            }

            11 -> {
                // Option for CarConnectionStateImpl in case 10: adds CarConnectionState to the
                // attached definition's types.
                val factoryType = it as DefinitionContext
                val _secondaryTypes = factoryType.secondaryTypes
                DefinitionFactory.addSecondaryType(
                    Q_2.a,
                    CarConnectionState::class.java,
                    _secondaryTypes,
                    factoryType
                )
                Unit
            }

            12 -> {
                // Option for PlaybackSpeedManagerImpl: adds PlaybackSpeedManager.
                val factoryType = it as DefinitionContext
                val _secondaryTypes = factoryType.secondaryTypes
                DefinitionFactory.addSecondaryType(
                    Q_2.a,
                    PlaybackSpeedManager::class.java,
                    _secondaryTypes,
                    factoryType
                )
                Unit
            }

            13 -> {
                // Option for DrawableBitmapBuilderImpl: adds DrawableBitmapBuilder.
                val factoryType = it as DefinitionContext
                val _secondaryTypes = factoryType.secondaryTypes
                DefinitionFactory.addSecondaryType(
                    Q_2.a,
                    DrawableBitmapBuilder::class.java,
                    _secondaryTypes,
                    factoryType
                )
                Unit
            }

            14 -> {
                // Option for UpdateContentWithSignInStateUseCaseImpl: adds its use-case interface.
                val factoryType = it as DefinitionContext
                val _secondaryTypes = factoryType.secondaryTypes
                DefinitionFactory.addSecondaryType(
                    Q_2.a,
                    UpdateContentWithSignInStateUseCase::class.java,
                    _secondaryTypes,
                    factoryType
                )
                Unit
            }

            15 -> {
                // Option for GetMediaMetadataUseCaseImpl: adds GetMediaMetadataUseCase.
                val factoryType = it as DefinitionContext
                val _secondaryTypes = factoryType.secondaryTypes
                DefinitionFactory.addSecondaryType(
                    Q_2.a,
                    GetMediaMetadataUseCase::class.java,
                    _secondaryTypes,
                    factoryType
                )
                Unit
            }

            16 -> {
                // Option for GetRootsUseCaseImpl: adds GetRootsUseCase.
                val factoryType = it as DefinitionContext
                val _secondaryTypes = factoryType.secondaryTypes
                DefinitionFactory.addSecondaryType(
                    Q_2.a,
                    GetRootsUseCase::class.java,
                    _secondaryTypes,
                    factoryType
                )
                Unit
            }

            17 -> {
                // Option for GetChildrenUseCaseImpl: adds GetChildrenUseCase.
                val factoryType = it as DefinitionContext
                val _secondaryTypes = factoryType.secondaryTypes
                DefinitionFactory.addSecondaryType(
                    Q_2.a,
                    GetChildrenUseCase::class.java,
                    _secondaryTypes,
                    factoryType
                )
                Unit
            }

            18 -> {
                // Option used first in case 10, for CarApiImpl: adds CarApi even though its index
                // comes after the others.
                val factoryType = it as DefinitionContext
                val _secondaryTypes = factoryType.secondaryTypes
                DefinitionFactory.addSecondaryType(
                    Q_2.a,
                    CarApi::class.java,
                    _secondaryTypes,
                    factoryType
                )
                Unit
            }

            19 -> {
                // Option for BrowserRepositoryImpl: adds BrowserRepository.
                val factoryType = it as DefinitionContext
                val _secondaryTypes = factoryType.secondaryTypes
                DefinitionFactory.addSecondaryType(
                    Q_2.a,
                    BrowserRepository::class.java,
                    _secondaryTypes,
                    factoryType
                )
                Unit
            }

            20 -> {
                // Option for PersonalisedBlocksRepositoryImpl: adds PersonalisedBlocksRepository.
                val factoryType = it as DefinitionContext
                val _secondaryTypes = factoryType.secondaryTypes
                DefinitionFactory.addSecondaryType(
                    Q_2.a,
                    PersonalisedBlocksRepository::class.java,
                    _secondaryTypes,
                    factoryType
                )
                Unit
            }

            21 -> {
                // Option for AddEpisodeProgressUseCaseImpl: adds AddEpisodeProgressUseCase.
                val factoryType = it as DefinitionContext
                val _secondaryTypes = factoryType.secondaryTypes
                DefinitionFactory.addSecondaryType(
                    Q_2.a,
                    AddEpisodeProgressUseCase::class.java,
                    _secondaryTypes,
                    factoryType
                )
                Unit
            }

            22 -> {
                // Option for GetMyLibraryUseCaseImpl: adds GetMyLibraryUseCase.
                val factoryType = it as DefinitionContext
                val _secondaryTypes = factoryType.secondaryTypes
                DefinitionFactory.addSecondaryType(
                    Q_2.a,
                    GetMyLibraryUseCase::class.java,
                    _secondaryTypes,
                    factoryType
                )
                Unit
            }

            23 -> {
                // Option for GetMyLibraryEpisodesUseCaseImpl: adds GetMyLibraryEpisodesUseCase.
                val factoryType = it as DefinitionContext
                val _secondaryTypes = factoryType.secondaryTypes
                DefinitionFactory.addSecondaryType(
                    Q_2.a,
                    GetMyLibraryEpisodesUseCase::class.java,
                    _secondaryTypes,
                    factoryType
                )
                Unit
            }

            24 -> {
                // Option for CreateContinueListeningBlockUseCaseImpl: adds
                // CreateContinueListeningBlockUseCase.
                val factoryType = it as DefinitionContext
                val _secondaryTypes = factoryType.secondaryTypes
                DefinitionFactory.addSecondaryType(
                    Q_2.a,
                    CreateContinueListeningBlockUseCase::class.java,
                    _secondaryTypes,
                    factoryType
                )
                Unit
            }

            25 -> {
                // Option for GetPersonalisedBlocksUseCaseImpl, the last car option: adds
                // GetPersonalisedBlocksUseCase.
                val factoryType = it as DefinitionContext
                val _secondaryTypes = factoryType.secondaryTypes
                DefinitionFactory.addSecondaryType(
                    Q_2.a,
                    GetPersonalisedBlocksUseCase::class.java,
                    _secondaryTypes,
                    factoryType
                )
                Unit
            }

            26 -> {
                // Sets Json options on the builder passed in; nothing is returned beyond Unit, so
                // the builder's owner must apply these settings after the call.
                val builder = it as JsonSettingsBuilder
                // Decoding is relaxed: unknown keys are not treated as errors, lenient parsing is
                // on, and input values may be coerced.
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                builder.coerceInputValues = true
                // On the encoding side, explicit nulls are kept, values equal to their defaults
                // are not encoded, and output is not pretty-printed, which keeps it compact.
                builder.explicitNulls = true
                builder.encodeDefaults = false
                builder.prettyPrint = false
                Unit
            }

            27 -> {
                // Builds the schedules and catch-up block module: three block-pipeline factories
                // under qualifiers, two unqualified use-case factories, and a page scope declared
                // through index 28.
                val m = it as KoinModule
                val definition = BlockTypeSchedulesAndCatchUp.SCHEDULES_AND_CATCHUP
                // The qualifier comes from the block type's getType(). BlockDeserializer and
                // BlockTransformer share the same qualifier value, but they are different types,
                // so the two keys stay apart.
                val qualifier = QualifierFactory.typeQualifier(definition.getType())
                // DefinitionDispatcher indexes 15, 16 and 17 supply the deserializer, transformer
                // and renderer in that order.
                val definition1 = DefinitionDispatcher(15)
                val factory = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        BlockDeserializer::class,
                        qualifier,
                        definition1,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                DefinitionBinder(m, factory)
                // The qualifier is rebuilt from the same block type rather than reused, which
                // gives an equal value for the BlockTransformer key.
                val qualifier1 = QualifierFactory.typeQualifier(definition.getType())
                val definition2 = DefinitionDispatcher(16)
                val factory1 = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        BlockTransformer::class,
                        qualifier1,
                        definition2,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                DefinitionBinder(m, factory1)
                // The renderer's qualifier is the hashCode of the SchedulesAndCatchUpBlock class
                // reference turned into a string, not the block type. Any lookup has to build the
                // string the same way at runtime, because a class reference's hash is not a fixed
                // constant to copy into code.
                val qualifier2 = QualifierFactory.stringQualifier(
                    SchedulesAndCatchUpBlock::class.hashCode().toString()
                )
                val definition1x = DefinitionDispatcher(17)
                val factory2 = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        BlockRenderer::class,
                        qualifier2,
                        definition1x,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                DefinitionBinder(m, factory2)
                // GetBrandLiveShowMetadataUseCase and GetBrandStationConfigUseCase are plain
                // factories with no qualifier, found by type alone.
                val definition3 = `DependencesKt$schedulesAndCatchUpBlockModule$lambda$7$$inlined$factoryOf$default$1`()
                val factory3 = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        GetBrandLiveShowMetadataUseCase::class,
                        null,
                        definition3,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                DefinitionBinder(m, factory3)
                val definition2x = `DependencesKt$schedulesAndCatchUpBlockModule$lambda$7$$inlined$factoryOf$default$2`()
                val factory4 = DefinitionFactory.factory(
                    DefinitionContext(
                        CoreQualifiers.rootScope,
                        GetBrandStationConfigUseCase::class,
                        null,
                        definition2x,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    m
                )
                DefinitionBinder(m, factory4)
                // Declares the scope named "PageKoinScope" with KoinDefinitionLambda(28) as its
                // body. Index 28 has no branch of its own, so it runs the else branch below.
                m.scope(
                    QualifierFactory.stringQualifier("PageKoinScope"),
                    KoinDefinitionLambda(28)
                )
                Unit
            }

            else -> {
                // Scope body: the argument must be a ScopeQualifierModule, and any caseIndex
                // without a branch arrives here with whatever argument it was given.
                val scopeDsl = it as ScopeQualifierModule
                val definition = DefinitionDispatcher(18)
                // The definition goes into the module that owns the scope, and the scope's
                // qualifier replaces CoreQualifiers.rootScope in the context.
                val scopeModule = scopeDsl.module
                val factory = DefinitionFactory.factory(
                    DefinitionContext(
                        scopeDsl.qualifier,
                        SchedulesAndCatchUpBlockViewModel::class,
                        null,
                        definition,
                        DefinitionKind.Factory,
                        emptyList()
                    ),
                    scopeModule
                )
                // The result is that SchedulesAndCatchUpBlockViewModel comes from
                // DefinitionDispatcher index 18 and is bound only within the page scope, not in
                // the root scope like every other definition here.
                DefinitionBinder(scopeModule, factory)
                Unit
            }
        }
    }
}
