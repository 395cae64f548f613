/*
 * Request body holding only the session id, which the playlist call sends.
 */
package com.global.guacamole.data.myradio.request;

import com.google.gson.annotations.SerializedName;

import lombok.Value;

@Value
public class MyRadioBasicRequestDTO {
    @SerializedName("sessionId") private final String sessionId;
}
