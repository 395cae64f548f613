/*
 * Wraps tracklist_view, whose root is itself the RecyclerView. bind requires no children and
 * exposes that single view under two fields.
 */
package com.global.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.global.core.R;

public final class TracklistViewBinding implements ViewBinding {
    public final RecyclerView rootView;
    /**
     * trackList is the same RecyclerView as rootView, because bind passes one cast object for
     * both.
     */
    public final RecyclerView trackList;

    public TracklistViewBinding(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.rootView = recyclerView;
        this.trackList = recyclerView2;
    }

    @NonNull
    public static TracklistViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shortcut with no parent, so the RecyclerView comes back detached and without container
        // layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TracklistViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.tracklist_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TracklistViewBinding bind(@NonNull View view) {
        // On null the NullPointerException message is rootView, and a root that is not a
        // RecyclerView fails at the cast.
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view;
            return new TracklistViewBinding(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }
}
