/*
 * A Butter Knife binding that assigns the view with id filmstrip_list to mList, and clears it
 * again on unbind.
 */
package com.sylerio.guacamole.news.filmstrip.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.view.AdapterLinearLayout;

public class FilmstripsListView_ViewBinding<T extends FilmstripsListView> implements Unbinder {
  protected T target;

  @UiThread
  public FilmstripsListView_ViewBinding(T target, View source) {
    this.target = target;

    // This throws if the id is absent from source, or if the view found is not an
    // AdapterLinearLayout.
    target.mList = Utils.findRequiredViewAsType(source, R.id.filmstrip_list, "field 'mList'", AdapterLinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mList = null;

    this.target = null;
  }
}
