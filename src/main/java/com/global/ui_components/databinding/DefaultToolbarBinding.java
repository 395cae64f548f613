/*
 * Binds a layout whose root is an AppBarLayout: inflate creates it, optionally attaches it and
 * passes it to bind, which requires a Toolbar child before returning a binding that keeps only the
 * root.
 */
package com.global.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.sidesheet.a_2;

public final class DefaultToolbarBinding implements ViewBinding {
    public final AppBarLayout rootView;

    public DefaultToolbarBinding(AppBarLayout appBarLayout) {
        this.rootView = appBarLayout;
    }

    @NonNull
    public static DefaultToolbarBinding bind(@NonNull View view) {
        // The cast runs before the child check, so a root of another type fails with
        // ClassCastException rather than with the missing-view error.
        AppBarLayout appBarLayout = (AppBarLayout) view;
        if (((Toolbar) a_2.s(view, 2131363070)) != null) {
            return new DefaultToolbarBinding(appBarLayout);
        }
        // With only one required child, its ID is written straight into the message instead of
        // being tracked in a variable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363070)));
    }

    @NonNull
    public static DefaultToolbarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DefaultToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is used only for layout params here; adding it happens below, and only when z
        // is true.
        View viewInflate = layoutInflater.inflate(2131558494, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public AppBarLayout getRoot() {
        return this.rootView;
    }
}
