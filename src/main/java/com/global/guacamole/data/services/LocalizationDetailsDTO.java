package com.global.guacamole.data.services;

import lombok.Data;

/**
 * One station's details: the features it offers and where they are served from.
 */
@Data
public class LocalizationDetailsDTO {
    private FeatureListDTO features;
}
