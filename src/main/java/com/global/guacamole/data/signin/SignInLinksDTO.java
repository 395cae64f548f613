/*
 * Holds the four sign-in link addresses, which Gson reads from the snake_case JSON keys named on
 * each field.
 */
package com.global.guacamole.data.signin;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Web pages the sign-in screens link to, from the global config's sign-in feature.
 */
@Data
public class SignInLinksDTO {

    @SerializedName("terms_conditions")
    private final String termsConditionsLink;

    @SerializedName("privacy_policy")
    private final String privacyPolicyLink;

    @SerializedName("register")
    private final String registerLink;

    @SerializedName("reset_password")
    private final String resetPasswordLink;

    /**
     * Empty strings, not null, are the defaults, so a key missing from the JSON leaves that link
     * empty.
     */
    public SignInLinksDTO() {
        termsConditionsLink = "";
        privacyPolicyLink = "";
        registerLink = "";
        resetPasswordLink = "";
    }
}
