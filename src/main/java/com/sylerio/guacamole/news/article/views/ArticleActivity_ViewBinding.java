/*
 * Connects ArticleActivity's view fields to views in a layout and later disconnects them. The
 * constructor looks up each id in source and assigns the view to the matching field, and unbind
 * sets every one of those fields back to null. Each lookup is required, so a missing id or a view
 * of the wrong type stops binding with an exception naming the field. The same twelve fields are
 * set in the constructor and cleared in unbind, so adding a bound view means changing both places.
 */
package com.sylerio.guacamole.news.article.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.error.FullscreenErrorView;
import com.sylerio.guacamole.video.VideoContainer;
import com.sylerio.guacamole.view.AdapterLinearLayout;
import com.sylerio.guacamole.view.universalimageview.UniversalImageView;
import com.sylerio.guacamole.views.LoadingProgressBar;

public class ArticleActivity_ViewBinding<T extends ArticleActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ArticleActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mStandFirst = Utils.findRequiredViewAsType(source, R.id.stand_first, "field 'mStandFirst'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mFullscreenContainer = Utils.findRequiredViewAsType(source, R.id.fullscreenContainer, "field 'mFullscreenContainer'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", LoadingProgressBar.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", UniversalImageView.class);
    // The toolbar field is a plain View, so it is looked up without a type check.
    target.mToolbar = Utils.findRequiredView(source, R.id.collapsing_toolbar, "field 'mToolbar'");
    target.mRelatedArticles = Utils.findRequiredViewAsType(source, R.id.related_articles, "field 'mRelatedArticles'", AdapterLinearLayout.class);
    target.mRelatedArticlesHeader = Utils.findRequiredViewAsType(source, R.id.related_articles_header, "field 'mRelatedArticlesHeader'", TextView.class);
    target.mVideoHolder = Utils.findRequiredViewAsType(source, R.id.video_container, "field 'mVideoHolder'", VideoContainer.class);
    target.mFullscreenErrorView = Utils.findRequiredViewAsType(source, R.id.error_screen, "field 'mFullscreenErrorView'", FullscreenErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Nulling target at the end makes a second unbind call fail here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleView = null;
    target.mTime = null;
    target.mStandFirst = null;
    target.mWebView = null;
    target.mFullscreenContainer = null;
    target.mProgressBar = null;
    target.mImage = null;
    target.mToolbar = null;
    target.mRelatedArticles = null;
    target.mRelatedArticlesHeader = null;
    target.mVideoHolder = null;
    target.mFullscreenErrorView = null;

    this.target = null;
  }
}
