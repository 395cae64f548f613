/*
 * Adds last-value replay to a Flowable or Observable. Each apply call creates its own
 * LastValueCache seeded with initialValue, taps the source with doOnEach so the cache sees every
 * signal, shares that tapped source among subscribers, and wraps it so each new subscriber
 * receives the cached value before live items.
 */
package app.replay;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import org.reactivestreams.Publisher;

public final class CacheTransformer<T> implements FlowableTransformer<T, T>, ObservableTransformer<T, T> {
    /**
     * A null seed means nothing is replayed until the source emits.
     */
    public static final CacheTransformer<Object> DEFAULT = new CacheTransformer<>(null);
    public final T initialValue;

    public CacheTransformer(T t) {
        this.initialValue = t;
    }

    @Override
    public final Publisher<T> apply(Flowable<T> flowable) {
        LastValueCache<T> lastValueCache = new LastValueCache<>(this.initialValue);
        return new CachedFlowable<>(flowable.doOnEach(lastValueCache).share(), lastValueCache);
    }

    @Override
    public final ObservableSource<T> apply(Observable<T> observable) {
        LastValueCache<T> lastValueCache = new LastValueCache<>(this.initialValue);
        return new CachedObservable<>(observable.doOnEach(lastValueCache).share(), lastValueCache);
    }
}
