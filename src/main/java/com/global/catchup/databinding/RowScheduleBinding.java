/*
 * Binds the row_schedule layout: a ConstraintLayout root with a required icon, title and
 * SuperscriptedTextView. bind resolves the children in that order and stops at the first missing
 * one, throwing with its resource name. Otherwise it builds a holder whose rootView and container
 * are the same view.
 */
package com.global.catchup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.global.catchup.R;
import com.global.ui_components.textview.SuperscriptedTextView;
import com.google.android.material.sidesheet.a_2;

public final class RowScheduleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SuperscriptedTextView superscriptedText;

  public RowScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull ConstraintLayout container,
      @NonNull SuperscriptedTextView superscriptedText) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.container = container;
    this.superscriptedText = superscriptedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below handles attachToParent, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.row_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362245;
      ImageView icon = (ImageView) a_2.s(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362260;
      TextView title = (TextView) a_2.s(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs before the last lookup, so a root of another type throws ClassCastException
      // before the superscripted text is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = 2131362775;
      SuperscriptedTextView superscriptedText = (SuperscriptedTextView) a_2.s(rootView, id);
      if (superscriptedText == null) {
        break missingId;
      }

      // The root fills both the rootView and container parameters.
      return new RowScheduleBinding(container, icon, title, container, superscriptedText);
    }
    // id still holds the lookup that broke out; for example, it holds the title's id when only the
    // title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
