/*
 * Handles two clicks on the playlist detail screen, chosen by action code. Code 0 performs a back
 * press through the host activity's OnBackPressedDispatcher. Any other code emits
 * PlayButtonClicked on the fragment's lazily created intent subject.
 */
package com.global.playlists.views.detail;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class PlaylistDetailClickListener implements View.OnClickListener {
    public final int action;
    public final PlaylistDetailFragment fragment;

    public PlaylistDetailClickListener(PlaylistDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OnBackPressedDispatcher onBackPressedDispatcher;
        switch (this.action) {
            case 0:
                ComponentActivity activity = this.fragment.getActivity();
                // When the fragment has no activity, for example while it is detached, the click
                // is ignored instead of throwing.
                if (activity != null && (onBackPressedDispatcher = activity.getOnBackPressedDispatcher()) != null) {
                    onBackPressedDispatcher.onBackPressed();
                    return;
                }
                return;
            default:
                ((PublishSubject) this.fragment.intentSubject.getValue()).onNext(PlaylistDetailIntent.PlayButtonClicked.INSTANCE);
                return;
        }
    }
}
