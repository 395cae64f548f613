/*
 * Binds the schedule layout, whose root is a SwipeRefreshLayout. inflate builds the view tree and
 * passes it to bind. bind checks a fullscreen error view and a loading view first, then a
 * RecyclerView and a Toolbar, wrapping the loading view in a LoadingViewBinding. The first lookup
 * that returns null stops the chain, and its id is named in a NullPointerException.
 */
package com.global.catchup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.global.error.ui.FullscreenErrorView;
import com.global.ui_components.databinding.LoadingViewBinding;
import com.google.android.material.sidesheet.a_2;

public final class FragmentScheduleBinding implements ViewBinding {
    @NonNull
    public final LoadingViewBinding loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout rootView;
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated unattached, so parent only supplies layout parameters;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(2131558546, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return this.rootView;
    }

    /**
     * The arguments come in the order toolbar, list, root, loading binding, which differs from the
     * field order.
     */
    public FragmentScheduleBinding(@NonNull Toolbar toolbar, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout rootView, @NonNull LoadingViewBinding loadingView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentScheduleBinding bind(@NonNull View rootView) {
        View loadingView;
        // The error view is checked first, so i starts at its id. The branch below assigns that
        // same value again when the lookup returns null.
        int i = 2131362358;
        // The error view only has to exist; it is not kept in the binding.
        if (((FullscreenErrorView) a_2.s(rootView, 2131362358)) == null) {
            i = 2131362358;
        } else if ((loadingView = a_2.s(rootView, 2131362578)) != null) {
            // The loading binding is built before the list and toolbar are checked, so it exists
            // even if either of those lookups fails.
            LoadingViewBinding bind = LoadingViewBinding.bind(loadingView);
            RecyclerView recyclerView = (RecyclerView) a_2.s(rootView, 2131362882);
            if (recyclerView == null) {
                i = 2131362882;
            } else {
                Toolbar toolbar = (Toolbar) a_2.s(rootView, 2131362883);
                if (toolbar != null) {
                    // The root is cast only after all four checks pass, so a missing child is
                    // reported before a wrong root type would be.
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
                    return new FragmentScheduleBinding(toolbar, recyclerView, swipeRefreshLayout, bind);
                }
                // This is reached only when the toolbar lookup returned null, since the found case
                // has already returned.
                i = 2131362883;
            }
        } else {
            i = 2131362578;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
