/*
 * Holds the resume-time advert settings: an autoclose timeout defaulting to 30 and a nested ad
 * tech section.
 */
package com.global.guacamole.data.services;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class AdvertResumeConfigDTO {
    public static final int AD_AUTOCLOSE_TIMEOUT = 30;

    /**
     * Integer-typed, so the initializer is not a compile-time constant and a deserialized value is
     * read back.
     */
    @SerializedName("autoclose_timeout")
    private final Integer autocloseTimeout = AD_AUTOCLOSE_TIMEOUT;

    private final AdTechResumeConfigDTO adtech = new AdTechResumeConfigDTO();
}
