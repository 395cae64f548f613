/*
 * Binds the error form of the expanded snackbar layout. It checks a ConstraintLayout root for the
 * same two TextView IDs as the plain expanded binding but inflates its own layout resource, and
 * keeps only the root.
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

public final class ViewSnackbarExpandedErrorBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ViewSnackbarExpandedErrorBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    @NonNull
    public static ViewSnackbarExpandedErrorBinding bind(@NonNull View view) {
        // The checks run in the same order as in the plain expanded binding, and the first null
        // lookup decides which ID the exception names.
        int i = 2131362994;
        if (((TextView) a_2.s(view, 2131362994)) != null) {
            i = 2131363064;
            if (((TextView) a_2.s(view, 2131363064)) != null) {
                // The root cast is reached only after both children are found.
                return new ViewSnackbarExpandedErrorBinding((ConstraintLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewSnackbarExpandedErrorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewSnackbarExpandedErrorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(2131558759, viewGroup, false);
        // Attaching with z true needs a non-null parent; the single-argument inflate never
        // attaches.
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
