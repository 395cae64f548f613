/*
 * Holds a fixed set of Compose text styles as one value, each picked by role, size step and
 * weight; nothing here builds or supplies the styles themselves.
 */
package com.global.design_system.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
data class Fonts(
    val systemDisplayLRegular: TextStyle,
    val systemDisplayLBold: TextStyle,
    val systemDisplayMRegular: TextStyle,
    val systemDisplayMBold: TextStyle,
    val systemDisplaySRegular: TextStyle,
    val systemDisplaySBold: TextStyle,
    val systemTitleLRegular: TextStyle,
    val systemTitleLBold: TextStyle,
    val systemTitleMRegular: TextStyle,
    val systemTitleMBold: TextStyle,
    val systemTitleSRegular: TextStyle,
    val systemTitleSBold: TextStyle,
    val systemTitleXSRegular: TextStyle,
    val systemTitleXSBold: TextStyle,
    val systemBlockTitleMedium: TextStyle,
    val systemBlockTitleCompact: TextStyle,
    val systemTextLRegular: TextStyle,
    val systemTextLBold: TextStyle,
    val systemTextMRegular: TextStyle,
    val systemTextMBold: TextStyle,
    val systemTextSRegular: TextStyle,
    val systemTextSBold: TextStyle,
    val systemTextXSRegular: TextStyle,
    val systemTextXSBold: TextStyle
)
