package com.global.playback.service.stream

/**
 * Maps the current time in milliseconds to stream progress data of a live restart episode.
 */
class ProgressDataMapper(
        @JvmField val observable: LiveRestartEpisodeStreamProgressObservableImpl,
        @JvmField val duration: Int,
        @JvmField val startTime: Long
) : (Any?) -> Any? {

    /**
     * The argument must be a Long time in milliseconds. duration and startTime are fixed when the
     * mapper is built.
     */
    override fun invoke(arg: Any?): Any? {
        val currentTimeMillis = arg as Long
        return LiveRestartEpisodeStreamProgressObservableImpl.`_access$generateStreamProgressData`(
                observable,
                currentTimeMillis,
                duration,
                startTime
        )
    }
}
