/*
 * Binds a ConstraintLayout-rooted layout that must contain a LoadingProgressBar. bind checks that
 * child and keeps only the root, and inflate builds the tree, optionally adds it to a parent and
 * then binds it.
 */
package com.global.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.global.ui_components.progressbar.LoadingProgressBar;
import com.google.android.material.sidesheet.a_2;

public final class LoadingViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public LoadingViewBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static LoadingViewBinding bind(@NonNull View view) {
        // The progress bar is required but not stored, so callers can reach it only through
        // getRoot.
        if (((LoadingProgressBar) a_2.s(view, 2131362576)) != null) {
            // Unlike the toolbar bindings, the root cast comes after the child check, so a missing
            // child is reported before a wrong root type.
            return new LoadingViewBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362576)));
    }

    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(2131558578, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
