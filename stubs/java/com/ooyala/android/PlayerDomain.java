// Stand-in for the Ooyala player SDK (not served by any registry): the domain a player plays for.
package com.ooyala.android;

public class PlayerDomain {

    private final String mDomain;

    public PlayerDomain(String domain) {
        mDomain = domain;
    }

    @Override
    public String toString() {
        return mDomain;
    }
}
