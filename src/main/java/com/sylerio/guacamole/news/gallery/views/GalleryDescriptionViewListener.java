/*
 * Callback a gallery description view fires with the gallery's permalink when it is shared.
 */
package com.sylerio.guacamole.news.gallery.views;

public interface GalleryDescriptionViewListener {
    void onGalleryShared(String permalink);
}
