/*
 * Shows one downloaded show's episodes and turns list gestures and snackbar outcomes into events
 * for registered listeners. The static startActivity packs the show and its brand into the intent.
 * onCreate injects the presenter, reads the show back, and wires up the list, the adapter and
 * swipe handling. Every adapter tap, swipe, undo and confirm goes through mAdapterListener, which
 * relays it to each entry of mListeners in the order the entries were added. The listener side
 * drives the screen back through setEpisodes, showDeleteUndo and showDownloadInProgress.
 */
package com.sylerio.guacamole.mydownloads.listing.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.activity.behaviors.BackToolbarActivityBehavior;
import com.sylerio.guacamole.behavioral.activity.behaviors.CanBackActivityBehavior;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.brand.BrandActivity;
import com.sylerio.guacamole.mydownloads.listing.presenters.MyDownloadsShowPresenter;
import com.sylerio.guacamole.mydownloads.models.DownloadedShow;
import com.sylerio.guacamole.view.universalimageview.UniversalImageView;

import java.util.LinkedList;
import java.util.List;

import java8.lang.Iterables;

import javax.inject.Inject;

/**
 * The downloaded episodes of one show. A swiped-out episode is deleted unless the delete is
 * undone while its message shows.
 */
public class MyDownloadsShowActivity extends BrandActivity implements IMyDownloadsShowView {

    /**
     * Key under which startActivity stores the show and onCreate reads it back, so both sides must
     * use it.
     */
    private static final String SHOW_EXTRA_KEY = "show";

    /**
     * Needs a show with a brand: the show goes in as a Serializable extra, the brand under the key
     * from BrandActivity, and 53 is passed as the request code of startActivityForResult.
     */
    public static void startActivity(Activity activity, DownloadedShow show) {
        Intent intent = new Intent(activity, MyDownloadsShowActivity.class);
        intent.putExtra(SHOW_EXTRA_KEY, show);
        intent.putExtra(BRAND_EXTRA_KEY, show.getBrand());
        activity.startActivityForResult(intent, 53);
    }

    @Inject
    MyDownloadsShowPresenter mPresenter;

    @BindView(R.id.image)
    UniversalImageView mImageView;

    @BindView(R.id.episode_list)
    RecyclerView mEpisodeList;

    @BindView(R.id.empty_screen)
    View mEmptyView;

    private DownloadedShow mShow;

    /**
     * Registered view listeners, kept in the order added; removeListener drops the first equal
     * entry.
     */
    private final List<MyDownloadsShowViewListener> mListeners = new LinkedList<>();

    /**
     * The adapter, the swipe callback and the snackbar all report here, so each event reaches
     * every registered listener once, in registration order. It is declared above mAdapter because
     * field initializers run top to bottom; declared below it, the adapter would be built with
     * null.
     */
    private final MyDownloadsShowViewListener mAdapterListener = new MyDownloadsShowViewListener() {
        @Override
        public void onEpisodeItemSwipedOut(MyDownloadsEpisodeItem episodeItem) {
            Iterables.forEach(mListeners, listener -> listener.onEpisodeItemSwipedOut(episodeItem));
        }

        @Override
        public void onDeleteEpisodeUndo(MyDownloadsEpisodeItem episodeItem) {
            Iterables.forEach(mListeners, listener -> listener.onDeleteEpisodeUndo(episodeItem));
        }

        @Override
        public void onDeleteEpisodeConfirmed(MyDownloadsEpisodeItem episodeItem) {
            Iterables.forEach(mListeners, listener -> listener.onDeleteEpisodeConfirmed(episodeItem));
        }

        @Override
        public void onDownloadedItemClicked(MyDownloadsEpisodeItem episodeItem) {
            Iterables.forEach(mListeners, listener -> listener.onDownloadedItemClicked(episodeItem));
        }

        @Override
        public void onDownloadingItemClicked(MyDownloadsEpisodeItem episodeItem) {
            Iterables.forEach(mListeners, listener -> listener.onDownloadingItemClicked(episodeItem));
        }

        @Override
        public void onPlayingItemClicked(MyDownloadsEpisodeItem episodeItem) {
            Iterables.forEach(mListeners, listener -> listener.onPlayingItemClicked(episodeItem));
        }
    };

    private final MyDownloadsEpisodeListAdapter mAdapter = new MyDownloadsEpisodeListAdapter(mAdapterListener);

    /**
     * mPresenter is still null here, since injection happens only in onCreate, so the presenter
     * behavior gets a supplier that reads the field when called rather than its current value.
     */
    public MyDownloadsShowActivity() {
        addBehavior(new CanBackActivityBehavior());
        addBehavior(new BackToolbarActivityBehavior());
        addBehavior(new PresenterBehavior(this, () -> mPresenter));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInjector().inject(this);

        // Needs the extra set by startActivity; the show then drives the title and the header
        // image below.
        mShow = (DownloadedShow) getIntent().getExtras().getSerializable(SHOW_EXTRA_KEY);

        setContentView(R.layout.my_downloads_show_activity);
        // Binding comes after setContentView, since the bound views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);

        setTitle(mShow.getTitle());
        mImageView.setUrl(mShow.getEpisodeImageUrl().getWideImageId());
        mEpisodeList.setItemAnimator(new MyDownloadsEpisodesViewAnimator());
        mEpisodeList.setAdapter(mAdapter);
        // No drag directions and swipes either way; onMove returns false because moving is never
        // enabled.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // The item is read before removal because remove shifts later rows up. The row
                // leaves the list at once, and what the swipe means is left to the listeners.
                final int position = viewHolder.getAdapterPosition();
                final MyDownloadsEpisodeItem item = mAdapter.get(position);
                mAdapter.remove(position);
                mAdapterListener.onEpisodeItemSwipedOut(item);
            }
        }).attachToRecyclerView(mEpisodeList);
    }

    @Override
    public void addListener(MyDownloadsShowViewListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(MyDownloadsShowViewListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public DownloadedShow getShow() {
        return mShow;
    }

    @Override
    public void setEpisodes(List<MyDownloadsEpisodeItem> episodes) {
        mAdapter.set(episodes);
        // Only the empty view is toggled here and the list stays visible: an empty list shows the
        // view, any episode hides it.
        mEmptyView.setVisibility(episodes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The delete goes through once the message is gone without its undo being pressed.
     */
    @Override
    public void showDeleteUndo(MyDownloadsEpisodeItem episodeItem) {
        // Any dismissal except the action confirms, including timeout, swipe-away or a newer
        // snackbar replacing this one, so swiping two episodes in a row confirms the first as soon
        // as the second message appears. Pressing undo reports the undo and then dismisses with
        // DISMISS_EVENT_ACTION, so no confirmation follows.
        Snackbar.make(mEpisodeList, R.string.my_downloads_episode_deleted, Snackbar.LENGTH_LONG)
                .setAction(R.string.my_downloads_undo, view -> mAdapterListener.onDeleteEpisodeUndo(episodeItem))
                .addCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        if (event != DISMISS_EVENT_ACTION) {
                            mAdapterListener.onDeleteEpisodeConfirmed(episodeItem);
                        }
                    }
                })
                .show();
    }

    @Override
    public void showDownloadInProgress() {
        // A short message only; nothing is reported to listeners.
        Snackbar.make(mEpisodeList, R.string.my_downloads_download_in_progress, Snackbar.LENGTH_SHORT).show();
    }
}
