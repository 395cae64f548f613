/*
 * Hands every RxJava Notification to the given ConnectivityLogFunction, so that the Kotlin-style
 * function can be used where an RxJava Consumer of notifications is required.
 */
package com.sylerio.guacamole.network;

import io.reactivex.Notification;
import io.reactivex.functions.Consumer;

public final class ConnectivityLogConsumer implements Consumer<Notification<?>> {
    public final ConnectivityLogFunction logFunction;

    public ConnectivityLogConsumer(ConnectivityLogFunction logFunction) {
        this.logFunction = logFunction;
    }

    @Override
    public final void accept(Notification<?> notification) {
        logFunction.invoke(notification);
    }
}
