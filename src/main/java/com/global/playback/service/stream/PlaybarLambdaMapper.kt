/*
 * Converts one argument into a result chosen by the integer id fixed at construction, so one class
 * stands in for many unrelated single-argument functions. The branches cover several kinds of
 * work: Optional presence checks and unwrapping, catch-up episode length, mapping expanded-playbar
 * and playlist-detail intents to actions, turning reset actions into reducers, registering the
 * playlists Koin module, reading a track API URL, and adding secondary binding types. Each branch
 * casts the argument unchecked to the type it expects, so a wrong argument throws
 * ClassCastException. Branch 21 passes new instances with ids 23 and 24 as definition options,
 * which Koin applies to the bean definitions, and that is how those two branches run.
 */
package com.global.playback.service.stream

import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO
import com.global.guacamole.data.bff.playlists.PlaylistService
import com.global.guacamole.data.nowplaying.Show
import com.global.guacamole.data.playback.MetadataTrackDTO
import com.global.guacamole.playback.tracks.models.TrackDetailsModel
import com.global.guacamole.utils.kotlin.extractValue
import com.global.navigation.ModuleDefinitions
import com.global.playbar.expanded.ExpandedPlaybarAction
import com.global.playbar.expanded.ExpandedPlaybarIntent
import com.global.playbar.expanded.ExpandedPlaybarReducers
import com.global.playbar.expanded.ExpandedPlaybarState
import com.global.playlists.PlaylistNotificationStrategy
import com.global.playlists.data.ApiFactory
import com.global.playlists.data.PlaylistInfoInteractor
import com.global.playlists.data.models.PlaylistTracklistModel
import com.global.playlists.domain.FetchPlaylistDataUseCase
import com.global.playlists.domain.FetchPlaylistDataUseCaseImpl
import com.global.playlists.models.PlaylistPlayerModel
import com.global.playlists.models.PlaylistPlayerModelImpl
import com.global.playlists.playback.PlaylistStreamInteractor
import com.global.playlists.views.detail.PlaylistDetailAction
import com.global.playlists.views.detail.PlaylistDetailIntent
import com.global.playlists.views.detail.PlaylistDetailPresenter
import com.global.playlists.views.detail.PlaylistDetailReducers
import io.reactivex.Observable
import java8.util.Optional
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.DefinitionOptions
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf

/**
 * Shared implementation of several playback, playbar and playlist lambdas,
 * selected by [id].
 */
