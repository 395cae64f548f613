/*
 * Connects BrandSettingsFragment to its inflated layout. The constructor finds the switch, version
 * text and change-brand row, assigns them to the fragment's fields, and wires the switch and row
 * to onNotificationSwitch and onChangeBrandClicked. unbind reverses this once, clearing fields and
 * listeners, and a second call throws.
 */
package com.sylerio.guacamole.settings.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;

public class BrandSettingsFragment_ViewBinding<T extends BrandSettingsFragment> implements Unbinder {
  protected T target;

  private View pushNotificationSwitchView;

  private View changeBrandClickView;

  @UiThread
  public BrandSettingsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent, so a
    // layout missing any of these views fails at binding time.
    view = Utils.findRequiredView(source, R.id.push_notifications_switch, "field 'mPushNotificationSwitch' and method 'onNotificationSwitch'");
    target.mPushNotificationSwitch = Utils.castView(view, R.id.push_notifications_switch, "field 'mPushNotificationSwitch'", Switch.class);
    // Kept so unbind can detach the checked-change listener later.
    pushNotificationSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onNotificationSwitch(p1);
        }
      });
    target.mAppVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'mAppVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_brand, "field 'mChangeBrandView' and method 'onChangeBrandClicked'");
    target.mChangeBrandView = view;
    changeBrandClickView = view;
    // The debouncing listener keeps quick repeated taps from each reaching onChangeBrandClicked.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onChangeBrandClicked();
        }
      });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPushNotificationSwitch = null;
    target.mAppVersion = null;
    target.mChangeBrandView = null;

    ((CompoundButton) pushNotificationSwitchView).setOnCheckedChangeListener(null);
    pushNotificationSwitchView = null;
    changeBrandClickView.setOnClickListener(null);
    changeBrandClickView = null;

    // Clearing target marks the binding as spent, which is what the check at the top of unbind
    // tests.
    this.target = null;
  }
}
