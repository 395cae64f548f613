/*
 * Analytics contract for notification actions and a startTracking/stopTracking pair.
 */
package com.sylerio.guacamole.analytics;

public interface IBackgroundAnalytics {

    void logNotificationAction(String action);

    void startTracking();

    void stopTracking();
}
