/*
 * Keeps the audio service bound for as long as anything subscribes, and reports each time the
 * binding comes up. getIsAliveObservable builds one observable from the binder's state stream.
 * Subscribing binds, unsubscribing unbinds, and a drop to UNBOUND ends subscribers with a
 * DisconnectedException.
 */
package com.sylerio.guacamole.playback.service;

import com.global.guacamole.types.Logger;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

public class AudioKeepAliveService {

    private static final Logger LOG = Logger.FACTORY.create(AudioKeepAliveService.class);

    @Inject
    AudioServiceBinder mBinder;

    /**
     * Holds the observable once it is built. If building returned null, the reference itself is
     * stored as a marker, so null is cached and not rebuilt.
     */
    private final AtomicReference<Object> mIsAliveObservable = new AtomicReference<>();

    @Inject public AudioKeepAliveService() {}

    public Observable<Object> getIsAliveObservable() {
        Object value = mIsAliveObservable.get();
        if (value == null) {
            // Reading again under the lock stops two threads from each building an observable.
            synchronized (mIsAliveObservable) {
                value = mIsAliveObservable.get();
                if (value == null) {
                    final Observable<Object> actualValue = createServiceAliveObservable();
                    value = (actualValue != null) ? actualValue : mIsAliveObservable;
                    mIsAliveObservable.set(value);
                }
            }
        }

        //noinspection unchecked
        return value == mIsAliveObservable ? null : (Observable<Object>) value;
    }


    private Observable<Object> createServiceAliveObservable() {
        // Emits no items, only errors. share makes every subscriber use one binding: it is made on
        // the first subscribe and released when the last subscriber unsubscribes.
        final Observable<ServiceState> keepAliveObservable = mBinder.getServiceState()
                .doOnSubscribe(() -> bindService())
                .doOnUnsubscribe(() -> unbindService())
                .doOnNext(serviceState -> LOG.v("Service state is now " + serviceState + " at " + Thread.currentThread()))
                .doOnNext(serviceState -> {
                    if (serviceState == ServiceState.UNBOUND) {
                        throw new DisconnectedException();
                    }
                })
                .subscribeOn(Schedulers.io())
                .ignoreElements()
                .share();

        Observable<ServiceState> isAliveObservable = mBinder.getServiceState().filter(serviceState -> serviceState == ServiceState.BOUND);

        return Observable.merge(isAliveObservable, keepAliveObservable).cast(Object.class);
    }

    /**
     * Synchronized, so bind and unbind calls from different threads cannot interleave.
     */
    final synchronized void bindService () {
        LOG.v("Binding service");
        mBinder.bindService(0);
    }

    final synchronized void unbindService () {
        LOG.v("Unbinding service");
        mBinder.unbindService();
    }

}
