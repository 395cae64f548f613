/*
 * The contract for a view that shows news items as filmstrips, with EMPTY as a do-nothing
 * implementation.
 */
package com.sylerio.guacamole.news.filmstrip.views;

import com.global.guacamole.data.news.NewsItemDTO;
import com.global.guacamole.mvp.IListenableView;

public interface IFilmstripsView extends IListenableView<FilmstripsViewListener> {

    IFilmstripsView EMPTY = new IFilmstripsView() {
        @Override
        public void setFilmstripsData(Iterable<NewsItemDTO> items) {
        }

        @Override
        public void addListener(FilmstripsViewListener listener) {
        }

        @Override
        public void removeListener(FilmstripsViewListener listener) {
        }
    };

    void setFilmstripsData(Iterable<NewsItemDTO> items);
}
