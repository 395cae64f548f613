/*
 * Sign-in view whose only extra call closes the sign-in screen.
 */
package com.sylerio.guacamole.signin.views;

import com.global.guacamole.mvp.IView;

public interface ISignInView extends IView {
    void dismissLoginView();
}
