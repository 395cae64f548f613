/*
 * Observable-side counterpart of FlowableTableObserver: every invalidation of a watched table
 * emits RxRoom.SENTINEL to trigger a re-query.
 */
package alvolor;

import androidx.room.InvalidationTracker;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Set;

public final class ObservableTableObserver extends InvalidationTracker.Observer {
    public final ObservableEmitter emitter;

    public ObservableTableObserver(String[] tableNames, ObservableEmitter observableEmitter) {
        super(tableNames);
        this.emitter = observableEmitter;
    }

    @Override
    public final void onInvalidated(Set tables) {
        // Emits on every invalidation without first checking whether the emitter is disposed.
        this.emitter.onNext(RxRoom.SENTINEL);
    }
}
