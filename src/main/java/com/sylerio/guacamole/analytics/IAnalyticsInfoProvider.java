/*
 * Supplies advertising info as an RxJava Observable, a device id and the Krux segments.
 */
package com.sylerio.guacamole.analytics;

import rx.Observable;

public interface IAnalyticsInfoProvider {

    Observable<AdvertisingInfo> getAdInfoObservable();

    String getDeviceId();

    String[] getKruxSegments();
}
