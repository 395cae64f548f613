/*
 * Validates upcoming_track_item, whose root is a RelativeLayout. bind casts the root and then
 * requires five children in order, cast to LinearLayout, UniversalImageView, two
 * AutoscrollTextViews and a TextView, and it keeps only the root. Both inflate overloads end in
 * bind, so a faulty layout fails at inflation time.
 */
package com.global.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.global.core.R;
import com.global.core.view.universalimageview.UniversalImageView;
import com.global.ui_components.text.AutoscrollTextView;
import com.google.android.material.sidesheet.a_2;

public final class UpcomingTrackItemBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public UpcomingTrackItemBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    @NonNull
    public static UpcomingTrackItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static UpcomingTrackItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params; attaching is done by the explicit addView
        // when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.upcoming_track_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UpcomingTrackItemBinding bind(@NonNull View view) {
        // Casting first means a root that is not a RelativeLayout fails with ClassCastException
        // before any child is looked up.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // id holds the ID under test, so the exception names the first absent child. For example,
        // if the LinearLayout and the image pass but the first AutoscrollTextView lookup returns
        // null, the third resource name is reported.
        int id = 2131362277;
        if (((LinearLayout) a_2.s(view, 2131362277)) != null) {
            id = 2131362507;
            if (((UniversalImageView) a_2.s(view, 2131362507)) != null) {
                id = 2131362994;
                if (((AutoscrollTextView) a_2.s(view, 2131362994)) != null) {
                    id = 2131363064;
                    if (((AutoscrollTextView) a_2.s(view, 2131363064)) != null) {
                        id = 2131363124;
                        if (((TextView) a_2.s(view, 2131363124)) != null) {
                            return new UpcomingTrackItemBinding(relativeLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
