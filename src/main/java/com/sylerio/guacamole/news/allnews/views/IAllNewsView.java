/*
 * View contract for the all-news screen: it registers AllNewsViewListener instances through
 * IListenableView and is told when a news item is clicked.
 */
package com.sylerio.guacamole.news.allnews.views;

import com.global.guacamole.data.news.NewsContentItemDTO;
import com.global.guacamole.mvp.IListenableView;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;

public interface IAllNewsView extends IListenableView<AllNewsViewListener> {

	void onNewsItemClicked(NewsContentItemDTO itemDTO, ISharedAnimationProvider animationProvider);


	/**
	 * EMPTY ignores every call, so it can stand in wherever a view reference is needed before a
	 * real view exists.
	 */
	IAllNewsView EMPTY = new IAllNewsView() {
		@Override
		public void onNewsItemClicked(NewsContentItemDTO itemDTO, ISharedAnimationProvider animationProvider) {
		}

		@Override
		public void addListener(AllNewsViewListener listener) {
		}

		@Override
		public void removeListener(AllNewsViewListener listener) {
		}
	};
}
