/*
 * Chooses the playbar message: a subscribe prompt when not authorized, otherwise the given text or
 * a generic playback-problem string.
 */
package playbar.mvi

import com.global.core.utils.extensions.isNotNullOrEmpty
import com.global.corecontracts.IResourceProvider

class MessageResolver(
    private val resourceProvider: IResourceProvider
) {
    /**
     * Branch order matters: authorization is checked before focus, so an unauthorized, focused bar
     * still gets the subscribe prompt. For example, authorized, not focused and text null gives
     * the playback-problem string.
     */
    fun resolveMessage(text: String?, focused: Boolean, isAuthorized: Boolean): String? = when {
        isAuthorized.not() -> resourceProvider.getString(R.string.track_subscribe_to_listen)
        focused -> resourceProvider.getString(R.string.track_problem_playing_player_text)
        else -> when {
            text.isNotNullOrEmpty() -> text ?: resourceProvider.getString(R.string.track_problem_playing_player_text)
            else -> resourceProvider.getString(R.string.track_problem_playing_player_text)
        }
    }
}
