/*
 * Butter Knife binding that, on construction, finds three views by id under source and stores them
 * in the activity's fields. unbind() nulls those fields and drops the target, so a second call to
 * unbind() throws IllegalStateException.
 */
package com.sylerio.guacamole.mydownloads.listing.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.view.universalimageview.UniversalImageView;

public class MyDownloadsShowActivity_ViewBinding<T extends MyDownloadsShowActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyDownloadsShowActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", UniversalImageView.class);
    target.mEpisodeList = Utils.findRequiredViewAsType(source, R.id.episode_list, "field 'mEpisodeList'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_screen, "field 'mEmptyView'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so this check turns a repeated unbind into an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageView = null;
    target.mEpisodeList = null;
    target.mEmptyView = null;

    this.target = null;
  }
}
