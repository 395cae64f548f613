/*
 * Turns a click on a station row into an OnItemClickListener call, passing the station captured at
 * construction, so the clicked View itself is never read.
 */
package com.sylerio.guacamole.localization.adapters;

import android.view.View;

import com.global.guacamole.data.services.LocalizedStationDTO;
import com.sylerio.guacamole.types.OnItemClickListener;

public final class StationClickListener implements View.OnClickListener {
    public final OnItemClickListener<LocalizedStationDTO> listener;
    public final LocalizedStationDTO station;

    public StationClickListener(OnItemClickListener<LocalizedStationDTO> listener, LocalizedStationDTO station) {
        this.listener = listener;
        this.station = station;
    }

    @Override
    public final void onClick(View view) {
        listener.onItemClick(station);
    }
}
