/*
 * Pairs a ScheduleEpisode with its ListenAgainState as one serializable list entry for the
 * schedule-day list. Equality and hashing depend only on the episode.
 */
package com.sylerio.guacamole.schedule.views;

import com.global.guacamole.schedule.models.ScheduleEpisode;

import java.io.Serializable;

public class ScheduleEpisodeItem implements Serializable {
    private final ScheduleEpisode mEpisode;
    private final ListenAgainState mListenAgainState;

    public ScheduleEpisodeItem(ScheduleEpisode episode, ListenAgainState listenAgainState) {
        mEpisode = episode;
        mListenAgainState = listenAgainState;
    }

    public ScheduleEpisode getEpisode() {
        return mEpisode;
    }

    public ListenAgainState getListenAgainState() {
        return mListenAgainState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass())
            return false;

        ScheduleEpisodeItem that = (ScheduleEpisodeItem) o;

        // The listen-again state is ignored here. The same episode marked AVAILABLE and
        // NOT_AVAILABLE gives two equal items, and two items with null episodes are also equal.
        if (mEpisode != null) {
            return mEpisode.equals(that.mEpisode);
        } else {
            return that.mEpisode == null;
        }
    }

    @Override
    public int hashCode() {
        // Matches equals: only the episode is hashed, and a null episode hashes to 0, so equal
        // items always share a hash.
        return mEpisode != null ? mEpisode.hashCode() : 0;
    }
}
