/*
 * The kinds of service; Gson maps the JSON string "radio" to RADIO.
 */
package com.global.guacamole.data.services;

import com.google.gson.annotations.SerializedName;

public enum ServiceType {
    @SerializedName("radio") RADIO
}
