/*
 * Bundles five Gradient values into one value that Compose treats as immutable and compares field
 * by field.
 */
package com.global.design_system.theme

import androidx.compose.runtime.Immutable
import gradient.Gradient

@Immutable
data class Gradients(val globalPlayer: Gradient, val light: Gradient, val dark: Gradient, val overlayBlendBottomTop: Gradient, val liveRadioPageBackground: Gradient)
