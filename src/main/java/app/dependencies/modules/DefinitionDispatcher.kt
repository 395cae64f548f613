/*
 * Serves as a single two-argument function whose behaviour is chosen by the integer tag fixed at
 * construction, so one class can take the place of many different lambdas. Most tags produce one
 * object for the downloads, topic selector, error, error block, event sync, favourite brands or
 * user modules. They fetch each constructor input from the first argument's a method, passing the
 * KClass of the wanted type and two nulls, or read it from the second argument by index. Tags 7
 * and 8 turn a KClass and a list of KTypes into a value through f_2, and tags 17 and 18 fold
 * coroutine context elements into a string or a context. The suppressions allow the casts from
 * Any? to generic types and the use of CombinedContext, which the standard library keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dependencies.modules

import M2.x_2
import N3.p_2
import V3.f_2
import Wb.g_2

import com.global.analytics.api.AnalyticsLogger
import com.global.core.IDependencyKeyPollingWatcher
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.configuration.IFeaturesConfigModel
import com.global.corecontracts.error.rx3.IRetryHandler
import com.global.corecontracts.error.rx3.MviErrorHandler
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.downloads.downloadsModule
import com.global.downloads.mydownloads.DownloadingStatusBuilderImpl
import com.global.error.errorModule
import com.global.error.rx3.ErrorHandler
import com.global.error.rx3.LimitedRetryHandlerModel
import com.global.error.rx3.MviErrorHandlerImp
import com.global.error.rx3.RetryHandler
import com.global.error_block.errorBlockModule
import com.global.error_block.platform.ErrorBlockTransformer
import com.global.error_block.ui.ErrorBlockRenderer
import com.global.error_block.ui.mapper.ErrorLayoutMapper
import com.global.event_sync.eventSyncModule
import com.global.event_sync.domain.EventSyncRepository
import com.global.event_sync.domain.EventSyncUseCase
import com.global.event_sync.domain.SyncHistoryRepository
import com.global.event_sync.domain.TopicSpecFactory
import com.global.event_sync.platform.DbSyncHistoryRepository
import com.global.event_sync.platform.EventSyncApi
import com.global.event_sync.platform.NetworkEventSyncRepository
import com.global.event_sync.platform.SyncHistoryDao
import com.global.favourite_brands.favouriteBrandsModule
import com.global.favourite_brands.domain.FavouriteBrandsMode
import com.global.favourite_brands.domain.FavouriteBrandsRepository
import com.global.favourite_brands.domain.FetchBrandsRepository
import com.global.favourite_brands.domain.GetAvailableBrandsUseCase
import com.global.favourite_brands.domain.SaveBrandsRepository
import com.global.favourite_brands.domain.SetFavouriteBrandsUseCase
import com.global.favourite_brands.domain.SignInStatusUseCase
import com.global.favourite_brands.domain.UserHasChosenFavouriteBrandsUseCase
import com.global.favourite_brands.platform.FavouriteBrandsAnalytics
import com.global.favourite_brands.platform.FavouriteBrandsAnalyticsImpl
import com.global.favourite_brands.platform.NetworkBrandsRepository
import com.global.favourite_brands.platform.PreferencesFavouriteBrandsRepository
import com.global.favourite_brands.ui.FavouriteBrandsPresenter
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.blocks.BlocksDependencies
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.guacamole.storage.Preferences
import com.global.topic_selector.topicSelectorModule
import com.global.topic_selector.domain.TopicSelectionRepository
import com.global.topic_selector.domain.expressions.TopicSelectionNamespaceLookup
import com.global.topic_selector.platform.Api
import com.global.topic_selector.platform.TopicSelectionRepositoryImpl
import com.global.user.userModule
import com.global.user.gigya.GigyaInitialiser
import com.global.user.gigya.network.GigyaApi
import com.global.user.models.ISignInUserModel

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * The tag never changes after construction, so an instance always runs the same branch; any tag
 * outside 0 to 28, negative ones included, falls to the else branch and builds GigyaApi.
 */
