/*
 * Binds the ad video layout's views into an AdVideoView. The constructor looks up the player, the
 * countdown text, the skip button and the fake skip button in the source view, writes them into
 * the target's fields, and wires the skip button to the target's skip handler. unbind reverses
 * this and may run only once, since a second call throws.
 */
package com.sylerio.guacamole.ads.startup.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.adtech.mobilesdk.publisher.vast.AdtechVideoView;
import com.sylerio.guacamole.R;

public class AdVideoView_ViewBinding<T extends AdVideoView> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener attached in the constructor.
   */
  private View view2131755201;

  @UiThread
  public AdVideoView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoad_player, "field 'mVideoView'", AdtechVideoView.class);
    target.mSkipTextView = Utils.findRequiredViewAsType(source, R.id.skip_countdown_text, "field 'mSkipTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.skip_button, "field 'mSkipButton' and method 'onSkipVideoAdClick'");
    target.mSkipButton = view;
    view2131755201 = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap runs
    // the skip handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipVideoAdClick();
      }
    });
    target.mFakeSkipView = Utils.findRequiredViewAsType(source, R.id.fake_skip, "field 'mFakeSkipView'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVideoView = null;
    target.mSkipTextView = null;
    target.mSkipButton = null;
    target.mFakeSkipView = null;

    // Detaching the listener stops the button from keeping a reference to the target after
    // unbinding.
    view2131755201.setOnClickListener(null);
    view2131755201 = null;

    this.target = null;
  }
}
