/*
 * Wraps a layout whose root view is itself a Chip: inflate builds layout 2131558450 and hands the
 * view to bind, which only casts it, so the binding holds no child views and getRoot returns that
 * Chip.
 */
package com.global.podcasts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

public final class ChipItemBinding implements ViewBinding {
    @NonNull
    public final Chip rootView;
    @NonNull
    public static ChipItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated Chip gets no layout params from any
        // parent.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ChipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing true here would make inflate return the parent instead of the new view, so the
        // parent only supplies layout params and attaching is done separately below.
        View view = inflater.inflate(2131558450, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(view);
        }
        return bind(view);
    }
    @Override
    @NonNull
    public Chip getRoot() {
        return rootView;
    }
    public ChipItemBinding(@NonNull Chip rootView) {
        this.rootView = rootView;
    }
    @NonNull
    public static ChipItemBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null argument is rejected explicitly with a
        // message naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a Chip.
        return new ChipItemBinding((Chip) rootView);
    }
}
