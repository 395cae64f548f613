/*
 * Describes a brand service for display, built field by field or derived from a service record
 * whose station supplies the name, image and tag line.
 */
package com.global.guacamole.data.services;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;

@Data
public class BrandServiceDTO implements Serializable {

    /**
     * Placeholder instance with id -1, empty strings, and null station and config, so callers
     * using it must not dereference those two.
     */
    public static final BrandServiceDTO EMPTY = new BrandServiceDTO(-1, "", "", "", null, "", null);

    private final int id;
    private final String name;
    private final String imageUrl;
    private final String tagLine;
    private final StationDTO station;
    private final String theme;
    private final ServiceConfigDTO config;

    @Builder
    public BrandServiceDTO(int id, String name, String imageUrl, String tagLine, StationDTO station,
            String theme, ServiceConfigDTO config) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.tagLine = tagLine;
        this.station = station;
        this.theme = theme;
        this.config = config;
    }

    /**
     * Station is read first because name, image URL and tag line all come from it; a service with
     * a null station throws NullPointerException here.
     */
    public BrandServiceDTO(ServiceDTO serviceDTO) {
        this.station = serviceDTO.getStation();
        this.id = serviceDTO.getId();
        this.name = this.station.getName();
        this.imageUrl = this.station.getBrandImage();
        this.tagLine = this.station.getTagLine();
        this.theme = serviceDTO.getTheme();
        this.config = serviceDTO.getConfig();
    }
}
