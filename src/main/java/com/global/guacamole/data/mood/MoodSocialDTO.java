/*
 * Immutable value holding a title and four per-network social feature objects, built through the
 * builder or the all-args constructor.
 */
package com.global.guacamole.data.mood;

import com.global.guacamole.data.services.SocialFeatureDTO;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
@Builder
@AllArgsConstructor
public class MoodSocialDTO implements Serializable {

    private final String title;
    private final SocialFeatureDTO instagram;
    private final SocialFeatureDTO twitter;
    private final SocialFeatureDTO snapchat;
    private final SocialFeatureDTO facebook;

    /**
     * Fills every field with a non-null default, so reflective deserialization through this
     * constructor leaves absent values non-null.
     */
    MoodSocialDTO() {
        title = "";
        instagram = new SocialFeatureDTO();
        twitter = new SocialFeatureDTO();
        snapchat = new SocialFeatureDTO();
        facebook = new SocialFeatureDTO();
    }
}
