/*
 * A single mapping function whose integer mode, fixed at construction, selects one of thirty
 * conversions. These cover intent-to-action mappings for schedule day, catch-up settings, audience
 * management and dark mode, state reducers, and small connectivity and cast helpers. Each call
 * casts p1 to the type its mode expects and throws ClassCastException on anything else, so caller
 * and mode must agree. The reducer modes return a changed copy of the given state, leaving every
 * other field as it was. The schedule-day wiring reaches modes 0 to 2 through
 * ScheduleDayIntentResolverRegistrar.
 */
package com.global.catchup.views.scheduleday

import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.global.catchup.views.settings.CatchUpSettingsAction
import com.global.catchup.views.settings.CatchUpSettingsIntent
import com.global.choose_audience.domain.ui.AudienceItem
import com.global.choose_audience.ui.model.ManageAudienceAction
import com.global.choose_audience.ui.model.ManageAudienceIntent
import com.global.choose_audience.ui.model.ManageAudienceState
import com.global.choose_audience.ui.model.ManageAudiencesReducers
import com.global.darkmode.ui.DarkModeAction
import com.global.darkmode.ui.DarkModeIntent
import com.global.guacamole.mvi3.Lce
import com.global.guacamole.mvi3.identityComposeReducer
import java.io.Serializable
import java.util.HashMap

/** Intent→action mappers, reducers, and small mapping helpers. */

class ScheduleDayMappers(@JvmField val mode: Int) : (Any?) -> Any? {

    /**
     * The unchecked cast is the Lce<ManageAudienceState> one in modes 16 and 17. Its type argument
     * is erased, so only Lce itself is checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                p1 as ScheduleDayIntent.InitialIntent
                return ScheduleDayAction.GetEpisodesAction()
            }

            1 -> {
                p1 as ScheduleDayIntent.InitialIntent
                return ScheduleDayAction.GetEpisodesAction()
            }

            // fromRefresh = true is the only difference from modes 0 and 1; the load processor
            // uses it to start with refreshingReducer instead of loadingReducer.
            2 -> {
                p1 as ScheduleDayIntent.PullToRefreshIntent
                return ScheduleDayAction.GetEpisodesAction(true)
            }

            // Modes 3 and 5 return the state unchanged. Modes 4 and 6 each set one flag and keep
            // episodes, errorKind and backgroundColor as they were.
            3 -> return p1 as ScheduleDayState

            4 -> return (p1 as ScheduleDayState).copy(isLoading = true)

            5 -> return p1 as ScheduleDayState

            6 -> return (p1 as ScheduleDayState).copy(isRefreshing = true)

            7 -> {
                // Both intent fields are passed through in the same order, show first and then
                // autodownload.
                val toggled = p1 as CatchUpSettingsIntent.ShowAutodownloadToggled
                return CatchUpSettingsAction.UpdateShowAutodownloadAction(toggled.show, toggled.autodownload)
            }

            8 -> {
                p1 as CatchUpSettingsIntent.LoadSettingsIntent
                return CatchUpSettingsAction.LoadSettingsAction
            }

            // Modes 9 and 10 both just extract the id of an AudienceItem.
            9 -> return (p1 as AudienceItem).id

            10 -> return (p1 as AudienceItem).id

            11 -> {
                p1 as ManageAudienceIntent.SnackbarShownIntent
                return ManageAudienceAction.SnackbarShownAction
            }

            12 -> {
                val click = p1 as ManageAudienceIntent.OnManageAudienceClick
                return ManageAudienceAction.OnManageAudienceClick(click.isEnabled)
            }

            13 -> {
                val click = p1 as ManageAudienceIntent.OnAudienceClick
                return ManageAudienceAction.OnAudienceClick(click.audienceId, click.isEnabled)
            }

            14 -> {
                p1 as ManageAudienceIntent.InitialIntent
                return ManageAudienceAction.InitialAction
            }

            15 -> {
                p1 as ManageAudienceIntent.CloseIntent
                return ManageAudienceAction.CloseAction
            }

            16 -> {
                val lce = p1 as Lce<ManageAudienceState>
                // currentState reads the state from whatever Lce arrives. The result is always
                // wrapped as Lce.Content with showSnackbar set; mode 17 clears the flag the same
                // way.
                return Lce.Content(ManageAudiencesReducers.currentState(lce).copy(showSnackbar = true))
            }

            17 -> {
                val lce = p1 as Lce<ManageAudienceState>
                return Lce.Content(ManageAudiencesReducers.currentState(lce).copy(showSnackbar = false))
            }

            // activeNetworkInfo is null when there is no active network. Mode 19 accepts that null
            // and answers false, returning true only for a non-null, connected NetworkInfo.
            18 -> return (p1 as ConnectivityManager).activeNetworkInfo

            19 -> {
                val info = p1 as NetworkInfo?
                return info != null && info.isConnected
            }

            20 -> return (p1 as ConnectivityManager).isActiveNetworkMetered

            // The value must already be a HashMap; any other Serializable throws
            // ClassCastException rather than being converted. Mode 22 behaves the same.
            21 -> return (p1 as Serializable) as HashMap<*, *>

            22 -> return (p1 as Serializable) as HashMap<*, *>

            23 -> {
                // Modes 23 to 26 only check the argument type and discard the value, returning
                // Unit.
                p1 as String
                return Unit
            }

            24 -> {
                p1 as Boolean
                return Unit
            }

            25 -> {
                p1 as String
                return Unit
            }

            26 -> {
                p1 as Boolean
                return Unit
            }

            27 -> {
                // Returns identityComposeReducer() whatever the action holds.
                p1 as DarkModeAction.InitialAction
                return identityComposeReducer()
            }

            28 -> {
                p1 as DarkModeIntent.InitialIntent
                return DarkModeAction.InitialAction
            }

            else -> {
                // Every mode not matched above, including negative values and values over 28,
                // expects a DarkModeIntent.CloseIntent.
                p1 as DarkModeIntent.CloseIntent
                return DarkModeAction.CloseAction
            }
        }
    }
}
