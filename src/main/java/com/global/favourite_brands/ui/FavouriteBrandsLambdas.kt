/*
 * A single function object whose element index picks one of many unrelated bodies. Depending on
 * the index, it maps brand-screen intents to actions, maps actions to reducers, rewrites
 * navigation flags in Lce state, logs MVI traffic or fills Koin modules. The module bodies (13,
 * 18, 28) create more instances of this class with other indices and pass them as definition
 * options. Those option bodies add secondary types, so a bean also resolves as its interfaces.
 * Every branch casts its argument first, so an argument of the wrong type for the chosen index
 * fails at the cast.
 */
package com.global.favourite_brands.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.global.database.KoinDefinitionFactory
import com.global.feature_toggle.AppCapabilityCheckerImpl
import com.global.feature_toggle.DebugFeatureFlagProviderImpl
import com.global.feature_toggle.DeviceInfo
import com.global.feature_toggle.FeatureFlagProviderImpl
import com.global.feature_toggle.api.AppCapabilityChecker
import com.global.feature_toggle.api.DebugFeatureFlagProvider
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.feature_toggle.api.FeatureFlagsDebugMenuProvider
import com.global.feature_toggle.expressions.FeatureFlagNamespaceLookup
import com.global.guacamole.data.verification.VerificationApi
import com.global.guacamole.mvi.MviAction
import com.global.guacamole.mvi.MviCore
import com.global.guacamole.mvi.MviIntent
import com.global.guacamole.mvi.MviState
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.utils.algorithm.expressions.FilterByExpressionUseCase
import com.global.guacamole.utils.algorithm.expressions.FilterByExpressionUseCaseImpl
import com.global.guacamole.utils.algorithm.expressions.NameSpace
import com.global.guacamole.utils.algorithm.expressions.NamespaceLookup
import com.global.guacamole.utils.algorithm.expressions.NamespaceLookupFactory
import com.global.guacamole.utils.time.TimeUtils
import com.global.httpclient.ApiFactory
import com.global.httpclient.ApiFactoryImpl
import com.global.httpclient.HttpClientProvider
import com.global.httpclient.okhttp.UserAgentProvider
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.DefinitionOptions
import org.koin.core.module.dsl.binds
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import x0.A_2

// Several small lambdas merged into one function object; [element] selects the body.
class FavouriteBrandsLambdas(val element: Int) : (Any?) -> Any? {

