/*
 * Holds typed references into the catch-up settings layout. inflate builds the view tree from a
 * layout id and passes it to bind. bind requires a RecyclerView and a Toolbar among the root's
 * children and builds the binding, and getRoot returns the CoordinatorLayout root.
 */
package com.global.catchup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.sidesheet.a_2;

public final class ActivityCatchupSettingsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public static ActivityCatchupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload creates the tree without a parent and never attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCatchupSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate always receives false here, so parent only supplies layout parameters and the
        // attaching is done by addView below. That call needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(2131558428, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootLayout;
    }

    public ActivityCatchupSettingsBinding(@NonNull CoordinatorLayout rootLayout, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityCatchupSettingsBinding bind(@NonNull View rootView) {
        // The root is cast before any child check, so a root of another type fails with
        // ClassCastException instead of the missing-view message.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
        // i holds the id currently being checked, so the exception names the first lookup that
        // returned null.
        int i = 2131362917;
        RecyclerView recyclerView = (RecyclerView) a_2.s(rootView, 2131362917);
        if (recyclerView != null) {
            i = 2131363070;
            // The Toolbar only has to be present; it is not kept in the binding.
            if (((Toolbar) a_2.s(rootView, 2131363070)) != null) {
                return new ActivityCatchupSettingsBinding(coordinatorLayout, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
