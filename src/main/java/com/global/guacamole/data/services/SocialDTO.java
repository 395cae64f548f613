package com.global.guacamole.data.services;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.experimental.NonFinal;

/**
 * A station's social section: its title, one entry per network, and the text and phone-in
 * features of the show on air.
 */
@Value
@NonFinal
@Builder
@AllArgsConstructor
public class SocialDTO implements Serializable {
    private final String title;
    private final SocialFeatureDTO facebook;
    private final SocialFeatureDTO twitter;
    private final SocialFeatureDTO instagram;
    private final SocialFeatureDTO snapchat;
    private final SocialPhoneFeatureDTO text;
    private final SocialPhoneFeatureDTO phone;

    SocialDTO() {
        title = "";
        facebook = new SocialFeatureDTO();
        twitter = new SocialFeatureDTO();
        instagram = new SocialFeatureDTO();
        snapchat = new SocialFeatureDTO();
        text = new SocialPhoneFeatureDTO();
        phone = new SocialPhoneFeatureDTO();
    }
}
