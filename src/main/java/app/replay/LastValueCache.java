/*
 * Acts as the shared doOnEach tap for both Rx types, recording each item in value. value is
 * volatile so subscribers on other threads read the latest write, and a null initialValue leaves
 * nothing to replay.
 */
package app.replay;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Remembers the latest item; falls back to the initial value when the source terminates.
 */
public final class LastValueCache<T> implements Observer<T>, Subscriber<T> {
    public final T initialValue;
    /**
     * Starts equal to initialValue; null means there is nothing to replay.
     */
    public volatile T value;

    public LastValueCache(T t) {
        this.initialValue = t;
        this.value = t;
    }

    @Override
    public final void onComplete() {
        this.value = this.initialValue;
    }

    @Override
    public final void onError(Throwable th) {
        this.value = this.initialValue;
    }

    @Override
    public final void onNext(T t) {
        this.value = t;
    }

    /**
     * Both onSubscribe overloads are empty: the cache never requests or cancels, it only records
     * signals.
     */
    @Override
    public final void onSubscribe(Subscription subscription) {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
