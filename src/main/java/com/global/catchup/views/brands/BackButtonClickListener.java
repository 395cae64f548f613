/*
 * Click handler that, when the fragment still has an activity, calls c() on that activity's
 * OnBackPressedDispatcher and otherwise does nothing.
 */
package com.global.catchup.views.brands;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

public final class BackButtonClickListener implements View.OnClickListener {
    public final CatchUpBrandsFragment fragment;

    public BackButtonClickListener(CatchUpBrandsFragment catchUpBrandsFragment) {
        this.fragment = catchUpBrandsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CatchUpBrandsFragment.Companion companion = CatchUpBrandsFragment.Companion;
        // getActivity returns null once the fragment is detached, so a click at that point is
        // ignored.
        ComponentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.c();
            }
        }
    }
}
