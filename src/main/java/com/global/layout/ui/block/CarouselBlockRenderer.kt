/*
 * Draws a carousel block by mapping it, together with the page's intent callback, into carousel
 * parameters that CarouselBlockContent displays.
 */
package com.global.layout.ui.block

import androidx.compose.runtime.Composable
import com.global.layout.views.page.PageIntent
import com.global.layout.views.page.block.Carousel
import com.global.layout.views.page.block.compose.views.carousel.CarouselBlockContent
import com.global.layout.views.page.block.compose.views.carousel.mapToCarouselParams

class CarouselBlockRenderer: BlockRenderer<Carousel> {
    @Composable
    override fun Render(block: Carousel, onIntent: (PageIntent) -> Unit) {
        // The mapping runs again on every recomposition, since its result is not remembered.
        val carouselParams = block.mapToCarouselParams(onIntent = onIntent)

        CarouselBlockContent(carouselParams = carouselParams)
    }
}
