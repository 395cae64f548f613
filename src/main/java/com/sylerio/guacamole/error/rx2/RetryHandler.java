/*
 * Supplies the retryWhen handler: connectivity errors wait until the network is reported
 * available, every other error waits a delay that grows with each such error, and each emission
 * from a wait triggers the resubscription.
 */
package com.sylerio.guacamole.error.rx2;

import com.global.guacamole.network.IConnectivityObservable;
import com.global.guacamole.types.Logger;
import com.global.guacamole.types.NetworkException;
import com.global.guacamole.utils.rx2.CustomSchedulers;
import com.global.guacamole.utils.rx2.IRetryHandler;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import java8.util.function.Predicate;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RetryHandler implements IRetryHandler {

    public static final int INITIAL_RETRY_MS = 600;
    public static final int MAXIMUM_RETRY_MS = 15000;
    private static final Logger LOG = Logger.FACTORY.create(RetryHandler.class);
    /**
     * Read when a connectivity error arrives; set after construction by
     * RetryHandler_MembersInjector.
     */
    @Inject IConnectivityObservable mConnectivityObservable;

    @Inject
    public RetryHandler() {
    }

    @Override
    public Function<Observable<? extends Throwable>, Observable<?>> handle() {
        // Created once per handle() call and never reset, so delays keep growing across all
        // non-connectivity errors seen by the returned function.
        AtomicInteger count = new AtomicInteger(0);

        return errors -> {
            Predicate<Throwable> isConnectivity = error -> (error instanceof NetworkException
                    && ((NetworkException)error).getKind() == NetworkException.Kind.CONNECTIVITY);
            return Observable.merge(
                    errors.filter(isConnectivity::test)
                            .doOnNext(error -> LOG.w("Not connected.", error))
                            .flatMap(__ -> RxJavaInterop.toV2Observable(
                                    mConnectivityObservable.getNetworkAvailabilityObservable())
                                    .filter(isAvailable -> isAvailable)
                                    .take(1)),
                    errors.filter(error -> !isConnectivity.test(error))
                            .doOnNext(error -> LOG.w("Error " + error.getClass() + " retry " + count, error))
                            .map(error -> Math.min(MAXIMUM_RETRY_MS, INITIAL_RETRY_MS * count.incrementAndGet()))
                            .doOnNext(attemptRetryDelayMs -> LOG.w("Retrying in " + attemptRetryDelayMs))
                            .flatMap(attemptRetryDelayMs -> Observable.timer(attemptRetryDelayMs, TimeUnit.MILLISECONDS, CustomSchedulers.delay())));
        };
    }

}
