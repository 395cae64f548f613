/*
 * Public string constants that name the keys for ad-related values, so that every caller uses the
 * same spelling.
 */
package com.sylerio.guacamole.ads;

public class AdConstants {
    public static final String BRAND_KEY = "Brand";
    public static final String LISTENER_ID_KEY = "listenerid";
    public static final String LOCAL_SLUG_KEY = "local";
    public static final String KRUX_SEGMENTS_KEY = "krx";
    public static final String DO_NOT_TRACK_KEY = "dnt1";
}
