/*
 * Pairs a social type string with an image URL for one button.
 */
package com.global.social_block.data

data class SocialButtonItem(
    val socialType: String,
    val imageUrl: String,
)
