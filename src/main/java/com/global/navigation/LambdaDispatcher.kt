/*
 * Maps an integer case index to one of 29 numbered behaviours plus a fallback, all behind a single
 * one-argument function type. The index is fixed when the object is built, so each instance always
 * runs the same branch; case 17, for example, builds instances 18 and 19 to pass along as binding
 * options. Two branches register Koin definitions into a module, and most others map screen
 * intents to actions or derive new screen state. The rest add bound types, add a navigation route,
 * apply semantics, or test and unwrap playback data. Each branch first casts its argument to the
 * type it expects, so a value of another type throws ClassCastException.
 */
package com.global.navigation

import definition.DefinitionBinder
import definition.DefinitionContext
import definition.DefinitionKind
import factory.DefinitionFactory
import module.KoinModule
import options.ModuleBindingExtensions
import qualifier.QualifierFactory
import registry.CoreQualifiers

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.global.core.navigation.BottomNavBadgesManager
import com.global.guacamole.data.bff.notifications.NotificationTopics
import com.global.guacamole.data.nowplaying.Show
import com.global.guacamole.data.playback.MetadataTrackDTO
import com.global.guacamole.utils.kotlin.extractValue
import com.global.navigation.deeplink.DeepLinkBehavior
import com.global.navigation.deeplink.DeepLinkRepo
import com.global.navigation.deeplink.api.ApiFactory
import com.global.navigation.deeplink.deferred.DeferredDeepLink
import com.global.notification.push.optin.PushOptInBrandSelectorAction
import com.global.notification.push.optin.PushOptInBrandSelectorIntent
import com.global.notification.push.optin.PushOptInBrandSelectorState
import com.global.notification.push.optin.PushOptInMainAction
import com.global.notification.push.optin.PushOptInMainIntent
import com.global.notification.push.optin.PushOptInMainReducer
import com.global.notification.push.optin.PushOptInMainState
import com.global.on_air_block.ui.OnAirBlockActions
import com.global.on_air_block.ui.OnAirBlockIntents
import com.global.on_air_block.ui.OnAirBlockState
import com.global.onboarding.OnboardingActivitySingletons
import com.global.onboarding.OnboardingAnalytics
import com.global.onboarding.OnboardingAnalyticsImpl
import com.global.onboarding.OnboardingFactoryOf1
import com.global.onboarding.OnboardingSingleOf1
import com.global.onboarding.OnboardingSingleOf2
import com.global.onboarding.OnboardingViewModelOf1
import com.global.onboarding.api.NavigateToOnboarding
import com.global.onboarding.domain.GetOnboardingConfigurationUseCase
import com.global.onboarding.navigation.NavigateOnboardingImpl
import com.global.onboarding.ui.OnboardingAction
import com.global.onboarding.ui.OnboardingIntent
import com.global.onboarding.ui.OnboardingViewModel
import com.global.playback.api.streams.IStreamProgressObservable

import java8.util.Optional

import kotlin.Unit
import kotlin.jvm.internal.Reflection

import semantics.SemanticsExtensions

/**
 * The case index is the only state, and it is never reassigned, so calls on one instance are
 * independent of each other and of call order.
 */
