// Stand-in for the ADTECH mobile SDK (not served by any registry): why an ad request failed.
package com.adtech.mobilesdk.publisher;

public enum ErrorCause {
    /** The stand-in serves no ads, so every request ends with this cause. */
    NO_AD
}
