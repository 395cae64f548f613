/*
 * Sends an email address the user supplied to finish a social registration that lacked one.
 * provideEmail builds accounts.setAccountInfo parameters from the profile and regToken in the
 * extra info, and stores a listener that routes every response to onResponse. When that call
 * succeeds, the returned profile and the same regToken go to finaliseRegistration with the same
 * listener. A later success under any other method name signs the user in through SignInUserModel,
 * and any error code becomes a message for the SignInListener.
 */
package com.sylerio.guacamole.signin.gigya;

import android.support.annotation.NonNull;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponse;
import com.gigya.socialize.GSResponseListener;
import com.sylerio.guacamole.signin.models.SignInUserModel;
import com.sylerio.guacamole.signin.presenters.IProvideEmail;
import com.sylerio.guacamole.signin.presenters.SignInListener;

import java.io.Serializable;

import javax.inject.Inject;

public class GigyaProvideEmail extends GigyaAccountCreator implements IProvideEmail {

    @Inject GigyaInstanceFacade mGigyaApiInstance;
    @Inject SignInUserModel mSignInUserModel;

    /**
     * Kept in a field so finaliseRegistration can reuse it; each provideEmail call replaces it
     * with a listener capturing that call's extra info and SignInListener.
     */
    private GSResponseListener mResponseListener;

    @Inject GigyaProvideEmail() {
    }

    @Override
    public void provideEmail(String email, SignInListener signInListener, Serializable extraInfo) {
        // extraInfo must be a GigyaExtraInfo, or this cast throws ClassCastException.
        GigyaExtraInfo gigyaExtraInfo = (GigyaExtraInfo) extraInfo;
        mResponseListener = (method, response, o) ->
                onResponse(method, response, gigyaExtraInfo, signInListener);
        mGigyaApiInstance.sendRequest("accounts.setAccountInfo", createParamsWith(email, gigyaExtraInfo.getMissingInfo()), mResponseListener, null);
    }

    private void onResponse(String method, GSResponse response, GigyaExtraInfo extraInfo, SignInListener signInListener) {
        if (response.getErrorCode() == GigyaConstants.SUCCESS_ERROR_CODE) {
            if (method.equals("accounts.setAccountInfo")) {
                finaliseRegistration(getProfileFrom(response.getData()), extraInfo.getMissingInfo().getString("regToken", null), mResponseListener);
            } else {
                mSignInUserModel.signIn();
            }
        } else {
            signInListener.onFailedSignIn(mGigyaApiInstance.toMessage(extraInfo.getProvider(), response.getErrorCode()));
        }
    }

    @NonNull
    private GSObject createParamsWith(String email, GSObject missingInfo) {
        // missingInfo must hold a profile GSObject; with the null default, the put below throws
        // NullPointerException.
        GSObject profile = (GSObject) missingInfo.get("profile", null);
        profile.put("email", email);

        GSObject params = new GSObject();
        params.put("profile", profile);
        params.put("regToken", missingInfo.getString("regToken", null));
        return params;
    }

}
