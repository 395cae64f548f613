/*
 * Binds the item_catchup_brand layout, a CardView root holding one required brand ImageView;
 * inflate creates the tree and bind resolves the image by id, throwing with its resource name if
 * it is absent.
 */
package com.global.catchup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.global.catchup.R;
import com.google.android.material.sidesheet.a_2;

public final class ItemCatchupBrandBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView brandImage;

  public ItemCatchupBrandBinding(@NonNull CardView rootView, @NonNull ImageView brandImage) {
    this.rootView = rootView;
    this.brandImage = brandImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatchupBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatchupBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which runs only when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_catchup_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatchupBrandBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the error path with id still set to the image's
    // id.
    missingId: {
      id = 2131362530;
      ImageView brandImage = (ImageView) a_2.s(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      // The root itself is cast to CardView, so a layout with another root type fails here with
      // ClassCastException.
      return new ItemCatchupBrandBinding((CardView) rootView, brandImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
