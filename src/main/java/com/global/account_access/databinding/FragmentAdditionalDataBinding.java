/*
 * Binds a layout whose root view is a FragmentContainerView, storing that one view as both root
 * and container. Both inflate overloads end in bind, which is also the entry point for a view that
 * is already inflated.
 */
package com.global.account_access.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentAdditionalDataBinding implements ViewBinding {
   public final FragmentContainerView root;
   public final FragmentContainerView container;

   public FragmentAdditionalDataBinding(FragmentContainerView rootView, FragmentContainerView container) {
      this.root = rootView;
      this.container = container;
   }

   @Override
   @NonNull
   public FragmentContainerView getRoot() {
      return this.root;
   }

   @NonNull
   public static FragmentAdditionalDataBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentAdditionalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent goes to the inflater with attach set to false, and the view is added by hand
      // below. A null parent is therefore allowed only when attachToParent is false.
      View view = inflater.inflate(2131558538, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @NonNull
   public static FragmentAdditionalDataBinding bind(@NonNull View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         // If the root is not a FragmentContainerView, this cast throws ClassCastException.
         FragmentContainerView container = (FragmentContainerView)rootView;
         return new FragmentAdditionalDataBinding(container, container);
      }
   }
}
