/*
 * Request body of the stations call, carrying only the session id.
 */
package com.global.guacamole.data.myradio.request;

import com.google.gson.annotations.SerializedName;

import lombok.Value;

@Value
public class MyRadioStationRequestDTO {
    @SerializedName("sessionId") private final String sessionId;
}
