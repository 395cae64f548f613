/*
 * Binds one brand selector row. inflate builds the row's view tree from a fixed layout id, and
 * bind copies the image view and the switch out of that tree into final fields, failing fast if
 * either is absent. Callers then reach the row through getRoot or the public fields.
 */
package com.global.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.global.core.view.universalimageview.UniversalImageView;
import com.google.android.material.sidesheet.a_2;

public final class BrandSelectorRowBinding implements ViewBinding {
    @NonNull
    public final UniversalImageView brandImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Switch toggle;

    public BrandSelectorRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull UniversalImageView brandImageView, @NonNull Switch toggleSwitch) {
        this.rootLayout = rootLayout;
        this.brandImage = brandImageView;
        this.toggle = toggleSwitch;
    }

    @NonNull
    public static BrandSelectorRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is not attached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrandSelectorRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and only added below when asked, because inflate with
        // attach set to true would return the parent, and bind needs the row's own root.
        View root = inflater.inflate(2131558437, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrandSelectorRowBinding bind(@NonNull View rootView) {
        // id tracks the lookup being checked, so the exception below names whichever view came
        // back null first.
        int id = 2131362511;
        UniversalImageView brandImage = (UniversalImageView) a_2.s(rootView, 2131362511);
        if (brandImage != null) {
            id = 2131363003;
            Switch toggle = (Switch) a_2.s(rootView, 2131363003);
            if (toggle != null) {
                // rootView is cast to ConstraintLayout here, so a root of any other type throws
                // ClassCastException.
                return new BrandSelectorRowBinding((ConstraintLayout) rootView, brandImage, toggle);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
