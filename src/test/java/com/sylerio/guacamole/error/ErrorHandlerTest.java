/*
 * Tests the RxJava 1 error handler. handleErrors sends network and data errors to separate
 * callbacks, and a retry handler decides when to resubscribe. Computation time is replaced by a
 * TestScheduler, and connectivity is one BehaviorSubject. Delays and network changes are therefore
 * driven by hand through advance and onNext, with the looper idled so main-thread delivery
 * happens. mAttempts counts subscriptions to the deferred source, which is how retries are
 * observed.
 */
package com.sylerio.guacamole.error;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.global.guacamole.network.IConnectivityObservable;
import com.google.gson.JsonParseException;
import com.sylerio.guacamole.error.rx.RetryHandler;
import com.sylerio.guacamole.error.rx.RetryHandler_MembersInjector;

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

import rx.Observable;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import rx.subjects.BehaviorSubject;

/**
 * RxJava 1: errors reach the screen's callbacks by kind, then the retry handler decides when the
 * request runs again.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorHandlerTest {
    /**
     * Stands in for the computation scheduler, so retry delays pass only when advanced.
     */
    private final TestScheduler mTime = new TestScheduler();
    /**
     * Starts as false, meaning no network. It serves both connectivity streams.
     */
    private final BehaviorSubject<Boolean> mNetwork = BehaviorSubject.create(false);
    private final ErrorHandler mErrorHandler = new ErrorHandler();
    /**
     * Incremented on each subscription to the source, so its value is the number of attempts.
     */
    private final AtomicInteger mAttempts = new AtomicInteger();
    private final List<Throwable> mNetworkErrors = new ArrayList<>();
    private final List<Throwable> mDataErrors = new ArrayList<>();
    private final List<String> mResults = new ArrayList<>();

    @Before
    public void setUp() {
        // Must be set before the handler schedules any delay, or the real computation scheduler
        // would be used.
        RxJavaHooks.setOnComputationScheduler(scheduler -> mTime);
        final RetryHandler retryHandler = new RetryHandler();
        final IConnectivityObservable connectivity = new IConnectivityObservable() {
            @Override
            public Observable<Boolean> getNetworkAvailabilityObservable() {
                return mNetwork;
            }

            @Override
            public Observable<Boolean> getInternetConnectivityObservable() {
                return mNetwork;
            }
        };
        // Connectivity is injected with the generated members injector. The error handler's retry
        // field is then set directly.
        RetryHandler_MembersInjector.create(() -> connectivity).injectMembers(retryHandler);
        mErrorHandler.mRetryHandler = retryHandler;
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /**
     * defer re-checks the counter on each subscription. The first `failures` attempts emit the
     * error, and later ones emit "done".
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
        // Two data failures, then success. Each failure reaches the data callback, and none
        // reaches the network one.
        request(new JsonParseException("bad body"), 2);
        assertEquals(1, mDataErrors.size());
        assertEquals(0, mNetworkErrors.size());

        // At 599 ms there is still one attempt. At 600 ms the second attempt runs and fails again.
        advance(599);
        assertEquals(1, mAttempts.get());
        advance(1);
        assertEquals(2, mAttempts.get());
        assertEquals(2, mDataErrors.size());

        // the second wait is twice the first
        advance(1199);
        assertEquals(2, mAttempts.get());
        advance(1);
        assertEquals(3, mAttempts.get());
        assertEquals(1, mResults.size());
    }

    @Test
    public void connectivityErrorsWaitForTheNetwork() {
        // An IOException counts as a network error.
        request(new IOException("no route"), 1);
        assertEquals(1, mNetworkErrors.size());
        assertEquals(0, mDataErrors.size());

        // Time alone never retries a network error: after a minute there is still one attempt.
        advance(60_000);
        assertEquals(1, mAttempts.get());

        // Connectivity turning true triggers exactly one retry, which succeeds.
        mNetwork.onNext(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, mAttempts.get());
        assertEquals(1, mResults.size());
    }

    @Test
    public void aNetworkThatComesBackAgainLaterDoesNotRepeatTheRequest() {
        // The first attempt fails and later attempts never finish. This way any further retry
        // would show up only in the counter.
        Observable.defer(() -> mAttempts.incrementAndGet() == 1
                ? Observable.<String>error(new IOException("no route")) : Observable.<String>never())
                .compose(mErrorHandler.<String>handleErrors(mNetworkErrors::add, mDataErrors::add))
                .subscribe(mResults::add);
        // Emits true, false, true with the looper idled before each, so every change is delivered
        // before the next.
        for (boolean available : new boolean[]{true, false, true}) {
            shadowOf(Looper.getMainLooper()).idle();
            mNetwork.onNext(available);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Only the first return of the network retried. The second true did not subscribe again.
        assertEquals(2, mAttempts.get());
    }

    @Test
    public void otherErrorsReachNeitherCallback() {
        // An unrelated exception reaches neither callback.
        request(new IllegalStateException("bug"), 1);
        assertEquals(0, mNetworkErrors.size());
        assertEquals(0, mDataErrors.size());
    }
}
