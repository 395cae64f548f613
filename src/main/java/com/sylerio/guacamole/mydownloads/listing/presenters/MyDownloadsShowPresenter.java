/*
 * Builds the rows of a show's downloaded episodes for each attached view and handles the view's
 * taps and swipes. For each view, every episode from the model is paired with its download status
 * and the shared stream status, and the results are joined into one list. That list is filtered
 * against a per-view set of pending deletes, then delivered to the view on the main thread. A
 * swipe adds an episode's id to the set and shows an undo; undo or confirm removes the id, and
 * confirm also deletes the download. The listener and subscription are kept in maps keyed by the
 * view, so onAttach must precede onDetach.
 */
package com.sylerio.guacamole.mydownloads.listing.presenters;

import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.streams.StreamStatus;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.mydownloads.listing.views.IMyDownloadsShowView;
import com.sylerio.guacamole.mydownloads.listing.views.MyDownloadsEpisodeItem;
import com.sylerio.guacamole.mydownloads.listing.views.MyDownloadsShowViewListener;
import com.sylerio.guacamole.mydownloads.models.DownloadEpisodeDAO;
import com.sylerio.guacamole.mydownloads.models.MyDownloadsModel;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainStreamIdentifier;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

/**
 * Lists the show's downloads with their progress and playing state, plays them and deletes the
 * swiped-out ones.
 */
public class MyDownloadsShowPresenter implements IPresenter<IMyDownloadsShowView> {

    @Inject MyDownloadsModel mMyDownloadsModel;
    @Inject IStreamMultiplexer mStreamMultiplexer;
    @Inject IForegroundAnalytics mAnalytics;
    @Inject IStreamObservable mStreamObservable;

    private final Map<IMyDownloadsShowView, MyDownloadsShowViewListener> mViewListeners = new HashMap<>();
    private final Map<IMyDownloadsShowView, Disposable> mSubscriptions = new HashMap<>();

    MyDownloadsShowPresenter() {
    }