    /**
     * The suppression covers the unchecked casts of this class and of KoinDefinitionFactory to
     * generic Koin definition and option types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        // Indices 0 to 28 have their own branch. Any other value, including the 29 passed from
        // branch 28, falls to else, which expects a BeanDefinition.
        return when (element) {
            // Passes the semantics receiver on and returns Unit.
            0 -> {
                val semantics = p0 as SemanticsPropertyReceiver
                A_2.a(semantics)
                Unit
            }
            // Intent-to-action mappers (1 to 4, 8 and 9) carry the brand across when the intent
            // has one. Otherwise the intent is only type-checked and a fixed action object is
            // returned.
            1 -> {
                val intent = p0 as FavouriteBrandsIntent.DeselectBrandIntent
                FavouriteBrandsAction.DeselectBrandAction(intent.brand)
            }
            2 -> {
                p0 as FavouriteBrandsIntent.NextIntent
                FavouriteBrandsAction.NextAction
            }
            3 -> {
                p0 as FavouriteBrandsIntent.CancelIntent
                FavouriteBrandsAction.CancelAction
            }
            4 -> {
                p0 as FavouriteBrandsIntent.SnackbarShownIntent
                FavouriteBrandsAction.SnackbarShownAction
            }
            // Branches 5 to 7 return a reducer from FavouriteBrandsReducers instead of a new
            // state, so the caller still has to apply it.
            5 -> {
                val action = p0 as FavouriteBrandsAction.SelectBrandAction
                FavouriteBrandsReducers.selectedReducer(action.brand)
            }
            6 -> {
                val action = p0 as FavouriteBrandsAction.DeselectBrandAction
                FavouriteBrandsReducers.deselectedReducer(action.brand)
            }
            7 -> {
                p0 as FavouriteBrandsAction.SnackbarShownAction
                FavouriteBrandsReducers.snackbarShownReducer()
            }
            8 -> {
                p0 as FavouriteBrandsIntent.LoadPageIntent
                FavouriteBrandsAction.GetBrandsAction
            }
            9 -> {
                val intent = p0 as FavouriteBrandsIntent.SelectBrandIntent
                FavouriteBrandsAction.SelectBrandAction(intent.brand)
            }
            // Branches 10 to 12 rebuild the content from getPreviousContent and always return
            // Lce.Content. Branch 10 only clears navigateBack and leaves navigateNext as it was.
            10 -> {
                val lce = p0 as Lce<*>
                Lce.Content(getPreviousContent(lce).copy(navigateBack = false))
            }
            11 -> {
                val lce = p0 as Lce<*>
                // Back navigation sets navigateBack and clears navigateNext, so at most one
                // navigation flag is set.
                Lce.Content(getPreviousContent(lce).copy(navigateNext = false, navigateBack = true))
            }
            12 -> {
                val lce = p0 as Lce<*>
                // Forward navigation is the mirror of branch 11: navigateNext is set and
                // navigateBack is cleared.
                Lce.Content(getPreviousContent(lce).copy(navigateNext = true, navigateBack = false))
            }
            13 -> {
                // Feature toggle module definitions
                val module = p0 as Module
                // The options from branch 14 bind this singleton to both FeatureFlagProvider and
                // FeatureFlagsDebugMenuProvider, so both interfaces get the same instance.
                module.singleOf(
                    ::FeatureFlagProviderImpl,
                    FavouriteBrandsLambdas(14) as DefinitionOptions<FeatureFlagProviderImpl>,
                )
                module.factoryOf(::FeatureFlagNamespaceLookup)
                // Each NamespaceLookup factory is registered under its own named qualifier
                // (FEATURE_FLAG, NONE, CAPABILITIES), so the three definitions of the same type
                // can coexist.
                module.factory(
                    named(NameSpace.FEATURE_FLAG),
                    KoinDefinitionFactory(8) as Definition<NamespaceLookup>,
                )
                module.factory(
                    named(NameSpace.NONE),
                    KoinDefinitionFactory(9) as Definition<NamespaceLookup>,
                )
                // Branch 15 adds AppCapabilityChecker as a secondary type, so a new checker is
                // built for each request of the interface.
                module.factoryOf(
                    ::AppCapabilityCheckerImpl,
                    FavouriteBrandsLambdas(15) as DefinitionOptions<AppCapabilityCheckerImpl>,
                )
                module.factory(
                    named(NameSpace.CAPABILITIES),
                    KoinDefinitionFactory(10) as Definition<NamespaceLookup>,
                )
                module.factoryOf(
                    ::DebugFeatureFlagProviderImpl,
                    FavouriteBrandsLambdas(16) as DefinitionOptions<DebugFeatureFlagProviderImpl>,
                )
                // Branch 17 also makes this singleton resolvable as DeviceInfo.
                module.singleOf(
                    DeviceInfo::Impl,
                    FavouriteBrandsLambdas(17) as DefinitionOptions<DeviceInfo.Impl>,
                )
                module.single(definition = KoinDefinitionFactory(11) as Definition<DebugFeatureFlagProviderImpl>)
                Unit
            }
            14 -> {
                val definition = p0 as BeanDefinition<*>
                definition.binds(listOf(FeatureFlagProvider::class, FeatureFlagsDebugMenuProvider::class))
                Unit
            }
            15 -> {
                val definition = p0 as BeanDefinition<*>
                // The plus operator returns a new list, so it has to be assigned back. The types
                // the bean already had are kept.
                definition.secondaryTypes = definition.secondaryTypes + AppCapabilityChecker::class
                Unit
            }
            16 -> {
                val definition = p0 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + DebugFeatureFlagProvider::class
                Unit
            }
            17 -> {
                val definition = p0 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + DeviceInfo::class
                Unit
            }
            18 -> {
                // Utils module definitions
                val module = p0 as Module
                // Utils module: branch 19 lets the FilterByExpressionUseCaseImpl singleton be
                // injected as FilterByExpressionUseCase.
                module.single(definition = KoinDefinitionFactory(12) as Definition<TimeUtils>)
                module.factoryOf(::NamespaceLookupFactory)
                module.singleOf(
                    ::FilterByExpressionUseCaseImpl,
                    FavouriteBrandsLambdas(19) as DefinitionOptions<FilterByExpressionUseCaseImpl>,
                )
                Unit
            }
            19 -> {
                val definition = p0 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + FilterByExpressionUseCase::class
                Unit
            }
            // Branches 20 and 21 handle the mvi Lce type, while 26 and 27 handle the mvi3 Lce. The
            // first of each pair returns the state unchanged and the second replaces any state
            // with Loading.
            20 -> {
                val lce = p0 as com.global.guacamole.mvi.Lce<*>
                lce
            }
            21 -> {
                p0 as com.global.guacamole.mvi.Lce<*>
                com.global.guacamole.mvi.Lce.Loading
            }
            22 -> {
                // Branches 22 to 24 log the intent, action or state at debug level through
                // MviCore.logger and return Unit.
                val intent = p0 as MviIntent
                MviCore.logger.d("mviPresenter - intent = $intent")
                Unit
            }
            23 -> {
                val action = p0 as MviAction
                MviCore.logger.d("mviPresenter - action = $action")
                Unit
            }
            24 -> {
                val state = p0 as MviState
                MviCore.logger.d("mviPresenter - state = $state")
                Unit
            }
            // Identity without a cast, so any value, null included, is returned as it came in.
            25 -> p0
            26 -> {
                val lce = p0 as Lce<*>
                lce
            }
            27 -> {
                p0 as Lce<*>
                Lce.Loading
            }
            28 -> {
                // HTTP client module definitions
                val module = p0 as Module
                // HTTP client module: the else branch adds ApiFactory as a secondary type of the
                // ApiFactoryImpl singleton.
                module.single(definition = KoinDefinitionFactory(14) as Definition<UserAgentProvider>)
                module.single(definition = KoinDefinitionFactory(15) as Definition<HttpClientProvider>)
                module.singleOf(
                    ::ApiFactoryImpl,
                    FavouriteBrandsLambdas(29) as DefinitionOptions<ApiFactoryImpl>,
                )
                module.single(definition = KoinDefinitionFactory(16) as Definition<VerificationApi>)
                Unit
            }
            else -> {
                // Reached for index 29 and for any unlisted index. Any argument that is not a
                // BeanDefinition fails at this cast.
                val definition = p0 as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + ApiFactory::class
                Unit
            }
        }
    }
}
