/*
 * Receives the station the user picked in the station picker view.
 */
package com.sylerio.guacamole.brand.main.views;

import com.global.guacamole.data.services.BrandServiceDTO;

public interface StationPickerViewListener {
    void onStationSelected(BrandServiceDTO station);
}
