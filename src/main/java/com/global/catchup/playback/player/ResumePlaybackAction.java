/*
 * Receives a saved EpisodePosition, works out where playback should start, and starts it on the
 * model chosen by variant, returning Unit. Both branches compute the start the same way and differ
 * only in which player model class receives the play call.
 */
package com.global.catchup.playback.player;

import com.global.guacamole.playback.streams.identifiers.StreamIdentifier;
import com.global.playback.api.streams.IStreamPlayerModel;
import com.global.playback.api.streams.PlayerTrack;
import com.global.playback_progress.domain.EpisodePosition;
import com.global.podcasts.playback.player.PodcastPlayerModelImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResumePlaybackAction implements Function1 {
    /**
     * 0 picks the catch-up model; any other value picks the podcast model, and the stored model
     * must be of the matching class.
     */
    public final int variant;
    public final IStreamPlayerModel model;
    public final long startPosition;
    public final PlayerTrack track;
    public final StreamIdentifier streamIdentifier;

    public ResumePlaybackAction(int variant, long startPosition, StreamIdentifier streamIdentifier, IStreamPlayerModel model, PlayerTrack track) {
        this.variant = variant;
        this.model = model;
        this.startPosition = startPosition;
        this.track = track;
        this.streamIdentifier = streamIdentifier;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // The argument must be an EpisodePosition, or the cast throws ClassCastException.
                EpisodePosition episodePosition = (EpisodePosition) obj;
                long durationMs = episodePosition.getDurationMs();
                long start = this.startPosition;
                // Without a usable start position, resume from the saved one, or from the beginning once finished
                long playFrom = (start != 0 && start < durationMs) ? start
                        : (episodePosition.getPositionMs() >= durationMs ? 0L : episodePosition.getPositionMs());
                // Traced with a 60000 ms duration: start 30000 plays from 30000; start 0 with a
                // saved position of 15000 plays from 15000; start 90000 is not below the duration,
                // so with a saved position of 60000 it plays from 0.
                CatchUpPlayerModelImpl._access$play((CatchUpPlayerModelImpl) this.model, this.track, this.streamIdentifier, Long.valueOf(playFrom));
                return Unit.INSTANCE;
            }
            default: {
                EpisodePosition episodePosition = (EpisodePosition) obj;
                long durationMs = episodePosition.getDurationMs();
                long start = this.startPosition;
                // The rule matches the catch-up branch; for example, start 0 with a saved position
                // of 20000 in a 20000 ms episode restarts from 0.
                long playFrom = (start != 0 && start < durationMs) ? start
                        : (episodePosition.getPositionMs() >= durationMs ? 0L : episodePosition.getPositionMs());
                PodcastPlayerModelImpl._access$play((PodcastPlayerModelImpl) this.model, this.track, this.streamIdentifier, Long.valueOf(playFrom));
                return Unit.INSTANCE;
            }
        }
    }
}
