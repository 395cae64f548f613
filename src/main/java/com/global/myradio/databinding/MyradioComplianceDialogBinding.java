/*
 * Wraps the myradio_compliance_dialog layout, rooted in a FrameLayout, as a ViewBinding. bind
 * requires five children, four TextViews and one UnderlinedTextView, and checks them one after
 * another in a fixed order; the binding keeps only the root, so the children are validated but
 * never exposed.
 */
package com.global.myradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.global.core.view.UnderlinedTextView;
import com.global.myradio.R;
import com.google.android.material.sidesheet.a_2;

public final class MyradioComplianceDialogBinding implements ViewBinding {
    public final FrameLayout rootView;

    public MyradioComplianceDialogBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static MyradioComplianceDialogBinding bind(@NonNull View view) {
        // Checks stop at the first absent child, and i then names it in the exception; for
        // example, if close and compliance_desc exist but consent_and_option does not, the error
        // reports consent_and_option and learn_more is never looked up.
        int i = R.id.close;
        if (((TextView) a_2.s(view, R.id.close)) != null) {
            i = R.id.compliance_desc;
            if (((TextView) a_2.s(view, R.id.compliance_desc)) != null) {
                i = R.id.consent_and_option;
                if (((TextView) a_2.s(view, R.id.consent_and_option)) != null) {
                    i = R.id.learn_more;
                    if (((TextView) a_2.s(view, R.id.learn_more)) != null) {
                        i = R.id.open_istockphoto;
                        if (((UnderlinedTextView) a_2.s(view, R.id.open_istockphoto)) != null) {
                            // A root that is not a FrameLayout fails here with a
                            // ClassCastException rather than the missing-view error.
                            return new MyradioComplianceDialogBinding((FrameLayout) view);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MyradioComplianceDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MyradioComplianceDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing viewGroup with attachToRoot false lets the inflater build layout params from it
        // while leaving attachment to the z check below.
        View inflate = layoutInflater.inflate(R.layout.myradio_compliance_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
