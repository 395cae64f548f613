/*
 * Turns any Throwable into a recovery result by posting a generic playback error message as a side
 * effect on the MVI core, logging the throwable to analytics, and returning an Observable that
 * emits PlaybarViewState(5).
 */
package playbar.mvi

import com.global.analytics.api.AnalyticsLogger
import com.global.corecontracts.IResourceProvider
import com.global.guacamole.mvi3.MviCore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class PlaybarErrorHandler (
    private val core: MviCore,
    private val resourceProvider: IResourceProvider,
    private val analyticsLogger: AnalyticsLogger
) : Function<Throwable, Any> {

    override fun apply(t: Throwable): Any {
        val sideEffect = PlaybarSideEffect.ShowErrorMessage(resourceProvider.getString(
            com.global.guacamole.ui.R.string.playback_strategy_error_playback_generic_error))
        core.postSideEffect(sideEffect)
        // The throwable is wrapped in a new Exception whose message embeds its toString, so its
        // class and message reach the log.
        analyticsLogger.logException(Exception("New Playbar issue: $t"))
        return Observable.just(PlaybarViewState(5))
    }
}
