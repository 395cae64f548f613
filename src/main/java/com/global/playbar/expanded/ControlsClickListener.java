/*
 * Turns clicks on the expanded playbar's controls into actions on ExpandedPlaybarActivity, and the
 * action code given at construction picks the branch. Codes 0 to 3 push an ExpandedPlaybarIntent
 * onto the activity's intent subject, and code 1 also opens the sleep timer dialog. Code 4 opens
 * the playback speed dialog and any other code closes it. The activity's lazily created sleep
 * timer, speed dialog and speed binding are shared by every listener built on the same activity.
 */
package com.global.playbar.expanded;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.global.media_service.api.notification.SleepTimer;
import com.global.playbar.databinding.DialogPlaybackSpeedSelectionBinding;

import kotlin.Lazy;

public final class ControlsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Every code outside 0 to 4 reaches the dismiss branch, so 5
     * and -1 behave alike.
     */
    public final int action;
    public final ExpandedPlaybarActivity activity;

    public ControlsClickListener(ExpandedPlaybarActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ExpandedPlaybarActivity expandedPlaybarActivity = this.activity;
                expandedPlaybarActivity.getIntentSubject().onNext(ExpandedPlaybarIntent.SkipTrackClicked.INSTANCE);
                return;
            case 1:
                ExpandedPlaybarActivity expandedPlaybarActivity2 = this.activity;
                expandedPlaybarActivity2.getIntentSubject().onNext(ExpandedPlaybarIntent.SleepTimerClicked.INSTANCE);
                ((SleepTimer) ((Lazy) expandedPlaybarActivity2.sleepTimer).getValue()).showDialog(expandedPlaybarActivity2);
                return;
            case 2:
                ExpandedPlaybarActivity expandedPlaybarActivity3 = this.activity;
                expandedPlaybarActivity3.getIntentSubject().onNext(ExpandedPlaybarIntent.HDButtonClicked.INSTANCE);
                return;
            case 3:
                ExpandedPlaybarActivity expandedPlaybarActivity4 = this.activity;
                expandedPlaybarActivity4.getIntentSubject().onNext(new ExpandedPlaybarIntent.CastButtonClicked(true));
                return;
            case 4:
                ExpandedPlaybarActivity expandedPlaybarActivity5 = this.activity;
                AlertDialog dialog = (AlertDialog) expandedPlaybarActivity5.playbackSpeedDialog.getValue();
                ConstraintLayout root = ((DialogPlaybackSpeedSelectionBinding) expandedPlaybarActivity5.playbackSpeedBinding.getValue()).getRoot();
                // The binding's root is set as the dialog's content before show is called, so the
                // shown dialog uses that layout.
                dialog.setView(root);
                ((AlertDialog) this.activity.playbackSpeedDialog.getValue()).show();
                return;
            default:
                ExpandedPlaybarActivity expandedPlaybarActivity6 = this.activity;
                Lazy playbackSpeedDialog = expandedPlaybarActivity6.playbackSpeedDialog;
                // Dismiss runs only when the dialog is visible, so a click with no dialog open
                // does nothing.
                if (((AlertDialog) playbackSpeedDialog.getValue()).isShowing()) {
                    ((AlertDialog) playbackSpeedDialog.getValue()).dismiss();
                }
                return;
        }
    }
}
