/*
 * Binds layout 2131558756, whose root is a LinearLayout, and exposes only its ChipGroup. bind
 * looks up the ChipGroup and then a TextView through a_2.s. Both must be non-null, but the
 * TextView is not stored, so callers cannot reach it through this binding.
 */
package com.global.podcasts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.sidesheet.a_2;

public final class ViewShowDetailChipsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public static ViewShowDetailChipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ViewShowDetailChipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params and the view is added separately below; a true
        // flag with a null parent throws NullPointerException.
        View view = inflater.inflate(2131558756, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    public ViewShowDetailChipsBinding(@NonNull LinearLayout rootView,
                                       @NonNull ChipGroup chipGroup) {
        this.rootView = rootView;
        this.chipGroup = chipGroup;
    }
    @NonNull
    public static ViewShowDetailChipsBinding bind(@NonNull View rootView) {

        // When a view is missing, control leaves the labelled block with id still holding that
        // view's ID, for example 2131362073 when the ChipGroup is absent, and the message names
        // its resource.
        int id;
        missingId: {
            id = 2131362073;
            ChipGroup chipgroup = (ChipGroup) a_2.s(rootView, 2131362073);
            if (chipgroup != null) {
                id = 2131362354;
                TextView titleText = (TextView) a_2.s(rootView, 2131362354);
                if (titleText != null) {
                    // The root is cast to LinearLayout, which throws ClassCastException for any
                    // other root type.
                    return new ViewShowDetailChipsBinding((LinearLayout) rootView, chipgroup);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
