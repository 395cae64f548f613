/*
 * Forwards clicks on the expanded playbar to the activity's intent subject. The action code picks
 * which ExpandedPlaybarIntent is emitted and how argument is read.
 */
package com.global.playbar.expanded;

import android.view.View;

import com.global.playbar.data.PlaybarActionType;
import com.global.playbar.databinding.ActivityExpandedPlaybarBinding;

public final class PlaybarClickListener implements View.OnClickListener {
    public final int action;
    public final ExpandedPlaybarActivity activity;
    // Intent, view binding or action type, depending on the action
    public final Object argument;

    public PlaybarClickListener(ExpandedPlaybarActivity activity, Object argument, int action) {
        this.action = action;
        this.activity = activity;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Code 0 emits the stored intent unchanged. An argument of the wrong type fails
                // with ClassCastException only when the view is clicked.
                this.activity.getIntentSubject().onNext((ExpandedPlaybarIntent) this.argument);
                return;
            case 1:
                // The seek bar progress is read at click time, not at construction, so PlayClicked
                // carries its current value.
                this.activity.getIntentSubject().onNext(new ExpandedPlaybarIntent.PlayClicked(((ActivityExpandedPlaybarBinding) this.argument).seekBar.getProgress()));
                return;
            default:
                // Every code other than 0 and 1 reads argument as a PlaybarActionType.
                this.activity.getIntentSubject().onNext(new ExpandedPlaybarIntent.ActionButtonClicked((PlaybarActionType) this.argument));
                return;
        }
    }
}
