package com.sylerio.guacamole.brand.host.views;

import com.global.guacamole.mvp.IListenableView;
import com.sylerio.guacamole.brand.host.menu.models.MenuItemInfo;
import com.sylerio.guacamole.brand.host.menu.models.MenuLink;
import com.sylerio.guacamole.deeplink.IDeepLinkTarget;

/**
 * The brand's home: a side menu of pages, one page shown at a time, and deep link targets.
 */
public interface IBrandHostView extends IListenableView<BrandHostViewListener>, IDeepLinkTarget {

    void setMenuItemCustomization(MenuLink menuLink, MenuItemInfo menuItemInfo);

    void setMenuItemVisibility(MenuLink menuLink, boolean isVisible);

    boolean isMenuOpened();

    void closeMenu();

    void finish();
}
