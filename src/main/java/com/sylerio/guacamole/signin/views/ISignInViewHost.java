/*
 * Package-private screen-level actions that SignInActivity implements: closing, loader control,
 * errors, switching to the email steps and the toolbar back arrow.
 */
package com.sylerio.guacamole.signin.views;

import java.io.Serializable;

interface ISignInViewHost {
    void onClose();

    void showLoader();

    void hideLoader();

    void dismissLoginView();

    void showErrorMessage(String errorMessage);

    void showRequireEmailFragment(Serializable extraInfo);

    void showSignInWithEmailFragment();

    void showBackAction(boolean showBackAction);
}
