/*
 * Wraps the myradio_dislike_small_icon layout, whose root is itself an AppCompatImageView, so bind
 * has no children to check and only wraps the view.
 */
package com.global.myradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.global.myradio.R;

public final class MyradioDislikeSmallIconBinding implements ViewBinding {
    public final AppCompatImageView rootView;

    public MyradioDislikeSmallIconBinding(AppCompatImageView appCompatImageView) {
        this.rootView = appCompatImageView;
    }

    @NonNull
    public static MyradioDislikeSmallIconBinding bind(@NonNull View view) {
        // A null view yields a NullPointerException carrying "rootView"; a non-null view of
        // another type fails the cast with ClassCastException.
        if (view != null) {
            return new MyradioDislikeSmallIconBinding((AppCompatImageView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static MyradioDislikeSmallIconBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MyradioDislikeSmallIconBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.myradio_dislike_small_icon, viewGroup, false);
        // A true z needs a non-null viewGroup; with z false the returned root stays unattached and
        // the caller must add it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public AppCompatImageView getRoot() {
        return this.rootView;
    }
}
