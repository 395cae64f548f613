package com.global.guacamole.network;

import rx.Observable;

public interface IConnectivityObservable {
    /**
     * @return whether a network is available now, then on every change
     */
    Observable<Boolean> getNetworkAvailabilityObservable();

    /**
     * @return whether the internet can be reached now, then on every change
     */
    Observable<Boolean> getInternetConnectivityObservable();
}
