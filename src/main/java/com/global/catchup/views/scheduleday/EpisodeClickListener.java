/*
 * On click, sends an EpisodeClicked intent for the episode given at construction to the given
 * subject. The kind picks a branch, but both branches send the same intent for the same episode.
 */
package com.global.catchup.views.scheduleday;

import android.view.View;

import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class EpisodeClickListener implements View.OnClickListener {
    public final PublishSubject subject;
    public final CatchUpEpisodeDTO episode;
    /**
     * Any value other than 0 takes the default branch.
     */
    public final int kind;

    public EpisodeClickListener(PublishSubject publishSubject, CatchUpEpisodeDTO catchUpEpisodeDTO, int i) {
        this.kind = i;
        this.subject = publishSubject;
        this.episode = catchUpEpisodeDTO;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PublishSubject publishSubject = this.subject;
                CatchUpEpisodeDTO catchUpEpisodeDTO = this.episode;
                int i = EpisodeViewHolder.NO_FLAG;
                publishSubject.onNext(new ScheduleDayIntent.EpisodeClicked(catchUpEpisodeDTO));
                return;
            default:
                PublishSubject publishSubject2 = this.subject;
                CatchUpEpisodeDTO catchUpEpisodeDTO2 = this.episode;
                int i2 = EpisodeViewHolder.NO_FLAG;
                publishSubject2.onNext(new ScheduleDayIntent.EpisodeClicked(catchUpEpisodeDTO2));
                return;
        }
    }
}
