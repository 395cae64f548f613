/*
 * Describes one track by title, artist and artwork URL, with a shared all-empty instance.
 */
package com.global.on_air_block.domain

data class OnAirTrack(
    val title: String = "",
    val artist: String = "",
    val artworkUrl: String = "",
) {
    companion object {
        val EMPTY = OnAirTrack(title = "", artist = "", artworkUrl = "")
    }
}
