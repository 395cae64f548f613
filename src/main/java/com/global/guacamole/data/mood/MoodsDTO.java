/*
 * Immutable Gson-read list of mood services with ids.
 */
package com.global.guacamole.data.mood;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Value;
import lombok.experimental.NonFinal;

@Value
@NonFinal
@AllArgsConstructor
public class MoodsDTO implements Serializable {

    @SerializedName("services") private final List<MoodServiceWithIdDTO> services;

    /**
     * Gson calls this no-arg constructor, so a missing services key leaves an immutable empty list
     * instead of null.
     */
    MoodsDTO() {
        services = Collections.emptyList();
    }
}
