/*
 * Connects a FilmstripListAdapter's three view fields to the views found in a row and later clears
 * them. The constructor looks up each id in source and casts it to the field's type, failing when
 * a required view is absent; unbind nulls the fields and drops the target.
 */
package com.sylerio.guacamole.news.filmstrip.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;

public class FilmstripListAdapter_ViewBinding<T extends FilmstripListAdapter> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public FilmstripListAdapter_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.filmstrip_title, "field 'mTitle'", TextView.class);
    target.mSeeAll = Utils.findRequiredViewAsType(source, R.id.see_all, "field 'mSeeAll'", AppCompatButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.filmstrip_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mSeeAll = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
