// Stand-in for the ADTECH mobile SDK (not served by any registry): when a linear video ad plays.
package com.adtech.mobilesdk.publisher.vast;

public enum AdType {
    PRE_ROLL,
    POST_ROLL
}
