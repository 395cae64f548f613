/*
 * Immutable station description for a mood, read by Gson from snake_case JSON keys and also
 * buildable in code.
 */
package com.global.guacamole.data.mood;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
@Builder
@AllArgsConstructor
public class MoodStationDTO implements Serializable {

    @SerializedName("display_name") private final String displayName;
    @SerializedName("name") private final String name;
    /**
     * Stays null when the JSON omits tag_line.
     */
    @SerializedName("tag_line") private final String tagLine;
}
