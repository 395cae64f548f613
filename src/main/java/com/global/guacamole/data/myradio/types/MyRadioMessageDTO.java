package com.global.guacamole.data.myradio.types;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Value;

/**
 * A message of either direction. Equality covers every field, so a stored message read back
 * matches the one sent.
 */
@Value
@Builder
public class MyRadioMessageDTO {
    @SerializedName("messageId") private final String messageId;
    @SerializedName("timestamp") private final String timestamp;
    @SerializedName("type") private final MyRadioMessageType type;
    @SerializedName("priority") private final MyRadioMessagePriority priority;
    @SerializedName("data") private final MyRadioDataDTO data;
}
