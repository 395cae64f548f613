/*
 * Identifies a mood stream by its integer station id, tagged with StreamType.MOOD.
 */
package com.sylerio.guacamole.playback.mood.models;

import com.global.guacamole.playback.streams.StreamIdentifier;
import com.global.guacamole.playback.streams.StreamType;

public class MoodStreamIdentifier extends StreamIdentifier<Integer>{
    public MoodStreamIdentifier(int moodId) {
        super(StreamType.MOOD, moodId);
    }

    public int getMoodStationId() {
        return mId;
    }

    public static int getMoodStationId(StreamIdentifier streamIdentifier) {
        // The cast throws a ClassCastException if the identifier is not a MoodStreamIdentifier.
        return ((MoodStreamIdentifier) streamIdentifier).getMoodStationId();
    }

    public static boolean matches(StreamIdentifier streamIdentifier, int moodStationid) {
        // The type check comes first, so && short-circuits and skips the cast for identifiers that
        // are not mood streams.
        return streamIdentifier.getStreamType() == StreamType.MOOD &&
                getMoodStationId(streamIdentifier) == moodStationid;
    }
}
