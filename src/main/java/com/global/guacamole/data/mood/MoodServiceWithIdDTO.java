/*
 * Same fields as MoodServiceDTO plus a numeric id.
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
public class MoodServiceWithIdDTO implements Serializable {
   @SerializedName("features") private final MoodFeaturesDTO features;
   /**
    * Primitive int, unlike the boxed parent in MoodServiceDTO: a missing key gives 0, not null.
    */
   @SerializedName("parent") private final int parent;
   @SerializedName("detail") private final String detail;
   @SerializedName("station") private final MoodStationDTO station;
   @SerializedName("type") private final String type;
   /**
    * Also a primitive, so an entry without an id key gets 0 and cannot be told apart from a real
    * id of 0.
    */
   @SerializedName("id") private final int id;
   @SerializedName("theme") private final String theme;
   @SerializedName("description") private final String description;
}
