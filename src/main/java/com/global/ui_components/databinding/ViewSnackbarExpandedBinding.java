/*
 * Binds an expanded snackbar layout rooted in a ConstraintLayout that must contain two TextViews.
 * bind checks both, keeps only the root and throws naming the first missing one, while inflate
 * builds the view, optionally attaches it and binds it.
 */
package com.global.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.sidesheet.a_2;

public final class ViewSnackbarExpandedBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ViewSnackbarExpandedBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    @NonNull
    public static ViewSnackbarExpandedBinding bind(@NonNull View view) {
        // i starts at the first ID and is replaced only after that view is found, so the message
        // always names the view whose lookup returned null.
        int i = 2131362994;
        if (((TextView) a_2.s(view, 2131362994)) != null) {
            i = 2131363064;
            if (((TextView) a_2.s(view, 2131363064)) != null) {
                return new ViewSnackbarExpandedBinding((ConstraintLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewSnackbarExpandedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewSnackbarExpandedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Layout params come from the parent even when the view is not attached to it.
        View viewInflate = layoutInflater.inflate(2131558758, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
