/*
 * Exposes the MyRadio playlist stream and lets callers advance the queue with pop. The stream is
 * built once, on first request, by merging the playlist's changes with the keep-replenished and
 * keep-alive services' results converted to observables. Every caller gets the same merged
 * Observable. Subscribing to it also subscribes to both services, and an error from any source
 * ends the merged stream.
 */
package com.sylerio.guacamole.myradio.models;

import com.global.guacamole.data.myradio.types.MyRadioTrackDTO;
import com.global.guacamole.injection.scope.BrandBackgroundScope;
import com.global.guacamole.types.Logger;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import rx.Observable;

@BrandBackgroundScope
public class MyRadioPlaylistModel {

    private static final Logger LOG = Logger.FACTORY.create(MyRadioPlaylistModel.class);

    @Inject
    MyRadioPlaylist mPlaylist;

    @Inject
    MyRadioKeepPlaylistReplenishedService mKeepPlaylistReplenishedService;

    @Inject
    MyRadioKeepAliveService mKeepAliveService;

    // Lazily initialised; the reference itself is stored to mark a null result.
    private final AtomicReference<Object> mPlaylistObservable = new AtomicReference<>();

    @Inject
    MyRadioPlaylistModel() {}

    @SuppressWarnings("unchecked")
    public Observable<List<MyRadioTrackDTO>> getPlaylistObservable() {
        Object value = mPlaylistObservable.get();
        if (value == null) {
            synchronized (mPlaylistObservable) {
                value = mPlaylistObservable.get();
                if (value == null) {
                    Observable<List<MyRadioTrackDTO>> actualValue = createPlaylistObservable();
                    value = actualValue == null ? mPlaylistObservable : actualValue;
                    mPlaylistObservable.set(value);
                }
            }
        }
        return (Observable<List<MyRadioTrackDTO>>) (value == mPlaylistObservable ? null : value);
    }

    private Observable<List<MyRadioTrackDTO>> createPlaylistObservable() {
        // distinctUntilChanged suppresses a list equal to the one just emitted, such as a clear on
        // an already empty queue.
        return Observable.merge(mPlaylist.getPlaylistObservable().distinctUntilChanged(), mKeepPlaylistReplenishedService.getKeepPlaylistReplenished().toObservable(),
                mKeepAliveService.getKeepAlive().toObservable());
    }

    public boolean pop() {
        // Delegates to the shared playlist, which returns false once no track remains.
        return mPlaylist.pop();
    }
}
