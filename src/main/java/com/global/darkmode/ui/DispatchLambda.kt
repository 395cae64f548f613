/*
 * Routes many small conversions through one function object: the integer given at construction
 * picks a branch of invoke, which casts the argument to the type that branch expects and returns
 * that branch's result. The branches map screen intents to actions, register database singletons
 * in a Koin module, add secondary type bindings, apply semantics, derive download and network
 * facts and build a grid span. Case 1 creates instances with cases 2 and 3 as bean options, so
 * those three numbers must keep their meaning together. An argument of the wrong type fails with a
 * ClassCastException.
 */
package com.global.darkmode.ui

import android.content.Context

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.room.Room

import com.global.database.GlobalPlayerDb
import com.global.database.storage.BrandPreferences
import com.global.database.storage.IBrandPreferences
import com.global.database.storage.RoomTrayReader
import com.global.database.storage.TrayReader
import com.global.db.DownloadState
import com.global.db.EpisodeDownloadSummary
import com.global.db.dao.EpisodePositionsDao
import com.global.db.dao.RevisionsDao
import com.global.db.dao.catchup.CatchupEpisodesDao
import com.global.db.dao.catchup.CatchupShowsDao
import com.global.db.dao.legacy.MyLibraryDao
import com.global.db.dao.legacy.RadioShowSubscriptionsDao
import com.global.db.dao.podcast.PodcastsDao
import com.global.debug_menu.feature_flags.domain.FeatureFlagMenuItem
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuAction
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuIntent
import com.global.debug_menu.feature_flags.ui.FeatureFlagsMenuState
import com.global.debug_menu.feature_flags.ui.getPreviousContent
import com.global.downloads.mydownloads.DownloadEpisodeFailed
import com.global.downloads.mydownloads.DownloadingStatus
import com.global.downloads.mydownloads.RedirectRepositoryImpl
import com.global.event_sync.platform.SyncHistoryDao
import com.global.favourite_brands.ui.FavouriteBrandsIntent
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.types.NetworkException

import java.net.HttpURLConnection

import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf

import semantics.SemanticsHelper

