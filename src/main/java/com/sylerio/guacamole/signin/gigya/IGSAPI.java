package com.sylerio.guacamole.signin.gigya;

import android.app.Activity;
import android.content.Context;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponseListener;
import com.gigya.socialize.android.GSLoginRequest;

/**
 * The Gigya SDK calls the sign-in code makes, behind which GigyaInstanceFacade keeps the SDK instance.
 */
interface IGSAPI {
    String getAPIKey();

    void initialize(Context context, String apiKey, String dataCenter);

    GSLoginRequest login(Activity activity, GSObject gsObject, GSResponseListener gsResponseListener, Object callbackObj) throws Exception;

    void logout();

    void sendRequest(String restApiMethod, GSObject gsObject, GSResponseListener gsResponseListener, Object callbackObj);
}
