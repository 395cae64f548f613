/*
 * Flattens a service and its nested station into one immutable value for listing localized
 * stations, ordered by the service's sort order.
 */
package com.global.guacamole.data.services;

import org.jetbrains.annotations.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class LocalizedStationDTO implements Comparable<LocalizedStationDTO> {

    private final int id;

    private final String name;

    private final String displayName;

    private final int sortOrder;

    /**
     * The id and sort order come from the service itself, while both names come from its station,
     * so a service whose station is null throws a NullPointerException here.
     */
    public LocalizedStationDTO(ServiceDTO serviceDTO) {
        final StationDTO stationDTO = serviceDTO.getStation();
        this.id = serviceDTO.getId();
        this.name = stationDTO.getName();
        this.displayName = stationDTO.getDisplayName();
        this.sortOrder = serviceDTO.getSortOrder();

    }

    @Override
    public int compareTo(@NotNull final LocalizedStationDTO localizedStationDTO) {
        // Subtraction gives ascending sort order, e.g. 3 against 5 yields -2.
        return this.sortOrder - localizedStationDTO.sortOrder;
    }
}
