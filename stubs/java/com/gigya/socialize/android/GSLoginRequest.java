/*
 * Stand-in for Gigya's old GSAPI (com.gigya.socialize.android), a sign-in service that no registry
 * serves: the handle of a provider login that GSAPI.login returns. The app only passes it on.
 */
package com.gigya.socialize.android;

public class GSLoginRequest {

    GSLoginRequest() {
    }
}