class PlaybarLambdaMapper(
        @JvmField val id: Int
) : (Any?) -> Any? {

    /**
     * Needed for the generic Definition and DefinitionOptions casts in branch 21, which the
     * compiler cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Any id outside 0 to 28, including negatives, falls through to the final else branch.
        return when (id) {
            0 -> {
                val optional = arg as Optional<*>
                // Yields a Boolean that is true only when extractValue returns a non-null value
                // for the Optional.
                extractValue(optional) != null
            }
            1 -> {
                val optional = arg as Optional<*>
                // The nullable cast lets an empty Optional yield null, but a present value of
                // another type throws.
                extractValue(optional) as Show?
            }
            2 -> {
                val dto = arg as CatchUpEpisodeDTO
                // Subtracts the start time from the end time, for example 1000 and 4600 give 3600,
                // and the result is negative if the end comes first.
                dto.endDate.time - dto.startDate.time
            }
            3 -> {
                arg as ExpandedPlaybarAction.ResetSignInGateAction
                // The cast only checks the action type, and the result is the reducer that sets
                // the sign-in gate flag to false.
                ExpandedPlaybarReducers.showSignInGateReducer(false)
            }
            4 -> {
                arg as ExpandedPlaybarIntent.InitialIntent
                // The intent carries no data, so the result is always the same action object.
                ExpandedPlaybarAction.GetMetadataAction
            }
            5 -> {
                val intent = arg as ExpandedPlaybarIntent.ActionButtonClicked
                // Forwards the clicked button's actionType unchanged into the action.
                ExpandedPlaybarAction.InvokeButtonAction(intent.actionType)
            }
            6 -> {
                arg as ExpandedPlaybarIntent.SignInGateOpened
                // Emits ResetSignInGateAction, the type that branch 3 turns into a reducer.
                ExpandedPlaybarAction.ResetSignInGateAction
            }
            7 -> {
                val intent = arg as ExpandedPlaybarIntent.CastButtonClicked
                ExpandedPlaybarAction.CastAction(intent.isEnabled)
            }
            8 -> {
                val intent = arg as ExpandedPlaybarIntent.LiveRestartClicked
                ExpandedPlaybarAction.RestartLiveAction(intent.isInLiveRestart)
            }
            9 -> {
                val intent = arg as ExpandedPlaybarIntent.PlaybackSpeedSelected
                ExpandedPlaybarAction.UpdatePlaybackSpeed(intent.newPlaybackSpeed)
            }
            10 -> {
                arg as ExpandedPlaybarIntent.BackToLiveClicked
                ExpandedPlaybarAction.ResumeLiveAction
            }
            11 -> {
                arg as ExpandedPlaybarIntent.CollapseButtonClicked
                ExpandedPlaybarAction.ClosePlaybarAction
            }
            12 -> {
                val intent = arg as ExpandedPlaybarIntent.PlayClicked
                // Carries the position reported with the click, while seeking forward in branch 13
                // carries none.
                ExpandedPlaybarAction.PlayAction(intent.currentPosition)
            }
            13 -> {
                arg as ExpandedPlaybarIntent.SeekForwardClicked
                ExpandedPlaybarAction.SeekForwardAction
            }
            14 -> {
                val intent = arg as ExpandedPlaybarIntent.SeekBackwardClicked
                ExpandedPlaybarAction.SeekBackwardAction(intent.currentPosition)
            }
            15 -> {
                arg as ExpandedPlaybarIntent.SleepTimerClicked
                ExpandedPlaybarAction.SleepTimerAction
            }
            16 -> {
                arg as ExpandedPlaybarIntent.HDButtonClicked
                ExpandedPlaybarAction.ToggleHDAction
            }
            17 -> {
                val intent = arg as ExpandedPlaybarIntent.SliderChanged
                // A slider move only updates seek values, and branch 18 commits the position when
                // the slider is released.
                ExpandedPlaybarAction.UpdateSeekValues(intent.position)
            }
            18 -> {
                val intent = arg as ExpandedPlaybarIntent.SliderComplete
                ExpandedPlaybarAction.UpdateStreamProgress(intent.position)
            }
            19 -> {
                arg as ExpandedPlaybarIntent.SkipTrackClicked
                ExpandedPlaybarAction.SkipTrackAction
            }
            20 -> {
                // Returns the state unchanged, so this branch only checks its type.
                arg as ExpandedPlaybarState
            }
            21 -> {
                // Body of the playlists Koin module
                val module = arg as Module
                // Factories build a new instance on every lookup, while the single definitions
                // below share one instance per Koin container.
                module.factory<PlaylistDetailPresenter>(
                        definition = ModuleDefinitions(11) as Definition<PlaylistDetailPresenter>
                )
                module.factory<PlaylistTracklistModel>(
                        definition = ModuleDefinitions(12) as Definition<PlaylistTracklistModel>
                )
                module.factory<PlaylistInfoInteractor>(
                        definition = ModuleDefinitions(13) as Definition<PlaylistInfoInteractor>
                )
                module.factory<PlaylistStreamInteractor>(
                        definition = ModuleDefinitions(14) as Definition<PlaylistStreamInteractor>
                )
                // Uses the constructor reference to build the instance, and branch 23 adds
                // FetchPlaylistDataUseCase as a secondary type so lookups by that interface
                // resolve to it.
                module.factoryOf(
                        ::FetchPlaylistDataUseCaseImpl,
                        PlaybarLambdaMapper(23) as DefinitionOptions<FetchPlaylistDataUseCaseImpl>
                )
                module.single<ApiFactory>(
                        definition = ModuleDefinitions(15) as Definition<ApiFactory>
                )
                // Branch 24 binds this single to PlaylistPlayerModel so it can also be resolved by
                // that interface.
                module.singleOf(
                        ::PlaylistPlayerModelImpl,
                        PlaybarLambdaMapper(24) as DefinitionOptions<PlaylistPlayerModelImpl>
                )
                // Type arguments are erased, so this definition is keyed by Observable alone.
                module.factory<Observable<*>>(
                        definition = ModuleDefinitions(16) as Definition<Observable<*>>
                )
                module.factory<TrackDetailsModel>(
                        definition = ModuleDefinitions(17) as Definition<TrackDetailsModel>
                )
                module.factory<PlaylistNotificationStrategy>(
                        definition = ModuleDefinitions(10) as Definition<PlaylistNotificationStrategy>
                )
                // Returns Unit because the module body has no result.
                Unit
            }
            22 -> {
                val service = arg as PlaylistService
                // The safe calls give null when features or radio is null.
                service.features?.radio?.trackApiUrl
            }
            23 -> {
                // Binds the definition to FetchPlaylistDataUseCase
                val definition = arg as BeanDefinition<*>
                // Appending keeps any secondary types already present, and the primary type stays
                // unchanged.
                definition.secondaryTypes = definition.secondaryTypes + FetchPlaylistDataUseCase::class
                Unit
            }
            24 -> {
                // Binds the definition to PlaylistPlayerModel
                val definition = arg as BeanDefinition<*>
                definition.secondaryTypes = definition.secondaryTypes + PlaylistPlayerModel::class
                Unit
            }
            25 -> {
                val dto = arg as MetadataTrackDTO
                // Every status other than HAPPENING, including null, gives false.
                dto.status == MetadataTrackDTO.MetadataTrackStatus.HAPPENING
            }
            26 -> {
                arg as PlaylistDetailAction.ResetSignInGateAction
                // Same as branch 3, applied to the playlist detail sign-in gate.
                PlaylistDetailReducers.showSignInGateReducer(false)
            }
            27 -> {
                arg as PlaylistDetailIntent.InitialIntent
                PlaylistDetailAction.GetMetadataAction
            }
            28 -> {
                arg as PlaylistDetailIntent.PlayButtonClicked
                PlaylistDetailAction.UpdatePlayAction
            }
            else -> {
                // Handles every id not matched above, so an unexpected id with a different
                // argument fails on this cast.
                arg as PlaylistDetailIntent.SignInGateOpened
                PlaylistDetailAction.ResetSignInGateAction
            }
        }
    }
}
