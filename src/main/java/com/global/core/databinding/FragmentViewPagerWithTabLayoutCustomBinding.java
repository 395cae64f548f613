/*
 * Holds the root of fragment_view_pager_with_tab_layout_custom. As in
 * FragmentViewPagerWithTabLayoutBinding, only the ConstraintLayout root is kept. Here, though,
 * bind requires just two children, a ViewPager and a TabLayout, and makes no Toolbar check.
 */
package com.global.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.global.core.R;
import com.google.android.material.sidesheet.a_2;
import com.google.android.material.tabs.TabLayout;

public final class FragmentViewPagerWithTabLayoutCustomBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public FragmentViewPagerWithTabLayoutCustomBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static FragmentViewPagerWithTabLayoutCustomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // One-argument shortcut with no parent and no attaching, so the caller must add getRoot to
        // a container itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentViewPagerWithTabLayoutCustomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_view_pager_with_tab_layout_custom, viewGroup, false);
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
    public static FragmentViewPagerWithTabLayoutCustomBinding bind(@NonNull View view) {
        // A failing lookup leaves id at that child's value, so the NullPointerException message
        // reports which of the two resources was absent. The final cast throws ClassCastException
        // if the root is not a ConstraintLayout.
        int id = 2131362782;
        if (((ViewPager) a_2.s(view, 2131362782)) != null) {
            id = 2131363073;
            if (((TabLayout) a_2.s(view, 2131363073)) != null) {
                return new FragmentViewPagerWithTabLayoutCustomBinding((ConstraintLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
