/*
 * Acts as many small lambdas in one Function1, choosing its behaviour from the fixed caseIndex
 * given at construction. Depending on the index, it returns brand hub or catch-up brands actions
 * and intents, applies semantics, registers the catch-up Koin definitions, binds bean definitions
 * to their interfaces, maps schedule data, reads a response header, or logs worker and player
 * stream messages. The only state is caseIndex, so one instance always repeats the same behaviour.
 * The Koin case builds further instances with indexes 6 to 11 as definition options, and case 15
 * wraps an index 14 instance in its mapper. Each case casts p1 to the type it expects, so a
 * mismatched argument throws ClassCastException.
 */
package com.global.brandhub.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.global.catchup.CatchUpAnalytics
import com.global.catchup.ScheduleLinkTransformer
import com.global.catchup.ShowEpisodeLinkTransformer
import com.global.catchup.api.Api
import com.global.catchup.api.ApiScheduleHeraldImpl
import com.global.catchup.api.CatchUpInteractor
import com.global.catchup.api.CatchupSubscriptionsModel
import com.global.catchup.api.CatchUpFunctionMapper
import com.global.catchup.api.domain.CatchUpEpisodesRepository
import com.global.catchup.api.domain.GetCatchUpEpisodeUsecase
import com.global.catchup.api.models.CatchUpEpisode
import com.global.catchup.api.models.CatchUpPlayerModel
import com.global.catchup.db.migration.workers.MigrateEpisodesWorker
import com.global.catchup.db.migration.workers.SubscribeWorker
import com.global.catchup.domain.GetCatchUpEpisodeUsecaseImpl
import com.global.catchup.expire.ExpireWorkerManager
import com.global.catchup.playback.playbar.CatchUpPlaybarStrategy
import com.global.catchup.playback.player.CatchUpPlayerModelImpl
import com.global.catchup.sync.CatchUpRevisionUpdating
import com.global.catchup.views.brands.CatchUpBrandsAction
import com.global.catchup.views.brands.CatchUpBrandsIntent
import com.global.catchup.views.brands.CatchUpBrandsPresenter
import com.global.catchup.views.brands.CatchUpBrandsReducers
import com.global.catchup.views.episodedetail.EpisodePresenter
import com.global.catchup.views.schedule.SchedulePresenter
import com.global.catchup.views.scheduleday.ScheduleDayPresenter
import com.global.catchup.views.settings.CatchUpSettingsPresenter
import com.global.guacamole.data.bff.catchup.CatchUpApi
import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO
import com.global.guacamole.data.bff.catchup.ScheduleBrandItem
import com.global.guacamole.data.schedule.ScheduleHeraldApi
import com.global.guacamole.playback.playbar.ILegacyPlaybarStrategy
import com.global.guacamole.utils.DateUtils
import com.global.logger.api.crashlytics.CrashlyticsLogger
import com.global.playback.api.domain.PlayUseCase

import definitions.DefinitionLambdas

import java8.util.stream.Collectors
import java8.util.stream.Stream
import java8.util.stream.StreamSupport

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.DefinitionOptions
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named

import retrofit2.Response

import semantics.SemanticsHelpers

/**
 * Runs one of the brand hub and catch-up lambdas, chosen by [caseIndex].
 */
