/*
 * Binds an AppBarLayout-rooted layout that must contain a Toolbar, a FrameLayout and an ImageView.
 * bind checks them in that order and keeps only the root; inflate builds the view, optionally
 * attaches it and then binds it.
 */
package com.global.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.sidesheet.a_2;

public final class SearchToolbarBinding implements ViewBinding {
    public final AppBarLayout rootView;

    public SearchToolbarBinding(AppBarLayout appBarLayout) {
        this.rootView = appBarLayout;
    }

    @NonNull
    public static SearchToolbarBinding bind(@NonNull View view) {
        // The root cast comes before all the child checks, so a wrong root type throws
        // ClassCastException first.
        AppBarLayout appBarLayout = (AppBarLayout) view;
        // i is updated before each check, so the thrown message names the first missing child;
        // once one check fails, the later ones are never reached.
        int i = 2131363070;
        if (((Toolbar) a_2.s(view, 2131363070)) != null) {
            i = 2131363071;
            if (((FrameLayout) a_2.s(view, 2131363071)) != null) {
                i = 2131363072;
                if (((ImageView) a_2.s(view, 2131363072)) != null) {
                    return new SearchToolbarBinding(appBarLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(2131558717, viewGroup, false);
        // Attaching needs a non-null parent; the one-argument overload passes false.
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
