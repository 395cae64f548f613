/*
 * Connects a MyRadioFragment to its inflated layout: the constructor looks up the track list and
 * the play button by id, stores them in the fragment's fields and sends button clicks to
 * onPlaybackButtonClicked. unbind undoes all of this and may run only once.
 */
package com.sylerio.guacamole.myradio.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.playback.tracks.views.TracklistView;

public class MyRadioFragment_ViewBinding<T extends MyRadioFragment> implements Unbinder {
  protected T target;

  private View playbackButtonView;

  @UiThread
  public MyRadioFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks the id or the view has the wrong type, so a
    // layout mismatch fails when the view is bound.
    target.mTracklistView = Utils.findRequiredViewAsType(source, R.id.track_list, "field 'mTracklistView'", TracklistView.class);
    view = Utils.findRequiredView(source, R.id.start_stream, "field 'mPlaybackButton' and method 'onPlaybackButtonClicked'");
    target.mPlaybackButton = Utils.castView(view, R.id.start_stream, "field 'mPlaybackButton'", FloatingActionButton.class);
    // Kept separately so unbind can still detach the click listener after the fragment's field is
    // cleared.
    playbackButtonView = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap calls
    // onPlaybackButtonClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlaybackButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here; MyRadioFragment nulls its Unbinder after the first call to
    // avoid reaching this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTracklistView = null;
    target.mPlaybackButton = null;

    // Removing the listener stops the button from keeping the fragment reachable once its view is
    // destroyed.
    playbackButtonView.setOnClickListener(null);
    playbackButtonView = null;

    this.target = null;
  }
}
