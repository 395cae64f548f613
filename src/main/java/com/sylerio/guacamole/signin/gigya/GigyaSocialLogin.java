/*
 * Runs a social-provider sign-in through the injected Gigya facade. It turns the asynchronous
 * reply into either a signed-in model state or a listener callback. login builds the request
 * parameters and hands the facade a callback, and every reply goes through onResponse, which
 * branches on the error code. A registration-pending reply that carries a token either asks the
 * listener for an email or finalises registration, and that second reply comes back into
 * onResponse.
 */
package com.sylerio.guacamole.signin.gigya;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponse;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.signin.models.SignInUserModel;
import com.sylerio.guacamole.signin.presenters.ISocialLogin;
import com.sylerio.guacamole.signin.presenters.SocialSignInListener;

import javax.inject.Inject;

public class GigyaSocialLogin extends GigyaAccountCreator implements ISocialLogin {

    // Hides the superclass field; both are injected with the same facade.
    @Inject
    GigyaInstanceFacade mGigyaApiInstance;

    @Inject
    SignInUserModel mSignInUserModel;

    @Inject
    GigyaSocialLogin() {

    }

    /**
     * Any exception thrown while starting the request is reported through onFailedSignIn with the
     * exception's message, so callers handle it the same way as an error reply.
     */
    @Override
    public void login(final Activity activity, String provider, SocialSignInListener socialLoginListener) {
        try {
            attemptLoginWith(activity, provider, socialLoginListener);
        } catch (Exception e) {
            socialLoginListener.onFailedSignIn(e.getMessage());
        }
    }

    private void attemptLoginWith(Activity activity, String provider, final SocialSignInListener listener) throws Exception {
        // The lambda captures the listener and provider, so the reply can be routed without
        // storing them in fields.
        mGigyaApiInstance.login(activity,
                createLoginParamsUsing(activity, provider),
                (tag, response, data) -> onResponse(response, listener, provider),
                null);
    }

    /**
     * On success only the shared SignInUserModel changes, so the listener gets no callback and
     * observers of the sign-in state see SIGNED_IN instead. Any other code is turned into a
     * message that also depends on the provider.
     */
    private void onResponse(GSResponse response, SocialSignInListener listener, String provider) {
        switch (response.getErrorCode()) {
            case GigyaConstants.SUCCESS_ERROR_CODE:
                mSignInUserModel.signIn();
                break;
            case GigyaConstants.CANCELED_ERROR_CODE:
                listener.onCancel();
                break;
            case GigyaConstants.ACCOUNT_REGISTRATION_PENDING_ERROR_CODE:
                checkMissingDetailsIn(response, listener, provider);
                break;
            default:
                listener.onFailedSignIn(mGigyaApiInstance.toMessage(provider, response.getErrorCode()));
        }
    }

    @NonNull
    private GSObject createLoginParamsUsing(Activity activity, String provider) {
        // regSource is read from an app string resource, which is why an Activity is needed to
        // build the request.
        GSObject params = new GSObject();
        params.put("provider", provider);
        params.put("regSource", activity.getString(R.string.gigya_regsrc));
        return params;
    }

    private void checkMissingDetailsIn(GSResponse response, SocialSignInListener listener, String provider) {
        String regToken = response.getString("regToken", null);
        // Without a registration token the pending registration cannot continue, so it is reported
        // as a failure, and the message lookup gets a null provider here.
        if (regToken == null) {
            listener.onFailedSignIn(mGigyaApiInstance.toMessage(null, response.getErrorCode()));
        } else {
            addMissingDetailsUsing(getProfileFrom(response.getData()), regToken, listener, provider);
        }
    }

    private void addMissingDetailsUsing(GSObject profile, String regToken, SocialSignInListener listener, String provider) {
        GSObject missingInfo = new GSObject();
        // A profile with no gender gets the placeholder "u" in the details sent back.
        if (!profile.containsKey("gender")) {
            missingInfo.put("gender", "u");
        }
        // With no email the user must supply one, so the listener gets the token, provider and
        // gathered details. Otherwise registration is finalised at once, and its reply goes back
        // through onResponse, which may succeed, fail or report pending again.
        if (profile.getString("email", null) == null) {
            listener.onRequireEmail(createExtraInfoFrom(missingInfo, regToken, provider));
        } else {
            finaliseRegistration(missingInfo, regToken, (tag, response, data) -> onResponse(response, listener, provider));
        }
    }

    /**
     * The profile argument is the missing-details object built above, and it is stored under
     * "profile" next to the registration token.
     */
    @NonNull
    private GigyaExtraInfo createExtraInfoFrom(GSObject profile, String regToken, String provider) {
        GigyaExtraInfo extraInfo = new GigyaExtraInfo();
        extraInfo.getMissingInfo().put("profile", profile);
        extraInfo.getMissingInfo().put("regToken", regToken);
        extraInfo.setProvider(provider);
        return extraInfo;
    }
}
