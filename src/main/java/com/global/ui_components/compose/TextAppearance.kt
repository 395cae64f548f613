/*
 * Provides a default text style and a set of named variants for Compose. Each variant starts from
 * defaultTextStyle and replaces only the font size and line height with float values read from
 * resources, so weight, style, family and letter spacing stay shared. All of them are composable
 * getters, so every read rebuilds the style from resources rather than caching it.
 */
package com.global.ui_components.compose

import C0.TextFontStyle
import N3.WheelLerpUtils
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.coroutines.AnalyticsParamsBuilder

/**
 * Holds no fields, and every style is built on demand inside composition.
 */
object TextAppearance {

    // Letter spacing is stored as a string resource and parsed to an em value.
    @Composable
    fun defaultTextStyle() = TextStyle(
        fontWeight = FontWeight.g,
        fontStyle = TextFontStyle(0),
        fontFamily = FontFamily.c,
        letterSpacing = WheelLerpUtils.resourceString(R.dimen.slook2_text_letter_space).toFloat().em
    )

    /**
     * Size and line height come from two separate resources: if they read 14 and 20, the style has
     * 14.sp text on 20.sp lines.
     */
    val rhino @Composable get() = defaultTextStyle().copy(
        fontSize = AnalyticsParamsBuilder.resourceFloat(R.color.isl_rhino_bg).sp,
        lineHeight = AnalyticsParamsBuilder.resourceFloat(R.color.isl_rhino_text).sp
    )

    val cat @Composable get() = defaultTextStyle().copy(
        fontSize = AnalyticsParamsBuilder.resourceFloat(R.color.isl_cat_bg).sp,
        lineHeight = AnalyticsParamsBuilder.resourceFloat(R.color.isl_cat_text).sp
    )

    val dog @Composable get() = defaultTextStyle().copy(
        fontSize = AnalyticsParamsBuilder.resourceFloat(R.color.isl_dog_bg).sp,
        lineHeight = AnalyticsParamsBuilder.resourceFloat(R.color.isl_dog_text).sp
    )

    val frog @Composable get() = defaultTextStyle().copy(
        fontSize = AnalyticsParamsBuilder.resourceFloat(R.color.isl_frog_bg).sp,
        lineHeight = AnalyticsParamsBuilder.resourceFloat(R.color.isl_frog_text).sp
    )

    val hippo @Composable get() = defaultTextStyle().copy(
        fontSize = AnalyticsParamsBuilder.resourceFloat(R.color.isl_hippo_bg).sp,
        lineHeight = AnalyticsParamsBuilder.resourceFloat(R.color.isl_hippo_text).sp
    )

    /**
     * Like the others, this copy keeps the letter spacing parsed in defaultTextStyle; a
     * non-numeric string there throws NumberFormatException on every read.
     */
    val zebra @Composable get() = defaultTextStyle().copy(
        fontSize = AnalyticsParamsBuilder.resourceFloat(R.color.isl_zebra_bg).sp,
        lineHeight = AnalyticsParamsBuilder.resourceFloat(R.color.isl_zebra_text).sp
    )

    val bear @Composable get() = defaultTextStyle().copy(
        fontSize = AnalyticsParamsBuilder.resourceFloat(R.color.isl_bear_bg).sp,
        lineHeight = AnalyticsParamsBuilder.resourceFloat(R.color.isl_bear_text).sp
    )

    val ant @Composable get() = defaultTextStyle().copy(
        fontSize = AnalyticsParamsBuilder.resourceFloat(R.color.isl_ant_bg).sp,
        lineHeight = AnalyticsParamsBuilder.resourceFloat(R.color.isl_ant_text).sp
    )

    val lion @Composable get() = defaultTextStyle().copy(
        fontSize = AnalyticsParamsBuilder.resourceFloat(R.color.isl_lion_bg).sp,
        lineHeight = AnalyticsParamsBuilder.resourceFloat(R.color.isl_lion_text).sp
    )

    /**
     * Both values are in sp, so they scale with the user's font size setting.
     */
    val wolf @Composable get() = defaultTextStyle().copy(
        fontSize = AnalyticsParamsBuilder.resourceFloat(R.color.isl_wolf_bg).sp,
        lineHeight = AnalyticsParamsBuilder.resourceFloat(R.color.isl_wolf_text).sp
    )
}
