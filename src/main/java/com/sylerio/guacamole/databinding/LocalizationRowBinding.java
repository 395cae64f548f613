/*
 * Gives typed access to an inflated row layout with a RelativeLayout root. inflate builds the tree
 * from layout resource 2131558580 and hands it to bind, which checks two required children and
 * exposes only the root.
 */
package com.sylerio.guacamole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.sidesheet.a_2;

public final class LocalizationRowBinding implements ViewBinding {
    public final RelativeLayout root;

    public LocalizationRowBinding(RelativeLayout relativeLayout) {
        this.root = relativeLayout;
    }

    @NonNull
    public static LocalizationRowBinding bind(@NonNull View view) {
        // The TextView ID 2131362722 is checked before the RadioButton ID 2131362979, so when both
        // are missing the exception names 2131362722.
        TextView textView = (TextView) a_2.s(view, 2131362722);
        if (textView != null) {
            RadioButton radioButton = (RadioButton) a_2.s(view, 2131362979);
            if (radioButton != null) {
                // Both children are required, but neither is stored; callers reach them only
                // through root.
                return new LocalizationRowBinding((RelativeLayout) view);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362979)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362722)));
    }

    @NonNull
    public static LocalizationRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static LocalizationRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false even when z is true, so inflate returns the row itself for
        // bind. Attaching is left to addView.
        View inflate = layoutInflater.inflate(2131558580, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
