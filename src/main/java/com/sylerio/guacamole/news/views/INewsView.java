/*
 * Declares what a news screen must support for NewsPresenter: taking listeners, reporting network
 * and data errors full screen, opening an item's details, and showing the list title.
 */
package com.sylerio.guacamole.news.views;

import com.global.guacamole.data.news.NewsContentItemDTO;
import com.global.guacamole.mvp.IListenableView;
import com.sylerio.guacamole.error.IFullscreenErrorView;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;

public interface INewsView extends
        IListenableView<NewsViewListener>,
        IFullscreenErrorView {

     void openDetailsView(NewsContentItemDTO itemDTO, ISharedAnimationProvider imageProvider);

     /**
      * Gets an empty string when the news list holds no item.
      */
     void setNewsListTitle(String title);

}
