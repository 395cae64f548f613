/*
 * Wraps the hero_track_like_panel layout, whose root is a LinearLayout, as a ViewBinding. Both
 * inflate overloads end in bind, which checks that like_btn and unlike_btn are present under the
 * root before building the binding; only the root is stored, so callers must look the two buttons
 * up themselves.
 */
package com.global.myradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.global.myradio.R;
import com.google.android.material.sidesheet.a_2;

public final class HeroTrackLikePanelBinding implements ViewBinding {
    public final LinearLayout rootView;

    public HeroTrackLikePanelBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static HeroTrackLikePanelBinding bind(@NonNull View view) {
        // i always holds the ID under test, so the exception names the first missing child: with
        // like_btn present and unlike_btn absent, i has moved on to unlike_btn and the message
        // reports that name.
        int i = R.id.like_btn;
        if (((AppCompatImageView) a_2.s(view, R.id.like_btn)) != null) {
            i = R.id.unlike_btn;
            if (((AppCompatImageView) a_2.s(view, R.id.unlike_btn)) != null) {
                return new HeroTrackLikePanelBinding((LinearLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static HeroTrackLikePanelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HeroTrackLikePanelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.hero_track_like_panel, viewGroup, false);
        // Attachment happens only here, after inflating with attachToRoot false, so a true z with
        // a null viewGroup throws.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
