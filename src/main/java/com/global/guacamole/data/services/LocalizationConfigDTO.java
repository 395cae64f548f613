package com.global.guacamole.data.services;

import lombok.Data;

/**
 * Settings of the services a station's content uses.
 */
@Data
public class LocalizationConfigDTO {
    private OoyalaConfigDTO ooyala;
}
