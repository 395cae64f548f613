/*
 * Closed set of one-off playbar events posted through MviCore.postSideEffect. Because the class is
 * sealed, a when over it can cover every case without an else branch.
 */
package playbar.mvi

import com.global.core.SignInGateOrigin
import com.global.guacamole.brand.BrandData
import com.global.guacamole.mvi3.MviSideEffects
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier

sealed class PlaybarSideEffect : MviSideEffects {

    data class OpenExpandedPlayBar(
        val streamIdentifier: StreamIdentifier
    ) : PlaybarSideEffect()

    /**
     * A null duration is the default. StreamStatusConsumer passes 6000 or 4000.
     */
    data class ShowMessage(
        val title: String,
        val subtitle: String,
        val duration: Int? = null
    ) : PlaybarSideEffect()

    data class OpenSignIn(
        val runOnSuccess: Runnable,
        val originScreen: SignInGateOrigin
    ) : PlaybarSideEffect()

    /**
     * Only the title is required, because subtitle has a default.
     */
    data class ShowErrorMessage(
        val title: String,
        val subtitle: String = ""
    ) : PlaybarSideEffect()

    data class ShowWelcomeToMyRadioDialog(
        val brandData: BrandData
    ) : PlaybarSideEffect()
}
