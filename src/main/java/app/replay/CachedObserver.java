/*
 * Observer that forwards every signal unchanged, except that right after onSubscribe it emits the
 * cached value, if there is one, ahead of live items.
 */
package app.replay;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class CachedObserver<T> implements Observer<T> {
    public final LastValueCache<T> cache;
    public final Observer<? super T> downstream;

    public CachedObserver(Observer<? super T> observer, LastValueCache<T> lastValueCache) {
        this.downstream = observer;
        this.cache = lastValueCache;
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
    public final void onSubscribe(Disposable disposable) {
        this.downstream.onSubscribe(disposable);
        // Read only after downstream has its Disposable, so downstream can dispose first; a null
        // cache value or a disposed subscription skips the replay.
        T t = this.cache.value;
        if (t == null || disposable.isDisposed()) {
            return;
        }
        this.downstream.onNext(t);
    }
}
