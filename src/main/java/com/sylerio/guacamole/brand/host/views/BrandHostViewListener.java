package com.sylerio.guacamole.brand.host.views;

import com.sylerio.guacamole.brand.host.menu.models.MenuLink;

public interface BrandHostViewListener {

    void onBackPressed();

    void onPageShown(MenuLink menuLink);

    /**
     * from is the "origin" extra of the intent that asked for a page, e.g. "notification".
     */
    void onStartInPage(String from);

    void onNavigationLinkSelected(MenuLink menuLink);

    void onDeepLink(String uri);
}
