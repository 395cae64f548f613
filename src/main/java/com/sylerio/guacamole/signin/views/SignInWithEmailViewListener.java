/*
 * Receives the entered credentials when sign-in is requested; password comes before email.
 */
package com.sylerio.guacamole.signin.views;

public interface SignInWithEmailViewListener {

    void signIn(String password, String email);

}
