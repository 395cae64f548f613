/*
 * Stand-in for Gigya's old GSAPI (com.gigya.socialize), a sign-in service that no registry serves:
 * the answer to a request, an error code (0 is success) and its data. Only the members the app calls.
 */
package com.gigya.socialize;

public class GSResponse {

    private final int mErrorCode;
    private final GSObject mData;

    public GSResponse(int errorCode, GSObject data) {
        mErrorCode = errorCode;
        mData = data;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public GSObject getData() {
        return mData;
    }

    public String getString(String key, String defaultValue) {
        return mData.getString(key, defaultValue);
    }
}
