package com.global.guacamole.data.services;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Value;
import lombok.experimental.NonFinal;

/**
 * Whether listeners may text or call the show on air; the number itself comes with the episode.
 */
@Value
@NonFinal
@AllArgsConstructor
public class SocialPhoneFeatureDTO implements Serializable {
    private final boolean enabled;

    SocialPhoneFeatureDTO() {
        enabled = false;
    }
}
