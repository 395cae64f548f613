/*
 * Holds the titles, image URLs, track flag and two pairs of tracks for an on-air block; every
 * field defaults to an empty value.
 */
package com.global.on_air_block.domain

data class OnAirBlockMetaData(
    val title: String = "",
    val subtitle: String = "",
    val artworkUrl: String = "",
    val backgroundUrl: String = "",
    val isTrack: Boolean = false,
    val upNext: Pair<OnAirTrack, OnAirTrack> = Pair(OnAirTrack.EMPTY, OnAirTrack.EMPTY),
    val previous: Pair<OnAirTrack, OnAirTrack> = Pair(OnAirTrack.EMPTY, OnAirTrack.EMPTY),
)
