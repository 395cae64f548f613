/*
 * Assigns the fragment's pager and error-view fields from a layout and wires the global button to
 * onGlobalClicked; unbind reverses all of this and leaves the binding unusable.
 */
package com.sylerio.guacamole.brand.main.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.LinkagePager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.error.FullscreenErrorView;

public class StationPickerFragment_ViewBinding<T extends StationPickerFragment> implements Unbinder {
  protected T target;

  private View globalView;

  @UiThread
  public StationPickerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field or method.
    target.mCoverPager = Utils.findRequiredViewAsType(source, R.id.cover_pager, "field 'mCoverPager'", LinkagePager.class);
    target.mStationPager = Utils.findRequiredViewAsType(source, R.id.station_body_pager, "field 'mStationPager'", LinkagePager.class);
    target.mFullscreenErrorView = Utils.findRequiredViewAsType(source, R.id.error_screen, "field 'mFullscreenErrorView'", FullscreenErrorView.class);
    globalView = Utils.findRequiredView(source, R.id.global, "method 'onGlobalClicked'");
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before it calls
    // onGlobalClicked.
    globalView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGlobalClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCoverPager = null;
    target.mStationPager = null;
    target.mFullscreenErrorView = null;

    globalView.setOnClickListener(null);
    globalView = null;

    this.target = null;
  }
}
