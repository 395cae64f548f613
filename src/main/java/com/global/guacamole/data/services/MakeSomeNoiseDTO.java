package com.global.guacamole.data.services;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.experimental.NonFinal;

/**
 * The station's donate feature: a number to text, the short code for each amount and the terms
 * page.
 */
@Value
@NonFinal
@Builder
@AllArgsConstructor
public class MakeSomeNoiseDTO implements Serializable {
    private final Boolean enabled;
    @SerializedName("donate_number")
    private final String donateNumber;
    @SerializedName("donate_terms_url")
    private final String donateTermsUrl;
    @SerializedName("donate_5_shortcode")
    private final String donate5Shortcode;
    @SerializedName("donate_10_shortcode")
    private final String donate10Shortcode;
    @SerializedName("donate_20_shortcode")
    private final String donate20Shortcode;

    MakeSomeNoiseDTO() {
        enabled = false;
        donateNumber = "";
        donateTermsUrl = "";
        donate5Shortcode = "";
        donate10Shortcode = "";
        donate20Shortcode = "";
    }

    /**
     * True when there is no number and no short code to text.
     */
    public boolean isEmpty() {
        return donateNumber.isEmpty() && donate5Shortcode.isEmpty() && donate10Shortcode.isEmpty() && donate20Shortcode.isEmpty();
    }
}
