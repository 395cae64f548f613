/*
 * Authentication reply: the session id that later requests send, the hash for re-authenticating,
 * and the inherited status code.
 */
package com.global.guacamole.data.myradio.response;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MyRadioAuthenticationDTO extends MyRadioResponseDTO {
    @SerializedName("sessionId") private String sessionId;
    @SerializedName("hash") private String hash;
}
