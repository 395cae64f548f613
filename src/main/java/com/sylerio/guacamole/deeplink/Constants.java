/*
 * Shared key and value strings for tagging an origin as notification.
 */
package com.sylerio.guacamole.deeplink;

public interface Constants {
    String ORIGIN_EXTRA_KEY = "origin";
    String NOTIFICATION_ORIGIN = "notification";
}
