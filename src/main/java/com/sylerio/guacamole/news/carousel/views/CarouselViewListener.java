package com.sylerio.guacamole.news.carousel.views;

import com.global.guacamole.data.news.NewsContentItemDTO;

/**
 * Callbacks the carousel view sends to its listeners for a touch press, a touch release and an
 * item click.
 */
public interface CarouselViewListener {
    void onCarouselPressed();
    void onCarouselReleased();
    void onCarouselItemClicked(NewsContentItemDTO itemDTO, ISharedAnimationProvider imageProvider);
}
