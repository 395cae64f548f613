/*
 * Launch settings of a service, an app id and a launch protocol, read from app_id and
 * launch_protocol.
 */
package com.global.guacamole.data.services;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class ServiceConfigDTO implements Serializable {
    @SerializedName("app_id")
    private String appId;

    @SerializedName("launch_protocol")
    private String launchProtocol;
}
