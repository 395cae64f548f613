/*
 * Lists the navigation menu entries and ties each one to the Android resource id of its menu item.
 */
package com.sylerio.guacamole.brand.host.menu.models;

import com.sylerio.guacamole.R;

public enum MenuLink {
    LIVE_RADIO(R.id.nav_live),
    MY_RADIO(R.id.nav_myradio),
    NEWS(R.id.nav_news),
    SCHEDULE(R.id.nav_schedule),
    SETTINGS(R.id.nav_settings),
    LOCALIZATION(R.id.nav_location),
    LEGAL(R.id.nav_legal);

    /**
     * The resource id in R.id. This lets code map a selected menu item back to its MenuLink.
     */
    public final int id;

    private MenuLink(final int id) {
        this.id = id;
    }
}
