/*
 * Writes one debug line per connectivity notification, tagged with the observable's identity hash
 * so that lines from different instances can be told apart.
 */
package com.sylerio.guacamole.network;

import io.reactivex.Notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConnectivityLogFunction implements Function1<Notification<?>, Unit> {
    public final ConnectivityObservable observable;

    public ConnectivityLogFunction(ConnectivityObservable observable) {
        this.observable = observable;
    }

    @Override
    public final Unit invoke(Notification<?> notification) {
        // A value notification prints a null error, an error notification prints a null value, and
        // a completion prints null for both.
        String message = "internetConnectivityObservable("
                + System.identityHashCode(observable)
                + "): isError: "
                + notification.getError()
                + ", value: "
                + notification.getValue();
        ConnectivityObservable.logger.d(message);
        return Unit.INSTANCE;
    }
}
