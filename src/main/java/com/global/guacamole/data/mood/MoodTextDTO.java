/*
 * Immutable wrapper for the enabled flag that Gson reads for mood text.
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
public class MoodTextDTO implements Serializable {

    /**
     * Boxed, so a missing key leaves null rather than false.
     */
    @SerializedName("enabled") private final Boolean enabled;
}
