/*
 * Wraps an inflated LinearLayout after checking that the accept_button, text and title TextViews
 * exist under it. Both inflate overloads end in bind, which either returns a binding that keeps
 * only the root or throws.
 */
package com.sylerio.guacamole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.sidesheet.a_2;
import com.sylerio.guacamole.R;

public final class PrivacyPolicyUpdateDialogBinding implements ViewBinding {
    public final LinearLayout rootView;

    @NonNull
    public static PrivacyPolicyUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyPolicyUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; when attaching is asked for, the addView
        // below does it, so parent must be given whenever attachToParent is true.
        View view = inflater.inflate(2131558711, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public PrivacyPolicyUpdateDialogBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static PrivacyPolicyUpdateDialogBinding bind(@NonNull View rootView) {
        // Every child view is required; the first one missing is reported by its resource name.
        int id;
        // id is set before each lookup, so after a break it still holds the ID that was not found;
        // the lookups run in the order accept_button, text, then title.
        missingId: {
            id = R.id.accept_button;
            TextView acceptButton = (TextView) a_2.s(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = (TextView) a_2.s(rootView, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) a_2.s(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The found child views are not kept; only the root, cast to LinearLayout, is stored.
            return new PrivacyPolicyUpdateDialogBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
