/*
 * Connects four views of MyDownloadsFragment from an inflated View hierarchy to the fragment's
 * fields, and clears them again. The constructor looks up each view by resource id and fails with
 * the quoted field name if the view is missing or has the wrong type. unbind() nulls those fields
 * and the target, so the fragment keeps no view references afterwards.
 */
package com.sylerio.guacamole.mydownloads.main.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;

public class MyDownloadsFragment_ViewBinding<T extends MyDownloadsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyDownloadsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mDownloadedShowsList = Utils.findRequiredViewAsType(source, R.id.downloaded_shows_list, "field 'mDownloadedShowsList'", RecyclerView.class);
    target.mTrendingList = Utils.findRequiredViewAsType(source, R.id.trending_list, "field 'mTrendingList'", RecyclerView.class);
    target.mEmptyViewInformation = Utils.findRequiredView(source, R.id.empty_screen, "field 'mEmptyViewInformation'");
    target.mTrendingHeader = Utils.findRequiredView(source, R.id.trending_header, "field 'mTrendingHeader'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDownloadedShowsList = null;
    target.mTrendingList = null;
    target.mEmptyViewInformation = null;
    target.mTrendingHeader = null;

    // Clearing target is what makes a second unbind call throw at the check above instead of
    // quietly passing.
    this.target = null;
  }
}
