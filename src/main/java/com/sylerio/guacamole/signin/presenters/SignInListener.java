package com.sylerio.guacamole.signin.presenters;

/**
 * Only failure is reported. The description is shown to the user as given.
 */
public interface SignInListener {
    void onFailedSignIn(String description);
}
