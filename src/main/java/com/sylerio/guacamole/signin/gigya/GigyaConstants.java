/*
 * Constants shared by the Gigya sign-in code: three numeric error codes, request and response
 * field keys, the REST method names passed to sendRequest, and the value used for an unknown
 * gender.
 */
package com.sylerio.guacamole.signin.gigya;

class GigyaConstants {
    final static int CANCELED_ERROR_CODE = 200001;
    final static int ACCOUNT_REGISTRATION_PENDING_ERROR_CODE = 206001;
    /**
     * A zero code stands for success despite the constant's name.
     */
    final static int SUCCESS_ERROR_CODE = 0;

    final static String EMAIL_KEY = "email";
    final static String PROFILE_KEY = "profile";
    final static String REGISTRATION_TOKEN_KEY = "regToken";
    final static String REGSOURCE_KEY = "regSource";
    final static String PASSWORD_KEY = "password";
    final static String PROVIDER_KEY = "provider";
    final static String LOGIN_KEY = "loginID";
    final static String GENDER_KEY = "gender";

    final static String GET_USER_INFO_METHOD = "socialize.getUserInfo";
    /**
     * Used by GigyaAccountCreator.finaliseRegistration together with PROFILE_KEY and
     * REGISTRATION_TOKEN_KEY.
     */
    final static String FINALIZE_REGISTRATION_METHOD = "accounts.finalizeRegistration";
    final static String SET_ACCOUNT_INFO_METHOD = "accounts.setAccountInfo";
    final static String ACCOUNT_LOGIN_METHOD = "accounts.login";

    final static String UNKNOWN_GENDER = "u";
}
