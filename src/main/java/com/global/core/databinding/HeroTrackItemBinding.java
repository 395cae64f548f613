/*
 * Validates hero_track_item, whose root is a SquareLayout. bind checks a FrameLayout child, two
 * included sub-layouts and a UniversalImageView, and keeps only the root. The two included views
 * are passed to HeroTrackDetailsPanelBinding.bind and HeroItemShadowBinding.bind, so their own
 * requirements are enforced too and any exception they throw propagates out of this bind.
 */
package com.global.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.global.core.R;
import com.global.core.view.layout.SquareLayout;
import com.global.core.view.universalimageview.UniversalImageView;
import com.google.android.material.sidesheet.a_2;

public final class HeroTrackItemBinding implements ViewBinding {
    public final SquareLayout rootView;

    public HeroTrackItemBinding(SquareLayout squareLayout) {
        this.rootView = squareLayout;
    }

    @NonNull
    public static HeroTrackItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HeroTrackItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.hero_track_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public SquareLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HeroTrackItemBinding bind(@NonNull View view) {
        int id = 2131362218;
        if (((FrameLayout) a_2.s(view, 2131362218)) != null) {
            id = 2131362277;
            // This view is not cast here; the nested bind casts it to LinearLayout. A TextView
            // missing inside it throws with the nested resource's name, not with this ID.
            View detailsView = a_2.s(view, 2131362277);
            if (detailsView != null) {
                HeroTrackDetailsPanelBinding.bind(detailsView);
                id = 2131362488;
                // The shadow binding only rejects null, which was just ruled out, so at this step
                // the only new failure it can add is its cast to FrameLayout.
                View shadowView = a_2.s(view, 2131362488);
                if (shadowView != null) {
                    HeroItemShadowBinding.bind(shadowView);
                    id = 2131362507;
                    if (((UniversalImageView) a_2.s(view, 2131362507)) != null) {
                        return new HeroTrackItemBinding((SquareLayout) view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
