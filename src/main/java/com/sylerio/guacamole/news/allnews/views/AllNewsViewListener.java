/*
 * Callback for a click on a news item, which receives the clicked item and the provider used for
 * its shared animation.
 */
package com.sylerio.guacamole.news.allnews.views;

import com.global.guacamole.data.news.NewsContentItemDTO;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;

public interface AllNewsViewListener {
	void onItemClicked(NewsContentItemDTO clickedItem, ISharedAnimationProvider imageView);
}
