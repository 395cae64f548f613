/*
 * Binds the views of a MoodPlaybackActivity layout to its fields and routes the four social
 * buttons' clicks to its handler methods. The constructor looks each view up by id and throws if a
 * required one is missing. It keeps the button views so their click listeners can be detached
 * later. unbind nulls every bound field, clears the listeners and drops the target. A second
 * unbind call throws.
 */
package com.sylerio.guacamole.mood.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.playback.tracks.views.TracklistView;

public class MoodPlaybackActivity_ViewBinding<T extends MoodPlaybackActivity> implements Unbinder {
  protected T target;

  /**
   * Held separately from the target's fields so unbind can still reach the button to clear its
   * listener after the target fields are nulled.
   */
  private View facebookView;

  private View twitterView;

  private View instagramView;

  private View snapchatView;

  @UiThread
  public MoodPlaybackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The description string appears in the error thrown when the id is absent from the layout or
    // the view is not a TracklistView.
    target.mTracklistView = Utils.findRequiredViewAsType(source, R.id.track_list, "field 'mTracklistView'", TracklistView.class);
    target.mSocialHeader = Utils.findRequiredViewAsType(source, R.id.social_header, "field 'mSocialHeader'", TextView.class);
    target.mSocialLayout = Utils.findRequiredView(source, R.id.social_layout, "field 'mSocialLayout'");
    View view = Utils.findRequiredView(source, R.id.facebook_button, "field 'mFacebookButton' and method 'onFacebookButtonClicked'");
    target.mFacebookButton = view;
    facebookView = view;
    // The debouncing listener ignores a repeat tap that arrives before the first one has been
    // handled, so a double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFacebookButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter_button, "field 'mTwitterButton' and method 'onTwitterButtonClicked'");
    target.mTwitterButton = view;
    twitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTwitterButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.instagram_button, "field 'mInstagramButton' and method 'onInstagramButtonClicked'");
    target.mInstagramButton = view;
    instagramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onInstagramButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.snapchat_button, "field 'mSnapchatButton' and method 'onSnapchatButtonClicked'");
    target.mSnapchatButton = view;
    snapchatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSnapchatButtonClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTracklistView = null;
    target.mSocialHeader = null;
    target.mSocialLayout = null;
    target.mFacebookButton = null;
    target.mTwitterButton = null;
    target.mInstagramButton = null;
    target.mSnapchatButton = null;

    // Clearing the listeners removes the anonymous classes, which hold the activity, from the
    // views.
    facebookView.setOnClickListener(null);
    facebookView = null;
    twitterView.setOnClickListener(null);
    twitterView = null;
    instagramView.setOnClickListener(null);
    instagramView = null;
    snapchatView.setOnClickListener(null);
    snapchatView = null;

    this.target = null;
  }
}
