/*
 * Loads a feed page by page through the subclass's getBatchFrom. Each requestNextBatch pushes the
 * stored next path into a subject. The fetched page's next path replaces the stored one, and the
 * page data reaches getBatch subscribers. The path and an in-flight flag go into a Bundle, so a
 * restore can rebuild the stream and reissue an unfinished request. setInitialPath, or a restore
 * with a saved path, must run before requestNextBatch, since only createBatchObservable creates
 * the subject.
 */
package com.sylerio.guacamole.news.feed.models;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx.RefCountSubscribersOperator;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.SaveInstanceStateBehavior;

import rx.Observable;
import rx.Subscriber;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public abstract class FeedViewModel<T> implements SaveInstanceStateBehavior.IRestoreable {
    private static final String NEXT_BATCH_PATH_STATE_KEY = "nextBatchPath";
    private static final String IS_REQUESTING_STATE_KEY = "isRequesting";

    private static final Logger LOG = Logger.FACTORY.create(FeedViewModel.class);

    private String mNextBatchPath;

    private Subject<String, String> mPathSubject;

    private Observable<T> mBatchObservable;

    /**
     * True from the moment a path is pushed until a page for it arrives or the stream completes;
     * it is saved in state so an interrupted request is resumed.
     */
    private boolean mIsRequesting = false;

    public Observable<T> getBatch() {
        return mBatchObservable;
    }

    protected abstract Observable<FeedBatch<T>> getBatchFrom(String path);

    public void setInitialPath(String initialPath) {
        mNextBatchPath = initialPath;

        createBatchObservable();

        requestNextBatch();
    }

    public void requestNextBatch() {
        mIsRequesting = true;
        // A PublishSubject drops values that have no subscriber; the flag stays set so
        // resumePendingRequests can re-emit this path later.
        mPathSubject.onNext(mNextBatchPath);
    }

    @Override
    public Bundle saveState() {
        Bundle state = new Bundle();
        state.putBoolean(IS_REQUESTING_STATE_KEY, mIsRequesting);
        state.putString(NEXT_BATCH_PATH_STATE_KEY, mNextBatchPath);
        return state;
    }

    @Override
    public void restoreState(@NonNull Bundle savedInstanceState) {
        mNextBatchPath = savedInstanceState.getString(NEXT_BATCH_PATH_STATE_KEY);
        boolean isRequesting = savedInstanceState.getBoolean(IS_REQUESTING_STATE_KEY, false);

        // Without a saved path no stream is built here, and requestNextBatch would have no subject
        // to push into.
        if (mNextBatchPath != null) {
            createBatchObservable();

            if (isRequesting) {
                requestNextBatch();
            }
        }
    }

    private void createBatchObservable() {
        mPathSubject = PublishSubject.create();

        // An empty path marks the end of the feed and completes the stream
        mBatchObservable = mPathSubject
                .lift(new RefCountSubscribersOperator<>(this::resumePendingRequests))
                .flatMap(path -> getBatchFrom(path))
                .takeUntil(mPathSubject.filter(String::isEmpty))
                .doOnCompleted(() -> {
                    mIsRequesting = false;
                })
                .doOnNext(this::onRequestComplete)
                .map(FeedBatch::getData);
    }

    final void resumePendingRequests(Subscriber<? super String> subscriber) {
        if (mIsRequesting) {
            subscriber.onNext(mNextBatchPath);
        }
    }

    final void onRequestComplete(FeedBatch feedBatch) {
        mIsRequesting = false;

        mNextBatchPath = feedBatch.getNextBatchPath();

        // Example: a page whose next path is empty makes requestNextBatch push that empty path, so
        // takeUntil completes the stream and doOnCompleted clears the flag.
        if (mNextBatchPath.isEmpty()) {
            requestNextBatch();
        }
    }
}
