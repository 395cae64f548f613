/*
 * Wraps line_divider, whose root LinearLayout is the whole binding; bind requires no child views.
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

public final class LineDividerBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * divider is the same object as rootView, since bind passes one LinearLayout for both, so a
     * change made through either field affects the same view.
     */
    public final LinearLayout divider;

    public LineDividerBinding(LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.divider = linearLayout2;
    }

    @NonNull
    public static LineDividerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LineDividerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // A parent passed here supplies layout params during inflation; whether it also becomes
        // the actual parent depends only on attachToParent.
        View inflate = layoutInflater.inflate(R.layout.line_divider, viewGroup, false);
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
    public static LineDividerBinding bind(@NonNull View view) {
        // A null view throws NullPointerException("rootView"); otherwise a single cast feeds both
        // constructor arguments.
        if (view != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            return new LineDividerBinding(linearLayout, linearLayout);
        }
        throw new NullPointerException("rootView");
    }
}
