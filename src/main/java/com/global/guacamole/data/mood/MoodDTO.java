/*
 * Mood cell look: background image and a double-cell flag, read via Gson.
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
public class MoodDTO implements Serializable {

   @SerializedName("background_image") private final String backgroundImage;
   /**
    * Lombok keeps the is prefix on this primitive boolean, so the getter is isDoubleCell(); an
    * absent key reads as false.
    */
   @SerializedName("is_double_cell") private final boolean isDoubleCell;
}
