/*
 * Receiver that deep-link actions call to display a page, an article or a gallery.
 */
package com.sylerio.guacamole.deeplink;

import com.sylerio.guacamole.brand.host.menu.models.MenuLink;

public interface IDeepLinkTarget {
    void showPage(MenuLink menuLink);
    void showArticle(String path);
    void showGallery(String path);
}
