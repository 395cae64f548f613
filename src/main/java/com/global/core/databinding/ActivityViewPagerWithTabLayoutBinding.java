/*
 * Holds the views of activity_view_pager_with_tab_layout for an activity. inflate builds the tree
 * from the layout resource and hands its root to bind, which checks two required children and
 * wraps them in a holder of final fields. getRoot returns the ConstraintLayout root, which is also
 * exposed as rootLayout.
 */
package com.global.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.global.core.R;
import com.google.android.material.sidesheet.a_2;

public final class ActivityViewPagerWithTabLayoutBinding implements ViewBinding {
    /**
     * rootView and rootLayout refer to the same object, because bind passes the inflated view for
     * both.
     */
    public final ConstraintLayout rootView;
    public final FrameLayout toolbarContainer;
    public final ComposeView composeView;
    public final ConstraintLayout rootLayout;

    public ActivityViewPagerWithTabLayoutBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ComposeView composeView, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.toolbarContainer = frameLayout;
        this.composeView = composeView;
        this.rootLayout = constraintLayout2;
    }

    @NonNull
    public static ActivityViewPagerWithTabLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the result is not attached and gets no layout params from
        // a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityViewPagerWithTabLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so inflate returns the inflated
        // root rather than the parent; the addView below does any attaching.
        View inflate = layoutInflater.inflate(R.layout.activity_view_pager_with_tab_layout, viewGroup, false);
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
    public static ActivityViewPagerWithTabLayoutBinding bind(@NonNull View view) {
        // id records the ID being tried, so the exception names the first one whose a_2.s result
        // is null. A null for either the FrameLayout or the ComposeView ID ends in a
        // NullPointerException that carries that resource's name.
        int id = 2131362452;
        FrameLayout frameLayout = (FrameLayout) a_2.s(view, 2131362452);
        if (frameLayout != null) {
            id = 2131362820;
            ComposeView composeView = (ComposeView) a_2.s(view, 2131362820);
            if (composeView != null) {
                return new ActivityViewPagerWithTabLayoutBinding((ConstraintLayout) view, frameLayout, composeView, (ConstraintLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
