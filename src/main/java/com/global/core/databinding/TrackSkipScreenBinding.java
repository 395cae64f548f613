/*
 * Exposes only the LinearLayout root of track_skip_screen. bind checks no child views, so any
 * inflated layout with a LinearLayout root binds successfully.
 */
package com.global.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.global.core.R;

public final class TrackSkipScreenBinding implements ViewBinding {
    public final LinearLayout rootView;

    public TrackSkipScreenBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static TrackSkipScreenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TrackSkipScreenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is always inflated detached and is added to viewGroup only when attachToParent
        // is true; bind receives the inflated root either way.
        View inflate = layoutInflater.inflate(R.layout.track_skip_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TrackSkipScreenBinding bind(@NonNull View view) {
        // A null view raises NullPointerException with the message rootView, and the cast throws
        // ClassCastException for any other root type.
        if (view != null) {
            return new TrackSkipScreenBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
