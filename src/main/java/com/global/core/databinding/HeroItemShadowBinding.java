/*
 * Wraps hero_item_shadow, whose FrameLayout root is the only view held. bind checks nothing beyond
 * the root being non-null.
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

public final class HeroItemShadowBinding implements ViewBinding {
    public final FrameLayout rootView;

    public HeroItemShadowBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static HeroItemShadowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HeroItemShadowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, because the explicit addView
        // below does the attaching and bind must receive the inflated root, not the parent.
        View inflate = layoutInflater.inflate(R.layout.hero_item_shadow, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HeroItemShadowBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView, and a root that is
        // not a FrameLayout throws ClassCastException.
        if (view != null) {
            return new HeroItemShadowBinding((FrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
