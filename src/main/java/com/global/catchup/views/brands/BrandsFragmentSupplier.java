/*
 * Supplies one of three values for CatchUpBrandsFragment, chosen by variant: a BrandListAdapter,
 * whether a back button was requested, or the activity's error view.
 */
package com.global.catchup.views.brands;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.global.error.ui.AbstractErrorView;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function0;

public final class BrandsFragmentSupplier implements Function0 {
    public final int variant;
    public final CatchUpBrandsFragment fragment;

    public BrandsFragmentSupplier(CatchUpBrandsFragment catchUpBrandsFragment, int variant) {
        this.variant = variant;
        this.fragment = catchUpBrandsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CatchUpBrandsFragment.Companion companion = CatchUpBrandsFragment.Companion;
                // The adapter is given the PublishSubject held by the fragment's
                // brandClickSubject.
                return new BrandListAdapter((PublishSubject) this.fragment.brandClickSubject.getValue());
            case 1:
                CatchUpBrandsFragment.Companion companion2 = CatchUpBrandsFragment.Companion;
                Bundle arguments = this.fragment.getArguments();
                // Missing arguments count as false, as does a bundle without the key.
                return Boolean.valueOf(arguments != null ? arguments.getBoolean("HAS_BACK_BUTTON") : false);
            default:
                CatchUpBrandsFragment.Companion companion3 = CatchUpBrandsFragment.Companion;
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    // The lookup uses the same id that FragmentScheduleDayBinding.bind checks for
                    // its FullscreenErrorView; without an activity, null is returned instead.
                    return (AbstractErrorView) activity.findViewById(2131362358);
                }
                return null;
        }
    }
}
