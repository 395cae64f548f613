/*
 * String constants; GUSTO_HEADER is a whole header line for Retrofit @Headers.
 */
package com.global.guacamole.data;

public class Constants {
  public static final String USER_AGENT = "userAgent";
  public static final String GUSTO_HEADER = "X-GUSTO-MODE: avocado";
}
