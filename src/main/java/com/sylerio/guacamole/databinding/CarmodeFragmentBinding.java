/*
 * Gives typed access to an inflated layout whose root is a FrameLayout. inflate builds the tree
 * from layout resource 2131558442 and hands it to bind. bind throws NullPointerException naming
 * resource 2131363033 when a_2.s returns null for that ID.
 */
package com.sylerio.guacamole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.sidesheet.a_2;

public final class CarmodeFragmentBinding implements ViewBinding {
    public final FrameLayout root;

    public CarmodeFragmentBinding(FrameLayout frameLayout) {
        this.root = frameLayout;
    }

    @NonNull
    public static CarmodeFragmentBinding bind(@NonNull View view) {
        // The TextView is only checked for presence and is not kept in a field.
        TextView textView = (TextView) a_2.s(view, 2131363033);
        if (textView != null) {
            return new CarmodeFragmentBinding((FrameLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363033)));
    }

    @NonNull
    public static CarmodeFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static CarmodeFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with the parent but attachToRoot false lets the parent supply layout params.
        // inflate still returns the new root rather than the parent, which is the view bind needs.
        View inflate = layoutInflater.inflate(2131558442, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
