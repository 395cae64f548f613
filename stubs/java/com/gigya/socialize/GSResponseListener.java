/*
 * Stand-in for Gigya's old GSAPI (com.gigya.socialize), a sign-in service that no registry serves:
 * the callback a request answers through.
 */
package com.gigya.socialize;

public interface GSResponseListener {
    void onGSResponse(String method, GSResponse response, Object context);
}
