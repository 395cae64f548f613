/*
 * Groups the advert settings: background period, skip button delay and the nested startup, ad tech
 * and resume sections. The no-arg constructor fills each with a default, so no nested section
 * starts out null.
 */
package com.global.guacamole.data.services;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AdvertConfigDTO {

    public static final int AD_AUTOCLOSE_TIMEOUT = 30;
    public static final int AD_SKIP_BUTTON_DELAY = 5;
    public static final int AD_BACKGROUND_PERIOD = 300;

    @SerializedName("background_period")
    private final int backgroundPeriod;

    private final AdvertStartupConfigDTO startup;

    @SerializedName("skip_button_delay")
    private final int skipButtonDelay;

    private final AdTechConfigDTO adtech;

    private final AdvertResumeConfigDTO resume;

    public AdvertConfigDTO() {
        backgroundPeriod = AD_BACKGROUND_PERIOD;
        startup = new AdvertStartupConfigDTO();
        skipButtonDelay = AD_SKIP_BUTTON_DELAY;
        adtech = new AdTechConfigDTO();
        resume = new AdvertResumeConfigDTO();
    }

    /**
     * Turns the stored period, counted in seconds, into milliseconds; the default of 300 gives
     * 300000.
     */
    public int getBackgroundPeriodMs() {
        return backgroundPeriod * 1000;
    }
}
