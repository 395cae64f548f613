/*
 * Carries one enabled flag read from JSON through Gson.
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
public class MoodPhoneDTO implements Serializable {
   /**
    * Boxed Boolean, so an absent key stays null rather than becoming false.
    */
   @SerializedName("enabled") private final Boolean enabled;
}
