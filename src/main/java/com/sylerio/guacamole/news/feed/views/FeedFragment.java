/*
 * Fragment that shows a feed in a recycler list with a full-screen loader until the first data
 * arrives, a load-more footer, and a full-screen error view. The adapter and item decorations may
 * be supplied before or after the view exists: decorations are queued, and initAdapter wires the
 * adapter once both list and adapter are present. Listeners hear about scrolls and footer display.
 * Adapter contents, loading text and the loaded flag go into the saved Bundle and come back in
 * onViewCreated, which then needs an adapter already set.
 */
package com.sylerio.guacamole.news.feed.views;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.global.guacamole.types.Logger;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.fragment.BehaviorFragment;
import com.sylerio.guacamole.error.FullscreenErrorView;
import com.sylerio.guacamole.error.IFullscreenErrorView;
import com.sylerio.guacamole.views.LoadingProgressBar;
import com.sylerio.guacamole.views.recycler.BottomItemAnimator;
import com.sylerio.guacamole.views.recycler.DefaultListLoaderView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import java8.lang.Iterables;

public class FeedFragment<T, U extends IFeedAdapter<T>> extends BehaviorFragment
    implements IFeedView<T>, IFullscreenErrorView
{
    private static final Logger LOG = Logger.FACTORY.create(FeedFragment.class);
    private static final String LIST_DATA_STATE_KEY = "feedListData";
    private static final String LOADING_TEXT_STATE_KEY = "loadingText";
    private static final String LOADER_STATE_KEY = "loading";


    /**
     * Assigned by ButterKnife in onViewCreated and null before that, so methods check these before
     * use.
     */
    @BindView(R.id.loader) LoadingProgressBar mLoader;
    @BindView(R.id.feed_list)
    EasyRecyclerView mList;
    @BindView(R.id.error_screen)
    FullscreenErrorView mFullscreenErrorView;

    /**
     * Forwards each scroll event to every registered listener; onScroll gets no offsets.
     */
    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener()
    {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy)
        {
            Iterables.forEach(mListeners, FeedViewListener::onScroll);
        }
    };

    /**
     * A set, so one decoration queued twice before the view exists is added once.
     */
    private final Set<ItemDecoration> mPendingItemDecorations = new HashSet<>();
    private final List<FeedViewListener> mListeners = new ArrayList<>();

    private BottomItemAnimator mItemAnimator;
    private DefaultListLoaderView mListLoaderView;
    private LinearLayoutManager mLinearLayoutManager;
    private U mAdapter;
    /**
     * True once data arrived or loading stopped; false keeps the full-screen loader visible.
     */
    private boolean mHasLoaded = false;
    /**
     * String resource id for the footer text; 0 means none set.
     */
    private int mLoadingTextResId = 0;


    public void setAdapter(U adapter) {
        if (!(adapter instanceof RecyclerView.Adapter)) {
            throw new IllegalArgumentException("Adapter should extend RecyclerView adapter");
        }

        mAdapter = adapter;
        // An adapter that already holds items counts as loaded, so the full-screen loader is
        // hidden.
        mHasLoaded = !isEmpty();
        initAdapter();
    }

    public void setLoadingText(@StringRes int loadingText) {
        mLoadingTextResId = loadingText;
        updateLoadingText();
    }

    /**
     * Before the view exists the decoration is queued and applied in onViewCreated.
     */
    public void setItemDecoration(ItemDecoration itemDecoration) {
        if (mList != null) {
            mList.getRecyclerView().addItemDecoration(itemDecoration);
        } else {
            mPendingItemDecorations.add(itemDecoration);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.feed_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mList.setLayoutManager(mLinearLayoutManager);
        mLinearLayoutManager.setAutoMeasureEnabled(false);
        mItemAnimator = new BottomItemAnimator();
        mList.setItemAnimator(mItemAnimator);
        // Lets RecyclerView skip re-measuring itself when items change, since the list size does
        // not depend on its contents.
        mList.getRecyclerView().setHasFixedSize(true);

        // View.setNestedScrollingEnabled exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mList.setNestedScrollingEnabled(false);
        }

        mList.getRecyclerView().addOnScrollListener(mScrollListener);

        Iterables.forEach(mPendingItemDecorations, mList.getRecyclerView()::addItemDecoration);

        // Must run before restoring, since it installs the footer that restoreState and
        // updateLoader work with.
        initAdapter();
        if (savedInstanceState != null) {
            mAdapter.restoreState(savedInstanceState.getBundle(LIST_DATA_STATE_KEY));
            // A restored empty list still counts as loaded if the saved flag was true, for example
            // after stopLoading on an empty feed.
            mHasLoaded = !isEmpty() || savedInstanceState.getBoolean(LOADER_STATE_KEY, false);
            updateLoader();
            mLoadingTextResId = savedInstanceState.getInt(LOADING_TEXT_STATE_KEY, 0);
            updateLoadingText();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBundle(LIST_DATA_STATE_KEY, mAdapter.saveState());
        outState.putInt(LOADING_TEXT_STATE_KEY, mLoadingTextResId);
        outState.putBoolean(LOADER_STATE_KEY, mHasLoaded);
    }

    @Override
    public void onDestroyView() {
        // Done while mList is still bound, so the listener does not outlive the view.
        mList.getRecyclerView().removeOnScrollListener(mScrollListener);

        super.onDestroyView();
    }

    @Override
    public void addData(T data) {
        mHasLoaded = true;

        // On the first batch the loader slides up by its own height and fades out; the add
        // animation waits the loader's animation duration so items appear after it leaves, e.g. a
        // 300 ms slide gives a 300 ms add delay.
        if (isEmpty()) {
            if (mLoader != null) {
                mLoader.animate().translationY(-mLoader.getHeight());

                mLoader.animateHide();
                mItemAnimator.setAddDelay(mLoader.animate().getDuration());
            }
        } else {
            // Later batches animate in at once because no loader is in the way.
            mItemAnimator.setAddDelay(0);
        }
        mAdapter.addData(data);

        // New data replaces any error screen shown while the list was empty.
        if (mFullscreenErrorView != null) {
            mFullscreenErrorView.hide();
        }
    }

    @Override
    public void stopLoading() {
        mHasLoaded = true;

        // Ends the load-more footer and marks the feed loaded even if no data came.
        mAdapter.stopMore();
    }

    @Override
    public void addListener(FeedViewListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(FeedViewListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Valid only after onViewCreated created the layout manager.
     */
    public int findFirstVisibleItemPosition() {
        return mLinearLayoutManager.findFirstVisibleItemPosition();
    }

    public boolean isEmpty() {
        return mAdapter.getCount() == 0;
    }

    private void initAdapter() {
        // Runs from both setAdapter and onViewCreated; whichever happens second does the wiring.
        if (mList != null && mAdapter != null) {
            mList.setAdapter((RecyclerView.Adapter) mAdapter);

            // Each call builds a new footer, so the loading text is reapplied below.
            mListLoaderView = new DefaultListLoaderView(getContext());
            mAdapter.setMore(mListLoaderView, new RecyclerArrayAdapter.OnMoreListener() {
                @Override
                public void onMoreShow() {
                    Iterables.forEach(mListeners, FeedViewListener::onListLoaderDisplayed);
                }

                // Tapping the footer does nothing.
                @Override
                public void onMoreClick() {
                }
            });

            updateLoadingText();
            updateLoader();
        }
    }

    private void updateLoadingText() {
        if (mLoadingTextResId != 0 && mListLoaderView != null) {
            mListLoaderView.setLoadingText(mLoadingTextResId);
        }
    }

    private void updateLoader() {
        // Called only once views are bound; initAdapter checks mList first.
        mLoader.setVisibility(mHasLoaded ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onNetworkError() {
        // Errors are shown only on an empty list, so already shown items stay visible.
        if(mAdapter.getCount() == 0) {
            mFullscreenErrorView.show(R.string.error_network_title, R.string.error_network_description);
        }
    }

    @Override
    public void onDataError() {
        if(mAdapter.getCount() == 0) {
            mFullscreenErrorView.show(R.string.error_data_title, R.string.error_data_description);
        }
    }

}
