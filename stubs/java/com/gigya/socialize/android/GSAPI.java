/*
 * Stand-in for Gigya's old GSAPI (com.gigya.socialize.android), a sign-in service that no registry
 * serves. It is no Gigya client and holds no real account: email accounts are those registered on
 * the content server stand-in (stubs/server), which the app's endpoint setting (the string
 * resource herald_endpoint_url) names, through its register page or here; nothing beyond this
 * machine is reached. Only the members the app calls, answering each request at once with the
 * error codes the app handles (500026 when the content server can't be reached):
 * - "accounts.register" {email, password} registers an account as the register page does (400002
 *   missing value, 400006 not an email address, 400003 email already registered);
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

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

public class GSAPI {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final Map<String, String> mEmailsByProvider = new HashMap<>();
    private final Map<String, GSObject> mPendingByRegToken = new HashMap<>();
    private String mApiKey;
    private String mAccountsUrl;

    public void initialize(Context context, String apiKey, String dataCenter) {
        mApiKey = apiKey;
        mAccountsUrl = context.getString(context.getResources().getIdentifier("herald_endpoint_url", "string",
                context.getPackageName())) + "/accounts";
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
        int status = post("", email, password);
        return status == 201 ? 0 : status == 409 ? 400003 : status == 400 ? 400006 : 500026;
    }

    private int signIn(String email, String password) {
        if (email == null || password == null) {
            return 400002;
        }
        int status = post("/sign-in", email, password);
        return status == 200 ? 0 : status == 403 ? 403042 : 500026;
    }

    /** Posts the pair as the register page's form does, to the content server's accounts; its HTTP status, or 0. */
    private int post(String path, String email, String password) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(mAccountsUrl + path).openConnection();
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("email=" + URLEncoder.encode(email, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8")).getBytes("UTF-8"));
            }
            return connection.getResponseCode();
        } catch (IOException e) {
            return 0;
        }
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
