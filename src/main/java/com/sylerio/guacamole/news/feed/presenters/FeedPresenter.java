/*
 * Binds one FeedViewModel to any number of feed views, with separate subscriptions per view.
 * Loader-displayed events from a view are debounced and then ask the view model for the next
 * batch. The batch stream has its errors routed to the view's network and data error callbacks,
 * moves to the main thread and is appended to the view. Subscriptions and listeners are kept per
 * view, so onDetach undoes what onAttach set up.
 */
package com.sylerio.guacamole.news.feed.presenters;

import com.global.guacamole.TestShunter;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx.CustomSchedulers;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.news.feed.models.FeedViewModel;
import com.sylerio.guacamole.news.feed.views.FeedViewListener;
import com.sylerio.guacamole.news.feed.views.IFeedView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class FeedPresenter<T> implements IPresenter<IFeedView<T>> {
    private static final Logger LOG = Logger.FACTORY.create(FeedPresenter.class);

    private static final Object REQUEST_BATCH_EVENT = new Object();

    /**
     * Debounce window for loader-displayed events; it is zero under instrumentation tests so
     * requests are not held back.
     */
    private static final long DEBOUNCE_DISPLAY_LOADER_MS = TestShunter.isInInstrumentationTest() ? 0 : 400;

    private final FeedViewModel<T> mViewModel;
    private final IRetryHandler mRetryHandler;
    private final ErrorHandler mErrorHandler;

    private final Map<IFeedView<T>, Subscription> mSubscriptions = new HashMap<>();
    private final Map<IFeedView<T>, FeedViewListener> mViewListeners = new HashMap<>();

    public FeedPresenter(FeedViewModel<T> viewModel, IRetryHandler retryHandler, ErrorHandler errorHandler) {
        this.mViewModel = viewModel;
        this.mRetryHandler = retryHandler;
        this.mErrorHandler = errorHandler;
    }

    @Override
    public void onAttach(IFeedView<T> view) {
        // getBatch is null until the view model has a path, so an early attach gets an empty
        // stream and no batches.
        Observable<T> batchRequests = mViewModel.getBatch() != null ?
                mViewModel.getBatch() :
                Observable.empty();

        PublishSubject<Object> requestBatchSubject = PublishSubject.create();
        FeedViewListener viewListener = new FeedViewListener() {
            @Override
            public void onListLoaderDisplayed() {
                requestBatchSubject.onNext(REQUEST_BATCH_EVENT);
            }

            @Override
            public void onScroll() {

            }
        };

        // Example with 400 ms: loader events at 0, 100 and 300 ms yield one requestNextBatch call
        // at about 700 ms, once 400 ms pass without a new event.
        mSubscriptions.put(view, new CompositeSubscription(
                requestBatchSubject
                        .debounce(DEBOUNCE_DISPLAY_LOADER_MS, TimeUnit.MILLISECONDS, CustomSchedulers.delay())
                        .subscribe(event -> mViewModel.requestNextBatch()),

                batchRequests
                        .compose(mErrorHandler.handleErrors(
                                error -> view.onNetworkError(),
                                error -> view.onDataError()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnCompleted(view::stopLoading)
                        .subscribe(view::addData)));

        view.addListener(viewListener);
        mViewListeners.put(view, viewListener);
    }

    @Override
    public void onDetach(IFeedView<T> view) {
        // Requires a prior onAttach for this view, since remove returns null for a view that has
        // no entry.
        mSubscriptions.remove(view).unsubscribe();
        view.removeListener(mViewListeners.remove(view));
    }
}
