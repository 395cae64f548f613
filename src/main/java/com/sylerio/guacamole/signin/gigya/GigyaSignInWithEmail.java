/*
 * Signs a user in with email and password by sending accounts.login with those credentials and a
 * registration source read from string resources. The request callback ignores the method name and
 * extra argument and hands only the response to onResponse, which chooses between the user model
 * and the listener by error code.
 */
package com.sylerio.guacamole.signin.gigya;

import android.support.annotation.NonNull;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponse;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.signin.models.SignInUserModel;
import com.sylerio.guacamole.signin.presenters.ISignInWithEmail;
import com.sylerio.guacamole.signin.presenters.SignInListener;
import com.sylerio.guacamole.utils.ResourceProvider;

import javax.inject.Inject;

public class GigyaSignInWithEmail implements ISignInWithEmail {

    @Inject GigyaInstanceFacade mGigyaApiInstance;
    @Inject SignInUserModel mSignInUserModel;
    @Inject ResourceProvider mResourceProvider;

    @Inject GigyaSignInWithEmail() {
    }

    @Override
    public void signIn(String password, String email, SignInListener signInListener) {
        mGigyaApiInstance.sendRequest("accounts.login", createParamsWith(password, email), (method, response, o) ->
                onResponse(response, signInListener), null);
    }

    private void onResponse(GSResponse response, SignInListener signInListener) {
        // Success goes to the user model, so signInListener only hears about failures.
        if (response.getErrorCode() == GigyaConstants.SUCCESS_ERROR_CODE) {
            mSignInUserModel.signIn();
        } else {
            // With a null provider, toMessage picks the failure text for this email login from the
            // error code alone.
            signInListener.onFailedSignIn(mGigyaApiInstance.toMessage(null, response.getErrorCode()));
        }
    }

    @NonNull
    private GSObject createParamsWith(String password, String email) {
        GSObject params = new GSObject();
        // signIn takes password before email, so swapping the arguments at a call site would send
        // the password as the loginID.
        params.put("loginID", email);
        params.put("password", password);
        params.put("regSource", mResourceProvider.getString(R.string.gigya_regsrc));
        return params;
    }

}
