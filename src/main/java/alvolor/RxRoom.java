/*
 * Factory for reactive Room queries: createFlowable and createObservable re-run the callable each
 * time a named table is invalidated, and createSingle wraps a callable as a one-shot Single.
 */
package alvolor;

import app.ui.listeners.CallableSingleOnSubscribe;

import androidx.room.RoomDatabase;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Callable;

public abstract class RxRoom {

    /**
     * Marker item emitted by the table observers on subscribe and on each invalidation; a new
     * Object, so it equals no other value.
     */
    public static final Object SENTINEL = new Object();

    public static Flowable createFlowable(RoomDatabase roomDatabase, String[] tableNames, Callable callable) {
        // Subscription, disposal (which removes the observer) and the downstream query all run on
        // Room's query executor.
        Scheduler from = Schedulers.from(roomDatabase.getQueryExecutor());
        // LATEST keeps only the newest pending invalidation while the query is busy, so a burst of
        // table changes collapses into a single extra emission.
        return Flowable.create(new AlvoLorSubscriber(roomDatabase, tableNames), BackpressureStrategy.LATEST).subscribeOn(from).unsubscribeOn(from).observeOn(from).flatMapMaybe(new MappedFunction(Maybe.fromCallable(callable), 0));
    }

    public static Observable createObservable(RoomDatabase roomDatabase, String[] tableNames, Callable callable) {
        Scheduler from = Schedulers.from(roomDatabase.getQueryExecutor());
        return Observable.create(new AlvoLorSubscriber(roomDatabase, tableNames)).subscribeOn(from).unsubscribeOn(from).observeOn(from).flatMapMaybe(new MappedFunction(Maybe.fromCallable(callable), 0));
    }

    public static Single createSingle(Callable callable) {
        return Single.create(new CallableSingleOnSubscribe(callable, 3));
    }
}
