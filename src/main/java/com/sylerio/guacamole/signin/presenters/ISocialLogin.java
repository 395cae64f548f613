/*
 * Contract for starting a provider-based sign-in from an Activity, with results sent to a
 * callback.
 */
package com.sylerio.guacamole.signin.presenters;

import android.app.Activity;

public interface ISocialLogin {

    void login(Activity activity, String provider, SocialSignInListener callback);
}
