/*
 * Keeps only the ConstraintLayout root of fragment_view_pager_with_tab_layout. bind requires three
 * children, cast to ViewPager, TabLayout and Toolbar, to be present, but stores none of them.
 * inflate passes its result straight to bind, so a layout missing any of the three fails at
 * inflation time.
 */
package com.global.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.global.core.R;
import com.google.android.material.sidesheet.a_2;
import com.google.android.material.tabs.TabLayout;

public final class FragmentViewPagerWithTabLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public FragmentViewPagerWithTabLayoutBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static FragmentViewPagerWithTabLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentViewPagerWithTabLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When a parent is given, it only supplies layout params here; attaching happens
        // separately, so both branches go through bind with the inflated root.
        View inflate = layoutInflater.inflate(R.layout.fragment_view_pager_with_tab_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentViewPagerWithTabLayoutBinding bind(@NonNull View view) {
        // The checks run in the order ViewPager, TabLayout, Toolbar. id is updated before each
        // check, so if the TabLayout check fails the message names the TabLayout's resource and
        // not the ViewPager's.
        int id = 2131362782;
        if (((ViewPager) a_2.s(view, 2131362782)) != null) {
            id = 2131363073;
            if (((TabLayout) a_2.s(view, 2131363073)) != null) {
                id = 2131363136;
                if (((Toolbar) a_2.s(view, 2131363136)) != null) {
                    return new FragmentViewPagerWithTabLayoutBinding((ConstraintLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
