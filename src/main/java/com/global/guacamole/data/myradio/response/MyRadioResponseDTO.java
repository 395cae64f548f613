package com.global.guacamole.data.myradio.response;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Every My Radio response carries a status code; see IMyRadioResponseValidator for the codes that
 * reset the session.
 */
@Data
public class MyRadioResponseDTO {
    @SerializedName("code") private int code;
}
