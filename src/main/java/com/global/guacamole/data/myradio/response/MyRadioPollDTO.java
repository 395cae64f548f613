/*
 * Poll reply: the messages My Radio sends back and the delay it asks for before the next poll.
 */
package com.global.guacamole.data.myradio.response;

import com.global.guacamole.data.myradio.types.MyRadioMessageDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MyRadioPollDTO extends MyRadioResponseDTO {
    /**
     * Milliseconds to wait before polling again; if the key is missing, the field stays 0.
     */
    @SerializedName("pollAgainAfterMs") private int pollAgainAfterMs;
    @SerializedName("messages") private List<MyRadioMessageDTO> messages;
}
