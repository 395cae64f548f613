/*
 * Supplies the MyRadio session id stream, built once on first request by merging the
 * authentication model's session id observable with the keep-alive service's result converted to
 * an observable. Every caller gets the same merged Observable. Subscribing to it also subscribes
 * to the keep-alive service, and an error from either source ends the stream.
 */
package com.sylerio.guacamole.myradio.models;

import com.global.guacamole.injection.scope.BrandBackgroundScope;
import com.global.guacamole.types.Logger;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import rx.Observable;

@BrandBackgroundScope
public class MyRadioSessionModel {

    private static final Logger LOG = Logger.FACTORY.create(MyRadioSessionModel.class);

    @Inject
    MyRadioAuthenticationModel mAuthenticationModel;

    @Inject
    MyRadioKeepAliveService mKeepAliveService;

    // Lazily initialised; the reference itself is stored to mark a null result.
    private final AtomicReference<Object> mSessionObservable = new AtomicReference<>();

    @Inject
    MyRadioSessionModel() {}

    @SuppressWarnings("unchecked")
    public Observable<String> getSessionObservable() {
        Object value = mSessionObservable.get();
        if (value == null) {
            synchronized (mSessionObservable) {
                value = mSessionObservable.get();
                // The second read under the lock ensures createSessionObservable runs at most
                // once, even when threads race.
                if (value == null) {
                    Observable<String> actualValue = createSessionObservable();
                    value = actualValue == null ? mSessionObservable : actualValue;
                    mSessionObservable.set(value);
                }
            }
        }
        return (Observable<String>) (value == mSessionObservable ? null : value);
    }

    private Observable<String> createSessionObservable() {
        return Observable.merge(mAuthenticationModel.getSessionIdObservable(),
                mKeepAliveService.getKeepAlive().toObservable());
    }
}
