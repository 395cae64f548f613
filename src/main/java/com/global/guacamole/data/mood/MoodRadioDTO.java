/*
 * Radio stream URL and track API URL, built only through the all-args constructor.
 */
package com.global.guacamole.data.mood;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class MoodRadioDTO implements Serializable {
   @SerializedName("stream_url") private final String streamUrl;
   @SerializedName("track_api_url") private final String trackApiUrl;
}
