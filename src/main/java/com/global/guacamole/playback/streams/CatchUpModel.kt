/*
 * Holds one catch-up episode's IDs, schedule, branding and links, and can be encoded both by
 * kotlinx.serialization, with the dates stored through DateAsLongSerializer, and by
 * java.io.Serializable.
 */
package com.global.guacamole.playback.streams

import com.global.guacamole.data.nowplaying.DateAsLongSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Defaulted fields may be absent when decoding. durationMs is endDate minus startDate in
 * milliseconds (1000 to 4000 gives 3000).
 */
@Serializable
data class CatchUpModel(
    val id: String,
    val showId: String,
    val title: String,
    @Serializable(with = DateAsLongSerializer::class)
    val startDate: Date,
    @Serializable(with = DateAsLongSerializer::class)
    val endDate: Date,
    val imageWithBackgroundUrl: String,
    val playUrl: String,
    val brandId: Int,
    val brandTitle: String? = null,
    val brandTheme: String = "",
    val stationId: Int = 0,
    val showTitle: String = "",
    val offsetMs: Long = 0L,
    val universalLink: String = "",
    val shareUrl: String = "",
) : java.io.Serializable {
    // Serialized, but left out of equals, hashCode, toString and copy
    val durationMs: Long = endDate.time - startDate.time
}
