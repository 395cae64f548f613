/*
 * Checks toolbar_layout, whose root is an AppBarLayout. bind casts the root first and then
 * requires four children in order, cast to CollapsingToolbarLayout, Toolbar, FrameLayout and
 * TabLayout, before wrapping the root. None of the children is stored.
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

public final class ToolbarLayoutBinding implements ViewBinding {
    public final AppBarLayout rootView;

    public ToolbarLayoutBinding(AppBarLayout appBarLayout) {
        this.rootView = appBarLayout;
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false returns the inflated AppBarLayout itself rather than the
        // parent, and that AppBarLayout is what bind must receive.
        View inflate = layoutInflater.inflate(R.layout.toolbar_layout, viewGroup, false);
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
    public static ToolbarLayoutBinding bind(@NonNull View view) {
        // The cast happens before any check, so a root of another type fails with
        // ClassCastException even when every child is present.
        AppBarLayout appBarLayout = (AppBarLayout) view;
        // id moves through the four IDs, and the message names the first whose lookup gave null.
        // For example, a missing TabLayout reports the fourth resource after the other three
        // checks have passed.
        int id = 2131362088;
        if (((CollapsingToolbarLayout) a_2.s(view, 2131362088)) != null) {
            id = 2131363070;
            if (((Toolbar) a_2.s(view, 2131363070)) != null) {
                id = 2131363071;
                if (((FrameLayout) a_2.s(view, 2131363071)) != null) {
                    id = 2131363073;
                    if (((TabLayout) a_2.s(view, 2131363073)) != null) {
                        return new ToolbarLayoutBinding(appBarLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
