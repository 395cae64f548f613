/*
 * Enabled flag, menu label and icon of the change-location feature.
 */
package com.global.guacamole.data.services;

import lombok.Data;

@Data
public class ChangeLocationFeatureDTO {
    private boolean enabled;

    private String label;

    private String icon;
}
