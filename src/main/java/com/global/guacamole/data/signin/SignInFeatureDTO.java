package com.global.guacamole.data.signin;

import lombok.Data;

/**
 * The global config's sign-in feature (GlobalFeaturesDTO.getSignIn()).
 */
@Data
public class SignInFeatureDTO {

    private final SignInLinksDTO links;

    public SignInFeatureDTO() {
        links = new SignInLinksDTO();
    }
}
