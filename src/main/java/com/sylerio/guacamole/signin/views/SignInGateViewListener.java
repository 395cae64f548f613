/*
 * Receives a social sign-in request, with the activity and the tapped button's login type.
 */
package com.sylerio.guacamole.signin.views;

import android.app.Activity;

public interface SignInGateViewListener {
    void login(Activity activity, String loginType);
}
