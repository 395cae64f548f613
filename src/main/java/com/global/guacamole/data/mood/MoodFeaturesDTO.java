/*
 * Groups the mood, social and radio parts nested under a service's features JSON object.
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
public class MoodFeaturesDTO implements Serializable {
   /**
    * Any of these three keys missing from the JSON leaves its field null, so callers check before
    * use.
    */
   @SerializedName("mood") private final MoodDTO mood;
   @SerializedName("social") private final MoodSocialDTO social;
   @SerializedName("radio") private final MoodRadioDTO radio;
}
