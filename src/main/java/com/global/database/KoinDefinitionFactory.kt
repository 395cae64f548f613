/*
 * Builds the objects behind a set of Koin dependency definitions, plus a few MVI and UI helper
 * values, picking one recipe by the integer fixed at construction. Each invoke call is independent
 * and keeps no state between calls. Most branches treat the first argument as a DefinitionScope
 * and pull collaborators from it with get, while only a few branches read the second argument.
 * Database branches return DAOs from the scope's GlobalPlayerDb, feature-toggle branches build
 * lookups and providers, networking branches assemble the HTTP client and APIs, and layout
 * branches return block transformers and renderers.
 */
package com.global.database

import N3.WheelLerpUtils
import Oc.DefinitionScope
import V8.AndroidContexts
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.media3.extractor.text.g_2
import com.global.core.VersionUtils
import com.global.core.injection.Rx3SchedulerProvider
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.db.DownloadState
import com.global.downloads.mydownloads.DownloadingStatus
import com.global.feature_toggle.DebugFeatureFlagProviderImpl
import com.global.feature_toggle.api.AppCapabilityChecker
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.feature_toggle.expressions.CapabilitiesNamespaceLookup
import com.global.feature_toggle.expressions.FeatureFlagNamespaceLookup
import com.global.guacamole.BuildConfiguration
import com.global.guacamole.UrlLengthValidator
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.guacamole.mvi.MviState
import com.global.guacamole.mvi3.identityReducer
import com.global.guacamole.storage.DataStoreFactory
import com.global.guacamole.utils.algorithm.expressions.NamespaceLookup
import com.global.guacamole.utils.time.TimeUtils
import com.global.httpclient.ApiFactory
import com.global.httpclient.HttpClientProviderImpl
import com.global.httpclient.okhttp.UserAgentProvider
import com.global.httpclient.okhttp.UserAgentProviderImpl
import com.global.layout.api.Api
import com.global.layout.api.DeserializeBlockUseCase
import com.global.layout.domain.liveradio.GetPlayableFavouriteBrandsUseCase
import com.global.layout.domain.liveradio.GetPrimaryBrandUseCase
import com.global.layout.domain.liveradio.PlayLiveRadioBrandUseCase
import com.global.layout.platform.block.HiddenBlockTransformer
import com.global.layout.platform.block.QuadBlockTransformer
import com.global.layout.platform.block.SingleBlockTransformer
import com.global.layout.platform.liveradio.LiveRadioBlockDeserializer
import com.global.layout.ui.block.BannerBlockRenderer
import com.global.layout.ui.block.LiveRadioBlockRenderer
import com.global.layout.ui.block.PromoBlockRenderer
import com.global.layout.ui.block.QuadBlockRenderer
import com.global.layout.ui.block.SingleBlockRenderer
import com.global.layout.views.page.block.LiveRadioBlockTransformer
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.stations.StationsModel
import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import kotlin.jvm.functions.Function2
import okhttp3.Cache

/** Koin definitions and MVI lambdas taking two arguments, chosen by [definitionIndex]. */
class KoinDefinitionFactory(val definitionIndex: Int) : Function2<Any?, Any?, Any?> {

