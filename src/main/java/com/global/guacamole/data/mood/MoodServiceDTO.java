/*
 * Full mood service entry: nested features and station objects, an optional parent reference, and
 * type, theme, detail and description strings.
 */
package com.global.guacamole.data.mood;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class MoodServiceDTO implements Serializable {
   @SerializedName("features") private final MoodFeaturesDTO features;
   /**
    * Boxed Integer, so a missing parent key reads as null and stays distinct from 0.
    */
   @SerializedName("parent") private final Integer parent;
   @SerializedName("detail") private final String detail;
   @SerializedName("station") private final MoodStationDTO station;
   @SerializedName("type") private final String type;
   @SerializedName("theme") private final String theme;
   @SerializedName("description") private final String description;
}
