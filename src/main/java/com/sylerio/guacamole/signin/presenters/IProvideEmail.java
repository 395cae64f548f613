/*
 * Contract for submitting an email, with failures reported through the given listener.
 */
package com.sylerio.guacamole.signin.presenters;

import java.io.Serializable;

public interface IProvideEmail {

    void provideEmail(String email, SignInListener callback, Serializable extraInfo);
}
