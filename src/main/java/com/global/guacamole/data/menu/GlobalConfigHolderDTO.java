package com.global.guacamole.data.menu;

import lombok.Data;

/**
 * The app-wide configuration served by Herald.
 */
@Data
public class GlobalConfigHolderDTO {
    private GlobalFeaturesDTO features;
}
