/*
 * Gives typed access to an inflated page layout whose root is an OnboardingPageLayout. inflate
 * builds it from layout resource 2131558693, and bind checks four required children before
 * exposing only the root.
 */
package com.sylerio.guacamole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.sidesheet.a_2;
import com.sylerio.guacamole.onboarding.views.OnboardingPageLayout;

public final class OnboardingPage2Binding implements ViewBinding {
    public final OnboardingPageLayout root;

    public OnboardingPage2Binding(OnboardingPageLayout onboardingPageLayout) {
        this.root = onboardingPageLayout;
    }

    @NonNull
    public static OnboardingPage2Binding bind(@NonNull View view) {
        // Checks run in this order: the LinearLayout under 2131362270, then the ImageViews under
        // 2131362540, 2131362541 and 2131362542. i names the first one for which a_2.s returns
        // null.
        int i = 2131362270;
        if (((LinearLayout) a_2.s(view, 2131362270)) != null) {
            i = 2131362540;
            if (((ImageView) a_2.s(view, 2131362540)) != null) {
                i = 2131362541;
                if (((ImageView) a_2.s(view, 2131362541)) != null) {
                    i = 2131362542;
                    if (((ImageView) a_2.s(view, 2131362542)) != null) {
                        // None of the four children is stored, and OnboardingPage3Binding runs the
                        // same checks.
                        return new OnboardingPage2Binding((OnboardingPageLayout) view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static OnboardingPage2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public OnboardingPageLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static OnboardingPage2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558693, viewGroup, false);
        // With z true, the view is added to viewGroup after inflation, so a null viewGroup then
        // throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
