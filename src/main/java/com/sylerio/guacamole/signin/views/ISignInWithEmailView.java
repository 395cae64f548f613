/*
 * Email sign-in screen contract that SignInWithEmailPresenter uses to register its listener,
 * report errors and set the web links from config.
 */
package com.sylerio.guacamole.signin.views;

import com.global.guacamole.data.signin.SignInLinksDTO;
import com.global.guacamole.mvp.IListenableView;

public interface ISignInWithEmailView extends IListenableView<SignInWithEmailViewListener> {
    void setEmailErrorMessage(String errorMessage);

    void setWebLinks(SignInLinksDTO links);
}
