/*
 * Binds BrandHostActivity's drawer layout, navigation view and toolbar fields from the given root
 * view when constructed, and clears them in unbind(). Each lookup is a required one, so a missing
 * id or a view of another type fails with an exception naming the field.
 */
package com.sylerio.guacamole.brand.host.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;

public class BrandHostActivity_ViewBinding<T extends BrandHostActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BrandHostActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'mNavigationView'", NavigationView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDrawerLayout = null;
    target.mNavigationView = null;
    target.mToolbar = null;

    this.target = null;
  }
}
