/*
 * Immutable snapshot of a stream's tracks. The upcoming list is kept as it was passed in, not
 * copied, so later changes to that list show through. Lombok equality compares both the current
 * track and the list.
 */
package com.global.guacamole.playback.tracks.models;

import com.global.guacamole.playback.tracks.data.ITrackInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The track playing now and the ones coming up after it.
 */
@EqualsAndHashCode
@ToString
public class Tracklist implements Serializable {

    private final ITrackInfo mCurrentTrack;
    private final List<ITrackInfo> mUpcomingTracks;

    public Tracklist(final ITrackInfo currentTrack, final List<ITrackInfo> upcomingTracks) {
        mCurrentTrack = currentTrack;
        mUpcomingTracks = upcomingTracks;
    }

    public ITrackInfo getCurrentTrack() {
        return mCurrentTrack;
    }

    public List<ITrackInfo> getUpcomingTracks() {
        return mUpcomingTracks;
    }

    /**
     * @return the current track followed by the upcoming ones
     */
    public List<ITrackInfo> getTracks() {
        // Sized for the current track plus every upcoming one; for example, 3 upcoming tracks give
        // a capacity of 4. Each call builds a fresh list that callers may modify.
        final List<ITrackInfo> tracks = new ArrayList<>(mUpcomingTracks.size() + 1);
        tracks.add(mCurrentTrack);
        tracks.addAll(mUpcomingTracks);
        return tracks;
    }
}
