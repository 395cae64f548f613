package com.global.guacamole.data.services;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Every field of the Gson-built instance comes from the no-arg constructor, so a missing
 * localisation_slug stays empty.
 */
@Data
public class AdTechConfigDTO {

    @SerializedName("localisation_slug")
    private final String localisationSlug;

    // Assigned here rather than inline so the field is not a compile-time constant and Gson values are read back
    public AdTechConfigDTO() {
        localisationSlug = "";
    }
}
