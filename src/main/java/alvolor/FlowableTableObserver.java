/*
 * Invalidation observer for the Flowable path: each change to a watched table emits
 * RxRoom.SENTINEL, which RxRoom turns into a fresh query run.
 */
package alvolor;

import androidx.room.InvalidationTracker;

import io.reactivex.rxjava3.core.FlowableEmitter;

import java.util.Set;

public final class FlowableTableObserver extends InvalidationTracker.Observer {
    public final FlowableEmitter emitter;

    public FlowableTableObserver(String[] tableNames, FlowableEmitter flowableEmitter) {
        super(tableNames);
        this.emitter = flowableEmitter;
    }

    @Override
    public final void onInvalidated(Set tables) {
        FlowableEmitter flowableEmitter = this.emitter;
        // After cancellation nothing is emitted; the observer stays registered until the
        // disposable set in AlvoLorSubscriber removes it.
        if (flowableEmitter.isCancelled()) {
            return;
        }
        flowableEmitter.onNext(RxRoom.SENTINEL);
    }
}
