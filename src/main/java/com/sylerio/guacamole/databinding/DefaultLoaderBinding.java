/*
 * Gives typed access to an inflated layout with a FrameLayout root and a LoadingProgressBar.
 * inflate builds the tree from layout resource 2131558492 and passes it to bind. bind stores the
 * progress bar found under ID 2131362572, or throws NullPointerException naming that ID when a_2.s
 * returns null.
 */
package com.sylerio.guacamole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.global.ui_components.progressbar.LoadingProgressBar;
import com.google.android.material.sidesheet.a_2;

public final class DefaultLoaderBinding implements ViewBinding {
    public final LoadingProgressBar progressBar;
    public final FrameLayout root;

    public DefaultLoaderBinding(FrameLayout frameLayout, LoadingProgressBar loadingProgressBar) {
        this.root = frameLayout;
        this.progressBar = loadingProgressBar;
    }

    @NonNull
    public static DefaultLoaderBinding bind(@NonNull View view) {
        LoadingProgressBar loadingProgressBar = (LoadingProgressBar) a_2.s(view, 2131362572);
        if (loadingProgressBar != null) {
            return new DefaultLoaderBinding((FrameLayout) view, loadingProgressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362572)));
    }

    @NonNull
    public static DefaultLoaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The short form passes no parent and never attaches, so the root gets no layout params
        // from a parent.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static DefaultLoaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558492, viewGroup, false);
        // Attaching needs a non-null parent: with z true and viewGroup null, addView throws
        // NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
