/*
 * Gate screen contract: it takes gate listeners and lets a presenter open the require-email step,
 * set links, show errors, or hide the loader and close control.
 */
package com.sylerio.guacamole.signin.views;

import com.global.guacamole.data.signin.SignInLinksDTO;
import com.global.guacamole.mvp.IListenableView;

import java.io.Serializable;

public interface ISignInGateView extends IListenableView<SignInGateViewListener> {
    void showRequireEmailFragment(Serializable extraInfo);
    void setSignInLinks(SignInLinksDTO links);
    void hideLoader();
    void showErrorMessage(String errorMessage);
    void hideCloseVisibility();
}