    @Override
    public void onAttach(final IMyDownloadsShowView view) {
        // Ids of the episodes swiped out and waiting for their delete to be confirmed or undone;
        // they stay out of the list meanwhile.
        final BehaviorSubject<Set<String>> pendingDeletes = BehaviorSubject.createDefault(Collections.emptySet());

        final MyDownloadsShowViewListener listener = new MyDownloadsShowViewListener() {
            @Override
            public void onEpisodeItemSwipedOut(MyDownloadsEpisodeItem episodeItem) {
                // with returns a new set, so the subject emits and combineLatest filters again;
                // for example, pending {} plus episode "a" emits {"a"} and hides row a.
                pendingDeletes.onNext(with(pendingDeletes.getValue(), episodeItem, true));
                view.showDeleteUndo(episodeItem);
            }

            @Override
            public void onDeleteEpisodeUndo(MyDownloadsEpisodeItem episodeItem) {
                pendingDeletes.onNext(with(pendingDeletes.getValue(), episodeItem, false));
            }

            @Override
            public void onDeleteEpisodeConfirmed(MyDownloadsEpisodeItem episodeItem) {
                final DownloadEpisodeDAO episode = episodeItem.getEpisode();
                mAnalytics.logFileDownloadCancelledOrRemoved(episode.getBrand(), episode.getScheduleShowId(), episode.getTitle());
                mMyDownloadsModel.delete(episode.getListenAgainShowId(), episode.getListenAgainEpisodeId());
                // The id is cleared after the delete call, so the row comes back only if the model
                // still lists the episode.
                pendingDeletes.onNext(with(pendingDeletes.getValue(), episodeItem, false));
            }

            @Override
            public void onDownloadedItemClicked(MyDownloadsEpisodeItem episodeItem) {
                mAnalytics.logMyDownloadsEpisodeListingPlay();
                mStreamMultiplexer.playListenAgain(episodeItem.getEpisode().toListenAgainEpisode());
            }

            @Override
            public void onDownloadingItemClicked(MyDownloadsEpisodeItem episodeItem) {
                view.showDownloadInProgress();
            }

            @Override
            public void onPlayingItemClicked(MyDownloadsEpisodeItem episodeItem) {
                // The row leaves its playing state once the stream status reports STOPPED, since
                // isPlaying treats every other state as playing.
                mStreamMultiplexer.stop();
            }
        };
        view.addListener(listener);
        mViewListeners.put(view, listener);

        // replay(1).refCount() shares one upstream subscription among all the per-episode streams
        // and hands each new one the last status, so a row needs no new emission to appear.
        final Observable<StreamStatus> streamStatus = RxJavaInterop.toV2Observable(mStreamObservable.getStreamStatus())
                .replay(1)
                .refCount();

        // switchMap drops the previous list's per-episode streams when the model emits new
        // episodes; pendingDeletes starts with the empty set, so the first rows are not held back
        // waiting for it.
        mSubscriptions.put(view, Observable.combineLatest(
                mMyDownloadsModel.getEpisodes(view.getShow().getScheduleShowId())
                        .switchMap(episodes -> getItems(episodes, streamStatus)),
                pendingDeletes,
                (items, deletes) -> CollectionsKt.filter(items,
                        item -> !deletes.contains(item.getEpisode().getListenAgainEpisodeId())))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::setEpisodes));
    }

    @Override
    public void onDetach(final IMyDownloadsShowView view) {
        view.removeListener(mViewListeners.remove(view));
        // A view that is not attached throws NullPointerException here.
        mSubscriptions.remove(view).dispose();
    }

    /**
     * An episode whose download is gone from storage has no status and is left out.
     */
    private Observable<List<MyDownloadsEpisodeItem>> getItems(List<DownloadEpisodeDAO> episodes,
                                                              Observable<StreamStatus> streamStatus) {
        // RxJava's combineLatest over no sources completes without emitting, so without this the
        // view would keep the old rows when the last episode goes.
        if (episodes.isEmpty()) {
            return Observable.just(Collections.emptyList());
        }
        final List<Observable<List<MyDownloadsEpisodeItem>>> items = new ArrayList<>();
        for (DownloadEpisodeDAO episode : episodes) {
            // Each episode maps to a list of zero or one item, so an episode with no status drops
            // out without changing how the lists are joined.
            items.add(Observable.combineLatest(mMyDownloadsModel.getDownloadStatus(episode), streamStatus,
                    (status, stream) -> status.map(downloadingStatus -> Collections.singletonList(
                            new MyDownloadsEpisodeItem(episode, downloadingStatus, isPlaying(stream, episode))))
                            .orElse(Collections.emptyList())));
        }
        // Rows keep the model's episode order; for example, episodes [a, b, c], where b has no
        // status, give [a, c].
        return Observable.combineLatest(items, lists -> {
            final List<MyDownloadsEpisodeItem> all = new ArrayList<>();
            for (Object list : lists) {
                //noinspection unchecked
                all.addAll((List<MyDownloadsEpisodeItem>) list);
            }
            return all;
        });
    }

    private static boolean isPlaying(StreamStatus status, DownloadEpisodeDAO episode) {
        return status.getState() != StreamStatus.State.STOPPED
                && ListenAgainStreamIdentifier.matches(status.getStreamIdentifier(), episode.toListenAgainEpisode());
    }

    /**
     * Copies the set before changing it, leaving the subject's current value untouched; adding an
     * id that is already there still emits an equal set.
     */
    private static Set<String> with(Set<String> ids, MyDownloadsEpisodeItem item, boolean add) {
        final Set<String> result = new HashSet<>(ids);
        if (add) {
            result.add(item.getEpisode().getListenAgainEpisodeId());
        } else {
            result.remove(item.getEpisode().getListenAgainEpisodeId());
        }
        return result;
    }
}
