/*
 * Wraps five stored values so they can later be fed either to a media source event listener or to
 * a playback controller, depending on which constructor built the instance. The first constructor
 * serves accept, which unpacks the window and period pair and forwards everything to the
 * listener's B. The second constructor serves subscribe, which plays a catch-up stream or resumes
 * the current one and then completes. Each method casts the fields back to the types its own
 * constructor stored, so an instance must only reach the method that matches how it was built.
 */
package androidx.media3.exoplayer.source

import androidx.media3.common.util.Consumer

import com.global.guacamole.playback.streams.CatchUpStreamModel

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe

import java.io.IOException
import java.io.Serializable

import playback.rx.PlaybackController

class t_2 : Consumer<Any?>, CompletableOnSubscribe {

    /**
     * Fields are typed Any? so both constructors can fill them; error is Serializable because it
     * holds either an IOException or a String, and both implement Serializable.
     */
    val windowAndPeriod: Any?
    val loadEventInfo: Any?
    val mediaLoadData: Any?
    val error: Serializable?
    val play: Boolean

    constructor(
        windowAndPeriod: MediaSourceEventListener.a_2?,
        loadEventInfo: n_2?,
        mediaLoadData: q_2?,
        error: IOException?,
        play: Boolean
    ) {
        this.windowAndPeriod = windowAndPeriod
        this.loadEventInfo = loadEventInfo
        this.mediaLoadData = mediaLoadData
        this.error = error
        this.play = play
    }

    /**
     * Values land in fields whose names do not match: the controller goes into windowAndPeriod,
     * the selection into loadEventInfo, the model into mediaLoadData and the offset string into
     * error.
     */
    constructor(
        play: Boolean,
        guacId: PlaybackController,
        streamId: PlaybackController.CatchUpStreamSelection,
        timeStampStr: CatchUpStreamModel,
        offsetStr: String?
    ) {
        this.play = play

        this.windowAndPeriod = guacId

        this.loadEventInfo = streamId

        this.mediaLoadData = timeStampStr

        this.error = offsetStr
    }

    override fun accept(listener: Any?) {
        // These casts assume the first constructor; an instance built by the second would fail
        // here because a PlaybackController is not a MediaSourceEventListener.a_2.
        val listener = listener as MediaSourceEventListener
        val windowAndPeriod = windowAndPeriod as MediaSourceEventListener.a_2
        val loadEventInfo = loadEventInfo as n_2?
        val mediaLoadData = mediaLoadData as q_2?
        val error = error as IOException?
        val play = play
        listener.B(
            windowAndPeriod.a,
            windowAndPeriod.b,
            loadEventInfo,
            mediaLoadData,
            error,
            play
        )
    }

    override fun subscribe(it: CompletableEmitter) {
        val controller = windowAndPeriod as PlaybackController
        // When play is true, catch-up stream info is built from the selection, model and offset
        // string. When it is false, the current stream is resumed and those three values are
        // ignored.
        if (play) {
            controller.streamMultiplexer.play(
                PlaybackController.CatchUpStreamSelection.buildCatchUpStreamInfo(
                    loadEventInfo as PlaybackController.CatchUpStreamSelection?,
                    mediaLoadData as CatchUpStreamModel?,
                    error as String?
                )
            )
        } else {
            controller.streamMultiplexer.resume()
        }
        // Completion is signalled as soon as the play or resume call returns. If that call throws,
        // onComplete is never reached and the exception leaves subscribe.
        it.onComplete()
    }
}
