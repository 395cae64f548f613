/*
 * Frame layout that fills itself from the default_loader_list layout and lets callers change the
 * text shown while a list loads. Each of the three constructors passes its arguments to
 * FrameLayout and then runs the same inflate-and-bind step.
 */
package com.sylerio.guacamole.views.recycler;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylerio.guacamole.R;

public class DefaultListLoaderView extends FrameLayout {

  @BindView(R.id.loading_text)
  TextView mLoadTextView;

  public DefaultListLoaderView(@NonNull final Context context) {
    super(context);
    init();
  }

  public DefaultListLoaderView(
      @NonNull final Context context, @Nullable final AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public DefaultListLoaderView(
      @NonNull final Context context,
      @Nullable final AttributeSet attrs,
      final int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    // Passing this as the root attaches the inflated views as children. This must come before
    // ButterKnife.bind, because loading_text only exists once inflation is done.
    inflate(getContext(), R.layout.default_loader_list, this);
    ButterKnife.bind(this);
  }

  /**
   * Resolves the string resource id through the TextView. The String overload below sets the text
   * as given.
   */
  public void setLoadingText(@StringRes final int resId) {
    mLoadTextView.setText(resId);
  }

  public void setLoadingText(final String text) {
    mLoadTextView.setText(text);
  }

}
