/*
 * Lets the picker ask its host to open a station's main screen; EMPTY is a default that does
 * nothing.
 */
package com.sylerio.guacamole.brand.main.views;

import com.global.guacamole.models.brand.Brand;

public interface IStationPickerHost {
    IStationPickerHost EMPTY = new IStationPickerHost() {
        @Override
        public void showStationMainScreen(final Brand station) {
        }
    };

    void showStationMainScreen(Brand station);
}
