/*
 * Implements both Subscriber and Subscription, sitting between the shared source and one
 * downstream subscriber. It hands itself down as the subscription so it can insert the cached
 * value into the first request, while all other signals pass straight through.
 */
package app.replay;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class CachedSubscriber<T> implements Subscriber<T>, Subscription {
    public final LastValueCache<T> cache;
    /**
     * Set by cancel and read in request; being volatile makes the write visible across threads.
     */
    public volatile boolean cancelled;
    public final Subscriber<? super T> downstream;
    /**
     * Cleared on the first nonzero request, so the replay happens at most once.
     */
    public boolean first = true;
    public Subscription upstream;

    public CachedSubscriber(Subscriber<? super T> subscriber, LastValueCache<T> lastValueCache) {
        this.downstream = subscriber;
        this.cache = lastValueCache;
    }

    @Override
    public final void cancel() {
        Subscription upstream = this.upstream;
        this.cancelled = true;
        upstream.cancel();
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(T t) {
        this.downstream.onNext(t);
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // Stored before downstream.onSubscribe because downstream may call request or cancel from
        // inside it, and both use upstream.
        this.upstream = subscription;
        this.downstream.onSubscribe(this);
    }

    @Override
    public final void request(long j) {
        if (j == 0) {
            return;
        }
        // The first request delivers the cached value and counts it against the demand.
        if (this.first) {
            this.first = false;
            T t = this.cache.value;
            if (t != null && !this.cancelled) {
                this.downstream.onNext(t);
                // Example: request(3) with a cached item sends it and asks upstream for 2;
                // request(1) sends it and asks upstream for nothing; Long.MAX_VALUE stays
                // unbounded.
                if (j != Long.MAX_VALUE && (j = j - 1) == 0) {
                    return;
                }
            }
        }
        this.upstream.request(j);
    }
}
