/*
 * Enabled flag, menu label, icon and schedule URL of the schedule feature.
 */
package com.global.guacamole.data.services;

import lombok.Data;

@Data
public class ScheduleFeatureDTO {
    private boolean enabled;

    private String label;

    private String icon;

    private String url;
}
