/*
 * Reacts to the outcome of a skip click by posting the matching side effect on the MVI core.
 * Depending on the result it posts a message with title and subtitle, the welcome dialog with
 * brand data, a sign-in prompt or the generic playback error, while Ignored posts nothing.
 */
package playbar.mvi

import com.global.core.SignInGateOrigin
import com.global.corecontracts.IResourceProvider
import com.global.guacamole.mvi3.MviCore
import io.reactivex.rxjava3.functions.Function
import playbar.collapsed.impl.domain.HandleSkipClickUseCase
import playbar.collapsed.impl.domain.ErrorOccurred
import playbar.collapsed.impl.domain.Ignored
import playbar.collapsed.impl.domain.SignInRequired

class SkipClickResultHandler(
    private val resourceProvider: IResourceProvider,
    private val core: MviCore
) : Function<Any?, Any> {

    override fun apply(t: Any?): Any {
        // Input other than a HandleSkipClickUseCase.Result throws ClassCastException. The when has
        // no else branch, so it covers exactly the five result cases listed, and the function
        // returns whatever the chosen branch yields.
        return when (val ex = t as HandleSkipClickUseCase.Result) {
            is HandleSkipClickUseCase.Result.MyRadioStarted -> {
                core.postSideEffect(
                    PlaybarSideEffect.ShowMessage(
                        ex.title,
                        ex.subtitle
                    )
                )
            }
            is HandleSkipClickUseCase.Result.ShouldShowWelcomeToMyRadioDialog -> {
                core.postSideEffect(
                    PlaybarSideEffect.ShowWelcomeToMyRadioDialog(
                        ex.brandData
                    )
                )
            }
            // Returning Unit keeps the result non-null without posting any side effect.
            Ignored -> {
                Unit
            }
            SignInRequired -> {
                // The sign-in request carries SignInGateOrigin.MY_RADIO as its origin.
                core.postSideEffect(
                    PlaybarSideEffect.OpenSignIn(
                        androidx.media3.ui.o_2(core, 21), SignInGateOrigin.MY_RADIO
                    )
                )
            }
            ErrorOccurred -> {
                // Uses the same generic playback error string as PlaybarErrorHandler.
                core.postSideEffect(
                    PlaybarSideEffect.ShowErrorMessage(
                        resourceProvider.getString(com.global.guacamole.ui.R.string.playback_strategy_error_playback_generic_error)
                    )
                )
            }
        }
    }
}
