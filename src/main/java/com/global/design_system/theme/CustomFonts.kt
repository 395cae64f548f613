/*
 * Groups the design system's text styles into one immutable value, so a caller can pass a whole
 * set of fonts around and replace only some of them. Each property defaults to the matching
 * DesignSystemTypography.System entry, so CustomFonts() with no arguments yields the full system
 * set.
 */
package com.global.design_system.theme

import androidx.compose.ui.text.TextStyle

/**
 * Holds 22 styles: Display in L, M and S, and Title and Text in L, M, S and XS, each as a regular
 * and bold pair. As a data class, copy(systemTextMBold = other) gives a set that differs in that
 * one style, and two instances are equal only when all 22 styles are equal. All properties are
 * vals, so changing a style means building a new instance.
 */
data class CustomFonts(
    val systemDisplayLRegular: TextStyle = DesignSystemTypography.System.Display.L.regular,
    val systemDisplayLBold: TextStyle = DesignSystemTypography.System.Display.L.bold,
    val systemDisplayMRegular: TextStyle = DesignSystemTypography.System.Display.M.regular,
    val systemDisplayMBold: TextStyle = DesignSystemTypography.System.Display.M.bold,
    val systemDisplaySRegular: TextStyle = DesignSystemTypography.System.Display.S.regular,
    val systemDisplaySBold: TextStyle = DesignSystemTypography.System.Display.S.bold,
    val systemTitleLRegular: TextStyle = DesignSystemTypography.System.Title.L.regular,
    val systemTitleLBold: TextStyle = DesignSystemTypography.System.Title.L.bold,
    val systemTitleMRegular: TextStyle = DesignSystemTypography.System.Title.M.regular,
    val systemTitleMBold: TextStyle = DesignSystemTypography.System.Title.M.bold,
    val systemTitleSRegular: TextStyle = DesignSystemTypography.System.Title.S.regular,
    val systemTitleSBold: TextStyle = DesignSystemTypography.System.Title.S.bold,
    val systemTitleXSRegular: TextStyle = DesignSystemTypography.System.Title.XS.regular,
    val systemTitleXSBold: TextStyle = DesignSystemTypography.System.Title.XS.bold,
    val systemTextLRegular: TextStyle = DesignSystemTypography.System.Text.L.regular,
    val systemTextLBold: TextStyle = DesignSystemTypography.System.Text.L.bold,
    val systemTextMRegular: TextStyle = DesignSystemTypography.System.Text.M.regular,
    val systemTextMBold: TextStyle = DesignSystemTypography.System.Text.M.bold,
    val systemTextSRegular: TextStyle = DesignSystemTypography.System.Text.S.regular,
    val systemTextSBold: TextStyle = DesignSystemTypography.System.Text.S.bold,
    val systemTextXSRegular: TextStyle = DesignSystemTypography.System.Text.XS.regular,
    val systemTextXSBold: TextStyle = DesignSystemTypography.System.Text.XS.bold,
)
