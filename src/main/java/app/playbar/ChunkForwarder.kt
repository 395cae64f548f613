package app.playbar

import bytes.ReadBuffer

import com.global.guacamole.playback.streams.StreamStatus

import playbar.mvi.PlaybarIntent

class ChunkForwarder(
    @JvmField val consume: (Any?) -> Unit,
    @JvmField val id: Int,
) : (Any?) -> Any {
    // id 0 wraps a stream state into an intent; any other id drains the buffer byte by byte.
    override fun invoke(p1: Any?): Any =
        when (id) {
            0 -> {
                // Any other input type throws ClassCastException.
                consume(PlaybarIntent.OnPlaybackClickedIntent(p1 as StreamStatus.State))
                Unit
            }

            else -> {
                val buffer = p1 as ReadBuffer
                // Drains every remaining byte, so the buffer is always exhausted afterwards.
                while (!buffer.exhausted()) consume(buffer.readByte())
                // Returns true even when the buffer was already empty and nothing was consumed.
                true
            }
        }
}
