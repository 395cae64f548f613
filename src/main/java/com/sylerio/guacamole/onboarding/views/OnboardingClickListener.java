/*
 * Click handler for the onboarding screen that maps an action code, fixed at construction, onto a
 * screen step; the clicked view is not read.
 */
package com.sylerio.guacamole.onboarding.views;

import android.view.View;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int action;
    public final OnboardingActivity activity;

    public OnboardingClickListener(OnboardingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        OnboardingActivity activity = this.activity;

        // Codes 0 and 1 both skip onboarding; every other code, negative ones included, moves to
        // the next step.
        switch (action) {
            case 0:
                int companion = OnboardingActivity.stable;
                activity.onSkip();
                break;
            case 1:
                companion = OnboardingActivity.stable;
                activity.onSkip();
                break;
            default:
                companion = OnboardingActivity.stable;
                activity.onNext();
                break;
        }
    }
}
