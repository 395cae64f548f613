package com.sylerio.guacamole.error;

import com.global.guacamole.types.NetworkException;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.injection.scope.ForegroundScope;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

@ForegroundScope
public class ErrorHandler {

    @Inject IRetryHandler mRetryHandler;

    @Inject
    public ErrorHandler() {
    }

    /**
     * Error Handling transformer
     *  - Upstream errors are mapped to NetworkExceptions
     *  - The callbacks receive these NetworkExceptions on the UI thread
     *  - Retries are delegated to the retry handler
     * @param onNetworkError callback for connectivity errors
     * @param onDataError callback for data errors
     */
    public <T> Observable.Transformer<T, T> handleErrors(Action1<Throwable> onNetworkError, Action1<Throwable> onDataError) {
        // Any upstream error is wrapped in NetworkException, and completion passes through as
        // empty, so downstream only ever sees NetworkException errors.
        return observable -> observable.flatMap(t -> {
                    return Observable.just(t);
                }, ex -> {
                    return Observable.<T>error(new NetworkException(ex));
                }, () -> {
                    return Observable.<T>empty();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(handleError(onNetworkError, onDataError))
                .retryWhen(mRetryHandler);
    }

    /**
     * Routes by kind; other kinds and throwables that are not NetworkException reach neither
     * callback.
     */
    private Action1<Throwable> handleError(Action1<Throwable> onNetworkError, Action1<Throwable> onDataError) {
        return throwable -> {
            if (throwable instanceof NetworkException) {
                switch (((NetworkException) throwable).getKind()) {
                    case CONNECTIVITY :
                        onNetworkError.call(throwable);
                        break;
                    case DATA :
                        onDataError.call(throwable);
                        break;
                }
            }
        };
    }
}
