/*
 * Connects the expanded listen-again playbar layout to its activity. The constructor finds each
 * required view by id, stores it in the activity's fields and attaches debounced click listeners
 * that call the activity's handlers. The four clickable views are also kept here so that unbind
 * can detach their listeners; unbind then clears every field it set and the target reference.
 */
package com.sylerio.guacamole.playback.listenagain.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.playback.views.PlaybackButton;
import com.sylerio.guacamole.views.AutoscrollTextView;
import com.sylerio.guacamole.views.LoadingProgressBar;
import com.sylerio.guacamole.views.StyledViewSwitcher;

public class ListenAgainExpandedPlaybarActivity_ViewBinding<T extends ListenAgainExpandedPlaybarActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  protected T target;

  private View seekForwardView;

  private View seekBackView;

  private View headerView;

  private View playbackLayoutView;

  @UiThread
  public ListenAgainExpandedPlaybarActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not of the given class; the quoted
    // text only labels that error.
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", AutoscrollTextView.class);
    target.mSubtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitleView'", TextView.class);
    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTimeView'", TextView.class);
    target.mBufferIndicator = Utils.findRequiredViewAsType(source, R.id.buffer_indicator, "field 'mBufferIndicator'", LoadingProgressBar.class);
    target.mPlaybackButton = Utils.findRequiredViewAsType(source, R.id.playback_button, "field 'mPlaybackButton'", PlaybackButton.class);
    target.mImageSwitcher = Utils.findRequiredViewAsType(source, R.id.album_switcher, "field 'mImageSwitcher'", StyledViewSwitcher.class);
    View view;
    // Found untyped because the same view both fills mSeekForward and gets the listener, and is
    // then cast on its own.
    view = Utils.findRequiredView(source, R.id.seek_forward, "field 'mSeekForward' and method 'onSeekForwardClicked'");
    target.mSeekForward = Utils.castView(view, R.id.seek_forward, "field 'mSeekForward'", AppCompatImageView.class);
    seekForwardView = view;
    // Butter Knife's debouncing drops further clicks until re-enabling is posted back to the main
    // thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeekForwardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.seek_back, "field 'mSeekBack' and method 'onSeekBackwardClicked'");
    target.mSeekBack = Utils.castView(view, R.id.seek_back, "field 'mSeekBack'", AppCompatImageView.class);
    seekBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeekBackwardClicked();
      }
    });
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
    // Only a click handler is attached here; no activity field refers to this view.
    view = Utils.findRequiredView(source, R.id.header_view, "method 'onCollapse'");
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollapse();
      }
    });
    view = Utils.findRequiredView(source, R.id.playback_layout, "method 'onPlaybackClicked'");
    playbackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlaybackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of dereferencing the view fields nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeader = null;
    target.mTitleView = null;
    target.mSubtitleView = null;
    target.mTimeView = null;
    target.mBufferIndicator = null;
    target.mPlaybackButton = null;
    target.mImageSwitcher = null;
    target.mSeekForward = null;
    target.mSeekBack = null;
    target.mSeekBar = null;

    // Listeners are removed before the references, since these fields are the only handles to the
    // views, so no later click reaches an unbound target.
    seekForwardView.setOnClickListener(null);
    seekForwardView = null;
    seekBackView.setOnClickListener(null);
    seekBackView = null;
    headerView.setOnClickListener(null);
    headerView = null;
    playbackLayoutView.setOnClickListener(null);
    playbackLayoutView = null;

    this.target = null;
  }
}
