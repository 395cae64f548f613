/*
 * Wraps the startup ad tech settings, built with their defaults on construction.
 */
package com.global.guacamole.data.services;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Advert startup configuration DTO
 */
@Data
@NoArgsConstructor
public class AdvertStartupConfigDTO {
    private final AdTechStartupConfigDTO adtech = new AdTechStartupConfigDTO();
}
