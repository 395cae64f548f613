/*
 * Connects EpisodeActivity's view fields and click handlers to the views of an inflated layout,
 * and later releases them. The constructor looks up each view by id, stores it in the matching
 * field on the target, and attaches a click listener to each of the seven buttons. That listener
 * forwards the click to the matching handler method on the target. The binding also keeps its own
 * reference to each button so that unbind can detach those listeners. unbind must be called at
 * most once, after the constructor has run.
 */
package com.sylerio.guacamole.schedule.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.view.universalimageview.UniversalImageView;

public class EpisodeActivity_ViewBinding<T extends EpisodeActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * The seven button fields below are kept only so that unbind can clear their click listeners;
   * the target's own fields are cleared separately.
   */
  private View playbackButtonView;

  private View downloadButtonView;

  private View cancelButtonView;

  private View deleteButtonView;

  private View retryButtonView;

  private View subscribeButtonView;

  private View unsubscribeButtonView;

  @UiThread
  public EpisodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", UniversalImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mDateView = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDateView'", TextView.class);
    target.mSynopsisView = Utils.findRequiredViewAsType(source, R.id.synopsis, "field 'mSynopsisView'", TextView.class);
    // For a button that is both a field and a click target, the view is found once. It is then
    // cast for the field, and the same uncast view is reused for the listener and for the stored
    // reference.
    View view = Utils.findRequiredView(source, R.id.playback_button, "field 'mPlaybackButton' and method 'onPlayClicked'");
    target.mPlaybackButton = Utils.castView(view, R.id.playback_button, "field 'mPlaybackButton'", FloatingActionButton.class);
    playbackButtonView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap calls onPlayClicked only
    // once. The anonymous class captures target, and that reference stays alive until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClicked();
      }
    });
    // mDurationRow and mDownloadSection are bound as plain View with no type check, unlike the
    // TextView fields around them.
    target.mDurationRow = Utils.findRequiredView(source, R.id.duration_row, "field 'mDurationRow'");
    target.mExpiry = Utils.findRequiredViewAsType(source, R.id.expiry, "field 'mExpiry'", TextView.class);
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'mDuration'", TextView.class);
    target.mDownloadSection = Utils.findRequiredView(source, R.id.download_section, "field 'mDownloadSection'");
    target.mDownloadDetails = Utils.findRequiredViewAsType(source, R.id.download_details, "field 'mDownloadDetails'", TextView.class);
    target.mDownloadProgress = Utils.findRequiredViewAsType(source, R.id.download_progress, "field 'mDownloadProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.download_button, "field 'mDownloadButton' and method 'onDownloadClicked'");
    target.mDownloadButton = Utils.castView(view, R.id.download_button, "field 'mDownloadButton'", ImageView.class);
    downloadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'mCancelButton' and method 'onCancelButtonClicked'");
    target.mCancelButton = Utils.castView(view, R.id.cancel_button, "field 'mCancelButton'", ImageView.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'mDeleteButton' and method 'onDeleteButtonClicked'");
    target.mDeleteButton = Utils.castView(view, R.id.delete_button, "field 'mDeleteButton'", ImageView.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.retry_button, "field 'mRetryButton' and method 'onRetryButtonClicked'");
    target.mRetryButton = Utils.castView(view, R.id.retry_button, "field 'mRetryButton'", ImageView.class);
    retryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryButtonClicked();
      }
    });
    target.mContentCoordinator = Utils.findRequiredViewAsType(source, R.id.content_coordinator, "field 'mContentCoordinator'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.subscribe_button, "field 'mSubscribeButton' and method 'onSubscribeButtonClicked'");
    // Subscribe and unsubscribe are stored as plain View, so any widget type under these ids is
    // accepted.
    target.mSubscribeButton = view;
    subscribeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubscribeButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.unsubscribe_button, "field 'mUnsubscribeButton' and method 'onUnsubscribeButtonClicked'");
    target.mUnsubscribeButton = view;
    unsubscribeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnsubscribeButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast on a second call, because this.target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageView = null;
    target.mTitleView = null;
    target.mDateView = null;
    target.mSynopsisView = null;
    target.mPlaybackButton = null;
    target.mDurationRow = null;
    target.mExpiry = null;
    target.mDuration = null;
    target.mDownloadSection = null;
    target.mDownloadDetails = null;
    target.mDownloadProgress = null;
    target.mDownloadButton = null;
    target.mCancelButton = null;
    target.mDeleteButton = null;
    target.mRetryButton = null;
    target.mContentCoordinator = null;
    target.mSubscribeButton = null;
    target.mUnsubscribeButton = null;

    // Each listener is cleared before its reference is dropped. This breaks the
    // view-to-listener-to-target chain that would otherwise keep the activity reachable from its
    // views.
    playbackButtonView.setOnClickListener(null);
    playbackButtonView = null;
    downloadButtonView.setOnClickListener(null);
    downloadButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
    subscribeButtonView.setOnClickListener(null);
    subscribeButtonView = null;
    unsubscribeButtonView.setOnClickListener(null);
    unsubscribeButtonView = null;

    this.target = null;
  }
}
