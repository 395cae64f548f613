/*
 * Wraps hero_track_details_panel and keeps only its LinearLayout root. bind insists on three
 * children, each cast to TextView, and throws if any of them is absent. HeroTrackItemBinding also
 * calls bind on an included view, so this check runs inside that layout as well.
 */
package com.global.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.global.core.R;
import com.google.android.material.sidesheet.a_2;

public final class HeroTrackDetailsPanelBinding implements ViewBinding {
    public final LinearLayout rootView;

    public HeroTrackDetailsPanelBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static HeroTrackDetailsPanelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is passed, so the LinearLayout comes back detached and without container
        // layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HeroTrackDetailsPanelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.hero_track_details_panel, viewGroup, false);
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
    public static HeroTrackDetailsPanelBinding bind(@NonNull View view) {
        // Three TextView IDs are tried in order, and the first whose a_2.s result is null is
        // reported by resource name. For example, a layout that has the first two but lacks the
        // third fails with the third resource's name.
        int id = 2131362571;
        if (((TextView) a_2.s(view, 2131362571)) != null) {
            id = 2131362994;
            if (((TextView) a_2.s(view, 2131362994)) != null) {
                id = 2131363064;
                if (((TextView) a_2.s(view, 2131363064)) != null) {
                    return new HeroTrackDetailsPanelBinding((LinearLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
