package com.global.guacamole.data.myradio.request;

import com.global.guacamole.data.myradio.types.MyRadioMessageDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Builder;
import lombok.Value;

/**
 * Sends the session id with the messages still waiting to be delivered.
 */
@Value
@Builder
public class MyRadioPollRequestDTO {
    @SerializedName("sessionId") private final String sessionId;
    @SerializedName("messages") private final List<MyRadioMessageDTO> messages;
}
