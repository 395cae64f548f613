/*
 * The view contract between the filmstrip list and its presenter. It takes filmstrip data,
 * registers see-all listeners, and starts the navigation triggered by filmstrip actions.
 */
package com.sylerio.guacamole.news.filmstrip.views;

import com.global.guacamole.data.news.NewsContentItemDTO;
import com.global.guacamole.mvp.IListenableView;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;
import com.sylerio.guacamole.news.filmstrip.models.FilmstripModel;

import java.util.List;

public interface IFilmstripListView extends IListenableView<FilmstripListViewListener> {

    void setFilmstripsData(List<FilmstripModel> items);

    void openAllNewsActivity(FilmstripModel item);

    /**
     * The image provider supplies the view that is shared in the transition to the content screen.
     */
    void onFilmstripItemClicked(NewsContentItemDTO itemDTO, ISharedAnimationProvider imageProvider);
}
