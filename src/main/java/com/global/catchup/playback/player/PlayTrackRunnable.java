/*
 * Defers a play call with fixed arguments: run chooses the player model class by variant and
 * passes it the stored track, stream identifier and boxed start position.
 */
package com.global.catchup.playback.player;

import com.global.guacamole.playback.streams.identifiers.StreamIdentifier;
import com.global.playback.api.streams.IStreamPlayerModel;
import com.global.playback.api.streams.PlayerTrack;
import com.global.podcasts.playback.player.PodcastPlayerModelImpl;

public final class PlayTrackRunnable implements Runnable {
    /**
     * 0 selects CatchUpPlayerModelImpl; every other value selects PodcastPlayerModelImpl.
     */
    public final int variant;
    public final IStreamPlayerModel model;
    public final long position;
    public final StreamIdentifier streamIdentifier;
    public final PlayerTrack track;

    public PlayTrackRunnable(int variant, long position, StreamIdentifier streamIdentifier, IStreamPlayerModel model, PlayerTrack track) {
        this.variant = variant;
        this.model = model;
        this.track = track;
        this.streamIdentifier = streamIdentifier;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                // For variant 0 the model must really be a CatchUpPlayerModelImpl, or the cast
                // throws ClassCastException.
                CatchUpPlayerModelImpl._access$play((CatchUpPlayerModelImpl) this.model, this.track, this.streamIdentifier, Long.valueOf(this.position));
                return;
            default:
                // Any non-zero variant reaches here, so the model must then be a
                // PodcastPlayerModelImpl.
                PodcastPlayerModelImpl._access$play((PodcastPlayerModelImpl) this.model, this.track, this.streamIdentifier, Long.valueOf(this.position));
                return;
        }
    }
}
