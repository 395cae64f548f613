/*
 * Binds the activity's four layout views by id and wires the skip button's click to
 * onSkipInterstitialClicked. The constructor fills the fields; unbind reverses this, clearing the
 * fields and the click listener.
 */
package com.sylerio.guacamole.ads.interstitial.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.adtech.mobilesdk.publisher.view.AdtechInterstitialView;
import com.sylerio.guacamole.R;

public class InterstitialAdActivity_ViewBinding<T extends InterstitialAdActivity> implements Unbinder {
  protected T target;

  private View skipButtonView;

  @UiThread
  public InterstitialAdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.ad, "field 'mAdView'", AdtechInterstitialView.class);
    target.mSkipTextView = Utils.findRequiredViewAsType(source, R.id.skip_countdown_text, "field 'mSkipTextView'", TextView.class);
    // A missing view throws, with this description naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.skip_button, "field 'mSkipButton' and method 'onSkipInterstitialClicked'");
    target.mSkipButton = view;
    // The button is kept so unbind can detach its click listener after the target's field is
    // cleared.
    skipButtonView = view;
    // A debouncing listener drops clicks that arrive too close together, so a double tap triggers
    // one skip.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipInterstitialClicked();
      }
    });
    target.mFakeSkipView = Utils.findRequiredViewAsType(source, R.id.fake_skip, "field 'mFakeSkipView'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAdView = null;
    target.mSkipTextView = null;
    target.mSkipButton = null;
    target.mFakeSkipView = null;

    skipButtonView.setOnClickListener(null);
    skipButtonView = null;

    this.target = null;
  }
}
