/*
 * Exposes a GSAPI instance through the IGSAPI interface, passing each call straight through, and
 * adds toMessage, which hands error codes to the injected converter. The constructor initialises
 * the SDK instance with the API key and domain from app string resources, so a newly built facade
 * is ready to use. mGigyaErrorCodeConverter is set by field injection after construction, so it is
 * still null while the constructor runs.
 */
package com.sylerio.guacamole.signin.gigya;

import android.app.Activity;
import android.content.Context;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponseListener;
import com.gigya.socialize.android.GSAPI;
import com.gigya.socialize.android.GSLoginRequest;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.injection.scope.ForegroundScope;

import javax.inject.Inject;

@ForegroundScope
public class GigyaInstanceFacade implements IGSAPI {

    GSAPI mGigyaApiInstance;

    @Inject
    GigyaErrorCodeConverter mGigyaErrorCodeConverter;

    @Inject
    public GigyaInstanceFacade(Context context, GSAPI gigyaApiInstance) {
        this.mGigyaApiInstance  = gigyaApiInstance;
        // Runs once for each facade built. initialize can later run it again with other values.
        this.mGigyaApiInstance.initialize(context, context.getString(R.string.gigya_api_key), context.getString(R.string.gigya_domain));
    }

    @Override
    public String getAPIKey() {
        return this.mGigyaApiInstance.getAPIKey();
    }

    @Override
    public void initialize(Context context, String apiKey, String dataCenter) {
        this.mGigyaApiInstance.initialize(context, apiKey, dataCenter);
    }

    @Override
    public GSLoginRequest login(Activity activity, GSObject gsObject, GSResponseListener gsResponseListener, Object callbackObj) throws Exception {
        return this.mGigyaApiInstance.login(activity, gsObject, gsResponseListener, callbackObj);
    }

    @Override
    public void logout() {
        this.mGigyaApiInstance.logout();
    }

    @Override
    public void sendRequest(String restApiMethod, GSObject gsObject, GSResponseListener gsResponseListener, Object callbackObj) {
        this.mGigyaApiInstance.sendRequest(restApiMethod, gsObject, gsResponseListener, callbackObj);
    }

    /**
     * Uses the field-injected converter, so this method works only after injection has run.
     */
    String toMessage(String providerName, int errorCodeInt) {
        return this.mGigyaErrorCodeConverter.toMessage(providerName, errorCodeInt);
    }
}
