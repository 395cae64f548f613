/*
 * Deep-link action for a host menu page. It stores the menu link and the trailing path data and
 * reports its kind as PAGE. When run, it opens the page by calling the target's showPage with its
 * menu link.
 */
package com.sylerio.guacamole.deeplink.actions;

import com.sylerio.guacamole.brand.host.menu.models.MenuLink;
import com.sylerio.guacamole.deeplink.DeepLinkType;
import com.sylerio.guacamole.deeplink.IDeepLinkTarget;

public class PageDeepLinkAction implements IDeepLinkAction {
    private final MenuLink menuLink;
    private final String path;

    public PageDeepLinkAction(MenuLink menuLink, String path) {
        this.menuLink = menuLink;
        this.path = path;
    }

    @Override
    public DeepLinkType getType() {
        return DeepLinkType.PAGE;
    }

    @Override
    public void run(IDeepLinkTarget target) {
        target.showPage(menuLink);
    }
}
