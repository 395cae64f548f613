/*
 * Completable source that applies one transport command to the controller's multiplexer when
 * subscribed, then completes.
 */
package playback.rx

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe

// action 1 stops, 2 pauses, 0 and any other value resume
class PlaybackActionSubscriber(
    val controller: PlaybackController,
    val action: Int
) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        // Each branch calls the multiplexer before onComplete, so steps chained after this
        // Completable run only once the command has been issued. An unknown action such as 5
        // resumes instead of raising an error.
        when (action) {
            0 -> {
                controller.streamMultiplexer.resume()
                emitter.onComplete()
            }
            1 -> {
                controller.streamMultiplexer.stop()
                emitter.onComplete()
            }
            2 -> {
                controller.streamMultiplexer.pause()
                emitter.onComplete()
            }
            else -> {
                controller.streamMultiplexer.resume()
                emitter.onComplete()
            }
        }
    }
}
