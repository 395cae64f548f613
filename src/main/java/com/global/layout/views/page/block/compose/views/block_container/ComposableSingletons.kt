/*
 * Holds seven composable lambdas that all draw the same block: a full-width box, 200 dp tall,
 * filled with the design system's secondary default background on a rectangle, with the text
 * "Content" centered inside. Each lambda is a property value created when the object is first
 * used. Each can be passed anywhere a `@Composable () -> Unit` slot is expected. None takes
 * parameters or keeps state, and the object is internal to this module.
 */
package com.global.layout.views.page.block.compose.views.block_container

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.global.design_system.theme.DesignSystem

/**
 * Silences the ObjectPropertyName naming inspection for the properties declared in this object.
 */
@kotlin.Suppress("ObjectPropertyName")
internal object ComposableSingletons {
    /**
     * fillMaxWidth(1f) takes the whole parent width, and the height is fixed at 200 dp whatever
     * the text needs. The background colour is read from DesignSystem each time the lambda
     * composes, not when the object is created.
     */
    val lambda1: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(200.dp)
                .background(DesignSystem.color.backgroundSecondaryDefault, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            // The label is a literal, so every lambda shows the same string wherever it is placed.
            Text(text = "Content")
        }
    }
    /**
     * Same layout as lambda1, but a separate instance, so editing one lambda leaves the others
     * unchanged.
     */
    val lambda2: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(200.dp)
                .background(DesignSystem.color.backgroundSecondaryDefault, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            Text(text = "Content")
        }
    }
    val lambda3: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(200.dp)
                .background(DesignSystem.color.backgroundSecondaryDefault, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            Text(text = "Content")
        }
    }
    val lambda4: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(200.dp)
                .background(DesignSystem.color.backgroundSecondaryDefault, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            Text(text = "Content")
        }
    }
    val lambda5: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(200.dp)
                .background(DesignSystem.color.backgroundSecondaryDefault, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            Text(text = "Content")
        }
    }
    val lambda6: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(200.dp)
                .background(DesignSystem.color.backgroundSecondaryDefault, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            Text(text = "Content")
        }
    }
    val lambda7: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(200.dp)
                .background(DesignSystem.color.backgroundSecondaryDefault, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            // Last of the seven. As in the others, the box's size comes only from its modifier
            // chain, so the text cannot make the box grow.
            Text(text = "Content")
        }
    }
}
