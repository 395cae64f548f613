/*
 * Bridges Room's invalidation tracker to RxJava. On subscription it registers a table observer for
 * the given table names and arranges for the disposable to remove that observer again. It then
 * pushes one RxRoom.SENTINEL so that downstream runs its query once right away. The Flowable and
 * Observable paths differ in three ways: the observer type, the RoomActionRouter selector (1
 * against 0), and the cancellation checks that only the Flowable path makes.
 */
package alvolor;

import androidx.room.RoomDatabase;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;

public final class AlvoLorSubscriber implements ObservableOnSubscribe, FlowableOnSubscribe {

    public final String[] tableNames;

    public final RoomDatabase database;

    public AlvoLorSubscriber(RoomDatabase roomDatabase, String[] tableNames) {
        this.tableNames = tableNames;
        this.database = roomDatabase;
    }

    @Override
    public void subscribe(FlowableEmitter flowableEmitter) {
        RoomDatabase roomDatabase;
        FlowableTableObserver flowableTableObserver = new FlowableTableObserver(this.tableNames, flowableEmitter);
        // Registration is skipped for an already cancelled subscriber, because no disposable would
        // be set to remove the observer afterwards.
        if (!flowableEmitter.isCancelled()) {
            roomDatabase = this.database;
            roomDatabase.getInvalidationTracker().addObserver(flowableTableObserver);
            flowableEmitter.setDisposable(Disposable.fromAction(new RoomActionRouter(1, roomDatabase, flowableTableObserver)));
        }
        // Checked a second time, so a subscriber cancelled during registration gets no initial
        // sentinel.
        if (flowableEmitter.isCancelled()) {
            return;
        }
        flowableEmitter.onNext(RxRoom.SENTINEL);
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        ObservableTableObserver observableTableObserver = new ObservableTableObserver(this.tableNames, observableEmitter);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.getInvalidationTracker().addObserver(observableTableObserver);
        observableEmitter.setDisposable(Disposable.fromAction(new RoomActionRouter(0, roomDatabase, observableTableObserver)));
        // Unlike the Flowable path, there is no cancellation check: the initial sentinel is
        // emitted unconditionally.
        observableEmitter.onNext(RxRoom.SENTINEL);
    }
}
