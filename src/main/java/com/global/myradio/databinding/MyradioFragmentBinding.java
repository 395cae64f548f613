/*
 * Wraps the myradio_fragment layout, rooted in a ConstraintLayout, and unlike the item bindings
 * keeps direct references to its Toolbar and TracklistView. bind finds both children, throws
 * naming the first missing one, and passes them with the root to the constructor.
 */
package com.global.myradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.global.core.tracks.views.TracklistView;
import com.global.myradio.R;
import com.google.android.material.sidesheet.a_2;

public final class MyradioFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Non-null whenever the binding comes from bind or inflate, since bind throws before
     * constructing if a lookup fails.
     */
    public final Toolbar toolbar;
    public final TracklistView tracklist;

    public MyradioFragmentBinding(ConstraintLayout constraintLayout, Toolbar toolbar, TracklistView tracklistView) {
        this.rootView = constraintLayout;
        this.toolbar = toolbar;
        this.tracklist = tracklistView;
    }

    @NonNull
    public static MyradioFragmentBinding bind(@NonNull View view) {
        // i is set before each lookup, so a failure on tracklist after toolbar was found reports
        // the tracklist resource name.
        int i = R.id.toolbar;
        Toolbar toolbar = (Toolbar) a_2.s(view, R.id.toolbar);
        if (toolbar != null) {
            i = R.id.tracklist;
            TracklistView tracklistView = (TracklistView) a_2.s(view, R.id.tracklist);
            if (tracklistView != null) {
                return new MyradioFragmentBinding((ConstraintLayout) view, toolbar, tracklistView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MyradioFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MyradioFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.myradio_fragment, viewGroup, false);
        // The caller chooses attachment: a true z adds the new view to viewGroup, which must then
        // be non-null.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
