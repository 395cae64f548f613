/*
 * Wraps an observable so that each upstream error becomes a NetworkException, is delivered on the
 * Android main thread to one of two caller callbacks chosen by its kind, and is then passed to the
 * injected retry handler, which decides when the source is subscribed again.
 */
package com.sylerio.guacamole.error.rx2;

import com.global.guacamole.types.NetworkException;
import com.global.guacamole.utils.rx2.IRetryHandler;
import com.sylerio.guacamole.injection.scope.ForegroundScope;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

@ForegroundScope
public class ErrorHandler {

    /**
     * Set by ErrorHandler_MembersInjector after construction, so handleErrors must not run before
     * injection or handle() is called on null.
     */
    @Inject IRetryHandler mRetryHandler;

    @Inject
    public ErrorHandler() {
    }

    public <T> ObservableTransformer<T, T> handleErrors(Consumer<Throwable> onNetworkError,
                                                        Consumer<Throwable> onDataError) {
        // handle() is called each time this transformer is applied, so any state it creates
        // belongs to that one wrapped observable.
        return observable -> observable
                .flatMap(o -> Observable.just(o),
                        error -> Observable.error(new NetworkException(error)),
                        () -> Observable.empty())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(handleError(onNetworkError, onDataError))
                .retryWhen(mRetryHandler.handle());
    }

    private Consumer<Throwable> handleError(Consumer<Throwable> onNetworkError,
                                            Consumer<Throwable> onDataError) {
        return throwable -> {
            // Errors of any other kind, or not NetworkException at all, reach no callback but
            // still flow on to retryWhen.
            if (throwable instanceof NetworkException) {
                switch (((NetworkException) throwable).getKind()) {
                    case CONNECTIVITY:
                        onNetworkError.accept(throwable);
                        break;
                    case DATA:
                        onDataError.accept(throwable);
                        break;
                }
            }
        };
    }
}
