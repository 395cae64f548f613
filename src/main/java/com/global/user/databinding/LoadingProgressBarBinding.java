/*
 * Wraps a layout whose root is a FrameLayout and needs no lookups: bind only null-checks and casts
 * the root, and stores that one object in both fields.
 */
package com.global.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LoadingProgressBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final FrameLayout rootFrameLayout;

  @NonNull
  public static LoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558577, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingProgressBarBinding bind(@NonNull View rootView) {
    // Explicit check, because without it a null root would pass both casts and be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout rootFrameLayout = (FrameLayout) rootView;

    return new LoadingProgressBarBinding((FrameLayout) rootView, rootFrameLayout);
  }

  public LoadingProgressBarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootFrameLayout) {
    this.rootView = rootView;
    this.rootFrameLayout = rootFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
