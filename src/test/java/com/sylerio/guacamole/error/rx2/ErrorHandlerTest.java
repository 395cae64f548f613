/*
 * Checks the RxJava 2 error handler with the same kinds and timings as the RxJava 1 test. Errors
 * go to network or data callbacks, data retries wait 600 × n ms, and network retries wait for
 * connectivity. The computation scheduler is swapped through RxJavaPlugins. Connectivity stays an
 * RxJava 1 BehaviorSubject because the connectivity interface returns RxJava 1 observables.
 * mAttempts counts subscriptions to the deferred source.
 */
package com.sylerio.guacamole.error.rx2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.global.guacamole.network.IConnectivityObservable;
import com.google.gson.JsonParseException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import rx.subjects.BehaviorSubject;

/**
 * RxJava 2: the same routing of errors by kind, and one retry counter for each handled chain.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorHandlerTest {
    private final TestScheduler mTime = new TestScheduler();
    /**
     * An RxJava 1 subject, since that is the type the connectivity interface hands out. It starts
     * offline.
     */
    private final BehaviorSubject<Boolean> mNetwork = BehaviorSubject.create(false);
    private final ErrorHandler mErrorHandler = new ErrorHandler();
    private final AtomicInteger mAttempts = new AtomicInteger();
    private final List<Throwable> mNetworkErrors = new ArrayList<>();
    private final List<Throwable> mDataErrors = new ArrayList<>();
    private final List<String> mResults = new ArrayList<>();

    @Before
    public void setUp() {
        // Delays use the TestScheduler until tearDown resets the plugins.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> mTime);
        final RetryHandler retryHandler = new RetryHandler();
        // Connectivity is assigned to the retry handler's field directly, with no injector.
        retryHandler.mConnectivityObservable = new IConnectivityObservable() {
            @Override
            public rx.Observable<Boolean> getNetworkAvailabilityObservable() {
                return mNetwork;
            }

            @Override
            public rx.Observable<Boolean> getInternetConnectivityObservable() {
                return mNetwork;
            }
        };
        mErrorHandler.mRetryHandler = retryHandler;
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * On each subscription the counter decides between the error and "done", so retries can be
     * counted.
     */
    private void request(final Throwable error, final int failures) {
        Observable.defer(() -> mAttempts.incrementAndGet() <= failures
                ? Observable.<String>error(error) : Observable.just("done"))
                .compose(mErrorHandler.<String>handleErrors(mNetworkErrors::add, mDataErrors::add))
                .subscribe(mResults::add);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void advance(final long ms) {
        mTime.advanceTimeBy(ms, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dataErrorsRetryAfterALinearlyGrowingDelay() {
        request(new JsonParseException("bad body"), 2);
        assertEquals(1, mDataErrors.size());

        // Same timing as RxJava 1: the first retry at 600 ms, the second 1200 ms later.
        advance(599);
        assertEquals(1, mAttempts.get());
        advance(1);
        assertEquals(2, mAttempts.get());

        advance(1199);
        assertEquals(2, mAttempts.get());
        advance(1);
        assertEquals(3, mAttempts.get());
        // Both failures reached the data callback, and the third attempt succeeded.
        assertEquals(2, mDataErrors.size());
        assertEquals(1, mResults.size());
    }

    @Test
    public void connectivityErrorsWaitForTheNetwork() {
        request(new IOException("no route"), 1);
        assertEquals(1, mNetworkErrors.size());

        // A network error is not retried on a timer, however long the wait.
        advance(60_000);
        assertEquals(1, mAttempts.get());

        // Connectivity turning true retries once, and that attempt succeeds.
        mNetwork.onNext(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, mAttempts.get());
        assertEquals(1, mResults.size());
    }
}
