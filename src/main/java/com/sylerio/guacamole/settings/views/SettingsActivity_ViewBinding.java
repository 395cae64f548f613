/*
 * Connects a settings activity to its layout. The constructor looks up the toolbar and the
 * metered-network switch under the given root view, stores them in the activity's fields and
 * forwards each check change of the switch to onDownloadOverMeteredNetwork. unbind reverses all of
 * this and may run only once, after the constructor.
 */
package com.sylerio.guacamole.settings.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;

public class SettingsActivity_ViewBinding<T extends SettingsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the activity's field so unbind can still detach the listener after that field
   * has been cleared.
   */
  private View downloadOverMeteredNetworkView;

  @UiThread
  public SettingsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Fails if the layout has no such view; the text names both the field and the method that
    // depend on it.
    view = Utils.findRequiredView(source, R.id.download_over_metered_network, "field 'mDownloadOverMeteredNetwork' and method 'onDownloadOverMeteredNetwork'");
    target.mDownloadOverMeteredNetwork = Utils.castView(view, R.id.download_over_metered_network, "field 'mDownloadOverMeteredNetwork'", Switch.class);
    downloadOverMeteredNetworkView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onDownloadOverMeteredNetwork(p1);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mDownloadOverMeteredNetwork = null;

    ((CompoundButton) downloadOverMeteredNetworkView).setOnCheckedChangeListener(null);
    downloadOverMeteredNetworkView = null;

    this.target = null;
  }
}
