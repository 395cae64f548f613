package com.global.guacamole.data.services;

import lombok.Data;

/**
 * A social network account: whether it is shown, and the account id its links end with.
 */
@Data
public class SocialFeatureDTO {
    private boolean enabled;

    /**
     * Empty for a network the station has no account on.
     */
    private String id = "";
}
