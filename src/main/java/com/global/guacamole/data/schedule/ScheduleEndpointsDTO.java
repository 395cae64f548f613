/*
 * Holds the featured URL, which Gson reads from the JSON key "trending_url"; Lombok makes it an
 * immutable value with a builder.
 */
package com.global.guacamole.data.schedule;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
@AllArgsConstructor
@Builder
public class ScheduleEndpointsDTO {

    @SerializedName("trending_url")
    private final String featuredUrl;
}
