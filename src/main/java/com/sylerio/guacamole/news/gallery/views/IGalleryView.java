package com.sylerio.guacamole.news.gallery.views;

import com.global.guacamole.data.news.GalleryPageDTO;
import com.global.guacamole.mvp.IListenableView;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;

public interface IGalleryView extends IListenableView<GalleryViewListener> {
	/**
	 * Shows one gallery page, whose URL is baseUrl followed by path. The provider is passed through
	 * for the shared animation.
	 */
	void showPageDetails(ISharedAnimationProvider provider, String baseUrl, String path, GalleryPageDTO galleryPage);
}
