/*
 * Gives typed access to an inflated layout with a ConstraintLayout root. inflate builds the tree
 * from layout resource 2131558663 and passes it to bind. bind checks for a UniversalImageView and
 * a TextView and keeps the TextView as emptyMessage.
 */
package com.sylerio.guacamole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.global.core.view.universalimageview.UniversalImageView;
import com.google.android.material.sidesheet.a_2;

public final class MydownloadsEmptyBinding implements ViewBinding {
    public final TextView emptyMessage;
    public final ConstraintLayout root;
    /**
     * Holds the same view as root, because bind passes the root ConstraintLayout for both.
     */
    public final ConstraintLayout emptyLayout;

    public MydownloadsEmptyBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView) {
        this.root = constraintLayout;
        this.emptyLayout = constraintLayout2;
        this.emptyMessage = textView;
    }

    @NonNull
    public static MydownloadsEmptyBinding bind(@NonNull View view) {
        // The root is cast before any child check, so a wrong root type fails with
        // ClassCastException first.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i tracks the ID being checked. The exception names 2131362499 if the image view is
        // missing, and 2131362716 if only the TextView is missing.
        int i = 2131362499;
        if (((UniversalImageView) a_2.s(view, 2131362499)) != null) {
            i = 2131362716;
            TextView textView = (TextView) a_2.s(view, 2131362716);
            if (textView != null) {
                return new MydownloadsEmptyBinding(constraintLayout, constraintLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MydownloadsEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static MydownloadsEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558663, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
