/*
 * Binds a message dialog layout rooted in a ConstraintLayout that must contain two TextViews, two
 * ImageViews and a MaterialButton. bind runs five nested checks in a fixed order and returns a
 * binding that holds only the root. inflate creates the view without attaching it, adds it when
 * asked, then binds it.
 */
package com.global.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.a_2;

public final class ViewMessageDialogBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ViewMessageDialogBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    @NonNull
    public static ViewMessageDialogBinding bind(@NonNull View view) {
        // i tracks the ID of the current check. For example, if the MaterialButton is absent, its
        // ID name is reported and the last two views are never checked.
        int i = 2131361995;
        if (((TextView) a_2.s(view, 2131361995)) != null) {
            i = 2131362082;
            if (((ImageView) a_2.s(view, 2131362082)) != null) {
                i = 2131362293;
                if (((MaterialButton) a_2.s(view, 2131362293)) != null) {
                    i = 2131362507;
                    if (((ImageView) a_2.s(view, 2131362507)) != null) {
                        i = 2131363064;
                        if (((TextView) a_2.s(view, 2131363064)) != null) {
                            // The ConstraintLayout cast happens only after all five children pass.
                            return new ViewMessageDialogBinding((ConstraintLayout) view);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewMessageDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewMessageDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(2131558754, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
