/*
 * Reports the local station clicked in the localization list.
 */
package com.sylerio.guacamole.localization.views;

import com.global.guacamole.data.services.LocalizedStationDTO;

public interface LocalizationViewListener {

    void onItemClicked(LocalizedStationDTO localizedStation);
}