  /**
   * Callers must pass arguments of the types the chosen branch casts to, or a ClassCastException
   * is thrown before any object is built. Scope-based branches ignore p2, while branch 5 reads a
   * DownloadState and an Int, and branch 13 reads an MviState and a reducer.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    // definitionIndex never changes, so one instance always produces the same kind of object;
    // indexes 0 to 28 have explicit branches.
    return when (this.definitionIndex) {
      // Branches 0 to 3 resolve GlobalPlayerDb from the scope on each call and return a different
      // DAO from it, so all four DAOs come from whatever database instance the scope supplies.
      0 -> ((p1 as DefinitionScope).get(GlobalPlayerDb::class, null, null) as
          GlobalPlayerDb).myLibraryDao()
      1 -> ((p1 as DefinitionScope).get(GlobalPlayerDb::class, null, null) as
          GlobalPlayerDb).revisionsDao()
      2 -> ((p1 as DefinitionScope).get(GlobalPlayerDb::class, null, null) as
          GlobalPlayerDb).catchupShowsDao()
      3 -> ((p1 as DefinitionScope).get(GlobalPlayerDb::class, null, null) as
          GlobalPlayerDb).catchupEpisodesDao()
      // Emits the identity reducer once and then completes; publish with a pass-through selector
      // shares one subscription to the source among everything inside the selector. Branch 7
      // builds the same stream.
      4 -> Observable.just<kotlin.jvm.functions.Function1<MviState,
          MviState>>(identityReducer()).publish { shared -> shared }
      // Pairs the download state in p1 with the Int in p2; here p1 is not a scope.
      5 -> DownloadingStatus(p1 as DownloadState, p2 as kotlin.Int)
      // Every call gives a span of 1, so the item takes a single cell of its lazy grid line.
      6 -> GridItemSpan(1)
      7 -> Observable.just<kotlin.jvm.functions.Function1<MviState,
          MviState>>(identityReducer()).publish { shared -> shared }
      // Branches 8 and 9 both return the scope's FeatureFlagNamespaceLookup, exposed as the
      // NamespaceLookup type.
      8 -> (p1 as DefinitionScope).get(FeatureFlagNamespaceLookup::class, null, null) as
          NamespaceLookup
      9 -> (p1 as DefinitionScope).get(FeatureFlagNamespaceLookup::class, null, null) as
          NamespaceLookup
      10 -> CapabilitiesNamespaceLookup(((p1 as DefinitionScope).get(
          AppCapabilityChecker::class, null, null) as AppCapabilityChecker))
      // The debug flag provider is backed by a data store that the factory creates under the name
      // "FeatureToggleDataStore" each time this definition is resolved.
      11 -> DebugFeatureFlagProviderImpl(((p1 as DefinitionScope).get(
          DataStoreFactory::class, null, null) as DataStoreFactory)
          .create("FeatureToggleDataStore"))
      12 -> TimeUtils()
      // Applies the reducer in p2 to the state in p1 and returns the result; for example, the
      // identity reducer from branch 4 returns p1 unchanged.
      13 -> (p2 as kotlin.jvm.functions.Function1<MviState,
          MviState>).invoke(p1 as MviState)
      14 -> UserAgentProviderImpl((((p1 as DefinitionScope).get(
          BuildConfiguration::class, null, null) as
          BuildConfiguration).appName), ((p1 as DefinitionScope).get(
          VersionUtils::class, null, null) as VersionUtils))
      15 -> {
        val scope = p1 as DefinitionScope
        val applicationContext: android.content.Context = AndroidContexts.androidContext(scope).applicationContext
        // The HTTP cache lives in the app's cache directory with a limit of 8,388,608 bytes, that
        // is 8 MiB. It is emptied as soon as it is created, so earlier cached responses are not
        // reused once this provider is built. An IOException from evictAll is printed, and
        // construction continues.
        val cache = Cache(applicationContext.cacheDir, 8388608).apply {
          try {
            evictAll()
          } catch (io: IOException) {
            io.printStackTrace()
          }
        }
        // brandId, isDebug and bffHeader all come from this one BuildConfiguration and go straight
        // to the client provider.
        val configuration = scope.get(BuildConfiguration::class, null, null) as BuildConfiguration
        val contextSupplier = g_2(applicationContext, 8)
        val provider = scope.get(UserAgentProvider::class, null, null) as UserAgentProvider
        val validator = scope.get(UrlLengthValidator::class, null, null) as UrlLengthValidator
        HttpClientProviderImpl(contextSupplier, provider, cache, validator, configuration.brandId,
            configuration.isDebug, configuration.bffHeader)
      }
      // ApiFactory is fetched through WheelLerpUtils.getFromScope with its Java class rather than
      // scope.get, and the verification API it creates is returned.
      16 -> (WheelLerpUtils.getFromScope((p1 as DefinitionScope), ApiFactory::class.java) as
          ApiFactory).createVerificationApi()
      // Branches 17 and 22 give their transformers the scope's FeatureFlagProvider.
      17 -> SingleBlockTransformer(((p1 as DefinitionScope).get(
          FeatureFlagProvider::class, null, null) as FeatureFlagProvider))
      18 -> SingleBlockRenderer()
      // Built with no dependencies, so each resolution gets a new instance.
      19 -> Rx3SchedulerProvider()
      // QuadBlockTransformer is referenced without being constructed, so every call returns that
      // same value.
      20 -> QuadBlockTransformer
      21 -> QuadBlockRenderer()
      22 -> HiddenBlockTransformer(((p1 as DefinitionScope).get(
          FeatureFlagProvider::class, null, null) as FeatureFlagProvider))
      23 -> LiveRadioBlockDeserializer(((p1 as DefinitionScope).get(
          DeserializeBlockUseCase::class, null, null) as
          DeserializeBlockUseCase))
      24 -> {
        val scope = p1 as DefinitionScope
        // Each argument is taken from the supplied values when one matches, otherwise resolved from the scope.
        val parameters = arrayListOf<Any?>()
        // A matched value is removed from parameters so it cannot also satisfy a later lookup.
        var playableFavouriteBrands = parameters.firstOrNull { it is GetPlayableFavouriteBrandsUseCase }
        if (playableFavouriteBrands is GetPlayableFavouriteBrandsUseCase) {
          parameters.remove(playableFavouriteBrands)
        } else {
          playableFavouriteBrands = scope.get(GetPlayableFavouriteBrandsUseCase::class, null, null)
        }
        var primaryBrand = parameters.firstOrNull { it is GetPrimaryBrandUseCase }
        if (primaryBrand is GetPrimaryBrandUseCase) {
          parameters.remove(primaryBrand)
        } else {
          primaryBrand = scope.get(GetPrimaryBrandUseCase::class, null, null)
        }
        // Both use cases are cast only after both are resolved, then passed with favourite brands
        // first and primary brand second.
        val primaryBrandUseCase = primaryBrand as GetPrimaryBrandUseCase
        val playableFavouriteBrandsUseCase = playableFavouriteBrands as GetPlayableFavouriteBrandsUseCase
        LiveRadioBlockTransformer(playableFavouriteBrandsUseCase, primaryBrandUseCase)
      }
      25 -> LiveRadioBlockRenderer()
      26 -> {
        val scope = p1 as DefinitionScope
        // Each argument is taken from the supplied values when one matches, otherwise resolved from the scope.
        val parameters = arrayListOf<Any?>()
        // Three dependencies are resolved in turn: multiplexer, then stations model, then
        // scheduler provider. Each is removed once matched, so one object cannot fill two slots.
        var streamMultiplexer = parameters.firstOrNull { it is IStreamMultiplexer }
        if (streamMultiplexer is IStreamMultiplexer) {
          parameters.remove(streamMultiplexer)
        } else {
          streamMultiplexer = scope.get(IStreamMultiplexer::class, null, null)
        }
        var stationsModel = parameters.firstOrNull { it is StationsModel }
        if (stationsModel is StationsModel) {
          parameters.remove(stationsModel)
        } else {
          stationsModel = scope.get(StationsModel::class, null, null)
        }
        var schedulerProvider = parameters.firstOrNull { it is SchedulerProvider }
        if (schedulerProvider is SchedulerProvider) {
          parameters.remove(schedulerProvider)
        } else {
          schedulerProvider = scope.get(SchedulerProvider::class, null, null)
        }
        val provider = schedulerProvider as SchedulerProvider
        val model = stationsModel as StationsModel
        val multiplexer = streamMultiplexer as IStreamMultiplexer
        // The constructor takes multiplexer, model and scheduler provider in the same order they
        // were resolved.
        PlayLiveRadioBrandUseCase(multiplexer, model, provider)
      }
      // Api.Impl wraps the scope's BffApiFactory.
      27 -> Api.Impl(((p1 as DefinitionScope).get(
          BffApiFactory::class, null, null) as BffApiFactory))
      // Any index outside 0 to 28, such as 29 or -1, falls through to a new PromoBlockRenderer
      // rather than failing.
      28 -> BannerBlockRenderer()
      else -> PromoBlockRenderer()
    }

  }

}
