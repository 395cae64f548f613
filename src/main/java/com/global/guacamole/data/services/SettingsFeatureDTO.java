package com.global.guacamole.data.services;

import lombok.Data;

/**
 * How the side menu shows the settings page.
 */
@Data
public class SettingsFeatureDTO {
    private String label;
    private String icon;
}
