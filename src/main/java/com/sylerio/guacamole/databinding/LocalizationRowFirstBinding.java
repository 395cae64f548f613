/*
 * Gives typed access to a layout whose whole content is one TextView. inflate builds it from
 * layout resource 2131558581, and bind wraps it.
 */
package com.sylerio.guacamole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LocalizationRowFirstBinding implements ViewBinding {
    public final TextView root;

    public LocalizationRowFirstBinding(TextView textView) {
        this.root = textView;
    }

    @NonNull
    public static LocalizationRowFirstBinding bind(@NonNull View view) {
        // No child IDs are checked. The only failures are a null view, which throws
        // NullPointerException with the message rootView, and a root that is not a TextView, which
        // throws ClassCastException at the cast.
        if (view != null) {
            return new LocalizationRowFirstBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static LocalizationRowFirstBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.root;
    }

    @NonNull
    public static LocalizationRowFirstBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, only shapes the layout params here; attachToParent decides
        // separately whether addView runs.
        View inflate = layoutInflater.inflate(2131558581, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
