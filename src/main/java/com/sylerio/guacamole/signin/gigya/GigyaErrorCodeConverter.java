/*
 * Turns a Gigya error code into a user-facing string from app resources. toMessage maps four known
 * codes to specific strings and sends every other code to a generic message. Code 500026 goes to
 * notTalking, which builds a message that includes the provider name, or falls back to a
 * no-internet string when the name is null.
 */
package com.sylerio.guacamole.signin.gigya;

import android.support.annotation.NonNull;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.injection.scope.ForegroundScope;
import com.sylerio.guacamole.utils.ResourceProvider;

import javax.inject.Inject;

@ForegroundScope
public class GigyaErrorCodeConverter {

    @Inject
    ResourceProvider mResourceProvider;

    @Inject
    GigyaErrorCodeConverter() {
    }

    String toMessage(String providerName, int errorCodeInt) {
        String errorMessage;
        switch (errorCodeInt) {
            // These two codes share one message.
            case 400002:
            case 403042:
                errorMessage = mResourceProvider.getString(R.string.gigya_incorrect_login_or_password);
                break;
            case 400006:
                errorMessage = mResourceProvider.getString(R.string.gigya_incorrect_email);
                break;
            case 500026:
                errorMessage = notTalking(providerName);
                break;
            default:
                errorMessage = mResourceProvider.getString(R.string.something_went_wrong);

        }
        return errorMessage;
    }

    private String notTalking(String providerName) {
        if (providerName == null) {
            return mResourceProvider.getString(R.string.gigya_no_internet);
        }
        // The provider name is capitalised and then formatted into the resource string; for
        // example "google" is passed as "Google".
        return String.format(mResourceProvider.getString(R.string.gigya_not_talking),
                capitalise(providerName));
    }

    @NonNull
    private String capitalise(String providerName) {
        // Needs a non-empty name: for "" the call substring(0, 1) throws
        // StringIndexOutOfBoundsException. Only the first character is changed, so "gOOGLE"
        // becomes "GOOGLE".
        return providerName.substring(0, 1).toUpperCase() + providerName.substring(1);
    }
}
