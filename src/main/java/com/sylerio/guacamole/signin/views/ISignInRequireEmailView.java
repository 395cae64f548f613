/*
 * Require-email screen that takes its own listeners and can show an email error.
 */
package com.sylerio.guacamole.signin.views;

import com.global.guacamole.mvp.IListenableView;

public interface ISignInRequireEmailView extends IListenableView<SignInRequireEmailViewListener> {
    void setEmailErrorMessage(String errorMessage);
}