class DefinitionDispatcher(val tag: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        // Every branch returns from inside itself, even from within the with blocks, so nothing
        // runs after this when and the result is always the chosen branch's value.
        when (tag) {
            0 -> {
                val parameters = second as Lc.a_2
                with(downloadsModule) {
                    // Only the second argument is read here: its element at index 0, requested as
                    // a Function2, goes to DownloadingStatusBuilderImpl, and the first argument is
                    // ignored.
                    return DownloadingStatusBuilderImpl(parameters.a(0, Function2::class))
                }
            }
            1 -> {
                val scope = first as Oc.a_2
                with(topicSelectorModule) {
                    // Three lookups on the first argument, one per constructor parameter, each
                    // with the KClass of the needed type plus two nulls, the call shape most
                    // branches below share.
                    return TopicSelectionNamespaceLookup(
                        userModel = scope.a(ISignInUserModel::class, null, null),
                        featureFlagProvider = scope.a(FeatureFlagProvider::class, null, null),
                        repository = scope.a(TopicSelectionRepository::class, null, null)
                    )
                }
            }
            2 -> {
                val scope = first as Oc.a_2
                with(topicSelectorModule) {
                    // The resolved Api is not kept; only its topicApi property goes into the
                    // repository, next to the sign-in user model.
                    return TopicSelectionRepositoryImpl(
                        api = scope.a<Api>(Api::class, null, null).topicApi,
                        userModel = scope.a(ISignInUserModel::class, null, null)
                    )
                }
            }
            3 -> {
                with(errorModule) {
                    // Takes no input, so both arguments may be anything, null included.
                    return RetryHandler()
                }
            }
            4 -> {
                val scope = first as Oc.a_2
                with(errorModule) {
                    // Tags 4, 5 and 6 make the same IRetryHandler lookup and differ only in the
                    // class built around it; LimitedRetryHandlerModel receives it under its
                    // defautHandler parameter.
                    return ErrorHandler(retryHandler = scope.a(IRetryHandler::class, null, null))
                }
            }
            5 -> {
                val scope = first as Oc.a_2
                with(errorModule) {
                    return MviErrorHandlerImp(retryHandler = scope.a(IRetryHandler::class, null, null))
                }
            }
            6 -> {
                val scope = first as Oc.a_2
                with(errorModule) {
                    return LimitedRetryHandlerModel(defautHandler = scope.a(IRetryHandler::class, null, null))
                }
            }
            7 -> {
                // The cast fails with ClassCastException if the first argument is not a KClass,
                // while for the list only the List type itself is checked and its elements are not
                // checked until used.
                val clazz = first as KClass<Any>
                val types = second as List<KType>
                // The !! turns a null result from f_2.Y into a NullPointerException, so f_2.K
                // never receives null from this call; tag 8 makes the same call with the same
                // inputs.
                val serializers = f_2.Y(g_2.a, types, true)!!
                // x_2 gets the type list and 1 here but 2 in tag 8; that number and the null
                // wrapping are the only differences between the two branches.
                return f_2.K(clazz, serializers, x_2(types, 1))
            }
            8 -> {
                val clazz = first as KClass<Any>
                val types = second as List<KType>
                val serializers = f_2.Y(g_2.a, types, true)!!
                // When f_2.K yields null, this branch returns null instead of wrapping anything.
                val serializer = f_2.K(clazz, serializers, x_2(types, 2))
                // Wraps the serializer so that it also accepts null values
                return if (serializer != null) Qb.a_2.c(serializer) else null
            }
            9 -> {
                with(errorBlockModule) {
                    return ErrorLayoutMapper()
                }
            }
            10 -> {
                val scope = first as Oc.a_2
                with(errorBlockModule) {
                    // Prefers a FeatureFlagProvider among the (empty) supplied values, else resolves it from the scope
                    val values = arrayListOf<Any?>()
                    val supplied = values.firstOrNull { it is FeatureFlagProvider }
                    val featureFlags: FeatureFlagProvider = if (supplied is FeatureFlagProvider) {
                        values.remove(supplied)
                        supplied
                    } else {
                        scope.a(FeatureFlagProvider::class, null, null)
                    }
                    return ErrorBlockTransformer(featureFlags = featureFlags)
                }
            }
            11 -> {
                val scope = first as Oc.a_2
                with(errorBlockModule) {
                    // The mapper is looked up by type through the first argument; tag 9 is the
                    // branch that constructs an ErrorLayoutMapper.
                    return ErrorBlockRenderer(layoutMapper = scope.a(ErrorLayoutMapper::class, null, null))
                }
            }
            12 -> {
                val scope = first as Oc.a_2
                with(eventSyncModule) {
                    // Of six lookups, the two IDependencyKeyPollingWatcher ones share a type and
                    // differ only in their second argument, p_2.w applied to hasKeys or
                    // screenVisible, while every other lookup passes null there.
                    return EventSyncUseCase(
                        historyRepository = scope.a(SyncHistoryRepository::class, null, null),
                        eventSyncRepository = scope.a(EventSyncRepository::class, null, null),
                        userModel = scope.a(ISignInUserModel::class, null, null),
                        featureFlagProvider = scope.a(FeatureFlagProvider::class, null, null),
                        hasKeysDependencyWatcher = scope.a(IDependencyKeyPollingWatcher::class, p_2.w("hasKeys"), null),
                        screenVisibleDependencyWatcher = scope.a(IDependencyKeyPollingWatcher::class, p_2.w("screenVisible"), null),
                    )
                }
            }
            13 -> {
                val scope = first as Oc.a_2
                with(eventSyncModule) {
                    // Instead of a constructor call, the resolved BffApiFactory is asked to create
                    // an instance from the Java class of EventSyncApi, the type tag 14 also asks
                    // for.
                    return scope.a<BffApiFactory>(BffApiFactory::class, null, null).create(EventSyncApi::class.java)
                }
            }
            14 -> {
                val scope = first as Oc.a_2
                with(eventSyncModule) {
                    return NetworkEventSyncRepository(
                        api = scope.a(EventSyncApi::class, null, null),
                        userModel = scope.a(ISignInUserModel::class, null, null)
                    )
                }
            }
            15 -> {
                val scope = first as Oc.a_2
                with(eventSyncModule) {
                    // The dao is the only constructor argument and is passed by position.
                    return DbSyncHistoryRepository(scope.a(SyncHistoryDao::class, null, null))
                }
            }
            16 -> {
                with(eventSyncModule) {
                    // Nothing is constructed: the TopicSpecFactory object itself is returned, so
                    // every call with this tag yields the same instance.
                    return TopicSpecFactory
                }
            }
            17 -> {
                val acc = first as String
                val element = second as CoroutineContext.Element
                // Builds text while folding: from an empty string with elements A then B, the
                // first call gives A and the second gives A, B, so no leading separator appears.
                return if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            18 -> {
                val acc = first as CoroutineContext
                val element = second as CoroutineContext.Element
                // Adds the element while keeping any ContinuationInterceptor last in the combined context
                val removed = acc.minusKey(element.key)
                // If acc held nothing or only an element with the same key, the new element alone
                // is the result.
                if (removed === EmptyCoroutineContext) return element
                // With no interceptor present, the element is appended on the right of what
                // remains.
                val interceptor = removed[ContinuationInterceptor] ?: return CombinedContext(removed, element)
                val left = removed.minusKey(ContinuationInterceptor)
                // When the interceptor was the only other element, the result is the pair of
                // element then interceptor.
                return if (left === EmptyCoroutineContext) {
                    CombinedContext(element, interceptor)
                } else {
                    CombinedContext(CombinedContext(left, element), interceptor)
                }
            }
            19 -> {
                val scope = first as Oc.a_2
                with(favouriteBrandsModule) {
                    // The analytics implementation wraps only the AnalyticsLogger fetched from the
                    // first argument.
                    return FavouriteBrandsAnalyticsImpl(analyticsLogger = scope.a(AnalyticsLogger::class, null, null))
                }
            }
            20 -> {
                val scope = first as Oc.a_2
                with(favouriteBrandsModule) {
                    // Written with its full package because the imported short name Api refers to
                    // the topic selector's Api.
                    return com.global.favourite_brands.platform.Api.Impl(
                        apiFactory = scope.a(BffApiFactory::class, null, null)
                    )
                }
            }
            21 -> {
                val scope = first as Oc.a_2
                val parameters = second as Lc.a_2
                with(favouriteBrandsModule) {
                    // Besides tag 0, the only branch reading the second argument: the mode comes
                    // from its index 0, and the six services come from the first argument.
                    return FavouriteBrandsPresenter(
                        mode = parameters.a(0, FavouriteBrandsMode::class),
                        schedulersProvider = scope.a(SchedulerProvider::class, null, null),
                        getAvailableBrandsUseCase = scope.a(GetAvailableBrandsUseCase::class, null, null),
                        setFavouriteBrandsUseCase = scope.a(SetFavouriteBrandsUseCase::class, null, null),
                        signInStatusUseCase = scope.a(SignInStatusUseCase::class, null, null),
                        featureFlagProvider = scope.a(FeatureFlagProvider::class, null, null),
                        errorHandler = scope.a(MviErrorHandler::class, null, null),
                    )
                }
            }
            22 -> {
                val scope = first as Oc.a_2
                with(favouriteBrandsModule) {
                    return SetFavouriteBrandsUseCase(
                        repository = scope.a(SaveBrandsRepository::class, null, null),
                        favouriteBrandsRepository = scope.a(FavouriteBrandsRepository::class, null, null),
                        favouriteBrandsAnalytics = scope.a(FavouriteBrandsAnalytics::class, null, null)
                    )
                }
            }
            23 -> {
                val scope = first as Oc.a_2
                with(favouriteBrandsModule) {
                    return GetAvailableBrandsUseCase(
                        repository = scope.a(FetchBrandsRepository::class, null, null),
                        featureFlags = scope.a(FeatureFlagProvider::class, null, null)
                    )
                }
            }
            24 -> {
                val scope = first as Oc.a_2
                with(favouriteBrandsModule) {
                    return UserHasChosenFavouriteBrandsUseCase(
                        favouriteBrandsRepository = scope.a(FavouriteBrandsRepository::class, null, null),
                        userModel = scope.a(ISignInUserModel::class, null, null),
                        getAvailableBrandsUseCase = scope.a(GetAvailableBrandsUseCase::class, null, null)
                    )
                }
            }
            25 -> {
                val scope = first as Oc.a_2
                with(favouriteBrandsModule) {
                    return PreferencesFavouriteBrandsRepository(preferences = scope.a(Preferences::class, null, null))
                }
            }
            26 -> {
                val scope = first as Oc.a_2
                with(favouriteBrandsModule) {
                    return SignInStatusUseCase(userModel = scope.a(ISignInUserModel::class, null, null))
                }
            }
            27 -> {
                val scope = first as Oc.a_2
                with(favouriteBrandsModule) {
                    // The favourite brands Api is resolved and only its radioSelection property is
                    // kept, the same pattern tag 2 uses with topicApi.
                    return NetworkBrandsRepository(
                        api = scope.a<com.global.favourite_brands.platform.Api>(
                            com.global.favourite_brands.platform.Api::class, null, null
                        ).radioSelection,
                        userModel = scope.a(ISignInUserModel::class, null, null),
                        blocksDependencies = scope.a(BlocksDependencies::class, null, null)
                    )
                }
            }
            28 -> {
                val scope = first as Oc.a_2
                with(favouriteBrandsModule) {
                    // Same three lookups as tag 27, so both tags give repositories built alike.
                    return NetworkBrandsRepository(
                        api = scope.a<com.global.favourite_brands.platform.Api>(
                            com.global.favourite_brands.platform.Api::class, null, null
                        ).radioSelection,
                        userModel = scope.a(ISignInUserModel::class, null, null),
                        blocksDependencies = scope.a(BlocksDependencies::class, null, null)
                    )
                }
            }
            else -> {
                // Reached by any tag not matched above; only the first argument is read.
                val scope = first as Oc.a_2
                with(userModule) {
                    // Feature settings here come from IFeaturesConfigModel, not from the
                    // FeatureFlagProvider most other branches resolve.
                    return GigyaApi(
                        gigyaInitialiser = scope.a(GigyaInitialiser::class, null, null),
                        featureFlags = scope.a(IFeaturesConfigModel::class, null, null),
                        resourceProvider = scope.a(IResourceProvider::class, null, null)
                    )
                }
            }
        }
    }
}
