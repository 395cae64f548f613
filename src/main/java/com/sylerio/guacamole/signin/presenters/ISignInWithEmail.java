/*
 * Contract for password-and-email sign-in, with failures reported to the supplied listener.
 */
package com.sylerio.guacamole.signin.presenters;

public interface ISignInWithEmail {

    void signIn(String password, String email, SignInListener callback);

}
