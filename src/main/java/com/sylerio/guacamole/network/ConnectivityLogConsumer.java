package com.sylerio.guacamole.network;

import io.reactivex.functions.Consumer;

/**
 * Adapts the log function to RxJava's Consumer type; its Unit result is dropped.
 */
public final class ConnectivityLogConsumer implements Consumer {
    public final ConnectivityLogFunction logFunction;

    public ConnectivityLogConsumer(ConnectivityLogFunction logFunction) {
        this.logFunction = logFunction;
    }

    @Override
    public final void accept(Object obj) {
        ConnectivityObservable.Companion companion = ConnectivityObservable.Companion;
        logFunction.invoke(obj);
    }
}
