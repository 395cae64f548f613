/*
 * Stand-in for Gigya's old GSAPI (com.gigya.socialize.android), a sign-in service that no registry
 * serves. It is no Gigya client: it keeps its accounts in this process's memory only, holds no real
 * account and reaches no network. Only the members the app calls, answering each request at once
 * with the error codes the app handles:
 * - "accounts.register" {email, password} creates an account (400002 missing value, 400006 not an
 *   email address, 400003 email already registered);
 * - "accounts.login" {loginID, password} signs that account in (400002 missing value, 403042 no
 *   account with this email and password);
 * - login(provider): no provider can be reached, so the first login with a provider leaves a
 *   registration pending (206001, with a regToken and a profile without email); "accounts.setAccountInfo"
 *   {regToken, profile.email} gives it an email (400006 not an email address or unknown regToken) and
 *   "accounts.finalizeRegistration" {regToken} completes it; the provider's next logins succeed;
 * Any other method answers 500001; logout() has no session to end.
 */
package com.gigya.socialize.android;

import android.app.Activity;
import android.content.Context;

import com.gigya.socialize.GSObject;
import com.gigya.socialize.GSResponse;
import com.gigya.socialize.GSResponseListener;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

public class GSAPI {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final Map<String, String> mPasswordsByEmail = new HashMap<>();
    private final Map<String, String> mEmailsByProvider = new HashMap<>();
    private final Map<String, GSObject> mPendingByRegToken = new HashMap<>();
    private String mApiKey;

    public void initialize(Context context, String apiKey, String dataCenter) {
        mApiKey = apiKey;
    }

    public String getAPIKey() {
        return mApiKey;
    }

    public GSLoginRequest login(Activity activity, GSObject params, GSResponseListener listener, Object context) {
        String provider = params.getString("provider", null);
        GSObject data = new GSObject();
        int errorCode = 0;
        if (provider == null) {
            errorCode = 400002;
        } else if (!mEmailsByProvider.containsKey(provider)) {
            String regToken = UUID.randomUUID().toString();
            GSObject pending = new GSObject();
            pending.put("provider", provider);
            mPendingByRegToken.put(regToken, pending);
            data.put("regToken", regToken);
            data.put("profile", new GSObject());
            errorCode = 206001;
        }
        listener.onGSResponse("login", new GSResponse(errorCode, data), context);
        return new GSLoginRequest();
    }

    public void logout() {
        // no session is kept here: each login is answered on its own
    }

    public void sendRequest(String method, GSObject params, GSResponseListener listener, Object context) {
        GSObject data = new GSObject();
        listener.onGSResponse(method, new GSResponse(answer(method, params, data), data), context);
    }

    private int answer(String method, GSObject params, GSObject data) {
        switch (method) {
            case "accounts.register":
                return register(params.getString("email", null), params.getString("password", null));
            case "accounts.login":
                return signIn(params.getString("loginID", null), params.getString("password", null));
            case "accounts.setAccountInfo":
                return setEmail(params.getString("regToken", ""), params.getObject("profile", new GSObject()), data);
            case "accounts.finalizeRegistration":
                return finalizeRegistration(params.getString("regToken", ""));
            default:
                return 500001;
        }
    }

    private int register(String email, String password) {
        if (email == null || password == null) {
            return 400002;
        }
        if (!EMAIL.matcher(email).matches()) {
            return 400006;
        }
        if (mPasswordsByEmail.containsKey(email)) {
            return 400003;
        }
        mPasswordsByEmail.put(email, password);
        return 0;
    }

    private int signIn(String email, String password) {
        if (email == null || password == null) {
            return 400002;
        }
        if (!password.equals(mPasswordsByEmail.get(email))) {
            return 403042;
        }
        return 0;
    }

    private int setEmail(String regToken, GSObject profile, GSObject data) {
        GSObject pending = mPendingByRegToken.get(regToken);
        String email = profile.getString("email", "");
        if (pending == null || !EMAIL.matcher(email).matches()) {
            return 400006;
        }
        pending.put("email", email);
        data.put("profile", profile);
        return 0;
    }

    private int finalizeRegistration(String regToken) {
        GSObject pending = mPendingByRegToken.get(regToken);
        if (pending == null) {
            return 400006;
        }
        String email = pending.getString("email", null);
        if (email == null) {
            return 206001;
        }
        mPendingByRegToken.remove(regToken);
        mEmailsByProvider.put(pending.getString("provider", null), email);
        return 0;
    }
}
