/*
 * Binds a LiveRadioFragment's layout to its fields and click handlers, and undoes that binding
 * later. The constructor looks up each required view in the source view and stores it in the
 * matching fragment field, casting where a specific type is needed. For clickable views it also
 * keeps a private reference and attaches a debouncing listener that forwards to the matching
 * fragment method. unbind clears those fragment fields, detaches every listener and drops the
 * target, so it can succeed only once per binding, after construction.
 */
package com.sylerio.guacamole.live.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.news.filmstrip.views.FilmstripsListView;
import com.sylerio.guacamole.playback.tracks.views.TracklistView;

/**
 * The type parameter lets a subclass of LiveRadioFragment use this binding. target stays set until
 * unbind, which treats null as the "already unbound" marker.
 */
public class LiveRadioFragment_ViewBinding<T extends LiveRadioFragment> implements Unbinder {
  protected T target;

  /**
   * Each private View below is kept only so unbind can remove its click listener. donateTermsView
   * has no matching fragment field.
   */
  private View startStreamView;
  private View facebookButtonView;
  private View twitterButtonView;
  private View instagramButtonView;
  private View snapchatButtonView;
  private View callButtonView;
  private View textButtonView;
  private View donate5ButtonView;
  private View donate10ButtonView;
  private View donate20ButtonView;
  private View donateTermsView;

  /**
   * Must run on the UI thread. If any listed id is absent from source, the lookup throws with the
   * quoted field or method description. A layout change that drops one of these ids therefore
   * fails when binding, not when the view is first used.
   */
  @UiThread
  public LiveRadioFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTracklistView = Utils.findRequiredViewAsType(source, R.id.track_list, "field 'mTracklistView'", TracklistView.class);
    // One lookup serves both the field and the click handler. castView then checks that the view
    // is a FloatingActionButton before assigning it.
    view = Utils.findRequiredView(source, R.id.start_stream, "field 'mPlaybackButton' and method 'onPlaybackButtonClicked'");
    target.mPlaybackButton = Utils.castView(view, R.id.start_stream, "field 'mPlaybackButton'", FloatingActionButton.class);
    startStreamView = view;
    // The debouncing listener collapses a quick burst of taps into one onPlaybackButtonClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlaybackButtonClicked();
      }
    });
    target.mFilmstripsView = Utils.findRequiredViewAsType(source, R.id.filmstrips_view, "field 'mFilmstripsView'", FilmstripsListView.class);
    target.mSocialHeader = Utils.findRequiredViewAsType(source, R.id.social_header, "field 'mSocialHeader'", TextView.class);
    // Stored as a plain View with no cast, so a view of any type with this id is accepted.
    target.mSocialLayout = Utils.findRequiredView(source, R.id.social_layout, "field 'mSocialLayout'");
    // Each social and contact button below follows the same pattern: a plain View field, a saved
    // reference, and a listener forwarding to the fragment's handler.
    view = Utils.findRequiredView(source, R.id.facebook_button, "field 'mFacebookButton' and method 'onFacebookButtonClicked'");
    target.mFacebookButton = view;
    facebookButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.twitter_button, "field 'mTwitterButton' and method 'onTwitterButtonClicked'");
    target.mTwitterButton = view;
    twitterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitterButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.instagram_button, "field 'mInstagramButton' and method 'onInstagramButtonClicked'");
    target.mInstagramButton = view;
    instagramButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInstagramButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.snapchat_button, "field 'mSnapchatButton' and method 'onSnapchatButtonClicked'");
    target.mSnapchatButton = view;
    snapchatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSnapchatButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_button, "field 'mCallButton' and method 'onCallButtonClicked'");
    target.mCallButton = view;
    callButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_button, "field 'mTextMessageButton' and method 'onTextMessageButtonClicked'");
    target.mTextMessageButton = view;
    textButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextMessageButtonClicked();
      }
    });
    // mDonateView is only a field with no click handler, so unbind needs no saved reference for
    // it.
    target.mDonateView = Utils.findRequiredView(source, R.id.donate, "field 'mDonateView'");
    view = Utils.findRequiredView(source, R.id.donate_5_button, "field 'mDonate5Button' and method 'onDonate5ButtonClicked'");
    target.mDonate5Button = view;
    donate5ButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDonate5ButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.donate_10_button, "field 'mDonate10Button' and method 'onDonate10ButtonClicked'");
    target.mDonate10Button = view;
    donate10ButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDonate10ButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.donate_20_button, "field 'mDonate20Button' and method 'onDonate20ButtonClicked'");
    target.mDonate20Button = view;
    donate20ButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDonate20ButtonClicked();
      }
    });
    // Only a listener is bound here; the fragment gets no field for this view.
    view = Utils.findRequiredView(source, R.id.donate_terms, "method 'onDonateTermsButtonClicked'");
    donateTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDonateTermsButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that one read serves both the null check and the clearing. A second
    // unbind call finds null and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulled so the fragment holds no references to these views once unbound.
    target.mTracklistView = null;
    target.mPlaybackButton = null;
    target.mFilmstripsView = null;
    target.mSocialHeader = null;
    target.mSocialLayout = null;
    target.mFacebookButton = null;
    target.mTwitterButton = null;
    target.mInstagramButton = null;
    target.mSnapchatButton = null;
    target.mCallButton = null;
    target.mTextMessageButton = null;
    target.mDonateView = null;
    target.mDonate5Button = null;
    target.mDonate10Button = null;
    target.mDonate20Button = null;

    // Each anonymous listener captures the final target. Removing the listeners stops the views
    // from keeping the fragment reachable.
    startStreamView.setOnClickListener(null);
    startStreamView = null;
    facebookButtonView.setOnClickListener(null);
    facebookButtonView = null;
    twitterButtonView.setOnClickListener(null);
    twitterButtonView = null;
    instagramButtonView.setOnClickListener(null);
    instagramButtonView = null;
    snapchatButtonView.setOnClickListener(null);
    snapchatButtonView = null;
    callButtonView.setOnClickListener(null);
    callButtonView = null;
    textButtonView.setOnClickListener(null);
    textButtonView = null;
    donate5ButtonView.setOnClickListener(null);
    donate5ButtonView = null;
    donate10ButtonView.setOnClickListener(null);
    donate10ButtonView = null;
    donate20ButtonView.setOnClickListener(null);
    donate20ButtonView = null;
    donateTermsView.setOnClickListener(null);
    donateTermsView = null;

    // Cleared last, which marks this binding as spent for the check above.
    this.target = null;
  }
}
