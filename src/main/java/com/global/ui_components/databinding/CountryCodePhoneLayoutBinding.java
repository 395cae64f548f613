/*
 * Binds a layout whose root is a ConstraintLayout holding a country code picker, a phone edit text
 * and two text views, and exposes them as public fields. inflate creates the view tree without
 * attaching it, optionally adds it to the parent, then hands it to bind. bind checks the lookup
 * for each required child in turn and throws if one of them is absent.
 */
package com.global.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.sidesheet.a_2;
import com.hbb20.CountryCodePicker;

public final class CountryCodePhoneLayoutBinding implements ViewBinding {
    public final CountryCodePicker country_code_picker;
    public final AppCompatEditText ext_phone_et;
    public final TextView label_tv;
    public final ConstraintLayout root;
    public final TextView state_tv;

    public CountryCodePhoneLayoutBinding(ConstraintLayout constraintLayout, CountryCodePicker countryCodePicker, AppCompatEditText appCompatEditText, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.country_code_picker = countryCodePicker;
        this.ext_phone_et = appCompatEditText;
        this.label_tv = textView;
        this.state_tv = textView2;
    }

    @NonNull
    public static CountryCodePhoneLayoutBinding bind(@NonNull View view) {
        // i is set to the ID of each child just before that child is checked, so the exception
        // after the nested ifs names the first lookup that came back null.
        int i = 2131362233;
        CountryCodePicker countryCodePicker = (CountryCodePicker) a_2.s(view, 2131362233);
        if (countryCodePicker != null) {
            i = 2131362238;
            // The Barrier is required to be present but is not kept in a field.
            if (((Barrier) a_2.s(view, 2131362238)) != null) {
                i = 2131362317;
                AppCompatEditText appCompatEditText = (AppCompatEditText) a_2.s(view, 2131362317);
                if (appCompatEditText != null) {
                    i = 2131362357;
                    TextView textView = (TextView) a_2.s(view, 2131362357);
                    if (textView != null) {
                        i = 2131362493;
                        TextView textView2 = (TextView) a_2.s(view, 2131362493);
                        if (textView2 != null) {
                            // The root cast assumes the bound view is itself a ConstraintLayout; a
                            // view of another type throws ClassCastException here.
                            return new CountryCodePhoneLayoutBinding((ConstraintLayout) view, countryCodePicker, appCompatEditText, textView, textView2);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CountryCodePhoneLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CountryCodePhoneLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false lets the parent supply layout params while leaving
        // attachment to the z flag below.
        View viewInflate = layoutInflater.inflate(2131558487, viewGroup, false);
        if (z) {
            // With z true and a null parent this throws NullPointerException, so the one-argument
            // inflate always passes false.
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
