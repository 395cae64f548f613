/*
 * Gallery description view that takes a GalleryDescriptionViewListener as its listener.
 */
package com.sylerio.guacamole.news.gallery.views;

import com.global.guacamole.mvp.IListenableView;

public interface IGalleryDescriptionView extends IListenableView<GalleryDescriptionViewListener> {
}
