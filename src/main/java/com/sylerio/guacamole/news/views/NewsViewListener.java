/*
 * Gets the tapped news item along with the image provider supplied by the list adapter.
 */
package com.sylerio.guacamole.news.views;

import com.global.guacamole.data.news.NewsContentItemDTO;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;

public interface NewsViewListener {
    void onListItemClicked(NewsContentItemDTO item, ISharedAnimationProvider imageProvider);
}
