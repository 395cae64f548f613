/*
 * Receives the typed email and the extra info taken from the fragment's arguments.
 */
package com.sylerio.guacamole.signin.views;

import java.io.Serializable;

public interface SignInRequireEmailViewListener {
    void onEmailProvided(String email, Serializable extraInfo);
}
