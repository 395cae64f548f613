/*
 * Looks up views under a source view, stores them in a PlaybarFragment's fields, and routes clicks
 * on three views to the fragment's handlers; unbind undoes both. Every lookup is required, so a
 * missing id or a wrong view type fails in the constructor with a message naming the field or
 * method. The three clicked views are kept in private fields only so that unbind can detach their
 * listeners. unbind works once; a second call throws because target has been cleared.
 */
package com.sylerio.guacamole.playback.playbar.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.playback.views.PlaybackButton;
import com.sylerio.guacamole.views.LoadingProgressBar;
import com.sylerio.guacamole.views.StyledViewSwitcher;

public class PlaybarFragment_ViewBinding<T extends PlaybarFragment> implements Unbinder {
  protected T target;

  private View skipView;
  private View playbackLayoutView;
  private View playbarView;

  @UiThread
  public PlaybarFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one step; the quoted text is used
    // only in the error message.
    target.mImageSwitcher = Utils.findRequiredViewAsType(source, R.id.album_switcher, "field 'mImageSwitcher'", StyledViewSwitcher.class);
    target.mTitleSwitcher = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleSwitcher'", StyledViewSwitcher.class);
    target.mSubtitleView = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitleView'", TextView.class);
    target.mBufferIndicator = Utils.findRequiredViewAsType(source, R.id.buffer_indicator, "field 'mBufferIndicator'", LoadingProgressBar.class);
    target.mPlaybackButton = Utils.findRequiredViewAsType(source, R.id.playback_button, "field 'mPlaybackButton'", PlaybackButton.class);
    View view;
    // The skip view is both a field and a click source, so it is looked up once, then cast
    // separately and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.skip, "field 'mSkipView' and method 'onSkipClicked'");
    target.mSkipView = Utils.castView(view, R.id.skip, "field 'mSkipView'", AppCompatImageView.class);
    skipView = view;

    // Each listener captures target, so it keeps the fragment reachable until unbind clears it;
    // the debouncing base class filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkipClicked();
      }
    });
    // playback_layout and playbar only get click handlers, with no fragment field, so their
    // references live only in this binding.
    view = Utils.findRequiredView(source, R.id.playback_layout, "method 'onPlaybackClicked'");
    playbackLayoutView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlaybackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.playbar, "method 'onInfoClicked'");
    playbarView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInfoClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after a completed unbind, so this guard makes a repeated unbind fail
    // loudly instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageSwitcher = null;
    target.mTitleSwitcher = null;
    target.mSubtitleView = null;
    target.mBufferIndicator = null;
    target.mPlaybackButton = null;
    target.mSkipView = null;

    // Clearing each listener drops the captured fragment reference held by the view, not just this
    // binding's reference to the view.
    skipView.setOnClickListener(null);
    skipView = null;

    playbackLayoutView.setOnClickListener(null);
    playbackLayoutView = null;

    playbarView.setOnClickListener(null);
    playbarView = null;

    this.target = null;
  }
}
