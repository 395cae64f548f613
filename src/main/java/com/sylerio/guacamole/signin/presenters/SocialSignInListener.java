/*
 * Extends sign-in callbacks with a request for an email and a cancellation.
 */
package com.sylerio.guacamole.signin.presenters;

import java.io.Serializable;

public interface SocialSignInListener extends SignInListener {
    void onRequireEmail(Serializable extraInfo);

    void onCancel();
}
