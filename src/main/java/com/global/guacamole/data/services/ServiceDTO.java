/*
 * One entry of the services list, tying a station to its service type, station type, config, theme
 * and sort order.
 */
package com.global.guacamole.data.services;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ServiceDTO {
    /**
     * The id is an Integer, so a missing id stays null, while a missing sort_order reads as 0.
     */
    private Integer id;

    private StationDTO station;

    @SerializedName("service_type")
    private ServiceType serviceType;

    @SerializedName("station_type")
    private StationType stationType;

    private ServiceConfigDTO config;

    private String theme;

    @SerializedName("sort_order")
    private int sortOrder;
}
