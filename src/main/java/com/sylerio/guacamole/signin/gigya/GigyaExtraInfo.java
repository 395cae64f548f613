/*
 * Serializable holder that pairs a provider name with a GSObject of missing information; the
 * GSObject is final and created empty, so callers fill it in place through getMissingInfo.
 */
package com.sylerio.guacamole.signin.gigya;

import com.gigya.socialize.GSObject;

import java.io.Serializable;

class GigyaExtraInfo implements Serializable {
    private final GSObject mMissingInfo;
    private String mProvider;

    GigyaExtraInfo() {
        this.mMissingInfo = new GSObject();
    }

    GSObject getMissingInfo() {
        return mMissingInfo;
    }

    String getProvider() {
        return mProvider;
    }

    void setProvider(String provider) {
        this.mProvider = provider;
    }
}
