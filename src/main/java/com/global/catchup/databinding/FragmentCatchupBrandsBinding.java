/*
 * Binds the catch-up brands layout, whose root is a SwipeRefreshLayout. inflate builds the view
 * tree and hands it to bind. bind requires a list, a toolbar, a fullscreen error view and a
 * loading view, wraps the loading view in its own LoadingViewBinding, and throws a
 * NullPointerException naming the first id whose lookup returned null.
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

public final class FragmentCatchupBrandsBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;
    @NonNull
    public final RecyclerView brandsList;
    @NonNull
    public final LoadingViewBinding loadingView;
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public static FragmentCatchupBrandsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCatchupBrandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so parent only supplies layout parameters;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(2131558540, parent, false);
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
     * field order, so callers must keep this order.
     */
    public FragmentCatchupBrandsBinding(@NonNull Toolbar toolbar, @NonNull RecyclerView brandsList, @NonNull SwipeRefreshLayout rootView, @NonNull LoadingViewBinding loadingView) {
        this.rootView = rootView;
        this.brandsList = brandsList;
        this.toolbar = toolbar;
        this.loadingView = loadingView;
    }

    @NonNull
    public static FragmentCatchupBrandsBinding bind(@NonNull View rootView) {
        // Each successful check moves i to the next id before that lookup runs, so i names the
        // view that was missing. For example, a null toolbar leaves i at the toolbar's id for the
        // message.
        int i = 2131362006;
        RecyclerView brandsList = (RecyclerView) a_2.s(rootView, 2131362006);
        if (brandsList != null) {
            i = 2131362060;
            Toolbar toolbar = (Toolbar) a_2.s(rootView, 2131362060);
            if (toolbar != null) {
                i = 2131362358;
                // The error view is required to be present but is not stored in the binding.
                if (((FullscreenErrorView) a_2.s(rootView, 2131362358)) != null) {
                    i = 2131362578;
                    View loadingView = a_2.s(rootView, 2131362578);
                    if (loadingView != null) {
                        // The loading view is exposed through its own binding rather than as a
                        // plain View.
                        LoadingViewBinding bind = LoadingViewBinding.bind(loadingView);
                        // The root is cast only after every check passes, so a missing child is
                        // reported before a wrong root type would be.
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
                        return new FragmentCatchupBrandsBinding(toolbar, brandsList, swipeRefreshLayout, bind);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
