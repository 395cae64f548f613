package com.global.guacamole.data.services;

import java.util.List;

import lombok.Data;

/**
 * The Herald services list: brands, their localizations and mood stations.
 */
@Data
public class ServicesDTO {
    private List<ServiceDTO> services;
}
