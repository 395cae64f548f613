/*
 * Minimal show reference pairing id, title and image with a navigation Link.
 */
package com.global.podcasts.api.models

import com.global.guacamole.data.bff.navigation.Link

data class Show(
    val id: String = "",
    val title: String = "",
    val imageUrl: String = "",
    val link: Link = Link()
)
