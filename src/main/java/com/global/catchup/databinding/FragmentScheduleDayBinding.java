/*
 * Binds the inflated fragment_schedule_day layout to typed fields. inflate builds the view tree
 * and hands it to bind, which looks up each required child by id. bind then either returns a
 * binding holding those children or throws, naming the first id it could not find. The root is a
 * SwipeRefreshLayout, and the loading view is wrapped in its own LoadingViewBinding. The binding
 * keeps no other state.
 */
package com.global.catchup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.global.catchup.R;
import com.global.error.ui.FullscreenErrorView;
import com.global.ui_components.databinding.LoadingViewBinding;
import com.google.android.material.sidesheet.a_2;

public final class FragmentScheduleDayBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final LoadingViewBinding loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  public FragmentScheduleDayBinding(@NonNull Toolbar toolbar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout rootView, @NonNull LoadingViewBinding loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root is added by hand below only when
    // requested; a caller passing attachToParent true must then supply a non-null parent.
    View root = inflater.inflate(R.layout.fragment_schedule_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131362358;
      FullscreenErrorView errorView = (FullscreenErrorView) a_2.s(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = 2131362578;
      View loadingView = a_2.s(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The loading child is bound through its own binding class rather than kept as a bare View.
      LoadingViewBinding binding_loadingView = LoadingViewBinding.bind(loadingView);

      id = 2131362881;
      Toolbar toolbar = (Toolbar) a_2.s(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131362884;
      RecyclerView recyclerView = (RecyclerView) a_2.s(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a SwipeRefreshLayout; a root of another type throws
      // ClassCastException here.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentScheduleDayBinding(toolbar, recyclerView, swipeRefresh,
          binding_loadingView);
    }
    // Reached only through a break, so id holds the lookup that returned null; for example, a
    // missing toolbar reports the toolbar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