class CatchUpLambdaDispatcher(val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * The when is an expression, so each branch's last value is the result; branches that only
     * have side effects end in Unit.
     */
    override fun invoke(p1: Any?): Any? =
        when (caseIndex) {
            0 -> {
                BrandHubAction.LoadPageAction
            }
            1 -> {
                BrandHubAction.ShowStationsSelectorAction
            }
            2 -> {
                BrandHubAction.RefreshBrandPagesAction
            }
            3 -> {
                BrandHubAction.ScrollToTopAction
            }
            4 -> {
                // The receiver comes from the caller and is handed to SemanticsHelpers; the branch
                // returns Unit.
                SemanticsHelpers.applyTo(p1 as SemanticsPropertyReceiver)
                Unit
            }
            5 -> {
                // Koin definitions of the catch-up module
                val module = p1 as Module
                // singleOf gives one shared instance per Koin scope, while factory and factoryOf
                // below create a new instance on each resolve; the dispatcher passed here runs
                // case 9, which also exposes this instance as ScheduleHeraldApi.
                module.singleOf(::ApiScheduleHeraldImpl, CatchUpLambdaDispatcher(9) as DefinitionOptions<ApiScheduleHeraldImpl>)
                // Definitions built by DefinitionLambdas are registered by type, and their
                // construction happens inside those lambdas rather than through constructor
                // references.
                module.single<Api>(definition = DefinitionLambdas(22) as Definition<Api>)
                // Runs case 11 as the options block, so the Impl can also be resolved as
                // CatchupSubscriptionsModel.
                module.singleOf(CatchupSubscriptionsModel::Impl, CatchUpLambdaDispatcher(11) as DefinitionOptions<CatchupSubscriptionsModel.Impl>)
                module.singleOf(CatchUpAnalytics::Impl, CatchUpLambdaDispatcher(6) as DefinitionOptions<CatchUpAnalytics.Impl>)
                // Registered without options, so it resolves only under its own class type.
                module.singleOf(::CatchUpRevisionUpdating)
                // Case 7 adds CatchUpInteractor as a bound type, and on the next line case 8 adds
                // GetCatchUpEpisodeUsecase.
                module.singleOf(CatchUpInteractor::Impl, CatchUpLambdaDispatcher(7) as DefinitionOptions<CatchUpInteractor.Impl>)
                module.singleOf(::GetCatchUpEpisodeUsecaseImpl, CatchUpLambdaDispatcher(8) as DefinitionOptions<GetCatchUpEpisodeUsecaseImpl>)
                module.factory<CatchUpApi>(definition = DefinitionLambdas(13) as Definition<CatchUpApi>)
                module.factory<CatchUpEpisodesRepository>(definition = DefinitionLambdas(14) as Definition<CatchUpEpisodesRepository>)
                module.factoryOf(::CatchUpPlaybarStrategy)
                module.factoryOf(::CatchUpBrandsPresenter)
                module.factory<SchedulePresenter>(definition = DefinitionLambdas(15) as Definition<SchedulePresenter>)
                module.factory<ScheduleDayPresenter>(definition = DefinitionLambdas(16) as Definition<ScheduleDayPresenter>)
                module.factory<EpisodePresenter>(definition = DefinitionLambdas(17) as Definition<EpisodePresenter>)
                module.factoryOf(::CatchUpSettingsPresenter)
                module.single<ExpireWorkerManager>(definition = DefinitionLambdas(18) as Definition<ExpireWorkerManager>)
                module.single<ScheduleLinkTransformer>(definition = DefinitionLambdas(19) as Definition<ScheduleLinkTransformer>)
                module.singleOf(::ShowEpisodeLinkTransformer)
                // The named<CatchUpEpisode>() qualifier means this PlayUseCase is found only when
                // it is requested with that same qualifier.
                module.factory<PlayUseCase>(named<CatchUpEpisode>(), DefinitionLambdas(20) as Definition<PlayUseCase>)
                module.factory<ILegacyPlaybarStrategy>(definition = DefinitionLambdas(21) as Definition<ILegacyPlaybarStrategy>)
                // Case 10 binds the player model Impl to CatchUpPlayerModel, so consumers can
                // depend on the interface.
                module.singleOf(::CatchUpPlayerModelImpl, CatchUpLambdaDispatcher(10) as DefinitionOptions<CatchUpPlayerModelImpl>)
                Unit
            }
            6 -> {
                (p1 as BeanDefinition<out CatchUpAnalytics>).bind<CatchUpAnalytics>()
                Unit
            }
            7 -> {
                (p1 as BeanDefinition<out CatchUpInteractor>).bind<CatchUpInteractor>()
                Unit
            }
            8 -> {
                (p1 as BeanDefinition<out GetCatchUpEpisodeUsecase>).bind<GetCatchUpEpisodeUsecase>()
                Unit
            }
            9 -> {
                (p1 as BeanDefinition<out ScheduleHeraldApi>).bind<ScheduleHeraldApi>()
                Unit
            }
            10 -> {
                (p1 as BeanDefinition<out CatchUpPlayerModel>).bind<CatchUpPlayerModel>()
                Unit
            }
            11 -> {
                (p1 as BeanDefinition<out CatchupSubscriptionsModel>).bind<CatchupSubscriptionsModel>()
                Unit
            }
            12 -> {
                val item = p1 as ScheduleBrandItem
                item.scheduleDates
            }
            13 -> {
                val response = p1 as Response<*>
                // The header value is looked up by name and is null when the header is absent.
                val s = response.headers().get("Content-Length")
                // A missing header gives 0L, and "1024" gives 1024L; a value that is not a number
                // makes toLong throw NumberFormatException.
                s?.toLong() ?: 0L
            }
            14 -> {
                val item = p1 as ScheduleBrandItem.DateItem
                DateUtils.truncateDate(item.date)
            }
            15 -> {
                val list = p1 as List<*>
                // The list is treated as a Collection so the java8 stream backport can stream it;
                // elements stay untyped until case 14 casts them.
                val stream: Stream<Any?> = StreamSupport.stream(list as Collection<Any?>)
                // Each element goes through case 14, so every element must be a
                // ScheduleBrandItem.DateItem; the result is a new list of truncated dates in the
                // same order, and an empty input gives an empty list.
                stream.map(CatchUpFunctionMapper(CatchUpLambdaDispatcher(14), 0)).collect(Collectors.toList()) as List<*>
            }
            16 -> {
                val item = p1 as ScheduleBrandItem
                item.scheduleDates
            }
            17 -> {
                val item = p1 as ScheduleBrandItem.DateItem
                // A null episodes list becomes an empty list, so callers can iterate without a
                // null check.
                item.episodes ?: emptyList<CatchUpEpisodeDTO>()
            }
            18 -> {
                val list = p1 as List<*>
                // Only the size of the list is logged, not the episodes themselves.
                MigrateEpisodesWorker.logger.d("Retrieved " + list.size + " downloaded episodes from the legacy table")
                Unit
            }
            19 -> {
                val pair = p1 as Pair<*, *>
                // Only pair.first is read, and it must be a List; its size is reported as the
                // number of migrated episodes.
                MigrateEpisodesWorker.logger.i("Migrated " + (pair.first as List<*>).size + " episodes to the new catchup episodes table")
                Unit
            }
            20 -> {
                androidx.work.r_2()
            }
            21 -> {
                SubscribeWorker.logger.i("Subscribed to catchup shows successfully")
                Unit
            }
            22 -> {
                SubscribeWorker.logger.i("No need to subscribe to any shows")
                Unit
            }
            23 -> {
                val e = p1 as Throwable
                // If the throwable has no message, string concatenation appends the text "null".
                CrashlyticsLogger.log("Error in CatchUpPlayerModel stream: Did you try playing before attaching? " + e.message)
                Unit
            }
            24 -> {
                val e = p1 as Throwable
                CrashlyticsLogger.log("Error in CatchUpPlayerModel stream: " + e.message)
                Unit
            }
            25 -> {
                // The intent is a shared object, so no new value is allocated.
                CatchUpBrandsIntent.PullToRefreshIntent
            }
            26 -> {
                // Uses GetBrandsAction's default argument, while case 27 passes true explicitly.
                CatchUpBrandsAction.GetBrandsAction()
            }
            27 -> {
                CatchUpBrandsAction.GetBrandsAction(true)
            }
            28 -> {
                // Returns whatever reducer showScheduleReducer builds, unchanged.
                CatchUpBrandsReducers.showScheduleReducer()
            }
            else -> {
                // Every index not matched above, including negative values and anything over 28,
                // lands here and needs a BrandClicked intent.
                val clicked = p1 as CatchUpBrandsIntent.BrandClicked
                // Copies the clicked item from the intent into the schedule action.
                CatchUpBrandsAction.ShowScheduleAction(clicked.itemClicked)
            }
        }
}
