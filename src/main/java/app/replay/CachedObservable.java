/*
 * Observable that subscribes to the shared source for each observer through a CachedObserver,
 * giving all of them the same LastValueCache.
 */
package app.replay;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class CachedObservable<T> extends Observable<T> {
    public final LastValueCache<T> cache;

    public final Observable<T> source;

    public CachedObservable(Observable<T> source, LastValueCache<T> lastValueCache) {
        this.source = source;
        this.cache = lastValueCache;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new CachedObserver<T>(observer, this.cache));
    }
}
