/*
 * Turns a stream of errors into a stream of retry signals, where each emitted item means another
 * attempt may begin. Connectivity errors wait until the injected connectivity source reports the
 * network as available. Any other error waits a delay that grows with how many such errors came
 * before. The connectivity field must be injected before call is used.
 */
package com.sylerio.guacamole.error.rx;

import com.global.guacamole.network.IConnectivityObservable;
import com.global.guacamole.types.Logger;
import com.global.guacamole.types.NetworkException;
import com.global.guacamole.utils.rx.CustomSchedulers;
import com.global.guacamole.utils.rx.IRetryHandler;

import java.util.concurrent.TimeUnit;

import java8.util.function.Predicate;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import rx.Observable;

@Singleton
public class RetryHandler implements IRetryHandler {

    private static final Logger LOG = Logger.FACTORY.create(RetryHandler.class);

    /**
     * Attempt n waits n times this value, so attempt 3 waits 1800 ms.
     */
    public static final int INITIAL_RETRY_MS = 600;
    /**
     * The cap is reached at attempt 25 (25 × 600 = 15000), and every later attempt also waits
     * 15000 ms.
     */
    public static final int MAXIMUM_RETRY_MS = 1000 * 15;

    /**
     * Filled by field injection after construction, so it stays null until injectMembers runs; the
     * first connectivity error reads it.
     */
    @Inject
    IConnectivityObservable mConnectivityObservable;

    @Inject
    public RetryHandler() { }

    @Override
    public Observable<?> call(Observable<? extends Throwable> errors) {
        // detect connectivity problems and wait for network to return
        Predicate<Throwable> isConnectivity = error -> error instanceof NetworkException &&
                ((NetworkException) error).getKind() == NetworkException.Kind.CONNECTIVITY;
        // Both branches subscribe to the same errors stream, and each error passes exactly one of
        // the two filters. Only non-connectivity errors are counted, so connectivity losses never
        // lengthen the backoff, and the count never resets within one subscription.
        return Observable.merge(
                errors
                    .filter(isConnectivity::test)
                    .doOnNext(error -> LOG.w("Not connected.", error))
                    .flatMap(ignored -> mConnectivityObservable.getNetworkAvailabilityObservable()
                            .filter(isAvailable -> isAvailable)
                            .take(1)),
                errors
                        .filter(error -> !isConnectivity.test(error))
                        .zipWith(Observable.range(1, Integer.MAX_VALUE), ErrorAndCount::new)
                        .doOnNext(errorAndCount -> LOG.w(
                                "Error " + errorAndCount.getError().getClass() +  " retry " + errorAndCount.getAttemptCount(),
                                errorAndCount.getError()
                        ))
                        // linear backoff, capped at MAXIMUM_RETRY_MS
                        .map(errorAndCount -> Math.min(MAXIMUM_RETRY_MS, errorAndCount.getAttemptCount() * INITIAL_RETRY_MS))
                        .doOnNext(attemptRetryDelayMs -> LOG.w("Retrying in " + attemptRetryDelayMs))
                        .flatMap(attemptRetryDelayMs ->
                                Observable.timer(attemptRetryDelayMs, TimeUnit.MILLISECONDS, CustomSchedulers.delay()))
        );
    }

    /**
     * Immutable pair of an error and its 1-based attempt number; Lombok derives equality and the
     * string form from both fields.
     */
    @EqualsAndHashCode
    @ToString
    static final class ErrorAndCount {
        private final Throwable mError;
        private final int mAttemptCount;

        public ErrorAndCount(Throwable error, int attemptCount) {
            this.mError = error;
            this.mAttemptCount = attemptCount;
        }

        public Throwable getError() {
            return mError;
        }

        public int getAttemptCount() {
            return mAttemptCount;
        }
    }
}
