/*
 * Account-creation base that sends requests through the injected Gigya facade.
 * finaliseRegistration puts a profile and a registration token into a fresh parameters object and
 * sends the finalize-registration request, so the outcome reaches the given listener.
 * getProfileFrom pulls the profile out of a response.
 */
package com.sylerio.guacamole.signin.gigya;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponseListener;

import javax.inject.Inject;

abstract class GigyaAccountCreator {

    @Inject GigyaInstanceFacade mGigyaApiInstance;

    void finaliseRegistration(GSObject profile, String registrationToken, GSResponseListener responseListener) {
        GSObject parameters = new GSObject();
        parameters.put(GigyaConstants.PROFILE_KEY, profile);
        parameters.put(GigyaConstants.REGISTRATION_TOKEN_KEY, registrationToken);

        // The callback object is null, so the response is reported only through responseListener.
        mGigyaApiInstance.sendRequest(GigyaConstants.FINALIZE_REGISTRATION_METHOD,
                parameters,
                responseListener,
                null);
    }

    GSObject getProfileFrom(GSObject response) {
        GSObject profile = response.getObject(GigyaConstants.PROFILE_KEY, null);
        // When the response has no profile entry, the whole response is returned instead, so a
        // non-null response never yields null.
        return profile == null ? response : profile;
    }

}
