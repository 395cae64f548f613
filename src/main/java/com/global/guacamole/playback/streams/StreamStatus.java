/*
 * Pairs a StreamIdentifier with a State as an immutable value that can be compared and hashed, so
 * two statuses for the same stream and state are interchangeable.
 */
package com.global.guacamole.playback.streams;

import java.io.Serializable;

/**
 * The stream being played and what it is doing. Two statuses are equal when both parts are.
 */
public class StreamStatus implements Serializable {

    public enum State {
        STOPPED,
        BUFFERING,
        PLAYING,
        PAUSED
    }

    /**
     * Nothing selected, nothing playing.
     */
    public static final StreamStatus EMPTY = new StreamStatus(StreamIdentifier.NONE, State.STOPPED);

    /**
     * Must not be null: equals, hashCode and toString call methods on it, so a null identifier
     * makes equals and hashCode throw NullPointerException.
     */
    private final StreamIdentifier mStreamIdentifier;
    private final State mState;

    public StreamStatus(final StreamIdentifier streamIdentifier, final State state) {
        mStreamIdentifier = streamIdentifier;
        mState = state;
    }

    public StreamIdentifier getStreamIdentifier() {
        return mStreamIdentifier;
    }

    public State getState() {
        return mState;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StreamStatus)) {
            return false;
        }
        final StreamStatus other = (StreamStatus) o;
        // State is an enum, so == is enough for it; the identifier side delegates to
        // StreamIdentifier.equals, which compares type and id.
        return mState == other.mState && mStreamIdentifier.equals(other.mStreamIdentifier);
    }

    @Override
    public int hashCode() {
        // Combines the parts with the same multiplier of 31 that StreamIdentifier uses; a null
        // state counts as 0.
        return 31 * mStreamIdentifier.hashCode() + (mState == null ? 0 : mState.hashCode());
    }

    @Override
    public String toString() {
        return "StreamStatus(" + mStreamIdentifier + ", " + mState + ")";
    }
}
