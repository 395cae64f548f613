/*
 * Called by SignInUserModel during sign-out to end the session remotely.
 */
package com.sylerio.guacamole.signin.models;

public interface IRemoteSignOut {
    void signOut();
}
