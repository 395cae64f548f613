/*
 * Operations the presenter calls on the carousel view, plus EMPTY, an implementation in which
 * every method does nothing.
 */
package com.sylerio.guacamole.news.carousel.views;

import com.global.guacamole.data.news.NewsContentItemDTO;
import com.global.guacamole.mvp.IListenableView;

public interface ICarouselView extends IListenableView<CarouselViewListener> {
    void goToNextCarouselPage();
    void setCarouselData(Iterable<NewsContentItemDTO> items);
    void setVisibility(int visibility);
    void openDetailsView(NewsContentItemDTO itemDTO, ISharedAnimationProvider imageProvider);
    /**
     * EMPTY stands in while no view is attached, so the presenter can call view methods without
     * null checks. It keeps no listeners, so adds and removes are ignored.
     */
    ICarouselView EMPTY = new ICarouselView() {
        @Override
        public void goToNextCarouselPage() {
        }

        @Override
        public void setCarouselData(Iterable<NewsContentItemDTO> items) {
        }

        @Override
        public void setVisibility(int visibility) {
        }

        @Override
        public void openDetailsView(NewsContentItemDTO itemDTO, ISharedAnimationProvider imageProvider) {
        }

        @Override
        public void addListener(CarouselViewListener listener) {
        }

        @Override
        public void removeListener(CarouselViewListener listener) {
        }
    };
}
