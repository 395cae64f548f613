/*
 * Turns clicks into intents pushed onto the shared Subject: type 0 emits SignInClicked, type 1
 * emits ViewProfileClicked, and any other type emits SignOutClickedIntent. The clicked View is
 * never read, so one listener behaves the same on every view it is set on.
 */
package com.global.user.settings;

import android.view.View;

import io.reactivex.rxjava3.subjects.Subject;

public final class SubjectClickListener implements View.OnClickListener {
    public final int type;
    public final Subject uspService;

    public SubjectClickListener(Subject subject, int type) {
        this.type = type;
        this.uspService = subject;
    }

    @Override
    public void onClick(View view) {
        int n = this.type;
        // The static reads only make sure the view holder classes are initialised.
        if (n != 0) {
            if (n != 1) {
                int stable = SignOutViewHolder.$stable;
                this.uspService.onNext(SignOutClickedIntent.INSTANCE);
            } else {
                int stable = AccountSettingsViewHolder.$stable;
                this.uspService.onNext(ViewProfileClicked.INSTANCE);
            }
        } else {
            int stable = AccountSettingsViewHolder.$stable;
            this.uspService.onNext(SignInClicked.INSTANCE);
        }
    }
}
