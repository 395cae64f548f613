/*
 * Groups the four colours used for an app bar's top bar, content background, title and icons.
 */
package com.global.ui_components.appbar

import androidx.compose.ui.graphics.Color

data class AppBarColours(
    val topBarBackground: Color,
    val contentBackground: Color,
    val titleText: Color,
    val icons: Color
)