class LambdaDispatcher(val caseIndex: Int) : Function1<Any, Any?> {
    /**
     * Returns Unit for the branches that only register or configure something. Other branches
     * return an action, a new state, a Boolean or an unwrapped value, so callers must cast the
     * result to the type that their index produces.
     */
    override fun invoke(o: Any): Any? = when (caseIndex) {
            0 -> { // Registers the deep link definitions
                // The module receives every definition below, and its createdAtStart flag decides
                // whether singletons are prepared for eager creation.
                val module = o as KoinModule

                // Two LinkMapper singletons are registered here, one named "Link" and one named
                // "UniversalLinkInfo". They differ only by qualifier, so any lookup of LinkMapper
                // must pass the matching name to get the intended one.
                val linkMapperDefinition = DefinitionFactory.createSingle(
                    DefinitionContext(
                        CoreQualifiers.rootQualifier,
                        LinkMapper::class,
                        QualifierFactory.named("Link"),
                        DefinitionDispatcher(0),
                        DefinitionKind.Singleton,
                        emptyList(),
                    ),
                    module,
                )

                // Eager preparation is applied to singleton definitions only. Each singleton below
                // repeats this check directly after it is created.
                if (module.createdAtStart) {
                    module.prepareForCreationAtStart(linkMapperDefinition)
                }

                // No options are applied through this binder, so LinkMapper is bound only under
                // its own type and qualifier.
                DefinitionBinder(module, linkMapperDefinition)

                val universalLinkMapperDefinition = DefinitionFactory.createSingle(
                    DefinitionContext(
                        CoreQualifiers.rootQualifier,
                        LinkMapper::class,
                        QualifierFactory.named("UniversalLinkInfo"),
                        DefinitionDispatcher(1),
                        DefinitionKind.Singleton,
                        emptyList(),
                    ),
                    module,
                )

                if (module.createdAtStart) {
                    module.prepareForCreationAtStart(universalLinkMapperDefinition)
                }

                DefinitionBinder(module, universalLinkMapperDefinition)

                // With a null qualifier, ApiFactory and the definitions after it are resolved by
                // type alone.
                val apiFactoryDefinition = DefinitionFactory.createSingle(
                    DefinitionContext(
                        CoreQualifiers.rootQualifier,
                        ApiFactory::class,
                        null,
                        DefinitionDispatcher(2),
                        DefinitionKind.Singleton,
                        emptyList(),
                    ),
                    module,
                )

                if (module.createdAtStart) {
                    module.prepareForCreationAtStart(apiFactoryDefinition)
                }

                DefinitionBinder(module, apiFactoryDefinition)

                val deepLinkRepoDefinition = DefinitionFactory.createSingle(
                    DefinitionContext(
                        CoreQualifiers.rootQualifier,
                        DeepLinkRepo::class,
                        null,
                        DefinitionDispatcher(3),
                        DefinitionKind.Singleton,
                        emptyList(),
                    ),
                    module,
                )

                if (module.createdAtStart) {
                    module.prepareForCreationAtStart(deepLinkRepoDefinition)
                }

                DefinitionBinder(module, deepLinkRepoDefinition)

                val deferredDeepLinkDefinition = DefinitionFactory.createSingle(
                    DefinitionContext(
                        CoreQualifiers.rootQualifier,
                        DeferredDeepLink::class,
                        null,
                        DefinitionDispatcher(4),
                        DefinitionKind.Singleton,
                        emptyList(),
                    ),
                    module,
                )

                if (module.createdAtStart) {
                    module.prepareForCreationAtStart(deferredDeepLinkDefinition)
                }

                DefinitionBinder(module, deferredDeepLinkDefinition)

                // DeepLinkBehavior is a factory definition, so the createdAtStart check is
                // skipped: each request builds a new instance rather than reusing one that could
                // be made at startup.
                val deepLinkBehaviorDefinition = DefinitionFactory.createFactory(
                    DefinitionContext(
                        CoreQualifiers.rootQualifier,
                        DeepLinkBehavior::class,
                        null,
                        DefinitionDispatcher(5),
                        DefinitionKind.Factory,
                        emptyList(),
                    ),
                    module,
                )

                DefinitionBinder(module, deepLinkBehaviorDefinition)

                // The badges and flags managers are separate singleton definitions of different
                // types, and each gets its own eager-start check.
                val badgesManagerDefinition = DefinitionFactory.createSingle(
                    DefinitionContext(
                        CoreQualifiers.rootQualifier,
                        BottomNavBadgesManager::class,
                        null,
                        DefinitionDispatcher(6),
                        DefinitionKind.Singleton,
                        emptyList(),
                    ),
                    module,
                )

                if (module.createdAtStart) {
                    module.prepareForCreationAtStart(badgesManagerDefinition)
                }

                DefinitionBinder(module, badgesManagerDefinition)

                val flagsManagerDefinition = DefinitionFactory.createSingle(
                    DefinitionContext(
                        CoreQualifiers.rootQualifier,
                        BottomNavFlagsManager::class,
                        null,
                        DefinitionDispatcher(7),
                        DefinitionKind.Singleton,
                        emptyList(),
                    ),
                    module,
                )

                if (module.createdAtStart) {
                    module.prepareForCreationAtStart(flagsManagerDefinition)
                }

                DefinitionBinder(module, flagsManagerDefinition)

                // The in-app navigator is also a factory, registered last, and after it the branch
                // returns Unit.
                val navigatorDefinition = DefinitionFactory.createFactory(
                    DefinitionContext(
                        CoreQualifiers.rootQualifier,
                        InAppDeepLinkNavigator::class,
                        null,
                        DefinitionDispatcher(8),
                        DefinitionKind.Factory,
                        emptyList(),
                    ),
                    module,
                )

                DefinitionBinder(module, navigatorDefinition)

                Unit
            }

            1 -> {
                // Copies the brand list from the intent into the save action. Every other push
                // opt-in intent branch maps to an action object that carries no data.
                val it = o as PushOptInBrandSelectorIntent.SavePreferencesIntent

                PushOptInBrandSelectorAction.SavePreferencesAction(it.brandList)
            }

            2 -> {
                val it = o as PushOptInBrandSelectorIntent.InitialIntent

                PushOptInBrandSelectorAction.FetchDataAction
            }

            3 -> {
                val it = o as PushOptInBrandSelectorIntent.CloseViewIntent

                PushOptInBrandSelectorAction.CloseViewAction
            }

            4 -> {
                // Identity reducer: the brand selector state is returned as it is.
                val it = o as PushOptInBrandSelectorState

                it
            }

            5 -> {
                // Marks loading as started and clears both the completion result and the error
                // message. Leaving them set would let an earlier outcome still show while a new
                // request runs.
                val it = o as PushOptInBrandSelectorState

                it.copy(
                    loading = true,
                    processCompleted = null,
                    errorMessage = null,
                )
            }

            6 -> {
                val it = o as PushOptInMainIntent.InitialIntent

                PushOptInMainAction.FetchDataAction
            }

            7 -> {
                val it = o as PushOptInMainIntent.CloseViewIntent

                PushOptInMainAction.CloseViewAction
            }

            8 -> {
                // The Throwable is ignored. Any failure is turned into the success reducer's
                // result for the fixed key "use_global_brand_local_image", so a failed image fetch
                // falls back to the same path as a successful one.
                val it = o as Throwable

                PushOptInMainReducer.fetchImageSuccessReducer("use_global_brand_local_image")
            }

            9 -> {
                val it = o as PushOptInMainIntent.PushOptInNotificationScreenDoneIntent

                PushOptInMainAction.PushOptInNotificationScreenDoneAction
            }

            10 -> {
                val it = o as PushOptInMainIntent.NotifyMeIntent

                PushOptInMainAction.NotifyMeAction
            }

            11 -> {
                // Identity reducer for the main opt-in state.
                val it = o as PushOptInMainState

                it
            }

            12 -> {
                // Sets requestUpdateNavigateFAB to true, and copy keeps every other field
                // unchanged.
                val it = o as PushOptInMainState

                it.copy(
                    requestUpdateNavigateFAB = true,
                )
            }

            13 -> {
                // Pulls the topics list out of the notification topics wrapper.
                val it = o as NotificationTopics

                it.topics
            }

            14 -> {
                val it = o as OnAirBlockIntents.ObserveBrandDataIntent

                OnAirBlockActions.ObserveBrandDataAction
            }

            15 -> {
                val it = o as OnAirBlockIntents.PlayStationIntent

                OnAirBlockActions.PlayStationAction
            }

            16 -> {
                // Sets startPlayback to true and keeps the rest of the on-air block state.
                val it = o as OnAirBlockState

                it.copy(
                    startPlayback = true,
                )
            }

            17 -> { // Registers the onboarding definitions
                val module = o as KoinModule

                // NavigateOnboardingImpl is registered under its concrete class. The options
                // applied just below also make it resolvable as NavigateToOnboarding.
                val navigateOnboardingDefinition = DefinitionFactory.createSingle(
                    DefinitionContext(
                        CoreQualifiers.rootQualifier,
                        NavigateOnboardingImpl::class,
                        null,
                        OnboardingSingleOf1(),
                        DefinitionKind.Singleton,
                        emptyList(),
                    ),
                    module,
                )

                if (module.createdAtStart) {
                    module.prepareForCreationAtStart(navigateOnboardingDefinition)
                }

                // LambdaDispatcher(18) is handed in as the options block, so case 18 runs against
                // this definition's context.
                ModuleBindingExtensions.applyOptions(
                    DefinitionBinder(module, navigateOnboardingDefinition),
                    LambdaDispatcher(18),
                )

                // The configuration use case is a factory, so it has no eager-start check.
                val configurationUseCaseDefinition = DefinitionFactory.createFactory(
                    DefinitionContext(
                        CoreQualifiers.rootQualifier,
                        GetOnboardingConfigurationUseCase::class,
                        null,
                        OnboardingFactoryOf1(),
                        DefinitionKind.Factory,
                        emptyList(),
                    ),
                    module,
                )

                DefinitionBinder(module, configurationUseCaseDefinition)

                val analyticsDefinition = DefinitionFactory.createSingle(
                    DefinitionContext(
                        CoreQualifiers.rootQualifier,
                        OnboardingAnalyticsImpl::class,
                        null,
                        OnboardingSingleOf2(),
                        DefinitionKind.Singleton,
                        emptyList(),
                    ),
                    module,
                )

                if (module.createdAtStart) {
                    module.prepareForCreationAtStart(analyticsDefinition)
                }

                // Case 19 adds OnboardingAnalytics as a second type for the analytics singleton,
                // in the same way case 18 does for navigation.
                ModuleBindingExtensions.applyOptions(
                    DefinitionBinder(module, analyticsDefinition),
                    LambdaDispatcher(19),
                )

                val viewModelDefinition = DefinitionFactory.createFactory(
                    DefinitionContext(
                        CoreQualifiers.rootQualifier,
                        OnboardingViewModel::class,
                        null,
                        OnboardingViewModelOf1(),
                        DefinitionKind.Factory,
                        emptyList(),
                    ),
                    module,
                )

                DefinitionBinder(module, viewModelDefinition)

                Unit
            }

            18 -> {
                val it = o as DefinitionContext

                // Adds NavigateToOnboarding to the context's bound types. Without this step, a
                // lookup by that interface type would not find the concrete singleton.
                DefinitionFactory.addSecondaryType(
                    Reflection.factory,
                    NavigateToOnboarding::class.java,
                    it.boundTypes,
                    it,
                )

                Unit
            }

            19 -> {
                val it = o as DefinitionContext

                DefinitionFactory.addSecondaryType(
                    Reflection.factory,
                    OnboardingAnalytics::class.java,
                    it.boundTypes,
                    it,
                )

                Unit
            }

            20 -> {
                val it = o as NavGraphBuilder

                // The composable is registered at route "onboarding", so navigating to that route
                // string shows the shared onboardingScreen content.
                it.composable(
                    route = "onboarding",
                    content = OnboardingActivitySingletons.onboardingScreen,
                )

                Unit
            }

            21 -> {
                // Accepts any onboarding intent and does nothing.
                val it = o as OnboardingIntent

                Unit
            }

            22 -> {
                // Hands the semantics receiver to applySemantics and returns Unit.
                val it = o as SemanticsPropertyReceiver

                SemanticsExtensions.applySemantics(it)

                Unit
            }

            23 -> {
                // The three onboarding intent branches each map to the action with the same name.
                val it = o as OnboardingIntent.Initial

                OnboardingAction.Initial
            }

            24 -> {
                val it = o as OnboardingIntent.OnSkipClicked

                OnboardingAction.OnSkipClicked
            }

            25 -> {
                val it = o as OnboardingIntent.OnLastNextClicked

                OnboardingAction.OnLastNextClicked
            }

            26 -> {
                val it = o as MetadataTrackDTO

                // True only when the track's status is COMMITTED. Every other status, including
                // any added later, yields false.
                it.status == MetadataTrackDTO.MetadataTrackStatus.COMMITTED
            }

            27 -> {
                val it = o as IStreamProgressObservable.StreamProgressData

                // Strict comparison: a duration of 1000 gives false and 1001 gives true.
                it.duration > 1000L
            }

            28 -> {
                val it = o as Optional<*>

                // Unwraps the Optional and casts the value to a nullable Show. An empty Optional
                // therefore returns null only if extractValue yields null for it.
                extractValue(it) as Show?
            }

            else -> {
                // Handles case 29 and also every index not listed above, including negative ones,
                // so an out-of-range index is treated as this Optional test instead of failing on
                // the index.
                val it = o as Optional<*>

                // True when extractValue returns a non-null value from the Optional, and false
                // otherwise.
                extractValue(it) != null
            }
        }
}
