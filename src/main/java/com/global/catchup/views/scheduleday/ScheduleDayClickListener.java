/*
 * Handles two kinds of click on the schedule-day screen through one listener, and the type of its
 * target depends on the kind. Kind 0 treats the target as a PublishSubject and sends
 * ListenLiveClicked to it. Any other kind treats it as the ScheduleDayFragment and calls c on its
 * activity's back-press dispatcher.
 */
package com.global.catchup.views.scheduleday;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class ScheduleDayClickListener implements View.OnClickListener {
    /**
     * Must match kind: a wrong pairing fails with ClassCastException when the view is clicked, not
     * at construction.
     */
    public final Object target;
    public final int kind;

    public ScheduleDayClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PublishSubject publishSubject = (PublishSubject) this.target;
                int i = EpisodeViewHolder.NO_FLAG;
                publishSubject.onNext(ScheduleDayIntent.ListenLiveClicked.INSTANCE);
                return;
            default:
                ScheduleDayFragment scheduleDayFragment = (ScheduleDayFragment) this.target;
                ScheduleDayFragment.Companion companion = ScheduleDayFragment.Companion;
                ComponentActivity activity = scheduleDayFragment.getActivity();
                OnBackPressedDispatcher onBackPressedDispatcher = activity != null ? activity.getOnBackPressedDispatcher() : null;
                if (onBackPressedDispatcher != null) {
                    onBackPressedDispatcher.c();
                    return;
                }
                return;
        }
    }
}
