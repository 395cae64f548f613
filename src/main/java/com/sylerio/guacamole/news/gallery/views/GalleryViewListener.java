/*
 * Callbacks from a gallery view: an item click carrying its shared-animation provider, and a
 * toolbar click.
 */
package com.sylerio.guacamole.news.gallery.views;

import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;
import com.sylerio.guacamole.news.gallery.adapters.GalleryItem;

public interface GalleryViewListener {
    void onGalleryItemClicked(ISharedAnimationProvider provider, GalleryItem galleryItem);
    void onToolbarClicked();
}
