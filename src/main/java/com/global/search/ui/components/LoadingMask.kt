/*
 * Draws a skeleton list of placeholder rows with a moving highlight. LoadingMask fills a lazy
 * column with ten LoadingItem rows over a primary surface background. Each row pairs a SearchImage
 * with two stacked ShimmerLine bars. Both the image and the bars get shimmerEffect, which sweeps a
 * faint white gradient across each element using that element's own measured size.
 */
package com.global.search.ui.components

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowWidthSizeClass
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.windowWidthSizeClass
import com.global.search.ui.components.list.SearchImage

@Composable
fun LoadingMask() {
    // Captured here during composition so the draw lambda below only uses a plain color value.
    val backgroundColor = DesignSystem.color.surfacePrimaryDefault
    LazyColumn(
        modifier = Modifier.drawBehind { drawRect(color = backgroundColor) },
        verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x2),
    ) {
        // The count is fixed at ten rows, whatever the available height.
        items(10) { LoadingItem() }
    }
}

@Composable
private fun ColumnScope.ShimmerLine() {
    // weight(1f) makes the two lines in a LoadingItem share the column's height equally, each
    // getting half of what remains after the x1 gap. The clip comes before background and shimmer
    // so that both are drawn inside the rounded shape.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .clip(RoundedCornerShape(DesignSystem.radius.x1))
            .background(DesignSystem.color.surfaceSecondaryDefault)
            .shimmerEffect()
    )
}

@Composable
private fun LoadingItem(modifier: Modifier = Modifier) {
    // Placeholder height follows the current window width class
    val itemHeight = when (windowWidthSizeClass()) {
        // For example, COMPACT gives a 56dp row, and EXPANDED falls through to the 80dp branch.
        WindowWidthSizeClass.COMPACT -> 56.dp
        WindowWidthSizeClass.MEDIUM -> 64.dp
        else -> 80.dp
    }
    Row(
        modifier = modifier
            .padding(vertical = DesignSystem.spacing.x1, horizontal = DesignSystem.spacing.x4)
            .fillMaxWidth()
            .height(itemHeight),
        horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x2),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SearchImage(Modifier.shimmerEffect(), "", "")
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x1),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ShimmerLine()
            ShimmerLine()
        }
    }
}

// Sweeps a highlight horizontally across the element, from twice its width left to twice its width right
private fun Modifier.shimmerEffect(): Modifier = composed {
    // Starts at zero, so the sweep runs from 0 to 0 until onGloballyPositioned stores the real
    // size and the animation range is recomputed on recomposition.
    var layoutSize by remember { mutableStateOf(IntSize.Zero) }
    val transition = rememberInfiniteTransition(label = "")
    // For a 300px wide element the band's start moves from -600 to 600 over 2000ms, then jumps
    // back and repeats.
    val startOffsetX by transition.animateFloat(
        initialValue = -2 * layoutSize.width.toFloat(),
        targetValue = 2 * layoutSize.width.toFloat(),
        animationSpec = infiniteRepeatable(animation = tween(durationMillis = 2000)),
    )
    Modifier
        .onGloballyPositioned { layoutSize = it.size }
        .drawBehind {
            // The gradient axis runs diagonally from (x, 0) to (x + width, height), so the band is
            // one element width wide. Outside that band the edge colors are transparent, so the
            // highlight shows only while the band overlaps the element.
            drawRect(
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color.Transparent,
                        Color.White.copy(alpha = 0.2f),
                        Color.Transparent,
                    ),
                    start = Offset(startOffsetX, 0f),
                    end = Offset(startOffsetX + layoutSize.width.toFloat(), layoutSize.height.toFloat())
                )
            )
        }
}
