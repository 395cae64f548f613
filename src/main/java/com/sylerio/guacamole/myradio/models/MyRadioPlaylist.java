/*
 * Holds the current track queue as an immutable list and publishes each new version through a
 * BehaviorSubject. The subject starts with an empty list, so a new subscriber gets the latest
 * queue at once. Each change builds a new unmodifiable list and swaps it in, so a list already
 * handed to subscribers is never changed afterwards. All four mutators lock on this instance,
 * which makes each swap and its emission one step.
 */
package com.sylerio.guacamole.myradio.models;

import com.global.guacamole.data.myradio.types.MyRadioTrackDTO;
import com.global.guacamole.injection.scope.BrandBackgroundScope;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

@BrandBackgroundScope
class MyRadioPlaylist {

    private final BehaviorSubject<List<MyRadioTrackDTO>> mListSubject = BehaviorSubject.create(new LinkedList<MyRadioTrackDTO>());

    private final Observable<List<MyRadioTrackDTO>> mPlaylistObservable = mListSubject;

    private List<MyRadioTrackDTO> mCurrentPlaylist = new LinkedList<>();

    @Inject
    MyRadioPlaylist() {}

    Observable<List<MyRadioTrackDTO>> getPlaylistObservable() {
        return mPlaylistObservable;
    }

    public void addAll(Collection<MyRadioTrackDTO> trackDTOs) {
        synchronized(this) {
            List<MyRadioTrackDTO> newTracks =
                StreamSupport.stream(trackDTOs).collect(Collectors.toList());
            // Tracks already queued are dropped and the rest are appended, e.g. current [A, B]
            // plus incoming [B, C] gives [A, B, C].
            newTracks.removeAll(mCurrentPlaylist);
            newTracks.addAll(0, mCurrentPlaylist);
            mCurrentPlaylist = Collections.unmodifiableList(newTracks);
            mListSubject.onNext(mCurrentPlaylist);
        }
    }

    public void addInFront(Collection<MyRadioTrackDTO> trackDTOs) {
        synchronized(this) {
            List<MyRadioTrackDTO> newTracks =
                StreamSupport.stream(trackDTOs).collect(Collectors.toList());
            newTracks.removeAll(mCurrentPlaylist);
            // The head is kept first as the playing track, and the new tracks go right after it,
            // e.g. [A, B, C] plus [D, B] gives [A, D, B, C]. With an empty queue, the new tracks
            // alone form the list.
            if (!mCurrentPlaylist.isEmpty()) {
                newTracks.add(0, mCurrentPlaylist.get(0)); // currently played track
                newTracks.addAll(mCurrentPlaylist.subList(1, mCurrentPlaylist.size()));
            }
            mCurrentPlaylist = Collections.unmodifiableList(newTracks);
            mListSubject.onNext(mCurrentPlaylist);
        }
    }

    public synchronized boolean pop() {
        boolean hasRemaining = true;
        // Drops the head and reports whether any track is left: [A, B] gives [B] and true, [A]
        // gives [] and false. An empty queue emits nothing and returns false.
        if (!mCurrentPlaylist.isEmpty()) {
            mCurrentPlaylist = Collections.unmodifiableList(mCurrentPlaylist.subList(1, mCurrentPlaylist.size()));
            mListSubject.onNext(mCurrentPlaylist);
            hasRemaining = !mCurrentPlaylist.isEmpty();
        } else {
            hasRemaining = false;
        }
        return hasRemaining;
    }

    public void clear() {
        synchronized(this) {
            mCurrentPlaylist = Collections.emptyList();
            mListSubject.onNext(mCurrentPlaylist);
        }
    }
}
