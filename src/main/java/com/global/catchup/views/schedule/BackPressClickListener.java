/*
 * Handles a click on the schedule screen by getting the host activity's OnBackPressedDispatcher
 * and calling its c method.
 */
package com.global.catchup.views.schedule;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

public final class BackPressClickListener implements View.OnClickListener {
    public final ScheduleFragment fragment;

    public BackPressClickListener(ScheduleFragment scheduleFragment) {
        this.fragment = scheduleFragment;
    }

    @Override
    public final void onClick(View view) {
        ScheduleFragment scheduleFragment = this.fragment;
        ScheduleFragment.Companion companion = ScheduleFragment.Companion;
        ComponentActivity activity = scheduleFragment.getActivity();
        // While the fragment has no activity, getActivity returns null, so the click does nothing
        // instead of throwing.
        OnBackPressedDispatcher onBackPressedDispatcher = activity != null ? activity.getOnBackPressedDispatcher() : null;
        if (onBackPressedDispatcher != null) {
            onBackPressedDispatcher.c();
        }
    }
}
