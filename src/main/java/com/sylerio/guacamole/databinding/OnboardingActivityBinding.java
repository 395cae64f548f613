/*
 * Gives typed access to an inflated layout with a RelativeLayout root. inflate builds the tree
 * from layout resource 2131558691 and passes it to bind. bind checks seven children in a fixed
 * order and stores three MaterialButtons, a TabLayout and a ViewPager.
 */
package com.sylerio.guacamole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.a_2;
import com.google.android.material.tabs.TabLayout;

public final class OnboardingActivityBinding implements ViewBinding {
    public final MaterialButton primaryButton;
    public final ViewPager pager;
    public final MaterialButton secondaryButton;
    public final RelativeLayout root;
    public final TabLayout indicator;
    public final MaterialButton tertiaryButton;

    /**
     * Arguments arrive in bind's check order, so primaryButton is the button under 2131362292,
     * secondaryButton the one under 2131362737 and tertiaryButton the one under 2131362940.
     */
    public OnboardingActivityBinding(RelativeLayout relativeLayout, MaterialButton materialButton, MaterialButton materialButton2, TabLayout tabLayout, MaterialButton materialButton3, ViewPager viewPager) {
        this.root = relativeLayout;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.indicator = tabLayout;
        this.tertiaryButton = materialButton3;
        this.pager = viewPager;
    }

    @NonNull
    public static OnboardingActivityBinding bind(@NonNull View view) {
        // i is updated before each lookup, so the thrown message names the first ID in this order
        // for which a_2.s returns null.
        int i = 2131362024;
        // The two FrameLayouts under 2131362024 and 2131362227 are required but not stored.
        if (((FrameLayout) a_2.s(view, 2131362024)) != null) {
            i = 2131362227;
            if (((FrameLayout) a_2.s(view, 2131362227)) != null) {
                i = 2131362292;
                MaterialButton materialButton = (MaterialButton) a_2.s(view, 2131362292);
                if (materialButton != null) {
                    i = 2131362737;
                    MaterialButton materialButton2 = (MaterialButton) a_2.s(view, 2131362737);
                    if (materialButton2 != null) {
                        i = 2131362781;
                        TabLayout tabLayout = (TabLayout) a_2.s(view, 2131362781);
                        if (tabLayout != null) {
                            i = 2131362940;
                            MaterialButton materialButton3 = (MaterialButton) a_2.s(view, 2131362940);
                            if (materialButton3 != null) {
                                i = 2131363135;
                                ViewPager viewPager = (ViewPager) a_2.s(view, 2131363135);
                                if (viewPager != null) {
                                    // The root is cast only after all seven checks pass, so a
                                    // missing child is reported before a wrong root type.
                                    return new OnboardingActivityBinding((RelativeLayout) view, materialButton, materialButton2, tabLayout, materialButton3, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static OnboardingActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static OnboardingActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false gives the root layout params from viewGroup.
        // The inflated view is still the return value, which is the view bind needs.
        View inflate = layoutInflater.inflate(2131558691, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
