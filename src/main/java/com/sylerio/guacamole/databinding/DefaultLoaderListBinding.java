/*
 * Gives typed access to an inflated layout whose root is a LinearLayout. inflate builds the tree
 * from layout resource 2131558493 and hands it to bind, which exposes only the root.
 */
package com.sylerio.guacamole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.sidesheet.a_2;

public final class DefaultLoaderListBinding implements ViewBinding {
    public final LinearLayout root;

    public DefaultLoaderListBinding(LinearLayout linearLayout) {
        this.root = linearLayout;
    }

    @NonNull
    public static DefaultLoaderListBinding bind(@NonNull View view) {
        // The TextView under ID 2131362577 must be present, because a null from a_2.s throws
        // NullPointerException with the resource name. It is not kept in a field.
        TextView textView = (TextView) a_2.s(view, 2131362577);
        if (textView != null) {
            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new DefaultLoaderListBinding((LinearLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362577)));
    }

    @NonNull
    public static DefaultLoaderListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DefaultLoaderListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558493, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
