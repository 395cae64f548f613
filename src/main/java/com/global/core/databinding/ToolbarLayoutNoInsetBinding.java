/*
 * Checks toolbar_layout_no_inset the same way ToolbarLayoutBinding checks its layout. The
 * AppBarLayout root is cast, four children cast to CollapsingToolbarLayout, Toolbar, FrameLayout
 * and TabLayout must be present in that order, and only the root is kept. The two classes differ
 * only in the layout resource they inflate.
 */
package com.global.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.global.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.sidesheet.a_2;
import com.google.android.material.tabs.TabLayout;

public final class ToolbarLayoutNoInsetBinding implements ViewBinding {
    public final AppBarLayout rootView;

    public ToolbarLayoutNoInsetBinding(AppBarLayout appBarLayout) {
        this.rootView = appBarLayout;
    }

    @NonNull
    public static ToolbarLayoutNoInsetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attaching, so container layout params are not applied until the caller
        // adds the root somewhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ToolbarLayoutNoInsetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.toolbar_layout_no_inset, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ToolbarLayoutNoInsetBinding bind(@NonNull View view) {
        // Casting before the checks means a wrong root type throws ClassCastException rather than
        // the missing-view NullPointerException.
        AppBarLayout appBarLayout = (AppBarLayout) view;
        // Each step sets id before its lookup, so on failure getResourceName reports the exact
        // child that is missing. A layout lacking both the Toolbar and the TabLayout reports only
        // the Toolbar, since the chain stops at the first null.
        int id = 2131362088;
        if (((CollapsingToolbarLayout) a_2.s(view, 2131362088)) != null) {
            id = 2131363070;
            if (((Toolbar) a_2.s(view, 2131363070)) != null) {
                id = 2131363071;
                if (((FrameLayout) a_2.s(view, 2131363071)) != null) {
                    id = 2131363073;
                    if (((TabLayout) a_2.s(view, 2131363073)) != null) {
                        return new ToolbarLayoutNoInsetBinding(appBarLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
