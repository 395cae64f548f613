/*
 * A station's settings, one object per feature. Gson maps my_radio, listen_again and
 * change_location onto the camel-case fields, and any feature missing from the JSON stays null.
 */
package com.global.guacamole.data.services;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class FeatureListDTO {
    private RadioFeatureDTO radio;

    private ScheduleFeatureDTO schedule;

    private NewsFeatureDTO news;

    @SerializedName("my_radio")
    private MyRadioFeatureDTO myRadio;

    @SerializedName("listen_again")
    private ListenAgainFeatureDTO listenAgain;

    @SerializedName("change_location")
    private ChangeLocationFeatureDTO changeLocation;

    private AdvertConfigDTO adverts;

    private SettingsFeatureDTO settings;

    private LegalLinksFeatureDTO legal;

    private FeedbackFeatureDTO feedback;
}
