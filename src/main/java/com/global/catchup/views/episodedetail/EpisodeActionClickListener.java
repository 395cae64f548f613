/*
 * Turns clicks on the episode screen into intents sent on the fragment's intent subject, and
 * switches the brand logo and share icon between clickable and not clickable. One class serves
 * several buttons: the kind chosen at construction decides which intent is sent and which view it
 * enables or disables.
 */
package com.global.catchup.views.episodedetail;

import android.view.View;

import com.global.catchup.databinding.FragmentEpisodeBinding;

public final class EpisodeActionClickListener implements View.OnClickListener {
    public final FragmentEpisodeBinding binding;
    public final CatchUpEpisodeFragment fragment;
    /**
     * Chooses the branch in onClick: 0 sends CancelClicked, 1 sends RetryClicked, and any other
     * value sends DownloadClicked.
     */
    public final int kind;

    public EpisodeActionClickListener(FragmentEpisodeBinding fragmentEpisodeBinding, CatchUpEpisodeFragment catchUpEpisodeFragment, int i) {
        this.kind = i;
        this.binding = fragmentEpisodeBinding;
        this.fragment = catchUpEpisodeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CatchUpEpisodeFragment.Companion companion = CatchUpEpisodeFragment.Companion;
                // The logo is disabled before the cancel intent is sent, so it cannot fire again
                // until a retry or download click makes it clickable.
                this.binding.brandLogo.setClickable(false);
                CatchUpEpisodeFragment catchUpEpisodeFragment = this.fragment;
                catchUpEpisodeFragment.getIntentSubject().onNext(EpisodeIntent.CancelClicked.INSTANCE);
                return;
            case 1:
                CatchUpEpisodeFragment.Companion companion2 = CatchUpEpisodeFragment.Companion;
                this.binding.shareIcon.setClickable(false);
                CatchUpEpisodeFragment catchUpEpisodeFragment2 = this.fragment;
                catchUpEpisodeFragment2.getIntentSubject().onNext(EpisodeIntent.RetryClicked.INSTANCE);
                this.binding.brandLogo.setClickable(true);
                return;
            default:
                CatchUpEpisodeFragment.Companion companion3 = CatchUpEpisodeFragment.Companion;
                CatchUpEpisodeFragment catchUpEpisodeFragment3 = this.fragment;
                catchUpEpisodeFragment3.getIntentSubject().onNext(EpisodeIntent.DownloadClicked.INSTANCE);
                this.binding.brandLogo.setClickable(true);
                return;
        }
    }

    /**
     * This form sets kind to 2, which reaches the default branch and so sends DownloadClicked.
     */
    public EpisodeActionClickListener(CatchUpEpisodeFragment catchUpEpisodeFragment, FragmentEpisodeBinding fragmentEpisodeBinding) {
        this.kind = 2;
        this.fragment = catchUpEpisodeFragment;
        this.binding = fragmentEpisodeBinding;
    }
}
