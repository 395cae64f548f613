/*
 * Flowable that subscribes to the shared source for each subscriber through a CachedSubscriber,
 * giving all of them the same LastValueCache.
 */
package app.replay;

import io.reactivex.Flowable;

import org.reactivestreams.Subscriber;

public final class CachedFlowable<T> extends Flowable<T> {
    public final LastValueCache<T> cache;

    public final Flowable<T> source;

    public CachedFlowable(Flowable<T> source, LastValueCache<T> lastValueCache) {
        this.source = source;
        this.cache = lastValueCache;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        this.source.subscribe(new CachedSubscriber<T>(subscriber, this.cache));
    }
}
