/*
 * Binds the row_settings_title layout, a ConstraintLayout root with one required title TextView;
 * inflate builds the tree and optionally adds it to the parent, and bind resolves the title by id
 * or throws naming it.
 */
package com.global.catchup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.global.catchup.R;
import com.google.android.material.sidesheet.a_2;

public final class RowSettingsTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  public RowSettingsTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSettingsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below performs any attachment, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_settings_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingsTitleBinding bind(@NonNull View rootView) {
    int id;
    // This is the only lookup; a null result breaks to the error path with the title's id.
    missingId: {
      id = 2131363064;
      TextView title = (TextView) a_2.s(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout and throws ClassCastException otherwise.
      return new RowSettingsTitleBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
