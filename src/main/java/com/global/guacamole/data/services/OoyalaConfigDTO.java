package com.global.guacamole.data.services;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * The Ooyala provider code that the station's videos play under.
 */
@Data
public class OoyalaConfigDTO {
    @SerializedName("pcode")
    private String pCode;
}
