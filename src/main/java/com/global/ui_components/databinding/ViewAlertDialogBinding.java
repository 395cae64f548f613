/*
 * Binds a dialog layout rooted in a MaterialCardView that must hold two MaterialButtons and two
 * TextViews. bind checks the four children in order, keeps only the root, and throws naming the
 * first one that is absent. inflate builds the tree, optionally attaches it to the parent and
 * binds it.
 */
package com.global.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.sidesheet.a_2;

public final class ViewAlertDialogBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public ViewAlertDialogBinding(MaterialCardView materialCardView) {
        this.rootView = materialCardView;
    }

    @NonNull
    public static ViewAlertDialogBinding bind(@NonNull View view) {
        // Each ID is stored in i just before its check, so the message after the chain reports
        // whichever lookup failed first.
        int i = 2131361874;
        if (((MaterialButton) a_2.s(view, 2131361874)) != null) {
            i = 2131361995;
            if (((TextView) a_2.s(view, 2131361995)) != null) {
                i = 2131362033;
                if (((MaterialButton) a_2.s(view, 2131362033)) != null) {
                    i = 2131363064;
                    if (((TextView) a_2.s(view, 2131363064)) != null) {
                        // The children are verified but not kept; the root cast assumes the view
                        // is a MaterialCardView.
                        return new ViewAlertDialogBinding((MaterialCardView) view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewAlertDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewAlertDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(2131558745, viewGroup, false);
        // z true with a null parent throws NullPointerException here.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
