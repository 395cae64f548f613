/*
 * Gives typed access to the views of the fragment_brand_hub layout. Both inflate overloads build
 * the view tree from that layout and pass its root to bind, which finds each child view by ID and
 * either returns a binding holding all of them or throws naming the first ID it could not find.
 * The included loading view is exposed as its own LoadingViewBinding rather than as a plain View.
 * Every field is final, so a binding reflects the views that were present when bind ran.
 */
package com.global.brandhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.global.brandhub.BrandHubCoordinatorLayout;
import com.global.brandhub.R;
import com.global.brandhub.logocarousel.LogosRecyclerView;
import com.global.brandhub.pager.InfiniteViewPager;
import com.global.error.FullscreenErrorViewWithTopBar;
import com.global.ui_components.databinding.LoadingViewBinding;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentBrandHubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final InfiniteViewPager brandBodyPager;

  @NonNull
  public final BrandHubCoordinatorLayout brandHubContent;

  @NonNull
  public final Toolbar brandToolbar;

  @NonNull
  public final FullscreenErrorViewWithTopBar errorScreen;

  /**
   * A nested binding over the included loading layout, not a View; its inner views are reached
   * through this object.
   */
  @NonNull
  public final LoadingViewBinding loadingView;

  @NonNull
  public final ImageView logoRedesigned;

  @NonNull
  public final LogosRecyclerView logosList;

  @NonNull
  public final LinearLayout stationsSelectorView;

  @NonNull
  public final ImageView toolbarBackground;

  private FragmentBrandHubBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull InfiniteViewPager brandBodyPager, @NonNull BrandHubCoordinatorLayout brandHubContent,
      @NonNull Toolbar brandToolbar, @NonNull FullscreenErrorViewWithTopBar errorScreen,
      @NonNull LoadingViewBinding loadingView, @NonNull ImageView logoRedesigned,
      @NonNull LogosRecyclerView logosList, @NonNull LinearLayout stationsSelectorView,
      @NonNull ImageView toolbarBackground) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.brandBodyPager = brandBodyPager;
    this.brandHubContent = brandHubContent;
    this.brandToolbar = brandToolbar;
    this.errorScreen = errorScreen;
    this.loadingView = loadingView;
    this.logoRedesigned = logoRedesigned;
    this.logosList = logosList;
    this.stationsSelectorView = stationsSelectorView;
    this.toolbarBackground = toolbarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandHubBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated detached and without layout params derived
    // from a parent; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // call returns the layout's own root instead of parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_brand_hub, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBrandHubBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the root's descendants, not the root view itself.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.brand_body_pager;
      InfiniteViewPager brandBodyPager = ViewBindings.findChildViewById(rootView, id);
      if (brandBodyPager == null) {
        break missingId;
      }

      id = R.id.brand_hub_content;
      BrandHubCoordinatorLayout brandHubContent = ViewBindings.findChildViewById(rootView, id);
      if (brandHubContent == null) {
        break missingId;
      }

      id = R.id.brand_toolbar;
      Toolbar brandToolbar = ViewBindings.findChildViewById(rootView, id);
      if (brandToolbar == null) {
        break missingId;
      }

      id = R.id.error_screen;
      FullscreenErrorViewWithTopBar errorScreen = ViewBindings.findChildViewById(rootView, id);
      if (errorScreen == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The included view is wrapped at once; any exception from LoadingViewBinding.bind
      // propagates unchanged instead of the missing-ID error below.
      LoadingViewBinding binding_loadingView = LoadingViewBinding.bind(loadingView);

      id = R.id.logo_redesigned;
      ImageView logoRedesigned = ViewBindings.findChildViewById(rootView, id);
      if (logoRedesigned == null) {
        break missingId;
      }

      id = R.id.logos_list;
      LogosRecyclerView logosList = ViewBindings.findChildViewById(rootView, id);
      if (logosList == null) {
        break missingId;
      }

      id = R.id.stations_selector_view;
      LinearLayout stationsSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (stationsSelectorView == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentBrandHubBinding((ConstraintLayout) rootView, appBar, brandBodyPager,
          brandHubContent, brandToolbar, errorScreen, binding_loadingView, logoRedesigned,
          logosList, stationsSelectorView, toolbarBackground);
    }
    // Reached only through a break, so id still holds the lookup that failed: if app_bar is found
    // but brand_body_pager is not, id is R.id.brand_body_pager and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