/** Shared function object whose behaviour is selected by [caseId]. */
class DispatchLambda(@JvmField val caseId: Int) : Function1<Any, Any> {
    /**
     * Casts to generic types such as Lce or BeanDefinition check only the raw class at runtime, so
     * a wrong type argument is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any): Any =
        when (caseId) {
            // Converts the click intent into the matching action and carries the same option
            // across.
            0 -> (it as DarkModeIntent.OnColorThemeOptionClick).run { DarkModeAction.OnColorThemeOptionClick(option) }
            1 -> (it as Module).run {
                // Only one database instance is registered, and every DAO below resolves from it
                // lazily on first request.
                single<GlobalPlayerDb> {
                    // The migrations chain each step from version 1 to 5, so a database at version
                    // 3 runs 3_4 and then 4_5 when it opens.
                    Room.databaseBuilder(
                        get<Context>(), GlobalPlayerDb::class.java, "globalplayerdb"
                    )
                        .addMigrations(GlobalPlayerDb.MIGRATION_1_2)
                        .addMigrations(GlobalPlayerDb.MIGRATION_2_3)
                        .addMigrations(GlobalPlayerDb.MIGRATION_3_4)
                        .addMigrations(GlobalPlayerDb.MIGRATION_4_5)
                        .build()
                }

                // Each DAO is a singleton taken from the shared GlobalPlayerDb, so all of them use
                // one Room instance.
                single<PodcastsDao> { get<GlobalPlayerDb>().podcastsDao() }
                single<EpisodePositionsDao> { get<GlobalPlayerDb>().episodePositionsDao() }
                single<RadioShowSubscriptionsDao> { get<GlobalPlayerDb>().radioShowSubscriptionsDao() }
                single<MyLibraryDao> { get<GlobalPlayerDb>().myLibraryDao() }
                single<RevisionsDao> { get<GlobalPlayerDb>().revisionsDao() }
                single<CatchupShowsDao> { get<GlobalPlayerDb>().catchupShowsDao() }
                single<CatchupEpisodesDao> { get<GlobalPlayerDb>().catchupEpisodesDao() }
                single<SyncHistoryDao> { get<GlobalPlayerDb>().syncHistoryDao() }

                // Options (secondary type bindings) are cases 2 and 3 of this class
                singleOf(::RoomTrayReader, DispatchLambda(2) as BeanDefinition<RoomTrayReader>.() -> Unit)
                singleOf(::BrandPreferences, DispatchLambda(3) as BeanDefinition<BrandPreferences>.() -> Unit)
                // invoke must return Any, so the registration block ends with Unit explicitly.
                Unit
            }
            // Makes the RoomTrayReader singleton resolvable as TrayReader too.
            2 -> (it as BeanDefinition<RoomTrayReader>).run { bind<TrayReader>() }
            3 -> (it as BeanDefinition<BrandPreferences>).run { bind<IBrandPreferences>() }
            // An empty run block returns Unit, so this case yields Unit for any
            // FeatureFlagsMenuIntent.
            4 -> (it as FeatureFlagsMenuIntent).run { }
            // Cases 5, 6 and 7 behave the same and return whatever applySemantics returns for the
            // receiver.
            5 -> (it as SemanticsPropertyReceiver)
                .run { SemanticsHelper.applySemantics(this) }
            6 -> (it as SemanticsPropertyReceiver)
                .run {
                    SemanticsHelper.applySemantics(this)
                }
            7 -> (it as SemanticsPropertyReceiver)
                .run { SemanticsHelper.applySemantics(this) }
            // Returns the item's key.
            8 -> (it as FeatureFlagMenuItem).run { key }
            9 -> (it as FeatureFlagsMenuIntent.ToggleFeatureIntent)
                .run { FeatureFlagsMenuAction.ToggleFeatureAction(featureFlagMenuItem) }
            10 -> (it as FeatureFlagsMenuIntent.ChangeSourceIntent)
                .run { FeatureFlagsMenuAction.ChangeSourceAction(featureFlagMenuItem) }
            11 -> (it as FeatureFlagsMenuIntent.OnBackPressedIntent)
                .run { FeatureFlagsMenuAction.OnBackPressedAction }
            12 -> (it as FeatureFlagsMenuIntent.SearchIntent)
                .run { FeatureFlagsMenuAction.SearchAction(searchTerm) }
            13 -> (it as FeatureFlagsMenuIntent.ResetIntent)
                .run { FeatureFlagsMenuAction.ResetAction }
            14 -> (it as FeatureFlagsMenuIntent.ApplyChangesIntent)
                .run { FeatureFlagsMenuAction.ApplyChangesAction }
            15 -> (it as FeatureFlagsMenuIntent.LoadPageIntent)
                .run { FeatureFlagsMenuAction.GetFeaturesAction }
            // Takes the state from getPreviousContent, copies it with relaunchApp set to true, and
            // always wraps the result in Lce.Content.
            16 -> (it as Lce<FeatureFlagsMenuState>)
                .run {
                    getPreviousContent()
                        .run {
                            copy(relaunchApp = true)
                        }
                        .run {
                            Lce.Content<FeatureFlagsMenuState>(this)
                        }
                }
            // Cases 17 to 20 ignore the focus state and return Unit.
            17 -> (it as FocusState).run { }
            18 -> (it as FocusState).run { }
            19 -> (it as FocusState).run { }
            20 -> (it as FocusState).run { }
            21 -> (it as DownloadingStatus)
                .run {
                    // True only for DONE; every other download state gives false.
                    this.downloadState == DownloadState.DONE
                }
            22 -> (it as EpisodeDownloadSummary)
                .run {
                    // Fields are passed by position, so the order must match the
                    // DownloadEpisodeFailed constructor, or same-typed values would swap silently.
                    DownloadEpisodeFailed(episodeId, downloadManagerId, title, remoteUrl, filePath, showType)
                }
            23 -> (it as HttpURLConnection)
                .run {
                    // The URL is read before disconnect, and the string is returned rather than
                    // the URL object.
                    val redirectUrl = url.toString()
                    RedirectRepositoryImpl.logger.d("Redirect URL: $redirectUrl")
                    disconnect()
                    redirectUrl
                }
            24 -> (it as Throwable)
                .run {
                    // Both checks must hold: a NetworkException of another kind, or any other
                    // Throwable, gives false.
                    this is NetworkException && kind == NetworkException.Kind.CONNECTIVITY
                }
            25 -> (it as FavouriteBrandsIntent)
                .run { }
            26 -> (it as FavouriteBrandsIntent)
                .run { }
            // This is the only case that returns a GridItemSpan.
            27 -> (it as LazyGridItemSpanScope)
                .run {
                    GridItemSpan(a())
                }

            // Case 28 and any id outside 0 to 28, negatives included, cast to
            // FavouriteBrandsIntent and return Unit.
            28 -> (it as FavouriteBrandsIntent)
                .run { }

            else -> (it as FavouriteBrandsIntent)
                .run { }
        }
}
